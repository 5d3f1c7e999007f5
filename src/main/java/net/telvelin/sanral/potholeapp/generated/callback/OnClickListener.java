/*
 * Relays View clicks to a shared Listener together with the source id stored at construction.
 */
package net.telvelin.sanral.potholeapp.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(View view) {
        // mSourceId is final, so every click from this instance reports the same id.
        this.mListener._internalCallbackOnClick(this.mSourceId , view);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , View view);
    }
}

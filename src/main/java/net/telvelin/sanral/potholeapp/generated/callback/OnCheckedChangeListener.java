/*
 * Bridges a CompoundButton check-state change to a shared Listener, passing the stored source id
 * ahead of the button and its new state.
 */
package net.telvelin.sanral.potholeapp.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnCheckedChangeListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // The id lets one listener method tell apart every bound checkbox or switch that routes
        // through it.
        this.mListener._internalCallbackOnCheckedChanged(this.mSourceId , button, checked);
    }
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton button, boolean checked);
    }
}

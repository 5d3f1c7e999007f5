/*
 * Forwards AdapterView item clicks to a shared Listener, putting the source id given at
 * construction before the parent, view, position and row id.
 */
package net.telvelin.sanral.potholeapp.generated.callback;

import android.view.View;
import android.widget.AdapterView;

public final class OnItemClickListener implements AdapterView.OnItemClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnItemClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // The other arguments pass through unchanged and only the id is added, so position and row
        // id keep AdapterView's meanings.
        this.mListener._internalCallbackOnItemClick(this.mSourceId , parent, view, position, id);
    }
    public interface Listener {
        void _internalCallbackOnItemClick(int sourceId , AdapterView parent, View view, int position, long id);
    }
}

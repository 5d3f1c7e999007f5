/*
 * Turns a SwipeRefreshLayout pull-to-refresh into a call on a shared Listener, identified by the
 * source id fixed at construction.
 */
package net.telvelin.sanral.potholeapp.generated.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class OnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final Listener mListener;
    final int mSourceId;
    public OnRefreshListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onRefresh() {
        // onRefresh carries no arguments, so the id is the only data the listener receives.
        this.mListener._internalCallbackOnRefresh(this.mSourceId );
    }
    public interface Listener {
        void _internalCallbackOnRefresh(int sourceId );
    }
}

/*
 * Forwards each after-text-changed event to one shared Listener and adds the source id fixed at
 * construction.
 */
package net.telvelin.sanral.potholeapp.generated.callback;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {
    final Listener mListener;
    final int mSourceId;
    public AfterTextChanged(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void afterTextChanged(Editable editable) {
        // The listener gets the id first, so one implementation can serve many views and switch on
        // which one changed its text.
        this.mListener._internalCallbackAfterTextChanged(this.mSourceId , editable);
    }
    public interface Listener {
        void _internalCallbackAfterTextChanged(int sourceId , Editable editable);
    }
}

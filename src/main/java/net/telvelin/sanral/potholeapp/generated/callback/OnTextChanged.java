/*
 * Relays data binding text-changed events to a shared Listener, adding the source id stored at
 * construction before the text and change range.
 */
package net.telvelin.sanral.potholeapp.generated.callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OnTextChanged implements TextViewBindingAdapter.OnTextChanged {
    final Listener mListener;
    final int mSourceId;
    public OnTextChanged(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // start, before and count pass through as given: count new characters at start replaced
        // before old ones.
        this.mListener._internalCallbackOnTextChanged(this.mSourceId , text, start, before, count);
    }
    public interface Listener {
        void _internalCallbackOnTextChanged(int sourceId , CharSequence text, int start, int before, int count);
    }
}

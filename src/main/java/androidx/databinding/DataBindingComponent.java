package androidx.databinding;

/**
 * The component interface the data-binding runtime passes to every binding. None of this app's
 * bindings use instance binding adapters (they call static helpers directly), so it declares no
 * getters.
 */
public interface DataBindingComponent {
}

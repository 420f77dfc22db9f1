package android.databinding;

/**
 * Supplies binding adapters that are instance methods. The app has none, so it is empty; the 1.x
 * runtime expects the app to hold this interface.
 */
public interface DataBindingComponent {
}

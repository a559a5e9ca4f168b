package androidx.databinding;

/**
 * The app declares no instance binding adapters, so the component holds nothing.
 */
public interface DataBindingComponent {
}

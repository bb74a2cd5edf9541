package androidx.databinding;

/**
 * The app's binding adapters are all static, so a component has nothing to provide.
 */
public interface DataBindingComponent {
}

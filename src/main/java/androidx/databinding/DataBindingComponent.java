package androidx.databinding;

/**
 * The component that generated bindings receive in their constructors. No binding adapter in this
 * app is an instance method, so the component has no getters; the bindings call static adapters.
 */
public interface DataBindingComponent {
}

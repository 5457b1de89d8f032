package android.databinding;

/**
 * Made by the data-binding build for the app. No layout uses a binding adapter that needs an
 * instance, so it declares no getters.
 */
public interface DataBindingComponent {
}

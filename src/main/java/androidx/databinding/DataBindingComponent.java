package androidx.databinding;

/**
 * Normally generated into the app module by the data-binding compiler (databinding-runtime only
 * references it). Empty because no binding adapter here is an instance method.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * The component the data-binding build generates for an app: it names the instance binding
 * adapters the layouts use. This app's layouts use none, so it has no members.
 */
public interface DataBindingComponent {
}

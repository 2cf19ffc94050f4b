package android.databinding;

/**
 * The app's binding component. The bindings use only static adapters, so it has no members; the data
 * binding runtime hands it through to each binding.
 */
public interface DataBindingComponent {
}

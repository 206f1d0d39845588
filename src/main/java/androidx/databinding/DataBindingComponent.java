package androidx.databinding;

/**
 * The component type the data-binding runtime hands to every binding. The compiler generates it
 * per app with one getter for each class holding instance binding adapters; this app's only
 * adapter (components.AdaptadoresVistaDatos) is a static function, so it has no members.
 */
public interface DataBindingComponent {
}

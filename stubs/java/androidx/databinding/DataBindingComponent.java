// Stand-in for the androidx data-binding runtime (not served by any registry reachable here): only the members this app calls.
package androidx.databinding;

/** Marker for binding adapters; this app has none. */
public interface DataBindingComponent {
}

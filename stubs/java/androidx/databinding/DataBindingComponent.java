/*
 * Stand-in for the androidx.databinding runtime: DataBindingComponent. The app declares no
 * binding-adapter instances, so the interface has no getters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}

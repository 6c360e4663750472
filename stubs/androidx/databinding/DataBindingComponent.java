// Stands in for androidx.databinding.DataBindingComponent of the androidx.databinding runtime
// (the real build generates it). The project's layouts use no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}

package androidx.databinding;

/** The component interface the data-binding compiler writes for an app; this app's binding adapters are static. */
public interface DataBindingComponent {
}

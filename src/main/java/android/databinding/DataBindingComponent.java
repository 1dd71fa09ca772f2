package android.databinding;

/** The component interface that the data-binding compiler generates; this app binds no instance adapters. */
public interface DataBindingComponent {
}

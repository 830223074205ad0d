package androidx.databinding;

/**
 * What the data-binding compiler writes into an app: the holder of instance binding adapters. This
 * app's layouts use none, so it declares nothing.
 */
public interface DataBindingComponent {
}

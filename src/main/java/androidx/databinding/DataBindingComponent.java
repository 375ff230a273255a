package androidx.databinding;

/**
 * The component interface that the data-binding runtime expects each app to define. It lists the
 * binding-adapter instances of the app; every adapter here is static, so it has no members.
 */
public interface DataBindingComponent {
}

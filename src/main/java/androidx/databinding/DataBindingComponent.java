package androidx.databinding;

/**
 * The app's data-binding component. The data binding compiler generates this interface for each
 * app; the project has no binding adapters, so it has no methods. Needed by the committed
 * {@code com.pelsafen.base.databinding.ItemEvaluateImgBindingImpl}.
 */
public interface DataBindingComponent {
}

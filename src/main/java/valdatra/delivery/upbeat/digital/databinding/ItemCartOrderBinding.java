/*
 * Wraps the cart-order item layout in a binding with no view fields and no variables; subclasses
 * only pass the root through the constructor.
 */
package valdatra.delivery.upbeat.digital.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Generated-style binding for layout item_cart_order.xml (no bound expressions).
 */
public abstract class ItemCartOrderBinding extends ViewDataBinding {
    protected ItemCartOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

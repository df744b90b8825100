/*
 * Gives the order-details screen typed handles on its views: eight view references and a bindable
 * view-model slot. A concrete subclass finds the views in the inflated layout and sets all of them
 * once through the protected constructor. Callers read the public fields directly to wire the
 * buttons, the item list and the progress loader. They pass a view model through setViewModel,
 * which the subclass must implement.
 */
package valdatra.delivery.upbeat.digital.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import valdatra.delivery.upbeat.digital.ui.home.orderdetails.OrderDetailsViewModel;

/**
 * Generated-style binding for layout fragment_order_details.xml (no bound expressions).
 */
public abstract class FragmentOrderDetailsBinding extends ViewDataBinding {
    /**
     * Each view field is final and is assigned only in the constructor, so it points at the same
     * view for the binding's whole life. The non-null mark is a declaration, not a check.
     */
    @NonNull public final Button backbt;
    @NonNull public final TextView clientName;
    @NonNull public final Button finishBt;
    @NonNull public final ProgressBar loader;
    @NonNull public final Button mapBt;
    @NonNull public final TextView orderAddress;
    @NonNull public final TextView orderNum;
    @NonNull public final RecyclerView resItems;

    @Bindable protected OrderDetailsViewModel mViewModel;

    protected FragmentOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button backbt,
            TextView clientName,
            Button finishBt,
            ProgressBar loader,
            Button mapBt,
            TextView orderAddress,
            TextView orderNum,
            RecyclerView resItems) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backbt = backbt;
        this.clientName = clientName;
        this.finishBt = finishBt;
        this.loader = loader;
        this.mapBt = mapBt;
        this.orderAddress = orderAddress;
        this.orderNum = orderNum;
        this.resItems = resItems;
    }

    public abstract void setViewModel(@Nullable OrderDetailsViewModel viewModel);
}

/*
 * Gives the rates screen typed handles on a progress loader and a RecyclerView, plus a bindable
 * view-model slot. A concrete subclass finds both views, passes them to the protected constructor
 * (which stores them once) and implements setViewModel.
 */
package valdatra.delivery.upbeat.digital.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import valdatra.delivery.upbeat.digital.ui.home.rates.RatesViewModel;

/**
 * Generated-style binding for layout fragment_rates.xml (no bound expressions).
 */
public abstract class FragmentRatesBinding extends ViewDataBinding {
    @NonNull public final ProgressBar loader;
    @NonNull public final RecyclerView resRates;

    /**
     * Stored by the subclass's setViewModel; nothing here reads it.
     */
    @Bindable protected RatesViewModel mViewModel;

    protected FragmentRatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar loader,
            RecyclerView resRates) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loader = loader;
        this.resRates = resRates;
    }

    public abstract void setViewModel(@Nullable RatesViewModel viewModel);
}

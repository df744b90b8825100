package valdatra.delivery.upbeat.digital.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import valdatra.delivery.upbeat.digital.ui.home.home.HomeViewModel;

/**
 * Generated-style binding for layout fragment_home.xml (no bound expressions).
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull public final TextView LangIcon;
    @NonNull public final TextView NotfIcon;
    @NonNull public final TextView btCur;
    @NonNull public final TextView btPrv;
    /**
     * Typed as plain View, so any view class in the layout satisfies the cast for currentDown and
     * for prevDown.
     */
    @NonNull public final View currentDown;
    @NonNull public final LinearLayout currentUp;
    @NonNull public final ProgressBar loader;
    @NonNull public final TextView logOutIcon;
    @NonNull public final View prevDown;
    @NonNull public final LinearLayout prevUp;
    @NonNull public final RecyclerView resOrders;
    /**
     * This is android.widget.Switch, so the layout element must be that class or a subclass of it.
     */
    @NonNull public final Switch switch1;

    @Bindable protected HomeViewModel mViewModel;

    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView LangIcon,
            TextView NotfIcon,
            TextView btCur,
            TextView btPrv,
            View currentDown,
            LinearLayout currentUp,
            ProgressBar loader,
            TextView logOutIcon,
            View prevDown,
            LinearLayout prevUp,
            RecyclerView resOrders,
            Switch switch1) {
        // The twelve references are stored once after ViewDataBinding is set up. Being final, they
        // cannot be replaced later.
        super(_bindingComponent, _root, _localFieldCount);
        this.LangIcon = LangIcon;
        this.NotfIcon = NotfIcon;
        this.btCur = btCur;
        this.btPrv = btPrv;
        this.currentDown = currentDown;
        this.currentUp = currentUp;
        this.loader = loader;
        this.logOutIcon = logOutIcon;
        this.prevDown = prevDown;
        this.prevUp = prevUp;
        this.resOrders = resOrders;
        this.switch1 = switch1;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}

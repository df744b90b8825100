/*
 * Holds the views of the main screen's layout that code needs by id, plus the MainViewModel bound
 * to it; BaseActivity sets the content view and binds the view model through setVariable.
 */
package valdatra.delivery.upbeat.digital.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import valdatra.delivery.upbeat.digital.ui.home.main.MainViewModel;

/**
 * Generated-style binding for layout activity_main.xml (no bound expressions).
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull public final RelativeLayout helperLin;
    @NonNull public final TextView homeBt;
    @NonNull public final TextView profileBt;
    @NonNull public final TextView ratesBt;

    @Bindable protected MainViewModel mViewModel;

    /**
     * Views arrive already found in the inflated root; the first three arguments go to
     * ViewDataBinding unchanged.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout helperLin,
            TextView homeBt,
            TextView profileBt,
            TextView ratesBt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.helperLin = helperLin;
        this.homeBt = homeBt;
        this.profileBt = profileBt;
        this.ratesBt = ratesBt;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);
}

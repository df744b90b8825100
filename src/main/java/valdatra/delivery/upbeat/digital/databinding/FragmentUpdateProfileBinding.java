/*
 * Gives the update-profile form typed handles on three EditText fields, two buttons and a progress
 * loader, plus a bindable view-model slot. A concrete subclass finds the views, passes them to the
 * protected constructor (which stores each once) and implements setViewModel.
 */
package valdatra.delivery.upbeat.digital.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import valdatra.delivery.upbeat.digital.ui.home.updateprofile.UpdateProfileViewModel;

/**
 * Generated-style binding for layout fragment_update_profile.xml (no bound expressions).
 */
public abstract class FragmentUpdateProfileBinding extends ViewDataBinding {
    @NonNull public final Button backbt;
    @NonNull public final Button btUpdate;
    @NonNull public final EditText edEmail;
    @NonNull public final EditText edName;
    @NonNull public final EditText edPhone;
    @NonNull public final ProgressBar loader;

    /**
     * Holds the view model from the last setViewModel call. No expression in this binding reads or
     * writes it, so text typed into the fields does not reach it through here.
     */
    @Bindable protected UpdateProfileViewModel mViewModel;

    protected FragmentUpdateProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button backbt,
            Button btUpdate,
            EditText edEmail,
            EditText edName,
            EditText edPhone,
            ProgressBar loader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backbt = backbt;
        this.btUpdate = btUpdate;
        this.edEmail = edEmail;
        this.edName = edName;
        this.edPhone = edPhone;
        this.loader = loader;
    }

    public abstract void setViewModel(@Nullable UpdateProfileViewModel viewModel);
}

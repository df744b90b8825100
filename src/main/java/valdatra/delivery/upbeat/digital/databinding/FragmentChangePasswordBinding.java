package valdatra.delivery.upbeat.digital.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import valdatra.delivery.upbeat.digital.ui.home.changepassword.ChangePasswordViewModel;

/**
 * Generated-style binding for layout fragment_change_password.xml (no bound expressions).
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
    @NonNull public final Button backbt;
    @NonNull public final Button btUpdate;
    @NonNull public final EditText edConfirmnewpassword;
    @NonNull public final EditText edNewpassword;
    @NonNull public final EditText edOldpassword;

    @Bindable protected ChangePasswordViewModel mViewModel;

    protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button backbt,
            Button btUpdate,
            EditText edConfirmnewpassword,
            EditText edNewpassword,
            EditText edOldpassword) {
        // The views are assigned only after ViewDataBinding is set up. Because the public fields
        // are final, they keep the instances found at construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.backbt = backbt;
        this.btUpdate = btUpdate;
        this.edConfirmnewpassword = edConfirmnewpassword;
        this.edNewpassword = edNewpassword;
        this.edOldpassword = edOldpassword;
    }

    public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);
}

package valdatra.delivery.upbeat.digital.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import valdatra.delivery.upbeat.digital.ui.auth.login.LoginViewModel;

/**
 * Generated-style binding for layout activity_login.xml (no bound expressions).
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull public final EditText email;
    @NonNull public final TextView forgetPassword;
    @NonNull public final ProgressBar loader;
    @NonNull public final Button login;
    @NonNull public final EditText password;

    @Bindable protected LoginViewModel mViewModel;

    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText email,
            TextView forgetPassword,
            ProgressBar loader,
            Button login,
            EditText password) {
        // _localFieldCount tells ViewDataBinding how many observables to track;
        // ActivityLoginBindingImpl passes 0, as it watches none.
        super(_bindingComponent, _root, _localFieldCount);
        this.email = email;
        this.forgetPassword = forgetPassword;
        this.loader = loader;
        this.login = login;
        this.password = password;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}

/*
 * Binding base for the forgot-password layout: it keeps the four views, two buttons, an email
 * field and a progress bar, as final fields set once in the constructor, plus the bindable view
 * model. A concrete subclass supplies setViewModel.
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
import valdatra.delivery.upbeat.digital.ui.auth.forgitpassword.ForgitPasswordViewModel;

/**
 * Generated-style binding for layout activity_forgit_password.xml (no bound expressions).
 */
public abstract class ActivityForgitPasswordBinding extends ViewDataBinding {
    @NonNull public final Button backbt;
    @NonNull public final EditText email;
    @NonNull public final ProgressBar loader;
    @NonNull public final Button login;

    @Bindable protected ForgitPasswordViewModel mViewModel;

    protected ActivityForgitPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button backbt,
            EditText email,
            ProgressBar loader,
            Button login) {
        // The base class receives the binding component, root view and local field count before
        // the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.backbt = backbt;
        this.email = email;
        this.loader = loader;
        this.login = login;
    }

    /**
     * Accepts null, which detaches the current view model.
     */
    public abstract void setViewModel(@Nullable ForgitPasswordViewModel viewModel);
}

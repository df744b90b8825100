/*
 * Screen that takes an email, sends it through ForgitPasswordViewModel.forgetPassword and reports
 * the result in an alert. The activity registers itself as the view model's navigator in onCreate,
 * so request outcomes come back through showAlertDialog. That method also hides the loader that
 * was shown when the button was clicked. The view model comes from a ViewModelProviders lookup
 * that uses the injected factory, and the back button only finishes the activity.
 */
package valdatra.delivery.upbeat.digital.ui.auth.forgitpassword;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import valdatra.delivery.upbeat.digital.BR;
import valdatra.delivery.upbeat.digital.R;
import valdatra.delivery.upbeat.digital.constants.ViewModelProviderFactory;
import valdatra.delivery.upbeat.digital.databinding.ActivityForgitPasswordBinding;
import valdatra.delivery.upbeat.digital.ui.base.BaseActivity;
import valdatra.delivery.upbeat.digital.utils.CommonUtils;

import javax.inject.Inject;

public class ForgitPassword extends BaseActivity<ActivityForgitPasswordBinding, ForgitPasswordViewModel> implements ForgitNavigator {

    /**
     * Set by ForgitPassword_MembersInjector, and it must be present before getViewModel runs,
     * since the lookup uses it.
     */
    @Inject
    ViewModelProviderFactory factory;
    private ActivityForgitPasswordBinding mBinding;
    /**
     * Assigned only in getViewModel, so the uses in onCreate depend on that method having been
     * called first.
     */
    private ForgitPasswordViewModel forgitPasswordViewModel;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgit_password;
    }

    @Override
    public ForgitPasswordViewModel getViewModel() {
        // ViewModelProviders returns the same instance for this activity across configuration
        // changes, so repeated calls just refresh the field.
        forgitPasswordViewModel = ViewModelProviders.of(this, factory).get(ForgitPasswordViewModel.class);
        return forgitPasswordViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = getViewDataBinding();
        // Must be set before any click can start forgetPassword, which calls the navigator.
        forgitPasswordViewModel.setNavigator(this);

        Log.d("langsdsd", forgitPasswordViewModel.getLanguage());
        if (forgitPasswordViewModel.getLanguage().equals("ar")) {
            mBinding.backbt.setRotation(360);
        }

        mBinding.login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty string is rejected; whitespace such as "  " is sent as it
                // is.
                if (!mBinding.email.getText().toString().equals("")) {
                    forgitPasswordViewModel.forgetPassword(mBinding.email);
                    // The loader stays visible until showAlertDialog hides it, and every
                    // forgetPassword outcome calls that.
                    mBinding.loader.setVisibility(View.VISIBLE);
                } else {
                    mBinding.email.setError(getResources().getString(R.string.empty_email));
                }
            }
        });

        mBinding.backbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public void doHideKeyboard() {

    }

    @Override
    public void showAlertDialog(String res, String opration) {
        // mainAlert receives the operation before the message, which is the reverse of this
        // method's parameter order.
        CommonUtils.mainAlert(ForgitPassword.this, opration, res);
        mBinding.loader.setVisibility(View.GONE);
    }
}

/*
 * The login button checks the email and password fields locally. When both are filled, it shows
 * the loader and passes them to LoginViewModel.login. The view model answers through this screen's
 * LoginNavigator methods: doHideKeyboard; showAlertDialog, which shows the alert and hides the
 * loader; and goToHome, which opens MainActivity and finishes this screen. The forget-password
 * link opens ForgitPassword. getViewModel is called from BaseActivity's onCreate, so
 * loginViewModel is already set when setNavigator runs below.
 */
package valdatra.delivery.upbeat.digital.ui.auth.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import valdatra.delivery.upbeat.digital.BR;
import valdatra.delivery.upbeat.digital.R;
import valdatra.delivery.upbeat.digital.constants.ViewModelProviderFactory;
import valdatra.delivery.upbeat.digital.databinding.ActivityLoginBinding;
import valdatra.delivery.upbeat.digital.ui.auth.forgitpassword.ForgitPassword;
import valdatra.delivery.upbeat.digital.ui.base.BaseActivity;
import valdatra.delivery.upbeat.digital.ui.home.main.MainActivity;
import valdatra.delivery.upbeat.digital.utils.CommonUtils;

import javax.inject.Inject;

/**
 * Logs the driver in with email and password, then opens home.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> implements LoginNavigator {

    @Inject
    ViewModelProviderFactory factory;
    private ActivityLoginBinding mBinding;
    private LoginViewModel loginViewModel;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public LoginViewModel getViewModel() {
        // ViewModelProviders returns the retained instance after a configuration change, so a
        // recreated activity keeps the same view model.
        loginViewModel = ViewModelProviders.of(this, factory).get(LoginViewModel.class);
        return loginViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = getViewDataBinding();
        // Must come before the first login click, because login() calls getNavigator() at once and
        // would get null otherwise. After recreation, this call points the retained view model at
        // the new activity.
        loginViewModel.setNavigator(this);

        mBinding.login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = mBinding.email.getText().toString();
                String password = mBinding.password.getText().toString();
                // An empty field shows its error and nothing is sent.
                if (email.equals("")) {
                    mBinding.email.setError(getResources().getString(R.string.empty_email));
                }
                if (password.equals("")) {
                    mBinding.password.setError(getResources().getString(R.string.empty_password));
                }
                // Both errors can be shown on one click. Text made only of spaces is not equal to
                // "" and passes.
                if (!email.equals("") && !password.equals("")) {
                    // Hidden again by showAlertDialog; on success the screen closes.
                    mBinding.loader.setVisibility(View.VISIBLE);
                    loginViewModel.login(email, password);
                }
            }
        });

        mBinding.forgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, ForgitPassword.class));
            }
        });
    }

    @Override
    public void doHideKeyboard() {
        hideKeyboard();
    }

    @Override
    public void showAlertDialog(String msg, String op) {
        CommonUtils.mainAlert(LoginActivity.this, op, msg);
        mBinding.loader.setVisibility(View.GONE);
    }

    @Override
    public void goToHome() {
        startActivity(new Intent(LoginActivity.this, MainActivity.class));
        finish();
    }
}

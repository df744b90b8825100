package valdatra.delivery.upbeat.digital.ui.splash;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import valdatra.delivery.upbeat.digital.BR;
import valdatra.delivery.upbeat.digital.R;
import valdatra.delivery.upbeat.digital.constants.ViewModelProviderFactory;
import valdatra.delivery.upbeat.digital.databinding.ActivitySplashBinding;
import valdatra.delivery.upbeat.digital.ui.auth.login.LoginActivity;
import valdatra.delivery.upbeat.digital.ui.base.BaseActivity;
import valdatra.delivery.upbeat.digital.ui.home.main.MainActivity;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Launcher: applies the stored language, then opens home when logged in, else login.
 */
public class Splash extends BaseActivity<ActivitySplashBinding, SplashViewModel> {

    @Inject
    ViewModelProviderFactory factory;
    private SplashViewModel splashViewModel;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public SplashViewModel getViewModel() {
        splashViewModel = ViewModelProviders.of(this, factory).get(SplashViewModel.class);
        return splashViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLanguage(splashViewModel.getLanguage());

        Intent intent;
        if (splashViewModel.isLoggedIn()) {
            intent = new Intent(this, MainActivity.class);
        } else {
            intent = new Intent(this, LoginActivity.class);
        }
        // A new task, so screens still showing the previous language are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Makes lang ("en" or "ar") the default locale and the locale of the application's and this
     * activity's resources; the layout direction follows it (right-to-left for ar).
     */
    private void setLanguage(String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        updateLocale(getApplicationContext().getResources(), locale);
        updateLocale(getResources(), locale);
    }

    private static void updateLocale(Resources resources, Locale locale) {
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}

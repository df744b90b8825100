/*
 * Registers activity injectors with Dagger's Android support. Splash gets a plain injector, while
 * MainActivity's injector also installs eight fragment provider modules. The two included provider
 * modules add their own contributions to whichever component installs this module.
 */
package valdatra.delivery.upbeat.digital.di.builder;

import valdatra.delivery.upbeat.digital.ui.auth.forgitpassword.ForgitPasswordProvider;
import valdatra.delivery.upbeat.digital.ui.auth.login.LoginProvider;
import valdatra.delivery.upbeat.digital.ui.home.changepassword.ChangePasswordProvider;
import valdatra.delivery.upbeat.digital.ui.home.chat.ChatProvider;
import valdatra.delivery.upbeat.digital.ui.home.home.HomeFragmentProvider;
import valdatra.delivery.upbeat.digital.ui.home.main.MainActivity;
import valdatra.delivery.upbeat.digital.ui.home.notification.NotificationProvider;
import valdatra.delivery.upbeat.digital.ui.home.orderdetails.OrderDetailsProvider;
import valdatra.delivery.upbeat.digital.ui.home.profile.ProfileProvider;
import valdatra.delivery.upbeat.digital.ui.home.rates.RatesProvider;
import valdatra.delivery.upbeat.digital.ui.home.updateprofile.UpdateProfileProvider;
import valdatra.delivery.upbeat.digital.ui.splash.Splash;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Contributes the activity injectors. LoginActivity and ForgitPassword come from their own
 * provider modules; the fragments are injectable only inside MainActivity's subcomponent.
 */
@Module(includes = {LoginProvider.class, ForgitPasswordProvider.class})
public abstract class ActivityBuilder {
    // Makes Splash injectable through AndroidInjection with no extra modules, so it sees only
    // bindings from the enclosing component.
    @ContributesAndroidInjector
    abstract Splash bindSplash();

    // The listed modules go into MainActivity's subcomponent. Each fragment they contribute can
    // therefore use bindings from both the activity's subcomponent and the enclosing component.
    @ContributesAndroidInjector(modules = {
            HomeFragmentProvider.class,
            ProfileProvider.class,
            OrderDetailsProvider.class,
            ChangePasswordProvider.class,
            UpdateProfileProvider.class,
            NotificationProvider.class,
            RatesProvider.class,
            ChatProvider.class})
    abstract MainActivity bindMainActvity();
}

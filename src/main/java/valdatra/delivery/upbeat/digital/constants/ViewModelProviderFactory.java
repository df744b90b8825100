/*
 * Creates the app's ViewModels, building each one from the same three dependencies that Dagger
 * supplies once to this factory's constructor. create tests the requested class against a fixed
 * chain of twelve ViewModel types and constructs the first match. Any other class ends in an
 * IllegalArgumentException, so a new screen's ViewModel needs its own branch here before it can be
 * requested.
 */
package valdatra.delivery.upbeat.digital.constants;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import valdatra.delivery.upbeat.digital.data.DataManager;
import valdatra.delivery.upbeat.digital.ui.auth.forgitpassword.ForgitPasswordViewModel;
import valdatra.delivery.upbeat.digital.ui.auth.login.LoginViewModel;
import valdatra.delivery.upbeat.digital.ui.home.changepassword.ChangePasswordViewModel;
import valdatra.delivery.upbeat.digital.ui.home.chat.ChatViewModel;
import valdatra.delivery.upbeat.digital.ui.home.home.HomeViewModel;
import valdatra.delivery.upbeat.digital.ui.home.main.MainViewModel;
import valdatra.delivery.upbeat.digital.ui.home.notification.NotificationViewModel;
import valdatra.delivery.upbeat.digital.ui.home.orderdetails.OrderDetailsViewModel;
import valdatra.delivery.upbeat.digital.ui.home.profile.ProfileViewModel;
import valdatra.delivery.upbeat.digital.ui.home.rates.RatesViewModel;
import valdatra.delivery.upbeat.digital.ui.home.updateprofile.UpdateProfileViewModel;
import valdatra.delivery.upbeat.digital.ui.splash.SplashViewModel;
import valdatra.delivery.upbeat.digital.utils.ResourceProvider;
import valdatra.delivery.upbeat.digital.utils.rx.SchedulerProvider;

import javax.inject.Inject;

public class ViewModelProviderFactory<V>  extends ViewModelProvider.NewInstanceFactory {

    /**
     * The three fields are shared by reference across all ViewModels this factory creates, so they
     * all see the same data manager, schedulers and resources.
     */
    private final DataManager dataManager;
    private final SchedulerProvider schedulerProvider;
    private final ResourceProvider resourceProvider;

    @Inject
    public ViewModelProviderFactory(DataManager dataManager, SchedulerProvider schedulerProvider, ResourceProvider resourceProvider) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.resourceProvider = resourceProvider;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom asks whether the requested type is a supertype of the candidate, so the
        // order of branches matters. For example, create(ViewModel.class) matches SplashViewModel
        // first and returns a new SplashViewModel.
        if (modelClass.isAssignableFrom(SplashViewModel.class)) {
            // The unchecked cast holds because the branch is only taken when modelClass can hold a
            // SplashViewModel. Each call builds a new instance, and reuse across configuration
            // changes comes from the ViewModelProvider store, not from this factory.
            return (T) new SplashViewModel(dataManager, schedulerProvider, resourceProvider);
        } else if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(dataManager, schedulerProvider, resourceProvider);
        } else if (modelClass.isAssignableFrom(ForgitPasswordViewModel.class)) {
            return (T) new ForgitPasswordViewModel(dataManager, schedulerProvider, resourceProvider);
        } else if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(dataManager, schedulerProvider, resourceProvider);
        } else if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            return (T) new HomeViewModel(dataManager, schedulerProvider, resourceProvider);
        } else if (modelClass.isAssignableFrom(ProfileViewModel.class)) {
            return (T) new ProfileViewModel(dataManager, schedulerProvider, resourceProvider);
        } else if (modelClass.isAssignableFrom(OrderDetailsViewModel.class)) {
            return (T) new OrderDetailsViewModel(dataManager, schedulerProvider, resourceProvider);
        } else if (modelClass.isAssignableFrom(ChangePasswordViewModel.class)) {
            return (T) new ChangePasswordViewModel(dataManager, schedulerProvider, resourceProvider);
        } else if (modelClass.isAssignableFrom(UpdateProfileViewModel.class)) {
            return (T) new UpdateProfileViewModel(dataManager, schedulerProvider, resourceProvider);
        } else if (modelClass.isAssignableFrom(RatesViewModel.class)) {
            return (T) new RatesViewModel(dataManager, schedulerProvider, resourceProvider);
        }else if (modelClass.isAssignableFrom(ChatViewModel.class)) {
            return (T) new ChatViewModel(dataManager, schedulerProvider, resourceProvider);
        }else if (modelClass.isAssignableFrom(NotificationViewModel.class)) {
            return (T) new NotificationViewModel(dataManager, schedulerProvider, resourceProvider);
        }
        // This is reached for any class that no branch accepts, such as a ViewModel that was added
        // to the app without a branch above.
        throw new IllegalArgumentException("Unknown class name: " + modelClass.getName());
    }
}

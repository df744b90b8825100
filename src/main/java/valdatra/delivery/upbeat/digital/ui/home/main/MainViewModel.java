/*
 * Adds nothing to BaseViewModel beyond passing on the data manager, schedulers and resource
 * provider. With Object as the navigator type, no screen-specific callbacks are defined.
 */
package valdatra.delivery.upbeat.digital.ui.home.main;

import valdatra.delivery.upbeat.digital.data.DataManager;
import valdatra.delivery.upbeat.digital.ui.base.BaseViewModel;
import valdatra.delivery.upbeat.digital.utils.ResourceProvider;
import valdatra.delivery.upbeat.digital.utils.rx.SchedulerProvider;

/**
 * MainActivity's view model; the screens it hosts have their own.
 */
public class MainViewModel extends BaseViewModel<Object> {

    public MainViewModel(DataManager dataManager, SchedulerProvider schedulerProvider, ResourceProvider resourceProvider) {
        super(dataManager, schedulerProvider, resourceProvider);
    }
}

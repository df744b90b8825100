/*
 * Dagger factory for ViewModelProviderFactory: it holds providers for the data manager, schedulers
 * and resources, and get pulls one of each and passes them to the constructor. create wraps the
 * providers, while newViewModelProviderFactory builds straight from ready instances.
 */
package valdatra.delivery.upbeat.digital.constants;

import valdatra.delivery.upbeat.digital.data.DataManager;
import valdatra.delivery.upbeat.digital.utils.ResourceProvider;
import valdatra.delivery.upbeat.digital.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelProviderFactory_Factory<V> implements Factory<ViewModelProviderFactory<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ViewModelProviderFactory_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ViewModelProviderFactory<V> get() {
    // Each get builds a new ViewModelProviderFactory; whether the dependencies inside are shared
    // depends on how their own providers are scoped.
    return provideInstance(dataManagerProvider, schedulerProvider, resourceProvider);
  }

  public static <V> ViewModelProviderFactory<V> provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourceProvider> resourceProvider) {
    // Providers are read in constructor order (data manager, schedulers, resources), matching the
    // three constructor parameters position for position.
    return new ViewModelProviderFactory<>(dataManagerProvider.get(), schedulerProvider.get(), resourceProvider.get());
  }

  public static <V> ViewModelProviderFactory_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ViewModelProviderFactory_Factory<V>(dataManagerProvider, schedulerProvider, resourceProvider);
  }

  public static <V> ViewModelProviderFactory<V> newViewModelProviderFactory(DataManager dataManager,
      SchedulerProvider schedulerProvider, ResourceProvider resourceProvider) {
    return new ViewModelProviderFactory<V>(dataManager, schedulerProvider, resourceProvider);
  }
}

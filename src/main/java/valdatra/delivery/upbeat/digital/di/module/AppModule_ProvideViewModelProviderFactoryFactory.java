/*
 * Supplies ViewModelProviderFactory from three dependencies. get() resolves the DataManager,
 * SchedulerProvider and ResourceProvider providers, passes them to
 * AppModule.provideViewModelProviderFactory and throws NullPointerException if the module returns
 * null. The factory holds only the module and the providers, never a built instance, so each get()
 * constructs a new ViewModelProviderFactory, and the static methods offer the same path without a
 * factory object.
 */
package valdatra.delivery.upbeat.digital.di.module;

import valdatra.delivery.upbeat.digital.constants.ViewModelProviderFactory;
import valdatra.delivery.upbeat.digital.data.DataManager;
import valdatra.delivery.upbeat.digital.utils.ResourceProvider;
import valdatra.delivery.upbeat.digital.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideViewModelProviderFactoryFactory implements Factory<ViewModelProviderFactory> {
  private final AppModule module;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Holds a Provider<SchedulerProvider>, and calling get() on it yields the SchedulerProvider
   * instance; resourceProvider below works the same way for ResourceProvider.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public AppModule_ProvideViewModelProviderFactoryFactory(
      AppModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ViewModelProviderFactory get() {
    return provideInstance(module, dataManagerProvider, schedulerProvider, resourceProvider);
  }

  public static ViewModelProviderFactory provideInstance(
      AppModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourceProvider> resourceProvider) {
    // The three providers are read once per call, in the order of the module method's parameters.
    return proxyProvideViewModelProviderFactory(
        module,
        dataManagerProvider.get(),
        schedulerProvider.get(),
        resourceProvider.get());
  }

  public static AppModule_ProvideViewModelProviderFactoryFactory create(
      AppModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new AppModule_ProvideViewModelProviderFactoryFactory(
        module, dataManagerProvider, schedulerProvider, resourceProvider);
  }

  public static ViewModelProviderFactory proxyProvideViewModelProviderFactory(
      AppModule instance,
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      ResourceProvider resourceProvider) {
    // Only the module method's result is checked here; the three arguments themselves pass through
    // unchecked.
    return Preconditions.checkNotNull(
        instance.provideViewModelProviderFactory(
            dataManager, schedulerProvider, resourceProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds AppApiHelper instances for Dagger. Each get() creates a new object with the no-argument
 * constructor, then sets its context and apiRequests fields through AppApiHelper_MembersInjector.
 * Each get() calls both providers once, so those providers decide whether Context and ApiRequests
 * are shared.
 */
package valdatra.delivery.upbeat.digital.data.remote;

import android.content.Context;

import valdatra.delivery.upbeat.digital.data.remote.retrofitrepo.ApiRequests;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppApiHelper_Factory implements Factory<AppApiHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiRequests> apiRequestsProvider;

  public AppApiHelper_Factory(
      Provider<Context> contextProvider, Provider<ApiRequests> apiRequestsProvider) {
    this.contextProvider = contextProvider;
    this.apiRequestsProvider = apiRequestsProvider;
  }

  @Override
  public AppApiHelper get() {
    return provideInstance(contextProvider, apiRequestsProvider);
  }

  public static AppApiHelper provideInstance(
      Provider<Context> contextProvider, Provider<ApiRequests> apiRequestsProvider) {
    // The fields are assigned only after construction, so the constructor itself cannot use
    // context or apiRequests.
    AppApiHelper instance = new AppApiHelper();
    AppApiHelper_MembersInjector.injectContext(instance, contextProvider.get());
    AppApiHelper_MembersInjector.injectApiRequests(instance, apiRequestsProvider.get());
    return instance;
  }

  public static AppApiHelper_Factory create(
      Provider<Context> contextProvider, Provider<ApiRequests> apiRequestsProvider) {
    return new AppApiHelper_Factory(contextProvider, apiRequestsProvider);
  }

  /**
   * Returns an instance with neither field injected.
   */
  public static AppApiHelper newAppApiHelper() {
    return new AppApiHelper();
  }
}

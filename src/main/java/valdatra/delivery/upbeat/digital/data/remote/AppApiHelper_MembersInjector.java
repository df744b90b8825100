/*
 * Sets AppApiHelper's context and apiRequests fields by direct assignment. The values come either
 * from the stored providers in injectMembers or from the arguments of the static helpers, which
 * AppApiHelper_Factory calls right after construction. Because another class assigns them
 * directly, both fields must stay visible within this package.
 */
package valdatra.delivery.upbeat.digital.data.remote;

import android.content.Context;

import valdatra.delivery.upbeat.digital.data.remote.retrofitrepo.ApiRequests;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppApiHelper_MembersInjector implements MembersInjector<AppApiHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiRequests> apiRequestsProvider;

  public AppApiHelper_MembersInjector(
      Provider<Context> contextProvider, Provider<ApiRequests> apiRequestsProvider) {
    this.contextProvider = contextProvider;
    this.apiRequestsProvider = apiRequestsProvider;
  }

  public static MembersInjector<AppApiHelper> create(
      Provider<Context> contextProvider, Provider<ApiRequests> apiRequestsProvider) {
    return new AppApiHelper_MembersInjector(contextProvider, apiRequestsProvider);
  }

  @Override
  public void injectMembers(AppApiHelper instance) {
    // Context is injected before apiRequests. Each call fetches fresh values from the providers
    // and overwrites any earlier ones.
    injectContext(instance, contextProvider.get());
    injectApiRequests(instance, apiRequestsProvider.get());
  }

  public static void injectContext(AppApiHelper instance, Context context) {
    instance.context = context;
  }

  public static void injectApiRequests(AppApiHelper instance, ApiRequests apiRequests) {
    instance.apiRequests = apiRequests;
  }
}

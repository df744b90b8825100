/*
 * Dagger members injector for AppController: it takes a provider of the activity
 * DispatchingAndroidInjector and, when asked to inject, writes the provided instance into the
 * application's field.
 */
package valdatra.delivery.upbeat.digital.constants;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AppController_MembersInjector implements MembersInjector<AppController> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider;

  public AppController_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider) {
    this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<AppController> create(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider) {
    return new AppController_MembersInjector(activityDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(AppController instance) {
    // The provider is queried on every injectMembers call, so the scope of that binding decides
    // whether repeat injections get the same injector.
    injectActivityDispatchingAndroidInjector(instance, activityDispatchingAndroidInjectorProvider.get());
  }

  public static void injectActivityDispatchingAndroidInjector(AppController instance,
      DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector) {
    // The static form lets the generated component set the field directly without first building
    // an injector instance.
    instance.activityDispatchingAndroidInjector = activityDispatchingAndroidInjector;
  }
}

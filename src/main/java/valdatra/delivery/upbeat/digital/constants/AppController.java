package valdatra.delivery.upbeat.digital.constants;

import android.app.Activity;
import android.app.Application;

import valdatra.delivery.upbeat.digital.di.component.DaggerAppComponent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import javax.inject.Inject;

/**
 * The Application: builds the Dagger component and hands its activity injector to
 * AndroidInjection.inject(activity).
 */
public class AppController extends Application implements HasActivityInjector {

    // Set by AppController_MembersInjector, so it cannot be private.
    @Inject
    DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerAppComponent.builder()
                .application(this)
                .build()
                .inject(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityDispatchingAndroidInjector;
    }
}

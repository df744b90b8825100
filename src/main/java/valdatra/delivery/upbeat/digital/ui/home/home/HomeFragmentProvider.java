/*
 * Dagger module that requests an injector for HomeFragment, which fills its @Inject fields such as
 * factory.
 */
package valdatra.delivery.upbeat.digital.ui.home.home;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class HomeFragmentProvider {
    @ContributesAndroidInjector
    abstract HomeFragment provideHomeFragmentFactory();
}

/*
 * Declares the application-wide injection graph: the builder takes the Application, build()
 * assembles bindings from the three listed modules, and inject fills AppController's injected
 * members from that graph.
 */
package valdatra.delivery.upbeat.digital.di.component;

import android.app.Application;

import valdatra.delivery.upbeat.digital.constants.AppController;
import valdatra.delivery.upbeat.digital.di.builder.ActivityBuilder;
import valdatra.delivery.upbeat.digital.di.module.AppModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

/**
 * Application-wide Dagger component built from AppModule and ActivityBuilder; injects into the AppController.
 */
@Singleton
@Component(modules = {AndroidInjectionModule.class, AppModule.class, ActivityBuilder.class})
public interface AppComponent {
    void inject(AppController appController);

    @Component.Builder
    interface Builder {
        /**
         * Binding the Application here is what lets AppModule hand it out as the Context.
         */
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }
}

/*
 * Binding for the splash layout, which exposes no views to code and only carries the
 * SplashViewModel that Splash's getViewModel supplies.
 */
package valdatra.delivery.upbeat.digital.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import valdatra.delivery.upbeat.digital.ui.splash.SplashViewModel;

/**
 * Generated-style binding for layout activity_splash.xml (no bound expressions).
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    @Bindable protected SplashViewModel mViewModel;

    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Accepts null, as its annotation allows.
     */
    public abstract void setViewModel(@Nullable SplashViewModel viewModel);
}

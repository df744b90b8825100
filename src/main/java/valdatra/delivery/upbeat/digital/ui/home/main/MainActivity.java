/*
 * Runs after BaseActivity has injected and bound the activity. onCreate finds the NavController of
 * nav_host_fragment and makes the three bottom buttons and the support strip navigate to their
 * destinations. A destination listener shows the strip again on any screen other than the chat.
 * supportFragmentInjector returns the injected dispatcher, so the support fragments hosted here
 * can be member-injected.
 */
package valdatra.delivery.upbeat.digital.ui.home.main;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import valdatra.delivery.upbeat.digital.BR;
import valdatra.delivery.upbeat.digital.R;
import valdatra.delivery.upbeat.digital.constants.ViewModelProviderFactory;
import valdatra.delivery.upbeat.digital.databinding.ActivityMainBinding;
import valdatra.delivery.upbeat.digital.ui.base.BaseActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * Home host: the navigation graph's screens above a bottom bar (home, profile, rates) and the
 * chat-with-support strip. Supplies the injector for the fragments it hosts.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> implements HasSupportFragmentInjector {

    // Both set by MainActivity_MembersInjector, so they cannot be private.
    @Inject
    ViewModelProviderFactory factory;
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;
    private ActivityMainBinding mBinding;
    private MainViewModel mainViewModel;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public MainViewModel getViewModel() {
        // Called from BaseActivity's data binding during super.onCreate, so mainViewModel is set
        // before the rest of onCreate runs.
        mainViewModel = ViewModelProviders.of(this, factory).get(MainViewModel.class);
        return mainViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = getViewDataBinding();
        // This works only after super.onCreate has set the content view that contains
        // nav_host_fragment. Called earlier, the lookup throws because the view does not exist
        // yet.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);

        mBinding.homeBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // navigate throws if the id is not a destination or action in the graph of
                // nav_host_fragment.
                navController.navigate(R.id.homeFragment);
            }
        });
        mBinding.profileBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navController.navigate(R.id.profileFragment);
            }
        });
        mBinding.ratesBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navController.navigate(R.id.ratesFragment);
            }
        });
        // ChatFragment hides the strip while it is shown.
        mBinding.helperLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navController.navigate(R.id.chatFragment);
            }
        });
        // Shown again on any other screen, so the chat can be reopened.
        navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
                // The listener is also called for the current destination as soon as it is added,
                // so the strip's state is set right away.
                if (destination.getId() != R.id.chatFragment) {
                    mBinding.helperLin.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // When a hosted support fragment calls AndroidSupportInjection.inject and no parent
        // fragment supplies an injector, this one is used. It picks the injector factory bound to
        // that fragment's class.
        return fragmentDispatchingAndroidInjector;
    }
}

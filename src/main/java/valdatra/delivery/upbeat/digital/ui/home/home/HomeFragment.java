/*
 * Shows a courier's orders in two tabs, current and previous, alongside controls for logout,
 * availability, language and notifications. The view model starts fetching orders when it is
 * created, and the result comes back through getMyOrders, which splits the orders by status and
 * redraws the selected tab. A tapped order comes back through getSelectedOrder and opens the order
 * details screen. The current and done flags are shared by the tab listeners, the response handler
 * and onResume, so the tab picked last is restored when the fragment resumes.
 */
package valdatra.delivery.upbeat.digital.ui.home.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import valdatra.delivery.upbeat.digital.BR;
import valdatra.delivery.upbeat.digital.R;
import valdatra.delivery.upbeat.digital.constants.ViewModelProviderFactory;
import valdatra.delivery.upbeat.digital.data.model.MyOrder;
import valdatra.delivery.upbeat.digital.databinding.FragmentHomeBinding;
import valdatra.delivery.upbeat.digital.ui.adapter.OrdersAdapter;
import valdatra.delivery.upbeat.digital.ui.auth.login.LoginActivity;
import valdatra.delivery.upbeat.digital.ui.base.BaseFragment;
import valdatra.delivery.upbeat.digital.ui.splash.Splash;
import valdatra.delivery.upbeat.digital.utils.CommonUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> implements HomeNavigator, OrderClick {

    private FragmentHomeBinding mBinding;

    /**
     * getViewModel passes this to ViewModelProviders, so it must be injected before that call.
     */
    @Inject
    ViewModelProviderFactory factory;
    /**
     * Set only in getViewModel; onViewCreated and every listener dereference it.
     */
    private HomeViewModel homeViewModel;
    /**
     * Replaced on each redraw by generateOrders; if getContext() returns null there, the previous
     * adapter stays in place.
     */
    OrdersAdapter ordersAdapter;
    /**
     * Both lists are rebuilt on every response: orders with status "Done" go to PreviousOrders, and
     * all others go to CurrentmyOrders.
     */
    ArrayList<MyOrder.Data> CurrentmyOrders=new ArrayList<>();
    ArrayList<MyOrder.Data> PreviousOrders=new ArrayList<>();
    /**
     * Becomes true after the first orders response, and onResume redraws only once it is true.
     */
    boolean done=false;
    /**
     * True when the current tab was picked last. It starts true, as the first load shows current
     * orders.
     */
    boolean current=true;
    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public HomeViewModel getViewModel() {
        // ViewModelProviders keeps one HomeViewModel per fragment, so repeated calls return the
        // same instance and do not start another fetch from its constructor.
        homeViewModel = ViewModelProviders.of(this, factory).get(HomeViewModel.class);
        return homeViewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = getViewDataBinding();
        homeViewModel.setNavigator(this);
        // The loader stays visible until getMyOrders or showAlertDialog hides it.
        mBinding.loader.setVisibility(View.VISIBLE);

        mBinding.currentUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two tab listeners mirror each other: the chosen tab's underline gets selct
                // and its text white, while the other gets colorPrimary and order_not_selected.
                mBinding.currentDown.setBackgroundColor(getResources().getColor(R.color.selct));
                mBinding.prevDown.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                mBinding.btCur.setTextColor(getResources().getColor(R.color.white));
                mBinding.btPrv.setTextColor(getResources().getColor(R.color.order_not_selected));
                current=true;
                // Redraws from the cached list, so no request is made.
                generateOrders(CurrentmyOrders);

            }
        });

        mBinding.prevUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.currentDown.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                mBinding.prevDown.setBackgroundColor(getResources().getColor(R.color.selct));
                mBinding.btCur.setTextColor(getResources().getColor(R.color.order_not_selected));
                mBinding.btPrv.setTextColor(getResources().getColor(R.color.white));
                current=false;
                generateOrders(PreviousOrders);
            }
        });

        mBinding.logOutIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeViewModel.logOutApi();
                // The loader stays up until showAlertDialog hides it or toLogIn leaves the screen.
                mBinding.loader.setVisibility(View.VISIBLE);
            }
        });
        // Set before the listener is attached, so restoring the stored state does not fire
        // changeStatus.
        if (homeViewModel.getAvailable().equals("Yes")){
            mBinding.switch1.setChecked(true);
        }
        // Every toggle, on or off, makes the same call, and the stored value flips only when the
        // server answers 200.
        mBinding.switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                homeViewModel.changeStatus();
            }
        });
        mBinding.LangIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A stored "ar" switches to English and any other value switches to Arabic; either
                // way Splash is started afresh.
                if (homeViewModel.getLanguage().equals("ar")){
                    onEnglishClicked();
                }else {
                    onArabicClicked();
                }
            }
        });
        mBinding.NotfIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.NotificationFragment);
            }
        });
    }

    /**
     * Builds a new adapter and layout manager on each call rather than updating the existing
     * adapter.
     */
    private void generateOrders(ArrayList<MyOrder.Data> Orders) {
        if (getContext() != null) {
            ordersAdapter = new OrdersAdapter(getContext(), Orders, this);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mBinding.resOrders.setLayoutManager(layoutManager);
        mBinding.resOrders.setAdapter(ordersAdapter);
    }

    @Override
    public void showAlertDialog(String msg, String error) {
        // The view model reports failures and also the success of a status change this way, so the
        // loader is hidden on every alert.
        CommonUtils.mainAlert(getActivity(), error, msg);
        mBinding.loader.setVisibility(View.GONE);
    }

    @Override
    public void getMyOrders(ArrayList<MyOrder.Data> Orders) {
        // New lists keep orders from an earlier response from piling up.
        CurrentmyOrders=new ArrayList<>();
        PreviousOrders=new ArrayList<>();
        mBinding.loader.setVisibility(View.GONE);
        for (int i=0;i<Orders.size();i++){
            // Only the exact status "Done" counts as previous; for example, statuses Done, New,
            // Done give two previous orders and one current.
            if (Orders.get(i).getStatus().equals("Done")){
                PreviousOrders.add(Orders.get(i));
            }
            else {
                CurrentmyOrders.add(Orders.get(i));
            }
        }
        // Each response shows the list of the selected tab.
        generateOrders(current ? CurrentmyOrders : PreviousOrders);
        done=true;
    }

    @Override
    public void toLogIn() {
        // Finishing the activity stops the back button from returning to the home screen after
        // logout.
        startActivity(new Intent(getContext(), LoginActivity.class));
        getActivity().finish();
    }

    @Override
    public void getSelectedOrder(MyOrder.Data order) {
        // The factory throws IllegalArgumentException for a null order.
        HomeFragmentDirections.ActionHomeFragmentToOrderDetails mParams = HomeFragmentDirections.actionHomeFragmentToOrderDetails(order);
        Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(mParams);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing is redrawn before the first response; the current flag picks which tab, with its
        // list, comes back.
        if (done){
            mBinding.loader.setVisibility(View.GONE);
            if (current) {
                // performClick reruns that tab's listener, which recolours the tabs and redraws
                // from the cached lists without refetching.
                mBinding.currentUp.performClick();
            }else {
                mBinding.prevUp.performClick();
            }
        }
    }
    /**
     * Saves the choice and then starts Splash; this fragment's activity is not finished here.
     */
    public void onEnglishClicked() {
        homeViewModel.saveLang("en");
        startActivity(new Intent(getContext(), Splash.class));
    }

    public void onArabicClicked() {
        homeViewModel.saveLang("ar");
        startActivity(new Intent(getContext(), Splash.class));
    }

}

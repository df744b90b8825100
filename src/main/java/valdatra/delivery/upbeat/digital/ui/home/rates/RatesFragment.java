/*
 * Shows a loader, asks RatesViewModel for finished orders, and fills the resRates list when they
 * arrive through the RatesNavigator callbacks. The view model field is set only in getViewModel.
 * onViewCreated sets this fragment as navigator before starting the load, so the reply has a
 * target. Either callback hides the loader: getDoneOrders on a 200 reply, and showAlertDialog on a
 * server error or a failed request.
 */
package valdatra.delivery.upbeat.digital.ui.home.rates;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import valdatra.delivery.upbeat.digital.BR;
import valdatra.delivery.upbeat.digital.R;
import valdatra.delivery.upbeat.digital.constants.ViewModelProviderFactory;
import valdatra.delivery.upbeat.digital.data.model.MyOrder;
import valdatra.delivery.upbeat.digital.databinding.FragmentRatesBinding;
import valdatra.delivery.upbeat.digital.ui.adapter.OrdersRateAdapter;
import valdatra.delivery.upbeat.digital.ui.base.BaseFragment;
import valdatra.delivery.upbeat.digital.utils.CommonUtils;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Lists the driver's finished orders with client name, date and rating in resRates.
 */
public class RatesFragment extends BaseFragment<FragmentRatesBinding, RatesViewModel> implements RatesNavigator {

    private FragmentRatesBinding mBinding;

    @Inject
    ViewModelProviderFactory factory;
    private RatesViewModel ratesViewModel;
    OrdersRateAdapter ordersRateAdapter;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rates;
    }

    @Override
    public RatesViewModel getViewModel() {
        ratesViewModel = ViewModelProviders.of(this, factory).get(RatesViewModel.class);
        return ratesViewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = getViewDataBinding();
        ratesViewModel.setNavigator(this);
        // Loaded each time the view is created, after the navigator is set.
        mBinding.loader.setVisibility(View.VISIBLE);
        ratesViewModel.getDoneOrders();
    }

    @Override
    public void getDoneOrders(ArrayList<MyOrder.Data> orders) {
        mBinding.loader.setVisibility(View.GONE);
        // A new adapter and layout manager replace any earlier ones on every call. An empty list
        // leaves resRates empty with the loader hidden.
        ordersRateAdapter = new OrdersRateAdapter(getContext(), orders);
        mBinding.resRates.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.resRates.setAdapter(ordersRateAdapter);
    }

    @Override
    public void showAlertDialog(String msg, String op) {
        // Hiding the loader here ends the loading state on both error paths, since getDoneOrders
        // is not called then.
        CommonUtils.mainAlert(getActivity(), op, msg);
        mBinding.loader.setVisibility(View.GONE);
    }
}

/*
 * When the view is created, it reads a serialized MyOrder.Data from its arguments. It fills in the
 * order number, client name and address, and lists the order's items in resItems through
 * CartAdapterOrder. The map button starts MapsActivity with the address's coordinates and text as
 * extras. The finish button shows the loader and calls OrderDetailsViewModel.finishOrder with the
 * order id. The only navigator callback this screen implements is showAlertDialog, which hides the
 * loader and goes to homeFragment when the tag is "success_msg".
 */
package valdatra.delivery.upbeat.digital.ui.home.orderdetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import valdatra.delivery.upbeat.digital.MapsActivity;
import valdatra.delivery.upbeat.digital.BR;
import valdatra.delivery.upbeat.digital.R;
import valdatra.delivery.upbeat.digital.constants.ViewModelProviderFactory;
import valdatra.delivery.upbeat.digital.data.model.MyOrder;
import valdatra.delivery.upbeat.digital.databinding.FragmentOrderDetailsBinding;
import valdatra.delivery.upbeat.digital.ui.adapter.CartAdapterOrder;
import valdatra.delivery.upbeat.digital.ui.base.BaseFragment;
import valdatra.delivery.upbeat.digital.ui.base.BaseNavigator;
import valdatra.delivery.upbeat.digital.utils.CommonUtils;

import javax.inject.Inject;

/**
 * Shows the order passed as the "orderDetails" argument: number, client, address and items. It
 * opens the address on the map and finishes the order.
 */
public class OrderDetailsFragment extends BaseFragment<FragmentOrderDetailsBinding, OrderDetailsViewModel>
        implements BaseNavigator.ShowAlert {

    private FragmentOrderDetailsBinding mBinding;

    @Inject
    ViewModelProviderFactory factory;
    private OrderDetailsViewModel orderDetailsViewModel;
    MyOrder.Data order;
    CartAdapterOrder cartAdapterOrder;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_details;
    }

    @Override
    public OrderDetailsViewModel getViewModel() {
        orderDetailsViewModel = ViewModelProviders.of(this, factory).get(OrderDetailsViewModel.class);
        return orderDetailsViewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = getViewDataBinding();
        orderDetailsViewModel.setNavigator(this);

        // Callers must put a MyOrder.Data under the exact key "orderDetails". Without arguments,
        // getArguments() is null. A missing key leaves order null, and the lines below then fail.
        order = (MyOrder.Data) getArguments().getSerializable("orderDetails");
        // The id shown here is the same value that finishOrder sends when the order is finished.
        mBinding.orderNum.setText(order.getId());
        mBinding.clientName.setText(order.getClient().getName());
        mBinding.orderAddress.setText(order.getAddress().getAddress());

        cartAdapterOrder = new CartAdapterOrder(getContext(), order.getItems());
        mBinding.resItems.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.resItems.setAdapter(cartAdapterOrder);

        mBinding.mapBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MapsActivity.class);
                // Extra keys are case-sensitive. The receiving activity must use exactly "lat",
                // "longt" and "Address".
                intent.putExtra("lat", order.getAddress().getLatitude());
                intent.putExtra("longt", order.getAddress().getLongitude());
                intent.putExtra("Address", order.getAddress().getAddress());
                startActivity(intent);
            }
        });

        mBinding.finishBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.loader.setVisibility(View.VISIBLE);
                // The loader stays visible until the view model calls showAlertDialog, the only
                // place on this screen that hides it.
                orderDetailsViewModel.finishOrder(order.getId());
            }
        });

        mBinding.backbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public void showAlertDialog(String msg, String op) {
        CommonUtils.mainAlert(getActivity(), op, msg);
        // op must be non-null, because equals is called on it below.
        mBinding.loader.setVisibility(View.GONE);
        // Only a finished order leaves the screen.
        if (op.equals("success_msg")) {
            // Any other tag, for example "error_msg", leaves the order on screen so finishing can
            // be tried again. The NavController comes from the activity, so the host layout must
            // contain nav_host_fragment.
            Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.homeFragment);
        }
    }
}

/*
 * Each time the view is created, it sets itself as the view model's navigator, shows the loader
 * and asks NotificationViewModel for the list. The view model answers through getNotifications,
 * which hides the loader and attaches a new NotfAdapter to resNotif, or through showAlertDialog.
 * The adapter calls getNotif with the row that was tapped. The back button hands off to the
 * activity's back handling.
 */
package valdatra.delivery.upbeat.digital.ui.home.notification;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import valdatra.delivery.upbeat.digital.BR;
import valdatra.delivery.upbeat.digital.R;
import valdatra.delivery.upbeat.digital.constants.ViewModelProviderFactory;
import valdatra.delivery.upbeat.digital.data.model.MyNotification;
import valdatra.delivery.upbeat.digital.databinding.FragmentNotificationBinding;
import valdatra.delivery.upbeat.digital.ui.adapter.NotfAdapter;
import valdatra.delivery.upbeat.digital.ui.base.BaseFragment;
import valdatra.delivery.upbeat.digital.utils.CommonUtils;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Lists the driver's notifications in resNotif; tapping one shows its message in an alert.
 */
public class NotificationFragment extends BaseFragment<FragmentNotificationBinding, NotificationViewModel>
        implements NotificationNavigator, NotifClick {

    private FragmentNotificationBinding mBinding;

    @Inject
    ViewModelProviderFactory factory;
    private NotificationViewModel notificationViewModel;
    NotfAdapter notfAdapter;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notification;
    }

    @Override
    public NotificationViewModel getViewModel() {
        notificationViewModel = ViewModelProviders.of(this, factory).get(NotificationViewModel.class);
        return notificationViewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = getViewDataBinding();
        // Set before the request below, because the view model's callbacks call getNavigator() and
        // would get null without it.
        notificationViewModel.setNavigator(this);
        // Loaded each time the view is created, after the navigator is set.
        mBinding.loader.setVisibility(View.VISIBLE);
        notificationViewModel.getNotifications();

        mBinding.backbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public void getNotifications(ArrayList<MyNotification.Data> notifications) {
        mBinding.loader.setVisibility(View.GONE);
        // A new adapter replaces any earlier one, so a reload shows only the latest list. This
        // fragment is passed in as the NotifClick receiver.
        notfAdapter = new NotfAdapter(getContext(), notifications, this);
        mBinding.resNotif.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.resNotif.setAdapter(notfAdapter);
    }

    @Override
    public void showAlertDialog(String msg, String op) {
        // Reached on a non-200 status or a failed request. The loader is hidden here because
        // getNotifications is not called in those cases.
        CommonUtils.mainAlert(getActivity(), op, msg);
        mBinding.loader.setVisibility(View.GONE);
    }

    @Override
    public void getNotif(MyNotification.Data notification) {
        // The type tag "notif" sets this alert apart from the "error_msg" and "NOCon" alerts that
        // the view model triggers.
        CommonUtils.mainAlert(getActivity(), "notif", notification.getMessage());
    }
}

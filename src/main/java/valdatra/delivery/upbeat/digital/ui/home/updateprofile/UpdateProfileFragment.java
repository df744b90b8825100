/*
 * Fills three edit fields from stored values, then on the update button sends their current text
 * to UpdateProfileViewModel.editProfile and shows the loader. The view model reports each outcome
 * through showAlertDialog, which also hides the loader, so the loader stays visible only while a
 * request is pending. updateProfileViewModel is set only in getViewModel, which must run before
 * onViewCreated. The fragment stays on screen after a successful update; the back button leaves
 * it.
 */
package valdatra.delivery.upbeat.digital.ui.home.updateprofile;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import valdatra.delivery.upbeat.digital.BR;
import valdatra.delivery.upbeat.digital.R;
import valdatra.delivery.upbeat.digital.constants.ViewModelProviderFactory;
import valdatra.delivery.upbeat.digital.databinding.FragmentUpdateProfileBinding;
import valdatra.delivery.upbeat.digital.ui.base.BaseFragment;
import valdatra.delivery.upbeat.digital.ui.base.BaseNavigator;
import valdatra.delivery.upbeat.digital.utils.CommonUtils;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Edits the driver's name, email and phone, starting from the stored values.
 */
public class UpdateProfileFragment extends BaseFragment<FragmentUpdateProfileBinding, UpdateProfileViewModel>
        implements BaseNavigator.ShowAlert {

    private FragmentUpdateProfileBinding mBinding;

    @Inject
    ViewModelProviderFactory factory;
    private UpdateProfileViewModel updateProfileViewModel;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_update_profile;
    }

    @Override
    public UpdateProfileViewModel getViewModel() {
        updateProfileViewModel = ViewModelProviders.of(this, factory).get(UpdateProfileViewModel.class);
        return updateProfileViewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = getViewDataBinding();
        updateProfileViewModel.setNavigator(this);

        // Read on each view creation, so text typed and then left unsent is replaced by the stored
        // values next time.
        mBinding.edName.setText(updateProfileViewModel.getName());
        mBinding.edEmail.setText(updateProfileViewModel.getEmail());
        mBinding.edPhone.setText(updateProfileViewModel.getPhone());

        mBinding.btUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> params = new HashMap<>();
                // Text is sent as typed, with no trimming or checks; an empty field is sent as an
                // empty string under its key.
                params.put("name", mBinding.edName.getText().toString());
                params.put("email", mBinding.edEmail.getText().toString());
                params.put("phone", mBinding.edPhone.getText().toString());
                mBinding.loader.setVisibility(View.VISIBLE);
                updateProfileViewModel.editProfile(params);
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
        mBinding.loader.setVisibility(View.GONE);
    }
}

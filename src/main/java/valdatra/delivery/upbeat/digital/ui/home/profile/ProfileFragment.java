/*
 * Builds the profile screen from values ProfileViewModel reads from DataManager, and wires two
 * buttons that navigate inside nav_host_fragment. getViewModel obtains the view model through the
 * injected factory and keeps it in profileViewModel. onViewCreated uses that field, so
 * getViewModel must have run before it, and factory must already be injected by then. Alerts from
 * the view model arrive through showAlertDialog.
 */
package valdatra.delivery.upbeat.digital.ui.home.profile;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import valdatra.delivery.upbeat.digital.BR;
import valdatra.delivery.upbeat.digital.R;
import valdatra.delivery.upbeat.digital.constants.ViewModelProviderFactory;
import valdatra.delivery.upbeat.digital.databinding.FragmentProfileBinding;
import valdatra.delivery.upbeat.digital.ui.base.BaseFragment;
import valdatra.delivery.upbeat.digital.ui.base.BaseNavigator;
import valdatra.delivery.upbeat.digital.utils.CommonUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import javax.inject.Inject;

/**
 * Shows the stored name, email, phone, image and rate, and leads to update profile and change
 * password.
 */
public class ProfileFragment extends BaseFragment<FragmentProfileBinding, ProfileViewModel>
        implements BaseNavigator.ShowAlert {

    private FragmentProfileBinding mBinding;

    @Inject
    ViewModelProviderFactory factory;
    private ProfileViewModel profileViewModel;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    public ProfileViewModel getViewModel() {
        // ViewModelProviders scopes the instance to this fragment, so repeated calls return the
        // same ProfileViewModel while the fragment lives.
        profileViewModel = ViewModelProviders.of(this, factory).get(ProfileViewModel.class);
        return profileViewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = getViewDataBinding();
        profileViewModel.setNavigator(this);

        // Read on every view creation, so values saved by update profile show on return.
        mBinding.name.setText(profileViewModel.getName());
        mBinding.email.setText(profileViewModel.getEmail());
        mBinding.phone.setText(profileViewModel.getPhone());
        // The same drawable serves as the placeholder while loading and as the image shown when
        // loading fails.
        Glide.with(this).load(profileViewModel.getImage()).apply(new RequestOptions()
                .placeholder(R.drawable.animate)
                .error(R.drawable.animate)).into(mBinding.profileImage);
        // The stored rate is a string: "4.5" shows four and a half stars, while text parseFloat
        // cannot read throws NumberFormatException here and stops the rest of onViewCreated.
        mBinding.rateBar.setRating(Float.parseFloat(profileViewModel.getRate()));

        mBinding.editProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons look up the controller through the activity, so the activity's
                // layout must contain nav_host_fragment.
                Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.updateProfileFragment);
            }
        });

        mBinding.changePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.changePasswordFragment);
            }
        });
    }

    @Override
    public void showAlertDialog(String msg, String op) {
        CommonUtils.mainAlert(getActivity(), op, msg);
    }
}

/*
 * Shows a change-password form, checks its three fields on the device and, only when every check
 * passes, hands the request to ChangePasswordViewModel. The fragment registers itself as the view
 * model's navigator in onViewCreated, so the result of the request comes back through
 * showAlertDialog. That method shows the alert and then navigates to homeFragment. The
 * changePasswordViewModel field is assigned only in getViewModel, so that method must have run
 * before onViewCreated uses the field.
 */
package valdatra.delivery.upbeat.digital.ui.home.changepassword;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import valdatra.delivery.upbeat.digital.BR;
import valdatra.delivery.upbeat.digital.R;
import valdatra.delivery.upbeat.digital.constants.ViewModelProviderFactory;
import valdatra.delivery.upbeat.digital.databinding.FragmentChangePasswordBinding;
import valdatra.delivery.upbeat.digital.ui.base.BaseFragment;
import valdatra.delivery.upbeat.digital.ui.base.BaseNavigator;
import valdatra.delivery.upbeat.digital.utils.CommonUtils;

import javax.inject.Inject;

public class ChangePasswordFragment extends BaseFragment<FragmentChangePasswordBinding, ChangePasswordViewModel>
        implements BaseNavigator.ShowAlert{

    private ChangePasswordViewModel changePasswordViewModel;
    private FragmentChangePasswordBinding mBinding;
    @Inject
    ViewModelProviderFactory factory;

    @Override
    public ChangePasswordViewModel getViewModel() {
        // Needs the injected factory to be set first; the returned instance is scoped to this
        // fragment, so repeated calls reassign the same view model.
        changePasswordViewModel = ViewModelProviders.of(this, factory).get(ChangePasswordViewModel.class);
        return changePasswordViewModel;
    }

    @Override
    public int getBindingVariable() {
       return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_password;
    }



    @Override
    public void showAlertDialog(String message, String alertType) {
        // Every alert type, whether success, error or connection failure, leads to the same
        // navigation to homeFragment, so any reply from the view model ends this screen.
        CommonUtils.mainAlert(getActivity(),alertType,message);
        Navigation.findNavController(getActivity(), R.id.nav_host_fragment)
                .navigate(R.id.homeFragment);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding=getViewDataBinding();
        // Without this call, changePassword would have no navigator to report its result to.
        changePasswordViewModel.setNavigator(this);

        mBinding.btUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String oldpass = mBinding.edOldpassword.getText().toString();
                String newpass = mBinding.edNewpassword.getText().toString();
                String confirm = mBinding.edConfirmnewpassword.getText().toString();

                // The checks run in order and the first one that fails sets its error and stops.
                // For example, a correct old password with new password "abc123" (6 characters)
                // fails the length check, and no request is sent. The old password is compared
                // with the value the view model read from DataManager.
                if (!oldpass.equals(changePasswordViewModel.getPassword)) {
                    mBinding.edOldpassword.setError(getResources().getString(R.string.old_pass_error));
                }else if(newpass.length()<8){
                    // The length error is shown on the confirm field, not on the new-password
                    // field.
                    mBinding.edConfirmnewpassword.setError(getResources().getString(R.string.password_lenght));
                }else
                    if( !newpass.equals(confirm)){
                    mBinding.edConfirmnewpassword.setError(getResources().getString(R.string.password_confirm));
                }else
               changePasswordViewModel.changePassword(oldpass, newpass, confirm);
            }
        });

        mBinding.backbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              getActivity().onBackPressed();
            }
        });

        // For the Arabic language setting, the back button's rotation is reset to 0.
        if (changePasswordViewModel.getLanguage().equals("ar")) {
            mBinding.backbt.setRotation(0);
        }


    }
}

/*
 * Gives the profile screen typed handles on its views: two buttons, three text views, an image and
 * a rating bar, plus a bindable view-model slot. A concrete subclass locates the views and passes
 * them to the protected constructor, which stores each one once. Callers then read the public
 * fields and hand over a view model through setViewModel.
 */
package valdatra.delivery.upbeat.digital.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import valdatra.delivery.upbeat.digital.ui.home.profile.ProfileViewModel;

/**
 * Generated-style binding for layout fragment_profile.xml (no bound expressions).
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
    @NonNull public final Button changePassword;
    @NonNull public final Button editProfile;
    @NonNull public final TextView email;
    @NonNull public final TextView name;
    @NonNull public final TextView phone;
    @NonNull public final ImageView profileImage;
    @NonNull public final RatingBar rateBar;

    /**
     * Holds the view model last passed to setViewModel. This class only stores it and never reads
     * it.
     */
    @Bindable protected ProfileViewModel mViewModel;

    protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button changePassword,
            Button editProfile,
            TextView email,
            TextView name,
            TextView phone,
            ImageView profileImage,
            RatingBar rateBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changePassword = changePassword;
        this.editProfile = editProfile;
        this.email = email;
        this.name = name;
        this.phone = phone;
        this.profileImage = profileImage;
        this.rateBar = rateBar;
    }

    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);
}

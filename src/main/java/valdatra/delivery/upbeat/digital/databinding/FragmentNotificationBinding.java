package valdatra.delivery.upbeat.digital.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import valdatra.delivery.upbeat.digital.ui.home.notification.NotificationViewModel;

/**
 * Generated-style binding for layout fragment_notification.xml (no bound expressions).
 */
public abstract class FragmentNotificationBinding extends ViewDataBinding {
    @NonNull public final Button backbt;
    @NonNull public final ProgressBar loader;
    @NonNull public final RecyclerView resNotif;

    @Bindable protected NotificationViewModel mViewModel;

    protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button backbt,
            ProgressBar loader,
            RecyclerView resNotif) {
        // _localFieldCount is passed straight to ViewDataBinding; FragmentNotificationBindingImpl
        // gives 0, so no observable is tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.backbt = backbt;
        this.loader = loader;
        this.resNotif = resNotif;
    }

    public abstract void setViewModel(@Nullable NotificationViewModel viewModel);
}

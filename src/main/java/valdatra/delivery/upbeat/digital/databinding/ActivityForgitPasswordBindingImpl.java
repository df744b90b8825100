/*
 * Locates four views of the forgot-password layout by id and passes them to
 * ActivityForgitPasswordBinding. It also holds a ForgitPasswordViewModel in a long dirty-flag
 * word. setVariable, setViewModel and invalidateAll each set a bit and schedule a rebind.
 * executeBindings later only resets the bits, so hasPendingBindings reads false until the next
 * change.
 */
package valdatra.delivery.upbeat.digital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import valdatra.delivery.upbeat.digital.BR;
import valdatra.delivery.upbeat.digital.R;
import valdatra.delivery.upbeat.digital.ui.auth.forgitpassword.ForgitPasswordViewModel;

public class ActivityForgitPasswordBindingImpl extends ActivityForgitPasswordBinding {
    @Nullable private static final IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id is given its slot in the array that mapBindings fills. Slot 0 is the root, so
        // these four ids take slots 1 to 4.
        sViewsWithIds.put(R.id.backbt, 1);
        sViewsWithIds.put(R.id.email, 2);
        sViewsWithIds.put(R.id.login, 3);
        sViewsWithIds.put(R.id.loader, 4);
    }

    @NonNull private final LinearLayout mboundView0;
    // dirty flags: 0x1 viewModel, 0x2 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityForgitPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes that array to hold slots 0 through 4. An id put at slot 5 would need 6
        // here, or reading bindings[5] would go out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityForgitPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no observable is watched, which is why
        // onFieldChange returns false. The casts pair slots with parameters: the login Button is
        // in slot 3 but is the last argument.
        super(bindingComponent, root, 0,
                (Button) bindings[1],
                (EditText) bindings[2],
                (ProgressBar) bindings[4],
                (Button) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) { setViewModel((ForgitPasswordViewModel) variable); return true; }
        return false;
    }

    @Override public void setViewModel(@Nullable ForgitPasswordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override protected void executeBindings() {
        // Nothing in the layout is bound to the view model: only the flags are cleared.
        synchronized (this) { mDirtyFlags = 0; }
    }
}

/*
 * Creates the profile binding from its inflated root. mapBindings collects an eight-slot array:
 * slot 0 is the root LinearLayout and slots 1 to 7 come from the ids in sViewsWithIds. The private
 * constructor casts each slot to its field. Pending work is a bit set in mDirtyFlags.
 * invalidateAll and setViewModel each raise a bit and request a rebind, and executeBindings clears
 * the bits. Nothing in the layout reads the view model, so setting one changes no view.
 */
package valdatra.delivery.upbeat.digital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import valdatra.delivery.upbeat.digital.BR;
import valdatra.delivery.upbeat.digital.R;
import valdatra.delivery.upbeat.digital.ui.home.profile.ProfileViewModel;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {
    @Nullable private static final IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileImage, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.email, 3);
        sViewsWithIds.put(R.id.phone, 4);
        sViewsWithIds.put(R.id.rateBar, 5);
        sViewsWithIds.put(R.id.editProfile, 6);
        sViewsWithIds.put(R.id.changePassword, 7);
    }

    @NonNull private final LinearLayout mboundView0;
    // dirty flags: 0x1 viewModel, 0x2 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers the root and the seven mapped ids, and it must grow with any new
        // entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go out in the parent's alphabetical parameter order. changePassword maps to 7 and
        // editProfile to 6, so bindings[7] comes first and bindings[6] second.
        super(bindingComponent, root, 0,
                (Button) bindings[7],
                (Button) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (ImageView) bindings[1],
                (RatingBar) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Only the viewModel id is accepted, and any other id returns false. A value of the wrong
        // type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) { setViewModel((ProfileViewModel) variable); return true; }
        return false;
    }

    @Override public void setViewModel(@Nullable ProfileViewModel viewModel) {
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

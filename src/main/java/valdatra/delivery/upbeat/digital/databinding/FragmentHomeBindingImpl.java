package valdatra.delivery.upbeat.digital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import valdatra.delivery.upbeat.digital.BR;
import valdatra.delivery.upbeat.digital.R;
import valdatra.delivery.upbeat.digital.ui.home.home.HomeViewModel;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {
    @Nullable private static final IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logOutIcon, 1);
        sViewsWithIds.put(R.id.LangIcon, 2);
        sViewsWithIds.put(R.id.NotfIcon, 3);
        sViewsWithIds.put(R.id.switch1, 4);
        sViewsWithIds.put(R.id.currentUp, 5);
        sViewsWithIds.put(R.id.btCur, 6);
        sViewsWithIds.put(R.id.currentDown, 7);
        sViewsWithIds.put(R.id.prevUp, 8);
        sViewsWithIds.put(R.id.btPrv, 9);
        sViewsWithIds.put(R.id.prevDown, 10);
        sViewsWithIds.put(R.id.loader, 11);
        // The ids fill slots 1 to 12 in this order, so logOutIcon is 1 and resOrders is 12.
        sViewsWithIds.put(R.id.resOrders, 12);
    }

    @NonNull private final LinearLayout mboundView0;
    // dirty flags: 0x1 viewModel, 0x2 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indices 0 to 12; the highest read below is bindings[12].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class order, not slot order: LangIcon is slot 2 but comes
        // first, and logOutIcon, slot 1, is eighth. Mixing up two TextView slots would compile yet
        // bind the wrong view.
        super(bindingComponent, root, 0,
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[9],
                (View) bindings[7],
                (LinearLayout) bindings[5],
                (ProgressBar) bindings[11],
                (TextView) bindings[1],
                (View) bindings[10],
                (LinearLayout) bindings[8],
                (RecyclerView) bindings[12],
                (Switch) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every view is stored, so the first scheduled pass finds a complete binding;
        // the flags become 0x2.
        invalidateAll();
    }

    @Override public void invalidateAll() {
        // An assignment rather than an OR, since a full rebind covers any pending viewModel bit.
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false; null passes the cast and is stored as the model.
        if (BR.viewModel == variableId) { setViewModel((HomeViewModel) variable); return true; }
        return false;
    }

    @Override public void setViewModel(@Nullable HomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is only scheduled here; hasPendingBindings stays true until executeBindings
        // clears the bit.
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

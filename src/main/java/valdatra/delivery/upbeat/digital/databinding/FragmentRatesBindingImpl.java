/*
 * Builds the rates binding from its inflated root. mapBindings fills a three-slot array: slot 0 is
 * the root LinearLayout, slot 1 the loader and slot 2 the list. The private constructor casts
 * these into the parent. mDirtyFlags holds pending work: invalidateAll and setViewModel set it,
 * and both request a rebind. executeBindings resets the flags but updates no view, because no view
 * is bound to the view model.
 */
package valdatra.delivery.upbeat.digital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import valdatra.delivery.upbeat.digital.BR;
import valdatra.delivery.upbeat.digital.R;
import valdatra.delivery.upbeat.digital.ui.home.rates.RatesViewModel;

public class FragmentRatesBindingImpl extends FragmentRatesBinding {
    @Nullable private static final IncludedLayouts sIncludes = null;
    @Nullable private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loader, 1);
        sViewsWithIds.put(R.id.resRates, 2);
    }

    @NonNull private final LinearLayout mboundView0;
    // dirty flags: 0x1 viewModel, 0x2 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRatesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentRatesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ProgressBar) bindings[1],
                (RecyclerView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, then stores this binding on the root view so the binding can
        // later be fetched from that view.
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
        if (BR.viewModel == variableId) { setViewModel((RatesViewModel) variable); return true; }
        return false;
    }

    @Override public void setViewModel(@Nullable RatesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field change. The binding was built with zero observed fields, so
        // it never registers one.
        return false;
    }

    @Override protected void executeBindings() {
        // Nothing in the layout is bound to the view model: only the flags are cleared.
        synchronized (this) { mDirtyFlags = 0; }
    }
}

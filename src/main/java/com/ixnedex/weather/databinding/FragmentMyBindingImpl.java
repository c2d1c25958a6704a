/*
 * Concrete binding for the fragment_my layout. mapBindings collects the root and the eight views
 * with ids into a nine-slot array, and the constructor casts each slot into the superclass fields.
 * No variables or observables are bound, so mDirtyFlags only records whether a rebind is pending
 * between invalidateAll and executeBindings.
 */
package com.ixnedex.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnedex.weather.R;

public class FragmentMyBindingImpl extends FragmentMyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root LinearLayout, so ids start at 1. Each index here must match the cast
        // that reads it; for example, scrollView at 1 becomes the ScrollView in bindings[1].
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.appName, 3);
        sViewsWithIds.put(R.id.customer, 4);
        sViewsWithIds.put(R.id.feedback, 5);
        sViewsWithIds.put(R.id.aboutUs, 6);
        sViewsWithIds.put(R.id.undoLayout, 7);
        sViewsWithIds.put(R.id.setting, 8);
    }
    /**
     * Holds the root, which the superclass has no field for, so its tag can be cleared here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the eight ids above plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.allen.library.CircleImageView) bindings[2]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's inflation marker tag only after the field is assigned; setRootTag then
        // records this binding on the same root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

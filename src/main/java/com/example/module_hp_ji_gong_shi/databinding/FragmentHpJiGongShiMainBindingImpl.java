/*
 * Builds the work-hours screen binding from a view tree and wires its three month buttons to the
 * data view model. The public constructor has mapBindings sort the tree into an array: the root
 * goes to slot 0, the previous, year and next buttons to slots 1 to 3 by their layout tags, and
 * the id-only views to slots 4 to 15 through sViewsWithIds. The private constructor passes the
 * slots on and calls invalidateAll, which sets the full-refresh flag so the next executeBindings
 * attaches the three click listeners. A click reaches _internalCallbackOnClick, which passes
 * source id 1, 2 or 3 to setCurrentType on the model.
 */
package com.example.module_hp_ji_gong_shi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_hp_ji_gong_shi.BR;
import com.example.module_hp_ji_gong_shi.R;
import com.example.module_hp_ji_gong_shi.generated.callback.OnClickListener;

public class FragmentHpJiGongShiMainBindingImpl extends FragmentHpJiGongShiMainBinding implements com.example.module_hp_ji_gong_shi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array; slots 0 to 3 are not listed
        // here because those views are found by their layout tags.
        sViewsWithIds.put(R.id.hp_jgs_rl_title, 4);
        sViewsWithIds.put(R.id.hp_jgs_main_num1, 5);
        sViewsWithIds.put(R.id.hp_jgs_main_num2, 6);
        sViewsWithIds.put(R.id.calendarView, 7);
        sViewsWithIds.put(R.id.ll_layout, 8);
        sViewsWithIds.put(R.id.tv_rq, 9);
        sViewsWithIds.put(R.id.tv_hb, 10);
        sViewsWithIds.put(R.id.tv_gc, 11);
        sViewsWithIds.put(R.id.tv_money, 12);
        sViewsWithIds.put(R.id.tv_qq, 13);
        sViewsWithIds.put(R.id.hp_jgs_jr_bt, 14);
        sViewsWithIds.put(R.id.bannerContainer, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public FragmentHpJiGongShiMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: the root at 0, three tagged buttons at 1 to 3 and twelve id-only
        // views at 4 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHpJiGongShiMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[15]
            , (com.haibin.calendarview.CalendarView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the layout tags of the tagged buttons and the root lets setRootTag mark the
        // root with this binding.
        this.hpJgsNextBt.setTag(null);
        this.hpJgsPreBt.setTag(null);
        this.hpJgsYear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Sets flag 0x2 and requests a rebind, so the three click listeners are attached on the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces a pending 0x1 with 0x2 alone; executeBindings acts only on
                // 0x2, so no data work is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, data (0x1) or full refresh (0x2), counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.data is the only variable; any other id gives false, telling the caller the id was
        // not handled.
        if (BR.data == variableId) {
            setData((com.torvato.lib_base.viewModel.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.torvato.lib_base.viewModel.BaseViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Only flag 0x1 is set, and executeBindings does not act on it, so a new model
            // re-attaches no listener.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's data property hear of the new model before the rebind is
        // requested.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a flag set during this pass
            // stays for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidate; they read mData at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.hpJgsNextBt.setOnClickListener(mCallback3);
            this.hpJgsPreBt.setOnClickListener(mCallback1);
            this.hpJgsYear.setOnClickListener(mCallback2);
        }
    }

    // callback 1: previous month, callback 2: year choice, callback 3: next month
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reading mData once into a local keeps the null check and the call on the same object
        // even if setData runs meanwhile.
        com.torvato.lib_base.viewModel.BaseViewModel data = mData;
        if (data != null) {
            // sourceId is 1, 2 or 3, as set when the listeners were made; with no model set, the
            // click is dropped.
            data.setCurrentType(sourceId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

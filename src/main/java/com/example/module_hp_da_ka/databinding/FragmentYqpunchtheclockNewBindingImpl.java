/*
 * Binds the punch-the-clock fragment layout's views to typed fields and sends clicks on two time
 * buttons into the bound view model. The constructor fills a 23-slot view array, passes it to the
 * parent binding and creates two click listeners that carry ids 1 and 2. mDirtyFlags is guarded by
 * `synchronized(this)` and records pending work. invalidateAll and setData set bits in it, and
 * executeBindings reads and clears them. Listeners are attached only when bit 0x2 is set. Each
 * click reads mData at that moment and calls setCurrentType with the listener's id.
 */
package com.example.module_hp_da_ka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_hp_da_ka.BR;
import com.example.module_hp_da_ka.R;
import com.example.module_hp_da_ka.generated.callback.OnClickListener;

public class FragmentYqpunchtheclockNewBindingImpl extends FragmentYqpunchtheclockNewBinding implements com.example.module_hp_da_ka.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0, 1 and 2 are absent here
     * because mapBindings finds those views by their tags, which is why the constructor clears
     * those tags afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sbdk_bg, 3);
        sViewsWithIds.put(R.id.iv_time_bg, 4);
        sViewsWithIds.put(R.id.tv_today_riqi, 5);
        sViewsWithIds.put(R.id.tv_today_week, 6);
        sViewsWithIds.put(R.id.tv_today_nongli, 7);
        sViewsWithIds.put(R.id.iv_zhong, 8);
        sViewsWithIds.put(R.id.yqhourminutesecond, 9);
        sViewsWithIds.put(R.id.yqmonthdayweek, 10);
        sViewsWithIds.put(R.id.hp_dk_list_bt, 11);
        sViewsWithIds.put(R.id.flow_tag, 12);
        sViewsWithIds.put(R.id.iv_bg, 13);
        sViewsWithIds.put(R.id.tv_time, 14);
        sViewsWithIds.put(R.id.yqClockInTimeSetting, 15);
        sViewsWithIds.put(R.id.iv_sb_time, 16);
        sViewsWithIds.put(R.id.hp_dk_up_time, 17);
        sViewsWithIds.put(R.id.iv_sb_time2, 18);
        sViewsWithIds.put(R.id.hp_dk_down_time, 19);
        sViewsWithIds.put(R.id.calendarLayout, 20);
        sViewsWithIds.put(R.id.calendarView, 21);
        sViewsWithIds.put(R.id.fl_layout, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each listener wraps this binding and an id, and routes clicks back to
     * _internalCallbackOnClick with that id.
     */
    private final android.view.View.OnClickListener mCallback1;

    public FragmentYqpunchtheclockNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the length of the bindings array, covering slots 0 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentYqpunchtheclockNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarLayout) bindings[20]
            , (com.haibin.calendarview.CalendarView) bindings[21]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags mapBindings used to find these views, so they do not remain on the
        // views.
        this.hpDkDownTimeBt.setTag(null);
        this.hpDkUpTimeBt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Sets flag 0x2 so that the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x2L;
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
        // Only the "data" variable is accepted. Any other id returns false and leaves mData
        // unchanged.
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
            // Flag 0x1 marks the view model as changed. executeBindings does nothing for it,
            // because the click handlers read mData on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so it never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means bits set while binding runs are kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvato.lib_base.viewModel.BaseViewModel data = mData;
        // Listeners are attached only when flag 0x2 is set, which happens after invalidateAll, not
        // on each setData.
        if ((dirtyFlags & 0x2L) != 0) {
            this.hpDkDownTimeBt.setOnClickListener(mCallback2);
            this.hpDkUpTimeBt.setOnClickListener(mCallback1);
        }
    }

    // callback 1: up time button, callback 2: down time button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each id becomes the matching setCurrentType value. If no view model is set yet, the
        // click is ignored.
        switch(sourceId) {
            case 2: {
                com.torvato.lib_base.viewModel.BaseViewModel data = mData;
                if (data != null) {
                    data.setCurrentType(2);
                }
                break;
            }
            case 1: {
                com.torvato.lib_base.viewModel.BaseViewModel data = mData;
                if (data != null) {
                    data.setCurrentType(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

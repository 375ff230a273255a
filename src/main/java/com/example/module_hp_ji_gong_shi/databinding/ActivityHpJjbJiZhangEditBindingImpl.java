/*
 * Binding of activity_hp_jjb_ji_zhang_edit, a layout with no variables and no bound views. The
 * constructor only marks the root as bound, and every other method reports that there is nothing
 * to do.
 */
package com.example.module_hp_ji_gong_shi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityHpJjbJiZhangEditBindingImpl extends ActivityHpJjbJiZhangEditBinding {

    public ActivityHpJjbJiZhangEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Only the root is bound: its layout tag gives way to this binding.
        root.setTag(null);
        // setRootTag stores this binding on the root, where DataBindingUtil.getBinding finds it.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

/*
 * Public API: getCurrentType() (LiveData<Integer>, starts at 0), setCurrentType(int) (sets it on the
 * main thread). The view model of the maker's base library that the modules' data-bound layouts take
 * as their variable "data": a layout's click sets a type, the fragment observes it.
 */
package com.torvato.lib_base.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {

    private final MutableLiveData<Integer> currentType = new MutableLiveData<>(0);

    public LiveData<Integer> getCurrentType() {
        return currentType;
    }

    public void setCurrentType(int type) {
        currentType.setValue(type);
    }
}

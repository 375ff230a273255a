package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Part of the stand-in for the pickerview library (com.bigkoo.pickerview), which no registry
 * serves: called once with the inflated custom layout, so the caller can wire its buttons.
 */
public interface CustomListener {
    void customLayout(View v);
}

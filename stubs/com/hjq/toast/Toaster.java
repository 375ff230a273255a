/*
 * Stand-in for com.hjq.toast.Toaster of the Toaster library (served by no registry here): show(text)
 * shows the text as a short system Toast through the application (callers pass no Context).
 * Public API: show(CharSequence).
 */
package com.hjq.toast;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public final class Toaster {

    private Toaster() {
    }

    public static void show(CharSequence text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}

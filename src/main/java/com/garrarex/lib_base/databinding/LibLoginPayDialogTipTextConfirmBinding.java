/*
 * Binds a confirm dialog that takes text input: a FrameLayout root with cancel and yes text
 * buttons, an editable field, a message and a title. Both inflate overloads end in bind, which
 * resolves all five children into final fields. Callers can then wire clicks and read the entered
 * text without further lookups. A missing child makes bind throw rather than return.
 */
package com.garrarex.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrarex.lib_base.R;

public final class LibLoginPayDialogTipTextConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnYes;

  /**
   * An AppCompatEditText rather than a text view, so this is the one field whose text the user can
   * type into.
   */
  @NonNull
  public final AppCompatEditText tvEdt;

  @NonNull
  public final AppCompatTextView tvMessege;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LibLoginPayDialogTipTextConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnYes,
      @NonNull AppCompatEditText tvEdt, @NonNull AppCompatTextView tvMessege,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnYes = btnYes;
    this.tvEdt = tvEdt;
    this.tvMessege = tvMessege;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attachment, so the caller must add the root to a window or container
   * itself.
   */
  @NonNull
  public static LibLoginPayDialogTipTextConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added by hand afterwards; passing attachToParent true with a
   * null parent throws on addView.
   */
  @NonNull
  public static LibLoginPayDialogTipTextConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_login_pay_dialog_tip_text_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run btn_cancel, btn_yes, tv_edt, tv_messege, tv_title, and the first absent id is the
   * one reported. If tv_edt resolves to a view that is not an AppCompatEditText, the assignment
   * throws ClassCastException instead.
   */
  @NonNull
  public static LibLoginPayDialogTipTextConfirmBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      AppCompatTextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.tv_edt;
      AppCompatEditText tvEdt = ViewBindings.findChildViewById(rootView, id);
      if (tvEdt == null) {
        break missingId;
      }

      id = R.id.tv_messege;
      AppCompatTextView tvMessege = ViewBindings.findChildViewById(rootView, id);
      if (tvMessege == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LibLoginPayDialogTipTextConfirmBinding((FrameLayout) rootView, btnCancel, btnYes,
          tvEdt, tvMessege, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

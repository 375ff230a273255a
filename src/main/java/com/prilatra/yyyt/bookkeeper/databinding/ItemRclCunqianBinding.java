/*
 * View binding for item_rcl_cunqian: bind looks up six child views by id under the
 * ConstraintLayout root and returns them as typed fields. The inflate overloads inflate the layout
 * and hand its root to bind. The lookups run in a labeled block; the first id not found breaks out
 * with that id still held in id, and the method throws a NullPointerException naming its resource.
 * A binding is returned only when all six views are found.
 */
package com.prilatra.yyyt.bookkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilatra.yyyt.bookkeeper.R;

/**
 * Typed references to the views of item_rcl_cunqian, one savings plan row.
 */
public final class ItemRclCunqianBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar saveProgress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvSaveYet;

  @NonNull
  public final TextView tvTotalSave;

  private ItemRclCunqianBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ProgressBar saveProgress, @NonNull TextView tvName, @NonNull TextView tvPercent,
      @NonNull TextView tvSaveYet, @NonNull TextView tvTotalSave) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.saveProgress = saveProgress;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvSaveYet = tvSaveYet;
    this.tvTotalSave = tvTotalSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRclCunqianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRclCunqianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root rather than parent; attaching, when
    // asked, is done below with addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_rcl_cunqian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRclCunqianBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view.
    int id;
    // Breaking out of this block skips the return and reaches the throw; finishing every lookup
    // returns from inside it.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.saveProgress;
      ProgressBar saveProgress = ViewBindings.findChildViewById(rootView, id);
      if (saveProgress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvSaveYet;
      TextView tvSaveYet = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveYet == null) {
        break missingId;
      }

      id = R.id.tvTotalSave;
      TextView tvTotalSave = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSave == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; a root of another type fails
      // with ClassCastException.
      return new ItemRclCunqianBinding((ConstraintLayout) rootView, ivIcon, saveProgress, tvName,
          tvPercent, tvSaveYet, tvTotalSave);
    }
    // getResourceName turns the numeric id into its full resource name, with package, type and
    // entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

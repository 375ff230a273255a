/*
 * Keeps typed references to an item_rcl_pick_zhangben row: the icon, the ivpick image and the name
 * text. inflate produces the row and routes it through bind, which resolves the three ids in turn.
 * Only when all three are found does the private constructor run, so a binding never holds a
 * missing view.
 */
package com.prilatra.yyyt.bookkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilatra.yyyt.bookkeeper.R;

/**
 * Binds R.layout.item_rcl_pick_zhangben, one row of the ledger sheet: icon, name and check mark.
 */
public final class ItemRclPickZhangbenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivpick;

  @NonNull
  public final TextView tvName;

  private ItemRclPickZhangbenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivpick, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivpick = ivpick;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRclPickZhangbenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout_ attributes have no container to generate params
    // from and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRclPickZhangbenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rcl_pick_zhangben, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRclPickZhangbenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both ivIcon and ivpick are absent, only ivIcon is reported, because the search stops at
      // the first failure.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivpick;
      ImageView ivpick = ViewBindings.findChildViewById(rootView, id);
      if (ivpick == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type fails this cast with
      // ClassCastException.
      return new ItemRclPickZhangbenBinding((ConstraintLayout) rootView, ivIcon, ivpick, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resolved id name, so the missing view is named in the
    // stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

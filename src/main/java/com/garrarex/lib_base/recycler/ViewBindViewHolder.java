package com.garrarex.lib_base.recycler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the binding of one list item; its root is the item view. Kotlin reads the binding both as
 * bindView and as getBindView().
 */
public class ViewBindViewHolder extends RecyclerView.ViewHolder {
  @NonNull
  private final ViewBinding bindView;

  public ViewBindViewHolder(@NonNull ViewBinding bindView) {
    super(bindView.getRoot());
    this.bindView = bindView;
  }

  @NonNull
  public ViewBinding getBindView() {
    return bindView;
  }
}

/*
 * Binds the two views of evs_layout_base_recyclerview: the list and the SmartRefreshLayoutEx
 * around it. inflate builds the tree and then calls bind. bind looks up both views by id and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;
import com.ex.videosdk.refresh.SmartRefreshLayoutEx;

/**
 * Holds the views of R.layout.evs_layout_base_recyclerview: a list inside its refresh layout.
 */
public final class EvsLayoutBaseRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recBase;

  @NonNull
  public final SmartRefreshLayoutEx refreshBase;

  /**
   * This is reached only through bind, after both views have been found.
   */
  private EvsLayoutBaseRecyclerviewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recBase, @NonNull SmartRefreshLayoutEx refreshBase) {
    this.rootView = rootView;
    this.recBase = recBase;
    this.refreshBase = refreshBase;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsLayoutBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsLayoutBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; with attachToParent true, the root is added
    // afterwards, and parent must not be null.
    View root = inflater.inflate(R.layout.evs_layout_base_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsLayoutBaseRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // recBase is looked up before refreshBase, so if both are missing, recBase is the id reported.
    missingId: {
      id = R.id.recBase;
      RecyclerView recBase = ViewBindings.findChildViewById(rootView, id);
      if (recBase == null) {
        break missingId;
      }

      id = R.id.refreshBase;
      SmartRefreshLayoutEx refreshBase = ViewBindings.findChildViewById(rootView, id);
      if (refreshBase == null) {
        break missingId;
      }

      // bind requires the root to be a FrameLayout; a root of another type fails this cast with a
      // ClassCastException.
      return new EvsLayoutBaseRecyclerviewBinding((FrameLayout) rootView, recBase, refreshBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

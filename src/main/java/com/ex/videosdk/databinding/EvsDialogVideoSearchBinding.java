/*
 * Finds the nine named views of the video search screen in an inflated layout and keeps them with
 * its ConstraintLayout root. bind checks the views in a fixed order and throws, naming the first
 * one missing, so no half-bound instance is returned.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;
import com.ex.videosdk.refresh.SmartRefreshLayoutEx;

/**
 * Holds the views of R.layout.evs_dialog_video_search: the search bar, the trend list (with the
 * history above it) and the result list, each list in its refresh layout.
 */
public final class EvsDialogVideoSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout clSearchBar;

  @NonNull
  public final EditText etSearchInput;

  @NonNull
  public final ImageView ivSearchCloseIcon;

  /**
   * Its id is R.id.refreshBase, the id that BaseRefreshRecyclerFragment.initAdapter looks up from
   * the root to wire refresh and load-more to initData.
   */
  @NonNull
  public final SmartRefreshLayoutEx refreshBase;

  @NonNull
  public final RecyclerView rvSearchTrendList;

  @NonNull
  public final RecyclerView rvSearchVideoList;

  /**
   * Its id differs from refreshBase, so the initAdapter lookup of R.id.refreshBase does not reach
   * this layout.
   */
  @NonNull
  public final SmartRefreshLayoutEx trendRefreshBase;

  @NonNull
  public final TextView tvSearchBtn;

  private EvsDialogVideoSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout clSearchBar, @NonNull EditText etSearchInput,
      @NonNull ImageView ivSearchCloseIcon, @NonNull SmartRefreshLayoutEx refreshBase,
      @NonNull RecyclerView rvSearchTrendList, @NonNull RecyclerView rvSearchVideoList,
      @NonNull SmartRefreshLayoutEx trendRefreshBase, @NonNull TextView tvSearchBtn) {
    this.rootView = rootView;
    this.back = back;
    this.clSearchBar = clSearchBar;
    this.etSearchInput = etSearchInput;
    this.ivSearchCloseIcon = ivSearchCloseIcon;
    this.refreshBase = refreshBase;
    this.rvSearchTrendList = rvSearchTrendList;
    this.rvSearchVideoList = rvSearchVideoList;
    this.trendRefreshBase = trendRefreshBase;
    this.tvSearchBtn = tvSearchBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsDialogVideoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are dropped and the caller
    // attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsDialogVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout parameters, then attached only if asked;
    // attachToParent true needs a non-null parent. BindingReflect.inflate passes false, and
    // BaseFragment returns the root for the fragment to attach.
    View root = inflater.inflate(R.layout.evs_dialog_video_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsDialogVideoSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to that view, so the error below
    // names the first missing one exactly.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the tree below the root, so these views need not be direct
      // children of it.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cl_search_bar;
      ConstraintLayout clSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (clSearchBar == null) {
        break missingId;
      }

      id = R.id.et_search_input;
      // The lookup's result is cast on assignment, so a view of another type under this id fails
      // with a ClassCastException instead of the missing-view error.
      EditText etSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (etSearchInput == null) {
        break missingId;
      }

      id = R.id.iv_search_close_icon;
      ImageView ivSearchCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchCloseIcon == null) {
        break missingId;
      }

      id = R.id.refreshBase;
      SmartRefreshLayoutEx refreshBase = ViewBindings.findChildViewById(rootView, id);
      if (refreshBase == null) {
        break missingId;
      }

      id = R.id.rv_search_trend_list;
      RecyclerView rvSearchTrendList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchTrendList == null) {
        break missingId;
      }

      id = R.id.rv_search_video_list;
      RecyclerView rvSearchVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchVideoList == null) {
        break missingId;
      }

      id = R.id.trend_refresh_base;
      SmartRefreshLayoutEx trendRefreshBase = ViewBindings.findChildViewById(rootView, id);
      if (trendRefreshBase == null) {
        break missingId;
      }

      id = R.id.tv_search_btn;
      TextView tvSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBtn == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout.
      return new EvsDialogVideoSearchBinding((ConstraintLayout) rootView, back, clSearchBar,
          etSearchInput, ivSearchCloseIcon, refreshBase, rvSearchTrendList, rvSearchVideoList,
          trendRefreshBase, tvSearchBtn);
    }
    // This line is reached only after a break; getResourceName gives the id's package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

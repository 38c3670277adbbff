/*
 * Binds the evs_fragment_new_home layout, holding a TabLayout, a ViewPager2, two ImageViews and
 * two ConstraintLayouts, to typed final fields. inflate builds the view tree and passes its root
 * to bind; bind looks up all six ids in order and calls the private constructor only if every
 * lookup returns a view, otherwise it throws a NullPointerException naming the first id not found.
 * Nothing here links the tabs to the pager or sets listeners; callers work with these fields
 * directly.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ex.videosdk.R;
import com.google.android.material.tabs.TabLayout;

public final class EvsFragmentNewHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under R.id.home_tab_layout must be a Material TabLayout; a view of another class
   * makes bind throw ClassCastException at its assignment.
   */
  @NonNull
  public final TabLayout homeTabLayout;

  @NonNull
  public final ViewPager2 homeViewPager;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout searchBarContainer;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Private, so only bind creates instances and every argument has already been checked for null;
   * the four ConstraintLayout and ImageView parameters could be swapped without a compile error.
   */
  private EvsFragmentNewHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout homeTabLayout, @NonNull ViewPager2 homeViewPager,
      @NonNull ImageView icSearch, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout searchBarContainer, @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.homeTabLayout = homeTabLayout;
    this.homeViewPager = homeViewPager;
    this.icSearch = icSearch;
    this.ivBack = ivBack;
    this.searchBarContainer = searchBarContainer;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no container layout params.
   */
  @NonNull
  public static EvsFragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it after inflating
   * with attachToRoot false.
   */
  @NonNull
  public static EvsFragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evs_fragment_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsFragmentNewHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The lookups run in this order, so when several ids are missing the exception names the
      // earliest, e.g. home_tab_layout before top_bar.
      id = R.id.home_tab_layout;
      TabLayout homeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTabLayout == null) {
        break missingId;
      }

      id = R.id.home_view_pager;
      ViewPager2 homeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewPager == null) {
        break missingId;
      }

      id = R.id.ic_search;
      ImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.search_bar_container;
      ConstraintLayout searchBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchBarContainer == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new EvsFragmentNewHomeBinding((ConstraintLayout) rootView, homeTabLayout,
          homeViewPager, icSearch, ivBack, searchBarContainer, topBar);
    }
    // Reached only when a lookup broke out of the block; getResourceName turns the stored id into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

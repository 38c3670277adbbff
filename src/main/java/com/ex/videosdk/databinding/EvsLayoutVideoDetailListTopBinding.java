/*
 * Binds the root of evs_layout_video_detail_list_top. The binding looks up no children, so bind
 * cannot fail on a missing id; its only check is the cast to LinearLayout. There is no
 * one-argument inflate here, so callers pass the parent and the attach flag themselves.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ex.videosdk.R;

/**
 * The detail list player's top bar (evs_layout_video_detail_list_top): its root only, which the
 * player places below the status bar.
 */
public final class EvsLayoutVideoDetailListTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EvsLayoutVideoDetailListTopBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsLayoutVideoDetailListTopBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws a ClassCastException here.
    return new EvsLayoutVideoDetailListTopBinding((LinearLayout) rootView);
  }

  @NonNull
  public static EvsLayoutVideoDetailListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.evs_layout_video_detail_list_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

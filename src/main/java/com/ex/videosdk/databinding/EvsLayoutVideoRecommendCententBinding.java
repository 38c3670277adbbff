/*
 * Holds the views of a video recommendation content panel: cover image, marquee title, expandable
 * introduction, like, collect and share counters, a try-see tip, a row of buttons and three
 * buttons. bind resolves eleven children by ID under a ConstraintLayout root and reuses the root
 * as layoutTop, giving twelve view fields besides rootView. A missing child ends bind with a
 * NullPointerException that names it. Both inflate overloads inflate the layout and pass it to
 * bind, the only caller of the private constructor.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;
import com.ex.videosdk.ext.view.ExpandableTextView;
import com.ex.videosdk.ui.view.BCMarqueeTextView;

public final class EvsLayoutVideoRecommendCententBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as BCMarqueeTextView rather than a button class, as is btnToPayment.
   */
  @NonNull
  public final BCMarqueeTextView btnAuto;

  @NonNull
  public final BCMarqueeTextView btnToPayment;

  @NonNull
  public final AppCompatButton btnVideoContentViewAll;

  @NonNull
  public final ImageView ivCover;

  /**
   * Same object as rootView; bind takes it from the root instead of searching the children.
   */
  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView tvTrySeeTip;

  @NonNull
  public final TextView tvVideoContentCollect;

  @NonNull
  public final ExpandableTextView tvVideoContentIntroduction;

  @NonNull
  public final TextView tvVideoContentLike;

  @NonNull
  public final TextView tvVideoContentShare;

  @NonNull
  public final BCMarqueeTextView tvVideoContentTitle;

  /**
   * Called only from bind, after every reference has been checked non-null.
   */
  private EvsLayoutVideoRecommendCententBinding(@NonNull ConstraintLayout rootView,
      @NonNull BCMarqueeTextView btnAuto, @NonNull BCMarqueeTextView btnToPayment,
      @NonNull AppCompatButton btnVideoContentViewAll, @NonNull ImageView ivCover,
      @NonNull ConstraintLayout layoutTop, @NonNull LinearLayout llButtons,
      @NonNull TextView tvTrySeeTip, @NonNull TextView tvVideoContentCollect,
      @NonNull ExpandableTextView tvVideoContentIntroduction, @NonNull TextView tvVideoContentLike,
      @NonNull TextView tvVideoContentShare, @NonNull BCMarqueeTextView tvVideoContentTitle) {
    this.rootView = rootView;
    this.btnAuto = btnAuto;
    this.btnToPayment = btnToPayment;
    this.btnVideoContentViewAll = btnVideoContentViewAll;
    this.ivCover = ivCover;
    this.layoutTop = layoutTop;
    this.llButtons = llButtons;
    this.tvTrySeeTip = tvTrySeeTip;
    this.tvVideoContentCollect = tvVideoContentCollect;
    this.tvVideoContentIntroduction = tvVideoContentIntroduction;
    this.tvVideoContentLike = tvVideoContentLike;
    this.tvVideoContentShare = tvVideoContentShare;
    this.tvVideoContentTitle = tvVideoContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups follow the constructor's parameter order. layoutTop, taken from the root, sits between
   * ivCover and llButtons and never sets id.
   */
  @NonNull
  public static EvsLayoutVideoRecommendCententBinding bind(@NonNull View rootView) {
    // Assigned before each search, so at the break it holds the ID that came back null. If only
    // tvVideoContentLike is absent, eight lookups succeed and id becomes R.id.tvVideoContentLike.
    // The message then names that ID, and share and title are never searched.
    int id;
    missingId: {
      id = R.id.btnAuto;
      BCMarqueeTextView btnAuto = ViewBindings.findChildViewById(rootView, id);
      if (btnAuto == null) {
        break missingId;
      }

      id = R.id.btnToPayment;
      BCMarqueeTextView btnToPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnToPayment == null) {
        break missingId;
      }

      id = R.id.btnVideoContentViewAll;
      AppCompatButton btnVideoContentViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoContentViewAll == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Casts the root itself, throwing ClassCastException for a root that is not a
      // ConstraintLayout before llButtons is searched.
      ConstraintLayout layoutTop = (ConstraintLayout) rootView;

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.tvTrySeeTip;
      TextView tvTrySeeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTrySeeTip == null) {
        break missingId;
      }

      id = R.id.tvVideoContentCollect;
      TextView tvVideoContentCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoContentCollect == null) {
        break missingId;
      }

      id = R.id.tvVideoContentIntroduction;
      ExpandableTextView tvVideoContentIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoContentIntroduction == null) {
        break missingId;
      }

      id = R.id.tvVideoContentLike;
      TextView tvVideoContentLike = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoContentLike == null) {
        break missingId;
      }

      id = R.id.tvVideoContentShare;
      TextView tvVideoContentShare = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoContentShare == null) {
        break missingId;
      }

      id = R.id.tvVideoContentTitle;
      BCMarqueeTextView tvVideoContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoContentTitle == null) {
        break missingId;
      }

      // rootView and layoutTop receive the same object, so getRoot and layoutTop return one view.
      return new EvsLayoutVideoRecommendCententBinding((ConstraintLayout) rootView, btnAuto,
          btnToPayment, btnVideoContentViewAll, ivCover, layoutTop, llButtons, tvTrySeeTip,
          tvVideoContentCollect, tvVideoContentIntroduction, tvVideoContentLike, tvVideoContentShare,
          tvVideoContentTitle);
    }
    // Reached only through a break, so id is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EvsLayoutVideoRecommendCententBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so it never reaches the addView call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsLayoutVideoRecommendCententBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the inflated panel rather than parent, which is the root
    // bind needs.
    View root = inflater.inflate(R.layout.evs_layout_video_recommend_centent, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

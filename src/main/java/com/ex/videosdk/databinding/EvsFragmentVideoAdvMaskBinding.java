/*
 * Binds the views of the evs_fragment_video_adv_mask layout. The inflate methods build the view
 * tree, and bind looks up each required child by id and hands all of them to the private
 * constructor. The object keeps no other state, and each field is final and set once. If any id is
 * absent, bind throws a NullPointerException that names the first missing id, so this class and
 * the layout must change together.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;

/**
 * The unlock mask over a locked episode (evs_fragment_video_adv_mask): the mask, its content with the
 * unlock buttons, the reward ad's tip with its countdown, and the tip after an ad closed too early.
 */
public final class EvsFragmentVideoAdvMaskBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the view it is given to FrameLayout, so a
   * root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAuto;

  @NonNull
  public final TextView btnToPayment;

  @NonNull
  public final TextView btnVideoAdvOutFailContinueButton;

  @NonNull
  public final TextView btnVideoAdvOutFailOutButton;

  @NonNull
  public final TextView btnVideoAdvTipButton;

  /**
   * This field is typed as a plain View, so a view of any class with this id binds.
   */
  @NonNull
  public final View ivFragmentMask;

  @NonNull
  public final TextView ivVideoAdvOutFailTipClose;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutVideoAdvOutFailTip;

  @NonNull
  public final LinearLayout layoutVideoAdvTip;

  @NonNull
  public final TextView llVideoAdvTipIvClose;

  @NonNull
  public final TextView tvVideoAdvTipCountDown;

  @NonNull
  public final TextView tvVideoAdvTipDesc;

  @NonNull
  public final TextView tvVideoContentIntroduction;

  @NonNull
  public final TextView tvVideoContentTitle;

  /**
   * The constructor is private, so instances come only from bind, which has checked every view
   * first; that is why each field can be marked non-null.
   */
  private EvsFragmentVideoAdvMaskBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnAuto,
      @NonNull TextView btnToPayment,
      @NonNull TextView btnVideoAdvOutFailContinueButton,
      @NonNull TextView btnVideoAdvOutFailOutButton,
      @NonNull TextView btnVideoAdvTipButton,
      @NonNull View ivFragmentMask,
      @NonNull TextView ivVideoAdvOutFailTipClose,
      @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutVideoAdvOutFailTip,
      @NonNull LinearLayout layoutVideoAdvTip,
      @NonNull TextView llVideoAdvTipIvClose,
      @NonNull TextView tvVideoAdvTipCountDown,
      @NonNull TextView tvVideoAdvTipDesc,
      @NonNull TextView tvVideoContentIntroduction,
      @NonNull TextView tvVideoContentTitle) {
    this.rootView = rootView;
    this.btnAuto = btnAuto;
    this.btnToPayment = btnToPayment;
    this.btnVideoAdvOutFailContinueButton = btnVideoAdvOutFailContinueButton;
    this.btnVideoAdvOutFailOutButton = btnVideoAdvOutFailOutButton;
    this.btnVideoAdvTipButton = btnVideoAdvTipButton;
    this.ivFragmentMask = ivFragmentMask;
    this.ivVideoAdvOutFailTipClose = ivVideoAdvOutFailTipClose;
    this.layoutContent = layoutContent;
    this.layoutVideoAdvOutFailTip = layoutVideoAdvOutFailTip;
    this.layoutVideoAdvTip = layoutVideoAdvTip;
    this.llVideoAdvTipIvClose = llVideoAdvTipIvClose;
    this.tvVideoAdvTipCountDown = tvVideoAdvTipCountDown;
    this.tvVideoAdvTipDesc = tvVideoAdvTipDesc;
    this.tvVideoContentIntroduction = tvVideoContentIntroduction;
    this.tvVideoContentTitle = tvVideoContentTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsFragmentVideoAdvMaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent to resolve its layout_ attributes against, and it is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsFragmentVideoAdvMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent serves only to build the root's layout
    // params; attaching is done afterwards with addView. If attachToParent is true, parent must
    // not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.evs_fragment_video_adv_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsFragmentVideoAdvMaskBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, the id being looked for is stored in id. A break therefore leaves id
    // naming the view that was missing, and getting through every lookup returns before the throw.
    // When several views are absent, the lookup order decides which one is reported.
    missingId: {
      id = R.id.btnAuto;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id.
      TextView btnAuto = ViewBindings.findChildViewById(rootView, id);
      if (btnAuto == null) {
        break missingId;
      }

      id = R.id.btnToPayment;
      TextView btnToPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnToPayment == null) {
        break missingId;
      }

      id = R.id.btnVideoAdvOutFailContinueButton;
      TextView btnVideoAdvOutFailContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoAdvOutFailContinueButton == null) {
        break missingId;
      }

      id = R.id.btnVideoAdvOutFailOutButton;
      TextView btnVideoAdvOutFailOutButton = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoAdvOutFailOutButton == null) {
        break missingId;
      }

      id = R.id.btnVideoAdvTipButton;
      TextView btnVideoAdvTipButton = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoAdvTipButton == null) {
        break missingId;
      }

      id = R.id.ivFragmentMask;
      View ivFragmentMask = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentMask == null) {
        break missingId;
      }

      id = R.id.ivVideoAdvOutFailTipClose;
      TextView ivVideoAdvOutFailTipClose = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoAdvOutFailTipClose == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutVideoAdvOutFailTip;
      LinearLayout layoutVideoAdvOutFailTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoAdvOutFailTip == null) {
        break missingId;
      }

      id = R.id.layoutVideoAdvTip;
      LinearLayout layoutVideoAdvTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoAdvTip == null) {
        break missingId;
      }

      id = R.id.llVideoAdvTipIvClose;
      TextView llVideoAdvTipIvClose = ViewBindings.findChildViewById(rootView, id);
      if (llVideoAdvTipIvClose == null) {
        break missingId;
      }

      id = R.id.tvVideoAdvTipCountDown;
      TextView tvVideoAdvTipCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoAdvTipCountDown == null) {
        break missingId;
      }

      id = R.id.tvVideoAdvTipDesc;
      TextView tvVideoAdvTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoAdvTipDesc == null) {
        break missingId;
      }

      id = R.id.tvVideoContentIntroduction;
      TextView tvVideoContentIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoContentIntroduction == null) {
        break missingId;
      }

      id = R.id.tvVideoContentTitle;
      TextView tvVideoContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoContentTitle == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a missing view is reported
      // before a wrong root type.
      return new EvsFragmentVideoAdvMaskBinding((FrameLayout) rootView, btnAuto, btnToPayment, btnVideoAdvOutFailContinueButton, btnVideoAdvOutFailOutButton, btnVideoAdvTipButton, ivFragmentMask, ivVideoAdvOutFailTipClose, layoutContent, layoutVideoAdvOutFailTip, layoutVideoAdvTip, llVideoAdvTipIvClose, tvVideoAdvTipCountDown, tvVideoAdvTipDesc, tvVideoContentIntroduction, tvVideoContentTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, which the exception
    // message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the evs_fragment_me layout to typed final fields, so callers reach them
 * without their own lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up thirty-one child ids in a fixed order and calls the private constructor only when every
 * lookup returns a view, so an instance never holds a null reference. If any id is absent, no
 * binding is built and a NullPointerException names the first missing id.
 */
package com.ex.videosdk.databinding;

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

import com.ex.videosdk.R;
import com.ex.videosdk.refresh.SmartRefreshLayoutEx;

/**
 * Holds one reference per looked-up child plus the root and nothing else; all fields are final, so
 * an instance stays tied to the single view tree it was built from.
 */
public final class EvsFragmentMeBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to ConstraintLayout by the cast there; it is private and
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here down is set once in the constructor from the view bind found under
   * the matching id, for example this one from R.id.me_menu_my_coins_history_arrow_iv; the NonNull
   * marks hold because bind builds no instance while any lookup returned null.
   */
  @NonNull
  public final ImageView meMenuMyCoinsHistoryArrowIv;

  @NonNull
  public final ConstraintLayout meMenuMyCoinsHistoryCl;

  @NonNull
  public final ImageView meMenuMyCoinsHistoryIconIv;

  @NonNull
  public final TextView meMenuMyCoinsHistoryTitleTv;

  @NonNull
  public final ImageView meMenuMyListArrowIv;

  @NonNull
  public final ConstraintLayout meMenuMyListCl;

  @NonNull
  public final ImageView meMenuMyListIconIv;

  @NonNull
  public final TextView meMenuMyListTitleTv;

  @NonNull
  public final ImageView meMenuMyRechargeArrowIv;

  @NonNull
  public final ConstraintLayout meMenuMyRechargeCl;

  @NonNull
  public final ImageView meMenuMyRechargeIconIv;

  @NonNull
  public final TextView meMenuMyRechargeTitleTv;

  @NonNull
  public final ImageView meMenuMySpendingArrowIv;

  @NonNull
  public final ConstraintLayout meMenuMySpendingCl;

  @NonNull
  public final ImageView meMenuMySpendingIconIv;

  @NonNull
  public final TextView meMenuMySpendingTitleTv;

  /**
   * The view under R.id.me_menu_refresh_base must be a SmartRefreshLayoutEx or a subclass of it;
   * because findChildViewById returns whatever type the assignment asks for, a view of another
   * class shows up as a ClassCastException inside bind, not as a missing id.
   */
  @NonNull
  public final SmartRefreshLayoutEx meMenuRefreshBase;

  @NonNull
  public final ImageView meMenuSettingArrowIv;

  @NonNull
  public final ConstraintLayout meMenuSettingCl;

  @NonNull
  public final ImageView meMenuSettingIconIv;

  @NonNull
  public final TextView meMenuSettingTitleTv;

  @NonNull
  public final TextView meMenuVipActivateTv;

  @NonNull
  public final TextView meMenuVipExpireDateTv;

  @NonNull
  public final TextView meMenuVipTip1Tv;

  @NonNull
  public final TextView meMenuVipTip2Tv;

  @NonNull
  public final ConstraintLayout meMenuVipView;

  /**
   * The last five fields come from ids without the me_menu_ prefix, but bind treats them like the
   * rest: each is required and checked in the same sequence.
   */
  @NonNull
  public final TextView myCoinsTv;

  @NonNull
  public final ImageView myHeaderIv;

  @NonNull
  public final TextView myIdTv;

  @NonNull
  public final ConstraintLayout myInfoCl;

  @NonNull
  public final TextView myNameTv;

  /**
   * Private, so instances come only from bind, which passes the arguments in this declaration
   * order; many neighbouring parameters share a type, so swapping two of them would still compile
   * but attach the wrong views to the fields.
   */
  private EvsFragmentMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView meMenuMyCoinsHistoryArrowIv,
      @NonNull ConstraintLayout meMenuMyCoinsHistoryCl,
      @NonNull ImageView meMenuMyCoinsHistoryIconIv, @NonNull TextView meMenuMyCoinsHistoryTitleTv,
      @NonNull ImageView meMenuMyListArrowIv, @NonNull ConstraintLayout meMenuMyListCl,
      @NonNull ImageView meMenuMyListIconIv, @NonNull TextView meMenuMyListTitleTv,
      @NonNull ImageView meMenuMyRechargeArrowIv, @NonNull ConstraintLayout meMenuMyRechargeCl,
      @NonNull ImageView meMenuMyRechargeIconIv, @NonNull TextView meMenuMyRechargeTitleTv,
      @NonNull ImageView meMenuMySpendingArrowIv, @NonNull ConstraintLayout meMenuMySpendingCl,
      @NonNull ImageView meMenuMySpendingIconIv, @NonNull TextView meMenuMySpendingTitleTv,
      @NonNull SmartRefreshLayoutEx meMenuRefreshBase, @NonNull ImageView meMenuSettingArrowIv,
      @NonNull ConstraintLayout meMenuSettingCl, @NonNull ImageView meMenuSettingIconIv,
      @NonNull TextView meMenuSettingTitleTv, @NonNull TextView meMenuVipActivateTv,
      @NonNull TextView meMenuVipExpireDateTv, @NonNull TextView meMenuVipTip1Tv,
      @NonNull TextView meMenuVipTip2Tv, @NonNull ConstraintLayout meMenuVipView,
      @NonNull TextView myCoinsTv, @NonNull ImageView myHeaderIv, @NonNull TextView myIdTv,
      @NonNull ConstraintLayout myInfoCl, @NonNull TextView myNameTv) {
    // Plain stores with no checks or copies, since bind has already rejected null for every
    // argument.
    this.rootView = rootView;
    this.meMenuMyCoinsHistoryArrowIv = meMenuMyCoinsHistoryArrowIv;
    this.meMenuMyCoinsHistoryCl = meMenuMyCoinsHistoryCl;
    this.meMenuMyCoinsHistoryIconIv = meMenuMyCoinsHistoryIconIv;
    this.meMenuMyCoinsHistoryTitleTv = meMenuMyCoinsHistoryTitleTv;
    this.meMenuMyListArrowIv = meMenuMyListArrowIv;
    this.meMenuMyListCl = meMenuMyListCl;
    this.meMenuMyListIconIv = meMenuMyListIconIv;
    this.meMenuMyListTitleTv = meMenuMyListTitleTv;
    this.meMenuMyRechargeArrowIv = meMenuMyRechargeArrowIv;
    this.meMenuMyRechargeCl = meMenuMyRechargeCl;
    this.meMenuMyRechargeIconIv = meMenuMyRechargeIconIv;
    this.meMenuMyRechargeTitleTv = meMenuMyRechargeTitleTv;
    this.meMenuMySpendingArrowIv = meMenuMySpendingArrowIv;
    this.meMenuMySpendingCl = meMenuMySpendingCl;
    this.meMenuMySpendingIconIv = meMenuMySpendingIconIv;
    this.meMenuMySpendingTitleTv = meMenuMySpendingTitleTv;
    this.meMenuRefreshBase = meMenuRefreshBase;
    this.meMenuSettingArrowIv = meMenuSettingArrowIv;
    this.meMenuSettingCl = meMenuSettingCl;
    this.meMenuSettingIconIv = meMenuSettingIconIv;
    this.meMenuSettingTitleTv = meMenuSettingTitleTv;
    this.meMenuVipActivateTv = meMenuVipActivateTv;
    this.meMenuVipExpireDateTv = meMenuVipExpireDateTv;
    this.meMenuVipTip1Tv = meMenuVipTip1Tv;
    this.meMenuVipTip2Tv = meMenuVipTip2Tv;
    this.meMenuVipView = meMenuVipView;
    this.myCoinsTv = myCoinsTv;
    this.myHeaderIv = myHeaderIv;
    this.myIdTv = myIdTv;
    this.myInfoCl = myInfoCl;
    this.myNameTv = myNameTv;
  }

  /**
   * Narrows the View return of ViewBinding.getRoot to ConstraintLayout and returns the same object
   * that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static EvsFragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root afterwards, so inflate hands back
   * the layout root rather than the parent and bind receives that root. A non-null parent with
   * attachToParent false still lets the inflater build layout params for the root from it;
   * attachToParent true requires a non-null parent because addView is called on it.
   */
  @NonNull
  public static EvsFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evs_fragment_me, parent, false);
    // Attaching happens before bind, so the inflated tree is already inside the parent if bind
    // then throws for a missing id.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds all the required ids, whether it came from inflate or
   * was inflated elsewhere; the root itself must be a ConstraintLayout because of the cast at the
   * return.
   */
  @NonNull
  public static EvsFragmentMeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The lookups run in alphabetical order of id name, and that order decides which id is
      // reported when several are absent: with both me_menu_my_list_cl and my_name_tv missing, the
      // message names me_menu_my_list_cl.
      id = R.id.me_menu_my_coins_history_arrow_iv;
      // findChildViewById looks for a view with this id below rootView and returns null when none
      // is found; a found view of another class throws ClassCastException at this assignment
      // instead of taking the break.
      ImageView meMenuMyCoinsHistoryArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (meMenuMyCoinsHistoryArrowIv == null) {
        break missingId;
      }

      id = R.id.me_menu_my_coins_history_cl;
      ConstraintLayout meMenuMyCoinsHistoryCl = ViewBindings.findChildViewById(rootView, id);
      if (meMenuMyCoinsHistoryCl == null) {
        break missingId;
      }

      id = R.id.me_menu_my_coins_history_icon_iv;
      ImageView meMenuMyCoinsHistoryIconIv = ViewBindings.findChildViewById(rootView, id);
      if (meMenuMyCoinsHistoryIconIv == null) {
        break missingId;
      }

      id = R.id.me_menu_my_coins_history_title_tv;
      TextView meMenuMyCoinsHistoryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (meMenuMyCoinsHistoryTitleTv == null) {
        break missingId;
      }

      id = R.id.me_menu_my_list_arrow_iv;
      ImageView meMenuMyListArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (meMenuMyListArrowIv == null) {
        break missingId;
      }

      id = R.id.me_menu_my_list_cl;
      ConstraintLayout meMenuMyListCl = ViewBindings.findChildViewById(rootView, id);
      if (meMenuMyListCl == null) {
        break missingId;
      }

      id = R.id.me_menu_my_list_icon_iv;
      ImageView meMenuMyListIconIv = ViewBindings.findChildViewById(rootView, id);
      if (meMenuMyListIconIv == null) {
        break missingId;
      }

      id = R.id.me_menu_my_list_title_tv;
      TextView meMenuMyListTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (meMenuMyListTitleTv == null) {
        break missingId;
      }

      id = R.id.me_menu_my_recharge_arrow_iv;
      ImageView meMenuMyRechargeArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (meMenuMyRechargeArrowIv == null) {
        break missingId;
      }

      id = R.id.me_menu_my_recharge_cl;
      ConstraintLayout meMenuMyRechargeCl = ViewBindings.findChildViewById(rootView, id);
      if (meMenuMyRechargeCl == null) {
        break missingId;
      }

      id = R.id.me_menu_my_recharge_icon_iv;
      ImageView meMenuMyRechargeIconIv = ViewBindings.findChildViewById(rootView, id);
      if (meMenuMyRechargeIconIv == null) {
        break missingId;
      }

      id = R.id.me_menu_my_recharge_title_tv;
      TextView meMenuMyRechargeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (meMenuMyRechargeTitleTv == null) {
        break missingId;
      }

      id = R.id.me_menu_my_spending_arrow_iv;
      ImageView meMenuMySpendingArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (meMenuMySpendingArrowIv == null) {
        break missingId;
      }

      id = R.id.me_menu_my_spending_cl;
      ConstraintLayout meMenuMySpendingCl = ViewBindings.findChildViewById(rootView, id);
      if (meMenuMySpendingCl == null) {
        break missingId;
      }

      id = R.id.me_menu_my_spending_icon_iv;
      ImageView meMenuMySpendingIconIv = ViewBindings.findChildViewById(rootView, id);
      if (meMenuMySpendingIconIv == null) {
        break missingId;
      }

      id = R.id.me_menu_my_spending_title_tv;
      TextView meMenuMySpendingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (meMenuMySpendingTitleTv == null) {
        break missingId;
      }

      id = R.id.me_menu_refresh_base;
      SmartRefreshLayoutEx meMenuRefreshBase = ViewBindings.findChildViewById(rootView, id);
      if (meMenuRefreshBase == null) {
        break missingId;
      }

      id = R.id.me_menu_setting_arrow_iv;
      ImageView meMenuSettingArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (meMenuSettingArrowIv == null) {
        break missingId;
      }

      id = R.id.me_menu_setting_cl;
      ConstraintLayout meMenuSettingCl = ViewBindings.findChildViewById(rootView, id);
      if (meMenuSettingCl == null) {
        break missingId;
      }

      id = R.id.me_menu_setting_icon_iv;
      ImageView meMenuSettingIconIv = ViewBindings.findChildViewById(rootView, id);
      if (meMenuSettingIconIv == null) {
        break missingId;
      }

      id = R.id.me_menu_setting_title_tv;
      TextView meMenuSettingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (meMenuSettingTitleTv == null) {
        break missingId;
      }

      id = R.id.me_menu_vip_activate_tv;
      TextView meMenuVipActivateTv = ViewBindings.findChildViewById(rootView, id);
      if (meMenuVipActivateTv == null) {
        break missingId;
      }

      id = R.id.me_menu_vip_expire_date_tv;
      TextView meMenuVipExpireDateTv = ViewBindings.findChildViewById(rootView, id);
      if (meMenuVipExpireDateTv == null) {
        break missingId;
      }

      id = R.id.me_menu_vip_tip_1_tv;
      TextView meMenuVipTip1Tv = ViewBindings.findChildViewById(rootView, id);
      if (meMenuVipTip1Tv == null) {
        break missingId;
      }

      id = R.id.me_menu_vip_tip_2_tv;
      TextView meMenuVipTip2Tv = ViewBindings.findChildViewById(rootView, id);
      if (meMenuVipTip2Tv == null) {
        break missingId;
      }

      id = R.id.me_menu_vip_view;
      ConstraintLayout meMenuVipView = ViewBindings.findChildViewById(rootView, id);
      if (meMenuVipView == null) {
        break missingId;
      }

      id = R.id.my_coins_tv;
      TextView myCoinsTv = ViewBindings.findChildViewById(rootView, id);
      if (myCoinsTv == null) {
        break missingId;
      }

      id = R.id.my_header_iv;
      ImageView myHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (myHeaderIv == null) {
        break missingId;
      }

      id = R.id.my_id_tv;
      TextView myIdTv = ViewBindings.findChildViewById(rootView, id);
      if (myIdTv == null) {
        break missingId;
      }

      id = R.id.my_info_cl;
      ConstraintLayout myInfoCl = ViewBindings.findChildViewById(rootView, id);
      if (myInfoCl == null) {
        break missingId;
      }

      // Last required id; reaching the return below means all thirty-one lookups succeeded.
      id = R.id.my_name_tv;
      TextView myNameTv = ViewBindings.findChildViewById(rootView, id);
      if (myNameTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; the arguments
      // must stay in the constructor's parameter order.
      return new EvsFragmentMeBinding((ConstraintLayout) rootView, meMenuMyCoinsHistoryArrowIv,
          meMenuMyCoinsHistoryCl, meMenuMyCoinsHistoryIconIv, meMenuMyCoinsHistoryTitleTv,
          meMenuMyListArrowIv, meMenuMyListCl, meMenuMyListIconIv, meMenuMyListTitleTv,
          meMenuMyRechargeArrowIv, meMenuMyRechargeCl, meMenuMyRechargeIconIv,
          meMenuMyRechargeTitleTv, meMenuMySpendingArrowIv, meMenuMySpendingCl, meMenuMySpendingIconIv,
          meMenuMySpendingTitleTv, meMenuRefreshBase, meMenuSettingArrowIv, meMenuSettingCl,
          meMenuSettingIconIv, meMenuSettingTitleTv, meMenuVipActivateTv, meMenuVipExpireDateTv,
          meMenuVipTip1Tv, meMenuVipTip2Tv, meMenuVipView, myCoinsTv, myHeaderIv, myIdTv, myInfoCl,
          myNameTv);
    }
    // Reached only through a break, with id holding the first absent id; getResourceName turns it
    // into the package:type/entry form, so a missing my_id_tv gives a name ending in id/my_id_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked; nothing in this class catches it, so it reaches whoever called bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

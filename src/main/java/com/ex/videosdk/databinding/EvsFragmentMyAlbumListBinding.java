/*
 * Binds the evs_fragment_my_album_list layout to typed fields, one of which is a nested binding
 * for an included layout. Both inflate overloads end in bind, which looks up six child ids in
 * order and builds the object only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id. The recBaseTvList child is found as a plain
 * View and handed to EvsLayoutBaseRecyclerviewBinding.bind, so views inside that part of the tree
 * are reached through the nested binding's fields rather than fields here.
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

public final class EvsFragmentMyAlbumListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final ConstraintLayout deleteAllView;

  @NonNull
  public final ImageView ivCheckBox;

  /**
   * A binding object rather than a View; the included layout's root and children are reached
   * through this object's own members.
   */
  @NonNull
  public final EvsLayoutBaseRecyclerviewBinding recBaseTvList;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSelectAll;

  private EvsFragmentMyAlbumListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomView, @NonNull ConstraintLayout deleteAllView,
      @NonNull ImageView ivCheckBox, @NonNull EvsLayoutBaseRecyclerviewBinding recBaseTvList,
      @NonNull TextView tvDelete, @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.deleteAllView = deleteAllView;
    this.ivCheckBox = ivCheckBox;
    this.recBaseTvList = recBaseTvList;
    this.tvDelete = tvDelete;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsFragmentMyAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the root is inflated with attachToRoot false and
   * added afterwards, so bind receives the layout root and not the parent.
   */
  @NonNull
  public static EvsFragmentMyAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evs_fragment_my_album_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsFragmentMyAlbumListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.bottom_view;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.delete_all_view;
      ConstraintLayout deleteAllView = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllView == null) {
        break missingId;
      }

      id = R.id.iv_checkBox;
      ImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      // Looked up as a plain View because the field holds a binding; the null check still runs
      // before the nested bind.
      id = R.id.recBaseTvList;
      View recBaseTvList = ViewBindings.findChildViewById(rootView, id);
      if (recBaseTvList == null) {
        break missingId;
      }
      // The nested bind runs before tv_delete and tv_select_all are checked, so anything it throws
      // surfaces ahead of a missing-id error for those two.
      EvsLayoutBaseRecyclerviewBinding binding_recBaseTvList = EvsLayoutBaseRecyclerviewBinding.bind(recBaseTvList);

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; the arguments follow the constructor's
      // parameter order.
      return new EvsFragmentMyAlbumListBinding((ConstraintLayout) rootView, bottomView,
          deleteAllView, ivCheckBox, binding_recBaseTvList, tvDelete, tvSelectAll);
    }
    // Reached only through a break; id then holds the first absent id, for example tv_delete when
    // the first four lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a vertical album item layout whose root is a ConstraintLayout, holding direct references
 * to its two text views and its album image view. Both inflate overloads build the layout and pass
 * it to bind. bind also accepts an existing view, and it constructs the holder only after all
 * three children are found by ID.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;
import com.ex.videosdk.ui.view.BCAlbumImageView;

public final class EvsHomeGroupVerticalAlbumItemBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView verticalAlbumCategorys;

  @NonNull
  public final BCAlbumImageView verticalAlbumImageView;

  @NonNull
  public final TextView verticalAlbumTitle;

  private EvsHomeGroupVerticalAlbumItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView verticalAlbumCategorys, @NonNull BCAlbumImageView verticalAlbumImageView,
      @NonNull TextView verticalAlbumTitle) {
    this.rootView = rootView;
    this.verticalAlbumCategorys = verticalAlbumCategorys;
    this.verticalAlbumImageView = verticalAlbumImageView;
    this.verticalAlbumTitle = verticalAlbumTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Fails fast: a missing child raises NullPointerException instead of returning a partly filled
   * binding.
   */
  @NonNull
  public static EvsHomeGroupVerticalAlbumItemBinding bind(@NonNull View rootView) {
    // Assigned before each search, so at the break it holds the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.vertical_album_categorys;
      TextView verticalAlbumCategorys = ViewBindings.findChildViewById(rootView, id);
      if (verticalAlbumCategorys == null) {
        break missingId;
      }

      id = R.id.vertical_album_image_view;
      BCAlbumImageView verticalAlbumImageView = ViewBindings.findChildViewById(rootView, id);
      if (verticalAlbumImageView == null) {
        break missingId;
      }

      id = R.id.vertical_album_title;
      TextView verticalAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (verticalAlbumTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new EvsHomeGroupVerticalAlbumItemBinding((ConstraintLayout) rootView,
          verticalAlbumCategorys, verticalAlbumImageView, verticalAlbumTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EvsHomeGroupVerticalAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsHomeGroupVerticalAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false lets the inflater build layout params from the parent
    // without adding the view; the adding happens below.
    View root = inflater.inflate(R.layout.evs_home_group_vertical_album_item, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

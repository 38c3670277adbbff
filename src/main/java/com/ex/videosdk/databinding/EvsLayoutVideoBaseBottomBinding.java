/*
 * Binds the bottom bar of a video view: a LinearLayout root holding a CustomSeekBar progress bar
 * and a text view. bind looks up the two children by ID and reuses the root itself as
 * layoutBottom. inflate creates the layout and passes it to bind, which throws
 * NullPointerException naming the first missing child.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;
import com.ex.videosdk.ui.view.CustomSeekBar;

/**
 * Container root {@link LinearLayout}.
 *
 */
public final class EvsLayoutVideoBaseBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomSeekBar bottomProgress;

  /**
   * The same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView tvWxRegistrationNumber;

  private EvsLayoutVideoBaseBottomBinding(@NonNull LinearLayout rootView,
      @NonNull CustomSeekBar bottomProgress, @NonNull LinearLayout layoutBottom,
      @NonNull TextView tvWxRegistrationNumber) {
    this.rootView = rootView;
    this.bottomProgress = bottomProgress;
    this.layoutBottom = layoutBottom;
    this.tvWxRegistrationNumber = tvWxRegistrationNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsLayoutVideoBaseBottomBinding bind(@NonNull View rootView) {
    // Holds the ID being searched, so the message after the block names the lookup that failed.
    int id;
    missingId: {
      id = R.id.bottomProgress;
      CustomSeekBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      // No lookup here, because the root is layoutBottom. This step cannot break out and leaves id
      // unchanged, and the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutBottom = (LinearLayout) rootView;

      // Checked after bottomProgress, so if both children are absent the error names
      // bottomProgress.
      id = R.id.tvWxRegistrationNumber;
      TextView tvWxRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWxRegistrationNumber == null) {
        break missingId;
      }

      return new EvsLayoutVideoBaseBottomBinding((LinearLayout) rootView, bottomProgress,
          layoutBottom, tvWxRegistrationNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EvsLayoutVideoBaseBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsLayoutVideoBaseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the bar's own root rather than parent.
    View root = inflater.inflate(R.layout.evs_layout_video_base_bottom, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

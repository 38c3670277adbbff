/*
 * Finds the three named views of the payment agreement pop-up in an inflated layout and keeps them
 * with its LinearLayout root. It fails at once with the resource name of the first view that is
 * absent.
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

/**
 * A payment agreement's pop-up (evs_dialog_payment_agreement): its title, its text and the close button.
 */
public final class EvsDialogPaymentAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgreementContent;

  @NonNull
  public final TextView tvAgreementTitle;

  @NonNull
  public final TextView tvPaymentAgreementClose;

  private EvsDialogPaymentAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAgreementContent,
      @NonNull TextView tvAgreementTitle,
      @NonNull TextView tvPaymentAgreementClose) {
    this.rootView = rootView;
    this.tvAgreementContent = tvAgreementContent;
    this.tvAgreementTitle = tvAgreementTitle;
    this.tvPaymentAgreementClose = tvPaymentAgreementClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsDialogPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsDialogPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so the root's layout parameters resolve, but attached only below and
    // only when asked. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.evs_dialog_payment_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsDialogPaymentAgreementBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each lookup jump straight to the error, with id still holding the
    // view that was not found.
    missingId: {
      id = R.id.tvAgreementContent;
      TextView tvAgreementContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementContent == null) {
        break missingId;
      }

      id = R.id.tvAgreementTitle;
      TextView tvAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementTitle == null) {
        break missingId;
      }

      id = R.id.tvPaymentAgreementClose;
      TextView tvPaymentAgreementClose = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAgreementClose == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new EvsDialogPaymentAgreementBinding((LinearLayout) rootView, tvAgreementContent, tvAgreementTitle, tvPaymentAgreementClose);
    }
    // Resolves the numeric id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

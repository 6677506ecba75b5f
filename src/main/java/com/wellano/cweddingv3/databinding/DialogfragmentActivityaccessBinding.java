/*
 * Binds the layout R.layout.dialogfragment_activityaccess, whose root is a RelativeLayout, to six
 * final fields: two buttons, a ConstraintLayout, a CardView, an ImageView and a TextView. Both
 * inflate overloads build the tree and pass its root to bind. bind looks up the six children in a
 * fixed order and reaches the private constructor only when all are non-null, so a returned
 * binding never holds a null field.
 */
package com.wellano.cweddingv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellano.cweddingv3.R;

public final class DialogfragmentActivityaccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnActivityaccessdialogfragmentCancel;

  @NonNull
  public final Button btnActivityaccessdialogfragmentEnter;

  @NonNull
  public final ConstraintLayout clActivityaccessdialogfragment;

  @NonNull
  public final CardView cvActivityaccessdialogfragment;

  @NonNull
  public final ImageView ivActivityaccessdialogfragmentLogo;

  @NonNull
  public final TextView tvActivityaccessdialogfragmentTitle;

  /**
   * Receives views bind has already found; nothing here checks them again.
   */
  private DialogfragmentActivityaccessBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnActivityaccessdialogfragmentCancel,
      @NonNull Button btnActivityaccessdialogfragmentEnter,
      @NonNull ConstraintLayout clActivityaccessdialogfragment,
      @NonNull CardView cvActivityaccessdialogfragment,
      @NonNull ImageView ivActivityaccessdialogfragmentLogo,
      @NonNull TextView tvActivityaccessdialogfragmentTitle) {
    this.rootView = rootView;
    this.btnActivityaccessdialogfragmentCancel = btnActivityaccessdialogfragmentCancel;
    this.btnActivityaccessdialogfragmentEnter = btnActivityaccessdialogfragmentEnter;
    this.clActivityaccessdialogfragment = clActivityaccessdialogfragment;
    this.cvActivityaccessdialogfragment = cvActivityaccessdialogfragment;
    this.ivActivityaccessdialogfragmentLogo = ivActivityaccessdialogfragmentLogo;
    this.tvActivityaccessdialogfragmentTitle = tvActivityaccessdialogfragmentTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogfragmentActivityaccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentActivityaccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the inflated root, which bind needs; the parent
    // still shapes its layout params. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialogfragment_activityaccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the inflated root whether or not it was just added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogfragmentActivityaccessBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    // The lookup order is also the order of failure: if both buttons are absent, the exception
    // names the cancel button, because its check runs first.
    missingId: {
      id = R.id.btn_activityaccessdialogfragment_cancel;
      Button btnActivityaccessdialogfragmentCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnActivityaccessdialogfragmentCancel == null) {
        break missingId;
      }

      id = R.id.btn_activityaccessdialogfragment_enter;
      Button btnActivityaccessdialogfragmentEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnActivityaccessdialogfragmentEnter == null) {
        break missingId;
      }

      id = R.id.cl_activityaccessdialogfragment;
      ConstraintLayout clActivityaccessdialogfragment = ViewBindings.findChildViewById(rootView, id);
      if (clActivityaccessdialogfragment == null) {
        break missingId;
      }

      id = R.id.cv_activityaccessdialogfragment;
      CardView cvActivityaccessdialogfragment = ViewBindings.findChildViewById(rootView, id);
      if (cvActivityaccessdialogfragment == null) {
        break missingId;
      }

      id = R.id.iv_activityaccessdialogfragment_logo;
      ImageView ivActivityaccessdialogfragmentLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityaccessdialogfragmentLogo == null) {
        break missingId;
      }

      id = R.id.tv_activityaccessdialogfragment_title;
      TextView tvActivityaccessdialogfragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityaccessdialogfragmentTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the view given to bind is not a RelativeLayout, even after
      // every child was found.
      return new DialogfragmentActivityaccessBinding((RelativeLayout) rootView,
          btnActivityaccessdialogfragmentCancel, btnActivityaccessdialogfragmentEnter,
          clActivityaccessdialogfragment, cvActivityaccessdialogfragment,
          ivActivityaccessdialogfragmentLogo, tvActivityaccessdialogfragmentTitle);
    }
    // Only the id of the first missing view reaches the message, in the resource's full
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout R.layout.dialogfragment_loading, with a RelativeLayout root, to seven final
 * fields: a button, an ImageView, a LinearLayout, a RelativeLayout, two TextViews and a plain
 * View. Both inflate overloads build the tree and call bind on its root. bind looks up each child
 * in a fixed order and hands them to the private constructor only if none is null. Otherwise it
 * throws with the name of the first missing id, so a binding never holds part of the layout.
 */
package com.wellano.cweddingv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellano.cweddingv3.R;

public final class DialogfragmentLoadingBinding implements ViewBinding {
  /**
   * Returned by getRoot with its RelativeLayout type, so callers can use it without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLoadingDialogfragmentCancel;

  @NonNull
  public final ImageView ivLoadingDialogfragmentClose;

  @NonNull
  public final LinearLayout llLoadingDialogfragmentBody;

  @NonNull
  public final RelativeLayout rlLoadingDialogfragmentBody;

  @NonNull
  public final TextView tvLoadingDialogfragmentContent;

  @NonNull
  public final TextView tvLoadingDialogfragmentTitle;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View vLoadingDialogfragmentSize;

  /**
   * Private; bind is its only caller, and every argument has already been checked non-null.
   */
  private DialogfragmentLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnLoadingDialogfragmentCancel,
      @NonNull ImageView ivLoadingDialogfragmentClose,
      @NonNull LinearLayout llLoadingDialogfragmentBody,
      @NonNull RelativeLayout rlLoadingDialogfragmentBody,
      @NonNull TextView tvLoadingDialogfragmentContent,
      @NonNull TextView tvLoadingDialogfragmentTitle, @NonNull View vLoadingDialogfragmentSize) {
    this.rootView = rootView;
    this.btnLoadingDialogfragmentCancel = btnLoadingDialogfragmentCancel;
    this.ivLoadingDialogfragmentClose = ivLoadingDialogfragmentClose;
    this.llLoadingDialogfragmentBody = llLoadingDialogfragmentBody;
    this.rlLoadingDialogfragmentBody = rlLoadingDialogfragmentBody;
    this.tvLoadingDialogfragmentContent = tvLoadingDialogfragmentContent;
    this.tvLoadingDialogfragmentTitle = tvLoadingDialogfragmentTitle;
    this.vLoadingDialogfragmentSize = vLoadingDialogfragmentSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogfragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null and attach false, so the root is built without container layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the call returns the inflated root rather than the parent, while the
    // parent still builds its layout params. Attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialogfragment_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogfragmentLoadingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    // Failures report in lookup order: if the cancel button and the close image are both absent,
    // only the button's id is named.
    missingId: {
      id = R.id.btn_loading_dialogfragment_cancel;
      Button btnLoadingDialogfragmentCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadingDialogfragmentCancel == null) {
        break missingId;
      }

      id = R.id.iv_loading_dialogfragment_close;
      ImageView ivLoadingDialogfragmentClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingDialogfragmentClose == null) {
        break missingId;
      }

      id = R.id.ll_loading_dialogfragment_body;
      LinearLayout llLoadingDialogfragmentBody = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingDialogfragmentBody == null) {
        break missingId;
      }

      id = R.id.rl_loading_dialogfragment_body;
      RelativeLayout rlLoadingDialogfragmentBody = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadingDialogfragmentBody == null) {
        break missingId;
      }

      id = R.id.tv_loading_dialogfragment_content;
      TextView tvLoadingDialogfragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingDialogfragmentContent == null) {
        break missingId;
      }

      id = R.id.tv_loading_dialogfragment_title;
      TextView tvLoadingDialogfragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingDialogfragmentTitle == null) {
        break missingId;
      }

      id = R.id.v_loading_dialogfragment_size;
      // With the variable typed View, the generic lookup adds no class check here, so only a
      // missing id can fail this step.
      View vLoadingDialogfragmentSize = ViewBindings.findChildViewById(rootView, id);
      if (vLoadingDialogfragmentSize == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast, after all
      // seven children were found.
      return new DialogfragmentLoadingBinding((RelativeLayout) rootView,
          btnLoadingDialogfragmentCancel, ivLoadingDialogfragmentClose, llLoadingDialogfragmentBody,
          rlLoadingDialogfragmentBody, tvLoadingDialogfragmentContent, tvLoadingDialogfragmentTitle,
          vLoadingDialogfragmentSize);
    }
    // Only the id of the first missing view reaches the message, in the resource's full
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

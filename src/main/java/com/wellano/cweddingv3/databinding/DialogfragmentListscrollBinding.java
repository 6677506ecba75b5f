/*
 * Binds the layout R.layout.dialogfragment_listscroll, which has a LinearLayout root, to final
 * fields for a button, a NumberPicker, a TextView and three nested layouts. The inflate overloads
 * create the tree and forward its root to bind. bind checks six ids in order, and the private
 * constructor runs only when none is missing. Callers then use the fields, such as the
 * NumberPicker, without lookups of their own.
 */
package com.wellano.cweddingv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellano.cweddingv3.R;

public final class DialogfragmentListscrollBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, so the root type here must match the layout's root
   * element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnListscrollDialogfragmentSure;

  @NonNull
  public final LinearLayout llListscrollDialogfragmentBody;

  @NonNull
  public final NumberPicker npListscrollDialogfragmentBody;

  @NonNull
  public final RelativeLayout rlListscrollDialogfragment;

  @NonNull
  public final RelativeLayout rlListscrollDialogfragmentBody;

  @NonNull
  public final TextView tvListscrollDialogfragmentTitle;

  /**
   * Only bind calls this, after all six children are found, so every public field is non-null.
   */
  private DialogfragmentListscrollBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnListscrollDialogfragmentSure,
      @NonNull LinearLayout llListscrollDialogfragmentBody,
      @NonNull NumberPicker npListscrollDialogfragmentBody,
      @NonNull RelativeLayout rlListscrollDialogfragment,
      @NonNull RelativeLayout rlListscrollDialogfragmentBody,
      @NonNull TextView tvListscrollDialogfragmentTitle) {
    this.rootView = rootView;
    this.btnListscrollDialogfragmentSure = btnListscrollDialogfragmentSure;
    this.llListscrollDialogfragmentBody = llListscrollDialogfragmentBody;
    this.npListscrollDialogfragmentBody = npListscrollDialogfragmentBody;
    this.rlListscrollDialogfragment = rlListscrollDialogfragment;
    this.rlListscrollDialogfragmentBody = rlListscrollDialogfragmentBody;
    this.tvListscrollDialogfragmentTitle = tvListscrollDialogfragmentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogfragmentListscrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root keeps only its own declared layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentListscrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the return is the layout root, not the parent. When attachToParent
    // is true, the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialogfragment_listscroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogfragmentListscrollBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups stop at the first null, so the exception names one view even when several are
    // missing.
    missingId: {
      id = R.id.btn_listscroll_dialogfragment_sure;
      Button btnListscrollDialogfragmentSure = ViewBindings.findChildViewById(rootView, id);
      if (btnListscrollDialogfragmentSure == null) {
        break missingId;
      }

      id = R.id.ll_listscroll_dialogfragment_body;
      LinearLayout llListscrollDialogfragmentBody = ViewBindings.findChildViewById(rootView, id);
      if (llListscrollDialogfragmentBody == null) {
        break missingId;
      }

      id = R.id.np_listscroll_dialogfragment_body;
      // The generic lookup casts at this assignment, so a view with this id that is not a
      // NumberPicker throws ClassCastException rather than being treated as missing.
      NumberPicker npListscrollDialogfragmentBody = ViewBindings.findChildViewById(rootView, id);
      if (npListscrollDialogfragmentBody == null) {
        break missingId;
      }

      id = R.id.rl_listscroll_dialogfragment;
      RelativeLayout rlListscrollDialogfragment = ViewBindings.findChildViewById(rootView, id);
      if (rlListscrollDialogfragment == null) {
        break missingId;
      }

      id = R.id.rl_listscroll_dialogfragment_body;
      RelativeLayout rlListscrollDialogfragmentBody = ViewBindings.findChildViewById(rootView, id);
      if (rlListscrollDialogfragmentBody == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_listscroll_dialogfragment_title;
      TextView tvListscrollDialogfragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListscrollDialogfragmentTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind received a root of another type,
      // though every child was found.
      return new DialogfragmentListscrollBinding((LinearLayout) rootView,
          btnListscrollDialogfragmentSure, llListscrollDialogfragmentBody,
          npListscrollDialogfragmentBody, rlListscrollDialogfragment,
          rlListscrollDialogfragmentBody, tvListscrollDialogfragmentTitle);
    }
    // getResourceName returns the full package:type/entry name of the id that broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

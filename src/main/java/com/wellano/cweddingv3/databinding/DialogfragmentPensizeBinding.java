/*
 * Wraps one inflated dialog layout: a RelativeLayout root whose children are two buttons, two
 * images, two nested RelativeLayouts, a SeekBar and a title TextView, each exposed as a final
 * field. Both inflate overloads build the tree from R.layout.dialogfragment_pensize and pass its
 * root to bind. bind looks up every child by id and either returns a fully populated binding or
 * throws, naming the first id it could not find. No state is kept beyond the view references
 * themselves.
 */
package com.wellano.cweddingv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellano.cweddingv3.R;

/**
 * Instances come only from bind, the sole caller of the private constructor, so every public field
 * points at a view that bind actually found.
 */
public final class DialogfragmentPensizeBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class before constructing the
   * binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDialogfragmentPensizeCancel;

  @NonNull
  public final Button btnDialogfragmentPensizeSure;

  @NonNull
  public final ImageView ivDialogfragmentPensizeMaxium;

  @NonNull
  public final ImageView ivDialogfragmentPensizeMinum;

  @NonNull
  public final RelativeLayout rlDialogfragmentPensize;

  @NonNull
  public final RelativeLayout rlDialogfragmentPensizeMiddle;

  @NonNull
  public final SeekBar sbDialogfragmentPensize;

  @NonNull
  public final TextView tvDialogfragmentPensizeTitle;

  /**
   * Only stores its arguments; every null check has already happened in bind.
   */
  private DialogfragmentPensizeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDialogfragmentPensizeCancel, @NonNull Button btnDialogfragmentPensizeSure,
      @NonNull ImageView ivDialogfragmentPensizeMaxium,
      @NonNull ImageView ivDialogfragmentPensizeMinum,
      @NonNull RelativeLayout rlDialogfragmentPensize,
      @NonNull RelativeLayout rlDialogfragmentPensizeMiddle,
      @NonNull SeekBar sbDialogfragmentPensize, @NonNull TextView tvDialogfragmentPensizeTitle) {
    this.rootView = rootView;
    this.btnDialogfragmentPensizeCancel = btnDialogfragmentPensizeCancel;
    this.btnDialogfragmentPensizeSure = btnDialogfragmentPensizeSure;
    this.ivDialogfragmentPensizeMaxium = ivDialogfragmentPensizeMaxium;
    this.ivDialogfragmentPensizeMinum = ivDialogfragmentPensizeMinum;
    this.rlDialogfragmentPensize = rlDialogfragmentPensize;
    this.rlDialogfragmentPensizeMiddle = rlDialogfragmentPensizeMiddle;
    this.sbDialogfragmentPensize = sbDialogfragmentPensize;
    this.tvDialogfragmentPensizeTitle = tvDialogfragmentPensizeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogfragmentPensizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentPensizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below lets the parent supply layout params during
    // inflation, while attaching stays under the caller's control through attachToParent.
    View root = inflater.inflate(R.layout.dialogfragment_pensize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogfragmentPensizeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives a single failure exit: any failed lookup breaks past the return,
    // leaving id set to the view that was missing.
    missingId: {
      id = R.id.btn_dialogfragment_pensize_cancel;
      // findChildViewById searches beneath rootView, so the root itself is never matched by one of
      // these ids.
      Button btnDialogfragmentPensizeCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogfragmentPensizeCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialogfragment_pensize_sure;
      Button btnDialogfragmentPensizeSure = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogfragmentPensizeSure == null) {
        break missingId;
      }

      id = R.id.iv_dialogfragment_pensize_maxium;
      ImageView ivDialogfragmentPensizeMaxium = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogfragmentPensizeMaxium == null) {
        break missingId;
      }

      id = R.id.iv_dialogfragment_pensize_minum;
      ImageView ivDialogfragmentPensizeMinum = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogfragmentPensizeMinum == null) {
        break missingId;
      }

      id = R.id.rl_dialogfragment_pensize;
      RelativeLayout rlDialogfragmentPensize = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogfragmentPensize == null) {
        break missingId;
      }

      id = R.id.rl_dialogfragment_pensize_middle;
      RelativeLayout rlDialogfragmentPensizeMiddle = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogfragmentPensizeMiddle == null) {
        break missingId;
      }

      id = R.id.sb_dialogfragment_pensize;
      SeekBar sbDialogfragmentPensize = ViewBindings.findChildViewById(rootView, id);
      if (sbDialogfragmentPensize == null) {
        break missingId;
      }

      id = R.id.tv_dialogfragment_pensize_title;
      TextView tvDialogfragmentPensizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogfragmentPensizeTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new DialogfragmentPensizeBinding((RelativeLayout) rootView,
          btnDialogfragmentPensizeCancel, btnDialogfragmentPensizeSure,
          ivDialogfragmentPensizeMaxium, ivDialogfragmentPensizeMinum, rlDialogfragmentPensize,
          rlDialogfragmentPensizeMiddle, sbDialogfragmentPensize, tvDialogfragmentPensizeTitle);
    }
    // Example: if the cancel button is found but the sure button is not, id still holds
    // R.id.btn_dialogfragment_pensize_sure, and the message ends with that entry in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

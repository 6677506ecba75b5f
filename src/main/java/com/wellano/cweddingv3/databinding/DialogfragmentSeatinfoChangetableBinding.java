/*
 * Wraps one inflated dialog layout whose RelativeLayout root holds two buttons, an image, a
 * LinearLayout, a nested RelativeLayout, a RecyclerView and two TextViews, each exposed as a final
 * field. inflate builds the tree from R.layout.dialogfragment_seatinfo_changetable and passes the
 * root to bind. bind resolves the eight ids in order and either constructs the binding or throws,
 * naming the first missing id. Several ids match those used by DialogfragmentSeatinfoBinding, but
 * the two classes bind different layouts and share no state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellano.cweddingv3.R;

/**
 * Instances are created only by bind, through the private constructor, so all eight public views
 * are present for the lifetime of the binding.
 */
public final class DialogfragmentSeatinfoChangetableBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSeatinfodialogfragmentControlBack;

  @NonNull
  public final Button btnSeatinfodialogfragmentControlChangetable;

  @NonNull
  public final ImageView ivSeatinfodialogfragment;

  /**
   * The LinearLayout and both buttons are separate fields, so the buttons can be reached without
   * walking the container's children.
   */
  @NonNull
  public final LinearLayout llSeatinfodialogfragmentControl;

  @NonNull
  public final RelativeLayout rlSeatinfodialogfragment;

  @NonNull
  public final RecyclerView rvSeatinfodialogfragment;

  @NonNull
  public final TextView tvSeatinfodialogfragmentTableInfo;

  @NonNull
  public final TextView tvSeatinfodialogfragmentTableName;

  /**
   * Assigns fields in parameter order; because two Buttons and two TextViews share types, the call
   * in bind must keep this order or the fields would silently swap.
   */
  private DialogfragmentSeatinfoChangetableBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSeatinfodialogfragmentControlBack,
      @NonNull Button btnSeatinfodialogfragmentControlChangetable,
      @NonNull ImageView ivSeatinfodialogfragment,
      @NonNull LinearLayout llSeatinfodialogfragmentControl,
      @NonNull RelativeLayout rlSeatinfodialogfragment,
      @NonNull RecyclerView rvSeatinfodialogfragment,
      @NonNull TextView tvSeatinfodialogfragmentTableInfo,
      @NonNull TextView tvSeatinfodialogfragmentTableName) {
    this.rootView = rootView;
    this.btnSeatinfodialogfragmentControlBack = btnSeatinfodialogfragmentControlBack;
    this.btnSeatinfodialogfragmentControlChangetable = btnSeatinfodialogfragmentControlChangetable;
    this.ivSeatinfodialogfragment = ivSeatinfodialogfragment;
    this.llSeatinfodialogfragmentControl = llSeatinfodialogfragmentControl;
    this.rlSeatinfodialogfragment = rlSeatinfodialogfragment;
    this.rvSeatinfodialogfragment = rvSeatinfodialogfragment;
    this.tvSeatinfodialogfragmentTableInfo = tvSeatinfodialogfragmentTableInfo;
    this.tvSeatinfodialogfragmentTableName = tvSeatinfodialogfragmentTableName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogfragmentSeatinfoChangetableBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentSeatinfoChangetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done with attach set to false so the optional addView below controls attachment
    // while parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialogfragment_seatinfo_changetable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root in both paths, so a missing id throws even after the root was added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogfragmentSeatinfoChangetableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each id assignment precedes its lookup; a break leaves this block with id naming the view
    // that was not found.
    missingId: {
      id = R.id.btn_seatinfodialogfragment_control_back;
      // findChildViewById searches rootView's descendants only, never rootView itself.
      Button btnSeatinfodialogfragmentControlBack = ViewBindings.findChildViewById(rootView, id);
      if (btnSeatinfodialogfragmentControlBack == null) {
        break missingId;
      }

      // Taken from the pro.wellano.cwedding.R class, not this package's R; the lookup succeeds
      // only if that value matches the id of the button in the inflated layout.
      id = pro.wellano.cwedding.R.id.btn_seatinfodialogfragment_control_changetable;
      Button btnSeatinfodialogfragmentControlChangetable = ViewBindings.findChildViewById(rootView, id);
      if (btnSeatinfodialogfragmentControlChangetable == null) {
        break missingId;
      }

      id = R.id.iv_seatinfodialogfragment;
      ImageView ivSeatinfodialogfragment = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatinfodialogfragment == null) {
        break missingId;
      }

      // Also read from pro.wellano.cwedding.R, with the same requirement that its value match the
      // LinearLayout's id in this layout.
      id = pro.wellano.cwedding.R.id.ll_seatinfodialogfragment_control;
      LinearLayout llSeatinfodialogfragmentControl = ViewBindings.findChildViewById(rootView, id);
      if (llSeatinfodialogfragmentControl == null) {
        break missingId;
      }

      id = R.id.rl_seatinfodialogfragment;
      RelativeLayout rlSeatinfodialogfragment = ViewBindings.findChildViewById(rootView, id);
      if (rlSeatinfodialogfragment == null) {
        break missingId;
      }

      id = R.id.rv_seatinfodialogfragment;
      RecyclerView rvSeatinfodialogfragment = ViewBindings.findChildViewById(rootView, id);
      if (rvSeatinfodialogfragment == null) {
        break missingId;
      }

      id = R.id.tv_seatinfodialogfragment_table_info;
      TextView tvSeatinfodialogfragmentTableInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatinfodialogfragmentTableInfo == null) {
        break missingId;
      }

      id = R.id.tv_seatinfodialogfragment_table_name;
      TextView tvSeatinfodialogfragmentTableName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatinfodialogfragmentTableName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; a root that is not a RelativeLayout makes
      // this cast throw ClassCastException.
      return new DialogfragmentSeatinfoChangetableBinding((RelativeLayout) rootView,
          btnSeatinfodialogfragmentControlBack, btnSeatinfodialogfragmentControlChangetable,
          ivSeatinfodialogfragment, llSeatinfodialogfragmentControl, rlSeatinfodialogfragment,
          rvSeatinfodialogfragment, tvSeatinfodialogfragmentTableInfo,
          tvSeatinfodialogfragmentTableName);
    }
    // Example: if the back button is found but the changetable button is not, id holds the
    // pro.wellano.cwedding.R value for that button, and getResourceName turns it into the name
    // that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

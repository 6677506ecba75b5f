/*
 * Binds the seat-info dialog layout to typed view references. Inflate builds the view tree from
 * the layout resource and hands its root to bind. Bind looks up eight required child views by ID
 * and passes them, with the root, to the private constructor. A binding is created only once every
 * lookup succeeds, so each public field is non-null for the binding's lifetime. Callers reach the
 * whole tree through getRoot and single views through the final fields.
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

public final class DialogfragmentSeatinfoControlBinding implements ViewBinding {
  /**
   * Root of the inflated tree. Bind casts it to RelativeLayout, so a root of any other type fails
   * with ClassCastException before any binding is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSeatinfodialogfragmentControlChangetable;

  @NonNull
  public final Button btnSeatinfodialogfragmentControlCheckin;

  @NonNull
  public final ImageView ivSeatinfodialogfragment;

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
   * Private, so instances come only from bind, where every argument was found under the same root.
   */
  private DialogfragmentSeatinfoControlBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSeatinfodialogfragmentControlChangetable,
      @NonNull Button btnSeatinfodialogfragmentControlCheckin,
      @NonNull ImageView ivSeatinfodialogfragment,
      @NonNull LinearLayout llSeatinfodialogfragmentControl,
      @NonNull RelativeLayout rlSeatinfodialogfragment,
      @NonNull RecyclerView rvSeatinfodialogfragment,
      @NonNull TextView tvSeatinfodialogfragmentTableInfo,
      @NonNull TextView tvSeatinfodialogfragmentTableName) {
    this.rootView = rootView;
    this.btnSeatinfodialogfragmentControlChangetable = btnSeatinfodialogfragmentControlChangetable;
    this.btnSeatinfodialogfragmentControlCheckin = btnSeatinfodialogfragmentControlCheckin;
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
  public static DialogfragmentSeatinfoControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentSeatinfoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so bind receives the layout's own root
    // rather than the parent. The parent, when given, is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.dialogfragment_seatinfo_control, parent, false);
    if (attachToParent) {
      // Parent must be non-null here: with attachToParent true and a null parent, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogfragmentSeatinfoControlBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block to the error code below, and id still
    // holds the ID that was being searched for.
    missingId: {
      // This ID resolves through pro.wellano.cwedding.R, while some later ones use this package's
      // R. Each lookup succeeds only if a view under the root carries that exact integer ID.
      id = pro.wellano.cwedding.R.id.btn_seatinfodialogfragment_control_changetable;
      Button btnSeatinfodialogfragmentControlChangetable = ViewBindings.findChildViewById(rootView, id);
      if (btnSeatinfodialogfragmentControlChangetable == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.btn_seatinfodialogfragment_control_checkin;
      Button btnSeatinfodialogfragmentControlCheckin = ViewBindings.findChildViewById(rootView, id);
      if (btnSeatinfodialogfragmentControlCheckin == null) {
        break missingId;
      }

      // Example: if this image view is absent, id keeps R.id.iv_seatinfodialogfragment and the two
      // buttons already found are dropped. The resulting message names this resource, and later
      // views are never searched.
      id = R.id.iv_seatinfodialogfragment;
      ImageView ivSeatinfodialogfragment = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatinfodialogfragment == null) {
        break missingId;
      }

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

      // Reached only when all eight lookups returned non-null views.
      return new DialogfragmentSeatinfoControlBinding((RelativeLayout) rootView,
          btnSeatinfodialogfragmentControlChangetable, btnSeatinfodialogfragmentControlCheckin,
          ivSeatinfodialogfragment, llSeatinfodialogfragmentControl, rlSeatinfodialogfragment,
          rvSeatinfodialogfragment, tvSeatinfodialogfragmentTableInfo,
          tvSeatinfodialogfragmentTableName);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for the message.
    // A missing view is reported by throwing, never by returning a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

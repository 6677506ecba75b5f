/*
 * Binds the forgot-password screen's layout to typed view references. The inflate methods load the
 * layout resource, optionally add it to a parent, and pass the root to bind. bind looks up
 * fourteen child views by id, in the order the fields are declared, and stores them through a
 * private constructor. The root must be a LinearLayout. If any id has no matching view, binding
 * stops at the first gap and throws a NullPointerException naming that id.
 */
package com.wellano.cweddingv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellano.baselibrary.widgets.HeaderBar;
import com.wellano.cweddingv3.R;

/**
 * Every view field is final and set once in the constructor, so a binding instance always
 * describes one fixed inflated tree and never switches to another.
 */
public final class ActivityForgetpasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view an activity would pass to setContentView, and bind casts
   * it to LinearLayout.
   */
  private final LinearLayout rootView;

  public final Button btnForgetpasswordactivityCancel;

  public final Button btnForgetpasswordactivitySave;

  public final EditText etForgetpasswordactivityAccount;

  public final EditText etForgetpasswordactivityCapctha;

  public final HeaderBar hbForgetpasswordactivity;

  public final ImageView ivForgetpasswordactivityCapctha;

  public final LinearLayout llForgetpasswordactivityAccount;

  public final LinearLayout llForgetpasswordactivityBody;

  public final RelativeLayout rlForgetpasswordactivityAccount;

  public final RelativeLayout rlForgetpasswordactivityCountrycode;

  public final TextView tvForgetpasswordactivityAccount;

  public final TextView tvForgetpasswordactivityAccountRemark;

  public final TextView tvForgetpasswordactivityCountrycode;

  public final TextView tvForgetpasswordactivityResend;

  /**
   * Private, so only bind builds instances, and it does so only after all fourteen lookups
   * returned non-null values; the public fields can therefore be read without null checks.
   */
  private ActivityForgetpasswordBinding(LinearLayout rootView,
      Button btnForgetpasswordactivityCancel, Button btnForgetpasswordactivitySave,
      EditText etForgetpasswordactivityAccount, EditText etForgetpasswordactivityCapctha,
      HeaderBar hbForgetpasswordactivity, ImageView ivForgetpasswordactivityCapctha,
      LinearLayout llForgetpasswordactivityAccount, LinearLayout llForgetpasswordactivityBody,
      RelativeLayout rlForgetpasswordactivityAccount,
      RelativeLayout rlForgetpasswordactivityCountrycode,
      TextView tvForgetpasswordactivityAccount, TextView tvForgetpasswordactivityAccountRemark,
      TextView tvForgetpasswordactivityCountrycode, TextView tvForgetpasswordactivityResend) {
    this.rootView = rootView;
    this.btnForgetpasswordactivityCancel = btnForgetpasswordactivityCancel;
    this.btnForgetpasswordactivitySave = btnForgetpasswordactivitySave;
    this.etForgetpasswordactivityAccount = etForgetpasswordactivityAccount;
    this.etForgetpasswordactivityCapctha = etForgetpasswordactivityCapctha;
    this.hbForgetpasswordactivity = hbForgetpasswordactivity;
    this.ivForgetpasswordactivityCapctha = ivForgetpasswordactivityCapctha;
    this.llForgetpasswordactivityAccount = llForgetpasswordactivityAccount;
    this.llForgetpasswordactivityBody = llForgetpasswordactivityBody;
    this.rlForgetpasswordactivityAccount = rlForgetpasswordactivityAccount;
    this.rlForgetpasswordactivityCountrycode = rlForgetpasswordactivityCountrycode;
    this.tvForgetpasswordactivityAccount = tvForgetpasswordactivityAccount;
    this.tvForgetpasswordactivityAccountRemark = tvForgetpasswordactivityAccountRemark;
    this.tvForgetpasswordactivityCountrycode = tvForgetpasswordactivityCountrycode;
    this.tvForgetpasswordactivityResend = tvForgetpasswordactivityResend;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is neither attached nor given layout params from a
   * container.
   */
  public static ActivityForgetpasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityForgetpasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The false argument keeps the inflater from attaching the root itself while still letting it
    // build layout params from parent; attaching is left to addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forgetpassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same lookups as an externally supplied view, so
    // both entry points fail the same way on a bad layout.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere; it must be the layout's root LinearLayout, not one of its
   * children, or the cast at the end fails.
   */
  public static ActivityForgetpasswordBinding bind(View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step stores the id before the lookup, so a break leaves id holding exactly the view
    // that was not found.
    missingId: {
      id = pro.wellano.cwedding.R.id.btn_forgetpasswordactivity_cancel;
      Button btnForgetpasswordactivityCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetpasswordactivityCancel == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.btn_forgetpasswordactivity_save;
      Button btnForgetpasswordactivitySave = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetpasswordactivitySave == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.et_forgetpasswordactivity_account;
      // ViewBindings.findChildViewById searches below rootView, so the root itself is never
      // matched by these ids.
      EditText etForgetpasswordactivityAccount = ViewBindings.findChildViewById(rootView, id);
      if (etForgetpasswordactivityAccount == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.et_forgetpasswordactivity_capctha;
      EditText etForgetpasswordactivityCapctha = ViewBindings.findChildViewById(rootView, id);
      if (etForgetpasswordactivityCapctha == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.hb_forgetpasswordactivity;
      HeaderBar hbForgetpasswordactivity = ViewBindings.findChildViewById(rootView, id);
      if (hbForgetpasswordactivity == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_forgetpasswordactivity_capctha;
      ImageView ivForgetpasswordactivityCapctha = ViewBindings.findChildViewById(rootView, id);
      if (ivForgetpasswordactivityCapctha == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.ll_forgetpasswordactivity_account;
      LinearLayout llForgetpasswordactivityAccount = ViewBindings.findChildViewById(rootView, id);
      if (llForgetpasswordactivityAccount == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.ll_forgetpasswordactivity_body;
      LinearLayout llForgetpasswordactivityBody = ViewBindings.findChildViewById(rootView, id);
      if (llForgetpasswordactivityBody == null) {
        break missingId;
      }

      id = R.id.rl_forgetpasswordactivity_account;
      RelativeLayout rlForgetpasswordactivityAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlForgetpasswordactivityAccount == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rl_forgetpasswordactivity_countrycode;
      RelativeLayout rlForgetpasswordactivityCountrycode = ViewBindings.findChildViewById(rootView, id);
      if (rlForgetpasswordactivityCountrycode == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_forgetpasswordactivity_account;
      TextView tvForgetpasswordactivityAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetpasswordactivityAccount == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_forgetpasswordactivity_account_remark;
      TextView tvForgetpasswordactivityAccountRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetpasswordactivityAccountRemark == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_forgetpasswordactivity_countrycode;
      TextView tvForgetpasswordactivityCountrycode = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetpasswordactivityCountrycode == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_forgetpasswordactivity_resend;
      TextView tvForgetpasswordactivityResend = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetpasswordactivityResend == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root of another type throws ClassCastException
      // here instead of the missing-view error.
      return new ActivityForgetpasswordBinding((LinearLayout) rootView,
          btnForgetpasswordactivityCancel, btnForgetpasswordactivitySave,
          etForgetpasswordactivityAccount, etForgetpasswordactivityCapctha,
          hbForgetpasswordactivity, ivForgetpasswordactivityCapctha,
          llForgetpasswordactivityAccount, llForgetpasswordactivityBody,
          rlForgetpasswordactivityAccount, rlForgetpasswordactivityCountrycode,
          tvForgetpasswordactivityAccount, tvForgetpasswordactivityAccountRemark,
          tvForgetpasswordactivityCountrycode, tvForgetpasswordactivityResend);
    }
    // The stored id becomes its package:type/entry resource name so the exception names the
    // missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

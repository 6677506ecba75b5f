/*
 * Wraps one inflated dialog layout with a RelativeLayout root and exposes thirteen child views as
 * final fields: two buttons, two EditTexts, two images, a LinearLayout, two RelativeLayouts, three
 * TextViews and one plain View. The inflate overloads build the tree from
 * R.layout.dialogfragment_registerverify and hand the root to bind. bind checks each id in
 * declaration order and stops at the first one that is absent. It reports that view by resource
 * name in a NullPointerException, so a binding either exists with every field set or is not
 * created at all.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellano.cweddingv3.R;

/**
 * Every field is assigned once in the private constructor, which only bind calls, so none of the
 * public views can be null or replaced afterwards.
 */
public final class DialogfragmentRegisterverifyBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same view object that bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRegistervifyDialogfragmentCancel;

  @NonNull
  public final Button btnRegistervifyDialogfragmentSend;

  /**
   * The two EditTexts are exposed directly, so reading or clearing their text is left to whoever
   * holds this binding.
   */
  @NonNull
  public final EditText etRegistervifyDialogfragmentCapctha;

  @NonNull
  public final EditText etRegistervifyDialogfragmentCheckcode;

  @NonNull
  public final ImageView ivRegisteractivityCaptcha;

  @NonNull
  public final ImageView ivRegistervifyDialogfragmentClose;

  @NonNull
  public final LinearLayout llRegistervifyDialogfragmentBody;

  @NonNull
  public final RelativeLayout rlRegistervifyDialogfragmentBody;

  @NonNull
  public final RelativeLayout rlRegistervifyDialogfragmentCheckcode;

  @NonNull
  public final TextView tvRegisteractivityCapthaResend;

  @NonNull
  public final TextView tvRegisteractivityPwdConfirmmHint;

  @NonNull
  public final TextView tvRegistervifyDialogfragmentTitle;

  /**
   * Declared as plain View, so the lookup accepts any widget type carrying this id.
   */
  @NonNull
  public final View vRegistervifyDialogfragmentSize;

  /**
   * Plain field assignment; the argument order must match the call at the end of bind, because
   * several parameters share a type and a swap would not fail to compile.
   */
  private DialogfragmentRegisterverifyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRegistervifyDialogfragmentCancel,
      @NonNull Button btnRegistervifyDialogfragmentSend,
      @NonNull EditText etRegistervifyDialogfragmentCapctha,
      @NonNull EditText etRegistervifyDialogfragmentCheckcode,
      @NonNull ImageView ivRegisteractivityCaptcha,
      @NonNull ImageView ivRegistervifyDialogfragmentClose,
      @NonNull LinearLayout llRegistervifyDialogfragmentBody,
      @NonNull RelativeLayout rlRegistervifyDialogfragmentBody,
      @NonNull RelativeLayout rlRegistervifyDialogfragmentCheckcode,
      @NonNull TextView tvRegisteractivityCapthaResend,
      @NonNull TextView tvRegisteractivityPwdConfirmmHint,
      @NonNull TextView tvRegistervifyDialogfragmentTitle,
      @NonNull View vRegistervifyDialogfragmentSize) {
    this.rootView = rootView;
    this.btnRegistervifyDialogfragmentCancel = btnRegistervifyDialogfragmentCancel;
    this.btnRegistervifyDialogfragmentSend = btnRegistervifyDialogfragmentSend;
    this.etRegistervifyDialogfragmentCapctha = etRegistervifyDialogfragmentCapctha;
    this.etRegistervifyDialogfragmentCheckcode = etRegistervifyDialogfragmentCheckcode;
    this.ivRegisteractivityCaptcha = ivRegisteractivityCaptcha;
    this.ivRegistervifyDialogfragmentClose = ivRegistervifyDialogfragmentClose;
    this.llRegistervifyDialogfragmentBody = llRegistervifyDialogfragmentBody;
    this.rlRegistervifyDialogfragmentBody = rlRegistervifyDialogfragmentBody;
    this.rlRegistervifyDialogfragmentCheckcode = rlRegistervifyDialogfragmentCheckcode;
    this.tvRegisteractivityCapthaResend = tvRegisteractivityCapthaResend;
    this.tvRegisteractivityPwdConfirmmHint = tvRegisteractivityPwdConfirmmHint;
    this.tvRegistervifyDialogfragmentTitle = tvRegistervifyDialogfragmentTitle;
    this.vRegistervifyDialogfragmentSize = vRegistervifyDialogfragmentSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogfragmentRegisterverifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentRegisterverifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only informs layout params; the explicit
    // addView below performs the attach when attachToParent is true.
    View root = inflater.inflate(R.layout.dialogfragment_registerverify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a missing id fails the same way in both
    // cases.
    return bind(root);
  }

  @NonNull
  public static DialogfragmentRegisterverifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each step below assigns id before its lookup, so when a break leaves the block, id names
    // exactly the view that was not found.
    missingId: {
      id = R.id.btn_registervify_dialogfragment_cancel;
      // findChildViewById searches the descendants of rootView, not rootView itself, so the root's
      // own id never satisfies a lookup.
      Button btnRegistervifyDialogfragmentCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnRegistervifyDialogfragmentCancel == null) {
        break missingId;
      }

      id = R.id.btn_registervify_dialogfragment_send;
      Button btnRegistervifyDialogfragmentSend = ViewBindings.findChildViewById(rootView, id);
      if (btnRegistervifyDialogfragmentSend == null) {
        break missingId;
      }

      id = R.id.et_registervify_dialogfragment_capctha;
      EditText etRegistervifyDialogfragmentCapctha = ViewBindings.findChildViewById(rootView, id);
      if (etRegistervifyDialogfragmentCapctha == null) {
        break missingId;
      }

      id = R.id.et_registervify_dialogfragment_checkcode;
      EditText etRegistervifyDialogfragmentCheckcode = ViewBindings.findChildViewById(rootView, id);
      if (etRegistervifyDialogfragmentCheckcode == null) {
        break missingId;
      }

      id = R.id.iv_registeractivity_captcha;
      ImageView ivRegisteractivityCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisteractivityCaptcha == null) {
        break missingId;
      }

      id = R.id.iv_registervify_dialogfragment_close;
      ImageView ivRegistervifyDialogfragmentClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRegistervifyDialogfragmentClose == null) {
        break missingId;
      }

      id = R.id.ll_registervify_dialogfragment_body;
      // The LinearLayout and the RelativeLayout that follows are separate ids with separate types;
      // each must be present for bind to succeed.
      LinearLayout llRegistervifyDialogfragmentBody = ViewBindings.findChildViewById(rootView, id);
      if (llRegistervifyDialogfragmentBody == null) {
        break missingId;
      }

      id = R.id.rl_registervify_dialogfragment_body;
      RelativeLayout rlRegistervifyDialogfragmentBody = ViewBindings.findChildViewById(rootView, id);
      if (rlRegistervifyDialogfragmentBody == null) {
        break missingId;
      }

      id = R.id.rl_registervify_dialogfragment_checkcode;
      RelativeLayout rlRegistervifyDialogfragmentCheckcode = ViewBindings.findChildViewById(rootView, id);
      if (rlRegistervifyDialogfragmentCheckcode == null) {
        break missingId;
      }

      id = R.id.tv_registeractivity_captha_resend;
      TextView tvRegisteractivityCapthaResend = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisteractivityCapthaResend == null) {
        break missingId;
      }

      // This id is read from the pro.wellano.cwedding.R class rather than this package's R, so the
      // lookup depends on that class's value for tv_registeractivity_pwd_confirmm_hint matching
      // the id used in the inflated layout.
      id = pro.wellano.cwedding.R.id.tv_registeractivity_pwd_confirmm_hint;
      TextView tvRegisteractivityPwdConfirmmHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisteractivityPwdConfirmmHint == null) {
        break missingId;
      }

      id = R.id.tv_registervify_dialogfragment_title;
      TextView tvRegistervifyDialogfragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistervifyDialogfragmentTitle == null) {
        break missingId;
      }

      id = R.id.v_registervify_dialogfragment_size;
      View vRegistervifyDialogfragmentSize = ViewBindings.findChildViewById(rootView, id);
      if (vRegistervifyDialogfragmentSize == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new DialogfragmentRegisterverifyBinding((RelativeLayout) rootView,
          btnRegistervifyDialogfragmentCancel, btnRegistervifyDialogfragmentSend,
          etRegistervifyDialogfragmentCapctha, etRegistervifyDialogfragmentCheckcode,
          ivRegisteractivityCaptcha, ivRegistervifyDialogfragmentClose, llRegistervifyDialogfragmentBody,
          rlRegistervifyDialogfragmentBody, rlRegistervifyDialogfragmentCheckcode,
          tvRegisteractivityCapthaResend, tvRegisteractivityPwdConfirmmHint,
          tvRegistervifyDialogfragmentTitle, vRegistervifyDialogfragmentSize);
    }
    // Example: if both buttons and the first EditText are found but the checkcode EditText is
    // absent, id still equals R.id.et_registervify_dialogfragment_checkcode, and that entry's name
    // ends the message; any later missing views are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

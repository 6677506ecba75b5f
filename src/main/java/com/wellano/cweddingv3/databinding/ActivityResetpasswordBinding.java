/*
 * Binds the activity_resetpassword layout to typed fields, following the same inflate-then-bind
 * path as the registration binding. Both inflate overloads build the view tree and hand its root
 * to bind; a tree inflated elsewhere can go to bind directly. bind looks up nineteen child views
 * by id in a fixed order and constructs an instance only when all are found. The first missing id
 * ends the search and is reported by resource name in a NullPointerException.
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

import com.wellano.baselibrary.widgets.HeaderBar;
import com.wellano.cweddingv3.R;

/**
 * Immutable holder whose root, returned by getRoot, is the LinearLayout passed to bind and whose
 * public fields are that root's required children.
 */
public final class ActivityResetpasswordBinding implements ViewBinding {
  /**
   * Private and read only through getRoot; set from the cast rootView in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, final and non-null once built, since bind passes only views it
   * has checked.
   */
  @NonNull
  public final Button btnResetpasswordCancel;

  @NonNull
  public final Button btnResetpasswordSave;

  @NonNull
  public final EditText etResetpasswordConfirm;

  @NonNull
  public final EditText etResetpasswordNew;

  @NonNull
  public final EditText etResetpasswordVerify;

  @NonNull
  public final EditText etResetpasswordactivityCapctha;

  @NonNull
  public final HeaderBar hbResetpasswordactivity;

  @NonNull
  public final ImageView ivResetpasswordactivityCapctha;

  @NonNull
  public final LinearLayout llResetpasswordBody;

  @NonNull
  public final RelativeLayout rlResetpasswordConfirm;

  @NonNull
  public final RelativeLayout rlResetpasswordNew;

  @NonNull
  public final RelativeLayout rlResetpasswordVerify;

  @NonNull
  public final TextView tvResetpasswordConfirm;

  @NonNull
  public final TextView tvResetpasswordConfirmCountfailed;

  @NonNull
  public final TextView tvResetpasswordConfirmFailed;

  @NonNull
  public final TextView tvResetpasswordNew;

  @NonNull
  public final TextView tvResetpasswordVerify;

  @NonNull
  public final TextView tvResetpasswordactivityResend;

  @NonNull
  public final TextView tvResetpasswordactivityVerifyResend;

  /**
   * Private, so bind is the only way to get an instance and every argument has already been
   * null-checked; the body copies each argument into its field.
   */
  private ActivityResetpasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnResetpasswordCancel, @NonNull Button btnResetpasswordSave,
      @NonNull EditText etResetpasswordConfirm, @NonNull EditText etResetpasswordNew,
      @NonNull EditText etResetpasswordVerify, @NonNull EditText etResetpasswordactivityCapctha,
      @NonNull HeaderBar hbResetpasswordactivity, @NonNull ImageView ivResetpasswordactivityCapctha,
      @NonNull LinearLayout llResetpasswordBody, @NonNull RelativeLayout rlResetpasswordConfirm,
      @NonNull RelativeLayout rlResetpasswordNew, @NonNull RelativeLayout rlResetpasswordVerify,
      @NonNull TextView tvResetpasswordConfirm,
      @NonNull TextView tvResetpasswordConfirmCountfailed,
      @NonNull TextView tvResetpasswordConfirmFailed, @NonNull TextView tvResetpasswordNew,
      @NonNull TextView tvResetpasswordVerify,
      @NonNull TextView tvResetpasswordactivityResend,
      @NonNull TextView tvResetpasswordactivityVerifyResend) {
    this.rootView = rootView;
    this.btnResetpasswordCancel = btnResetpasswordCancel;
    this.btnResetpasswordSave = btnResetpasswordSave;
    this.etResetpasswordConfirm = etResetpasswordConfirm;
    this.etResetpasswordNew = etResetpasswordNew;
    this.etResetpasswordVerify = etResetpasswordVerify;
    this.etResetpasswordactivityCapctha = etResetpasswordactivityCapctha;
    this.hbResetpasswordactivity = hbResetpasswordactivity;
    this.ivResetpasswordactivityCapctha = ivResetpasswordactivityCapctha;
    this.llResetpasswordBody = llResetpasswordBody;
    this.rlResetpasswordConfirm = rlResetpasswordConfirm;
    this.rlResetpasswordNew = rlResetpasswordNew;
    this.rlResetpasswordVerify = rlResetpasswordVerify;
    this.tvResetpasswordConfirm = tvResetpasswordConfirm;
    this.tvResetpasswordConfirmCountfailed = tvResetpasswordConfirmCountfailed;
    this.tvResetpasswordConfirmFailed = tvResetpasswordConfirmFailed;
    this.tvResetpasswordNew = tvResetpasswordNew;
    this.tvResetpasswordVerify = tvResetpasswordVerify;
    this.tvResetpasswordactivityResend = tvResetpasswordactivityResend;
    this.tvResetpasswordactivityVerifyResend = tvResetpasswordactivityVerifyResend;
  }

  /**
   * Gives back the same view that bind received, already typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parent-less form: the root is inflated without being attached anywhere, and the caller decides
   * where it goes.
   */
  @NonNull
  public static ActivityResetpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because a true value would make inflate return parent, not
    // the new root that bind needs; parent is passed only so the root gets layout params from it.
    View root = inflater.inflate(R.layout.activity_resetpassword, parent, false);
    // attachToParent true with a null parent fails here, because addView is called on parent with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required view makes bind throw at this point, even if the root has just been added
    // to parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding all nineteen ids; otherwise the cast below throws
   * ClassCastException or the missing-view path throws NullPointerException.
   */
  @NonNull
  public static ActivityResetpasswordBinding bind(@NonNull View rootView) {
    // Lives outside the label so the value from the failed lookup survives the break and can be
    // turned into a name afterwards.
    int id;
    // Lookups run in this order and break out at the first null, so only the first missing view is
    // ever reported. Example: with both buttons present but et_resetpassword_confirm absent, id
    // holds that entry's id after the third lookup and the rest are skipped.
    missingId: {
      id = pro.wellano.cwedding.R.id.btn_resetpassword_cancel;
      // The result is cast to Button at this assignment, so a non-Button under this id throws
      // ClassCastException rather than reaching the null check.
      Button btnResetpasswordCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnResetpasswordCancel == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.btn_resetpassword_save;
      Button btnResetpasswordSave = ViewBindings.findChildViewById(rootView, id);
      if (btnResetpasswordSave == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.et_resetpassword_confirm;
      EditText etResetpasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etResetpasswordConfirm == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.et_resetpassword_new;
      EditText etResetpasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (etResetpasswordNew == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.et_resetpassword_verify;
      EditText etResetpasswordVerify = ViewBindings.findChildViewById(rootView, id);
      if (etResetpasswordVerify == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.et_resetpasswordactivity_capctha;
      EditText etResetpasswordactivityCapctha = ViewBindings.findChildViewById(rootView, id);
      if (etResetpasswordactivityCapctha == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.hb_resetpasswordactivity;
      HeaderBar hbResetpasswordactivity = ViewBindings.findChildViewById(rootView, id);
      if (hbResetpasswordactivity == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_resetpasswordactivity_capctha;
      ImageView ivResetpasswordactivityCapctha = ViewBindings.findChildViewById(rootView, id);
      if (ivResetpasswordactivityCapctha == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.ll_resetpassword_body;
      LinearLayout llResetpasswordBody = ViewBindings.findChildViewById(rootView, id);
      if (llResetpasswordBody == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rl_resetpassword_confirm;
      RelativeLayout rlResetpasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rlResetpasswordConfirm == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rl_resetpassword_new;
      RelativeLayout rlResetpasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (rlResetpasswordNew == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rl_resetpassword_verify;
      RelativeLayout rlResetpasswordVerify = ViewBindings.findChildViewById(rootView, id);
      if (rlResetpasswordVerify == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_resetpassword_confirm;
      TextView tvResetpasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvResetpasswordConfirm == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_resetpassword_confirm_countfailed;
      TextView tvResetpasswordConfirmCountfailed = ViewBindings.findChildViewById(rootView, id);
      if (tvResetpasswordConfirmCountfailed == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_resetpassword_confirm_failed;
      TextView tvResetpasswordConfirmFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvResetpasswordConfirmFailed == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_resetpassword_new;
      TextView tvResetpasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (tvResetpasswordNew == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_resetpassword_verify;
      TextView tvResetpasswordVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvResetpasswordVerify == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_resetpasswordactivity_resend;
      TextView tvResetpasswordactivityResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResetpasswordactivityResend == null) {
        break missingId;
      }

      // Final lookup; passing its check means every required view was found.
      id = pro.wellano.cwedding.R.id.tv_resetpasswordactivity_verify_resend;
      TextView tvResetpasswordactivityVerifyResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResetpasswordactivityVerifyResend == null) {
        break missingId;
      }

      // The order of arguments must match the constructor's parameters; EditTexts, RelativeLayouts
      // and TextViews each appear several times, so a swapped pair would still compile yet bind
      // the wrong view to a field.
      return new ActivityResetpasswordBinding((LinearLayout) rootView, btnResetpasswordCancel,
          btnResetpasswordSave, etResetpasswordConfirm, etResetpasswordNew, etResetpasswordVerify,
          etResetpasswordactivityCapctha, hbResetpasswordactivity, ivResetpasswordactivityCapctha,
          llResetpasswordBody, rlResetpasswordConfirm, rlResetpasswordNew, rlResetpasswordVerify,
          tvResetpasswordConfirm, tvResetpasswordConfirmCountfailed, tvResetpasswordConfirmFailed,
          tvResetpasswordNew, tvResetpasswordVerify, tvResetpasswordactivityResend,
          tvResetpasswordactivityVerifyResend);
    }
    // Only reached after a break; getResourceName turns the failing id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block; a layout lacking a required view fails at bind time
    // instead of leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

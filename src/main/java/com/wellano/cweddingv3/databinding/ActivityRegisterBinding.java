/*
 * Binds the activity_register layout to typed fields so callers can reach its views without doing
 * their own lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or passes an already inflated tree straight to bind. bind looks up
 * twenty-one child views by id in a fixed order. Only when every one is present does it build an
 * instance through the private constructor. The first absent id stops the lookups and is reported
 * by resource name in a NullPointerException; all fields are final, so a built instance never
 * changes.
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
 * Holds the root LinearLayout and its looked-up children; getRoot fulfils the ViewBinding
 * contract, so code typed against that interface can reach the root without knowing this class.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view given to bind, cast to
   * LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and is filled only from a lookup that bind has already
   * checked against null, so none is null on a built instance.
   */
  @NonNull
  public final Button btnRegisteractivitySend;

  @NonNull
  public final EditText etRegisteractivityAccount;

  @NonNull
  public final EditText etRegisteractivityPwd;

  @NonNull
  public final EditText etRegisteractivityPwdConfirmm;

  @NonNull
  public final HeaderBar hbRegisteractivity;

  @NonNull
  public final ImageView ivRegisteractivityAggree;

  @NonNull
  public final LinearLayout llRegisteractivityAccount;

  @NonNull
  public final LinearLayout llRegisteractivityAggree;

  @NonNull
  public final LinearLayout llRegisteractivityBody;

  @NonNull
  public final RelativeLayout rlRegisteractivityAccount;

  @NonNull
  public final RelativeLayout rlRegisteractivityCountrycode;

  @NonNull
  public final RelativeLayout rlRegisteractivityPwd;

  @NonNull
  public final RelativeLayout rlRegisteractivityPwdConfirmm;

  @NonNull
  public final TextView tvRegisteractivityAccount;

  @NonNull
  public final TextView tvRegisteractivityAccountRemark;

  @NonNull
  public final TextView tvRegisteractivityAggree;

  @NonNull
  public final TextView tvRegisteractivityCountrycode;

  @NonNull
  public final TextView tvRegisteractivityPwd;

  @NonNull
  public final TextView tvRegisteractivityPwdConfirmm;

  @NonNull
  public final TextView tvRegisteractivityPwdConfirmmHint;

  @NonNull
  public final TextView tvRegisteractivityPwdHint;

  /**
   * Private, so instances come only from bind, which has rejected every null before calling; the
   * body just stores each reference in its matching field.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRegisteractivitySend, @NonNull EditText etRegisteractivityAccount,
      @NonNull EditText etRegisteractivityPwd, @NonNull EditText etRegisteractivityPwdConfirmm,
      @NonNull HeaderBar hbRegisteractivity, @NonNull ImageView ivRegisteractivityAggree,
      @NonNull LinearLayout llRegisteractivityAccount, @NonNull LinearLayout llRegisteractivityAggree,
      @NonNull LinearLayout llRegisteractivityBody, @NonNull RelativeLayout rlRegisteractivityAccount,
      @NonNull RelativeLayout rlRegisteractivityCountrycode,
      @NonNull RelativeLayout rlRegisteractivityPwd,
      @NonNull RelativeLayout rlRegisteractivityPwdConfirmm,
      @NonNull TextView tvRegisteractivityAccount, @NonNull TextView tvRegisteractivityAccountRemark,
      @NonNull TextView tvRegisteractivityAggree, @NonNull TextView tvRegisteractivityCountrycode,
      @NonNull TextView tvRegisteractivityPwd, @NonNull TextView tvRegisteractivityPwdConfirmm,
      @NonNull TextView tvRegisteractivityPwdConfirmmHint,
      @NonNull TextView tvRegisteractivityPwdHint) {
    this.rootView = rootView;
    this.btnRegisteractivitySend = btnRegisteractivitySend;
    this.etRegisteractivityAccount = etRegisteractivityAccount;
    this.etRegisteractivityPwd = etRegisteractivityPwd;
    this.etRegisteractivityPwdConfirmm = etRegisteractivityPwdConfirmm;
    this.hbRegisteractivity = hbRegisteractivity;
    this.ivRegisteractivityAggree = ivRegisteractivityAggree;
    this.llRegisteractivityAccount = llRegisteractivityAccount;
    this.llRegisteractivityAggree = llRegisteractivityAggree;
    this.llRegisteractivityBody = llRegisteractivityBody;
    this.rlRegisteractivityAccount = rlRegisteractivityAccount;
    this.rlRegisteractivityCountrycode = rlRegisteractivityCountrycode;
    this.rlRegisteractivityPwd = rlRegisteractivityPwd;
    this.rlRegisteractivityPwdConfirmm = rlRegisteractivityPwdConfirmm;
    this.tvRegisteractivityAccount = tvRegisteractivityAccount;
    this.tvRegisteractivityAccountRemark = tvRegisteractivityAccountRemark;
    this.tvRegisteractivityAggree = tvRegisteractivityAggree;
    this.tvRegisteractivityCountrycode = tvRegisteractivityCountrycode;
    this.tvRegisteractivityPwd = tvRegisteractivityPwd;
    this.tvRegisteractivityPwdConfirmm = tvRegisteractivityPwdConfirmm;
    this.tvRegisteractivityPwdConfirmmHint = tvRegisteractivityPwdConfirmmHint;
    this.tvRegisteractivityPwdHint = tvRegisteractivityPwdHint;
  }

  /**
   * Returns the exact view that was handed to bind, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place the returned root
   * wherever it is needed.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the inflater can build layout params for the root from it, but
    // attachToRoot stays false because inflate would then return parent instead of the new root;
    // attaching, when asked, is done by hand just below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks any required view, bind throws here, even though the root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere; rootView must be a LinearLayout, or the cast before
   * construction throws ClassCastException, and it must contain every required id.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and can be named in the exception.
    int id;
    // Each step sets id, looks the view up and leaves this block on the first null; the return at
    // its end is reached only when all twenty-one lookups succeed. Example: if the account
    // EditText is absent, id holds its id, the block exits after the second lookup, and no later
    // view is searched.
    missingId: {
      id = pro.wellano.cwedding.R.id.btn_registeractivity_send;
      // findChildViewById returns null when nothing matches, and its result is cast to the
      // declared local type, so a view of another class under this id fails with
      // ClassCastException instead of reaching the null check.
      Button btnRegisteractivitySend = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisteractivitySend == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.et_registeractivity_account;
      EditText etRegisteractivityAccount = ViewBindings.findChildViewById(rootView, id);
      if (etRegisteractivityAccount == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.et_registeractivity_pwd;
      EditText etRegisteractivityPwd = ViewBindings.findChildViewById(rootView, id);
      if (etRegisteractivityPwd == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.et_registeractivity_pwd_confirmm;
      EditText etRegisteractivityPwdConfirmm = ViewBindings.findChildViewById(rootView, id);
      if (etRegisteractivityPwdConfirmm == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.hb_registeractivity;
      HeaderBar hbRegisteractivity = ViewBindings.findChildViewById(rootView, id);
      if (hbRegisteractivity == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_registeractivity_aggree;
      ImageView ivRegisteractivityAggree = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisteractivityAggree == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.ll_registeractivity_account;
      LinearLayout llRegisteractivityAccount = ViewBindings.findChildViewById(rootView, id);
      if (llRegisteractivityAccount == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.ll_registeractivity_aggree;
      LinearLayout llRegisteractivityAggree = ViewBindings.findChildViewById(rootView, id);
      if (llRegisteractivityAggree == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.ll_registeractivity_body;
      LinearLayout llRegisteractivityBody = ViewBindings.findChildViewById(rootView, id);
      if (llRegisteractivityBody == null) {
        break missingId;
      }

      id = R.id.rl_registeractivity_account;
      RelativeLayout rlRegisteractivityAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlRegisteractivityAccount == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rl_registeractivity_countrycode;
      RelativeLayout rlRegisteractivityCountrycode = ViewBindings.findChildViewById(rootView, id);
      if (rlRegisteractivityCountrycode == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rl_registeractivity_pwd;
      RelativeLayout rlRegisteractivityPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlRegisteractivityPwd == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rl_registeractivity_pwd_confirmm;
      RelativeLayout rlRegisteractivityPwdConfirmm = ViewBindings.findChildViewById(rootView, id);
      if (rlRegisteractivityPwdConfirmm == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_registeractivity_account;
      TextView tvRegisteractivityAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisteractivityAccount == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_registeractivity_account_remark;
      TextView tvRegisteractivityAccountRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisteractivityAccountRemark == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_registeractivity_aggree;
      TextView tvRegisteractivityAggree = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisteractivityAggree == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_registeractivity_countrycode;
      TextView tvRegisteractivityCountrycode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisteractivityCountrycode == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_registeractivity_pwd;
      TextView tvRegisteractivityPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisteractivityPwd == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_registeractivity_pwd_confirmm;
      TextView tvRegisteractivityPwdConfirmm = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisteractivityPwdConfirmm == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_registeractivity_pwd_confirmm_hint;
      TextView tvRegisteractivityPwdConfirmmHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisteractivityPwdConfirmmHint == null) {
        break missingId;
      }

      // Last lookup; if it fails, id still holds this entry's id, so the message names this view.
      id = pro.wellano.cwedding.R.id.tv_registeractivity_pwd_hint;
      TextView tvRegisteractivityPwdHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisteractivityPwdHint == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters exactly: many neighbours share a
      // type (three EditTexts, four RelativeLayouts, eight TextViews), so a swap would still
      // compile but bind the wrong view to a field.
      return new ActivityRegisterBinding((LinearLayout) rootView, btnRegisteractivitySend,
          etRegisteractivityAccount, etRegisteractivityPwd, etRegisteractivityPwdConfirmm,
          hbRegisteractivity, ivRegisteractivityAggree, llRegisteractivityAccount,
          llRegisteractivityAggree, llRegisteractivityBody, rlRegisteractivityAccount,
          rlRegisteractivityCountrycode, rlRegisteractivityPwd, rlRegisteractivityPwdConfirmm,
          tvRegisteractivityAccount, tvRegisteractivityAccountRemark, tvRegisteractivityAggree,
          tvRegisteractivityCountrycode, tvRegisteractivityPwd, tvRegisteractivityPwdConfirmm,
          tvRegisteractivityPwdConfirmmHint, tvRegisteractivityPwdHint);
    }
    // Reached only after a break; getResourceName turns the last assigned id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, and a missing view surfaces at bind
    // time instead of on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

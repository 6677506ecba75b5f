/*
 * Holds typed references to the views of the activity_changepassword layout so callers avoid
 * repeated id lookups. Either inflate overload inflates the layout and hands its root to bind.
 * bind finds each required child by id, stops at the first one that is absent and throws an
 * exception naming it, and otherwise passes the root and every child to the private constructor.
 * All fields of the result are final and non-null, and getRoot returns the LinearLayout that was
 * bound.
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

public final class ActivityChangepasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as LinearLayout because bind casts the
   * root view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is a view that bind found under its own layout id, so none is null
   * once an instance exists.
   */
  @NonNull
  public final Button btnChangepasswordCancel;

  @NonNull
  public final Button btnChangepasswordSave;

  @NonNull
  public final EditText etChangepasswordConfirm;

  @NonNull
  public final EditText etChangepasswordNew;

  @NonNull
  public final EditText etChangepasswordOrignal;

  @NonNull
  public final EditText etChangepasswordactivityCapctha;

  /**
   * Declared as the library's HeaderBar widget; findChildViewById is generic, so if the view with
   * this id is not a HeaderBar the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final HeaderBar hbChangepasswordactivity;

  @NonNull
  public final ImageView ivChangepasswordactivityCapctha;

  @NonNull
  public final LinearLayout llChangepasswordBody;

  @NonNull
  public final RelativeLayout rlChangepasswordConfirm;

  @NonNull
  public final RelativeLayout rlChangepasswordNew;

  @NonNull
  public final RelativeLayout rlChangepasswordOrignal;

  @NonNull
  public final TextView tvChangepasswordConfirm;

  @NonNull
  public final TextView tvChangepasswordConfirmCountfailed;

  @NonNull
  public final TextView tvChangepasswordConfirmFailed;

  @NonNull
  public final TextView tvChangepasswordNew;

  @NonNull
  public final TextView tvChangepasswordOrignal;

  @NonNull
  public final TextView tvChangepasswordactivityResend;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityChangepasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChangepasswordCancel, @NonNull Button btnChangepasswordSave,
      @NonNull EditText etChangepasswordConfirm, @NonNull EditText etChangepasswordNew,
      @NonNull EditText etChangepasswordOrignal, @NonNull EditText etChangepasswordactivityCapctha,
      @NonNull HeaderBar hbChangepasswordactivity,
      @NonNull ImageView ivChangepasswordactivityCapctha,
      @NonNull LinearLayout llChangepasswordBody, @NonNull RelativeLayout rlChangepasswordConfirm,
      @NonNull RelativeLayout rlChangepasswordNew, @NonNull RelativeLayout rlChangepasswordOrignal,
      @NonNull TextView tvChangepasswordConfirm, @NonNull TextView tvChangepasswordConfirmCountfailed,
      @NonNull TextView tvChangepasswordConfirmFailed, @NonNull TextView tvChangepasswordNew,
      @NonNull TextView tvChangepasswordOrignal, @NonNull TextView tvChangepasswordactivityResend) {
    this.rootView = rootView;
    this.btnChangepasswordCancel = btnChangepasswordCancel;
    this.btnChangepasswordSave = btnChangepasswordSave;
    this.etChangepasswordConfirm = etChangepasswordConfirm;
    this.etChangepasswordNew = etChangepasswordNew;
    this.etChangepasswordOrignal = etChangepasswordOrignal;
    this.etChangepasswordactivityCapctha = etChangepasswordactivityCapctha;
    this.hbChangepasswordactivity = hbChangepasswordactivity;
    this.ivChangepasswordactivityCapctha = ivChangepasswordactivityCapctha;
    this.llChangepasswordBody = llChangepasswordBody;
    this.rlChangepasswordConfirm = rlChangepasswordConfirm;
    this.rlChangepasswordNew = rlChangepasswordNew;
    this.rlChangepasswordOrignal = rlChangepasswordOrignal;
    this.tvChangepasswordConfirm = tvChangepasswordConfirm;
    this.tvChangepasswordConfirmCountfailed = tvChangepasswordConfirmCountfailed;
    this.tvChangepasswordConfirmFailed = tvChangepasswordConfirmFailed;
    this.tvChangepasswordNew = tvChangepasswordNew;
    this.tvChangepasswordOrignal = tvChangepasswordOrignal;
    this.tvChangepasswordactivityResend = tvChangepasswordactivityResend;
  }

  /**
   * Returns the same root view that bind received, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root are not applied until the
   * view is added to a container.
   */
  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater.inflate returns the parent
    // rather than the layout's own root when it attaches. Adding the view by hand keeps root
    // pointing at the inflated top view, while parent still supplies its layout params. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_changepassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks a required id, so no binding exists for an
    // incomplete layout.
    return bind(root);
  }

  /**
   * Looks up every required child of rootView in a fixed order and builds the binding only when
   * all are found; it never returns null.
   */
  @NonNull
  public static ActivityChangepasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed, so the
    // code after the block can name exactly that view. Reaching the return statement means every
    // view was found.
    missingId: {
      // The first absent view ends the search, so only the earliest missing id in this order is
      // reported. For example, if both the cancel button and the resend text are missing, the
      // message names btn_changepassword_cancel.
      id = pro.wellano.cwedding.R.id.btn_changepassword_cancel;
      Button btnChangepasswordCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnChangepasswordCancel == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.btn_changepassword_save;
      Button btnChangepasswordSave = ViewBindings.findChildViewById(rootView, id);
      if (btnChangepasswordSave == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.et_changepassword_confirm;
      EditText etChangepasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etChangepasswordConfirm == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.et_changepassword_new;
      EditText etChangepasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (etChangepasswordNew == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.et_changepassword_orignal;
      EditText etChangepasswordOrignal = ViewBindings.findChildViewById(rootView, id);
      if (etChangepasswordOrignal == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.et_changepasswordactivity_capctha;
      EditText etChangepasswordactivityCapctha = ViewBindings.findChildViewById(rootView, id);
      if (etChangepasswordactivityCapctha == null) {
        break missingId;
      }

      // Only a null result breaks out here; a view of the wrong class is not caught by this check.
      id = pro.wellano.cwedding.R.id.hb_changepasswordactivity;
      HeaderBar hbChangepasswordactivity = ViewBindings.findChildViewById(rootView, id);
      if (hbChangepasswordactivity == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_changepasswordactivity_capctha;
      ImageView ivChangepasswordactivityCapctha = ViewBindings.findChildViewById(rootView, id);
      if (ivChangepasswordactivityCapctha == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.ll_changepassword_body;
      LinearLayout llChangepasswordBody = ViewBindings.findChildViewById(rootView, id);
      if (llChangepasswordBody == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rl_changepassword_confirm;
      RelativeLayout rlChangepasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rlChangepasswordConfirm == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rl_changepassword_new;
      RelativeLayout rlChangepasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (rlChangepasswordNew == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rl_changepassword_orignal;
      RelativeLayout rlChangepasswordOrignal = ViewBindings.findChildViewById(rootView, id);
      if (rlChangepasswordOrignal == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_changepassword_confirm;
      TextView tvChangepasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvChangepasswordConfirm == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_changepassword_confirm_countfailed;
      TextView tvChangepasswordConfirmCountfailed = ViewBindings.findChildViewById(rootView, id);
      if (tvChangepasswordConfirmCountfailed == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_changepassword_confirm_failed;
      TextView tvChangepasswordConfirmFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvChangepasswordConfirmFailed == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_changepassword_new;
      TextView tvChangepasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (tvChangepasswordNew == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_changepassword_orignal;
      TextView tvChangepasswordOrignal = ViewBindings.findChildViewById(rootView, id);
      if (tvChangepasswordOrignal == null) {
        break missingId;
      }

      // This is the last lookup; after it, id is no longer read, because the success path returns
      // inside the block.
      id = pro.wellano.cwedding.R.id.tv_changepasswordactivity_resend;
      TextView tvChangepasswordactivityResend = ViewBindings.findChildViewById(rootView, id);
      if (tvChangepasswordactivityResend == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root class raises
      // ClassCastException here even though every child was found.
      return new ActivityChangepasswordBinding((LinearLayout) rootView, btnChangepasswordCancel,
          btnChangepasswordSave, etChangepasswordConfirm, etChangepasswordNew, etChangepasswordOrignal,
          etChangepasswordactivityCapctha, hbChangepasswordactivity, ivChangepasswordactivityCapctha,
          llChangepasswordBody, rlChangepasswordConfirm, rlChangepasswordNew, rlChangepasswordOrignal,
          tvChangepasswordConfirm, tvChangepasswordConfirmCountfailed, tvChangepasswordConfirmFailed,
          tvChangepasswordNew, tvChangepasswordOrignal, tvChangepasswordactivityResend);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, and
    // throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null guarantees that callers receive either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

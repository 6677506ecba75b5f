/*
 * Gives typed access to the views of the activity_contact_acitivity layout, whose root is a
 * RelativeLayout. The inflate overloads inflate that layout and pass the root to bind. bind
 * resolves each required child by id in a fixed sequence, throws on the first one not found, and
 * otherwise builds the instance through the private constructor. Callers then use the final public
 * fields and getRoot instead of searching the hierarchy.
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

public final class ActivityContactAcitivityBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot; its RelativeLayout type comes from the cast in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is set once by the constructor from a lookup that bind has already
   * checked for null.
   */
  @NonNull
  public final Button btnContactactivityMessenger;

  @NonNull
  public final Button btnContactactivitySend;

  @NonNull
  public final EditText etContactactivityContent;

  @NonNull
  public final EditText etContactactivityEmail;

  /**
   * Must refer to a HeaderBar in the layout; a view of another class with this id makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final HeaderBar hbContactactivity;

  @NonNull
  public final ImageView ivContactavtivityDivider;

  @NonNull
  public final LinearLayout llContactactivityBody;

  @NonNull
  public final LinearLayout llContactactivityChild;

  @NonNull
  public final RelativeLayout rlContactactivityQuestion;

  @NonNull
  public final TextView tvContactactivityContent;

  @NonNull
  public final TextView tvContactactivityEmail;

  @NonNull
  public final TextView tvContactactivityEmailTips;

  @NonNull
  public final TextView tvContactactivityQuestion;

  @NonNull
  public final TextView tvContactactivityQuestionInput;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityContactAcitivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnContactactivityMessenger, @NonNull Button btnContactactivitySend,
      @NonNull EditText etContactactivityContent, @NonNull EditText etContactactivityEmail,
      @NonNull HeaderBar hbContactactivity, @NonNull ImageView ivContactavtivityDivider,
      @NonNull LinearLayout llContactactivityBody, @NonNull LinearLayout llContactactivityChild,
      @NonNull RelativeLayout rlContactactivityQuestion, @NonNull TextView tvContactactivityContent,
      @NonNull TextView tvContactactivityEmail, @NonNull TextView tvContactactivityEmailTips,
      @NonNull TextView tvContactactivityQuestion, @NonNull TextView tvContactactivityQuestionInput) {
    this.rootView = rootView;
    this.btnContactactivityMessenger = btnContactactivityMessenger;
    this.btnContactactivitySend = btnContactactivitySend;
    this.etContactactivityContent = etContactactivityContent;
    this.etContactactivityEmail = etContactactivityEmail;
    this.hbContactactivity = hbContactactivity;
    this.ivContactavtivityDivider = ivContactavtivityDivider;
    this.llContactactivityBody = llContactactivityBody;
    this.llContactactivityChild = llContactactivityChild;
    this.rlContactactivityQuestion = rlContactactivityQuestion;
    this.tvContactactivityContent = tvContactactivityContent;
    this.tvContactactivityEmail = tvContactactivityEmail;
    this.tvContactactivityEmailTips = tvContactactivityEmailTips;
    this.tvContactactivityQuestion = tvContactactivityQuestion;
    this.tvContactactivityQuestionInput = tvContactactivityQuestionInput;
  }

  /**
   * Returns the root view that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactAcitivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because with attaching it would return the parent rather
    // than the layout root. The view is added manually afterwards so that root stays the layout's
    // top view, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_contact_acitivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactAcitivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so when a lookup breaks out of this block, id
    // identifies the view that was missing.
    missingId: {
      // Lookups run in this fixed order, and the first null result stops them. If the send button
      // and the question input were both absent, only btn_contactactivity_send would be reported.
      id = pro.wellano.cwedding.R.id.btn_contactactivity_messenger;
      Button btnContactactivityMessenger = ViewBindings.findChildViewById(rootView, id);
      if (btnContactactivityMessenger == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.btn_contactactivity_send;
      Button btnContactactivitySend = ViewBindings.findChildViewById(rootView, id);
      if (btnContactactivitySend == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.et_contactactivity_content;
      EditText etContactactivityContent = ViewBindings.findChildViewById(rootView, id);
      if (etContactactivityContent == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.et_contactactivity_email;
      EditText etContactactivityEmail = ViewBindings.findChildViewById(rootView, id);
      if (etContactactivityEmail == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.hb_contactactivity;
      HeaderBar hbContactactivity = ViewBindings.findChildViewById(rootView, id);
      if (hbContactactivity == null) {
        break missingId;
      }

      // A lookup can only succeed for an id that exists under rootView; the returned view's class
      // is checked only by the typed assignment.
      id = pro.wellano.cwedding.R.id.iv_contactavtivity_divider;
      ImageView ivContactavtivityDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivContactavtivityDivider == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.ll_contactactivity_body;
      LinearLayout llContactactivityBody = ViewBindings.findChildViewById(rootView, id);
      if (llContactactivityBody == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.ll_contactactivity_child;
      LinearLayout llContactactivityChild = ViewBindings.findChildViewById(rootView, id);
      if (llContactactivityChild == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rl_contactactivity_question;
      RelativeLayout rlContactactivityQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rlContactactivityQuestion == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_contactactivity_content;
      TextView tvContactactivityContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContactactivityContent == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_contactactivity_email;
      TextView tvContactactivityEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvContactactivityEmail == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_contactactivity_email_tips;
      TextView tvContactactivityEmailTips = ViewBindings.findChildViewById(rootView, id);
      if (tvContactactivityEmailTips == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_contactactivity_question;
      TextView tvContactactivityQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvContactactivityQuestion == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_contactactivity_question_input;
      TextView tvContactactivityQuestionInput = ViewBindings.findChildViewById(rootView, id);
      if (tvContactactivityQuestionInput == null) {
        break missingId;
      }

      // Casting to RelativeLayout means the layout's root must be that class; otherwise a
      // ClassCastException is thrown after all children were found.
      return new ActivityContactAcitivityBinding((RelativeLayout) rootView,
          btnContactactivityMessenger, btnContactactivitySend, etContactactivityContent,
          etContactactivityEmail, hbContactactivity, ivContactavtivityDivider, llContactactivityBody,
          llContactactivityChild, rlContactactivityQuestion, tvContactactivityContent,
          tvContactactivityEmail, tvContactactivityEmailTips, tvContactactivityQuestion,
          tvContactactivityQuestionInput);
    }
    // Reached only after a break. The numeric id is turned into a readable resource name, and an
    // id unknown to these resources raises Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than a null result, so a binding that bind
    // returns is always complete.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

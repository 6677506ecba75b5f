/*
 * Binds the member profile screen's layout to typed view references so callers can reach each
 * widget without looking it up by id themselves. Callers use one of the two inflate overloads to
 * build the layout from R.layout.activity_member_profile, or call bind on a view tree they already
 * have. bind looks up every required child in a fixed order and passes them all to the private
 * constructor. If any lookup fails, it throws instead of returning a partial object. The finished
 * binding holds final references only, so it does not change after construction and stays tied to
 * the one view tree it was built from.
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
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellano.baselibrary.widgets.HeaderBar;
import com.wellano.cweddingv3.R;

/**
 * Every instance comes from bind, because the constructor is private. For that reason, a caller
 * holding an instance can rely on all of its view fields pointing into the same inflated tree.
 */
public final class ActivityMemberProfileBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout, and exposed through getRoot. It is kept
   * private so callers reach it only through the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the next hold the two Button widgets looked up under the
   * btn_memberprofile_cancel and btn_memberprofile_save ids.
   */
  @NonNull
  public final Button btnMemberprofileCancel;

  @NonNull
  public final Button btnMemberprofileSave;

  @NonNull
  public final CardView cvMemberprofileIcon;

  /**
   * The six EditText fields starting here are non-null only because bind refuses to build the
   * object when any one of them is absent from the layout.
   */
  @NonNull
  public final EditText etMemberprofileAddress;

  @NonNull
  public final EditText etMemberprofileBirth;

  @NonNull
  public final EditText etMemberprofileCountycode;

  @NonNull
  public final EditText etMemberprofileMail;

  @NonNull
  public final EditText etMemberprofileName;

  @NonNull
  public final EditText etMemberprofilePhone;

  /**
   * Typed as the shared HeaderBar widget, so the layout must declare a view of that class, or a
   * subclass, under hb_memberprofileactivity.
   */
  @NonNull
  public final HeaderBar hbMemberprofileactivity;

  @NonNull
  public final ImageView ivMemberprofileEdit;

  @NonNull
  public final ImageView ivMemberprofileIcon;

  @NonNull
  public final ImageView ivMemberprofileMan;

  @NonNull
  public final ImageView ivMemberprofileWoman;

  /**
   * The LinearLayout fields here are descendants of rootView, found by id. None of them is the
   * root itself, which is held separately.
   */
  @NonNull
  public final LinearLayout llMemberprofileBody;

  @NonNull
  public final LinearLayout llMemberprofileMan;

  @NonNull
  public final LinearLayout llMemberprofilePhone;

  @NonNull
  public final LinearLayout llMemberprofileWoman;

  /**
   * The six RelativeLayout fields follow the same rule as the rest: each was found under its own
   * id and checked for null before construction.
   */
  @NonNull
  public final RelativeLayout rlMemberprofileAddress;

  @NonNull
  public final RelativeLayout rlMemberprofileBirth;

  @NonNull
  public final RelativeLayout rlMemberprofileCountycode;

  @NonNull
  public final RelativeLayout rlMemberprofileMail;

  @NonNull
  public final RelativeLayout rlMemberprofileName;

  @NonNull
  public final RelativeLayout rlMemberprofilePhone;

  /**
   * The SwipeRefreshLayout is held like any other child. Nothing in this class attaches a refresh
   * listener to it, so that wiring is left to the caller.
   */
  @NonNull
  public final SwipeRefreshLayout swlMemberprofile;

  @NonNull
  public final TextView tvMemberprofileAddress;

  @NonNull
  public final TextView tvMemberprofileBirth;

  @NonNull
  public final TextView tvMemberprofileMail;

  /**
   * The TextView fields from here to the end of the list are also required, and a missing one
   * makes bind throw.
   */
  @NonNull
  public final TextView tvMemberprofileMailChange;

  @NonNull
  public final TextView tvMemberprofileMailVerify;

  @NonNull
  public final TextView tvMemberprofileMan;

  @NonNull
  public final TextView tvMemberprofileName;

  @NonNull
  public final TextView tvMemberprofilePhone;

  @NonNull
  public final TextView tvMemberprofilePhoneChange;

  @NonNull
  public final TextView tvMemberprofilePhoneVerify;

  @NonNull
  public final TextView tvMemberprofileWoman;

  private ActivityMemberProfileBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMemberprofileCancel, @NonNull Button btnMemberprofileSave,
      @NonNull CardView cvMemberprofileIcon, @NonNull EditText etMemberprofileAddress,
      @NonNull EditText etMemberprofileBirth, @NonNull EditText etMemberprofileCountycode,
      @NonNull EditText etMemberprofileMail, @NonNull EditText etMemberprofileName,
      @NonNull EditText etMemberprofilePhone, @NonNull HeaderBar hbMemberprofileactivity,
      @NonNull ImageView ivMemberprofileEdit, @NonNull ImageView ivMemberprofileIcon,
      @NonNull ImageView ivMemberprofileMan, @NonNull ImageView ivMemberprofileWoman,
      @NonNull LinearLayout llMemberprofileBody, @NonNull LinearLayout llMemberprofileMan,
      @NonNull LinearLayout llMemberprofilePhone, @NonNull LinearLayout llMemberprofileWoman,
      @NonNull RelativeLayout rlMemberprofileAddress, @NonNull RelativeLayout rlMemberprofileBirth,
      @NonNull RelativeLayout rlMemberprofileCountycode, @NonNull RelativeLayout rlMemberprofileMail,
      @NonNull RelativeLayout rlMemberprofileName, @NonNull RelativeLayout rlMemberprofilePhone,
      @NonNull SwipeRefreshLayout swlMemberprofile, @NonNull TextView tvMemberprofileAddress,
      @NonNull TextView tvMemberprofileBirth, @NonNull TextView tvMemberprofileMail,
      @NonNull TextView tvMemberprofileMailChange, @NonNull TextView tvMemberprofileMailVerify,
      @NonNull TextView tvMemberprofileMan, @NonNull TextView tvMemberprofileName,
      @NonNull TextView tvMemberprofilePhone, @NonNull TextView tvMemberprofilePhoneChange,
      @NonNull TextView tvMemberprofilePhoneVerify, @NonNull TextView tvMemberprofileWoman) {
    // Plain field stores: no views are created, copied or validated here, since bind has already
    // done the validation.
    this.rootView = rootView;
    this.btnMemberprofileCancel = btnMemberprofileCancel;
    this.btnMemberprofileSave = btnMemberprofileSave;
    this.cvMemberprofileIcon = cvMemberprofileIcon;
    this.etMemberprofileAddress = etMemberprofileAddress;
    this.etMemberprofileBirth = etMemberprofileBirth;
    this.etMemberprofileCountycode = etMemberprofileCountycode;
    this.etMemberprofileMail = etMemberprofileMail;
    this.etMemberprofileName = etMemberprofileName;
    this.etMemberprofilePhone = etMemberprofilePhone;
    this.hbMemberprofileactivity = hbMemberprofileactivity;
    this.ivMemberprofileEdit = ivMemberprofileEdit;
    this.ivMemberprofileIcon = ivMemberprofileIcon;
    this.ivMemberprofileMan = ivMemberprofileMan;
    this.ivMemberprofileWoman = ivMemberprofileWoman;
    this.llMemberprofileBody = llMemberprofileBody;
    this.llMemberprofileMan = llMemberprofileMan;
    this.llMemberprofilePhone = llMemberprofilePhone;
    this.llMemberprofileWoman = llMemberprofileWoman;
    this.rlMemberprofileAddress = rlMemberprofileAddress;
    this.rlMemberprofileBirth = rlMemberprofileBirth;
    this.rlMemberprofileCountycode = rlMemberprofileCountycode;
    this.rlMemberprofileMail = rlMemberprofileMail;
    this.rlMemberprofileName = rlMemberprofileName;
    this.rlMemberprofilePhone = rlMemberprofilePhone;
    this.swlMemberprofile = swlMemberprofile;
    this.tvMemberprofileAddress = tvMemberprofileAddress;
    this.tvMemberprofileBirth = tvMemberprofileBirth;
    this.tvMemberprofileMail = tvMemberprofileMail;
    this.tvMemberprofileMailChange = tvMemberprofileMailChange;
    this.tvMemberprofileMailVerify = tvMemberprofileMailVerify;
    this.tvMemberprofileMan = tvMemberprofileMan;
    this.tvMemberprofileName = tvMemberprofileName;
    this.tvMemberprofilePhone = tvMemberprofilePhone;
    this.tvMemberprofilePhoneChange = tvMemberprofilePhoneChange;
    this.tvMemberprofilePhoneVerify = tvMemberprofilePhoneVerify;
    this.tvMemberprofileWoman = tvMemberprofileWoman;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, narrowed to LinearLayout, so callers can
   * pass it to setContentView or add it to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This convenience overload inflates with no parent and no attachment. The root's layout
   * parameters are therefore not generated from any container.
   */
  @NonNull
  public static ActivityMemberProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the three-argument overload never
    // reaches parent.addView on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent. When attachToParent is true, parent must
   * be non-null, because the branch below calls addView on it directly.
   */
  @NonNull
  public static ActivityMemberProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag to the inflater, even when a parent is given. Passing
    // a non-null parent still lets the inflater build layout parameters that suit that parent.
    // Attaching is deferred to the explicit addView below, and the call returns the inflated root
    // itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_member_profile, parent, false);
    // With attachToParent true and a null parent, this dereference throws NullPointerException
    // after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so they share the same lookup and failure behaviour as a direct
    // call to bind.
    return bind(root);
  }

  /**
   * Walks the tree under rootView once per required id, in a fixed order. It returns a binding
   * only when every lookup succeeds. The first failure stops the walk and turns into an exception
   * that names the missing id.
   */
  @NonNull
  public static ActivityMemberProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that just failed, which the error message reports.
    int id;
    // A labeled block used as a single exit for failures. Each break jumps past the return
    // straight to the throw at the end of the method.
    missingId: {
      id = pro.wellano.cwedding.R.id.btn_memberprofile_cancel;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and yields null when no match exists. Every null check below relies
      // on that.
      Button btnMemberprofileCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnMemberprofileCancel == null) {
        break missingId;
      }

      // The lookup order sets which id the error names when several are missing. For example, if
      // both the save button and the name field are absent, the walk breaks here first and reports
      // btn_memberprofile_save, and never reaches et_memberprofile_name.
      id = pro.wellano.cwedding.R.id.btn_memberprofile_save;
      Button btnMemberprofileSave = ViewBindings.findChildViewById(rootView, id);
      if (btnMemberprofileSave == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.cv_memberprofile_icon;
      CardView cvMemberprofileIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvMemberprofileIcon == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.et_memberprofile_address;
      EditText etMemberprofileAddress = ViewBindings.findChildViewById(rootView, id);
      if (etMemberprofileAddress == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.et_memberprofile_birth;
      EditText etMemberprofileBirth = ViewBindings.findChildViewById(rootView, id);
      if (etMemberprofileBirth == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.et_memberprofile_countycode;
      EditText etMemberprofileCountycode = ViewBindings.findChildViewById(rootView, id);
      if (etMemberprofileCountycode == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.et_memberprofile_mail;
      EditText etMemberprofileMail = ViewBindings.findChildViewById(rootView, id);
      if (etMemberprofileMail == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.et_memberprofile_name;
      EditText etMemberprofileName = ViewBindings.findChildViewById(rootView, id);
      if (etMemberprofileName == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.et_memberprofile_phone;
      EditText etMemberprofilePhone = ViewBindings.findChildViewById(rootView, id);
      if (etMemberprofilePhone == null) {
        break missingId;
      }

      // The result is assigned to a HeaderBar variable. A view under this id whose class is not
      // HeaderBar would fail with a ClassCastException rather than the missing-view exception.
      id = pro.wellano.cwedding.R.id.hb_memberprofileactivity;
      HeaderBar hbMemberprofileactivity = ViewBindings.findChildViewById(rootView, id);
      if (hbMemberprofileactivity == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_memberprofile_edit;
      ImageView ivMemberprofileEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberprofileEdit == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_memberprofile_icon;
      ImageView ivMemberprofileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberprofileIcon == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_memberprofile_man;
      ImageView ivMemberprofileMan = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberprofileMan == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_memberprofile_woman;
      ImageView ivMemberprofileWoman = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberprofileWoman == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.ll_memberprofile_body;
      LinearLayout llMemberprofileBody = ViewBindings.findChildViewById(rootView, id);
      if (llMemberprofileBody == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.ll_memberprofile_man;
      LinearLayout llMemberprofileMan = ViewBindings.findChildViewById(rootView, id);
      if (llMemberprofileMan == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.ll_memberprofile_phone;
      LinearLayout llMemberprofilePhone = ViewBindings.findChildViewById(rootView, id);
      if (llMemberprofilePhone == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.ll_memberprofile_woman;
      LinearLayout llMemberprofileWoman = ViewBindings.findChildViewById(rootView, id);
      if (llMemberprofileWoman == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rl_memberprofile_address;
      RelativeLayout rlMemberprofileAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlMemberprofileAddress == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rl_memberprofile_birth;
      RelativeLayout rlMemberprofileBirth = ViewBindings.findChildViewById(rootView, id);
      if (rlMemberprofileBirth == null) {
        break missingId;
      }

      id = R.id.rl_memberprofile_countycode;
      RelativeLayout rlMemberprofileCountycode = ViewBindings.findChildViewById(rootView, id);
      if (rlMemberprofileCountycode == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rl_memberprofile_mail;
      RelativeLayout rlMemberprofileMail = ViewBindings.findChildViewById(rootView, id);
      if (rlMemberprofileMail == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rl_memberprofile_name;
      RelativeLayout rlMemberprofileName = ViewBindings.findChildViewById(rootView, id);
      if (rlMemberprofileName == null) {
        break missingId;
      }

      id = R.id.rl_memberprofile_phone;
      RelativeLayout rlMemberprofilePhone = ViewBindings.findChildViewById(rootView, id);
      if (rlMemberprofilePhone == null) {
        break missingId;
      }

      // The refresh container is looked up like any other child. Views nested inside it are still
      // found by the other lookups, because the search covers all descendants.
      id = pro.wellano.cwedding.R.id.swl_memberprofile;
      SwipeRefreshLayout swlMemberprofile = ViewBindings.findChildViewById(rootView, id);
      if (swlMemberprofile == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_memberprofile_address;
      TextView tvMemberprofileAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberprofileAddress == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_memberprofile_birth;
      TextView tvMemberprofileBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberprofileBirth == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_memberprofile_mail;
      TextView tvMemberprofileMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberprofileMail == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_memberprofile_mail_change;
      TextView tvMemberprofileMailChange = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberprofileMailChange == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_memberprofile_mail_verify;
      TextView tvMemberprofileMailVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberprofileMailVerify == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_memberprofile_man;
      TextView tvMemberprofileMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberprofileMan == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_memberprofile_name;
      TextView tvMemberprofileName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberprofileName == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_memberprofile_phone;
      TextView tvMemberprofilePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberprofilePhone == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_memberprofile_phone_change;
      TextView tvMemberprofilePhoneChange = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberprofilePhoneChange == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_memberprofile_phone_verify;
      TextView tvMemberprofilePhoneVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberprofilePhoneVerify == null) {
        break missingId;
      }

      // This is the last required lookup. Only when it passes can the code below run.
      id = pro.wellano.cwedding.R.id.tv_memberprofile_woman;
      TextView tvMemberprofileWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberprofileWoman == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout. A root of any other class throws ClassCastException here,
      // even though every child lookup succeeded.
      return new ActivityMemberProfileBinding((LinearLayout) rootView, btnMemberprofileCancel,
          btnMemberprofileSave, cvMemberprofileIcon, etMemberprofileAddress, etMemberprofileBirth,
          etMemberprofileCountycode, etMemberprofileMail, etMemberprofileName, etMemberprofilePhone,
          hbMemberprofileactivity, ivMemberprofileEdit, ivMemberprofileIcon, ivMemberprofileMan,
          ivMemberprofileWoman, llMemberprofileBody, llMemberprofileMan, llMemberprofilePhone,
          llMemberprofileWoman, rlMemberprofileAddress, rlMemberprofileBirth,
          rlMemberprofileCountycode, rlMemberprofileMail, rlMemberprofileName, rlMemberprofilePhone,
          swlMemberprofile, tvMemberprofileAddress, tvMemberprofileBirth, tvMemberprofileMail,
          tvMemberprofileMailChange, tvMemberprofileMailVerify, tvMemberprofileMan,
          tvMemberprofileName, tvMemberprofilePhone, tvMemberprofilePhoneChange,
          tvMemberprofilePhoneVerify, tvMemberprofileWoman);
    }
    // Turns the numeric id kept in id into its resource name, of the form package:id/entry, so the
    // message is readable. getResourceName itself throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view by throwing NullPointerException rather than returning null, so
    // callers never receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

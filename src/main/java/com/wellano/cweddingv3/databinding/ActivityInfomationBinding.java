/*
 * Gives typed access to the views of the activity_infomation layout, so callers read fields
 * instead of looking views up by id. An instance comes only from inflate or bind: inflate builds
 * the view tree from the layout and hands its root to bind, which looks up twenty-two views by id
 * and passes them with the root to the private constructor. Every field is final and set once, so
 * a binding that is returned has all of its views; if any id is not found, bind throws instead.
 * getRoot returns the RelativeLayout under which all the other views were found.
 */
package com.wellano.cweddingv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.wellano.baselibrary.widgets.HeaderBar;
import com.wellano.cweddingv3.R;

public final class ActivityInfomationBinding implements ViewBinding {
  /**
   * The same view bind received, narrowed to RelativeLayout by the cast in bind, so a root of any
   * other type fails there with ClassCastException before a binding exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is filled from a lookup in bind that must succeed, so none is null on a
   * returned binding; they are the views inside the tree under rootView, not copies, so changes
   * made through them change that tree.
   */
  @NonNull
  public final Button btnInforamtionactivityLogin;

  @NonNull
  public final Button btnInforamtionactivityLogout;

  /**
   * This is the com.facebook.login.widget LoginButton brought in by the import.
   */
  @NonNull
  public final LoginButton btnLogindialogfragmentFb;

  @NonNull
  public final SignInButton btnLogindialogfragmentGoogle;

  @NonNull
  public final HeaderBar hbInformationactivity;

  /**
   * Written with its full class name because the simple name LoginButton already refers to the
   * imported com.facebook.login.widget class.
   */
  @NonNull
  public final com.linecorp.linesdk.widget.LoginButton lineLoginBtn;

  @NonNull
  public final LinearLayout llInforamtionactivityRealtouch;

  @NonNull
  public final RelativeLayout rlInforamtionactivityContact;

  @NonNull
  public final RelativeLayout rlInforamtionactivityLicense;

  @NonNull
  public final ScrollView svInformationactivity;

  @NonNull
  public final TextView tvInforamtionactivityBottom;

  @NonNull
  public final TextView tvInforamtionactivityClear;

  @NonNull
  public final TextView tvInforamtionactivityContact;

  @NonNull
  public final TextView tvInforamtionactivityEdpwd;

  @NonNull
  public final TextView tvInforamtionactivityFb;

  @NonNull
  public final TextView tvInforamtionactivityLicense;

  @NonNull
  public final TextView tvInforamtionactivityName;

  @NonNull
  public final TextView tvInforamtionactivityProfile;

  @NonNull
  public final TextView tvInforamtionactivityRank;

  @NonNull
  public final TextView tvInforamtionactivityRealtouch;

  @NonNull
  public final TextView tvInforamtionactivityRelated;

  @NonNull
  public final TextView tvInforamtionactivityWebsite;

  /**
   * Private, so bind is the only way to build an instance; the parameters follow the same order as
   * bind's lookups, and adding a view means adding a field, a parameter, an assignment, a lookup
   * and an argument together.
   */
  private ActivityInfomationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnInforamtionactivityLogin, @NonNull Button btnInforamtionactivityLogout,
      @NonNull LoginButton btnLogindialogfragmentFb,
      @NonNull SignInButton btnLogindialogfragmentGoogle, @NonNull HeaderBar hbInformationactivity,
      @NonNull com.linecorp.linesdk.widget.LoginButton lineLoginBtn,
      @NonNull LinearLayout llInforamtionactivityRealtouch,
      @NonNull RelativeLayout rlInforamtionactivityContact,
      @NonNull RelativeLayout rlInforamtionactivityLicense,
      @NonNull ScrollView svInformationactivity, @NonNull TextView tvInforamtionactivityBottom,
      @NonNull TextView tvInforamtionactivityClear, @NonNull TextView tvInforamtionactivityContact,
      @NonNull TextView tvInforamtionactivityEdpwd, @NonNull TextView tvInforamtionactivityFb,
      @NonNull TextView tvInforamtionactivityLicense, @NonNull TextView tvInforamtionactivityName,
      @NonNull TextView tvInforamtionactivityProfile, @NonNull TextView tvInforamtionactivityRank,
      @NonNull TextView tvInforamtionactivityRealtouch,
      @NonNull TextView tvInforamtionactivityRelated,
      @NonNull TextView tvInforamtionactivityWebsite) {
    this.rootView = rootView;
    this.btnInforamtionactivityLogin = btnInforamtionactivityLogin;
    this.btnInforamtionactivityLogout = btnInforamtionactivityLogout;
    this.btnLogindialogfragmentFb = btnLogindialogfragmentFb;
    this.btnLogindialogfragmentGoogle = btnLogindialogfragmentGoogle;
    this.hbInformationactivity = hbInformationactivity;
    this.lineLoginBtn = lineLoginBtn;
    this.llInforamtionactivityRealtouch = llInforamtionactivityRealtouch;
    this.rlInforamtionactivityContact = rlInforamtionactivityContact;
    this.rlInforamtionactivityLicense = rlInforamtionactivityLicense;
    this.svInformationactivity = svInformationactivity;
    this.tvInforamtionactivityBottom = tvInforamtionactivityBottom;
    this.tvInforamtionactivityClear = tvInforamtionactivityClear;
    this.tvInforamtionactivityContact = tvInforamtionactivityContact;
    this.tvInforamtionactivityEdpwd = tvInforamtionactivityEdpwd;
    this.tvInforamtionactivityFb = tvInforamtionactivityFb;
    this.tvInforamtionactivityLicense = tvInforamtionactivityLicense;
    this.tvInforamtionactivityName = tvInforamtionactivityName;
    this.tvInforamtionactivityProfile = tvInforamtionactivityProfile;
    this.tvInforamtionactivityRank = tvInforamtionactivityRank;
    this.tvInforamtionactivityRealtouch = tvInforamtionactivityRealtouch;
    this.tvInforamtionactivityRelated = tvInforamtionactivityRelated;
    this.tvInforamtionactivityWebsite = tvInforamtionactivityWebsite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place getRoot() in a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, because passing true would make inflate return
    // parent instead of the layout's root and bind would then search from the wrong view; parent
    // is still passed so it can supply the root's layout params.
    View root = inflater.inflate(R.layout.activity_infomation, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order, leaves the labeled block at the first one not found, and
   * builds the binding only when all twenty-two are found; id always holds the id of the latest
   * lookup, so after a break it is the missing one, and only that first missing view is reported.
   */
  @NonNull
  public static ActivityInfomationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Some ids are read from pro.wellano.cwedding.R and others from this module's R; whichever
      // class supplies it, each id must name a view inside the inflated tree for bind to succeed.
      id = pro.wellano.cwedding.R.id.btn_inforamtionactivity_login;
      Button btnInforamtionactivityLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnInforamtionactivityLogin == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.btn_inforamtionactivity_logout;
      Button btnInforamtionactivityLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnInforamtionactivityLogout == null) {
        break missingId;
      }

      id = R.id.btn_logindialogfragment_fb;
      LoginButton btnLogindialogfragmentFb = ViewBindings.findChildViewById(rootView, id);
      if (btnLogindialogfragmentFb == null) {
        break missingId;
      }

      id = R.id.btn_logindialogfragment_google;
      SignInButton btnLogindialogfragmentGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnLogindialogfragmentGoogle == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.hb_informationactivity;
      HeaderBar hbInformationactivity = ViewBindings.findChildViewById(rootView, id);
      if (hbInformationactivity == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.line_login_btn;
      com.linecorp.linesdk.widget.LoginButton lineLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (lineLoginBtn == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.ll_inforamtionactivity_realtouch;
      LinearLayout llInforamtionactivityRealtouch = ViewBindings.findChildViewById(rootView, id);
      if (llInforamtionactivityRealtouch == null) {
        break missingId;
      }

      id = R.id.rl_inforamtionactivity_contact;
      RelativeLayout rlInforamtionactivityContact = ViewBindings.findChildViewById(rootView, id);
      if (rlInforamtionactivityContact == null) {
        break missingId;
      }

      id = R.id.rl_inforamtionactivity_license;
      RelativeLayout rlInforamtionactivityLicense = ViewBindings.findChildViewById(rootView, id);
      if (rlInforamtionactivityLicense == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.sv_informationactivity;
      ScrollView svInformationactivity = ViewBindings.findChildViewById(rootView, id);
      if (svInformationactivity == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_inforamtionactivity_bottom;
      TextView tvInforamtionactivityBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvInforamtionactivityBottom == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_inforamtionactivity_clear;
      TextView tvInforamtionactivityClear = ViewBindings.findChildViewById(rootView, id);
      if (tvInforamtionactivityClear == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_inforamtionactivity_contact;
      TextView tvInforamtionactivityContact = ViewBindings.findChildViewById(rootView, id);
      if (tvInforamtionactivityContact == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_inforamtionactivity_edpwd;
      TextView tvInforamtionactivityEdpwd = ViewBindings.findChildViewById(rootView, id);
      if (tvInforamtionactivityEdpwd == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_inforamtionactivity_fb;
      TextView tvInforamtionactivityFb = ViewBindings.findChildViewById(rootView, id);
      if (tvInforamtionactivityFb == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_inforamtionactivity_license;
      TextView tvInforamtionactivityLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvInforamtionactivityLicense == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_inforamtionactivity_name;
      TextView tvInforamtionactivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvInforamtionactivityName == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_inforamtionactivity_profile;
      TextView tvInforamtionactivityProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvInforamtionactivityProfile == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_inforamtionactivity_rank;
      TextView tvInforamtionactivityRank = ViewBindings.findChildViewById(rootView, id);
      if (tvInforamtionactivityRank == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_inforamtionactivity_realtouch;
      TextView tvInforamtionactivityRealtouch = ViewBindings.findChildViewById(rootView, id);
      if (tvInforamtionactivityRealtouch == null) {
        break missingId;
      }

      id = R.id.tv_inforamtionactivity_related;
      TextView tvInforamtionactivityRelated = ViewBindings.findChildViewById(rootView, id);
      if (tvInforamtionactivityRelated == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_inforamtionactivity_website;
      TextView tvInforamtionactivityWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvInforamtionactivityWebsite == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityInfomationBinding((RelativeLayout) rootView, btnInforamtionactivityLogin,
          btnInforamtionactivityLogout, btnLogindialogfragmentFb, btnLogindialogfragmentGoogle,
          hbInformationactivity, lineLoginBtn, llInforamtionactivityRealtouch,
          rlInforamtionactivityContact, rlInforamtionactivityLicense, svInformationactivity,
          tvInforamtionactivityBottom, tvInforamtionactivityClear, tvInforamtionactivityContact,
          tvInforamtionactivityEdpwd, tvInforamtionactivityFb, tvInforamtionactivityLicense,
          tvInforamtionactivityName, tvInforamtionactivityProfile, tvInforamtionactivityRank,
          tvInforamtionactivityRealtouch, tvInforamtionactivityRelated,
          tvInforamtionactivityWebsite);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so a missing first
    // button is reported with its name ending in id/btn_inforamtionactivity_login rather than as a
    // bare number; it throws Resources.NotFoundException if the id is unknown to rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

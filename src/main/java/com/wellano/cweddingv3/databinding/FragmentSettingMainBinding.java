/*
 * Gives direct, typed access to the widgets of the fragment_setting_main layout, so callers read
 * fields instead of looking each view up. A caller either calls inflate, which builds the view
 * tree from the layout and passes its root to bind, or calls bind on a tree it already has. bind
 * looks up thirty-five child views by id in a fixed order and builds the binding only when every
 * one is found. The first id that cannot be found ends the search with an exception naming that
 * id. After construction the instance only holds references and does no further work.
 */
package com.wellano.cweddingv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellano.cweddingv3.R;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the layout's top
 * view through getRoot.
 */
public final class FragmentSettingMainBinding implements ViewBinding {
  /**
   * Top view of the bound tree. bind casts whatever view it receives to LinearLayout, so the
   * layout's top element must be a LinearLayout or binding fails.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields below are final and set once in the constructor. Each is non-null because
   * bind refuses to build the binding if any lookup returns null.
   */
  @NonNull
  public final Button btnSettingmainFragmentLogin;

  @NonNull
  public final Button btnSettingmainFragmentLogout;

  @NonNull
  public final ImageView ivSettingmainFragmentChange;

  @NonNull
  public final ImageView ivSettingmainFragmentFans;

  @NonNull
  public final ImageView ivSettingmainFragmentQrcode;

  @NonNull
  public final ImageView ivSettingmainFragmentRank;

  @NonNull
  public final ImageView ivSettingmainFragmentRefresh;

  @NonNull
  public final ImageView ivSettingmainFragmentWeb;

  @NonNull
  public final LinearLayout llSettingmainFragment;

  @NonNull
  public final LinearLayout llSettingmainFragmentBottom;

  @NonNull
  public final LinearLayout llSettingmainFragmentChange;

  @NonNull
  public final LinearLayout llSettingmainFragmentFans;

  @NonNull
  public final LinearLayout llSettingmainFragmentQrcode;

  @NonNull
  public final LinearLayout llSettingmainFragmentRank;

  /**
   * The widget fields are grouped by widget type in the same order as the constructor parameters
   * and the lookups in bind.
   */
  @NonNull
  public final LinearLayout llSettingmainFragmentRealtouch;

  @NonNull
  public final LinearLayout llSettingmainFragmentRefresh;

  @NonNull
  public final LinearLayout llSettingmainFragmentWeb;

  /**
   * This is the only RelativeLayout and the next is the only ScrollView, so their lookups in bind
   * must use exactly these types.
   */
  @NonNull
  public final RelativeLayout rlSettingmainFragmentWifiprint;

  @NonNull
  public final ScrollView svSettingmainFragmentLogining;

  @NonNull
  public final TextView tvSettingmainFragmentChange;

  @NonNull
  public final TextView tvSettingmainFragmentContact;

  @NonNull
  public final TextView tvSettingmainFragmentEdpwd;

  @NonNull
  public final TextView tvSettingmainFragmentFans;

  @NonNull
  public final TextView tvSettingmainFragmentFb;

  @NonNull
  public final TextView tvSettingmainFragmentLinks;

  @NonNull
  public final TextView tvSettingmainFragmentProfile;

  @NonNull
  public final TextView tvSettingmainFragmentQrcode;

  @NonNull
  public final TextView tvSettingmainFragmentRank;

  @NonNull
  public final TextView tvSettingmainFragmentRating;

  @NonNull
  public final TextView tvSettingmainFragmentRealtouch;

  @NonNull
  public final TextView tvSettingmainFragmentRefresh;

  @NonNull
  public final TextView tvSettingmainFragmentRelated;

  @NonNull
  public final TextView tvSettingmainFragmentWeb;

  @NonNull
  public final TextView tvSettingmainFragmentWebsite;

  @NonNull
  public final TextView tvSettingmainFragmentWifiprint;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument. Fields, parameters and the argument list in bind share one order, so adding or
   * removing a view means editing all three together.
   */
  private FragmentSettingMainBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSettingmainFragmentLogin, @NonNull Button btnSettingmainFragmentLogout,
      @NonNull ImageView ivSettingmainFragmentChange, @NonNull ImageView ivSettingmainFragmentFans,
      @NonNull ImageView ivSettingmainFragmentQrcode, @NonNull ImageView ivSettingmainFragmentRank,
      @NonNull ImageView ivSettingmainFragmentRefresh, @NonNull ImageView ivSettingmainFragmentWeb,
      @NonNull LinearLayout llSettingmainFragment, @NonNull LinearLayout llSettingmainFragmentBottom,
      @NonNull LinearLayout llSettingmainFragmentChange,
      @NonNull LinearLayout llSettingmainFragmentFans,
      @NonNull LinearLayout llSettingmainFragmentQrcode,
      @NonNull LinearLayout llSettingmainFragmentRank,
      @NonNull LinearLayout llSettingmainFragmentRealtouch,
      @NonNull LinearLayout llSettingmainFragmentRefresh,
      @NonNull LinearLayout llSettingmainFragmentWeb,
      @NonNull RelativeLayout rlSettingmainFragmentWifiprint,
      @NonNull ScrollView svSettingmainFragmentLogining,
      @NonNull TextView tvSettingmainFragmentChange, @NonNull TextView tvSettingmainFragmentContact,
      @NonNull TextView tvSettingmainFragmentEdpwd, @NonNull TextView tvSettingmainFragmentFans,
      @NonNull TextView tvSettingmainFragmentFb, @NonNull TextView tvSettingmainFragmentLinks,
      @NonNull TextView tvSettingmainFragmentProfile, @NonNull TextView tvSettingmainFragmentQrcode,
      @NonNull TextView tvSettingmainFragmentRank, @NonNull TextView tvSettingmainFragmentRating,
      @NonNull TextView tvSettingmainFragmentRealtouch,
      @NonNull TextView tvSettingmainFragmentRefresh,
      @NonNull TextView tvSettingmainFragmentRelated, @NonNull TextView tvSettingmainFragmentWeb,
      @NonNull TextView tvSettingmainFragmentWebsite,
      @NonNull TextView tvSettingmainFragmentWifiprint) {
    // These are plain assignments; no view is configured, measured or given a listener here.
    this.rootView = rootView;
    this.btnSettingmainFragmentLogin = btnSettingmainFragmentLogin;
    this.btnSettingmainFragmentLogout = btnSettingmainFragmentLogout;
    this.ivSettingmainFragmentChange = ivSettingmainFragmentChange;
    this.ivSettingmainFragmentFans = ivSettingmainFragmentFans;
    this.ivSettingmainFragmentQrcode = ivSettingmainFragmentQrcode;
    this.ivSettingmainFragmentRank = ivSettingmainFragmentRank;
    this.ivSettingmainFragmentRefresh = ivSettingmainFragmentRefresh;
    this.ivSettingmainFragmentWeb = ivSettingmainFragmentWeb;
    this.llSettingmainFragment = llSettingmainFragment;
    this.llSettingmainFragmentBottom = llSettingmainFragmentBottom;
    this.llSettingmainFragmentChange = llSettingmainFragmentChange;
    this.llSettingmainFragmentFans = llSettingmainFragmentFans;
    this.llSettingmainFragmentQrcode = llSettingmainFragmentQrcode;
    this.llSettingmainFragmentRank = llSettingmainFragmentRank;
    this.llSettingmainFragmentRealtouch = llSettingmainFragmentRealtouch;
    this.llSettingmainFragmentRefresh = llSettingmainFragmentRefresh;
    this.llSettingmainFragmentWeb = llSettingmainFragmentWeb;
    this.rlSettingmainFragmentWifiprint = rlSettingmainFragmentWifiprint;
    this.svSettingmainFragmentLogining = svSettingmainFragmentLogining;
    this.tvSettingmainFragmentChange = tvSettingmainFragmentChange;
    this.tvSettingmainFragmentContact = tvSettingmainFragmentContact;
    this.tvSettingmainFragmentEdpwd = tvSettingmainFragmentEdpwd;
    this.tvSettingmainFragmentFans = tvSettingmainFragmentFans;
    this.tvSettingmainFragmentFb = tvSettingmainFragmentFb;
    this.tvSettingmainFragmentLinks = tvSettingmainFragmentLinks;
    this.tvSettingmainFragmentProfile = tvSettingmainFragmentProfile;
    this.tvSettingmainFragmentQrcode = tvSettingmainFragmentQrcode;
    this.tvSettingmainFragmentRank = tvSettingmainFragmentRank;
    this.tvSettingmainFragmentRating = tvSettingmainFragmentRating;
    this.tvSettingmainFragmentRealtouch = tvSettingmainFragmentRealtouch;
    this.tvSettingmainFragmentRefresh = tvSettingmainFragmentRefresh;
    this.tvSettingmainFragmentRelated = tvSettingmainFragmentRelated;
    this.tvSettingmainFragmentWeb = tvSettingmainFragmentWeb;
    this.tvSettingmainFragmentWebsite = tvSettingmainFragmentWebsite;
    this.tvSettingmainFragmentWifiprint = tvSettingmainFragmentWifiprint;
  }

  /**
   * Returns the same object that was passed to bind, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentSettingMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Because this passes a null parent and false, the attach branch in the three-argument form is
    // never taken from this path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. When attachToParent is true, parent must be non-null because
   * it is used to add the root.
   */
  @NonNull
  public static FragmentSettingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent's type without adding the root. The add happens below, so the value bound is
    // always the layout's own root; inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_setting_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root. If it throws, the root has already been added to
    // parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Wraps an existing tree without inflating anything. rootView must be a LinearLayout whose
   * descendants include all thirty-five ids, each with the widget type used below.
   */
  @NonNull
  public static FragmentSettingMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just tried,
    // so the code after the block knows which view was missing. Only a full pass reaches the
    // return inside the block.
    missingId: {
      // id is reassigned before each lookup so that, at the moment of any break, it names the view
      // currently being searched for.
      id = pro.wellano.cwedding.R.id.btn_settingmain_fragment_login;
      // findChildViewById searches beneath rootView and returns null, rather than throwing, when
      // no view there has the id.
      Button btnSettingmainFragmentLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingmainFragmentLogin == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.btn_settingmain_fragment_logout;
      Button btnSettingmainFragmentLogout = ViewBindings.findChildViewById(rootView, id);
      // For example, if the layout lacks the logout button, the login lookup succeeds, this check
      // breaks out with id set to the logout id, and none of the later lookups run.
      if (btnSettingmainFragmentLogout == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_settingmain_fragment_change;
      ImageView ivSettingmainFragmentChange = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingmainFragmentChange == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_settingmain_fragment_fans;
      ImageView ivSettingmainFragmentFans = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingmainFragmentFans == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_settingmain_fragment_qrcode;
      ImageView ivSettingmainFragmentQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingmainFragmentQrcode == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_settingmain_fragment_rank;
      ImageView ivSettingmainFragmentRank = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingmainFragmentRank == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_settingmain_fragment_refresh;
      ImageView ivSettingmainFragmentRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingmainFragmentRefresh == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_settingmain_fragment_web;
      ImageView ivSettingmainFragmentWeb = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingmainFragmentWeb == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.ll_settingmain_fragment;
      LinearLayout llSettingmainFragment = ViewBindings.findChildViewById(rootView, id);
      if (llSettingmainFragment == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.ll_settingmain_fragment_bottom;
      LinearLayout llSettingmainFragmentBottom = ViewBindings.findChildViewById(rootView, id);
      if (llSettingmainFragmentBottom == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.ll_settingmain_fragment_change;
      LinearLayout llSettingmainFragmentChange = ViewBindings.findChildViewById(rootView, id);
      if (llSettingmainFragmentChange == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.ll_settingmain_fragment_fans;
      LinearLayout llSettingmainFragmentFans = ViewBindings.findChildViewById(rootView, id);
      if (llSettingmainFragmentFans == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.ll_settingmain_fragment_qrcode;
      LinearLayout llSettingmainFragmentQrcode = ViewBindings.findChildViewById(rootView, id);
      // The lookups have no dependencies on each other. Their order only decides which id is
      // reported first when several are missing.
      if (llSettingmainFragmentQrcode == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.ll_settingmain_fragment_rank;
      LinearLayout llSettingmainFragmentRank = ViewBindings.findChildViewById(rootView, id);
      if (llSettingmainFragmentRank == null) {
        break missingId;
      }

      id = R.id.ll_settingmain_fragment_realtouch;
      LinearLayout llSettingmainFragmentRealtouch = ViewBindings.findChildViewById(rootView, id);
      if (llSettingmainFragmentRealtouch == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.ll_settingmain_fragment_refresh;
      LinearLayout llSettingmainFragmentRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llSettingmainFragmentRefresh == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.ll_settingmain_fragment_web;
      LinearLayout llSettingmainFragmentWeb = ViewBindings.findChildViewById(rootView, id);
      if (llSettingmainFragmentWeb == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rl_settingmain_fragment_wifiprint;
      // findChildViewById is generic, so the cast happens on assignment. If a view with this id
      // exists but is not a RelativeLayout, this line throws ClassCastException instead of
      // reporting a missing view.
      RelativeLayout rlSettingmainFragmentWifiprint = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingmainFragmentWifiprint == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.sv_settingmain_fragment_logining;
      ScrollView svSettingmainFragmentLogining = ViewBindings.findChildViewById(rootView, id);
      if (svSettingmainFragmentLogining == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_settingmain_fragment_change;
      TextView tvSettingmainFragmentChange = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingmainFragmentChange == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_settingmain_fragment_contact;
      TextView tvSettingmainFragmentContact = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingmainFragmentContact == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_settingmain_fragment_edpwd;
      TextView tvSettingmainFragmentEdpwd = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingmainFragmentEdpwd == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_settingmain_fragment_fans;
      TextView tvSettingmainFragmentFans = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingmainFragmentFans == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_settingmain_fragment_fb;
      TextView tvSettingmainFragmentFb = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingmainFragmentFb == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_settingmain_fragment_links;
      TextView tvSettingmainFragmentLinks = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingmainFragmentLinks == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_settingmain_fragment_profile;
      TextView tvSettingmainFragmentProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingmainFragmentProfile == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_settingmain_fragment_qrcode;
      TextView tvSettingmainFragmentQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingmainFragmentQrcode == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_settingmain_fragment_rank;
      TextView tvSettingmainFragmentRank = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingmainFragmentRank == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_settingmain_fragment_rating;
      TextView tvSettingmainFragmentRating = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingmainFragmentRating == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_settingmain_fragment_realtouch;
      TextView tvSettingmainFragmentRealtouch = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingmainFragmentRealtouch == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_settingmain_fragment_refresh;
      TextView tvSettingmainFragmentRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingmainFragmentRefresh == null) {
        break missingId;
      }

      id = R.id.tv_settingmain_fragment_related;
      TextView tvSettingmainFragmentRelated = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingmainFragmentRelated == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_settingmain_fragment_web;
      TextView tvSettingmainFragmentWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingmainFragmentWeb == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_settingmain_fragment_website;
      TextView tvSettingmainFragmentWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingmainFragmentWebsite == null) {
        break missingId;
      }

      // This is the last lookup. Passing its check means all thirty-five views were found.
      id = pro.wellano.cwedding.R.id.tv_settingmain_fragment_wifiprint;
      TextView tvSettingmainFragmentWifiprint = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingmainFragmentWifiprint == null) {
        break missingId;
      }

      // The root's type is checked only here, so a non-LinearLayout root throws ClassCastException
      // after every lookup has already succeeded.
      return new FragmentSettingMainBinding((LinearLayout) rootView, btnSettingmainFragmentLogin,
          btnSettingmainFragmentLogout, ivSettingmainFragmentChange, ivSettingmainFragmentFans,
          ivSettingmainFragmentQrcode, ivSettingmainFragmentRank, ivSettingmainFragmentRefresh,
          ivSettingmainFragmentWeb, llSettingmainFragment, llSettingmainFragmentBottom,
          llSettingmainFragmentChange, llSettingmainFragmentFans, llSettingmainFragmentQrcode,
          llSettingmainFragmentRank, llSettingmainFragmentRealtouch, llSettingmainFragmentRefresh,
          llSettingmainFragmentWeb, rlSettingmainFragmentWifiprint, svSettingmainFragmentLogining,
          tvSettingmainFragmentChange, tvSettingmainFragmentContact, tvSettingmainFragmentEdpwd,
          tvSettingmainFragmentFans, tvSettingmainFragmentFb, tvSettingmainFragmentLinks,
          tvSettingmainFragmentProfile, tvSettingmainFragmentQrcode, tvSettingmainFragmentRank,
          tvSettingmainFragmentRating, tvSettingmainFragmentRealtouch, tvSettingmainFragmentRefresh,
          tvSettingmainFragmentRelated, tvSettingmainFragmentWeb, tvSettingmainFragmentWebsite,
          tvSettingmainFragmentWifiprint);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in
    // package:type/entry form and throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals that a required view came back null. The message ends with the
    // resource name resolved above, which identifies the layout entry to look at.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the search screen layout to typed references: one path inflates the layout, the other
 * takes an already inflated tree, and both end in bind. bind looks up fifteen child views by id
 * and passes them, with the root, to a private constructor. Every instance is therefore built by
 * bind and holds a reference for each required view, so code holding the binding can read these
 * final fields instead of searching the tree. Lookups run in a fixed order, and the first id that
 * finds nothing stops bind with a NullPointerException naming it, so a partly filled binding is
 * never returned.
 */
package com.wellano.cweddingv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.wellano.baselibrary.widgets.HeaderBar;
import com.wellano.cweddingv3.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Root of the tree, typed RelativeLayout because bind casts the view it receives to that class;
   * getRoot hands it out so a caller can place the whole layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchactivityBody;

  @NonNull
  public final EditText etSearchactivityInput;

  @NonNull
  public final FloatingActionButton fabSearchactivityBacktop;

  @NonNull
  public final HeaderBar hbSearchactivity;

  @NonNull
  public final ImageView ivSearchactivityBg;

  @NonNull
  public final ImageView ivSearchactivityGroupp;

  @NonNull
  public final ImageView ivSearchactivityQrcode;

  @NonNull
  public final ImageView ivSearchactivitySearch;

  @NonNull
  public final LinearLayout llSearchactivityMargin;

  @NonNull
  public final RelativeLayout rlSearchactivityMiddle;

  @NonNull
  public final RecyclerView rvSearchactivityLists;

  @NonNull
  public final SwipeRefreshLayout srlSearchactivityLists;

  @NonNull
  public final NestedScrollView svSearchactivity;

  @NonNull
  public final TextView tvSearchactivityBottom;

  @NonNull
  public final TextView tvSearchactivityGetapp;

  /**
   * Private, so bind is the only way to get an instance; it stores the references as given and
   * checks nothing itself.
   */
  private ActivitySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clSearchactivityBody, @NonNull EditText etSearchactivityInput,
      @NonNull FloatingActionButton fabSearchactivityBacktop, @NonNull HeaderBar hbSearchactivity,
      @NonNull ImageView ivSearchactivityBg, @NonNull ImageView ivSearchactivityGroupp,
      @NonNull ImageView ivSearchactivityQrcode, @NonNull ImageView ivSearchactivitySearch,
      @NonNull LinearLayout llSearchactivityMargin, @NonNull RelativeLayout rlSearchactivityMiddle,
      @NonNull RecyclerView rvSearchactivityLists,
      @NonNull SwipeRefreshLayout srlSearchactivityLists, @NonNull NestedScrollView svSearchactivity,
      @NonNull TextView tvSearchactivityBottom, @NonNull TextView tvSearchactivityGetapp) {
    this.rootView = rootView;
    this.clSearchactivityBody = clSearchactivityBody;
    this.etSearchactivityInput = etSearchactivityInput;
    this.fabSearchactivityBacktop = fabSearchactivityBacktop;
    this.hbSearchactivity = hbSearchactivity;
    this.ivSearchactivityBg = ivSearchactivityBg;
    this.ivSearchactivityGroupp = ivSearchactivityGroupp;
    this.ivSearchactivityQrcode = ivSearchactivityQrcode;
    this.ivSearchactivitySearch = ivSearchactivitySearch;
    this.llSearchactivityMargin = llSearchactivityMargin;
    this.rlSearchactivityMiddle = rlSearchactivityMiddle;
    this.rvSearchactivityLists = rvSearchactivityLists;
    this.srlSearchactivityLists = srlSearchactivityLists;
    this.svSearchactivity = svSearchactivity;
    this.tvSearchactivityBottom = tvSearchactivityBottom;
    this.tvSearchactivityGetapp = tvSearchactivityGetapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the layout parameters written on the root in the XML
   * have no parent to resolve against and are dropped; the caller places the returned root itself.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false, then adds the root by hand only when attachToParent
   * is true; passing parent anyway lets the inflater build the root's layout parameters for that
   * parent type. A true attachToParent with a null parent throws a NullPointerException at
   * addView.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * findChildViewById searches the views below rootView, and the order of the lookups decides
   * which id is reported when several are absent: if both the input field and the header bar are
   * missing, the input field is checked earlier, so its id is the one named.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_searchactivity_body;
      // The typed local makes the generic result a checked cast, so a view of another class under
      // this id fails with ClassCastException here rather than counting as missing; the same holds
      // for each lookup below.
      ConstraintLayout clSearchactivityBody = ViewBindings.findChildViewById(rootView, id);
      if (clSearchactivityBody == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.et_searchactivity_input;
      EditText etSearchactivityInput = ViewBindings.findChildViewById(rootView, id);
      if (etSearchactivityInput == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.fab_searchactivity_backtop;
      FloatingActionButton fabSearchactivityBacktop = ViewBindings.findChildViewById(rootView, id);
      if (fabSearchactivityBacktop == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.hb_searchactivity;
      HeaderBar hbSearchactivity = ViewBindings.findChildViewById(rootView, id);
      if (hbSearchactivity == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_searchactivity_bg;
      ImageView ivSearchactivityBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchactivityBg == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_searchactivity_groupp;
      ImageView ivSearchactivityGroupp = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchactivityGroupp == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_searchactivity_qrcode;
      ImageView ivSearchactivityQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchactivityQrcode == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_searchactivity_search;
      ImageView ivSearchactivitySearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchactivitySearch == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.ll_searchactivity_margin;
      LinearLayout llSearchactivityMargin = ViewBindings.findChildViewById(rootView, id);
      if (llSearchactivityMargin == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rl_searchactivity_middle;
      RelativeLayout rlSearchactivityMiddle = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchactivityMiddle == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rv_searchactivity_lists;
      RecyclerView rvSearchactivityLists = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchactivityLists == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.srl_searchactivity_lists;
      SwipeRefreshLayout srlSearchactivityLists = ViewBindings.findChildViewById(rootView, id);
      if (srlSearchactivityLists == null) {
        break missingId;
      }

      id = R.id.sv_searchactivity;
      NestedScrollView svSearchactivity = ViewBindings.findChildViewById(rootView, id);
      if (svSearchactivity == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_searchactivity_bottom;
      TextView tvSearchactivityBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchactivityBottom == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_searchactivity_getapp;
      TextView tvSearchactivityGetapp = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchactivityGetapp == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the cast throws ClassCastException
      // unless rootView itself is a RelativeLayout, so bind must get the layout's root, not one of
      // its children.
      return new ActivitySearchBinding((RelativeLayout) rootView, clSearchactivityBody,
          etSearchactivityInput, fabSearchactivityBacktop, hbSearchactivity, ivSearchactivityBg,
          ivSearchactivityGroupp, ivSearchactivityQrcode, ivSearchactivitySearch,
          llSearchactivityMargin, rlSearchactivityMiddle, rvSearchactivityLists,
          srlSearchactivityLists, svSearchactivity, tvSearchactivityBottom, tvSearchactivityGetapp);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, for example one
    // ending in id/hb_searchactivity when the header bar is the first view absent; an id these
    // resources do not know throws Resources.NotFoundException instead of this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

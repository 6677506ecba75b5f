/*
 * Inflates the fragment_information_main layout and keeps typed references to its
 * CoordinatorLayout root and five descendant views looked up by ID. Both inflate overloads end in
 * bind, which does all the lookups, and code that already holds an inflated view can call bind
 * directly. An instance is created only after every lookup has succeeded, so each public field is
 * non-null and final for the binding's whole life.
 */
package com.wellano.cweddingv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.wellano.cweddingv3.R;

public final class FragmentInformationMainBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the incoming view to CoordinatorLayout, so a root of
   * another type throws ClassCastException before any binding exists.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final ImageView ivInformationMainfragment;

  @NonNull
  public final Toolbar tbInformationMainfragment;

  @NonNull
  public final TabLayout tlInformationMainfragment;

  @NonNull
  public final ViewPager vpInformationMainfragment;

  /**
   * Private so that instances come only from bind, after each argument has passed its null check.
   */
  private FragmentInformationMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull ImageView ivInformationMainfragment, @NonNull Toolbar tbInformationMainfragment,
      @NonNull TabLayout tlInformationMainfragment, @NonNull ViewPager vpInformationMainfragment) {
    this.rootView = rootView;
    this.collapseToolbar = collapseToolbar;
    this.ivInformationMainfragment = ivInformationMainfragment;
    this.tbInformationMainfragment = tbInformationMainfragment;
    this.tlInformationMainfragment = tlInformationMainfragment;
    this.vpInformationMainfragment = vpInformationMainfragment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but attachment is always false here and
    // is done by the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_information_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first view not found.
    // Lookups run in alphabetical ID order, so a layout lacking both the toolbar and the ViewPager
    // reports tb_information_mainfragment and never checks the ViewPager.
    missingId: {
      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.iv_information_mainfragment;
      ImageView ivInformationMainfragment = ViewBindings.findChildViewById(rootView, id);
      if (ivInformationMainfragment == null) {
        break missingId;
      }

      id = R.id.tb_information_mainfragment;
      Toolbar tbInformationMainfragment = ViewBindings.findChildViewById(rootView, id);
      if (tbInformationMainfragment == null) {
        break missingId;
      }

      id = R.id.tl_information_mainfragment;
      TabLayout tlInformationMainfragment = ViewBindings.findChildViewById(rootView, id);
      if (tlInformationMainfragment == null) {
        break missingId;
      }

      id = R.id.vp_information_mainfragment;
      ViewPager vpInformationMainfragment = ViewBindings.findChildViewById(rootView, id);
      if (vpInformationMainfragment == null) {
        break missingId;
      }

      return new FragmentInformationMainBinding((CoordinatorLayout) rootView, collapseToolbar,
          ivInformationMainfragment, tbInformationMainfragment, tlInformationMainfragment,
          vpInformationMainfragment);
    }
    // The string can share the label's name because labels have their own namespace;
    // getResourceName turns the int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

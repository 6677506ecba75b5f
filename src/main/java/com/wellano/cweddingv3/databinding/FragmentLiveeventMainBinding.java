/*
 * Binds the fragment_liveevent_main layout, rooted in a CoordinatorLayout, to five child views: a
 * CollapsingToolbarLayout, an ImageView, a Toolbar, a TabLayout and a ViewPager. inflate feeds its
 * root to bind, which finds each view by id in order and throws on the first one missing, so a
 * partly filled binding is never returned.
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

public final class FragmentLiveeventMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view handed to bind, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final ImageView ivLiveeventMainfragment;

  @NonNull
  public final Toolbar tbLiveeventMainfragment;

  @NonNull
  public final TabLayout tlLiveeventMainfragment;

  @NonNull
  public final ViewPager vpLiveeventMainfragment;

  private FragmentLiveeventMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapseToolbar, @NonNull ImageView ivLiveeventMainfragment,
      @NonNull Toolbar tbLiveeventMainfragment, @NonNull TabLayout tlLiveeventMainfragment,
      @NonNull ViewPager vpLiveeventMainfragment) {
    this.rootView = rootView;
    this.collapseToolbar = collapseToolbar;
    this.ivLiveeventMainfragment = ivLiveeventMainfragment;
    this.tbLiveeventMainfragment = tbLiveeventMainfragment;
    this.tlLiveeventMainfragment = tlLiveeventMainfragment;
    this.vpLiveeventMainfragment = vpLiveeventMainfragment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveeventMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveeventMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root rather than the parent. A
    // true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_liveevent_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveeventMainBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its id can be reported.
    int id;
    // Every failed lookup exits here with id holding the missing constant. A full success returns
    // from inside the block instead.
    missingId: {
      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.iv_liveevent_mainfragment;
      ImageView ivLiveeventMainfragment = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveeventMainfragment == null) {
        break missingId;
      }

      id = R.id.tb_liveevent_mainfragment;
      Toolbar tbLiveeventMainfragment = ViewBindings.findChildViewById(rootView, id);
      if (tbLiveeventMainfragment == null) {
        break missingId;
      }

      // Example: if the first three views exist and tl_liveevent_mainfragment does not, id holds
      // that constant at the break and the message names it, so vp_liveevent_mainfragment is never
      // looked up.
      id = pro.wellano.cwedding.R.id.tl_liveevent_mainfragment;
      TabLayout tlLiveeventMainfragment = ViewBindings.findChildViewById(rootView, id);
      if (tlLiveeventMainfragment == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.vp_liveevent_mainfragment;
      ViewPager vpLiveeventMainfragment = ViewBindings.findChildViewById(rootView, id);
      if (vpLiveeventMainfragment == null) {
        break missingId;
      }

      // Only reached with all five views found. The cast assumes the layout root is a
      // CoordinatorLayout.
      return new FragmentLiveeventMainBinding((CoordinatorLayout) rootView, collapseToolbar,
          ivLiveeventMainfragment, tbLiveeventMainfragment, tlLiveeventMainfragment,
          vpLiveeventMainfragment);
    }
    // Converts the failed id to its package:type/entry name. getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

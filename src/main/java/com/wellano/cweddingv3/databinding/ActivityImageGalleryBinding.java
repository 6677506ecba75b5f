/*
 * Binds the image gallery screen's layout to typed view references. Its root is a FrameLayout
 * holding a HackyPager, title and bottom bars, and four image buttons. The inflate methods load
 * the layout resource, optionally add it to a parent, and pass the root to bind. bind looks up all
 * ten child views by id and stores them through a private constructor. If any of them is absent,
 * it stops at the first gap and throws a NullPointerException naming that id, so a layout change
 * has to keep every one of these ids.
 */
package com.wellano.cweddingv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellano.cweddingv3.R;
import com.wellano.cweddingv3.tool.media.image.HackyPager;

/**
 * Each field is final and set once, so one binding instance stays tied to the single view tree it
 * was built from.
 */
public final class ActivityImageGalleryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to FrameLayout, so the layout's top element
   * has to be one.
   */
  private final FrameLayout rootView;

  public final ImageView ivImagegallaryLeft;

  public final ImageView ivImagegallaryRight;

  public final ImageView ivPageNext;

  public final ImageView ivPagePrevious;

  public final RelativeLayout rlImagegallaryButtombar;

  public final RelativeLayout rlImagegallaryMenu;

  public final RelativeLayout rlImagegallaryTitlebar;

  public final TextView tvImagegallaryButtombar;

  public final TextView tvImagegallaryTitle;

  public final HackyPager viewPager;

  /**
   * Private, so instances exist only after bind has found all ten views; the public fields are
   * never null.
   */
  private ActivityImageGalleryBinding(FrameLayout rootView, ImageView ivImagegallaryLeft,
      ImageView ivImagegallaryRight, ImageView ivPageNext, ImageView ivPagePrevious,
      RelativeLayout rlImagegallaryButtombar, RelativeLayout rlImagegallaryMenu,
      RelativeLayout rlImagegallaryTitlebar, TextView tvImagegallaryButtombar,
      TextView tvImagegallaryTitle, HackyPager viewPager) {
    this.rootView = rootView;
    this.ivImagegallaryLeft = ivImagegallaryLeft;
    this.ivImagegallaryRight = ivImagegallaryRight;
    this.ivPageNext = ivPageNext;
    this.ivPagePrevious = ivPagePrevious;
    this.rlImagegallaryButtombar = rlImagegallaryButtombar;
    this.rlImagegallaryMenu = rlImagegallaryMenu;
    this.rlImagegallaryTitlebar = rlImagegallaryTitlebar;
    this.tvImagegallaryButtombar = tvImagegallaryButtombar;
    this.tvImagegallaryTitle = tvImagegallaryTitle;
    this.viewPager = viewPager;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root receives no container layout params and is left unattached.
   */
  public static ActivityImageGalleryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityImageGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout params; addView below does the
    // attaching and throws a NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind means a freshly inflated layout is checked by the same lookups as a
    // view supplied from outside.
    return bind(root);
  }

  /**
   * Expects the gallery layout's root view; a child view or a root of another type fails either in
   * a lookup or in the final cast.
   */
  public static ActivityImageGalleryBinding bind(View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in declaration order; if, say, both iv_page_next and viewPager were missing,
    // only iv_page_next would be reported, because the block exits at the first null.
    missingId: {
      id = pro.wellano.cwedding.R.id.iv_imagegallary_left;
      ImageView ivImagegallaryLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivImagegallaryLeft == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_imagegallary_right;
      ImageView ivImagegallaryRight = ViewBindings.findChildViewById(rootView, id);
      if (ivImagegallaryRight == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_page_next;
      ImageView ivPageNext = ViewBindings.findChildViewById(rootView, id);
      if (ivPageNext == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_page_previous;
      ImageView ivPagePrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPagePrevious == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rl_imagegallary_buttombar;
      RelativeLayout rlImagegallaryButtombar = ViewBindings.findChildViewById(rootView, id);
      if (rlImagegallaryButtombar == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rl_imagegallary_menu;
      RelativeLayout rlImagegallaryMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlImagegallaryMenu == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rl_imagegallary_titlebar;
      RelativeLayout rlImagegallaryTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (rlImagegallaryTitlebar == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_imagegallary_buttombar;
      TextView tvImagegallaryButtombar = ViewBindings.findChildViewById(rootView, id);
      if (tvImagegallaryButtombar == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_imagegallary_title;
      TextView tvImagegallaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImagegallaryTitle == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.viewPager;
      // The lookup returns the view as HackyPager, so the layout element with this id must be that
      // class for the assignment to hold.
      HackyPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the FrameLayout cast throws
      // ClassCastException for any other root type.
      return new ActivityImageGalleryBinding((FrameLayout) rootView, ivImagegallaryLeft,
          ivImagegallaryRight, ivPageNext, ivPagePrevious, rlImagegallaryButtombar, rlImagegallaryMenu,
          rlImagegallaryTitlebar, tvImagegallaryButtombar, tvImagegallaryTitle, viewPager);
    }
    // The id left by the failed step is turned into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

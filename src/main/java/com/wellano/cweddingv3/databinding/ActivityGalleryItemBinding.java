/*
 * Binds the single-picture gallery item layout, whose LinearLayout root holds one PhotoView found
 * by id. The inflate methods load the layout resource, optionally attach it to a parent, and pass
 * the root to bind. bind throws a NullPointerException naming the id if the PhotoView is missing.
 */
package com.wellano.cweddingv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellano.cweddingv3.R;

import uk.co.senab.photoview.PhotoView;

public final class ActivityGalleryItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final PhotoView ivGallery;

  private ActivityGalleryItemBinding(LinearLayout rootView, PhotoView ivGallery) {
    this.rootView = rootView;
    this.ivGallery = ivGallery;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityGalleryItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The false argument defers attaching to addView below, which needs a non-null parent whenever
   * attachToParent is true.
   */
  public static ActivityGalleryItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGalleryItemBinding bind(View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // With only one lookup, the id kept for the error message is always this one.
      id = R.id.iv_gallery;
      PhotoView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityGalleryItemBinding((LinearLayout) rootView, ivGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the photosticker layout, whose root is a FrameLayout containing three
 * ImageViews and two further views held as plain View. inflate builds the tree from the
 * adapter_photosticker resource and passes it to bind. bind looks the five children up in a fixed
 * order and either returns a filled binding or throws naming the first id that is absent.
 */
package com.wellano.cweddingv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellano.cweddingv3.R;

public final class AdapterPhotostickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPhotosticker;

  @NonNull
  public final ImageView ivPhotostickerBg;

  @NonNull
  public final ImageView ivPhotostickerCamera;

  /**
   * Typed as View, so any view type in the layout under this id satisfies the lookup, and
   * ImageView methods need a cast.
   */
  @NonNull
  public final View ivPhotostickerNext;

  @NonNull
  public final View ivPhotostickerPrevious;

  private AdapterPhotostickerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPhotosticker, @NonNull ImageView ivPhotostickerBg,
      @NonNull ImageView ivPhotostickerCamera, @NonNull View ivPhotostickerNext,
      @NonNull View ivPhotostickerPrevious) {
    this.rootView = rootView;
    this.ivPhotosticker = ivPhotosticker;
    this.ivPhotostickerBg = ivPhotostickerBg;
    this.ivPhotostickerCamera = ivPhotostickerCamera;
    this.ivPhotostickerNext = ivPhotostickerNext;
    this.ivPhotostickerPrevious = ivPhotostickerPrevious;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPhotostickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPhotostickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the FrameLayout root that bind
    // expects.
    View root = inflater.inflate(R.layout.adapter_photosticker, parent, false);
    // When attachToParent is true, parent must be non-null, or this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPhotostickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup leaves the block early with id still set, and the code after the block
    // reports it.
    missingId: {
      // Lookups stop at the first null, so only one missing id is ever reported even when several
      // views are absent.
      id = pro.wellano.cwedding.R.id.iv_photosticker;
      ImageView ivPhotosticker = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotosticker == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_photosticker_bg;
      ImageView ivPhotostickerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotostickerBg == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_photosticker_camera;
      ImageView ivPhotostickerCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotostickerCamera == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_photosticker_next;
      View ivPhotostickerNext = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotostickerNext == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_photosticker_previous;
      View ivPhotostickerPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotostickerPrevious == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a FrameLayout.
      return new AdapterPhotostickerBinding((FrameLayout) rootView, ivPhotosticker, ivPhotostickerBg,
          ivPhotostickerCamera, ivPhotostickerNext, ivPhotostickerPrevious);
    }
    // Resolves the id to its resource name for the error message; an unknown id makes this call
    // throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

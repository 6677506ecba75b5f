/*
 * Binds the layout of one album grid item: inflate builds the tree, optionally attaching it to a
 * parent. bind looks up a card, two images, an inner LinearLayout and a name label by id, then
 * passes them with the LinearLayout root to a private constructor. Each lookup must succeed in
 * order, and the first missing id stops bind with a NullPointerException naming it, so an instance
 * always carries all five views.
 */
package com.wellano.cweddingv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellano.cweddingv3.R;

public final class AdapterAlbumGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only by the constructor and never null, since bind builds no instance while a lookup is
   * still empty.
   */
  @NonNull
  public final CardView cvAlbumAdapter;

  @NonNull
  public final ImageView ivAlbumAdapterImage;

  @NonNull
  public final ImageView ivAlbumAdapterVideo;

  @NonNull
  public final LinearLayout llAlbumAdapter;

  @NonNull
  public final TextView tvAlbumAdpaterName;

  private AdapterAlbumGridBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvAlbumAdapter, @NonNull ImageView ivAlbumAdapterImage,
      @NonNull ImageView ivAlbumAdapterVideo, @NonNull LinearLayout llAlbumAdapter,
      @NonNull TextView tvAlbumAdpaterName) {
    this.rootView = rootView;
    this.cvAlbumAdapter = cvAlbumAdapter;
    this.ivAlbumAdapterImage = ivAlbumAdapterImage;
    this.ivAlbumAdapterVideo = ivAlbumAdapterVideo;
    this.llAlbumAdapter = llAlbumAdapter;
    this.tvAlbumAdpaterName = tvAlbumAdpaterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAlbumGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's XML layout parameters are dropped; an item meant for a list or
    // grid parent keeps them only through the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAlbumGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_album_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAlbumGridBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = pro.wellano.cwedding.R.id.cv_album_adapter;
      CardView cvAlbumAdapter = ViewBindings.findChildViewById(rootView, id);
      if (cvAlbumAdapter == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_album_adapter_image;
      ImageView ivAlbumAdapterImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumAdapterImage == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_album_adapter_video;
      ImageView ivAlbumAdapterVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumAdapterVideo == null) {
        break missingId;
      }

      // Searched among the views below rootView, so ll_album_adapter has to be a descendant;
      // giving the root itself this id would not satisfy the lookup.
      id = R.id.ll_album_adapter;
      LinearLayout llAlbumAdapter = ViewBindings.findChildViewById(rootView, id);
      if (llAlbumAdapter == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_album_adpater_name;
      TextView tvAlbumAdpaterName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumAdpaterName == null) {
        break missingId;
      }

      return new AdapterAlbumGridBinding((LinearLayout) rootView, cvAlbumAdapter, ivAlbumAdapterImage,
          ivAlbumAdapterVideo, llAlbumAdapter, tvAlbumAdpaterName);
    }
    // Converts the id held at the break into a package:id/entry name, for example one ending in
    // id/tv_album_adpater_name when the label is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

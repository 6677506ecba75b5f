/*
 * Holds direct references to the views of one news row: a LinearLayout root, a CardView, two
 * ImageViews, an inner LinearLayout, an image RelativeLayout and three TextViews. inflate builds
 * the tree from the adapter_news_line resource and hands it to bind, which resolves all eight
 * children by id. bind then constructs the binding, or throws naming the first id that is absent.
 * Every field is final, so the references never change after construction.
 */
package com.wellano.cweddingv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellano.cweddingv3.R;

/**
 * Instances come only from bind or the inflate overloads, since the constructor is private.
 */
public final class AdapterNewsLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvNewsAdapter;

  @NonNull
  public final ImageView ivNewsAdapterImage;

  @NonNull
  public final ImageView ivNewsAdapterVideo;

  @NonNull
  public final LinearLayout llNewsAdapter;

  @NonNull
  public final RelativeLayout rlNewsAdapterImage;

  @NonNull
  public final TextView tvNewsAdapterContent;

  @NonNull
  public final TextView tvNewsAdapterTime;

  @NonNull
  public final TextView tvNewsAdapterTitle;

  private AdapterNewsLineBinding(@NonNull LinearLayout rootView, @NonNull CardView cvNewsAdapter,
      @NonNull ImageView ivNewsAdapterImage, @NonNull ImageView ivNewsAdapterVideo,
      @NonNull LinearLayout llNewsAdapter, @NonNull RelativeLayout rlNewsAdapterImage,
      @NonNull TextView tvNewsAdapterContent, @NonNull TextView tvNewsAdapterTime,
      @NonNull TextView tvNewsAdapterTitle) {
    this.rootView = rootView;
    this.cvNewsAdapter = cvNewsAdapter;
    this.ivNewsAdapterImage = ivNewsAdapterImage;
    this.ivNewsAdapterVideo = ivNewsAdapterVideo;
    this.llNewsAdapter = llNewsAdapter;
    this.rlNewsAdapterImage = rlNewsAdapterImage;
    this.tvNewsAdapterContent = tvNewsAdapterContent;
    this.tvNewsAdapterTime = tvNewsAdapterTime;
    this.tvNewsAdapterTitle = tvNewsAdapterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewsLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, so the inflated root carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewsLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so the returned view is always the row's own root, which
    // bind needs, and parent only shapes layout params.
    View root = inflater.inflate(R.layout.adapter_news_line, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewsLineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out to the throw below, with id naming the view that was not found.
    missingId: {
      // Order matters only for the message: if the card and the title are both missing, the card's
      // id is the one reported.
      id = pro.wellano.cwedding.R.id.cv_news_adapter;
      CardView cvNewsAdapter = ViewBindings.findChildViewById(rootView, id);
      if (cvNewsAdapter == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_news_adapter_image;
      ImageView ivNewsAdapterImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsAdapterImage == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_news_adapter_video;
      ImageView ivNewsAdapterVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsAdapterVideo == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.ll_news_adapter;
      LinearLayout llNewsAdapter = ViewBindings.findChildViewById(rootView, id);
      if (llNewsAdapter == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rl_news_adapter_image;
      RelativeLayout rlNewsAdapterImage = ViewBindings.findChildViewById(rootView, id);
      if (rlNewsAdapterImage == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_news_adapter_content;
      TextView tvNewsAdapterContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsAdapterContent == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_news_adapter_time;
      TextView tvNewsAdapterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsAdapterTime == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_news_adapter_title;
      TextView tvNewsAdapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsAdapterTitle == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout; any other type fails here with
      // ClassCastException.
      return new AdapterNewsLineBinding((LinearLayout) rootView, cvNewsAdapter, ivNewsAdapterImage,
          ivNewsAdapterVideo, llNewsAdapter, rlNewsAdapterImage, tvNewsAdapterContent,
          tvNewsAdapterTime, tvNewsAdapterTitle);
    }
    // Converts the numeric id to its full resource name for a readable error; an id unknown to
    // these resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

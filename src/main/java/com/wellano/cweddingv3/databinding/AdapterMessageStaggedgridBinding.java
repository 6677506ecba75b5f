/*
 * Holds direct references to the views of one message card layout: a LinearLayout root, a
 * CardView, five ImageViews, a name LinearLayout, an image RelativeLayout, three TextViews and a
 * divider View. Both inflate methods build the view tree from the adapter_message_staggedgrid
 * resource and pass it to bind. bind looks up every child by id and either returns a binding with
 * all twelve references filled or throws, naming the first id it could not find. The fields are
 * final and set once in the private constructor, so a binding keeps pointing at the same views for
 * its whole lifetime.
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
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class AdapterMessageStaggedgridBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it receives to LinearLayout,
   * so the layout's top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvMessageAdapter;

  @NonNull
  public final ImageView ivMessageAdapterStaggedgridDelete;

  @NonNull
  public final ImageView ivMessageAdapterStaggedgridImage;

  @NonNull
  public final ImageView ivMessageAdapterStaggedgridOpen;

  @NonNull
  public final ImageView ivMessageAdapterStaggedgridResponse;

  @NonNull
  public final ImageView ivMessageAdapterStaggedgridVideo;

  @NonNull
  public final LinearLayout llMessageAdapterStaggedgridName;

  @NonNull
  public final RelativeLayout rlMessageAdapterStaggedgridImage;

  @NonNull
  public final TextView tvMessageAdapterStaggedgridContent;

  @NonNull
  public final TextView tvMessageAdapterStaggedgridName;

  @NonNull
  public final TextView tvMessageAdapterStaggedgridTime;

  /**
   * Held as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View vMessageGridDivider;

  /**
   * Only stores the references; bind has already checked every one of them for null before calling
   * this.
   */
  private AdapterMessageStaggedgridBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvMessageAdapter, @NonNull ImageView ivMessageAdapterStaggedgridDelete,
      @NonNull ImageView ivMessageAdapterStaggedgridImage,
      @NonNull ImageView ivMessageAdapterStaggedgridOpen,
      @NonNull ImageView ivMessageAdapterStaggedgridResponse,
      @NonNull ImageView ivMessageAdapterStaggedgridVideo,
      @NonNull LinearLayout llMessageAdapterStaggedgridName,
      @NonNull RelativeLayout rlMessageAdapterStaggedgridImage,
      @NonNull TextView tvMessageAdapterStaggedgridContent,
      @NonNull TextView tvMessageAdapterStaggedgridName,
      @NonNull TextView tvMessageAdapterStaggedgridTime, @NonNull View vMessageGridDivider) {
    this.rootView = rootView;
    this.cvMessageAdapter = cvMessageAdapter;
    this.ivMessageAdapterStaggedgridDelete = ivMessageAdapterStaggedgridDelete;
    this.ivMessageAdapterStaggedgridImage = ivMessageAdapterStaggedgridImage;
    this.ivMessageAdapterStaggedgridOpen = ivMessageAdapterStaggedgridOpen;
    this.ivMessageAdapterStaggedgridResponse = ivMessageAdapterStaggedgridResponse;
    this.ivMessageAdapterStaggedgridVideo = ivMessageAdapterStaggedgridVideo;
    this.llMessageAdapterStaggedgridName = llMessageAdapterStaggedgridName;
    this.rlMessageAdapterStaggedgridImage = rlMessageAdapterStaggedgridImage;
    this.tvMessageAdapterStaggedgridContent = tvMessageAdapterStaggedgridContent;
    this.tvMessageAdapterStaggedgridName = tvMessageAdapterStaggedgridName;
    this.tvMessageAdapterStaggedgridTime = tvMessageAdapterStaggedgridTime;
    this.vMessageGridDivider = vMessageGridDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMessageStaggedgridBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent, and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessageStaggedgridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false on every call, so parent only supplies layout params and
    // the returned view is the layout's root rather than the parent; attaching, if wanted, happens
    // explicitly below.
    View root = inflater.inflate(R.layout.adapter_message_staggedgrid, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageStaggedgridBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, with id
    // still holding the failing view's id; falling through to the return means all twelve lookups
    // succeeded.
    missingId: {
      // Lookups run in a fixed order, so when several views are absent the exception names the
      // first in this sequence; for example, with both the card and the delete image missing, only
      // the card's id is reported.
      id = pro.wellano.cwedding.R.id.cv_message_adapter;
      CardView cvMessageAdapter = ViewBindings.findChildViewById(rootView, id);
      if (cvMessageAdapter == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_message_adapter_staggedgrid_delete;
      ImageView ivMessageAdapterStaggedgridDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageAdapterStaggedgridDelete == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_message_adapter_staggedgrid_image;
      ImageView ivMessageAdapterStaggedgridImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageAdapterStaggedgridImage == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_message_adapter_staggedgrid_open;
      ImageView ivMessageAdapterStaggedgridOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageAdapterStaggedgridOpen == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_message_adapter_staggedgrid_response;
      ImageView ivMessageAdapterStaggedgridResponse = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageAdapterStaggedgridResponse == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_message_adapter_staggedgrid_video;
      ImageView ivMessageAdapterStaggedgridVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageAdapterStaggedgridVideo == null) {
        break missingId;
      }

      // This id is read from the R class imported above, while every other lookup in this method
      // uses the fully qualified pro.wellano.cwedding.R.
      id = R.id.ll_message_adapter_staggedgrid_name;
      LinearLayout llMessageAdapterStaggedgridName = ViewBindings.findChildViewById(rootView, id);
      if (llMessageAdapterStaggedgridName == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rl_message_adapter_staggedgrid_image;
      RelativeLayout rlMessageAdapterStaggedgridImage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageAdapterStaggedgridImage == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_message_adapter_staggedgrid_content;
      TextView tvMessageAdapterStaggedgridContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageAdapterStaggedgridContent == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_message_adapter_staggedgrid_name;
      TextView tvMessageAdapterStaggedgridName = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageAdapterStaggedgridName == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_message_adapter_staggedgrid_time;
      TextView tvMessageAdapterStaggedgridTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageAdapterStaggedgridTime == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.v_message_grid_divider;
      View vMessageGridDivider = ViewBindings.findChildViewById(rootView, id);
      if (vMessageGridDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, even
      // when all children were found.
      return new AdapterMessageStaggedgridBinding((LinearLayout) rootView, cvMessageAdapter,
          ivMessageAdapterStaggedgridDelete, ivMessageAdapterStaggedgridImage,
          ivMessageAdapterStaggedgridOpen, ivMessageAdapterStaggedgridResponse,
          ivMessageAdapterStaggedgridVideo, llMessageAdapterStaggedgridName,
          rlMessageAdapterStaggedgridImage, tvMessageAdapterStaggedgridContent,
          tvMessageAdapterStaggedgridName, tvMessageAdapterStaggedgridTime, vMessageGridDivider);
    }
    // getResourceName turns the int id into its package:type/name form for the message, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException instead of returning a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

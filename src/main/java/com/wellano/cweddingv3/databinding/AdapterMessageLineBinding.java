/*
 * Binds the eleven views of the message line item to typed fields: two cards, five image views,
 * three text views and a divider. The inflate overloads inflate the layout and hand the root to
 * bind, while bind can also wrap a root inflated elsewhere. bind finds each child below the root
 * in declaration order. It returns a binding only when all eleven exist and otherwise throws
 * NullPointerException for the first missing id. The binding just holds the references it was
 * built with.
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

public final class AdapterMessageLineBinding implements ViewBinding {
  /**
   * Returned by getRoot. Being typed LinearLayout means bind throws ClassCastException if the
   * layout's top element is anything else.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvMessageAdapter;

  @NonNull
  public final CardView cvMessageAdapterImage;

  @NonNull
  public final ImageView ivMessageAdapterDelete;

  @NonNull
  public final ImageView ivMessageAdapterImage;

  @NonNull
  public final ImageView ivMessageAdapterOpen;

  @NonNull
  public final ImageView ivMessageAdapterResponse;

  @NonNull
  public final ImageView ivMessageAdapterVideo;

  @NonNull
  public final TextView tvMessageAdpaterContent;

  @NonNull
  public final TextView tvMessageAdpaterName;

  @NonNull
  public final TextView tvMessageAdpaterTime;

  @NonNull
  public final View vMessageLineDivider;

  /**
   * Private, so each instance comes from bind with all eleven views already checked for null.
   */
  private AdapterMessageLineBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvMessageAdapter, @NonNull CardView cvMessageAdapterImage,
      @NonNull ImageView ivMessageAdapterDelete, @NonNull ImageView ivMessageAdapterImage,
      @NonNull ImageView ivMessageAdapterOpen, @NonNull ImageView ivMessageAdapterResponse,
      @NonNull ImageView ivMessageAdapterVideo, @NonNull TextView tvMessageAdpaterContent,
      @NonNull TextView tvMessageAdpaterName, @NonNull TextView tvMessageAdpaterTime,
      @NonNull View vMessageLineDivider) {
    this.rootView = rootView;
    this.cvMessageAdapter = cvMessageAdapter;
    this.cvMessageAdapterImage = cvMessageAdapterImage;
    this.ivMessageAdapterDelete = ivMessageAdapterDelete;
    this.ivMessageAdapterImage = ivMessageAdapterImage;
    this.ivMessageAdapterOpen = ivMessageAdapterOpen;
    this.ivMessageAdapterResponse = ivMessageAdapterResponse;
    this.ivMessageAdapterVideo = ivMessageAdapterVideo;
    this.tvMessageAdpaterContent = tvMessageAdpaterContent;
    this.tvMessageAdpaterName = tvMessageAdpaterName;
    this.tvMessageAdpaterTime = tvMessageAdpaterTime;
    this.vMessageLineDivider = vMessageLineDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMessageLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout parameters come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessageLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters, since attachToRoot is false. That way
    // inflate returns the item root that bind needs. Attaching with attachToParent true requires a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_message_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageLineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the eleven lookups sets id before searching. A null result breaks out with that id
    // kept, so the code after the block can report it. With several views missing, only the first
    // in declaration order is named.
    missingId: {
      id = pro.wellano.cwedding.R.id.cv_message_adapter;
      CardView cvMessageAdapter = ViewBindings.findChildViewById(rootView, id);
      if (cvMessageAdapter == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.cv_message_adapter_image;
      CardView cvMessageAdapterImage = ViewBindings.findChildViewById(rootView, id);
      if (cvMessageAdapterImage == null) {
        break missingId;
      }

      // From this lookup on, the five image views are checked in field order: delete, image, open,
      // response, video.
      id = pro.wellano.cwedding.R.id.iv_message_adapter_delete;
      ImageView ivMessageAdapterDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageAdapterDelete == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_message_adapter_image;
      ImageView ivMessageAdapterImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageAdapterImage == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_message_adapter_open;
      ImageView ivMessageAdapterOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageAdapterOpen == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_message_adapter_response;
      ImageView ivMessageAdapterResponse = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageAdapterResponse == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_message_adapter_video;
      ImageView ivMessageAdapterVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageAdapterVideo == null) {
        break missingId;
      }

      // The three text views follow the images. The ids are spelled the same way as the fields
      // that receive them.
      id = pro.wellano.cwedding.R.id.tv_message_adpater_content;
      TextView tvMessageAdpaterContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageAdpaterContent == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_message_adpater_name;
      TextView tvMessageAdpaterName = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageAdpaterName == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_message_adpater_time;
      TextView tvMessageAdpaterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageAdpaterTime == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.v_message_line_divider;
      View vMessageLineDivider = ViewBindings.findChildViewById(rootView, id);
      if (vMessageLineDivider == null) {
        break missingId;
      }

      // Runs only when every lookup above returned non-null. The root cast is the one step that
      // can still fail here.
      return new AdapterMessageLineBinding((LinearLayout) rootView, cvMessageAdapter,
          cvMessageAdapterImage, ivMessageAdapterDelete, ivMessageAdapterImage, ivMessageAdapterOpen,
          ivMessageAdapterResponse, ivMessageAdapterVideo, tvMessageAdpaterContent,
          tvMessageAdpaterName, tvMessageAdpaterTime, vMessageLineDivider);
    }
    // getResourceName turns the id left by the failing lookup into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

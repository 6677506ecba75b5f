/*
 * Binds the sticker-camera screen's layout to typed references. inflate expands
 * R.layout.activity_photo_sticker_camera, and bind finds the fifteen required children by id under
 * the root. The private constructor then stores them, with the root cast to RelativeLayout.
 * Callers use the public final fields for the children, one of them a CameraControlView from an
 * external library, and getRoot for the tree to attach or set as content. If any lookup fails,
 * binding ends with an exception naming the absent id.
 */
package com.wellano.cweddingv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralravel.librarycameratool.CameraControlView;
import com.wellano.cweddingv3.R;

public final class ActivityPhotoStickerCameraBinding implements ViewBinding {
  /**
   * The root exactly as passed to bind. Its RelativeLayout type rests on the cast performed there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CameraControlView ccvCameraToolPreview;

  @NonNull
  public final ImageView ivCameraFrame;

  @NonNull
  public final ImageView ivCameraNext;

  @NonNull
  public final ImageView ivCameraPervious;

  @NonNull
  public final ImageView ivPhotostickercarmeraClose;

  @NonNull
  public final ImageView ivPhotostickercarmeraFlash;

  @NonNull
  public final ImageView ivPhotostickercarmeraImage;

  @NonNull
  public final ImageView ivPhotostickercarmeraTakepicture;

  @NonNull
  public final ImageView ivPhotostickercarmeraThumb;

  @NonNull
  public final ImageView ivPhotostickercarmeraTurn;

  @NonNull
  public final ImageView ivSticker;

  @NonNull
  public final RelativeLayout rlPhotostickercarmeraBottom;

  @NonNull
  public final RelativeLayout rlPhotostickercarmeraMiddle;

  @NonNull
  public final RelativeLayout rlPhotostickercarmeraThumb;

  @NonNull
  public final RelativeLayout rlPhotostickercarmeraTop;

  /**
   * Only bind calls this, after all fifteen children are found. Ten parameters are ImageView and
   * four are RelativeLayout, so a positional mix-up among them would compile silently; the order
   * must match the call in bind.
   */
  private ActivityPhotoStickerCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull CameraControlView ccvCameraToolPreview, @NonNull ImageView ivCameraFrame,
      @NonNull ImageView ivCameraNext, @NonNull ImageView ivCameraPervious,
      @NonNull ImageView ivPhotostickercarmeraClose, @NonNull ImageView ivPhotostickercarmeraFlash,
      @NonNull ImageView ivPhotostickercarmeraImage,
      @NonNull ImageView ivPhotostickercarmeraTakepicture,
      @NonNull ImageView ivPhotostickercarmeraThumb, @NonNull ImageView ivPhotostickercarmeraTurn,
      @NonNull ImageView ivSticker, @NonNull RelativeLayout rlPhotostickercarmeraBottom,
      @NonNull RelativeLayout rlPhotostickercarmeraMiddle,
      @NonNull RelativeLayout rlPhotostickercarmeraThumb,
      @NonNull RelativeLayout rlPhotostickercarmeraTop) {
    this.rootView = rootView;
    this.ccvCameraToolPreview = ccvCameraToolPreview;
    this.ivCameraFrame = ivCameraFrame;
    this.ivCameraNext = ivCameraNext;
    this.ivCameraPervious = ivCameraPervious;
    this.ivPhotostickercarmeraClose = ivPhotostickercarmeraClose;
    this.ivPhotostickercarmeraFlash = ivPhotostickercarmeraFlash;
    this.ivPhotostickercarmeraImage = ivPhotostickercarmeraImage;
    this.ivPhotostickercarmeraTakepicture = ivPhotostickercarmeraTakepicture;
    this.ivPhotostickercarmeraThumb = ivPhotostickercarmeraThumb;
    this.ivPhotostickercarmeraTurn = ivPhotostickercarmeraTurn;
    this.ivSticker = ivSticker;
    this.rlPhotostickercarmeraBottom = rlPhotostickercarmeraBottom;
    this.rlPhotostickercarmeraMiddle = rlPhotostickercarmeraMiddle;
    this.rlPhotostickercarmeraThumb = rlPhotostickercarmeraThumb;
    this.rlPhotostickercarmeraTop = rlPhotostickercarmeraTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoStickerCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the XML root's layout_ attributes apply to no container. The
    // caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoStickerCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root rather than the parent.
    // Attaching happens just below, so bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_photo_sticker_camera, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so callers must pass
    // a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view whose subtree holds all fifteen ids. Nothing here is
   * optional.
   */
  @NonNull
  public static ActivityPhotoStickerCameraBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends at the exception below.
    int id;
    // The block is exited at the first null lookup, with id left at that child's id, and later
    // children are not searched. Checks run in alphabetical id order, so if both iv_camera_next
    // and iv_sticker are absent, the error names iv_camera_next.
    missingId: {
      id = R.id.ccv_camera_tool_preview;
      // The result is cast to CameraControlView at this assignment. A view with this id but of
      // another class throws ClassCastException rather than being reported as missing.
      CameraControlView ccvCameraToolPreview = ViewBindings.findChildViewById(rootView, id);
      if (ccvCameraToolPreview == null) {
        break missingId;
      }

      id = R.id.iv_camera_frame;
      ImageView ivCameraFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraFrame == null) {
        break missingId;
      }

      id = R.id.iv_camera_next;
      ImageView ivCameraNext = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraNext == null) {
        break missingId;
      }

      id = R.id.iv_camera_pervious;
      ImageView ivCameraPervious = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraPervious == null) {
        break missingId;
      }

      id = R.id.iv_photostickercarmera_close;
      ImageView ivPhotostickercarmeraClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotostickercarmeraClose == null) {
        break missingId;
      }

      id = R.id.iv_photostickercarmera_flash;
      ImageView ivPhotostickercarmeraFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotostickercarmeraFlash == null) {
        break missingId;
      }

      id = R.id.iv_photostickercarmera_image;
      ImageView ivPhotostickercarmeraImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotostickercarmeraImage == null) {
        break missingId;
      }

      id = R.id.iv_photostickercarmera_takepicture;
      ImageView ivPhotostickercarmeraTakepicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotostickercarmeraTakepicture == null) {
        break missingId;
      }

      id = R.id.iv_photostickercarmera_thumb;
      ImageView ivPhotostickercarmeraThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotostickercarmeraThumb == null) {
        break missingId;
      }

      id = R.id.iv_photostickercarmera_turn;
      ImageView ivPhotostickercarmeraTurn = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotostickercarmeraTurn == null) {
        break missingId;
      }

      id = R.id.iv_sticker;
      ImageView ivSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivSticker == null) {
        break missingId;
      }

      id = R.id.rl_photostickercarmera_bottom;
      RelativeLayout rlPhotostickercarmeraBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotostickercarmeraBottom == null) {
        break missingId;
      }

      id = R.id.rl_photostickercarmera_middle;
      RelativeLayout rlPhotostickercarmeraMiddle = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotostickercarmeraMiddle == null) {
        break missingId;
      }

      id = R.id.rl_photostickercarmera_thumb;
      RelativeLayout rlPhotostickercarmeraThumb = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotostickercarmeraThumb == null) {
        break missingId;
      }

      id = R.id.rl_photostickercarmera_top;
      RelativeLayout rlPhotostickercarmeraTop = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotostickercarmeraTop == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. A root that is not a RelativeLayout
      // fails at this cast.
      return new ActivityPhotoStickerCameraBinding((RelativeLayout) rootView, ccvCameraToolPreview,
          ivCameraFrame, ivCameraNext, ivCameraPervious, ivPhotostickercarmeraClose,
          ivPhotostickercarmeraFlash, ivPhotostickercarmeraImage, ivPhotostickercarmeraTakepicture,
          ivPhotostickercarmeraThumb, ivPhotostickercarmeraTurn, ivSticker, rlPhotostickercarmeraBottom,
          rlPhotostickercarmeraMiddle, rlPhotostickercarmeraThumb, rlPhotostickercarmeraTop);
    }
    // Converts the numeric id into its package:type/entry resource name for the message, which
    // ends in ":id/iv_sticker" when that view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

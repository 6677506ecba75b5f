/*
 * Binds the fifteen views of the photo sticker edit layout to public final fields: a button, a
 * header bar, seven image views, three relative layouts, a seek bar and two text views. The
 * inflate overloads create the layout's view tree and delegate to bind. bind searches the root for
 * each id in declaration order and builds the binding only when every view is present. Otherwise
 * it stops at the first absent view and throws a NullPointerException naming that id. Code that
 * already has an inflated root can call bind directly, without inflate.
 */
package com.wellano.cweddingv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellano.baselibrary.widgets.HeaderBar;
import com.wellano.cweddingv3.R;

public final class ActivityPhotoSticketEditBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value of getRoot. It is found by no id; bind receives it
   * directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEditphotostickerSuceess;

  @NonNull
  public final HeaderBar hbEditphotosticker;

  @NonNull
  public final ImageView ivEditphotostickerBgremoveR;

  @NonNull
  public final ImageView ivEditphotostickerCamera;

  @NonNull
  public final ImageView ivEditphotostickerCrop;

  @NonNull
  public final ImageView ivEditphotostickerEdit;

  @NonNull
  public final ImageView ivEditphotostickerGallary;

  @NonNull
  public final ImageView ivEditphotostickerImage;

  @NonNull
  public final ImageView ivEditphotostickerOthercamera;

  @NonNull
  public final RelativeLayout rlBrightchange;

  @NonNull
  public final RelativeLayout rlEditphotostickerControl;

  @NonNull
  public final RelativeLayout rlEditphotostickerMiddom;

  @NonNull
  public final SeekBar sbLum;

  @NonNull
  public final TextView tvEditphotostickerHint;

  @NonNull
  public final TextView tvPhotostickereditactivityBright;

  /**
   * Private, so bind is the only way to create an instance. bind calls this only after each of the
   * fifteen lookups has produced a view.
   */
  private ActivityPhotoSticketEditBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnEditphotostickerSuceess, @NonNull HeaderBar hbEditphotosticker,
      @NonNull ImageView ivEditphotostickerBgremoveR, @NonNull ImageView ivEditphotostickerCamera,
      @NonNull ImageView ivEditphotostickerCrop, @NonNull ImageView ivEditphotostickerEdit,
      @NonNull ImageView ivEditphotostickerGallary, @NonNull ImageView ivEditphotostickerImage,
      @NonNull ImageView ivEditphotostickerOthercamera, @NonNull RelativeLayout rlBrightchange,
      @NonNull RelativeLayout rlEditphotostickerControl,
      @NonNull RelativeLayout rlEditphotostickerMiddom, @NonNull SeekBar sbLum,
      @NonNull TextView tvEditphotostickerHint,
      @NonNull TextView tvPhotostickereditactivityBright) {
    this.rootView = rootView;
    this.btnEditphotostickerSuceess = btnEditphotostickerSuceess;
    this.hbEditphotosticker = hbEditphotosticker;
    this.ivEditphotostickerBgremoveR = ivEditphotostickerBgremoveR;
    this.ivEditphotostickerCamera = ivEditphotostickerCamera;
    this.ivEditphotostickerCrop = ivEditphotostickerCrop;
    this.ivEditphotostickerEdit = ivEditphotostickerEdit;
    this.ivEditphotostickerGallary = ivEditphotostickerGallary;
    this.ivEditphotostickerImage = ivEditphotostickerImage;
    this.ivEditphotostickerOthercamera = ivEditphotostickerOthercamera;
    this.rlBrightchange = rlBrightchange;
    this.rlEditphotostickerControl = rlEditphotostickerControl;
    this.rlEditphotostickerMiddom = rlEditphotostickerMiddom;
    this.sbLum = sbLum;
    this.tvEditphotostickerHint = tvEditphotostickerHint;
    this.tvPhotostickereditactivityBright = tvPhotostickereditactivityBright;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view given to bind, which the cast there has already required to be a
    // RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityPhotoSticketEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoSticketEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that the inflated root, not the parent, comes back. A
    // non-null parent is still used to generate the root's layout params.
    View root = inflater.inflate(R.layout.activity_photo_sticket_edit, parent, false);
    // Adding by hand after inflating gives the same attachment as attachToRoot true. A null parent
    // here would throw when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoSticketEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block. The code after it therefore always
    // runs with id set to the view that was not found.
    missingId: {
      // The views are searched in this order. When several are missing, the earliest one here is
      // the one reported.
      id = pro.wellano.cwedding.R.id.btn_editphotosticker_suceess;
      Button btnEditphotostickerSuceess = ViewBindings.findChildViewById(rootView, id);
      if (btnEditphotostickerSuceess == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.hb_editphotosticker;
      HeaderBar hbEditphotosticker = ViewBindings.findChildViewById(rootView, id);
      if (hbEditphotosticker == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_editphotosticker_bgremove_r;
      ImageView ivEditphotostickerBgremoveR = ViewBindings.findChildViewById(rootView, id);
      if (ivEditphotostickerBgremoveR == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_editphotosticker_camera;
      ImageView ivEditphotostickerCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivEditphotostickerCamera == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_editphotosticker_crop;
      ImageView ivEditphotostickerCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivEditphotostickerCrop == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_editphotosticker_edit;
      ImageView ivEditphotostickerEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEditphotostickerEdit == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_editphotosticker_gallary;
      ImageView ivEditphotostickerGallary = ViewBindings.findChildViewById(rootView, id);
      if (ivEditphotostickerGallary == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_editphotosticker_image;
      ImageView ivEditphotostickerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEditphotostickerImage == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_editphotosticker_othercamera;
      ImageView ivEditphotostickerOthercamera = ViewBindings.findChildViewById(rootView, id);
      if (ivEditphotostickerOthercamera == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rl_brightchange;
      RelativeLayout rlBrightchange = ViewBindings.findChildViewById(rootView, id);
      if (rlBrightchange == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rl_editphotosticker_control;
      RelativeLayout rlEditphotostickerControl = ViewBindings.findChildViewById(rootView, id);
      if (rlEditphotostickerControl == null) {
        break missingId;
      }

      // This lookup reads its id from the imported R class, while the other lookups in this method
      // use pro.wellano.cwedding.R.
      id = R.id.rl_editphotosticker_middom;
      RelativeLayout rlEditphotostickerMiddom = ViewBindings.findChildViewById(rootView, id);
      if (rlEditphotostickerMiddom == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.sb_lum;
      SeekBar sbLum = ViewBindings.findChildViewById(rootView, id);
      if (sbLum == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_editphotosticker_hint;
      TextView tvEditphotostickerHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEditphotostickerHint == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_photostickereditactivity_bright;
      TextView tvPhotostickereditactivityBright = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotostickereditactivityBright == null) {
        break missingId;
      }

      // Reached only when none of the fifteen lookups returned null. The layout root must itself
      // be a RelativeLayout for this cast to succeed.
      return new ActivityPhotoSticketEditBinding((RelativeLayout) rootView,
          btnEditphotostickerSuceess, hbEditphotosticker, ivEditphotostickerBgremoveR,
          ivEditphotostickerCamera, ivEditphotostickerCrop, ivEditphotostickerEdit,
          ivEditphotostickerGallary, ivEditphotostickerImage, ivEditphotostickerOthercamera,
          rlBrightchange, rlEditphotostickerControl, rlEditphotostickerMiddom, sbLum,
          tvEditphotostickerHint, tvPhotostickereditactivityBright);
    }
    // For example, if the first twelve views are found but sb_lum is absent, id still holds the
    // seek bar's id. The message then ends with its package:type/entry resource name, and no
    // binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the crop-image screen's layout to typed view references. The inflate methods load the
 * layout resource, optionally add it to a parent, and pass the root to bind. bind looks up five
 * child views by id and keeps them in final fields. The root must be a RelativeLayout, and bind
 * throws a NullPointerException naming the first id it cannot find, so a layout edit that drops
 * any of these ids fails at bind time rather than at first use.
 */
package com.wellano.cweddingv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellano.baselibrary.widgets.HeaderBar;
import com.wellano.cweddingv3.R;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class ActivityCropImageBinding implements ViewBinding {
  /**
   * Root of the inflated layout as returned by getRoot; the cast in bind means the layout's top
   * element must be a RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final Button btnCropimageRotate;

  public final Button btnCropimageSuceess;

  public final CropImageView civCropimage;

  public final HeaderBar hbCropimage;

  public final RelativeLayout rlCropimageBottom;

  /**
   * Private, so instances come only from bind after every lookup has returned a view; callers can
   * use the public fields without null checks.
   */
  private ActivityCropImageBinding(RelativeLayout rootView, Button btnCropimageRotate,
      Button btnCropimageSuceess, CropImageView civCropimage, HeaderBar hbCropimage,
      RelativeLayout rlCropimageBottom) {
    this.rootView = rootView;
    this.btnCropimageRotate = btnCropimageRotate;
    this.btnCropimageSuceess = btnCropimageSuceess;
    this.civCropimage = civCropimage;
    this.hbCropimage = hbCropimage;
    this.rlCropimageBottom = rlCropimageBottom;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static ActivityCropImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCropImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params; attaching happens
    // through addView below, which throws a NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.activity_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCropImageBinding bind(View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order, so when several ids are missing only the first one reached ends
    // up in the message.
    missingId: {
      id = pro.wellano.cwedding.R.id.btn_cropimage_rotate;
      Button btnCropimageRotate = ViewBindings.findChildViewById(rootView, id);
      if (btnCropimageRotate == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.btn_cropimage_suceess;
      Button btnCropimageSuceess = ViewBindings.findChildViewById(rootView, id);
      if (btnCropimageSuceess == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.civ_cropimage;
      CropImageView civCropimage = ViewBindings.findChildViewById(rootView, id);
      if (civCropimage == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.hb_cropimage;
      HeaderBar hbCropimage = ViewBindings.findChildViewById(rootView, id);
      if (hbCropimage == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rl_cropimage_bottom;
      RelativeLayout rlCropimageBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlCropimageBottom == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityCropImageBinding((RelativeLayout) rootView, btnCropimageRotate,
          btnCropimageSuceess, civCropimage, hbCropimage, rlCropimageBottom);
    }
    // Turns the numeric id kept from the failed lookup into its package:type/entry resource name
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the eleven views of the photo sticker success layout to public final fields: four buttons,
 * a card view, an image view, a linear layout, a relative layout and three text views. inflate
 * builds the layout from its resource and hands the root to bind. bind resolves each child by id
 * in a fixed order. The private constructor only stores what bind found, so every field of a
 * returned binding refers to a view that was present. A missing view ends the lookup and raises a
 * NullPointerException that carries its resource name.
 */
package com.wellano.cweddingv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityPhotoStickerSuccessBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. It is separate from
   * rlPhotostickeractivitySuccessTop, which is a child found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPhotostickeractivitySuccessContinue;

  @NonNull
  public final Button btnPhotostickeractivitySuccessMessage;

  @NonNull
  public final Button btnPhotostickeractivitySuccessPrint;

  @NonNull
  public final Button btnPhotostickeractivityWifiprint;

  @NonNull
  public final CardView cvPhotostickeractivitySuccessQrcode;

  @NonNull
  public final ImageView ivPhotostickeractivitySuccessQrcode;

  @NonNull
  public final LinearLayout llPhotostickeractivitySuccessBottom;

  @NonNull
  public final RelativeLayout rlPhotostickeractivitySuccessTop;

  @NonNull
  public final TextView tvPhotostickeractivitySuccessCode;

  @NonNull
  public final TextView tvPhotostickeractivitySuccessHint;

  @NonNull
  public final TextView tvPhotostickeractivitySuccessTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The references are
   * stored without further checks.
   */
  private ActivityPhotoStickerSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPhotostickeractivitySuccessContinue,
      @NonNull Button btnPhotostickeractivitySuccessMessage,
      @NonNull Button btnPhotostickeractivitySuccessPrint,
      @NonNull Button btnPhotostickeractivityWifiprint,
      @NonNull CardView cvPhotostickeractivitySuccessQrcode,
      @NonNull ImageView ivPhotostickeractivitySuccessQrcode,
      @NonNull LinearLayout llPhotostickeractivitySuccessBottom,
      @NonNull RelativeLayout rlPhotostickeractivitySuccessTop,
      @NonNull TextView tvPhotostickeractivitySuccessCode,
      @NonNull TextView tvPhotostickeractivitySuccessHint,
      @NonNull TextView tvPhotostickeractivitySuccessTitle) {
    this.rootView = rootView;
    this.btnPhotostickeractivitySuccessContinue = btnPhotostickeractivitySuccessContinue;
    this.btnPhotostickeractivitySuccessMessage = btnPhotostickeractivitySuccessMessage;
    this.btnPhotostickeractivitySuccessPrint = btnPhotostickeractivitySuccessPrint;
    this.btnPhotostickeractivityWifiprint = btnPhotostickeractivityWifiprint;
    this.cvPhotostickeractivitySuccessQrcode = cvPhotostickeractivitySuccessQrcode;
    this.ivPhotostickeractivitySuccessQrcode = ivPhotostickeractivitySuccessQrcode;
    this.llPhotostickeractivitySuccessBottom = llPhotostickeractivitySuccessBottom;
    this.rlPhotostickeractivitySuccessTop = rlPhotostickeractivitySuccessTop;
    this.tvPhotostickeractivitySuccessCode = tvPhotostickeractivitySuccessCode;
    this.tvPhotostickeractivitySuccessHint = tvPhotostickeractivitySuccessHint;
    this.tvPhotostickeractivitySuccessTitle = tvPhotostickeractivitySuccessTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that was passed to bind, typed by the cast made there.
    return rootView;
  }

  @NonNull
  public static ActivityPhotoStickerSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false. The root is created
    // detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoStickerSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root. A non-null parent still supplies
    // the root's layout params before the optional addView below.
    View root = inflater.inflate(R.layout.activity_photo_sticker_success, parent, false);
    // A true attachToParent requires a non-null parent. With null, addView cannot be called and a
    // NullPointerException is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoStickerSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump to the error report below with id still set.
    // The block ends in a return, so control reaches the code after it only through a break.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one here is
      // reported, and later views are never searched.
      id = pro.wellano.cwedding.R.id.btn_photostickeractivity_success_continue;
      Button btnPhotostickeractivitySuccessContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotostickeractivitySuccessContinue == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.btn_photostickeractivity_success_message;
      Button btnPhotostickeractivitySuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotostickeractivitySuccessMessage == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.btn_photostickeractivity_success_print;
      Button btnPhotostickeractivitySuccessPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotostickeractivitySuccessPrint == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.btn_photostickeractivity_wifiprint;
      Button btnPhotostickeractivityWifiprint = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotostickeractivityWifiprint == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.cv_photostickeractivity_success_qrcode;
      CardView cvPhotostickeractivitySuccessQrcode = ViewBindings.findChildViewById(rootView, id);
      if (cvPhotostickeractivitySuccessQrcode == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_photostickeractivity_success_qrcode;
      ImageView ivPhotostickeractivitySuccessQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotostickeractivitySuccessQrcode == null) {
        break missingId;
      }

      // Unlike most lookups in this method, this id and the next are read from the imported R
      // class rather than from pro.wellano.cwedding.R.
      id = R.id.ll_photostickeractivity_success_bottom;
      LinearLayout llPhotostickeractivitySuccessBottom = ViewBindings.findChildViewById(rootView, id);
      if (llPhotostickeractivitySuccessBottom == null) {
        break missingId;
      }

      id = R.id.rl_photostickeractivity_success_top;
      RelativeLayout rlPhotostickeractivitySuccessTop = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotostickeractivitySuccessTop == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_photostickeractivity_success_code;
      TextView tvPhotostickeractivitySuccessCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotostickeractivitySuccessCode == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_photostickeractivity_success_hint;
      TextView tvPhotostickeractivitySuccessHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotostickeractivitySuccessHint == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_photostickeractivity_success_title;
      TextView tvPhotostickeractivitySuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotostickeractivitySuccessTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast requires the layout root
      // itself to be a RelativeLayout, or a ClassCastException is thrown.
      return new ActivityPhotoStickerSuccessBinding((RelativeLayout) rootView,
          btnPhotostickeractivitySuccessContinue, btnPhotostickeractivitySuccessMessage,
          btnPhotostickeractivitySuccessPrint, btnPhotostickeractivityWifiprint,
          cvPhotostickeractivitySuccessQrcode, ivPhotostickeractivitySuccessQrcode,
          llPhotostickeractivitySuccessBottom, rlPhotostickeractivitySuccessTop,
          tvPhotostickeractivitySuccessCode, tvPhotostickeractivitySuccessHint,
          tvPhotostickeractivitySuccessTitle);
    }
    // For example, if the first three buttons are found but btn_photostickeractivity_wifiprint is
    // not, id still holds that button's id. getResourceName turns it into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

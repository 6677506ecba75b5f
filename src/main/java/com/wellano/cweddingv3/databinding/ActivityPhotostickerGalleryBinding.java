/*
 * Binds the views of the photo-sticker gallery layout to typed final fields, so callers reach them
 * without looking each one up themselves. Either inflate overload inflates the layout and passes
 * its root to bind. bind looks up sixteen child views in a fixed order and hands them, with the
 * root, to the private constructor. The binding keeps no other state. If any view is missing, bind
 * throws an exception naming the first absent id, so a partly filled binding is never returned.
 */
package com.wellano.cweddingv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellano.cweddingv3.R;
import com.wellano.cweddingv3.tool.media.image.HackyPager;

public final class ActivityPhotostickerGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvPhotostickerGallery;

  @NonNull
  public final ImageView ivImagegallaryLeft;

  @NonNull
  public final ImageView ivImagegallaryRight;

  @NonNull
  public final ImageView ivPageNext;

  @NonNull
  public final ImageView ivPagePrevious;

  @NonNull
  public final ImageView ivPhotostickerGalleryPrint;

  @NonNull
  public final ImageView ivPhotostickerGalleryQrcode;

  @NonNull
  public final ImageView ivPhotostickerGalleryShare;

  @NonNull
  public final ImageView ivPhotostickerGalleryWifiprint;

  @NonNull
  public final RelativeLayout rlImagegallaryButtombar;

  @NonNull
  public final RelativeLayout rlImagegallaryMenu;

  @NonNull
  public final RelativeLayout rlImagegallaryTitlebar;

  @NonNull
  public final TextView tvImagegallaryButtombar;

  @NonNull
  public final TextView tvImagegallaryTitle;

  @NonNull
  public final TextView tvPhotostickerGalleryCode;

  @NonNull
  public final HackyPager viewPager;

  /**
   * Private, so instances come only from bind. bind has already checked that every argument is
   * non-null, and the constructor stores them without further checks.
   */
  private ActivityPhotostickerGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvPhotostickerGallery, @NonNull ImageView ivImagegallaryLeft,
      @NonNull ImageView ivImagegallaryRight, @NonNull ImageView ivPageNext,
      @NonNull ImageView ivPagePrevious, @NonNull ImageView ivPhotostickerGalleryPrint,
      @NonNull ImageView ivPhotostickerGalleryQrcode, @NonNull ImageView ivPhotostickerGalleryShare,
      @NonNull ImageView ivPhotostickerGalleryWifiprint,
      @NonNull RelativeLayout rlImagegallaryButtombar, @NonNull RelativeLayout rlImagegallaryMenu,
      @NonNull RelativeLayout rlImagegallaryTitlebar, @NonNull TextView tvImagegallaryButtombar,
      @NonNull TextView tvImagegallaryTitle, @NonNull TextView tvPhotostickerGalleryCode,
      @NonNull HackyPager viewPager) {
    this.rootView = rootView;
    this.cvPhotostickerGallery = cvPhotostickerGallery;
    this.ivImagegallaryLeft = ivImagegallaryLeft;
    this.ivImagegallaryRight = ivImagegallaryRight;
    this.ivPageNext = ivPageNext;
    this.ivPagePrevious = ivPagePrevious;
    this.ivPhotostickerGalleryPrint = ivPhotostickerGalleryPrint;
    this.ivPhotostickerGalleryQrcode = ivPhotostickerGalleryQrcode;
    this.ivPhotostickerGalleryShare = ivPhotostickerGalleryShare;
    this.ivPhotostickerGalleryWifiprint = ivPhotostickerGalleryWifiprint;
    this.rlImagegallaryButtombar = rlImagegallaryButtombar;
    this.rlImagegallaryMenu = rlImagegallaryMenu;
    this.rlImagegallaryTitlebar = rlImagegallaryTitlebar;
    this.tvImagegallaryButtombar = tvImagegallaryButtombar;
    this.tvImagegallaryTitle = tvImagegallaryTitle;
    this.tvPhotostickerGalleryCode = tvPhotostickerGalleryCode;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same view object bind received, for use with setContentView or for adding to a
   * container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotostickerGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotostickerGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. Passing the parent still
    // lets the inflater build layout params for the root from the parent's type; for example, a
    // FrameLayout parent yields FrameLayout.LayoutParams.
    View root = inflater.inflate(R.layout.activity_photosticker_gallery, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment. With attachToParent true, the view is already inside the parent
    // if a lookup failure then throws.
    return bind(root);
  }

  @NonNull
  public static ActivityPhotostickerGalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the code after it, with id still
    // holding the id that failed. Reaching the end returns the binding, so the error path runs
    // only on a miss.
    missingId: {
      // Lookups run in this order and stop at the first miss. If both the card and the view pager
      // are absent, the error names the card's id.
      id = pro.wellano.cwedding.R.id.cv_photosticker_gallery;
      CardView cvPhotostickerGallery = ViewBindings.findChildViewById(rootView, id);
      if (cvPhotostickerGallery == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_imagegallary_left;
      ImageView ivImagegallaryLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivImagegallaryLeft == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_imagegallary_right;
      ImageView ivImagegallaryRight = ViewBindings.findChildViewById(rootView, id);
      if (ivImagegallaryRight == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_page_next;
      ImageView ivPageNext = ViewBindings.findChildViewById(rootView, id);
      if (ivPageNext == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_page_previous;
      ImageView ivPagePrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPagePrevious == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_photosticker_gallery_print;
      ImageView ivPhotostickerGalleryPrint = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotostickerGalleryPrint == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_photosticker_gallery_qrcode;
      ImageView ivPhotostickerGalleryQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotostickerGalleryQrcode == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_photosticker_gallery_share;
      ImageView ivPhotostickerGalleryShare = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotostickerGalleryShare == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_photosticker_gallery_wifiprint;
      ImageView ivPhotostickerGalleryWifiprint = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotostickerGalleryWifiprint == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rl_imagegallary_buttombar;
      RelativeLayout rlImagegallaryButtombar = ViewBindings.findChildViewById(rootView, id);
      if (rlImagegallaryButtombar == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rl_imagegallary_menu;
      RelativeLayout rlImagegallaryMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlImagegallaryMenu == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rl_imagegallary_titlebar;
      RelativeLayout rlImagegallaryTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (rlImagegallaryTitlebar == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_imagegallary_buttombar;
      TextView tvImagegallaryButtombar = ViewBindings.findChildViewById(rootView, id);
      if (tvImagegallaryButtombar == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_imagegallary_title;
      TextView tvImagegallaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImagegallaryTitle == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_photosticker_gallery_code;
      TextView tvPhotostickerGalleryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotostickerGalleryCode == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.viewPager;
      // findChildViewById returns the view typed to match the variable, so the layout view with
      // this id must be a HackyPager or a subclass; otherwise this assignment fails with a
      // ClassCastException.
      HackyPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast of rootView to FrameLayout
      // happens here.
      return new ActivityPhotostickerGalleryBinding((FrameLayout) rootView, cvPhotostickerGallery,
          ivImagegallaryLeft, ivImagegallaryRight, ivPageNext, ivPagePrevious,
          ivPhotostickerGalleryPrint, ivPhotostickerGalleryQrcode, ivPhotostickerGalleryShare,
          ivPhotostickerGalleryWifiprint, rlImagegallaryButtombar, rlImagegallaryMenu,
          rlImagegallaryTitlebar, tvImagegallaryButtombar, tvImagegallaryTitle,
          tvPhotostickerGalleryCode, viewPager);
    }
    // Turns the numeric id that failed into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException, so callers never receive a
    // binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

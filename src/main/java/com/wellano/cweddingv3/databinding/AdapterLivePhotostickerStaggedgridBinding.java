/*
 * Binds the seven views of the photo-sticker staggered-grid item to typed fields: a card, three
 * image views, an image container, a name text and a divider. The two inflate overloads inflate
 * the item layout and delegate to bind, while bind alone serves roots inflated elsewhere. bind
 * searches below the root for each id in turn and builds the binding only when every lookup
 * succeeded. Otherwise it throws NullPointerException naming the first id it could not find.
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

public final class AdapterLivePhotostickerStaggedgridBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed LinearLayout because bind casts the root, which throws
   * ClassCastException for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvPhotostickerAdapter;

  @NonNull
  public final ImageView ivPhotostickerAdapterStaggedgridDelete;

  @NonNull
  public final ImageView ivPhotostickerAdapterStaggedgridImage;

  @NonNull
  public final ImageView ivPhotostickerAdapterStaggedgridShow;

  @NonNull
  public final RelativeLayout rlPhotostickerAdapterStaggedgridImage;

  @NonNull
  public final TextView tvPhotostickerAdapterStaggedgridName;

  @NonNull
  public final View vPhotostickerGridDivider;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private AdapterLivePhotostickerStaggedgridBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvPhotostickerAdapter,
      @NonNull ImageView ivPhotostickerAdapterStaggedgridDelete,
      @NonNull ImageView ivPhotostickerAdapterStaggedgridImage,
      @NonNull ImageView ivPhotostickerAdapterStaggedgridShow,
      @NonNull RelativeLayout rlPhotostickerAdapterStaggedgridImage,
      @NonNull TextView tvPhotostickerAdapterStaggedgridName,
      @NonNull View vPhotostickerGridDivider) {
    this.rootView = rootView;
    this.cvPhotostickerAdapter = cvPhotostickerAdapter;
    this.ivPhotostickerAdapterStaggedgridDelete = ivPhotostickerAdapterStaggedgridDelete;
    this.ivPhotostickerAdapterStaggedgridImage = ivPhotostickerAdapterStaggedgridImage;
    this.ivPhotostickerAdapterStaggedgridShow = ivPhotostickerAdapterStaggedgridShow;
    this.rlPhotostickerAdapterStaggedgridImage = rlPhotostickerAdapterStaggedgridImage;
    this.tvPhotostickerAdapterStaggedgridName = tvPhotostickerAdapterStaggedgridName;
    this.vPhotostickerGridDivider = vPhotostickerGridDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLivePhotostickerStaggedgridBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent. The returned root has no layout parameters from a container until
    // something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLivePhotostickerStaggedgridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters. attachToRoot is
    // false, so inflate returns the item root itself rather than the parent. If attachToParent is
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.adapter_live_photosticker_staggedgrid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLivePhotostickerStaggedgridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order: card, delete icon, image, show icon, container, name, divider.
    // If several views are missing, only the first in this order is reported, because the first
    // break leaves the block.
    missingId: {
      id = pro.wellano.cwedding.R.id.cv_photosticker_adapter;
      CardView cvPhotostickerAdapter = ViewBindings.findChildViewById(rootView, id);
      if (cvPhotostickerAdapter == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_photosticker_adapter_staggedgrid_delete;
      ImageView ivPhotostickerAdapterStaggedgridDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotostickerAdapterStaggedgridDelete == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_photosticker_adapter_staggedgrid_image;
      ImageView ivPhotostickerAdapterStaggedgridImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotostickerAdapterStaggedgridImage == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_photosticker_adapter_staggedgrid_show;
      ImageView ivPhotostickerAdapterStaggedgridShow = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotostickerAdapterStaggedgridShow == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rl_photosticker_adapter_staggedgrid_image;
      RelativeLayout rlPhotostickerAdapterStaggedgridImage = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotostickerAdapterStaggedgridImage == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_photosticker_adapter_staggedgrid_name;
      TextView tvPhotostickerAdapterStaggedgridName = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotostickerAdapterStaggedgridName == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.v_photosticker_grid_divider;
      View vPhotostickerGridDivider = ViewBindings.findChildViewById(rootView, id);
      if (vPhotostickerGridDivider == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views. The cast is unchecked until
      // here.
      return new AdapterLivePhotostickerStaggedgridBinding((LinearLayout) rootView,
          cvPhotostickerAdapter, ivPhotostickerAdapterStaggedgridDelete,
          ivPhotostickerAdapterStaggedgridImage, ivPhotostickerAdapterStaggedgridShow,
          rlPhotostickerAdapterStaggedgridImage, tvPhotostickerAdapterStaggedgridName,
          vPhotostickerGridDivider);
    }
    // id still holds the value assigned just before the failing lookup, so this names exactly the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

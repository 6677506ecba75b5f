/*
 * Binds the views of the album staggered-grid item layout to typed fields, so callers do not
 * repeat id lookups. Both inflate methods end in bind, and bind can also be called on a root that
 * is already inflated. bind resolves the card, image, image container and divider in that order
 * and throws on the first one it cannot find, so an instance exists only when all four were found.
 */
package com.wellano.cweddingv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellano.cweddingv3.R;

public final class AdapterInformationAlbumStaggedgridBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to LinearLayout, so the layout's top element
   * must be one or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvScenephotoAdapter;

  @NonNull
  public final ImageView ivScenephotoAdapterStaggedgridImage;

  @NonNull
  public final RelativeLayout rlScenephotoAdapterStaggedgridImage;

  @NonNull
  public final View vScenephotoGridDivider;

  private AdapterInformationAlbumStaggedgridBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvScenephotoAdapter, @NonNull ImageView ivScenephotoAdapterStaggedgridImage,
      @NonNull RelativeLayout rlScenephotoAdapterStaggedgridImage,
      @NonNull View vScenephotoGridDivider) {
    this.rootView = rootView;
    this.cvScenephotoAdapter = cvScenephotoAdapter;
    this.ivScenephotoAdapterStaggedgridImage = ivScenephotoAdapterStaggedgridImage;
    this.rlScenephotoAdapterStaggedgridImage = rlScenephotoAdapterStaggedgridImage;
    this.vScenephotoGridDivider = vScenephotoGridDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInformationAlbumStaggedgridBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInformationAlbumStaggedgridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and the parent only supplies layout parameters. Attaching happens
    // separately below, so bind gets the item root either way. If attachToParent is true, the
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_information_album_staggedgrid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInformationAlbumStaggedgridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id. The
    // success path returns from inside the block and never reaches the code after it.
    missingId: {
      id = pro.wellano.cwedding.R.id.cv_scenephoto_adapter;
      CardView cvScenephotoAdapter = ViewBindings.findChildViewById(rootView, id);
      if (cvScenephotoAdapter == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_scenephoto_adapter_staggedgrid_image;
      ImageView ivScenephotoAdapterStaggedgridImage = ViewBindings.findChildViewById(rootView, id);
      if (ivScenephotoAdapterStaggedgridImage == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rl_scenephoto_adapter_staggedgrid_image;
      RelativeLayout rlScenephotoAdapterStaggedgridImage = ViewBindings.findChildViewById(rootView, id);
      if (rlScenephotoAdapterStaggedgridImage == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.v_scenephoto_grid_divider;
      View vScenephotoGridDivider = ViewBindings.findChildViewById(rootView, id);
      if (vScenephotoGridDivider == null) {
        break missingId;
      }

      return new AdapterInformationAlbumStaggedgridBinding((LinearLayout) rootView, cvScenephotoAdapter,
          ivScenephotoAdapterStaggedgridImage, rlScenephotoAdapterStaggedgridImage,
          vScenephotoGridDivider);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the photo sticker send layout's button, header bar and PhotoView to typed fields. The
 * inflate overloads build the layout and pass its root to bind. bind looks up each child by id and
 * either returns a binding that holds all three or throws, naming the first view it could not
 * find.
 */
package com.wellano.cweddingv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellano.baselibrary.widgets.HeaderBar;
import com.wellano.cweddingv3.R;

import uk.co.senab.photoview.PhotoView;

public final class ActivityPhotoStickerSendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPhotostickeractivitySend;

  @NonNull
  public final HeaderBar hbPhotostickeractivitySend;

  @NonNull
  public final PhotoView pvPhotostickeractivitySend;

  private ActivityPhotoStickerSendBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPhotostickeractivitySend, @NonNull HeaderBar hbPhotostickeractivitySend,
      @NonNull PhotoView pvPhotostickeractivitySend) {
    this.rootView = rootView;
    this.btnPhotostickeractivitySend = btnPhotostickeractivitySend;
    this.hbPhotostickeractivitySend = hbPhotostickeractivitySend;
    this.pvPhotostickeractivitySend = pvPhotostickeractivitySend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoStickerSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoStickerSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout root and not the parent.
    // parent is still passed so the root's layout params are generated from it, and the attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_photo_sticker_send, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoStickerSendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = pro.wellano.cwedding.R.id.btn_photostickeractivity_send;
      Button btnPhotostickeractivitySend = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotostickeractivitySend == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.hb_photostickeractivity_send;
      HeaderBar hbPhotostickeractivitySend = ViewBindings.findChildViewById(rootView, id);
      if (hbPhotostickeractivitySend == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.pv_photostickeractivity_send;
      PhotoView pvPhotostickeractivitySend = ViewBindings.findChildViewById(rootView, id);
      if (pvPhotostickeractivitySend == null) {
        break missingId;
      }

      // Reached only when all three lookups return non-null. The cast requires the layout root to
      // be a RelativeLayout.
      return new ActivityPhotoStickerSendBinding((RelativeLayout) rootView,
          btnPhotostickeractivitySend, hbPhotostickeractivitySend, pvPhotostickeractivitySend);
    }
    // Reached only through a break, so id holds the first missing view in lookup order. For
    // example, if the button is found but the header bar is not, the message ends with the
    // resource name of hb_photostickeractivity_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout that has a single required child, a FrameLayout found under the platform id
 * tabcontent, and exposes it alongside the RelativeLayout root. inflate expands the layout and
 * hands it to bind, which fails with an exception if the child is absent.
 */
package com.wellano.cweddingv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellano.cweddingv3.R;

public final class ActivityPhotoStickerMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout tabcontent;

  private ActivityPhotoStickerMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout tabcontent) {
    this.rootView = rootView;
    this.tabcontent = tabcontent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoStickerMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoStickerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_sticker_message, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoStickerMessageBinding bind(@NonNull View rootView) {
    // A missing required child ends at the exception below.
    int id;
    missingId: {
      // This id comes from android.R, not the app's R, so the layout must give this FrameLayout
      // the platform's tabcontent id. If it is absent, the error message names
      // "android:id/tabcontent".
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      return new ActivityPhotoStickerMessageBinding((RelativeLayout) rootView, tabcontent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

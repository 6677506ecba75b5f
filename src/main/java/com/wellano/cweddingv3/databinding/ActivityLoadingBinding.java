/*
 * Gives typed access to four views of the activity_loading layout under a ConstraintLayout root.
 * inflate builds the tree without attaching it during inflation and passes the root to bind; bind
 * looks the views up in field order and stops at the first that is not found. A binding is
 * returned only with all four views present; otherwise a NullPointerException names the first
 * missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellano.cweddingv3.R;

public final class ActivityLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so the view with id imageView2 must be a LinearLayout or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout imageView2;

  @NonNull
  public final ImageView ivLogoLoadingactivity;

  @NonNull
  public final TextView tvLoadingactivityPressent;

  @NonNull
  public final TextView tvLoadingactivityProgress;

  private ActivityLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout imageView2, @NonNull ImageView ivLogoLoadingactivity,
      @NonNull TextView tvLoadingactivityPressent, @NonNull TextView tvLoadingactivityProgress) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.ivLogoLoadingactivity = ivLogoLoadingactivity;
    this.tvLoadingactivityPressent = tvLoadingactivityPressent;
    this.tvLoadingactivityProgress = tvLoadingactivityProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params here; attaching happens in the next step,
    // and a null parent there with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // imageView2 is the only id in this lookup read from this module's R; the other three come
      // from pro.wellano.cwedding.R.
      id = R.id.imageView2;
      LinearLayout imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_logo_loadingactivity;
      ImageView ivLogoLoadingactivity = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoLoadingactivity == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_loadingactivity_pressent;
      TextView tvLoadingactivityPressent = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingactivityPressent == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_loadingactivity_progress;
      TextView tvLoadingactivityProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingactivityProgress == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; throws ClassCastException if rootView is not
      // a ConstraintLayout.
      return new ActivityLoadingBinding((ConstraintLayout) rootView, imageView2,
          ivLogoLoadingactivity, tvLoadingactivityPressent, tvLoadingactivityProgress);
    }
    // id still holds the id of the failed lookup, which getResourceName turns into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

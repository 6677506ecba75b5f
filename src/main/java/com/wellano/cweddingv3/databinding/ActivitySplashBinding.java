/*
 * Binds the splash layout: inflate creates the tree, optionally attaching it to a parent, and bind
 * looks up four child views by id in a fixed order. bind then stores them, with the
 * ConstraintLayout root, in final fields through a private constructor. The first id that finds
 * nothing stops bind with a NullPointerException that names it, so an instance always holds all
 * four views.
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

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout imageView2;

  @NonNull
  public final ImageView ivSplashactivityLogo;

  @NonNull
  public final TextView tvSplashactivityPressent;

  @NonNull
  public final TextView tvSplashactivityProgress;

  /**
   * Only reachable from bind, after every argument has passed its null check.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout imageView2, @NonNull ImageView ivSplashactivityLogo,
      @NonNull TextView tvSplashactivityPressent, @NonNull TextView tvSplashactivityProgress) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.ivSplashactivityLogo = ivSplashactivityLogo;
    this.tvSplashactivityPressent = tvSplashactivityPressent;
    this.tvSplashactivityProgress = tvSplashactivityProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent; the root is inflated unattached and added
   * afterwards, only when requested.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go imageView2, the logo, then the two text views; when the logo and the progress text
   * are both absent, the logo is checked first and is the id reported.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageView2;
      LinearLayout imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_splashactivity_logo;
      ImageView ivSplashactivityLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashactivityLogo == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_splashactivity_pressent;
      TextView tvSplashactivityPressent = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashactivityPressent == null) {
        break missingId;
      }

      id = R.id.tv_splashactivity_progress;
      TextView tvSplashactivityProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashactivityProgress == null) {
        break missingId;
      }

      // The cast requires the passed view to be the ConstraintLayout root itself; any other class
      // throws ClassCastException after all four lookups have succeeded.
      return new ActivitySplashBinding((ConstraintLayout) rootView, imageView2, ivSplashactivityLogo,
          tvSplashactivityPressent, tvSplashactivityProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the single header view of the activity_license layout: inflate builds the
 * tree from the layout and passes its root to bind, which finds hb_licenseactivity and, only if it
 * is present, wraps it with the RelativeLayout root in a binding.
 */
package com.wellano.cweddingv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellano.baselibrary.widgets.HeaderBar;
import com.wellano.cweddingv3.R;

public final class ActivityLicenseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderBar hbLicenseactivity;

  private ActivityLicenseBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderBar hbLicenseactivity) {
    this.rootView = rootView;
    this.hbLicenseactivity = hbLicenseactivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's own root, not parent, reaches bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup, id at the error always names hb_licenseactivity when the block is left
   * by break.
   */
  @NonNull
  public static ActivityLicenseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = pro.wellano.cwedding.R.id.hb_licenseactivity;
      HeaderBar hbLicenseactivity = ViewBindings.findChildViewById(rootView, id);
      if (hbLicenseactivity == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivityLicenseBinding((RelativeLayout) rootView, hbLicenseactivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by its resource name instead of returning a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

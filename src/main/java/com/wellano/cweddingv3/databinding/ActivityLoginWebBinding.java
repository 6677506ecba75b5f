/*
 * Gives typed access to the WebView of the activity_login_web layout: inflate builds the tree and
 * passes its FrameLayout root to bind, which finds wv_loginactivity and returns a binding only if
 * it is present.
 */
package com.wellano.cweddingv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellano.cweddingv3.R;

public final class ActivityLoginWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView wvLoginactivity;

  /**
   * Private, so a binding with a null WebView cannot be built outside bind.
   */
  private ActivityLoginWebBinding(@NonNull FrameLayout rootView, @NonNull WebView wvLoginactivity) {
    this.rootView = rootView;
    this.wvLoginactivity = wvLoginactivity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the FrameLayout root itself reaches bind; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginWebBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // The only lookup, so a failure here always reports wv_loginactivity.
      id = pro.wellano.cwedding.R.id.wv_loginactivity;
      WebView wvLoginactivity = ViewBindings.findChildViewById(rootView, id);
      if (wvLoginactivity == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new ActivityLoginWebBinding((FrameLayout) rootView, wvLoginactivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the two views of the activity_main layout, bottomBar and fl_container,
 * under a FrameLayout root. inflate builds the tree and passes its root to bind, which looks up
 * bottomBar first and fl_container second and returns a binding only when both are present. If
 * both are missing, only bottomBar is named in the error.
 */
package com.wellano.cweddingv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellano.cweddingv3.R;
import com.wellano.cweddingv3.ui.bottombar.CweddingButtomBar;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as CweddingButtomBar, so the view with this id must be of that class or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final CweddingButtomBar bottomBar;

  @NonNull
  public final FrameLayout flContainer;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull CweddingButtomBar bottomBar,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind searches from the layout's own root; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = pro.wellano.cwedding.R.id.bottomBar;
      CweddingButtomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException if rootView
      // is not a FrameLayout.
      return new ActivityMainBinding((FrameLayout) rootView, bottomBar, flContainer);
    }
    // id holds whichever of the two lookups failed first, and getResourceName converts it into the
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

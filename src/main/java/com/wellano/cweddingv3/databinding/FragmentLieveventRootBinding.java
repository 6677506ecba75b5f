/*
 * Binds the fragment_lievevent_root layout, whose single FrameLayout root doubles as
 * flLiveeventContainer. inflate produces the root view and bind wraps it, so rootView and
 * flLiveeventContainer always refer to the same object.
 */
package com.wellano.cweddingv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellano.cweddingv3.R;

public final class FragmentLieveventRootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLiveeventContainer;

  private FragmentLieveventRootBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLiveeventContainer) {
    this.rootView = rootView;
    this.flLiveeventContainer = flLiveeventContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLieveventRootBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, and
    // adding it to a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLieveventRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lievevent_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLieveventRootBinding bind(@NonNull View rootView) {
    // The annotation is not checked at run time, so this explicit test makes a null root fail at
    // once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout flLiveeventContainer = (FrameLayout) rootView;

    return new FragmentLieveventRootBinding((FrameLayout) rootView, flLiveeventContainer);
  }
}

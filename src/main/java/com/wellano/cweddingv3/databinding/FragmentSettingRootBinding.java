/*
 * Wraps the fragment_setting_root layout, whose top view is a FrameLayout that doubles as the
 * container field. getRoot and flSettingContainer therefore return the same object.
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

public final class FragmentSettingRootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSettingContainer;

  private FragmentSettingRootBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flSettingContainer) {
    this.rootView = rootView;
    this.flSettingContainer = flSettingContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingRootBinding bind(@NonNull View rootView) {
    // This explicit check makes a null argument fail immediately with the message rootView, before
    // any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself rather than a child looked up by id, so there is no
    // missing-view case. A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout fl_setting_container = (FrameLayout) rootView;

    return new FragmentSettingRootBinding((FrameLayout) rootView, fl_setting_container);
  }
}

/*
 * Inflates fragment_information_root and wraps its root FrameLayout, which serves both as
 * getRoot's result and as the flInformationContainer field; no child lookups are done.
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

public final class FragmentInformationRootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flInformationContainer;

  private FragmentInformationRootBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flInformationContainer) {
    this.rootView = rootView;
    this.flInformationContainer = flInformationContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_information_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationRootBinding bind(@NonNull View rootView) {
    // Reports a null argument by name before the casts; with no ID lookups, this is the only
    // NullPointerException bind raises itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so both fields hold the same object; a root that is not a
    // FrameLayout throws ClassCastException.
    FrameLayout flInformationContainer = (FrameLayout) rootView;

    return new FragmentInformationRootBinding((FrameLayout) rootView, flInformationContainer);
  }
}

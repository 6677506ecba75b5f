/*
 * Binds the fragment_invitation_root layout, whose root is itself the container FrameLayout. Both
 * inflate overloads inflate the layout and pass its root to bind, which casts it once and stores
 * it as both rootView and flInvitationContainer.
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

public final class FragmentInvitationRootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flInvitationContainer;

  private FragmentInvitationRootBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flInvitationContainer) {
    this.rootView = rootView;
    this.flInvitationContainer = flInvitationContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitationRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitationRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_invitation_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitationRootBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done. A root that is not a FrameLayout fails this cast with
    // ClassCastException.
    FrameLayout flInvitationContainer = (FrameLayout) rootView;

    return new FragmentInvitationRootBinding((FrameLayout) rootView, flInvitationContainer);
  }
}

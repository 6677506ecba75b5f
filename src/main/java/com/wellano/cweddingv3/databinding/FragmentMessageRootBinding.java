/*
 * Wraps the message-root layout, whose root FrameLayout also serves as the exposed container.
 * inflate works as in the other bindings: it inflates detached, attaches on request, then calls
 * bind, which does no child lookup.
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

public final class FragmentMessageRootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMessageContainer;

  private FragmentMessageRootBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMessageContainer) {
    this.rootView = rootView;
    this.flMessageContainer = flMessageContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off so that bind receives the inflated FrameLayout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_message_root, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageRootBinding bind(@NonNull View rootView) {
    // The explicit check gives a named exception before the casts below dereference the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so both fields point at one FrameLayout. A root of another
    // type throws ClassCastException.
    FrameLayout flMessageContainer = (FrameLayout) rootView;

    return new FragmentMessageRootBinding((FrameLayout) rootView, flMessageContainer);
  }
}

/*
 * Inflates the fragment_invitation_main layout and binds its single WebView below a LinearLayout
 * root. inflate always delegates to bind, which looks up the WebView by ID and builds the binding
 * only if it is found; otherwise it throws a NullPointerException that names the ID.
 */
package com.wellano.cweddingv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellano.cweddingv3.R;

public final class FragmentInvitationMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView wvInvitationMain;

  private FragmentInvitationMainBinding(@NonNull LinearLayout rootView,
      @NonNull WebView wvInvitationMain) {
    this.rootView = rootView;
    this.wvInvitationMain = wvInvitationMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitationMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invitation_main, parent, false);
    if (attachToParent) {
      // Passing false above leaves attachment to this call, so attachToParent true needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitationMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a break here can only mean wv_invitation_main was not found.
      id = R.id.wv_invitation_main;
      WebView wvInvitationMain = ViewBindings.findChildViewById(rootView, id);
      if (wvInvitationMain == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's root is a LinearLayout; otherwise it throws
      // ClassCastException.
      return new FragmentInvitationMainBinding((LinearLayout) rootView, wvInvitationMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

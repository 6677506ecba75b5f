/*
 * Wraps the header_bar layout, which has a RelativeLayout at its root. inflate builds the tree and
 * passes it to bind. bind looks up two ImageViews, a LinearLayout and a TextView by id and keeps
 * them as final fields next to the root. If any of them is absent, bind throws a
 * NullPointerException that names the missing resource.
 */
package com.wellano.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellano.baselibrary.R;

public final class HeaderBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeaderbarLeft;

  @NonNull
  public final ImageView ivHeaderbarRight;

  @NonNull
  public final LinearLayout llHeaderbarHeight;

  @NonNull
  public final TextView tvHeaderbar;

  private HeaderBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHeaderbarLeft,
      @NonNull ImageView ivHeaderbarRight, @NonNull LinearLayout llHeaderbarHeight,
      @NonNull TextView tvHeaderbar) {
    this.rootView = rootView;
    this.ivHeaderbarLeft = ivHeaderbarLeft;
    this.ivHeaderbarRight = ivHeaderbarRight;
    this.llHeaderbarHeight = llHeaderbarHeight;
    this.tvHeaderbar = tvHeaderbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated without attaching and is added to the parent by hand, so bind always
    // receives the layout root. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.header_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // The first lookup that returns null breaks out of this block, skipping the constructor.
    missingId: {
      id = R.id.iv_headerbar_left;
      ImageView ivHeaderbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderbarLeft == null) {
        break missingId;
      }

      id = R.id.iv_headerbar_right;
      ImageView ivHeaderbarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderbarRight == null) {
        break missingId;
      }

      id = R.id.ll_headerbar_height;
      LinearLayout llHeaderbarHeight = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderbarHeight == null) {
        break missingId;
      }

      id = R.id.tv_headerbar;
      TextView tvHeaderbar = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderbar == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a different root type throws ClassCastException.
      return new HeaderBarBinding((RelativeLayout) rootView, ivHeaderbarLeft, ivHeaderbarRight,
          llHeaderbarHeight, tvHeaderbar);
    }
    // The message shows the resource name, not the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

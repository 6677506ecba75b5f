/*
 * Binds the video playback layout: inflate creates the tree, optionally attaching it to a parent,
 * and bind finds the back button, title bar and video view by id. bind passes them, with the
 * FrameLayout root, to a private constructor. A missing view stops bind with a
 * NullPointerException naming the first absent id, so no instance lacks any of the three.
 */
package com.wellano.cweddingv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellano.cweddingv3.R;
import com.wellano.cweddingv3.tools.media.video.CustomVideoView;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RelativeLayout rlTitlebar;

  @NonNull
  public final CustomVideoView videoView1;

  private ActivityVideoPlayBinding(@NonNull FrameLayout rootView, @NonNull ImageButton ibBack,
      @NonNull RelativeLayout rlTitlebar, @NonNull CustomVideoView videoView1) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.rlTitlebar = rlTitlebar;
    this.videoView1 = videoView1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and calls addView itself only when attachToParent is true, which
   * then needs a non-null parent.
   */
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The video view is looked up last; its typed local turns a view of another class under that id
   * into a ClassCastException rather than a missing-view error.
   */
  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = pro.wellano.cwedding.R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rl_titlebar;
      RelativeLayout rlTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitlebar == null) {
        break missingId;
      }

      id = R.id.videoView1;
      CustomVideoView videoView1 = ViewBindings.findChildViewById(rootView, id);
      if (videoView1 == null) {
        break missingId;
      }

      // Throws ClassCastException unless the passed view is itself a FrameLayout.
      return new ActivityVideoPlayBinding((FrameLayout) rootView, ibBack, rlTitlebar, videoView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

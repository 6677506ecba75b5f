/*
 * Binds the fragment_live_scene layout: its RelativeLayout root and eleven required child views.
 * Either inflate overload ends in bind, which resolves the eleven ids one after another and builds
 * the binding only if none is missing; otherwise it throws, naming the first absent id. Several
 * ids and field names match those in the photosticker binding, but each bind searches only the
 * root it is given.
 */
package com.wellano.cweddingv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.wellano.cweddingv3.R;

public final class FragmentLiveSceneBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the very view passed to bind, cast to RelativeLayout, not one found
   * by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvMssageMainAdd;

  @NonNull
  public final FloatingActionButton fabLivePhotostickerBacktop;

  @NonNull
  public final ImageView ivSceneAlbum;

  @NonNull
  public final ImageView ivSceneTakepicture;

  @NonNull
  public final LinearLayout llSceneAlbum;

  @NonNull
  public final LinearLayout llSceneTakepicture;

  @NonNull
  public final RelativeLayout rlMssageMainAdd;

  @NonNull
  public final RecyclerView rvLivePhotosticker;

  @NonNull
  public final SwipeRefreshLayout srlLivePhotosticker;

  @NonNull
  public final TextView tvSceneAlbum;

  @NonNull
  public final TextView tvSceneTakepicture;

  /**
   * Private, so only bind creates instances, and only after every argument has passed its null
   * check.
   */
  private FragmentLiveSceneBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvMssageMainAdd, @NonNull FloatingActionButton fabLivePhotostickerBacktop,
      @NonNull ImageView ivSceneAlbum, @NonNull ImageView ivSceneTakepicture,
      @NonNull LinearLayout llSceneAlbum, @NonNull LinearLayout llSceneTakepicture,
      @NonNull RelativeLayout rlMssageMainAdd, @NonNull RecyclerView rvLivePhotosticker,
      @NonNull SwipeRefreshLayout srlLivePhotosticker, @NonNull TextView tvSceneAlbum,
      @NonNull TextView tvSceneTakepicture) {
    this.rootView = rootView;
    this.cvMssageMainAdd = cvMssageMainAdd;
    this.fabLivePhotostickerBacktop = fabLivePhotostickerBacktop;
    this.ivSceneAlbum = ivSceneAlbum;
    this.ivSceneTakepicture = ivSceneTakepicture;
    this.llSceneAlbum = llSceneAlbum;
    this.llSceneTakepicture = llSceneTakepicture;
    this.rlMssageMainAdd = rlMssageMainAdd;
    this.rvLivePhotosticker = rvLivePhotosticker;
    this.srlLivePhotosticker = srlLivePhotosticker;
    this.tvSceneAlbum = tvSceneAlbum;
    this.tvSceneTakepicture = tvSceneTakepicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself. A true attachToParent
    // then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveSceneBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its id can be reported.
    int id;
    // A failed lookup breaks out with id still set to its constant. Only after the block is that
    // id turned into a name for the exception.
    missingId: {
      // This is the first lookup, so a layout missing cv_mssage_main_add is reported by that id
      // even if later views are missing too.
      id = pro.wellano.cwedding.R.id.cv_mssage_main_add;
      // Searches the root's descendants and yields null when none carries the id. A view of a
      // different class under the id fails with ClassCastException here.
      CardView cvMssageMainAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvMssageMainAdd == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.fab_live_photosticker_backtop;
      FloatingActionButton fabLivePhotostickerBacktop = ViewBindings.findChildViewById(rootView, id);
      if (fabLivePhotostickerBacktop == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_scene_album;
      ImageView ivSceneAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivSceneAlbum == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_scene_takepicture;
      ImageView ivSceneTakepicture = ViewBindings.findChildViewById(rootView, id);
      if (ivSceneTakepicture == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.ll_scene_album;
      LinearLayout llSceneAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llSceneAlbum == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.ll_scene_takepicture;
      LinearLayout llSceneTakepicture = ViewBindings.findChildViewById(rootView, id);
      if (llSceneTakepicture == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rl_mssage_main_add;
      RelativeLayout rlMssageMainAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlMssageMainAdd == null) {
        break missingId;
      }

      // Example: if every view through rl_mssage_main_add is found and rv_live_photosticker is
      // not, id is left at that constant and the exception names it. The remaining lookups never
      // run.
      id = pro.wellano.cwedding.R.id.rv_live_photosticker;
      RecyclerView rvLivePhotosticker = ViewBindings.findChildViewById(rootView, id);
      if (rvLivePhotosticker == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.srl_live_photosticker;
      SwipeRefreshLayout srlLivePhotosticker = ViewBindings.findChildViewById(rootView, id);
      if (srlLivePhotosticker == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_scene_album;
      TextView tvSceneAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneAlbum == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_scene_takepicture;
      TextView tvSceneTakepicture = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneTakepicture == null) {
        break missingId;
      }

      // Reached only with all eleven views found. The root cast assumes the layout's top element
      // is a RelativeLayout.
      return new FragmentLiveSceneBinding((RelativeLayout) rootView, cvMssageMainAdd,
          fabLivePhotostickerBacktop, ivSceneAlbum, ivSceneTakepicture, llSceneAlbum,
          llSceneTakepicture, rlMssageMainAdd, rvLivePhotosticker, srlLivePhotosticker, tvSceneAlbum,
          tvSceneTakepicture);
    }
    // getResourceName gives a package:type/entry string. It throws Resources.NotFoundException for
    // an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

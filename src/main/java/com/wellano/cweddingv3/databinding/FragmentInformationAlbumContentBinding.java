/*
 * Binds the album content layout to typed references for a floating action button, a HeaderBar and
 * a recycler view. Inflate builds the tree and passes its root to bind. Bind finds the three
 * required children in order and constructs the binding only if all are present, otherwise it
 * throws naming the first missing ID.
 */
package com.wellano.cweddingv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.wellano.baselibrary.widgets.HeaderBar;
import com.wellano.cweddingv3.R;

public final class FragmentInformationAlbumContentBinding implements ViewBinding {
  /**
   * Root exposed by getRoot. It must be a RelativeLayout because bind casts it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabAlbumBacktop;

  /**
   * HeaderBar comes from the base library but is found by the same generic lookup. If the view
   * with this ID is another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HeaderBar hbAlbumphotoContent;

  @NonNull
  public final RecyclerView rvAlbum;

  private FragmentInformationAlbumContentBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabAlbumBacktop, @NonNull HeaderBar hbAlbumphotoContent,
      @NonNull RecyclerView rvAlbum) {
    this.rootView = rootView;
    this.fabAlbumBacktop = fabAlbumBacktop;
    this.hbAlbumphotoContent = hbAlbumphotoContent;
    this.rvAlbum = rvAlbum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationAlbumContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationAlbumContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to the parent only when asked. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_information_album_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationAlbumContentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // fab_album_backtop and rv_album are also used by the album layout binding. Each binding
      // searches only under its own root, so the two do not interfere.
      id = pro.wellano.cwedding.R.id.fab_album_backtop;
      FloatingActionButton fabAlbumBacktop = ViewBindings.findChildViewById(rootView, id);
      if (fabAlbumBacktop == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.hb_albumphoto_content;
      HeaderBar hbAlbumphotoContent = ViewBindings.findChildViewById(rootView, id);
      if (hbAlbumphotoContent == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rv_album;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      return new FragmentInformationAlbumContentBinding((RelativeLayout) rootView, fabAlbumBacktop,
          hbAlbumphotoContent, rvAlbum);
    }
    // Builds the error message from the full resource name of the ID that was last searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

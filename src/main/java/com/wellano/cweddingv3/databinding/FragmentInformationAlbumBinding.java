/*
 * Binds the album fragment layout to typed references for a floating action button, a recycler
 * view and a swipe-refresh layout. Inflate creates the tree and hands its root to bind, which
 * finds the three required views and passes them to the private constructor. Any missing view
 * stops construction with an exception naming its ID, so a returned binding always holds non-null
 * views.
 */
package com.wellano.cweddingv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.wellano.cweddingv3.R;

public final class FragmentInformationAlbumBinding implements ViewBinding {
  /**
   * Root returned by getRoot. Bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabAlbumBacktop;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final SwipeRefreshLayout srlAlbum;

  private FragmentInformationAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabAlbumBacktop, @NonNull RecyclerView rvAlbum,
      @NonNull SwipeRefreshLayout srlAlbum) {
    this.rootView = rootView;
    this.fabAlbumBacktop = fabAlbumBacktop;
    this.rvAlbum = rvAlbum;
    this.srlAlbum = srlAlbum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually afterwards, so bind always receives the layout's own
    // root. Passing attachToParent as true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_information_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationAlbumBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // All three IDs here resolve through pro.wellano.cwedding.R, not through this package's R
      // class that names the layout.
      id = pro.wellano.cwedding.R.id.fab_album_backtop;
      FloatingActionButton fabAlbumBacktop = ViewBindings.findChildViewById(rootView, id);
      if (fabAlbumBacktop == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rv_album;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.srl_album;
      SwipeRefreshLayout srlAlbum = ViewBindings.findChildViewById(rootView, id);
      if (srlAlbum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all
      // three children were found.
      return new FragmentInformationAlbumBinding((RelativeLayout) rootView, fabAlbumBacktop,
          rvAlbum, srlAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

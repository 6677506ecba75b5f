/*
 * Holds direct references to one guest search result row: a LinearLayout root, a CardView, an
 * inner LinearLayout and two TextViews. inflate builds the tree from the adapter_search_guest
 * resource and passes it to bind. bind looks the four children up by id and either builds the
 * binding or throws, naming the first one that is missing.
 */
package com.wellano.cweddingv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellano.cweddingv3.R;

/**
 * The constructor is private, so instances come only from bind or the inflate methods, with every
 * field already non-null.
 */
public final class AdapterSearchGuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvSearchGuestAdapter;

  @NonNull
  public final LinearLayout llSearchguestAdapter;

  @NonNull
  public final TextView tvSearchguestAdapterName;

  @NonNull
  public final TextView tvSearchguestAdapterType;

  private AdapterSearchGuestBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvSearchGuestAdapter, @NonNull LinearLayout llSearchguestAdapter,
      @NonNull TextView tvSearchguestAdapterName, @NonNull TextView tvSearchguestAdapterType) {
    this.rootView = rootView;
    this.cvSearchGuestAdapter = cvSearchGuestAdapter;
    this.llSearchguestAdapter = llSearchguestAdapter;
    this.tvSearchguestAdapterName = tvSearchguestAdapterName;
    this.tvSearchguestAdapterType = tvSearchguestAdapterType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller is responsible for placing the
    // root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always receives the row's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.adapter_search_guest, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchGuestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and reaches the error path with id set to the
    // view that was not found.
    missingId: {
      // Each lookup in this method reads its id from the R class imported above.
      id = R.id.cv_search_guest_adapter;
      CardView cvSearchGuestAdapter = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchGuestAdapter == null) {
        break missingId;
      }

      id = R.id.ll_searchguest_adapter;
      LinearLayout llSearchguestAdapter = ViewBindings.findChildViewById(rootView, id);
      if (llSearchguestAdapter == null) {
        break missingId;
      }

      id = R.id.tv_searchguest_adapter_name;
      TextView tvSearchguestAdapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchguestAdapterName == null) {
        break missingId;
      }

      id = R.id.tv_searchguest_adapter_type;
      TextView tvSearchguestAdapterType = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchguestAdapterType == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new AdapterSearchGuestBinding((LinearLayout) rootView, cvSearchGuestAdapter,
          llSearchguestAdapter, tvSearchguestAdapterName, tvSearchguestAdapterType);
    }
    // getResourceName gives the full name of the missing id for the message, and throws if the id
    // is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to one seat list entry: a LinearLayout root, a CardView, a
 * RelativeLayout, a RecyclerView and two TextViews. The root itself doubles as the body layout
 * field. inflate builds the tree from the adapter_seat_list resource and passes it to bind. bind
 * finds the remaining children by id and either builds the binding or throws, naming the first one
 * that is absent.
 */
package com.wellano.cweddingv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellano.cweddingv3.R;

/**
 * Built only by bind or inflate, because the constructor is private.
 */
public final class AdapterSeatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvSeatAdapter;

  @NonNull
  public final LinearLayout llSeatBodyAdapter;

  @NonNull
  public final RelativeLayout rlSeatList;

  @NonNull
  public final RecyclerView rvSeatAdapter;

  @NonNull
  public final TextView tvSeatListSeatname;

  @NonNull
  public final TextView tvSeatListType;

  private AdapterSeatListBinding(@NonNull LinearLayout rootView, @NonNull CardView cvSeatAdapter,
      @NonNull LinearLayout llSeatBodyAdapter, @NonNull RelativeLayout rlSeatList,
      @NonNull RecyclerView rvSeatAdapter, @NonNull TextView tvSeatListSeatname,
      @NonNull TextView tvSeatListType) {
    this.rootView = rootView;
    this.cvSeatAdapter = cvSeatAdapter;
    this.llSeatBodyAdapter = llSeatBodyAdapter;
    this.rlSeatList = rlSeatList;
    this.rvSeatAdapter = rvSeatAdapter;
    this.tvSeatListSeatname = tvSeatListSeatname;
    this.tvSeatListType = tvSeatListType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSeatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSeatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the entry's LinearLayout root,
    // which bind relies on.
    View root = inflater.inflate(R.layout.adapter_seat_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSeatListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still naming the missing view, and the code after the
    // block reports it.
    missingId: {
      id = pro.wellano.cwedding.R.id.cv_seat_adapter;
      CardView cvSeatAdapter = ViewBindings.findChildViewById(rootView, id);
      if (cvSeatAdapter == null) {
        break missingId;
      }

      // The root itself serves as llSeatBodyAdapter, so no lookup is done and no id is recorded;
      // this field and getRoot return the same object, and a non-LinearLayout root fails here with
      // ClassCastException.
      LinearLayout llSeatBodyAdapter = (LinearLayout) rootView;

      // This lookup reads its id from the imported R class, while the others in this method use
      // pro.wellano.cwedding.R.
      id = R.id.rl_seat_list;
      RelativeLayout rlSeatList = ViewBindings.findChildViewById(rootView, id);
      if (rlSeatList == null) {
        break missingId;
      }

      // bind only finds the RecyclerView; nothing in this class sets an adapter on it.
      id = pro.wellano.cwedding.R.id.rv_seat_adapter;
      RecyclerView rvSeatAdapter = ViewBindings.findChildViewById(rootView, id);
      if (rvSeatAdapter == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_seat_list_seatname;
      TextView tvSeatListSeatname = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatListSeatname == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_seat_list_type;
      TextView tvSeatListType = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatListType == null) {
        break missingId;
      }

      // Reuses the same root cast as llSeatBodyAdapter, so both constructor arguments refer to one
      // view.
      return new AdapterSeatListBinding((LinearLayout) rootView, cvSeatAdapter, llSeatBodyAdapter,
          rlSeatList, rvSeatAdapter, tvSeatListSeatname, tvSeatListType);
    }
    // Turns the failing id into its resource name for the message; an id unknown to these
    // resources makes this call throw first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

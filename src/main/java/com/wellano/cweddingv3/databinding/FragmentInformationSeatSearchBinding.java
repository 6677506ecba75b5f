/*
 * Inflates the fragment_information_seat_search layout and binds twelve views under its
 * LinearLayout root: a HeaderBar from com.wellano.baselibrary, an EditText, two RecyclerViews, a
 * SwipeRefreshLayout, text and image views and several nested layouts. Creation always passes
 * through bind, which performs twelve ID lookups in sequence and builds the binding only when none
 * of them returns null. Every field is final and non-null afterwards, so callers can use any of
 * them without checking. A layout change that drops one of these IDs makes bind throw rather than
 * return a partial binding, and retyping one makes the cast at its assignment throw.
 */
package com.wellano.cweddingv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellano.baselibrary.widgets.HeaderBar;
import com.wellano.cweddingv3.R;

public final class FragmentInformationSeatSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as HeaderBar, so the view under hb_seat_search must be that class or a subclass of it.
   */
  @NonNull
  public final HeaderBar hbSeatSearch;

  @NonNull
  public final ImageView ivSeatSearchKeyword;

  @NonNull
  public final LinearLayout llSeatSearch;

  @NonNull
  public final LinearLayout llSeatSearchOrder;

  @NonNull
  public final LinearLayout llSeatsearchMain;

  @NonNull
  public final RelativeLayout rlSeatSearchKeyword;

  /**
   * Two separate RecyclerViews are bound, one per ID, and both must exist in the layout for bind
   * to succeed.
   */
  @NonNull
  public final RecyclerView rvSeatSearchBydesk;

  @NonNull
  public final RecyclerView rvSeatSearchByname;

  @NonNull
  public final SwipeRefreshLayout srlSearchSearch;

  /**
   * Although the name starts with tv, the field is typed as EditText, so callers get the editable
   * text API for the view under tv_seat_search_keyword.
   */
  @NonNull
  public final EditText tvSeatSearchKeyword;

  @NonNull
  public final TextView tvSeatSearchNameorder;

  @NonNull
  public final TextView tvSeatSearchSeatorder;

  /**
   * Receives all thirteen references in the order the fields are declared; only bind calls it.
   */
  private FragmentInformationSeatSearchBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderBar hbSeatSearch, @NonNull ImageView ivSeatSearchKeyword,
      @NonNull LinearLayout llSeatSearch, @NonNull LinearLayout llSeatSearchOrder,
      @NonNull LinearLayout llSeatsearchMain, @NonNull RelativeLayout rlSeatSearchKeyword,
      @NonNull RecyclerView rvSeatSearchBydesk, @NonNull RecyclerView rvSeatSearchByname,
      @NonNull SwipeRefreshLayout srlSearchSearch, @NonNull EditText tvSeatSearchKeyword,
      @NonNull TextView tvSeatSearchNameorder, @NonNull TextView tvSeatSearchSeatorder) {
    this.rootView = rootView;
    this.hbSeatSearch = hbSeatSearch;
    this.ivSeatSearchKeyword = ivSeatSearchKeyword;
    this.llSeatSearch = llSeatSearch;
    this.llSeatSearchOrder = llSeatSearchOrder;
    this.llSeatsearchMain = llSeatsearchMain;
    this.rlSeatSearchKeyword = rlSeatSearchKeyword;
    this.rvSeatSearchBydesk = rvSeatSearchBydesk;
    this.rvSeatSearchByname = rvSeatSearchByname;
    this.srlSearchSearch = srlSearchSearch;
    this.tvSeatSearchKeyword = tvSeatSearchKeyword;
    this.tvSeatSearchNameorder = tvSeatSearchNameorder;
    this.tvSeatSearchSeatorder = tvSeatSearchSeatorder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationSeatSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationSeatSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here; the addView below does, so attachToParent true needs a non-null
    // parent, while a null parent with false simply yields a detached root.
    View root = inflater.inflate(R.layout.fragment_information_seat_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationSeatSearchBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single exit for all twelve failures: id is set before each lookup,
    // so a break leaves it on the ID that failed. Lookups go in alphabetical order of ID name. For
    // example, if rv_seat_search_byname is absent, the first seven succeed, the eighth breaks out,
    // and srl_search_search and the three tv_ IDs are never checked.
    missingId: {
      id = R.id.hb_seat_search;
      HeaderBar hbSeatSearch = ViewBindings.findChildViewById(rootView, id);
      if (hbSeatSearch == null) {
        break missingId;
      }

      id = R.id.iv_seat_search_keyword;
      ImageView ivSeatSearchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatSearchKeyword == null) {
        break missingId;
      }

      id = R.id.ll_seat_search;
      LinearLayout llSeatSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSeatSearch == null) {
        break missingId;
      }

      id = R.id.ll_seat_search_order;
      LinearLayout llSeatSearchOrder = ViewBindings.findChildViewById(rootView, id);
      if (llSeatSearchOrder == null) {
        break missingId;
      }

      id = R.id.ll_seatsearch_main;
      LinearLayout llSeatsearchMain = ViewBindings.findChildViewById(rootView, id);
      if (llSeatsearchMain == null) {
        break missingId;
      }

      id = R.id.rl_seat_search_keyword;
      RelativeLayout rlSeatSearchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (rlSeatSearchKeyword == null) {
        break missingId;
      }

      id = R.id.rv_seat_search_bydesk;
      RecyclerView rvSeatSearchBydesk = ViewBindings.findChildViewById(rootView, id);
      if (rvSeatSearchBydesk == null) {
        break missingId;
      }

      id = R.id.rv_seat_search_byname;
      RecyclerView rvSeatSearchByname = ViewBindings.findChildViewById(rootView, id);
      if (rvSeatSearchByname == null) {
        break missingId;
      }

      id = R.id.srl_search_search;
      SwipeRefreshLayout srlSearchSearch = ViewBindings.findChildViewById(rootView, id);
      if (srlSearchSearch == null) {
        break missingId;
      }

      id = R.id.tv_seat_search_keyword;
      // Assigning to EditText casts the result, so a plain TextView at this ID throws
      // ClassCastException here rather than producing null.
      EditText tvSeatSearchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatSearchKeyword == null) {
        break missingId;
      }

      id = R.id.tv_seat_search_nameorder;
      TextView tvSeatSearchNameorder = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatSearchNameorder == null) {
        break missingId;
      }

      id = R.id.tv_seat_search_seatorder;
      TextView tvSeatSearchSeatorder = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatSearchSeatorder == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast then requires the root to
      // be a LinearLayout.
      return new FragmentInformationSeatSearchBinding((LinearLayout) rootView, hbSeatSearch,
          ivSeatSearchKeyword, llSeatSearch, llSeatSearchOrder, llSeatsearchMain,
          rlSeatSearchKeyword, rvSeatSearchBydesk, rvSeatSearchByname, srlSearchSearch,
          tvSeatSearchKeyword, tvSeatSearchNameorder, tvSeatSearchSeatorder);
    }
    // The int ID is converted to its resource name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

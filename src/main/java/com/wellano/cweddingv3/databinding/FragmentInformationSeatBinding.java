/*
 * Inflates the fragment_information_seat layout and binds seven views below its LinearLayout root,
 * among them a PhotoView from the uk.co.senab.photoview library, a SwipeRefreshLayout and two
 * nested LinearLayouts. inflate builds the tree and always ends in bind, which looks up each ID
 * and constructs the binding only if all seven are found. The resulting fields are final and
 * non-null, and getRoot returns the same root view for the binding's lifetime.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellano.cweddingv3.R;

import uk.co.senab.photoview.PhotoView;

public final class FragmentInformationSeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSeatMainSelect;

  @NonNull
  public final LinearLayout llSeatMain;

  @NonNull
  public final LinearLayout llSeatMainSelect;

  /**
   * Typed as the library's PhotoView, so the view under pv_seat_main must be that class or a
   * subclass; otherwise bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final PhotoView pvSeatMain;

  @NonNull
  public final RelativeLayout rlSeatMainSearch;

  @NonNull
  public final SwipeRefreshLayout swlSeatMain;

  @NonNull
  public final TextView tvSeatMainSelect;

  /**
   * Private; only bind calls it, after each reference has been checked for null.
   */
  private FragmentInformationSeatBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSeatMainSelect, @NonNull LinearLayout llSeatMain,
      @NonNull LinearLayout llSeatMainSelect, @NonNull PhotoView pvSeatMain,
      @NonNull RelativeLayout rlSeatMainSearch, @NonNull SwipeRefreshLayout swlSeatMain,
      @NonNull TextView tvSeatMainSelect) {
    this.rootView = rootView;
    this.ivSeatMainSelect = ivSeatMainSelect;
    this.llSeatMain = llSeatMain;
    this.llSeatMainSelect = llSeatMainSelect;
    this.pvSeatMain = pvSeatMain;
    this.rlSeatMainSearch = rlSeatMainSearch;
    this.swlSeatMain = swlSeatMain;
    this.tvSeatMainSelect = tvSeatMainSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument defers attachment to the addView below, while parent still supplies
    // layout params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_information_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationSeatBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical ID order and id is set before each, so the first one not found
    // is what gets reported. Example: with both ll_seat_main_select and swl_seat_main absent, the
    // third lookup breaks out, the message names ll_seat_main_select, and pv_seat_main and the
    // lookups after it never run.
    missingId: {
      id = R.id.iv_seat_main_select;
      ImageView ivSeatMainSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatMainSelect == null) {
        break missingId;
      }

      id = R.id.ll_seat_main;
      LinearLayout llSeatMain = ViewBindings.findChildViewById(rootView, id);
      if (llSeatMain == null) {
        break missingId;
      }

      id = R.id.ll_seat_main_select;
      LinearLayout llSeatMainSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSeatMainSelect == null) {
        break missingId;
      }

      id = R.id.pv_seat_main;
      PhotoView pvSeatMain = ViewBindings.findChildViewById(rootView, id);
      if (pvSeatMain == null) {
        break missingId;
      }

      id = R.id.rl_seat_main_search;
      RelativeLayout rlSeatMainSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSeatMainSearch == null) {
        break missingId;
      }

      id = R.id.swl_seat_main;
      SwipeRefreshLayout swlSeatMain = ViewBindings.findChildViewById(rootView, id);
      if (swlSeatMain == null) {
        break missingId;
      }

      id = R.id.tv_seat_main_select;
      TextView tvSeatMainSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatMainSelect == null) {
        break missingId;
      }

      // The root cast happens last, after all seven lookups pass, and requires the root to be a
      // LinearLayout.
      return new FragmentInformationSeatBinding((LinearLayout) rootView, ivSeatMainSelect, llSeatMain,
          llSeatMainSelect, pvSeatMain, rlSeatMainSearch, swlSeatMain, tvSeatMainSelect);
    }
    // getResourceName maps the stored int ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

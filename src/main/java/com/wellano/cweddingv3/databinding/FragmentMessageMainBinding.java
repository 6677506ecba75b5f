/*
 * Holds typed references to the views of the message-main layout, so callers can reach them
 * without their own id lookups. Both inflate overloads inflate the layout detached, add it to the
 * parent only when asked, and pass the root to bind. bind looks up each child by id in a fixed
 * order and builds the holder only when every lookup succeeds. Otherwise it throws, naming the
 * first id that was not found. getRoot hands back the RelativeLayout root given to bind.
 */
package com.wellano.cweddingv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.wellano.baselibrary.widgets.HeaderBar;
import com.wellano.cweddingv3.R;

public final class FragmentMessageMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's root class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is assigned once, from a value that bind has already checked for null.
   */
  @NonNull
  public final CardView cvMssageMainAdd;

  @NonNull
  public final FloatingActionButton fabMessageMainBacktop;

  @NonNull
  public final HeaderBar hbMessageMain;

  @NonNull
  public final ImageView ivMssageMainAdd;

  @NonNull
  public final RelativeLayout rlMessageMainNotopen;

  @NonNull
  public final RelativeLayout rlMssageMainAdd;

  @NonNull
  public final RecyclerView rvMessageMain;

  @NonNull
  public final SwipeRefreshLayout srlMessageMain;

  @NonNull
  public final TextView tvMessageMainNotopen;

  @NonNull
  public final TextView tvMssageMainAdd;

  private FragmentMessageMainBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvMssageMainAdd, @NonNull FloatingActionButton fabMessageMainBacktop,
      @NonNull HeaderBar hbMessageMain, @NonNull ImageView ivMssageMainAdd,
      @NonNull RelativeLayout rlMessageMainNotopen, @NonNull RelativeLayout rlMssageMainAdd,
      @NonNull RecyclerView rvMessageMain, @NonNull SwipeRefreshLayout srlMessageMain,
      @NonNull TextView tvMessageMainNotopen, @NonNull TextView tvMssageMainAdd) {
    this.rootView = rootView;
    this.cvMssageMainAdd = cvMssageMainAdd;
    this.fabMessageMainBacktop = fabMessageMainBacktop;
    this.hbMessageMain = hbMessageMain;
    this.ivMssageMainAdd = ivMssageMainAdd;
    this.rlMessageMainNotopen = rlMessageMainNotopen;
    this.rlMssageMainAdd = rlMssageMainAdd;
    this.rvMessageMain = rvMessageMain;
    this.srlMessageMain = srlMessageMain;
    this.tvMessageMainNotopen = tvMessageMainNotopen;
    this.tvMssageMainAdd = tvMssageMainAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached view, so no parent layout params
    // are applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach off and adds the view by hand. That way the returned root is the
    // inflated layout, not the parent that LayoutInflater returns when attaching.
    View root = inflater.inflate(R.layout.fragment_message_main, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: the first null lookup breaks out with id still holding that lookup's id. Only
    // a run where every view is found reaches the return.
    missingId: {
      id = pro.wellano.cwedding.R.id.cv_mssage_main_add;
      // findChildViewById returns null when rootView has no matching descendant, which sends
      // control past the block.
      CardView cvMssageMainAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvMssageMainAdd == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.fab_message_main_backtop;
      FloatingActionButton fabMessageMainBacktop = ViewBindings.findChildViewById(rootView, id);
      if (fabMessageMainBacktop == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.hb_message_main;
      HeaderBar hbMessageMain = ViewBindings.findChildViewById(rootView, id);
      if (hbMessageMain == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_mssage_main_add;
      ImageView ivMssageMainAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivMssageMainAdd == null) {
        break missingId;
      }

      id = R.id.rl_message_main_notopen;
      RelativeLayout rlMessageMainNotopen = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageMainNotopen == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rl_mssage_main_add;
      RelativeLayout rlMssageMainAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlMssageMainAdd == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rv_message_main;
      RecyclerView rvMessageMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMessageMain == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.srl_message_main;
      SwipeRefreshLayout srlMessageMain = ViewBindings.findChildViewById(rootView, id);
      if (srlMessageMain == null) {
        break missingId;
      }

      id = R.id.tv_message_main_notopen;
      TextView tvMessageMainNotopen = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageMainNotopen == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_mssage_main_add;
      TextView tvMssageMainAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvMssageMainAdd == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type throws
      // ClassCastException here, even after every lookup succeeded.
      return new FragmentMessageMainBinding((RelativeLayout) rootView, cvMssageMainAdd,
          fabMessageMainBacktop, hbMessageMain, ivMssageMainAdd, rlMessageMainNotopen,
          rlMssageMainAdd, rvMessageMain, srlMessageMain, tvMessageMainNotopen, tvMssageMainAdd);
    }
    // Converts the numeric id left by the failed lookup into its resource name. For example, if
    // the eighth lookup breaks out, id still holds srl_message_main's value and the message ends
    // with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

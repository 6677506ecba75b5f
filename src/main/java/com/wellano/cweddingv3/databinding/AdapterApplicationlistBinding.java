/*
 * Binds the layout of one application list item: the inflate overloads create the tree and both
 * finish in bind. bind looks up a card, two image views, a RelativeLayout and two text views by id
 * and hands them, with the LinearLayout root, to a private constructor. The lookups run in a fixed
 * order, and the first one that returns null stops bind with a NullPointerException naming that
 * id, so an instance never lacks a view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellano.cweddingv3.R;

public final class AdapterApplicationlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and assigned only through the constructor, after bind has checked that the lookup found
   * a view.
   */
  @NonNull
  public final CardView cvApplicationadapterLog;

  @NonNull
  public final ImageView ivApplicationadapterFinish;

  @NonNull
  public final ImageView ivApplicationadapterLogo;

  @NonNull
  public final RelativeLayout rlApplicationadapterLogo;

  @NonNull
  public final TextView tvApplicationadapterFinish;

  @NonNull
  public final TextView tvApplicationadapterName;

  /**
   * Stores the six child views and the root exactly as bind passes them, with no checks of its
   * own.
   */
  private AdapterApplicationlistBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvApplicationadapterLog, @NonNull ImageView ivApplicationadapterFinish,
      @NonNull ImageView ivApplicationadapterLogo, @NonNull RelativeLayout rlApplicationadapterLogo,
      @NonNull TextView tvApplicationadapterFinish,
      @NonNull TextView tvApplicationadapterName) {
    this.rootView = rootView;
    this.cvApplicationadapterLog = cvApplicationadapterLog;
    this.ivApplicationadapterFinish = ivApplicationadapterFinish;
    this.ivApplicationadapterLogo = ivApplicationadapterLogo;
    this.rlApplicationadapterLogo = rlApplicationadapterLogo;
    this.tvApplicationadapterFinish = tvApplicationadapterFinish;
    this.tvApplicationadapterName = tvApplicationadapterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterApplicationlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated unattached; addView attaches it only when attachToParent is true,
   * and that case throws a NullPointerException if parent is null.
   */
  @NonNull
  public static AdapterApplicationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_applicationlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the logo image and the name label are both absent, the logo is checked third and the name
   * sixth, so the logo's id is the one reported.
   */
  @NonNull
  public static AdapterApplicationlistBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = pro.wellano.cwedding.R.id.cv_applicationadapter_log;
      // Assigning to a typed local casts the found view, so a view of another class under this id
      // throws ClassCastException instead of being reported as missing.
      CardView cvApplicationadapterLog = ViewBindings.findChildViewById(rootView, id);
      if (cvApplicationadapterLog == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_applicationadapter_finish;
      ImageView ivApplicationadapterFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivApplicationadapterFinish == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_applicationadapter_logo;
      ImageView ivApplicationadapterLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivApplicationadapterLogo == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rl_applicationadapter_logo;
      RelativeLayout rlApplicationadapterLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlApplicationadapterLogo == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_applicationadapter_finish;
      TextView tvApplicationadapterFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationadapterFinish == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_applicationadapter_name;
      TextView tvApplicationadapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationadapterName == null) {
        break missingId;
      }

      // Runs only after all six lookups have passed; the cast fails with ClassCastException unless
      // rootView is itself a LinearLayout.
      return new AdapterApplicationlistBinding((LinearLayout) rootView, cvApplicationadapterLog,
          ivApplicationadapterFinish, ivApplicationadapterLogo, rlApplicationadapterLogo,
          tvApplicationadapterFinish, tvApplicationadapterName);
    }
    // An id that the resources cannot name throws Resources.NotFoundException here, before the
    // NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

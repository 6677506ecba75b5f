/*
 * Inflates the fragment_information_qrcode layout, whose root must be a LinearLayout, and binds
 * six views beneath it: a CardView, two ImageViews, a nested LinearLayout and two TextViews.
 * inflate creates the view tree and hands it to bind, and bind alone performs the lookups and
 * builds the instance. If any of the six IDs is absent, no binding is returned and a
 * NullPointerException naming that ID is thrown instead.
 */
package com.wellano.cweddingv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellano.cweddingv3.R;

public final class FragmentInformationQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvInformationQrocde;

  @NonNull
  public final ImageView ivInformationQrocde;

  @NonNull
  public final ImageView ivInformationQrocdeShare;

  /**
   * A separate LinearLayout found by ID under the root; it is not the root, even though both have
   * the same type.
   */
  @NonNull
  public final LinearLayout llInformationQrocdeShare;

  @NonNull
  public final TextView tvInformationQrocdeShare;

  @NonNull
  public final TextView tvInformationQrocdeTitle;

  /**
   * Every reference is assigned once here and never changes afterwards, since all fields are
   * final.
   */
  private FragmentInformationQrcodeBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvInformationQrocde, @NonNull ImageView ivInformationQrocde,
      @NonNull ImageView ivInformationQrocdeShare, @NonNull LinearLayout llInformationQrocdeShare,
      @NonNull TextView tvInformationQrocdeShare, @NonNull TextView tvInformationQrocdeTitle) {
    this.rootView = rootView;
    this.cvInformationQrocde = cvInformationQrocde;
    this.ivInformationQrocde = ivInformationQrocde;
    this.ivInformationQrocdeShare = ivInformationQrocdeShare;
    this.llInformationQrocdeShare = llInformationQrocdeShare;
    this.tvInformationQrocdeShare = tvInformationQrocdeShare;
    this.tvInformationQrocdeTitle = tvInformationQrocdeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so parent only provides layout params; when attachToParent is
    // true the root is added through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_information_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationQrcodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in alphabetical order of ID name, and id is overwritten before each one, so a
    // break carries out the ID that failed. Example: if iv_information_qrocde_share is absent, the
    // first two views are found, the third lookup returns null, and the three later IDs are never
    // searched.
    missingId: {
      id = R.id.cv_information_qrocde;
      CardView cvInformationQrocde = ViewBindings.findChildViewById(rootView, id);
      if (cvInformationQrocde == null) {
        break missingId;
      }

      id = R.id.iv_information_qrocde;
      ImageView ivInformationQrocde = ViewBindings.findChildViewById(rootView, id);
      if (ivInformationQrocde == null) {
        break missingId;
      }

      id = R.id.iv_information_qrocde_share;
      ImageView ivInformationQrocdeShare = ViewBindings.findChildViewById(rootView, id);
      if (ivInformationQrocdeShare == null) {
        break missingId;
      }

      id = R.id.ll_information_qrocde_share;
      LinearLayout llInformationQrocdeShare = ViewBindings.findChildViewById(rootView, id);
      if (llInformationQrocdeShare == null) {
        break missingId;
      }

      id = R.id.tv_information_qrocde_share;
      TextView tvInformationQrocdeShare = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationQrocdeShare == null) {
        break missingId;
      }

      id = R.id.tv_information_qrocde_title;
      TextView tvInformationQrocdeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationQrocdeTitle == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentInformationQrcodeBinding((LinearLayout) rootView, cvInformationQrocde,
          ivInformationQrocde, ivInformationQrocdeShare, llInformationQrocdeShare,
          tvInformationQrocdeShare, tvInformationQrocdeTitle);
    }
    // Reached only through a break; the resource name gives the message a readable ID instead of a
    // raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

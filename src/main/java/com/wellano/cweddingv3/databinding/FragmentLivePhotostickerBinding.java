/*
 * Binds the fragment_live_photosticker layout to sixteen typed child-view fields plus its
 * RelativeLayout root. inflate builds the view tree and always goes through bind, which looks up
 * every required id in a fixed order. bind constructs the binding only when all sixteen ids are
 * found. The first absent id aborts the lookup and is reported by resource name in a
 * NullPointerException, so a caller gets either a fully populated binding or none.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.wellano.cweddingv3.R;

public final class FragmentLivePhotostickerBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the child fields, it is not found by id; it is the view handed to
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final CardView cvMssageMainAdd;

  @NonNull
  public final FloatingActionButton fabLivePhotostickerBacktop;

  @NonNull
  public final HorizontalInfiniteCycleViewPager hicvp;

  @NonNull
  public final ImageView ivMssageMainAdd;

  @NonNull
  public final ImageView ivPhotostickerCamera;

  @NonNull
  public final ImageView ivPhotostickerNext;

  @NonNull
  public final ImageView ivPhotostickerPrevious;

  @NonNull
  public final LinearLayout llLivePhotostickerSelect;

  @NonNull
  public final LinearLayout llLivePhotostickerSelectPosition;

  @NonNull
  public final RelativeLayout rlLivePhotostickerSelect;

  @NonNull
  public final RelativeLayout rlMssageMainAdd;

  @NonNull
  public final RecyclerView rvLivePhotosticker;

  @NonNull
  public final SwipeRefreshLayout srlLivePhotosticker;

  @NonNull
  public final Toolbar tbInformationMainfragment;

  @NonNull
  public final TextView tvMssageMainAdd;

  private FragmentLivePhotostickerBinding(@NonNull RelativeLayout rootView,
      @NonNull CollapsingToolbarLayout collapseToolbar, @NonNull CardView cvMssageMainAdd,
      @NonNull FloatingActionButton fabLivePhotostickerBacktop,
      @NonNull HorizontalInfiniteCycleViewPager hicvp, @NonNull ImageView ivMssageMainAdd,
      @NonNull ImageView ivPhotostickerCamera, @NonNull ImageView ivPhotostickerNext,
      @NonNull ImageView ivPhotostickerPrevious, @NonNull LinearLayout llLivePhotostickerSelect,
      @NonNull LinearLayout llLivePhotostickerSelectPosition,
      @NonNull RelativeLayout rlLivePhotostickerSelect, @NonNull RelativeLayout rlMssageMainAdd,
      @NonNull RecyclerView rvLivePhotosticker, @NonNull SwipeRefreshLayout srlLivePhotosticker,
      @NonNull Toolbar tbInformationMainfragment, @NonNull TextView tvMssageMainAdd) {
    this.rootView = rootView;
    this.collapseToolbar = collapseToolbar;
    this.cvMssageMainAdd = cvMssageMainAdd;
    this.fabLivePhotostickerBacktop = fabLivePhotostickerBacktop;
    this.hicvp = hicvp;
    this.ivMssageMainAdd = ivMssageMainAdd;
    this.ivPhotostickerCamera = ivPhotostickerCamera;
    this.ivPhotostickerNext = ivPhotostickerNext;
    this.ivPhotostickerPrevious = ivPhotostickerPrevious;
    this.llLivePhotostickerSelect = llLivePhotostickerSelect;
    this.llLivePhotostickerSelectPosition = llLivePhotostickerSelectPosition;
    this.rlLivePhotostickerSelect = rlLivePhotostickerSelect;
    this.rlMssageMainAdd = rlMssageMainAdd;
    this.rvLivePhotosticker = rvLivePhotosticker;
    this.srlLivePhotosticker = srlLivePhotosticker;
    this.tbInformationMainfragment = tbInformationMainfragment;
    this.tvMssageMainAdd = tvMssageMainAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivePhotostickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivePhotostickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so inflate returns the layout root, which bind expects. When
    // attachToParent is true the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_live_photosticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivePhotostickerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its id can be reported.
    int id;
    // The labeled block gives one exit for every failed lookup. A successful run returns from
    // inside it, so the code after the block runs only on a miss.
    missingId: {
      // id is written before each lookup, so after a break it still holds the id that failed.
      // Lookups run in this order, so when several views are missing only the first in this
      // sequence is reported.
      id = R.id.collapse_toolbar;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // for an absent id. A view of another type under this id fails with ClassCastException at
      // the assignment.
      CollapsingToolbarLayout collapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbar == null) {
        break missingId;
      }

      // Some constants come from pro.wellano.cwedding.R and others from the imported R. Each must
      // match the id the inflated layout uses, or this lookup returns null.
      id = pro.wellano.cwedding.R.id.cv_mssage_main_add;
      CardView cvMssageMainAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvMssageMainAdd == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.fab_live_photosticker_backtop;
      FloatingActionButton fabLivePhotostickerBacktop = ViewBindings.findChildViewById(rootView, id);
      if (fabLivePhotostickerBacktop == null) {
        break missingId;
      }

      // Example: if collapse_toolbar, cv_mssage_main_add and fab_live_photosticker_backtop are
      // present but hicvp is absent, the break leaves id at the hicvp constant and the message
      // names hicvp.
      id = pro.wellano.cwedding.R.id.hicvp;
      HorizontalInfiniteCycleViewPager hicvp = ViewBindings.findChildViewById(rootView, id);
      if (hicvp == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_mssage_main_add;
      ImageView ivMssageMainAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivMssageMainAdd == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_photosticker_camera;
      ImageView ivPhotostickerCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotostickerCamera == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_photosticker_next;
      ImageView ivPhotostickerNext = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotostickerNext == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_photosticker_previous;
      ImageView ivPhotostickerPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotostickerPrevious == null) {
        break missingId;
      }

      id = R.id.ll_live_photosticker_select;
      LinearLayout llLivePhotostickerSelect = ViewBindings.findChildViewById(rootView, id);
      if (llLivePhotostickerSelect == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.ll_live_photosticker_select_position;
      LinearLayout llLivePhotostickerSelectPosition = ViewBindings.findChildViewById(rootView, id);
      if (llLivePhotostickerSelectPosition == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rl_live_photosticker_select;
      RelativeLayout rlLivePhotostickerSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlLivePhotostickerSelect == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rl_mssage_main_add;
      RelativeLayout rlMssageMainAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlMssageMainAdd == null) {
        break missingId;
      }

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

      // The declared type is the AndroidX appcompat Toolbar from the imports, so a view of another
      // Toolbar class under this id fails the assignment.
      id = R.id.tb_information_mainfragment;
      Toolbar tbInformationMainfragment = ViewBindings.findChildViewById(rootView, id);
      if (tbInformationMainfragment == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_mssage_main_add;
      TextView tvMssageMainAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvMssageMainAdd == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast assumes the layout root is a
      // RelativeLayout.
      return new FragmentLivePhotostickerBinding((RelativeLayout) rootView, collapseToolbar,
          cvMssageMainAdd, fabLivePhotostickerBacktop, hicvp, ivMssageMainAdd, ivPhotostickerCamera,
          ivPhotostickerNext, ivPhotostickerPrevious, llLivePhotostickerSelect,
          llLivePhotostickerSelectPosition, rlLivePhotostickerSelect, rlMssageMainAdd,
          rvLivePhotosticker, srlLivePhotosticker, tbInformationMainfragment, tvMssageMainAdd);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a mismatch between layout and binding surfaces as a crash at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

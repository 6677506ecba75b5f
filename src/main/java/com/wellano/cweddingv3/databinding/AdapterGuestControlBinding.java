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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellano.cweddingv3.R;

/**
 * View binding for the {@link View} specified by the {@code R.layout.adapter_guest_control}
 * layout file.
 */
public final class AdapterGuestControlBinding implements ViewBinding {

  /**
   * The root view of the corresponding layout file, onto which other Views are placed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A view specified in the corresponding layout file with the ID {@code iv_guest_control}.
   */
  @NonNull
  public final ImageView ivGuestControl;

  /**
   * A view specified in the corresponding layout file with the ID {@code iv_guest_control_change}.
   */
  @NonNull
  public final ImageView ivGuestControlChange;

  /**
   * A view specified in the corresponding layout file with the ID {@code iv_guest_control_child}.
   */
  @NonNull
  public final ImageView ivGuestControlChild;

  /**
   * A view specified in the corresponding layout file with the ID {@code iv_guest_control_vegan}.
   */
  @NonNull
  public final ImageView ivGuestControlVegan;

  /**
   * A view specified in the corresponding layout file with the ID {@code ll_guest_control}.
   */
  @NonNull
  public final LinearLayout llGuestControl;

  /**
   * A view specified in the corresponding layout file with the ID {@code ll_guest_control_child}.
   */
  @NonNull
  public final LinearLayout llGuestControlChild;

  /**
   * A view specified in the corresponding layout file with the ID {@code ll_guest_control_right}.
   */
  @NonNull
  public final LinearLayout llGuestControlRight;

  /**
   * A view specified in the corresponding layout file with the ID {@code ll_guest_control_vegan}.
   */
  @NonNull
  public final LinearLayout llGuestControlVegan;

  /**
   * A view specified in the corresponding layout file with the ID {@code tv_guest_control}.
   */
  @NonNull
  public final TextView tvGuestControl;

  /**
   * A view specified in the corresponding layout file with the ID {@code tv_guest_control_child}.
   */
  @NonNull
  public final TextView tvGuestControlChild;

  /**
   * A view specified in the corresponding layout file with the ID {@code tv_guest_control_table_name}.
   */
  @NonNull
  public final TextView tvGuestControlTableName;

  /**
   * A view specified in the corresponding layout file with the ID {@code tv_guest_control_vegan}.
   */
  @NonNull
  public final TextView tvGuestControlVegan;

  /**
   * Arguments are positional and several share a type, so swapping two ImageViews or TextViews
   * here still compiles. Only bind calls this, with all twelve views checked non-null.
   */
  private AdapterGuestControlBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGuestControl, @NonNull ImageView ivGuestControlChange,
      @NonNull ImageView ivGuestControlChild, @NonNull ImageView ivGuestControlVegan,
      @NonNull LinearLayout llGuestControl, @NonNull LinearLayout llGuestControlChild,
      @NonNull LinearLayout llGuestControlRight, @NonNull LinearLayout llGuestControlVegan,
      @NonNull TextView tvGuestControl, @NonNull TextView tvGuestControlChild,
      @NonNull TextView tvGuestControlTableName, @NonNull TextView tvGuestControlVegan) {
    this.rootView = rootView;
    this.ivGuestControl = ivGuestControl;
    this.ivGuestControlChange = ivGuestControlChange;
    this.ivGuestControlChild = ivGuestControlChild;
    this.ivGuestControlVegan = ivGuestControlVegan;
    this.llGuestControl = llGuestControl;
    this.llGuestControlChild = llGuestControlChild;
    this.llGuestControlRight = llGuestControlRight;
    this.llGuestControlVegan = llGuestControlVegan;
    this.tvGuestControl = tvGuestControl;
    this.tvGuestControlChild = tvGuestControlChild;
    this.tvGuestControlTableName = tvGuestControlTableName;
    this.tvGuestControlVegan = tvGuestControlVegan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout specified by the files {@code adapter_guest_control.xml} and binds this
   * class to the resulting View.
   *
   * @param inflater the LayoutInflater used to inflate this class.
   * @param parent the resulting View's parent, which is necessary for inflating this View.
   * @param attachToParent whether to immediately attach the inflated View to the parent View.
   *
   * @return the newly-created View binding.
   */
  @NonNull
  public static AdapterGuestControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate against parent without attaching, so layout params come from the parent type and
    // addView below is the single attach point.
    View root = inflater.inflate(R.layout.adapter_guest_control, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates the layout specified by the files {@code adapter_guest_control.xml} and binds this
   * class to the resulting View.
   *
   * @param inflater the LayoutInflater used to inflate this class.
   *
   * @return the newly-created View binding.
   */
  @NonNull
  public static AdapterGuestControlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes are not applied; whoever adds the view must
    // set layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Binds the {@link View} represented by this class to the given root View instance.
   *
   * @param rootView the View hierarchy to bind.
   *
   * @return the newly-created View binding.
   *
   * @throws NullPointerException if one or more required Views are missing from the hierarchy.
   */
  @NonNull
  public static AdapterGuestControlBinding bind(@NonNull View rootView) {

    // region Required Views
    ImageView ivGuestControl = ViewBindings.findChildViewById(rootView, pro.wellano.cwedding.R.id.iv_guest_control);
    // Checks run in field order and stop at the first missing view, so the exception names only
    // that view even if later ones are also absent. If two views share an ID, the first one found
    // is bound.
    if (ivGuestControl == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(pro.wellano.cwedding.R.id.iv_guest_control)));
    }

    ImageView ivGuestControlChange = ViewBindings.findChildViewById(rootView, pro.wellano.cwedding.R.id.iv_guest_control_change);
    if (ivGuestControlChange == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(pro.wellano.cwedding.R.id.iv_guest_control_change)));
    }

    ImageView ivGuestControlChild = ViewBindings.findChildViewById(rootView, pro.wellano.cwedding.R.id.iv_guest_control_child);
    if (ivGuestControlChild == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(pro.wellano.cwedding.R.id.iv_guest_control_child)));
    }

    ImageView ivGuestControlVegan = ViewBindings.findChildViewById(rootView, pro.wellano.cwedding.R.id.iv_guest_control_vegan);
    if (ivGuestControlVegan == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(pro.wellano.cwedding.R.id.iv_guest_control_vegan)));
    }

    // This ID and ll_guest_control_right are taken from com.wellano.cweddingv3.R, while the other
    // IDs in bind come from pro.wellano.cwedding.R. The lookup succeeds only if the integer
    // matches the ID in the inflated tree.
    LinearLayout llGuestControl = ViewBindings.findChildViewById(rootView, R.id.ll_guest_control);
    if (llGuestControl == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ll_guest_control)));
    }

    LinearLayout llGuestControlChild = ViewBindings.findChildViewById(rootView, pro.wellano.cwedding.R.id.ll_guest_control_child);
    if (llGuestControlChild == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(pro.wellano.cwedding.R.id.ll_guest_control_child)));
    }

    // Resolved from the same R class as the layout, like ll_guest_control above.
    LinearLayout llGuestControlRight = ViewBindings.findChildViewById(rootView, R.id.ll_guest_control_right);
    if (llGuestControlRight == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ll_guest_control_right)));
    }

    LinearLayout llGuestControlVegan = ViewBindings.findChildViewById(rootView, pro.wellano.cwedding.R.id.ll_guest_control_vegan);
    if (llGuestControlVegan == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(pro.wellano.cwedding.R.id.ll_guest_control_vegan)));
    }

    TextView tvGuestControl = ViewBindings.findChildViewById(rootView, pro.wellano.cwedding.R.id.tv_guest_control);
    if (tvGuestControl == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(pro.wellano.cwedding.R.id.tv_guest_control)));
    }

    TextView tvGuestControlChild = ViewBindings.findChildViewById(rootView, pro.wellano.cwedding.R.id.tv_guest_control_child);
    if (tvGuestControlChild == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(pro.wellano.cwedding.R.id.tv_guest_control_child)));
    }

    TextView tvGuestControlTableName = ViewBindings.findChildViewById(rootView, pro.wellano.cwedding.R.id.tv_guest_control_table_name);
    if (tvGuestControlTableName == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(pro.wellano.cwedding.R.id.tv_guest_control_table_name)));
    }

    // Last required view. After it, rootView is cast to RelativeLayout, so a tree whose root is
    // another type passes every ID check and then throws ClassCastException.
    TextView tvGuestControlVegan = ViewBindings.findChildViewById(rootView, pro.wellano.cwedding.R.id.tv_guest_control_vegan);
    if (tvGuestControlVegan == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(pro.wellano.cwedding.R.id.tv_guest_control_vegan)));
    }
    // endregion

    return new AdapterGuestControlBinding((RelativeLayout) rootView, ivGuestControl,
        ivGuestControlChange, ivGuestControlChild, ivGuestControlVegan, llGuestControl,
        llGuestControlChild, llGuestControlRight, llGuestControlVegan, tvGuestControl,
        tvGuestControlChild, tvGuestControlTableName, tvGuestControlVegan);
  }
}

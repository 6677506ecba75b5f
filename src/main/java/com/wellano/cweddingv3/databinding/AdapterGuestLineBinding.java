package com.wellano.cweddingv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellano.cweddingv3.R;

/**
 * View binding for the {@link View} specified by the {@code R.layout.adapter_guest_line}
 * layout file.
 */
public final class AdapterGuestLineBinding implements ViewBinding {

  /**
   * The root view of the corresponding layout file, onto which other Views are placed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view specified in the corresponding layout file with the ID {@code rl_guest_adapter}.
   */
  @NonNull
  public final RelativeLayout rlGuestAdapter;

  /**
   * A view specified in the corresponding layout file with the ID {@code tv_guest_adapter}.
   */
  @NonNull
  public final TextView tvGuestAdapter;

  /**
   * Only bind calls this after checking both views, so neither field is ever null. Both views have
   * the same parent types as the matching fields in AdapterGuestSelectBinding.
   */
  private AdapterGuestLineBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlGuestAdapter, @NonNull TextView tvGuestAdapter) {
    this.rootView = rootView;
    this.rlGuestAdapter = rlGuestAdapter;
    this.tvGuestAdapter = tvGuestAdapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout specified by the files {@code adapter_guest_line.xml} and binds this class
   * to the resulting View.
   *
   * @param inflater the LayoutInflater used to inflate this class.
   * @param parent the resulting View's parent, which is necessary for inflating this View.
   * @param attachToParent whether to immediately attach the inflated View to the parent View.
   *
   * @return the newly-created View binding.
   */
  @NonNull
  public static AdapterGuestLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to resolve the root's layout params, and attachment is deferred so this
    // method decides when addView runs.
    View root = inflater.inflate(R.layout.adapter_guest_line, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates the layout specified by the files {@code adapter_guest_line.xml} and binds this class
   * to the resulting View.
   *
   * @param inflater the LayoutInflater used to inflate this class.
   *
   * @return the newly-created View binding.
   */
  @NonNull
  public static AdapterGuestLineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes are not applied until the caller adds the
    // view with its own params.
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
  public static AdapterGuestLineBinding bind(@NonNull View rootView) {

    // region Required Views
    RelativeLayout rlGuestAdapter = ViewBindings.findChildViewById(rootView, pro.wellano.cwedding.R.id.rl_guest_adapter);
    // Any tree that passes AdapterGuestSelectBinding.bind also passes this bind, because both use
    // a LinearLayout root and these two IDs are a subset of the ones checked there. The reverse
    // does not follow.
    if (rlGuestAdapter == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(pro.wellano.cwedding.R.id.rl_guest_adapter)));
    }

    TextView tvGuestAdapter = ViewBindings.findChildViewById(rootView, pro.wellano.cwedding.R.id.tv_guest_adapter);
    if (tvGuestAdapter == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(pro.wellano.cwedding.R.id.tv_guest_adapter)));
    }
    // endregion

    return new AdapterGuestLineBinding((LinearLayout) rootView, rlGuestAdapter, tvGuestAdapter);
  }
}

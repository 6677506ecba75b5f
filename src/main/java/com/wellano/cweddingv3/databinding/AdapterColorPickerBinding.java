package com.wellano.cweddingv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellano.cweddingv3.R;

/**
 * View binding for the {@link View} specified by the {@code R.layout.adapter_color_picker}
 * layout file.
 */
public final class AdapterColorPickerBinding implements ViewBinding {

  /**
   * The root view of the corresponding layout file, onto which other Views are placed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view specified in the corresponding layout file with the ID {@code iv_color_picker}.
   */
  @NonNull
  public final ImageView ivColorPicker;

  /**
   * Only bind calls this, and bind throws before reaching here if a view is missing, so every
   * field of a constructed binding is non-null.
   */
  private AdapterColorPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivColorPicker) {
    this.rootView = rootView;
    this.ivColorPicker = ivColorPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout specified by the files {@code adapter_color_picker.xml} and binds this
   * class to the resulting View.
   *
   * @param inflater the LayoutInflater used to inflate this class.
   * @param parent the resulting View's parent, which is necessary for inflating this View.
   * @param attachToParent whether to immediately attach the inflated View to the parent View.
   *
   * @return the newly-created View binding.
   */
  @NonNull
  public static AdapterColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the XML root's layout_* attributes resolve against it. Attaching is
    // left to the explicit addView below, so the binding is created whether or not the view is
    // attached.
    View root = inflater.inflate(R.layout.adapter_color_picker, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null; nothing here
      // rejects that pair earlier.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates the layout specified by the files {@code adapter_color_picker.xml} and binds this
   * class to the resulting View.
   *
   * @param inflater the LayoutInflater used to inflate this class.
   *
   * @return the newly-created View binding.
   */
  @NonNull
  public static AdapterColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_* attributes on the XML root are not applied, so the caller must set
    // layout params when it later adds the view.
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
  public static AdapterColorPickerBinding bind(@NonNull View rootView) {

    // region Required Views
    ImageView ivColorPicker = ViewBindings.findChildViewById(rootView, pro.wellano.cwedding.R.id.iv_color_picker);
    // Also reached when bind is given a tree not inflated from this layout. The cast in the return
    // throws ClassCastException if rootView is not a LinearLayout.
    if (ivColorPicker == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(pro.wellano.cwedding.R.id.iv_color_picker)));
    }
    // endregion

    return new AdapterColorPickerBinding((LinearLayout) rootView, ivColorPicker);
  }
}

/*
 * Binds the photo-editing screen's layout to typed references. inflate expands
 * R.layout.activity_photo_edit and passes the resulting tree to bind. bind finds each of the
 * twenty-four required child views by id and passes them, with the root cast to RelativeLayout,
 * into the private constructor. Callers then reach each child through the public final fields and
 * the tree itself through getRoot. The instance holds only references fixed at construction, so a
 * binding always reflects the one tree it was built from, and a re-inflated tree needs a new call
 * to bind.
 */
package com.wellano.cweddingv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralravel.canvas.CanvasView;
import com.wellano.baselibrary.widgets.HeaderBar;
import com.wellano.cweddingv3.R;
import com.wellano.cweddingv3.tools.media.image.EmoticonFrameLayout;

public final class ActivityPhotoEditBinding implements ViewBinding {
  /**
   * The layout root. It is typed RelativeLayout because bind casts the root to that type, so a
   * layout whose root is any other class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEditphotoSuceess;

  @NonNull
  public final CanvasView cvEditphotoImage;

  @NonNull
  public final EmoticonFrameLayout eflEditphotoImage;

  @NonNull
  public final EmoticonFrameLayout eflEditphotoImageBg;

  @NonNull
  public final FrameLayout flEditphotoImage;

  @NonNull
  public final HeaderBar hbEditphoto;

  @NonNull
  public final ImageView ivEditphotoAddtext;

  @NonNull
  public final ImageView ivEditphotoColor;

  @NonNull
  public final ImageView ivEditphotoCrop;

  @NonNull
  public final ImageView ivEditphotoEdit;

  @NonNull
  public final ImageView ivEditphotoEraser;

  @NonNull
  public final ImageView ivEditphotoImage;

  @NonNull
  public final ImageView ivEditphotoMask;

  @NonNull
  public final ImageView ivEditphotoPen;

  @NonNull
  public final ImageView ivEditphotoPensize;

  @NonNull
  public final ImageView ivEditphotoSticker;

  @NonNull
  public final ImageView ivEditphotoWord;

  @NonNull
  public final LinearLayout llEditphotoAddtext;

  @NonNull
  public final LinearLayout llEditphotoCanves;

  @NonNull
  public final RelativeLayout rlEditphotoCanves;

  @NonNull
  public final RelativeLayout rlEditphotoControl;

  @NonNull
  public final RelativeLayout rlEditphotoMiddom;

  @NonNull
  public final RecyclerView rvEditphotoColorpicker;

  @NonNull
  public final RecyclerView rvEditphotoSticker;

  /**
   * Private, so instances come only from bind, after every child has been found. The parameter
   * order must match the argument order at the call in bind: eleven parameters are ImageView and
   * three are RelativeLayout, so swapping two of the same type would still compile.
   */
  private ActivityPhotoEditBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnEditphotoSuceess, @NonNull CanvasView cvEditphotoImage,
      @NonNull EmoticonFrameLayout eflEditphotoImage,
      @NonNull EmoticonFrameLayout eflEditphotoImageBg, @NonNull FrameLayout flEditphotoImage,
      @NonNull HeaderBar hbEditphoto, @NonNull ImageView ivEditphotoAddtext,
      @NonNull ImageView ivEditphotoColor, @NonNull ImageView ivEditphotoCrop,
      @NonNull ImageView ivEditphotoEdit, @NonNull ImageView ivEditphotoEraser,
      @NonNull ImageView ivEditphotoImage, @NonNull ImageView ivEditphotoMask,
      @NonNull ImageView ivEditphotoPen, @NonNull ImageView ivEditphotoPensize,
      @NonNull ImageView ivEditphotoSticker, @NonNull ImageView ivEditphotoWord,
      @NonNull LinearLayout llEditphotoAddtext, @NonNull LinearLayout llEditphotoCanves,
      @NonNull RelativeLayout rlEditphotoCanves, @NonNull RelativeLayout rlEditphotoControl,
      @NonNull RelativeLayout rlEditphotoMiddom, @NonNull RecyclerView rvEditphotoColorpicker,
      @NonNull RecyclerView rvEditphotoSticker) {
    this.rootView = rootView;
    this.btnEditphotoSuceess = btnEditphotoSuceess;
    this.cvEditphotoImage = cvEditphotoImage;
    this.eflEditphotoImage = eflEditphotoImage;
    this.eflEditphotoImageBg = eflEditphotoImageBg;
    this.flEditphotoImage = flEditphotoImage;
    this.hbEditphoto = hbEditphoto;
    this.ivEditphotoAddtext = ivEditphotoAddtext;
    this.ivEditphotoColor = ivEditphotoColor;
    this.ivEditphotoCrop = ivEditphotoCrop;
    this.ivEditphotoEdit = ivEditphotoEdit;
    this.ivEditphotoEraser = ivEditphotoEraser;
    this.ivEditphotoImage = ivEditphotoImage;
    this.ivEditphotoMask = ivEditphotoMask;
    this.ivEditphotoPen = ivEditphotoPen;
    this.ivEditphotoPensize = ivEditphotoPensize;
    this.ivEditphotoSticker = ivEditphotoSticker;
    this.ivEditphotoWord = ivEditphotoWord;
    this.llEditphotoAddtext = llEditphotoAddtext;
    this.llEditphotoCanves = llEditphotoCanves;
    this.rlEditphotoCanves = rlEditphotoCanves;
    this.rlEditphotoControl = rlEditphotoControl;
    this.rlEditphotoMiddom = rlEditphotoMiddom;
    this.rvEditphotoColorpicker = rvEditphotoColorpicker;
    this.rvEditphotoSticker = rvEditphotoSticker;
  }

  /**
   * Returns the same view that bind received, which is the inflated layout root and not any parent
   * it was added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout_ attributes on the XML root are not resolved against
   * any container and nothing is attached. The caller must place getRoot() into a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityPhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, the XML root's layout params are built for that parent's type, even
   * though attaching is left to the code below.
   */
  @NonNull
  public static ActivityPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the inflated root. With true,
    // LayoutInflater would return the parent instead, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.activity_photo_edit, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it
    // directly. The view is added only after inflation, so bind still works on the layout's own
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view and succeeds only if every listed child exists under it. No
   * child in this binding is optional, so a layout variant that lacks any one of these ids cannot
   * be bound.
   */
  @NonNull
  public static ActivityPhotoEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends at the exception below.
    int id;
    // break leaves this labeled block as soon as a lookup returns null, and id still holds that
    // child's id, so the message after the block names exactly that view. Later lookups never run.
    // Checks follow alphabetical id order, so if both iv_editphoto_crop and rv_editphoto_sticker
    // are absent, only iv_editphoto_crop is reported.
    missingId: {
      id = R.id.btn_editphoto_suceess;
      // The lookup's result is cast to Button at this assignment. A view that has this id but is
      // of another class throws ClassCastException instead of being reported as missing.
      Button btnEditphotoSuceess = ViewBindings.findChildViewById(rootView, id);
      if (btnEditphotoSuceess == null) {
        break missingId;
      }

      id = R.id.cv_editphoto_image;
      CanvasView cvEditphotoImage = ViewBindings.findChildViewById(rootView, id);
      if (cvEditphotoImage == null) {
        break missingId;
      }

      id = R.id.efl_editphoto_image;
      EmoticonFrameLayout eflEditphotoImage = ViewBindings.findChildViewById(rootView, id);
      if (eflEditphotoImage == null) {
        break missingId;
      }

      id = R.id.efl_editphoto_image_bg;
      EmoticonFrameLayout eflEditphotoImageBg = ViewBindings.findChildViewById(rootView, id);
      if (eflEditphotoImageBg == null) {
        break missingId;
      }

      id = R.id.fl_editphoto_image;
      FrameLayout flEditphotoImage = ViewBindings.findChildViewById(rootView, id);
      if (flEditphotoImage == null) {
        break missingId;
      }

      id = R.id.hb_editphoto;
      HeaderBar hbEditphoto = ViewBindings.findChildViewById(rootView, id);
      if (hbEditphoto == null) {
        break missingId;
      }

      id = R.id.iv_editphoto_addtext;
      ImageView ivEditphotoAddtext = ViewBindings.findChildViewById(rootView, id);
      if (ivEditphotoAddtext == null) {
        break missingId;
      }

      id = R.id.iv_editphoto_color;
      ImageView ivEditphotoColor = ViewBindings.findChildViewById(rootView, id);
      if (ivEditphotoColor == null) {
        break missingId;
      }

      id = R.id.iv_editphoto_crop;
      ImageView ivEditphotoCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivEditphotoCrop == null) {
        break missingId;
      }

      id = R.id.iv_editphoto_edit;
      ImageView ivEditphotoEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEditphotoEdit == null) {
        break missingId;
      }

      id = R.id.iv_editphoto_eraser;
      ImageView ivEditphotoEraser = ViewBindings.findChildViewById(rootView, id);
      if (ivEditphotoEraser == null) {
        break missingId;
      }

      id = R.id.iv_editphoto_image;
      ImageView ivEditphotoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEditphotoImage == null) {
        break missingId;
      }

      id = R.id.iv_editphoto_mask;
      ImageView ivEditphotoMask = ViewBindings.findChildViewById(rootView, id);
      if (ivEditphotoMask == null) {
        break missingId;
      }

      id = R.id.iv_editphoto_pen;
      ImageView ivEditphotoPen = ViewBindings.findChildViewById(rootView, id);
      if (ivEditphotoPen == null) {
        break missingId;
      }

      id = R.id.iv_editphoto_pensize;
      ImageView ivEditphotoPensize = ViewBindings.findChildViewById(rootView, id);
      if (ivEditphotoPensize == null) {
        break missingId;
      }

      id = R.id.iv_editphoto_sticker;
      ImageView ivEditphotoSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivEditphotoSticker == null) {
        break missingId;
      }

      id = R.id.iv_editphoto_word;
      ImageView ivEditphotoWord = ViewBindings.findChildViewById(rootView, id);
      if (ivEditphotoWord == null) {
        break missingId;
      }

      id = R.id.ll_editphoto_addtext;
      LinearLayout llEditphotoAddtext = ViewBindings.findChildViewById(rootView, id);
      if (llEditphotoAddtext == null) {
        break missingId;
      }

      id = R.id.ll_editphoto_canves;
      LinearLayout llEditphotoCanves = ViewBindings.findChildViewById(rootView, id);
      if (llEditphotoCanves == null) {
        break missingId;
      }

      id = R.id.rl_editphoto_canves;
      RelativeLayout rlEditphotoCanves = ViewBindings.findChildViewById(rootView, id);
      if (rlEditphotoCanves == null) {
        break missingId;
      }

      id = R.id.rl_editphoto_control;
      RelativeLayout rlEditphotoControl = ViewBindings.findChildViewById(rootView, id);
      if (rlEditphotoControl == null) {
        break missingId;
      }

      id = R.id.rl_editphoto_middom;
      RelativeLayout rlEditphotoMiddom = ViewBindings.findChildViewById(rootView, id);
      if (rlEditphotoMiddom == null) {
        break missingId;
      }

      id = R.id.rv_editphoto_colorpicker;
      RecyclerView rvEditphotoColorpicker = ViewBindings.findChildViewById(rootView, id);
      if (rvEditphotoColorpicker == null) {
        break missingId;
      }

      id = R.id.rv_editphoto_sticker;
      RecyclerView rvEditphotoSticker = ViewBindings.findChildViewById(rootView, id);
      if (rvEditphotoSticker == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups returned non-null. The cast here is what makes
      // the RelativeLayout type of the root field hold.
      return new ActivityPhotoEditBinding((RelativeLayout) rootView, btnEditphotoSuceess,
          cvEditphotoImage, eflEditphotoImage, eflEditphotoImageBg, flEditphotoImage, hbEditphoto,
          ivEditphotoAddtext, ivEditphotoColor, ivEditphotoCrop, ivEditphotoEdit, ivEditphotoEraser,
          ivEditphotoImage, ivEditphotoMask, ivEditphotoPen, ivEditphotoPensize, ivEditphotoSticker,
          ivEditphotoWord, llEditphotoAddtext, llEditphotoCanves, rlEditphotoCanves,
          rlEditphotoControl, rlEditphotoMiddom, rvEditphotoColorpicker, rvEditphotoSticker);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, a
    // layout without iv_editphoto_crop yields a message ending in ":id/iv_editphoto_crop". The
    // failure is raised as NullPointerException even though no null reference was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

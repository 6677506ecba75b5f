/*
 * Binds the layout R.layout.dialogfragment_addtext to typed fields. That layout has a
 * RelativeLayout root with ten required children: two buttons, an EditText, a SeekBar, three
 * RelativeLayouts and three TextViews. Both inflate overloads build the tree and pass its root to
 * bind. bind checks each child in turn and stops at the first missing one, and only a complete set
 * reaches the private constructor. The fields are final, so a binding keeps the views found at
 * bind time for its whole life.
 */
package com.wellano.cweddingv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellano.cweddingv3.R;

public final class DialogfragmentAddtextBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; it is the view bind received, cast to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDialogfragmentAddtextCancel;

  @NonNull
  public final Button btnDialogfragmentAddtextSure;

  @NonNull
  public final EditText etDialogfragmentAddtextInput;

  @NonNull
  public final RelativeLayout rlDialogfragmentAddtext;

  @NonNull
  public final RelativeLayout rlDialogfragmentAddtextInput;

  @NonNull
  public final RelativeLayout rlDialogfragmentAddtextMiddle;

  @NonNull
  public final SeekBar sbDialogfragmentAddtext;

  @NonNull
  public final TextView tvDialogfragmentAddtextMaxium;

  @NonNull
  public final TextView tvDialogfragmentAddtextMinum;

  @NonNull
  public final TextView tvDialogfragmentAddtextTitle;

  /**
   * Called only from bind, with the root and ten views already known to be non-null.
   */
  private DialogfragmentAddtextBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDialogfragmentAddtextCancel, @NonNull Button btnDialogfragmentAddtextSure,
      @NonNull EditText etDialogfragmentAddtextInput,
      @NonNull RelativeLayout rlDialogfragmentAddtext,
      @NonNull RelativeLayout rlDialogfragmentAddtextInput,
      @NonNull RelativeLayout rlDialogfragmentAddtextMiddle,
      @NonNull SeekBar sbDialogfragmentAddtext, @NonNull TextView tvDialogfragmentAddtextMaxium,
      @NonNull TextView tvDialogfragmentAddtextMinum,
      @NonNull TextView tvDialogfragmentAddtextTitle) {
    this.rootView = rootView;
    this.btnDialogfragmentAddtextCancel = btnDialogfragmentAddtextCancel;
    this.btnDialogfragmentAddtextSure = btnDialogfragmentAddtextSure;
    this.etDialogfragmentAddtextInput = etDialogfragmentAddtextInput;
    this.rlDialogfragmentAddtext = rlDialogfragmentAddtext;
    this.rlDialogfragmentAddtextInput = rlDialogfragmentAddtextInput;
    this.rlDialogfragmentAddtextMiddle = rlDialogfragmentAddtextMiddle;
    this.sbDialogfragmentAddtext = sbDialogfragmentAddtext;
    this.tvDialogfragmentAddtextMaxium = tvDialogfragmentAddtextMaxium;
    this.tvDialogfragmentAddtextMinum = tvDialogfragmentAddtextMinum;
    this.tvDialogfragmentAddtextTitle = tvDialogfragmentAddtextTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogfragmentAddtextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentAddtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which bind
    // needs. The parent is still used for layout params. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.dialogfragment_addtext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogfragmentAddtextBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    // If nine lookups succeed and only the title is absent, nine checks pass and the tenth breaks
    // out. id then holds tv_dialogfragment_addtext_title, and that name appears in the message.
    missingId: {
      id = R.id.btn_dialogfragment_addtext_cancel;
      Button btnDialogfragmentAddtextCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogfragmentAddtextCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialogfragment_addtext_sure;
      Button btnDialogfragmentAddtextSure = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogfragmentAddtextSure == null) {
        break missingId;
      }

      id = R.id.et_dialogfragment_addtext_input;
      // findChildViewById is generic, so the cast to EditText happens at this assignment; a view
      // with this id of another class throws ClassCastException instead of yielding null.
      EditText etDialogfragmentAddtextInput = ViewBindings.findChildViewById(rootView, id);
      if (etDialogfragmentAddtextInput == null) {
        break missingId;
      }

      id = R.id.rl_dialogfragment_addtext;
      RelativeLayout rlDialogfragmentAddtext = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogfragmentAddtext == null) {
        break missingId;
      }

      id = R.id.rl_dialogfragment_addtext_input;
      RelativeLayout rlDialogfragmentAddtextInput = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogfragmentAddtextInput == null) {
        break missingId;
      }

      id = R.id.rl_dialogfragment_addtext_middle;
      RelativeLayout rlDialogfragmentAddtextMiddle = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogfragmentAddtextMiddle == null) {
        break missingId;
      }

      id = R.id.sb_dialogfragment_addtext;
      // SeekBar is checked the same way: it must exist and be a SeekBar, or bind fails before any
      // field is set.
      SeekBar sbDialogfragmentAddtext = ViewBindings.findChildViewById(rootView, id);
      if (sbDialogfragmentAddtext == null) {
        break missingId;
      }

      id = R.id.tv_dialogfragment_addtext_maxium;
      TextView tvDialogfragmentAddtextMaxium = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogfragmentAddtextMaxium == null) {
        break missingId;
      }

      id = R.id.tv_dialogfragment_addtext_minum;
      TextView tvDialogfragmentAddtextMinum = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogfragmentAddtextMinum == null) {
        break missingId;
      }

      id = R.id.tv_dialogfragment_addtext_title;
      TextView tvDialogfragmentAddtextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogfragmentAddtextTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all ten children
      // have been found.
      return new DialogfragmentAddtextBinding((RelativeLayout) rootView,
          btnDialogfragmentAddtextCancel, btnDialogfragmentAddtextSure, etDialogfragmentAddtextInput,
          rlDialogfragmentAddtext, rlDialogfragmentAddtextInput, rlDialogfragmentAddtextMiddle,
          sbDialogfragmentAddtext, tvDialogfragmentAddtextMaxium, tvDialogfragmentAddtextMinum,
          tvDialogfragmentAddtextTitle);
    }
    // The resource name comes in full package:type/entry form; only the first missing id is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

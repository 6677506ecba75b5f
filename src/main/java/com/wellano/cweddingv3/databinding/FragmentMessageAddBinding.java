/*
 * Holds typed references to the views of the message-add layout, so a screen can reach each child
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * methods, which hand the new root to bind, or calls bind directly on a root view it already has.
 * bind looks up twenty-six child views in a fixed order and builds the binding only when all of
 * them are found. Otherwise it throws a NullPointerException naming the first id that had no
 * match. Every field is final and set once in the private constructor, so a binding keeps the
 * exact references it was built with.
 */
package com.wellano.cweddingv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellano.baselibrary.widgets.HeaderBar;
import com.wellano.cweddingv3.R;

/**
 * Implementing ViewBinding lets generic screen code call getRoot without knowing this layout. The
 * constructor is private, so instances come only from bind, through either inflate overload or a
 * direct call.
 */
public final class FragmentMessageAddBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind fills it by casting the given view to
   * RelativeLayout only after all child lookups succeed, so a root of another type fails with
   * ClassCastException at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public child references below are non-null by construction, because bind passes the
   * constructor only views its lookups actually found.
   */
  @NonNull
  public final Button btnMessageAddSend;

  @NonNull
  public final CardView cvMessageContent;

  @NonNull
  public final CardView cvMessageInsert;

  @NonNull
  public final EditText etMessageAddContent;

  @NonNull
  public final EditText etMessageAddName;

  @NonNull
  public final HeaderBar hbMessageContent;

  @NonNull
  public final ImageView ivMessageAddWhisper;

  @NonNull
  public final ImageView ivMessageCamera;

  @NonNull
  public final ImageView ivMessageContentEdit;

  @NonNull
  public final ImageView ivMessageContentImage;

  @NonNull
  public final ImageView ivMessageContentRemove;

  @NonNull
  public final ImageView ivMessageContentVideo;

  @NonNull
  public final ImageView ivMessageGallery;

  @NonNull
  public final ImageView ivMessageVideo;

  @NonNull
  public final LinearLayout llMessageCamera;

  @NonNull
  public final LinearLayout llMessageContent;

  @NonNull
  public final LinearLayout llMessageGallery;

  @NonNull
  public final LinearLayout llMessageVideo;

  @NonNull
  public final RelativeLayout rlMessageAddContent;

  @NonNull
  public final RelativeLayout rlMessageAddName;

  @NonNull
  public final RelativeLayout rlMessageAddWhisper;

  @NonNull
  public final ScrollView slMessageContent;

  @NonNull
  public final TextView tvMessageAddWhisper;

  @NonNull
  public final TextView tvMessageCamera;

  @NonNull
  public final TextView tvMessageGallery;

  @NonNull
  public final TextView tvMessageVideo;

  /**
   * Being private, this constructor can only be reached through bind's checks. It just stores the
   * references and does no lookups or validation of its own.
   */
  private FragmentMessageAddBinding(@NonNull RelativeLayout rootView, @NonNull Button btnMessageAddSend,
      @NonNull CardView cvMessageContent, @NonNull CardView cvMessageInsert,
      @NonNull EditText etMessageAddContent, @NonNull EditText etMessageAddName,
      @NonNull HeaderBar hbMessageContent, @NonNull ImageView ivMessageAddWhisper,
      @NonNull ImageView ivMessageCamera, @NonNull ImageView ivMessageContentEdit,
      @NonNull ImageView ivMessageContentImage, @NonNull ImageView ivMessageContentRemove,
      @NonNull ImageView ivMessageContentVideo, @NonNull ImageView ivMessageGallery,
      @NonNull ImageView ivMessageVideo, @NonNull LinearLayout llMessageCamera,
      @NonNull LinearLayout llMessageContent, @NonNull LinearLayout llMessageGallery,
      @NonNull LinearLayout llMessageVideo, @NonNull RelativeLayout rlMessageAddContent,
      @NonNull RelativeLayout rlMessageAddName, @NonNull RelativeLayout rlMessageAddWhisper,
      @NonNull ScrollView slMessageContent, @NonNull TextView tvMessageAddWhisper,
      @NonNull TextView tvMessageCamera, @NonNull TextView tvMessageGallery,
      @NonNull TextView tvMessageVideo) {
    this.rootView = rootView;
    this.btnMessageAddSend = btnMessageAddSend;
    this.cvMessageContent = cvMessageContent;
    this.cvMessageInsert = cvMessageInsert;
    this.etMessageAddContent = etMessageAddContent;
    this.etMessageAddName = etMessageAddName;
    this.hbMessageContent = hbMessageContent;
    this.ivMessageAddWhisper = ivMessageAddWhisper;
    this.ivMessageCamera = ivMessageCamera;
    this.ivMessageContentEdit = ivMessageContentEdit;
    this.ivMessageContentImage = ivMessageContentImage;
    this.ivMessageContentRemove = ivMessageContentRemove;
    this.ivMessageContentVideo = ivMessageContentVideo;
    this.ivMessageGallery = ivMessageGallery;
    this.ivMessageVideo = ivMessageVideo;
    this.llMessageCamera = llMessageCamera;
    this.llMessageContent = llMessageContent;
    this.llMessageGallery = llMessageGallery;
    this.llMessageVideo = llMessageVideo;
    this.rlMessageAddContent = rlMessageAddContent;
    this.rlMessageAddName = rlMessageAddName;
    this.rlMessageAddWhisper = rlMessageAddWhisper;
    this.slMessageContent = slMessageContent;
    this.tvMessageAddWhisper = tvMessageAddWhisper;
    this.tvMessageCamera = tvMessageCamera;
    this.tvMessageGallery = tvMessageGallery;
    this.tvMessageVideo = tvMessageVideo;
  }

  /**
   * The return type narrows ViewBinding's View to RelativeLayout, which a covariant override
   * allows, so callers get the concrete root type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With a null parent, layout
   * parameters declared on the root element are not applied until the caller places the root in a
   * container.
   */
  @NonNull
  public static FragmentMessageAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null: the code calls addView on it, and a null parent throws NullPointerException there.
   */
  @NonNull
  public static FragmentMessageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root itself rather than the parent.
    // The parent is still used to build the root's layout parameters, and attaching is done by
    // hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_message_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a lookup in bind fails, the exception is thrown while
    // the root is already a child of parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected ids, such as a root inflated elsewhere. It
   * neither inflates nor attaches anything.
   */
  @NonNull
  public static FragmentMessageAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block sends every failed lookup to the same error path below the block. Reaching
    // the return at its end means all twenty-six views were found.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first is reported.
      // For example, if the send button is found but cv_message_content is not, id still holds
      // cv_message_content's id when the block is left.
      id = pro.wellano.cwedding.R.id.btn_message_add_send;
      // findChildViewById searches the root's descendants for this id and gives null when none
      // matches. If a view of another type carries the id, the assignment to the declared widget
      // type fails with ClassCastException rather than returning null.
      Button btnMessageAddSend = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageAddSend == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.cv_message_content;
      CardView cvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (cvMessageContent == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.cv_message_insert;
      CardView cvMessageInsert = ViewBindings.findChildViewById(rootView, id);
      if (cvMessageInsert == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.et_message_add_content;
      EditText etMessageAddContent = ViewBindings.findChildViewById(rootView, id);
      if (etMessageAddContent == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.et_message_add_name;
      EditText etMessageAddName = ViewBindings.findChildViewById(rootView, id);
      if (etMessageAddName == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.hb_message_content;
      HeaderBar hbMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (hbMessageContent == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_message_add_whisper;
      ImageView ivMessageAddWhisper = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageAddWhisper == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_message_camera;
      ImageView ivMessageCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageCamera == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_message_content_edit;
      ImageView ivMessageContentEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageContentEdit == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_message_content_image;
      ImageView ivMessageContentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageContentImage == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_message_content_remove;
      ImageView ivMessageContentRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageContentRemove == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_message_content_video;
      ImageView ivMessageContentVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageContentVideo == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_message_gallery;
      ImageView ivMessageGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageGallery == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_message_video;
      ImageView ivMessageVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageVideo == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.ll_message_camera;
      LinearLayout llMessageCamera = ViewBindings.findChildViewById(rootView, id);
      if (llMessageCamera == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.ll_message_content;
      LinearLayout llMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (llMessageContent == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.ll_message_gallery;
      LinearLayout llMessageGallery = ViewBindings.findChildViewById(rootView, id);
      if (llMessageGallery == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.ll_message_video;
      LinearLayout llMessageVideo = ViewBindings.findChildViewById(rootView, id);
      if (llMessageVideo == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rl_message_add_content;
      RelativeLayout rlMessageAddContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageAddContent == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rl_message_add_name;
      RelativeLayout rlMessageAddName = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageAddName == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rl_message_add_whisper;
      RelativeLayout rlMessageAddWhisper = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageAddWhisper == null) {
        break missingId;
      }

      id = R.id.sl_message_content;
      ScrollView slMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (slMessageContent == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_message_add_whisper;
      TextView tvMessageAddWhisper = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageAddWhisper == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_message_camera;
      TextView tvMessageCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCamera == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_message_gallery;
      TextView tvMessageGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageGallery == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_message_video;
      TextView tvMessageVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageVideo == null) {
        break missingId;
      }

      // Only reached once every lookup has succeeded. The cast assumes the layout's root element
      // is a RelativeLayout.
      return new FragmentMessageAddBinding((RelativeLayout) rootView, btnMessageAddSend,
          cvMessageContent, cvMessageInsert, etMessageAddContent, etMessageAddName,
          hbMessageContent, ivMessageAddWhisper, ivMessageCamera, ivMessageContentEdit,
          ivMessageContentImage, ivMessageContentRemove, ivMessageContentVideo, ivMessageGallery,
          ivMessageVideo, llMessageCamera, llMessageContent, llMessageGallery, llMessageVideo,
          rlMessageAddContent, rlMessageAddName, rlMessageAddWhisper, slMessageContent,
          tvMessageAddWhisper, tvMessageCamera, tvMessageGallery, tvMessageVideo);
    }
    // id holds the lookup that broke out of the block, and getResourceName turns it into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception surfaces a layout lacking one of these views at bind time, before any caller
    // can read a field that would otherwise be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the message-content layout: it resolves thirteen child views by id, checks that each
 * exists, and keeps them in final public fields next to the RelativeLayout root. The inflate
 * overloads create the layout and delegate to bind. bind can also be called on a root inflated
 * elsewhere. A failed lookup ends binding with a NullPointerException naming the first missing id
 * in the fixed lookup order, and no binding object is returned.
 */
package com.wellano.cweddingv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Instances exist only when every listed view was found, because the constructor is private and
 * bind is the single place that calls it.
 */
public final class FragmentMessageContentBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is filled by casting the view passed to bind, which fails with
   * ClassCastException if the layout root is not a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvMessageContent;

  @NonNull
  public final HeaderBar hbMessageContent;

  @NonNull
  public final ImageView ivMessageContentDivider;

  @NonNull
  public final ImageView ivMessageContentImage;

  @NonNull
  public final ImageView ivMessageContentVideo;

  @NonNull
  public final LinearLayout llMessageContent;

  @NonNull
  public final ScrollView slMessageContent;

  @NonNull
  public final TextView tvMessageContentGuest;

  @NonNull
  public final TextView tvMessageContentInsertdate;

  @NonNull
  public final TextView tvMessageContentManager;

  @NonNull
  public final TextView tvMessageContentReply;

  @NonNull
  public final TextView tvMessageContentTxt;

  @NonNull
  public final TextView tvMessageContentUpdatetime;

  /**
   * Stores the references it is given and nothing else. All non-null checks happen in bind before
   * this runs.
   */
  private FragmentMessageContentBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvMessageContent, @NonNull HeaderBar hbMessageContent,
      @NonNull ImageView ivMessageContentDivider, @NonNull ImageView ivMessageContentImage,
      @NonNull ImageView ivMessageContentVideo, @NonNull LinearLayout llMessageContent,
      @NonNull ScrollView slMessageContent, @NonNull TextView tvMessageContentGuest,
      @NonNull TextView tvMessageContentInsertdate, @NonNull TextView tvMessageContentManager,
      @NonNull TextView tvMessageContentReply, @NonNull TextView tvMessageContentTxt,
      @NonNull TextView tvMessageContentUpdatetime) {
    this.rootView = rootView;
    this.cvMessageContent = cvMessageContent;
    this.hbMessageContent = hbMessageContent;
    this.ivMessageContentDivider = ivMessageContentDivider;
    this.ivMessageContentImage = ivMessageContentImage;
    this.ivMessageContentVideo = ivMessageContentVideo;
    this.llMessageContent = llMessageContent;
    this.slMessageContent = slMessageContent;
    this.tvMessageContentGuest = tvMessageContentGuest;
    this.tvMessageContentInsertdate = tvMessageContentInsertdate;
    this.tvMessageContentManager = tvMessageContentManager;
    this.tvMessageContentReply = tvMessageContentReply;
    this.tvMessageContentTxt = tvMessageContentTxt;
    this.tvMessageContentUpdatetime = tvMessageContentUpdatetime;
  }

  /**
   * The covariant return type gives callers the RelativeLayout directly, with no cast from View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument overload with a null parent and false. The returned
   * root is detached, and the caller must add it to a container.
   */
  @NonNull
  public static FragmentMessageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false. With true, the addView call below would
   * throw NullPointerException on a null parent.
   */
  @NonNull
  public static FragmentMessageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent, while a non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_message_content, parent, false);
    if (attachToParent) {
      // Attaching by hand happens before bind, so a failed lookup leaves the root already added to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only looks up and checks views inside rootView's subtree. It does not inflate or attach, so it
   * also suits a root obtained some other way.
   */
  @NonNull
  public static FragmentMessageContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor call and goes straight to the error path,
    // with id still holding the lookup that failed.
    missingId: {
      // The fixed order decides which id is reported. If the card and the header bar are both
      // missing, only cv_message_content is named, because its check runs first.
      id = pro.wellano.cwedding.R.id.cv_message_content;
      // Gives null when no descendant has the id. A match of the wrong widget type fails with
      // ClassCastException at this assignment instead.
      CardView cvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (cvMessageContent == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.hb_message_content;
      HeaderBar hbMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (hbMessageContent == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_message_content_divider;
      ImageView ivMessageContentDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageContentDivider == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_message_content_image;
      ImageView ivMessageContentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageContentImage == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_message_content_video;
      ImageView ivMessageContentVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageContentVideo == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.ll_message_content;
      LinearLayout llMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (llMessageContent == null) {
        break missingId;
      }

      id = R.id.sl_message_content;
      ScrollView slMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (slMessageContent == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_message_content_guest;
      TextView tvMessageContentGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContentGuest == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_message_content_insertdate;
      TextView tvMessageContentInsertdate = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContentInsertdate == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_message_content_manager;
      TextView tvMessageContentManager = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContentManager == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_message_content_reply;
      TextView tvMessageContentReply = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContentReply == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_message_content_txt;
      TextView tvMessageContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContentTxt == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_message_content_updatetime;
      TextView tvMessageContentUpdatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContentUpdatetime == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views, so every field of the new
      // binding is set.
      return new FragmentMessageContentBinding((RelativeLayout) rootView, cvMessageContent,
          hbMessageContent, ivMessageContentDivider, ivMessageContentImage, ivMessageContentVideo,
          llMessageContent, slMessageContent, tvMessageContentGuest, tvMessageContentInsertdate,
          tvMessageContentManager, tvMessageContentReply, tvMessageContentTxt,
          tvMessageContentUpdatetime);
    }
    // getResourceName turns the failing numeric id into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

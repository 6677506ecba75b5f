/*
 * Binds the dialogfragment_message_check layout: ten named child views under a RelativeLayout root
 * are looked up once and kept as final public fields. Either inflate overload creates the view
 * tree and hands its root to bind, and bind can also wrap a tree that was inflated elsewhere. bind
 * checks the ids in a fixed order and builds the binding only when all of them are present;
 * otherwise it throws with the name of the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellano.cweddingv3.R;

public final class DialogfragmentMessageCheckBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; it is the view passed to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivDialogfragmentMessageDivider;

    @NonNull
    public final ImageView ivDialogframgnetMessageCheck;

    @NonNull
    public final LinearLayout llDialogfragmentMessageTop;

    @NonNull
    public final LinearLayout llDialogframgnetMessageCheck;

    /**
     * A descendant of the root found by its own id, so it is a different RelativeLayout from
     * rootView.
     */
    @NonNull
    public final RelativeLayout rlDialogfragmentMessageSize;

    @NonNull
    public final TextView tvDialogframgnetMessageCancel;

    @NonNull
    public final TextView tvDialogframgnetMessageCheck;

    @NonNull
    public final TextView tvDialogframgnetMessageContnet;

    @NonNull
    public final TextView tvDialogframgnetMessageSure;

    @NonNull
    public final TextView tvDialogframgnetMessageTitle;

    /**
     * Private, so instances come only from bind, which passes ten references it has already
     * null-checked; no field of a returned binding is null.
     */
    private DialogfragmentMessageCheckBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivDialogfragmentMessageDivider,
            @NonNull ImageView ivDialogframgnetMessageCheck,
            @NonNull LinearLayout llDialogfragmentMessageTop,
            @NonNull LinearLayout llDialogframgnetMessageCheck,
            @NonNull RelativeLayout rlDialogfragmentMessageSize,
            @NonNull TextView tvDialogframgnetMessageCancel,
            @NonNull TextView tvDialogframgnetMessageCheck,
            @NonNull TextView tvDialogframgnetMessageContnet,
            @NonNull TextView tvDialogframgnetMessageSure,
            @NonNull TextView tvDialogframgnetMessageTitle) {
        this.rootView = rootView;
        this.ivDialogfragmentMessageDivider = ivDialogfragmentMessageDivider;
        this.ivDialogframgnetMessageCheck = ivDialogframgnetMessageCheck;
        this.llDialogfragmentMessageTop = llDialogfragmentMessageTop;
        this.llDialogframgnetMessageCheck = llDialogframgnetMessageCheck;
        this.rlDialogfragmentMessageSize = rlDialogfragmentMessageSize;
        this.tvDialogframgnetMessageCancel = tvDialogframgnetMessageCancel;
        this.tvDialogframgnetMessageCheck = tvDialogframgnetMessageCheck;
        this.tvDialogframgnetMessageContnet = tvDialogframgnetMessageContnet;
        this.tvDialogframgnetMessageSure = tvDialogframgnetMessageSure;
        this.tvDialogframgnetMessageTitle = tvDialogframgnetMessageTitle;
    }

    /**
     * Returns the inflated or bound root, not any parent it may have been added to.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the root gets no LayoutParams from a
     * parent and is returned detached.
     */
    @NonNull
    public static DialogfragmentMessageCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogfragmentMessageCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: the parent only shapes the root's LayoutParams, so
        // the inflater returns the layout root itself rather than the parent.
        View root = inflater.inflate(R.layout.dialogfragment_message_check, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException. The root is attached before bind, so it stays attached even if
        // bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout; a different root class passes every lookup and then fails
     * with ClassCastException at the cast in the return.
     */
    @NonNull
    public static DialogfragmentMessageCheckBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it still holds the id that was not found,
        // for example the full name com.wellano.cweddingv3:id/iv_dialogfragment_message_divider if
        // the first lookup fails.
        int id;
        // Each lookup returns null when no descendant has the id, and a null breaks to the throw
        // after this block. Lookups run in the order written, so when several views are absent,
        // only the earliest one in this sequence is named.
        missingId: {
        id = R.id.iv_dialogfragment_message_divider;
        ImageView ivDialogfragmentMessageDivider = ViewBindings.findChildViewById(rootView, id);
        if (ivDialogfragmentMessageDivider == null) {
            break missingId;
        }

        id = R.id.iv_dialogframgnet_message_check;
        ImageView ivDialogframgnetMessageCheck = ViewBindings.findChildViewById(rootView, id);
        if (ivDialogframgnetMessageCheck == null) {
            break missingId;
        }

        id = R.id.ll_dialogfragment_message_top;
        LinearLayout llDialogfragmentMessageTop = ViewBindings.findChildViewById(rootView, id);
        if (llDialogfragmentMessageTop == null) {
            break missingId;
        }

        id = R.id.ll_dialogframgnet_message_check;
        LinearLayout llDialogframgnetMessageCheck = ViewBindings.findChildViewById(rootView, id);
        if (llDialogframgnetMessageCheck == null) {
            break missingId;
        }

        id = R.id.rl_dialogfragment_message_size;
        RelativeLayout rlDialogfragmentMessageSize = ViewBindings.findChildViewById(rootView, id);
        if (rlDialogfragmentMessageSize == null) {
            break missingId;
        }

        id = R.id.tv_dialogframgnet_message_cancel;
        TextView tvDialogframgnetMessageCancel = ViewBindings.findChildViewById(rootView, id);
        if (tvDialogframgnetMessageCancel == null) {
            break missingId;
        }

        id = R.id.tv_dialogframgnet_message_check;
        TextView tvDialogframgnetMessageCheck = ViewBindings.findChildViewById(rootView, id);
        if (tvDialogframgnetMessageCheck == null) {
            break missingId;
        }

        id = R.id.tv_dialogframgnet_message_contnet;
        TextView tvDialogframgnetMessageContnet = ViewBindings.findChildViewById(rootView, id);
        if (tvDialogframgnetMessageContnet == null) {
            break missingId;
        }

        id = R.id.tv_dialogframgnet_message_sure;
        TextView tvDialogframgnetMessageSure = ViewBindings.findChildViewById(rootView, id);
        if (tvDialogframgnetMessageSure == null) {
            break missingId;
        }

        id = R.id.tv_dialogframgnet_message_title;
        TextView tvDialogframgnetMessageTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvDialogframgnetMessageTitle == null) {
            break missingId;
        }

        // Reached only after all ten lookups have succeeded.
        return new DialogfragmentMessageCheckBinding((RelativeLayout) rootView,
                ivDialogfragmentMessageDivider, ivDialogframgnetMessageCheck,
                llDialogfragmentMessageTop, llDialogframgnetMessageCheck,
                rlDialogfragmentMessageSize, tvDialogframgnetMessageCancel,
                tvDialogframgnetMessageCheck, tvDialogframgnetMessageContnet,
                tvDialogframgnetMessageSure, tvDialogframgnetMessageTitle);
        }
        // Missing a required view; throw descriptively
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}

/*
 * Binds the dialogfragment_messageverify layout by finding ten required child views under a
 * RelativeLayout root and holding them in final public fields. The inflate overloads create the
 * tree and pass its root to bind; bind can also be called on a tree that already exists. bind
 * tries each id in a fixed order and either constructs the binding or throws with the first id it
 * could not find. Two of the ids carry a registeractivity prefix; lookup goes by id value alone,
 * so they only have to exist in this layout for bind to succeed.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellano.cweddingv3.R;

public final class DialogfragmentMessageverifyBinding implements ViewBinding {
    /**
     * Reachable only through getRoot; it is the view given to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnMessageverifyDialogfragmentCancel;

    @NonNull
    public final Button btnMessageverifyDialogfragmentSend;

    @NonNull
    public final EditText etMessageverifyDialogfragmentCapctha;

    @NonNull
    public final ImageView ivMessageverifyDialogfragmentClose;

    @NonNull
    public final ImageView ivRegisteractivityCaptcha;

    @NonNull
    public final LinearLayout llMessageverifyDialogfragmentBody;

    /**
     * Found among the root's descendants, so it is a different RelativeLayout from rootView.
     */
    @NonNull
    public final RelativeLayout rlMessageverifyDialogfragmentBody;

    @NonNull
    public final TextView tvMessageverifyDialogfragmentTitle;

    @NonNull
    public final TextView tvRegisteractivityCapthaResend;

    /**
     * Typed as a plain View, so any view class under this id satisfies bind, and callers see only
     * the View API.
     */
    @NonNull
    public final View vMessageverifyDialogfragmentSize;

    /**
     * Private, so bind is the only source of instances; it passes only null-checked references, so
     * all ten view fields are non-null.
     */
    private DialogfragmentMessageverifyBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnMessageverifyDialogfragmentCancel,
            @NonNull Button btnMessageverifyDialogfragmentSend,
            @NonNull EditText etMessageverifyDialogfragmentCapctha,
            @NonNull ImageView ivMessageverifyDialogfragmentClose,
            @NonNull ImageView ivRegisteractivityCaptcha,
            @NonNull LinearLayout llMessageverifyDialogfragmentBody,
            @NonNull RelativeLayout rlMessageverifyDialogfragmentBody,
            @NonNull TextView tvMessageverifyDialogfragmentTitle,
            @NonNull TextView tvRegisteractivityCapthaResend,
            @NonNull View vMessageverifyDialogfragmentSize) {
        this.rootView = rootView;
        this.btnMessageverifyDialogfragmentCancel = btnMessageverifyDialogfragmentCancel;
        this.btnMessageverifyDialogfragmentSend = btnMessageverifyDialogfragmentSend;
        this.etMessageverifyDialogfragmentCapctha = etMessageverifyDialogfragmentCapctha;
        this.ivMessageverifyDialogfragmentClose = ivMessageverifyDialogfragmentClose;
        this.ivRegisteractivityCaptcha = ivRegisteractivityCaptcha;
        this.llMessageverifyDialogfragmentBody = llMessageverifyDialogfragmentBody;
        this.rlMessageverifyDialogfragmentBody = rlMessageverifyDialogfragmentBody;
        this.tvMessageverifyDialogfragmentTitle = tvMessageverifyDialogfragmentTitle;
        this.tvRegisteractivityCapthaResend = tvRegisteractivityCapthaResend;
        this.vMessageverifyDialogfragmentSize = vMessageverifyDialogfragmentSize;
    }

    /**
     * Returns the layout root stored at construction, whether or not inflate added it to a parent.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): the root gets no parent-derived LayoutParams
     * and is not attached.
     */
    @NonNull
    public static DialogfragmentMessageverifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogfragmentMessageverifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root; a non-null parent
        // still supplies LayoutParams of the right type. Attaching happens by hand on the next
        // lines.
        View root = inflater.inflate(R.layout.dialogfragment_messageverify, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException. Because addView comes before bind, a missing child leaves the root
        // already attached when the exception is thrown.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout; a different class gets through every lookup and then
     * fails with ClassCastException at the cast in the return.
     */
    @NonNull
    public static DialogfragmentMessageverifyBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so after a break it holds the missing id. getResourceName
        // then renders it in full, for example
        // com.wellano.cweddingv3:id/btn_messageverify_dialogfragment_cancel if the first lookup
        // fails.
        int id;
        // A null from any lookup means no descendant has that id, and it breaks straight to the
        // throw after this block. Lookups run in the order written, so if both
        // et_messageverify_dialogfragment_capctha and iv_registeractivity_captcha are missing,
        // only the first one is reported.
        missingId: {
            id = R.id.btn_messageverify_dialogfragment_cancel;
            Button btnMessageverifyDialogfragmentCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnMessageverifyDialogfragmentCancel == null) {
                break missingId;
            }

            id = R.id.btn_messageverify_dialogfragment_send;
            Button btnMessageverifyDialogfragmentSend = ViewBindings.findChildViewById(rootView, id);
            if (btnMessageverifyDialogfragmentSend == null) {
                break missingId;
            }

            id = R.id.et_messageverify_dialogfragment_capctha;
            EditText etMessageverifyDialogfragmentCapctha = ViewBindings.findChildViewById(rootView, id);
            if (etMessageverifyDialogfragmentCapctha == null) {
                break missingId;
            }

            id = R.id.iv_messageverify_dialogfragment_close;
            ImageView ivMessageverifyDialogfragmentClose = ViewBindings.findChildViewById(rootView, id);
            if (ivMessageverifyDialogfragmentClose == null) {
                break missingId;
            }

            id = R.id.iv_registeractivity_captcha;
            ImageView ivRegisteractivityCaptcha = ViewBindings.findChildViewById(rootView, id);
            if (ivRegisteractivityCaptcha == null) {
                break missingId;
            }

            id = R.id.ll_messageverify_dialogfragment_body;
            LinearLayout llMessageverifyDialogfragmentBody = ViewBindings.findChildViewById(rootView, id);
            if (llMessageverifyDialogfragmentBody == null) {
                break missingId;
            }

            id = R.id.rl_messageverify_dialogfragment_body;
            RelativeLayout rlMessageverifyDialogfragmentBody = ViewBindings.findChildViewById(rootView, id);
            if (rlMessageverifyDialogfragmentBody == null) {
                break missingId;
            }

            id = R.id.tv_messageverify_dialogfragment_title;
            TextView tvMessageverifyDialogfragmentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageverifyDialogfragmentTitle == null) {
                break missingId;
            }

            id = R.id.tv_registeractivity_captha_resend;
            TextView tvRegisteractivityCapthaResend = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisteractivityCapthaResend == null) {
                break missingId;
            }

            id = R.id.v_messageverify_dialogfragment_size;
            View vMessageverifyDialogfragmentSize = ViewBindings.findChildViewById(rootView, id);
            if (vMessageverifyDialogfragmentSize == null) {
                break missingId;
            }

            // Reached only when every one of the ten lookups has returned a view.
            return new DialogfragmentMessageverifyBinding((RelativeLayout) rootView,
                    btnMessageverifyDialogfragmentCancel, btnMessageverifyDialogfragmentSend,
                    etMessageverifyDialogfragmentCapctha, ivMessageverifyDialogfragmentClose,
                    ivRegisteractivityCaptcha, llMessageverifyDialogfragmentBody,
                    rlMessageverifyDialogfragmentBody, tvMessageverifyDialogfragmentTitle,
                    tvRegisteractivityCapthaResend, vMessageverifyDialogfragmentSize);
        }
        // Missing a required view; throw descriptively
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}

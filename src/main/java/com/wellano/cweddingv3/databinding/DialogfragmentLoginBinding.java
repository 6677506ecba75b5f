/*
 * Holds typed references to the fifteen child views of the dialogfragment_login layout, whose root
 * is a RelativeLayout, so callers can use fields instead of repeated view lookups. Callers either
 * start at one of the inflate overloads, which build the view tree and pass its root to bind, or
 * call bind on a tree that was inflated elsewhere. bind looks up every required id in a fixed
 * order. If all are found it builds the binding through the private constructor; otherwise it
 * throws, naming the first id it could not find. An instance keeps no state beyond these final
 * view references, which are set once at construction.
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

public final class DialogfragmentLoginBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same view object that bind
     * received, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnLogindialogfragmentFb;

    @NonNull
    public final Button btnLogindialogfragmentGoogle;

    @NonNull
    public final Button btnLogindialogfragmentLine;

    @NonNull
    public final Button btnLogindialogfragmentLogin;

    @NonNull
    public final Button btnLogindialogfragmentRegister;

    @NonNull
    public final EditText etLogindialogfragmentMail;

    @NonNull
    public final EditText etLogindialogfragmentPwd;

    @NonNull
    public final ImageView ivLogindialogfragmentClose;

    @NonNull
    public final LinearLayout llLogindialogfragmentAccount;

    @NonNull
    public final LinearLayout llLogindialogfragmentBody;

    /**
     * Found by its own id among the descendants of the root, so it is a different object from
     * rootView even though both are RelativeLayouts.
     */
    @NonNull
    public final RelativeLayout rlLogindialogfragmentBody;

    @NonNull
    public final TextView tvLogindialogfragmentContrycode;

    @NonNull
    public final TextView tvLogindialogfragmentForget;

    @NonNull
    public final TextView tvLogindialogfragmentTitle;

    /**
     * Declared as a plain View, so bind accepts a view of any class under this id, and callers get
     * only the View API through it.
     */
    @NonNull
    public final View vLogindialogfragmentSize;

    /**
     * Private, so bind is the only way to get an instance; bind passes only references it has
     * already null-checked, so every field of a returned binding is non-null.
     */
    private DialogfragmentLoginBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnLogindialogfragmentFb, @NonNull Button btnLogindialogfragmentGoogle,
            @NonNull Button btnLogindialogfragmentLine, @NonNull Button btnLogindialogfragmentLogin,
            @NonNull Button btnLogindialogfragmentRegister, @NonNull EditText etLogindialogfragmentMail,
            @NonNull EditText etLogindialogfragmentPwd, @NonNull ImageView ivLogindialogfragmentClose,
            @NonNull LinearLayout llLogindialogfragmentAccount,
            @NonNull LinearLayout llLogindialogfragmentBody,
            @NonNull RelativeLayout rlLogindialogfragmentBody,
            @NonNull TextView tvLogindialogfragmentContrycode,
            @NonNull TextView tvLogindialogfragmentForget,
            @NonNull TextView tvLogindialogfragmentTitle, @NonNull View vLogindialogfragmentSize) {
        this.rootView = rootView;
        this.btnLogindialogfragmentFb = btnLogindialogfragmentFb;
        this.btnLogindialogfragmentGoogle = btnLogindialogfragmentGoogle;
        this.btnLogindialogfragmentLine = btnLogindialogfragmentLine;
        this.btnLogindialogfragmentLogin = btnLogindialogfragmentLogin;
        this.btnLogindialogfragmentRegister = btnLogindialogfragmentRegister;
        this.etLogindialogfragmentMail = etLogindialogfragmentMail;
        this.etLogindialogfragmentPwd = etLogindialogfragmentPwd;
        this.ivLogindialogfragmentClose = ivLogindialogfragmentClose;
        this.llLogindialogfragmentAccount = llLogindialogfragmentAccount;
        this.llLogindialogfragmentBody = llLogindialogfragmentBody;
        this.rlLogindialogfragmentBody = rlLogindialogfragmentBody;
        this.tvLogindialogfragmentContrycode = tvLogindialogfragmentContrycode;
        this.tvLogindialogfragmentForget = tvLogindialogfragmentForget;
        this.tvLogindialogfragmentTitle = tvLogindialogfragmentTitle;
        this.vLogindialogfragmentSize = vLogindialogfragmentSize;
    }

    /**
     * Returns the root captured at construction; after inflate, that is the freshly inflated
     * layout root, which is in parent only if attachToParent was true.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes
     * produce no LayoutParams, and the view is returned unattached.
     */
    @NonNull
    public static DialogfragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogfragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams that match
        // the parent's type without adding the view. Attaching is done by hand below, so the
        // binding always wraps the layout root and not the parent, which inflate would return if
        // it attached the view itself.
        View root = inflater.inflate(R.layout.dialogfragment_login, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException. The view is added before bind runs, so if a child is missing it
        // stays attached when bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView must be a RelativeLayout. Otherwise the cast at construction throws
     * ClassCastException, and that happens only after every lookup has succeeded.
     */
    @NonNull
    public static DialogfragmentLoginBinding bind(@NonNull View rootView) {
        // Always holds the id tried most recently, so after a break it is the id of the view that
        // was not found. getResourceName then turns it into a full name such as
        // com.wellano.cweddingv3:id/btn_logindialogfragment_fb when the first lookup fails.
        int id;
        // findChildViewById searches the descendants of rootView and returns null when none
        // carries the id. Any null breaks out of this block, skips the return, and falls through
        // to the throw. Lookups run in the order written, so only the first missing id is
        // reported. For example, if both et_logindialogfragment_mail and
        // et_logindialogfragment_pwd are absent, the message names the mail id.
        missingId: {
            id = R.id.btn_logindialogfragment_fb;
            Button btnLogindialogfragmentFb = ViewBindings.findChildViewById(rootView, id);
            if (btnLogindialogfragmentFb == null) {
                break missingId;
            }

            id = R.id.btn_logindialogfragment_google;
            Button btnLogindialogfragmentGoogle = ViewBindings.findChildViewById(rootView, id);
            if (btnLogindialogfragmentGoogle == null) {
                break missingId;
            }

            id = R.id.btn_logindialogfragment_line;
            Button btnLogindialogfragmentLine = ViewBindings.findChildViewById(rootView, id);
            if (btnLogindialogfragmentLine == null) {
                break missingId;
            }

            id = R.id.btn_logindialogfragment_login;
            Button btnLogindialogfragmentLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogindialogfragmentLogin == null) {
                break missingId;
            }

            id = R.id.btn_logindialogfragment_register;
            Button btnLogindialogfragmentRegister = ViewBindings.findChildViewById(rootView, id);
            if (btnLogindialogfragmentRegister == null) {
                break missingId;
            }

            id = R.id.et_logindialogfragment_mail;
            EditText etLogindialogfragmentMail = ViewBindings.findChildViewById(rootView, id);
            if (etLogindialogfragmentMail == null) {
                break missingId;
            }

            id = R.id.et_logindialogfragment_pwd;
            EditText etLogindialogfragmentPwd = ViewBindings.findChildViewById(rootView, id);
            if (etLogindialogfragmentPwd == null) {
                break missingId;
            }

            id = R.id.iv_logindialogfragment_close;
            ImageView ivLogindialogfragmentClose = ViewBindings.findChildViewById(rootView, id);
            if (ivLogindialogfragmentClose == null) {
                break missingId;
            }

            id = R.id.ll_logindialogfragment_account;
            LinearLayout llLogindialogfragmentAccount = ViewBindings.findChildViewById(rootView, id);
            if (llLogindialogfragmentAccount == null) {
                break missingId;
            }

            id = R.id.ll_logindialogfragment_body;
            LinearLayout llLogindialogfragmentBody = ViewBindings.findChildViewById(rootView, id);
            if (llLogindialogfragmentBody == null) {
                break missingId;
            }

            id = R.id.rl_logindialogfragment_body;
            RelativeLayout rlLogindialogfragmentBody = ViewBindings.findChildViewById(rootView, id);
            if (rlLogindialogfragmentBody == null) {
                break missingId;
            }

            id = R.id.tv_logindialogfragment_contrycode;
            TextView tvLogindialogfragmentContrycode = ViewBindings.findChildViewById(rootView, id);
            if (tvLogindialogfragmentContrycode == null) {
                break missingId;
            }

            id = R.id.tv_logindialogfragment_forget;
            TextView tvLogindialogfragmentForget = ViewBindings.findChildViewById(rootView, id);
            if (tvLogindialogfragmentForget == null) {
                break missingId;
            }

            id = R.id.tv_logindialogfragment_title;
            TextView tvLogindialogfragmentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLogindialogfragmentTitle == null) {
                break missingId;
            }

            id = R.id.v_logindialogfragment_size;
            View vLogindialogfragmentSize = ViewBindings.findChildViewById(rootView, id);
            if (vLogindialogfragmentSize == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups have returned a view.
            return new DialogfragmentLoginBinding((RelativeLayout) rootView, btnLogindialogfragmentFb,
                    btnLogindialogfragmentGoogle, btnLogindialogfragmentLine,
                    btnLogindialogfragmentLogin, btnLogindialogfragmentRegister,
                    etLogindialogfragmentMail, etLogindialogfragmentPwd,
                    ivLogindialogfragmentClose, llLogindialogfragmentAccount,
                    llLogindialogfragmentBody, rlLogindialogfragmentBody,
                    tvLogindialogfragmentContrycode, tvLogindialogfragmentForget,
                    tvLogindialogfragmentTitle, vLogindialogfragmentSize);
        }
        // Missing a required view; throw descriptively
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}

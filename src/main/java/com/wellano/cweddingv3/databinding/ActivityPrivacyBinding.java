/*
 * Binds four child views of the privacy layout to typed final fields on a RelativeLayout root: a
 * send button, a header bar, a body container and an account text view. The inflate overloads
 * inflate the layout and call bind. bind finds each view in a fixed order and either builds the
 * binding or throws, naming the first id it could not find.
 */
package com.wellano.cweddingv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellano.baselibrary.widgets.HeaderBar;
import com.wellano.cweddingv3.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPrivacyactivitySend;

  @NonNull
  public final HeaderBar hbPrivacyactivity;

  @NonNull
  public final LinearLayout llPrivacyactivityBody;

  @NonNull
  public final TextView tvPrivacyactivityAccount;

  private ActivityPrivacyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPrivacyactivitySend, @NonNull HeaderBar hbPrivacyactivity,
      @NonNull LinearLayout llPrivacyactivityBody, @NonNull TextView tvPrivacyactivityAccount) {
    this.rootView = rootView;
    this.btnPrivacyactivitySend = btnPrivacyactivitySend;
    this.hbPrivacyactivity = hbPrivacyactivity;
    this.llPrivacyactivityBody = llPrivacyactivityBody;
    this.tvPrivacyactivityAccount = tvPrivacyactivityAccount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are derived for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id holding that view's id. The button is checked first, so
    // it is the one reported when several views are missing.
    missingId: {
      id = pro.wellano.cwedding.R.id.btn_privacyactivity_send;
      Button btnPrivacyactivitySend = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyactivitySend == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.hb_privacyactivity;
      HeaderBar hbPrivacyactivity = ViewBindings.findChildViewById(rootView, id);
      if (hbPrivacyactivity == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.ll_privacyactivity_body;
      LinearLayout llPrivacyactivityBody = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyactivityBody == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_privacyactivity_account;
      TextView tvPrivacyactivityAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyactivityAccount == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new ActivityPrivacyBinding((RelativeLayout) rootView, btnPrivacyactivitySend,
          hbPrivacyactivity, llPrivacyactivityBody, tvPrivacyactivityAccount);
    }
    // Resolves the failed id to its resource name, so the exception message shows a readable
    // identifier instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

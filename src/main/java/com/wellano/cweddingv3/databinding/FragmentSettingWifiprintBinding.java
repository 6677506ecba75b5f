/*
 * Gives typed access to the views of the fragment_setting_wifiprint layout, so callers reach its
 * header bar, switch, text inputs, button, image and row containers without looking up ids
 * themselves. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * each of the sixteen child views in a fixed order and passes them with the root to the private
 * constructor. A binding is only built when every view is found; otherwise bind throws, naming the
 * first missing id. Every field is final and set once, so a binding stays tied to the tree it was
 * made from.
 */
package com.wellano.cweddingv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellano.baselibrary.widgets.HeaderBar;
import com.wellano.cweddingv3.R;

public final class FragmentSettingWifiprintBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout rather
   * than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnWifiprintConntecttest;

  @NonNull
  public final CheckedTextView ctWifiprintSwitcth;

  @NonNull
  public final EditText etWifiprintIp;

  @NonNull
  public final EditText etWifiprintPort;

  @NonNull
  public final EditText etWifiprintPrintNum;

  @NonNull
  public final HeaderBar hbWifiprint;

  @NonNull
  public final ImageView ivChangepasswordactivityCapctha;

  @NonNull
  public final LinearLayout llWifiprintBody;

  @NonNull
  public final RelativeLayout rlWifiprintIp;

  @NonNull
  public final RelativeLayout rlWifiprintPort;

  @NonNull
  public final RelativeLayout rlWifiprintPrintNum;

  @NonNull
  public final RelativeLayout rlWifiprintSwitcth;

  @NonNull
  public final TextView tvWifiprintIp;

  @NonNull
  public final TextView tvWifiprintPort;

  @NonNull
  public final TextView tvWifiprintPrintNum;

  @NonNull
  public final TextView tvWifiprintSwitcth;

  private FragmentSettingWifiprintBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnWifiprintConntecttest, @NonNull CheckedTextView ctWifiprintSwitcth,
      @NonNull EditText etWifiprintIp, @NonNull EditText etWifiprintPort,
      @NonNull EditText etWifiprintPrintNum, @NonNull HeaderBar hbWifiprint,
      @NonNull ImageView ivChangepasswordactivityCapctha, @NonNull LinearLayout llWifiprintBody,
      @NonNull RelativeLayout rlWifiprintIp, @NonNull RelativeLayout rlWifiprintPort,
      @NonNull RelativeLayout rlWifiprintPrintNum, @NonNull RelativeLayout rlWifiprintSwitcth,
      @NonNull TextView tvWifiprintIp, @NonNull TextView tvWifiprintPort,
      @NonNull TextView tvWifiprintPrintNum, @NonNull TextView tvWifiprintSwitcth) {
    this.rootView = rootView;
    this.btnWifiprintConntecttest = btnWifiprintConntecttest;
    this.ctWifiprintSwitcth = ctWifiprintSwitcth;
    this.etWifiprintIp = etWifiprintIp;
    this.etWifiprintPort = etWifiprintPort;
    this.etWifiprintPrintNum = etWifiprintPrintNum;
    this.hbWifiprint = hbWifiprint;
    this.ivChangepasswordactivityCapctha = ivChangepasswordactivityCapctha;
    this.llWifiprintBody = llWifiprintBody;
    this.rlWifiprintIp = rlWifiprintIp;
    this.rlWifiprintPort = rlWifiprintPort;
    this.rlWifiprintPrintNum = rlWifiprintPrintNum;
    this.rlWifiprintSwitcth = rlWifiprintSwitcth;
    this.tvWifiprintIp = tvWifiprintIp;
    this.tvWifiprintPort = tvWifiprintPort;
    this.tvWifiprintPrintNum = tvWifiprintPrintNum;
    this.tvWifiprintSwitcth = tvWifiprintSwitcth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingWifiprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingWifiprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than parent, which
    // bind needs for its cast; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_setting_wifiprint, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingWifiprintBinding bind(@NonNull View rootView) {
    // View ids live in the pro.wellano.cwedding resource package.
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // naming the view that was not found. Only the first missing view in this order is reported,
    // even if later ones are missing too.
    missingId: {
      id = pro.wellano.cwedding.R.id.btn_wifiprint_conntecttest;
      // findChildViewById searches the views below rootView and returns null when none has the id,
      // which sends control to the throw after the block.
      Button btnWifiprintConntecttest = ViewBindings.findChildViewById(rootView, id);
      if (btnWifiprintConntecttest == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.ct_wifiprint_switcth;
      CheckedTextView ctWifiprintSwitcth = ViewBindings.findChildViewById(rootView, id);
      if (ctWifiprintSwitcth == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.et_wifiprint_ip;
      EditText etWifiprintIp = ViewBindings.findChildViewById(rootView, id);
      if (etWifiprintIp == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.et_wifiprint_port;
      EditText etWifiprintPort = ViewBindings.findChildViewById(rootView, id);
      if (etWifiprintPort == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.et_wifiprint_print_num;
      EditText etWifiprintPrintNum = ViewBindings.findChildViewById(rootView, id);
      if (etWifiprintPrintNum == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.hb_wifiprint;
      HeaderBar hbWifiprint = ViewBindings.findChildViewById(rootView, id);
      if (hbWifiprint == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_changepasswordactivity_capctha;
      ImageView ivChangepasswordactivityCapctha = ViewBindings.findChildViewById(rootView, id);
      if (ivChangepasswordactivityCapctha == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.ll_wifiprint_body;
      LinearLayout llWifiprintBody = ViewBindings.findChildViewById(rootView, id);
      if (llWifiprintBody == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rl_wifiprint_ip;
      RelativeLayout rlWifiprintIp = ViewBindings.findChildViewById(rootView, id);
      if (rlWifiprintIp == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rl_wifiprint_port;
      RelativeLayout rlWifiprintPort = ViewBindings.findChildViewById(rootView, id);
      if (rlWifiprintPort == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rl_wifiprint_print_num;
      RelativeLayout rlWifiprintPrintNum = ViewBindings.findChildViewById(rootView, id);
      if (rlWifiprintPrintNum == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rl_wifiprint_switcth;
      RelativeLayout rlWifiprintSwitcth = ViewBindings.findChildViewById(rootView, id);
      if (rlWifiprintSwitcth == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_wifiprint_ip;
      TextView tvWifiprintIp = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiprintIp == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_wifiprint_port;
      TextView tvWifiprintPort = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiprintPort == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_wifiprint_print_num;
      TextView tvWifiprintPrintNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiprintPrintNum == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_wifiprint_switcth;
      TextView tvWifiprintSwitcth = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiprintSwitcth == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; any other root type fails here with
      // ClassCastException, after all children were already found.
      return new FragmentSettingWifiprintBinding((RelativeLayout) rootView, btnWifiprintConntecttest,
          ctWifiprintSwitcth, etWifiprintIp, etWifiprintPort, etWifiprintPrintNum, hbWifiprint,
          ivChangepasswordactivityCapctha, llWifiprintBody, rlWifiprintIp, rlWifiprintPort,
          rlWifiprintPrintNum, rlWifiprintSwitcth, tvWifiprintIp, tvWifiprintPort,
          tvWifiprintPrintNum, tvWifiprintSwitcth);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, so a missing header bar reads as
    // pro.wellano.cwedding:id/hb_wifiprint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds three child views of the QR-code scan layout to typed final fields on a LinearLayout root:
 * a header bar, an image view and a QRCodeReaderView. The inflate overloads inflate the layout and
 * pass its root to bind. bind looks the views up in order and either returns the binding or
 * throws, naming the first missing id.
 */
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

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.wellano.baselibrary.widgets.HeaderBar;
import com.wellano.cweddingv3.R;

public final class ActivityQrcodeScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderBar hbQrcodesacnactivity;

  @NonNull
  public final ImageView ivQrcodesacnactivity;

  /**
   * Typed as the QRCodeReaderView class from the qrcodereaderview library, so the layout view with
   * this id must be that class or a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final QRCodeReaderView qrrvQrcodeactivity;

  private ActivityQrcodeScanBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderBar hbQrcodesacnactivity, @NonNull ImageView ivQrcodesacnactivity,
      @NonNull QRCodeReaderView qrrvQrcodeactivity) {
    this.rootView = rootView;
    this.hbQrcodesacnactivity = hbQrcodesacnactivity;
    this.ivQrcodesacnactivity = ivQrcodesacnactivity;
    this.qrrvQrcodeactivity = qrrvQrcodeactivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qrcode_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeScanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A miss breaks out of this block with id set to the view that failed. The header bar is
    // checked first, so its id is reported when several views are absent.
    missingId: {
      id = pro.wellano.cwedding.R.id.hb_qrcodesacnactivity;
      HeaderBar hbQrcodesacnactivity = ViewBindings.findChildViewById(rootView, id);
      if (hbQrcodesacnactivity == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_qrcodesacnactivity;
      ImageView ivQrcodesacnactivity = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcodesacnactivity == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.qrrv_qrcodeactivity;
      QRCodeReaderView qrrvQrcodeactivity = ViewBindings.findChildViewById(rootView, id);
      if (qrrvQrcodeactivity == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded.
      return new ActivityQrcodeScanBinding((LinearLayout) rootView, hbQrcodesacnactivity,
          ivQrcodesacnactivity, qrrvQrcodeactivity);
    }
    // Converts the failed numeric id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

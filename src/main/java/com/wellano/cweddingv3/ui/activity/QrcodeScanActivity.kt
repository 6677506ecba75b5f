/*
 * Runs a camera QR scanner that either returns a scanned link to the caller or handles the code
 * here. Callers start it through scanQrcode with request code REQUSET_SCAN, but only after the
 * camera permission is granted. The camera runs only between onResume and onPause. Each read turns
 * decoding off, so the listener handles one code at a time. A link on the two accepted domains is
 * returned as RESULT_OK under BUNDLE_RESULTTEXT. Other links open a dialog that offers a browser,
 * plain text is shown in a toast, and scanning then resumes.
 */
package com.wellano.cweddingv3.ui.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import com.dlazaro66.qrcodereaderview.QRCodeReaderView
import com.wellano.baselibrary.ext.onClick
import com.wellano.baselibrary.ext.setPressedImage
import com.wellano.baselibrary.ext.setViewSizeByRatioWW
import com.wellano.baselibrary.presenter.BasePresenter
import com.wellano.baselibrary.presenter.BaseView
import com.wellano.baselibrary.ui.activity.BaseActivity
import com.wellano.baselibrary.ui.activity.BaseMvpActivity
import com.wellano.baselibrary.widgets.HeaderBar
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.common.fragmentation.BaseFragment

class QrcodeScanActivity : BaseMvpActivity<BasePresenter<BaseView>>(), View.OnClickListener, QRCodeReaderView.OnQRCodeReadListener {




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qrcode_scan)

        initView()
        setQRCodeReaderView()
    }

    override fun onResume() {
        super.onResume()
        (findViewById<View>(R.id.qrrv_qrcodeactivity) as QRCodeReaderView).startCamera()
        (findViewById<View>(R.id.qrrv_qrcodeactivity) as QRCodeReaderView).setQRDecodingEnabled(true)
    }

    override fun onPause() {
        super.onPause()
        (findViewById<View>(R.id.qrrv_qrcodeactivity) as QRCodeReaderView).stopCamera()
    }

    private fun initView(){
        findViewById<HeaderBar>(R.id.hb_qrcodesacnactivity).ivRight.onClick (this)
        findViewById<HeaderBar>(R.id.hb_qrcodesacnactivity).ivRight.setPressedImage(R.mipmap.close_1_w,R.mipmap.close_1_w)
        (findViewById<View>(R.id.iv_qrcodesacnactivity) as ImageView).setViewSizeByRatioWW (0.64f, 0.64f)
    }

    /**
     * Sets up decoding, a two-second autofocus interval, the torch, the back camera and the read
     * listener once. onResume restarts the camera and re-enables decoding each time the screen
     * returns.
     */
    private fun setQRCodeReaderView(){
        (findViewById<View>(R.id.qrrv_qrcodeactivity) as QRCodeReaderView).setQRDecodingEnabled(true)
        (findViewById<View>(R.id.qrrv_qrcodeactivity) as QRCodeReaderView).setAutofocusInterval(2000L)
        (findViewById<View>(R.id.qrrv_qrcodeactivity) as QRCodeReaderView).setTorchEnabled(true)
        (findViewById<View>(R.id.qrrv_qrcodeactivity) as QRCodeReaderView).setBackCamera()
        (findViewById<View>(R.id.qrrv_qrcodeactivity) as QRCodeReaderView).setOnQRCodeReadListener(this)
    }

    override fun injectComponent() {
    }

    /**
     * Clicks come from the header's right icon registered in initView, which closes the screen as
     * a cancelled scan.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_headerbar_right -> {
                onBackPressed()
            }

        }
    }

    /**
     *  QRCodeReaderView第一个方法：
     *  找到二维码，解析出信息
     **/
    override fun onQRCodeRead(text: String?, points: Array<out PointF>?) {
        (findViewById<View>(R.id.qrrv_qrcodeactivity) as QRCodeReaderView).setQRDecodingEnabled(false)
        // Decoding was just turned off so that later frames don't call back while this code is
        // handled. A valid URL is then judged by its host.
        if (URLUtil.isValidUrl(text)) {
            val host = Uri.parse(text!!).host ?: ""
            if (host == "cfoto.co" || host.endsWith(".cfoto.co") || host == "cwedding.co" || host.endsWith(".cwedding.co")){
                val intent = Intent()
                intent.putExtra(BUNDLE_RESULTTEXT,text)
                setResult(Activity.RESULT_OK,intent)
                finish()
            }else {
                (findViewById<View>(R.id.qrrv_qrcodeactivity) as QRCodeReaderView).stopCamera()
                // The camera stays stopped while the dialog is up, and the dialog's dismiss
                // listener restarts it.
                showIntentWebDialog(text)
            }
        } else {
            if (text != null) {
                (findViewById<View>(R.id.qrrv_qrcodeactivity) as QRCodeReaderView).stopCamera()
                Toast.makeText(this,text,Toast.LENGTH_SHORT).show()
                // scan again once the toast has gone, as the web dialog's dismissal does
                findViewById<View>(R.id.qrrv_qrcodeactivity).postDelayed({
                    // Skipped when the activity is paused, since onResume restarts the camera and
                    // decoding anyway.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        (findViewById<View>(R.id.qrrv_qrcodeactivity) as QRCodeReaderView).startCamera()
                        (findViewById<View>(R.id.qrrv_qrcodeactivity) as QRCodeReaderView).setQRDecodingEnabled(true)
                    }
                }, 2000)
            }
        }
    }

    /*
    * 实现无跳转跳转，点击是跳转到Web界面
    *
    * */
    fun showIntentWebDialog(url:String){
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.qrcdoescanactivity_str_result))
        builder.setMessage(url)

        builder.setPositiveButton(this.getString(R.string.qrcdoescanactivity_str_open)) { dialogInterface, _ ->
            dialogInterface.cancel()
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW,uri)
            // The scanner stays open behind the browser with a cancelled result. Because cancel
            // also dismisses the dialog, the dismiss listener has it scanning again when the user
            // returns.
            setResult(Activity.RESULT_CANCELED)
            startActivity(intent)
        }

        builder.setNegativeButton(this.getString(R.string.qrcdoescanactivity_str_cancel)) { dialogInterface, _ ->
            dialogInterface.cancel()
            (findViewById<View>(R.id.qrrv_qrcodeactivity) as QRCodeReaderView).startCamera()
        }
        // Both buttons call cancel, which dismisses the dialog, so this runs however the dialog
        // closes. It re-enables the decoding that onQRCodeRead turned off.
        builder.setOnDismissListener {
            (findViewById<View>(R.id.qrrv_qrcodeactivity) as QRCodeReaderView).startCamera()
            (findViewById<View>(R.id.qrrv_qrcodeactivity) as QRCodeReaderView).setQRDecodingEnabled(true)
        }
        builder.show()
    }


    override fun onBackPressed() {
        super.onBackPressed()
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    companion object {
        const val REQUSET_SCAN = 10001
        const val BUNDLE_RESULTTEXT = "bundle_resulttext"
        /**
         * The lambda passed to checkPermission launches the scanner. The result comes back to this
         * activity's onActivityResult with REQUSET_SCAN.
         */
        fun scanQrcode(activity: BaseActivity){
            activity.checkPermission(arrayOf<String>(Manifest.permission.CAMERA)
                ){
                val intentScan = Intent(activity,QrcodeScanActivity::class.java)
                activity.startActivityForResult(intentScan, REQUSET_SCAN)
            }
        }

        /**
         * Works the same way, but the fragment starts the scanner, so the result is delivered to
         * the fragment's onActivityResult instead of the activity's.
         */
        fun scanQrcode(activity: BaseActivity,fragment: BaseFragment){
            activity.checkPermission(arrayOf<String>(Manifest.permission.CAMERA)
            ){
                val intentScan = Intent(activity,QrcodeScanActivity::class.java)
                fragment.startActivityForResult(intentScan, REQUSET_SCAN)
            }
        }
    }
}

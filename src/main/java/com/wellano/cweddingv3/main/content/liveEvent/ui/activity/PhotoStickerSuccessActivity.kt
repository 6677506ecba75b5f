/*
 * Shows the result screen for a saved photo sticker, with a share QR code, its code text, a cloud
 * print button, a message button and an optional Wi-Fi print button. Setup runs in order: the
 * sticker comes from the intent and the event Information from the local database, then the views
 * and button states are set and Wi-Fi printing is read from preferences. Cloud printing goes
 * through the presenter and returns to cloudPrintSuccess. Wi-Fi printing builds a JSON payload and
 * sends it over a socket on a background HandlerThread. Results reach the main thread as Message
 * codes on handledUi, while timeRunnable cancels a connection that takes longer than ten seconds.
 */
package com.wellano.cweddingv3.main.content.liveEvent.ui.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView

import com.google.gson.Gson
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.entity.Information
import com.wellano.apilibrary.cwedding.entity.Photosticker
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ext.setViewSizeByRatioWW
import com.wellano.baselibrary.ui.activity.BaseMvpActivity
import com.wellano.baselibrary.utils.DateUtils
import com.wellano.baselibrary.utils.UserInterfaceTool
import com.wellano.baselibrary.widgets.QRcodeMaker
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.data.WifiPrintResult
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.ext.printLogError
import com.wellano.cweddingv3.injection.component.DaggerLoadingComponent
import com.wellano.cweddingv3.injection.module.LoadingModule
import com.wellano.cweddingv3.main.content.liveEvent.presenter.PhotoStickerSuccessActivityPresenter
import com.wellano.cweddingv3.main.content.liveEvent.ui.view.PhotoStickerSuccessActivityView
import com.wellano.cweddingv3.system.WifiPrintSharePreference
import com.wellano.cweddingv3.ui.dialogfragment.LoadingDialogFragment
import com.wellano.cweddingv3.ui.dialogfragment.QRcodeDialogFragment

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.InetAddress
import java.net.Socket

import org.json.JSONException
import org.json.JSONObject

class PhotoStickerSuccessActivity : BaseMvpActivity<PhotoStickerSuccessActivityPresenter>(), PhotoStickerSuccessActivityView, View.OnClickListener {

    companion object {

        /**
         * Starts this screen for a result with the sticker as a Serializable extra, using the send
         * screen's request code so that screen can react when this one closes.
         */
        fun Instance(activity: Activity, data: Photosticker) {
            val intent = Intent(activity, PhotoStickerSuccessActivity::class.java)
            intent.putExtra(BUNDLE_PHOTOSTICKER, data)
            activity.startActivityForResult(intent, PhotoStickerSendActivity.REQUESTCODE_SUCCESS)
        }

        const val BUNDLE_PHOTOSTICKER = "photosticker"

    }

    /**
     * Set in getData from the intent extra; every handler that reads it depends on onCreate having
     * run getData first.
     */
    lateinit var photosticker: Photosticker
    lateinit var qRcodeMaker: QRcodeMaker
    lateinit var information:  Information
    var qrcodeDialogFragment = QRcodeDialogFragment()
    /**
     * Holds the payload built by createPrintString; the connection runnable reads it on the worker
     * thread.
     */
    private var jsonString = ""
    private var printIP = ""
    /**
     * Used when the saved port can't be parsed as an Int; initialAutoPrint reloads both address
     * and port.
     */
    private var printPort = 6668
    var loadingDialogFragment = LoadingDialogFragment()
    private var error = ""
    private var br: BufferedReader? = null
    private var bw: BufferedWriter? = null
    var clientSocket: Socket? = null
    /**
     * Set to true by the connection runnable just before it opens the socket, and set back to
     * false once the attempt is handled, timed out or cancelled; timeRunnable only acts while it
     * is true.
     */
    private var connected = false
    private var handler: Handler? = null
    private var thread: HandlerThread? = null
    /**
     * Filled from the printer's reply on the worker thread and read on the main thread when code
     * 200 is handled.
     */
    private var wifiPrintResult: WifiPrintResult? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reacts only when the message screen returns RESULT_OK; the message button then gets the
        // cancel background and an empty click listener, so later taps do nothing.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PhotoStickerMessageActivity.REQUESTCODE_MESSAGE -> {
                    val userInterfaceTool = UserInterfaceTool()
                    val btnMessage = findViewById<Button>(R.id.btn_photostickeractivity_success_message)
                    userInterfaceTool.setPressedBackground(btnMessage, R.drawable.bg_cancel, R.drawable.bg_cancel)
                    findViewById<Button>(R.id.btn_photostickeractivity_success_message).setOnClickListener { }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_sticker_success)
        // Order matters: refrshButtomBarStatus reads photosticker and qRcodeMaker, so getData and
        // initialView must run first.
        getData()
        initialView()
        refrshButtomBarStatus(photosticker)
        initialAutoPrint()
    }

    override fun onDestroy() {
        // thread is only created by excuteAutoPrint, so cleanup runs only if a Wi-Fi print was
        // tried. It removes pending connection and timeout work, closes any open socket and stops
        // the worker thread.
        if (thread != null) {
            handler!!.removeCallbacks(connection)
            handledUi.removeCallbacks(timeRunnable)
            clientSocket?.apply {
                if (isConnected) {
                    try {
                        clientSocket!!.close()
                    } catch (e: Exception) {
                    }
                }
            }
            thread!!.interrupt()
            thread = null
        }
        System.gc()
        super.onDestroy()
    }

    private fun getData() {
        photosticker = intent.extras!!.getSerializable(BUNDLE_PHOTOSTICKER) as Photosticker
        // This database helper allows queries on the main thread, so the Information lookup blocks
        // the UI thread while it runs.
        val dataBaseHelper = CweddingDataBaseHelper.getInstance().initialAllowMainThread(this)
        val informationDao = dataBaseHelper.informationDao
        val applicationID = CweddingSharePreference.getCurrentApplicationID(this)!!
        information = informationDao.getInformation(applicationID)
        // The result is set to OK up front, so the caller gets RESULT_OK however this screen is
        // left.
        setResult(Activity.RESULT_OK)
    }

    private fun initialView() {
        findViewById<TextView>(R.id.tv_photostickeractivity_success_title).setTextSize(14)
        findViewById<CardView>(R.id.cv_photostickeractivity_success_qrcode).setViewSizeByRatioWW(0.6f, 0.6f)
        findViewById<CardView>(R.id.cv_photostickeractivity_success_qrcode).setOnClickListener(this)
        qRcodeMaker = QRcodeMaker(findViewById(R.id.iv_photostickeractivity_success_qrcode))
        findViewById<TextView>(R.id.tv_photostickeractivity_success_code).setTextSize(18)
        findViewById<TextView>(R.id.tv_photostickeractivity_success_hint).setTextSize(14)
        findViewById<Button>(R.id.btn_photostickeractivity_success_print).setTextSize(14)
        findViewById<Button>(R.id.btn_photostickeractivity_success_print).setOnClickListener(this)
        findViewById<Button>(R.id.btn_photostickeractivity_success_message).setViewSizeByRatioWW(0.45f, 0.1f)
        findViewById<Button>(R.id.btn_photostickeractivity_success_message).setTextSize(14)
        findViewById<Button>(R.id.btn_photostickeractivity_success_message).setOnClickListener(this)
        findViewById<Button>(R.id.btn_photostickeractivity_success_continue).setViewSizeByRatioWW(0.45f, 0.1f)
        findViewById<Button>(R.id.btn_photostickeractivity_success_continue).setTextSize(14)
        findViewById<Button>(R.id.btn_photostickeractivity_success_continue).setOnClickListener(this)
    }

    override fun injectComponent() {
        DaggerLoadingComponent
            .builder()
            .activityComponent(activityComponent)
            .loadingModule(LoadingModule())
            .build()
            .inject(this)
        // Links the injected presenter back to this view, so presenter callbacks such as
        // cloudPrintSuccess reach this activity.
        mPresenter.mView = this
    }

    /**
     * Sets cloudPrint to "0" and replaces the stored record by deleting it by application and
     * sticker ID and inserting the updated copy. Both steps run on the main thread. After this,
     * refrshButtomBarStatus and the print click treat the sticker as already printed.
     */
    override fun cloudPrintSuccess() {
        photosticker.cloudPrint = "0"
        val dataBaseHelper = CweddingDataBaseHelper.getInstance().initialAllowMainThread(this)
        val photostickerDao = dataBaseHelper.photostickerDao
        photostickerDao.deleteByID(photosticker.applicationID!!,photosticker.photostickerID!!)
        CweddingDataBaseHelper.getInstance().initialAllowMainThread(this).photostickerDao.insertPhotosticker(photosticker)
        findViewById<Button>(R.id.btn_photostickeractivity_success_print).setBackgroundResource(R.drawable.bg_cancel);
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            pro.wellano.cwedding.R.id.cv_photostickeractivity_success_qrcode -> {
                qrcodeDialogFragment.showOnce(supportFragmentManager,"qrcodeDialogFragment",getStickerWebsite(photosticker.photostickerID!!))
            }
            pro.wellano.cwedding.R.id.btn_photostickeractivity_success_print -> {
                // Both times are parsed in the "yyyy-MM-dd HH:mm" format and compared in
                // milliseconds with the current clock.
                val date = information.startTime!!
                val time1 = DateUtils.stringToLong(date, "yyyy-MM-dd HH:mm")
                val date2 = information.endTime!!
                val time2 = DateUtils.stringToLong(date2, "yyyy-MM-dd HH:mm")
                val time = System.currentTimeMillis()
                // 10800000 ms is three hours, so printing is refused once more than three hours
                // have passed since the event end. For example, an 18:00 end blocks prints after
                // 21:00.
                if (time > (time2 + 10800000)) {
                    showMessageDialog(getString(R.string.photostickeresuccessactivity_print),getString(R.string.photostickeresuccessactivity_print_failed_late), PhotoStickerSuccessActivityOnClickClosure, PhotoStickerSuccessActivityOnClickClosure2)
                } else if (time < (time1 - 7200000)) {
                    showMessageDialog(getString(R.string.photostickeresuccessactivity_print),getString(R.string.photostickeresuccessactivity_print_failed_early), PhotoStickerSuccessActivityOnClickClosure3, PhotoStickerSuccessActivityOnClickClosure4)
                } else {
                    // "1" means a cloud print is still available. Any other value, including the
                    // "0" written by cloudPrintSuccess, shows the already-used dialog.
                    if (photosticker.cloudPrint == "1") {
                        mPresenter.excuteCloudPrint(photosticker.photostickerID!!)
                    } else {
                        showMessageDialog(getString(R.string.photostickeresuccessactivity_print),getString(R.string.photostickeresuccessactivity_print_failed_used), PhotoStickerSuccessActivityOnClickClosure5, PhotoStickerSuccessActivityOnClickClosure6)
                    }
                }
            }
            pro.wellano.cwedding.R.id.btn_photostickeractivity_success_message -> {
                PhotoStickerMessageActivity.Instance(this@PhotoStickerSuccessActivity, photosticker.photostickerID!!,photosticker.photo!!)
            }
            pro.wellano.cwedding.R.id.btn_photostickeractivity_success_continue -> {
                finish()
            }

            pro.wellano.cwedding.R.id.btn_photostickeractivity_wifiprint -> {
                // A plain tap sends one copy. The long-press menu from initialAutoPrint lets the
                // user pick another count.
                excuteAutoPrint(1)
                Toast.makeText(this, "長按可以選擇列印張數", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Builds the share address from the event code and the given sticker ID. The QR image and the
     * QR dialog both use it.
     */
    fun getStickerWebsite(code: String): String {
        return "http://sticker-share.example/" + information.code + "/photo/" + code
    }

    fun refrshButtomBarStatus(data: Photosticker) {
        // The code line stays empty when dayCode is null or empty. Otherwise it shows the label
        // followed by the sticker ID.
        if (data.dayCode == null || data.dayCode == "") {
            findViewById<TextView>(R.id.tv_photostickeractivity_success_code).text = ""
        } else {
            findViewById<TextView>(R.id.tv_photostickeractivity_success_code).text = getString(R.string.photostickergalleryactivity_code) + data.photostickerID
        }
        qRcodeMaker.createQRImage(getStickerWebsite(data.photostickerID!!))
        // The print button's background follows the cloud print flag: bg_sure for "1" and
        // bg_cancel for any other value.
        if (data.cloudPrint == "1") {
            findViewById<Button>(R.id.btn_photostickeractivity_success_print).setBackgroundResource(R.drawable.bg_sure)
        } else {
            findViewById<Button>(R.id.btn_photostickeractivity_success_print).setBackgroundResource(R.drawable.bg_cancel)
        }
    }

    private fun createPrintString(numbers: Int) {
        // Reloads the printer address and port from preferences first, so each print uses the
        // current settings.
        initialAutoPrint()
        val jSONArray = JSONObject()
        try {
            jSONArray.put("photostickerID", photosticker.photostickerID)
            jSONArray.put("frameID", photosticker.frameID)
            // The copy count is sent as a string. A count of 0 comes from the first entry of the
            // long-press menu.
            jSONArray.put("num", "" + numbers)
            jSONArray.put("photo", photosticker.photo)
            jSONArray.put("photoThumb", photosticker.photoThumb)
            jsonString = jSONArray.toString()
            printLogError("PrintString", jsonString)
        } catch (e: JSONException) {
            e.printStackTrace();
        }
    }

    private fun excuteAutoPrint(numbers: Int) {
        createPrintString(numbers)
        // The worker thread and its handler are created once and reused for later prints until
        // onDestroy clears them.
        if (thread == null) {
            thread = HandlerThread("")
            thread!!.start()
            handler = Handler(thread!!.looper)
        }
        // If the user cancels the loading dialog, the pending connection is removed and code 500
        // is sent. handledUi has no branch for 500, so it only resets the flag and dismisses the
        // dialog.
        loadingDialogFragment.showLoading(supportFragmentManager,"",getString(R.string.wifiprint_printing),""){
            connected=false
            handler!!.removeCallbacks(connection)
            val msg = Message()
            msg.what = 500
            handledUi.sendMessage(msg)
        }
        // Restarts the ten-second timeout for each attempt, so a timer from an earlier print can't
        // fire during this one.
        handledUi.removeCallbacks(timeRunnable)
        handledUi.postDelayed(timeRunnable, (10000).toLong())
        handler!!.post(connection)
    }

    /**
     * Built with the no-argument Handler constructor while the activity is created, so it runs on
     * the main thread. Every code dismisses the loading dialog, 200 shows the printer's
     * description and 400 shows the connection error text.
     */
    private val handledUi: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            connected = false
            loadingDialogFragment.dismiss()
            when (msg.what) {
                200 -> showHintMessageDialog(wifiPrintResult!!.descipt, PhotoStickerSuccessActivityHandledUiHandleMessageClosure1x1)
                400 -> showHintMessageDialog("連線失敗\n" + error, PhotoStickerSuccessActivityHandledUiHandleMessageClosure1x2)
            }
        }
    }

    /**
     * Runs ten seconds after a print starts. If the attempt is still marked connected, it stops
     * pending work, closes the socket so the blocked worker fails, and reports code 400 with a
     * timeout message.
     */
    var timeRunnable= Runnable {
        if (connected) {
            handler!!.removeCallbacks(connection)
            if (clientSocket != null) {
                try {
                    clientSocket!!.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            val msg = Message()
            msg.what = 400
            error = "連線時間過久，請檢查你的WIFI或是IP是否設定正確"
            handledUi.sendMessage(msg)
            connected = false
        }
    }

    /**
     * Collects the status, code and error fields of a JSON reply into indented lines. If the reply
     * is not valid JSON, the exception is ignored and an empty or partial string is returned.
     */
    private fun parseError(info: String): String {
        var error = ""
        try {
            val jsonObject = JSONObject(info)
            if (jsonObject.has("status")) {
                error += "\n\tstatus:" + jsonObject.optString("status", "")
            }
            if (jsonObject.has("code")) {
                error += "\n\tcode:" + jsonObject.optString("code", "")
            }
            if (jsonObject.has("error")) {
                error += "\n\terror:" + jsonObject.optString("error", "")
            }
        } catch (ignored: Exception) {
        }
        return error
    }

    /**
     * Runs on the worker thread. It resolves the printer address, opens a socket, writes the
     * payload as one line and collects reply lines until reading fails. A single Message is sent
     * with 200 or 400, and any exception along the way also reports 400.
     */
    var connection = Runnable {
        var bufferInfo = ""
        val msg = Message()
        try {
            val serverAddr = InetAddress.getByName(printIP)
            connected = true
            clientSocket = Socket(serverAddr, printPort)
            if (!clientSocket!!.isConnected) {
                msg.what = 400
                handledUi.sendMessage(msg)
                Log.e("Socket連線", "Socket連線連線失敗")
            } else {
                val isr = InputStreamReader(clientSocket!!.getInputStream())
                br = BufferedReader(isr)
                Log.e("Socket連線", "Socket連線連線成功")
                val osr = OutputStreamWriter(clientSocket!!.getOutputStream())
                bw = BufferedWriter(osr)
                try {
                    Log.e("jsonString",jsonString)
                    bw!!.write(jsonString)
                    bw!!.newLine()
                    bw!!.flush()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                var buffer = ""
                // Reads until the stream ends; the failing read at the end leads to handling the collected reply
                try {
                    while (true) {
                        Log.e("WifiPrintLine", buffer)
                        buffer = br!!.readLine()
                        // Skips empty lines, so the reply lines are joined with no separators
                        // before parsing.
                        if (buffer != "") {
                            bufferInfo += buffer
                        }
                    }
                } catch (e: Exception) {
                    Log.e("WifiPrintResult", bufferInfo)
                    // Nothing is sent when the reply is empty or contains neither "success" nor
                    // "fail", so the loading dialog stays until the user cancels it or the timeout
                    // fires.
                    if (bufferInfo != "") {
                        val gson = Gson()
                        // Parsed before the outcome check, so a reply that isn't valid JSON throws
                        // here and exits the catch block without sending a result.
                        wifiPrintResult = gson.fromJson(bufferInfo, WifiPrintResult::class.java)
                        if (bufferInfo.contains("success")) {
                            msg.what = 200
                            Log.e("ServerActivity200", "" + System.currentTimeMillis())
                            handledUi.sendMessage(msg)
                        } else if (bufferInfo.contains("fail")) {
                            error = parseError(bufferInfo)
                            msg.what = 400
                            Log.e("ServerActivity400", "" + System.currentTimeMillis())
                            handledUi.sendMessage(msg)
                        }
                    }
                }
            }
            if (clientSocket != null) {
                clientSocket!!.close()
            }
        } catch (e: Exception) {
            e.printStackTrace();
            // Cleared here so a timeout that fires later doesn't report a second failure for the
            // same attempt.
            connected = false
            if (clientSocket != null) {
                try {
                    clientSocket!!.close()
                } catch (e1: IOException) {
                    e1.printStackTrace()
                }
            }
            Log.e("Socket連線", "Socket連線失敗")
            msg.what = 400
            handledUi.sendMessage(msg)
        }
    }

    private fun initialAutoPrint() {
        // The Wi-Fi button is hidden first and only shown again when Wi-Fi printing is turned on
        // in preferences, so running this again resets the button.
        findViewById<Button>(R.id.btn_photostickeractivity_wifiprint).visibility = View.GONE
        if (WifiPrintSharePreference().isOpen(this)) {
            printIP = WifiPrintSharePreference().getIP(this)
            // If the saved port is not a valid integer, the code falls back to 6668.
            printPort = try {
                WifiPrintSharePreference().getPort(this).toInt()
            } catch (e: Exception) {
                6668
            }
            findViewById<Button>(R.id.btn_photostickeractivity_wifiprint).setTextSize(14)
            findViewById<Button>(R.id.btn_photostickeractivity_wifiprint).setOnClickListener(this)
            findViewById<Button>(R.id.btn_photostickeractivity_wifiprint).visibility = View.VISIBLE
            // The saved maximum sets the long-press choices. With a maximum of 3, the array has 4
            // entries: a fixed text label at index 0, then "1", "2" and "3". A maximum of 0 or
            // less adds no long-press menu.
            var maxLimit = WifiPrintSharePreference().getMaxium(this).toInt()
            if (maxLimit > 0) {
                maxLimit++
                val copys = arrayOfNulls<CharSequence>(maxLimit)
                for (i in 0 until maxLimit) {
                    if (i == 0) {
                        copys[i] = "查詢當前列印狀況"
                    } else {
                        copys[i] = "" + i
                    }
                }
                findViewById<Button>(R.id.btn_photostickeractivity_wifiprint).setOnLongClickListener { // 1. Instantiate an AlertDialog.Builder with its constructor.
                    val builder = AlertDialog.Builder(this)
                    // 2. Chain together various setter methods to set the dialog characteristics.
                    builder.setTitle(R.string.wifiprint_select)
                    // The chosen index is sent as the copy count, so the label at index 0 sends
                    // num 0 and every other entry sends its own number.
                    builder.setItems(copys) { dialog, which ->
                        excuteAutoPrint(which)
                    }
                    // 3. Get the AlertDialog from create().
                    val dialog = builder.create()
                    dialog.show()
                    // Returning true marks the long press as handled, so the button's normal tap
                    // action does not also run.
                    true
                }
            }
        }
    }
}

/*
 * Shows a settings screen for a Wi-Fi printer with an on/off switch, IP, port and a print count,
 * each loaded from WifiPrintSharePreference and written back as the user edits. The
 * connection-test button builds a small JSON payload, then posts the Connection runnable to a
 * background HandlerThread created on first use, while a loading dialog shows and a 10-second
 * timeout runnable waits on the main-thread handler. Connection opens a socket to the stored
 * address, sends the payload as one line, reads the reply until the stream ends, and reports
 * through handledUi with code 200 for success or 400 for failure. Cancelling the loading dialog
 * sends code 500. The connected flag and the error text are shared between these runnables:
 * connected is set once a test resolves its host and is cleared by every handled message, so a
 * timeout that fires after a result has arrived does nothing.
 */
package com.wellano.cweddingv3.main.content.setting.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.wellano.baselibrary.ext.onClick
import com.wellano.baselibrary.ext.setMargin
import com.wellano.baselibrary.ext.setMarginTopBydp
import com.wellano.baselibrary.ext.setPressedImage
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.utils.UserInterfaceTool
import com.wellano.baselibrary.widgets.HeaderBar
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.common.fragmentation.BaseMVPFragment
import com.wellano.cweddingv3.injection.component.DaggerFragmentComponent
import com.wellano.cweddingv3.injection.module.FragmentModule
import com.wellano.cweddingv3.main.content.setting.ui.presenter.WifiPrintPresenter
import com.wellano.cweddingv3.main.content.setting.ui.view.WifiPrintView
import com.wellano.cweddingv3.system.WifiPrintSharePreference
import com.wellano.cweddingv3.ui.dialogfragment.LoadingDialogFragment
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.InetAddress
import java.net.Socket
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as its own click listener for the header back icon and the connection-test button; the
 * presenter is injected in injectComponent and receives this fragment as its view.
 */
class WifiPrintFragment : BaseMVPFragment<WifiPrintPresenter>(),
    WifiPrintView, View.OnClickListener {
    companion object {
        fun newInstance(): WifiPrintFragment = WifiPrintFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class's returned view is not used; the layout inflated below is what this
        // fragment shows.
        super.onCreateView(inflater, container, savedInstanceState)

        return inflater.inflate(R.layout.fragment_setting_wifiprint, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getData()
        /**
         * 初始化畫面
         */
        initialView()
    }

    /**
     * 初始化畫面
     */
    fun initialView() {
        // Runs from onViewCreated, where view is already set, so the view!! lookups here hold.
        view!!.findViewById<HeaderBar>(R.id.hb_wifiprint).ivLeft.setPressedImage(
            R.mipmap.back_2_r,
            R.mipmap.back_2_r
        )
        view!!.findViewById<HeaderBar>(R.id.hb_wifiprint).tvTitle.setText(R.string.wifiprint_title)
        view!!.findViewById<HeaderBar>(R.id.hb_wifiprint).ivLeft.onClick(this)
        // 15 dp converted to pixels for this device, used for both the margin and the padding of
        // the body.
        val px15 = UserInterfaceTool().getPixelFromDpByDevice(context!!, 15)
        view!!.findViewById<LinearLayout>(R.id.ll_wifiprint_body).setMargin(px15, px15, px15, px15)
        view!!.findViewById<LinearLayout>(R.id.ll_wifiprint_body).setPadding(px15, px15, px15, px15)
        view!!.findViewById<TextView>(R.id.tv_wifiprint_switcth).setTextSize(14)
        view!!.findViewById<TextView>(R.id.tv_wifiprint_switcth).setMarginTopBydp(20)
        view!!.findViewById<CheckedTextView>(R.id.ct_wifiprint_switcth).setTextSize(16)
        // The switch starts from the stored open flag, and the label below is chosen to match that
        // state.
        view!!.findViewById<CheckedTextView>(R.id.ct_wifiprint_switcth).isChecked =
            WifiPrintSharePreference().isOpen(context!!)

        if (view!!.findViewById<CheckedTextView>(R.id.ct_wifiprint_switcth).isChecked) {
            view!!.findViewById<CheckedTextView>(R.id.ct_wifiprint_switcth)
                .setText(R.string.wifiprint_switch_on)
        } else {
            view!!.findViewById<CheckedTextView>(R.id.ct_wifiprint_switcth)
                .setText(R.string.wifiprint_switch_off)
        }
        // Each tap flips the checked state by hand, stores the new value and swaps the label, so
        // the stored flag, the check mark and the text stay in step.
        view!!.findViewById<CheckedTextView>(R.id.ct_wifiprint_switcth).setOnClickListener {
            if ((it as CheckedTextView).isChecked) {
                view!!.findViewById<CheckedTextView>(R.id.ct_wifiprint_switcth).isChecked = false
                view!!.findViewById<CheckedTextView>(R.id.ct_wifiprint_switcth)
                    .setText(R.string.wifiprint_switch_off)
                WifiPrintSharePreference().setOpen(context!!, false)
            } else {
                view!!.findViewById<CheckedTextView>(R.id.ct_wifiprint_switcth).isChecked = true
                WifiPrintSharePreference().setOpen(context!!, true)
                view!!.findViewById<CheckedTextView>(R.id.ct_wifiprint_switcth)
                    .setText(R.string.wifiprint_switch_on)
            }
        }
        view!!.findViewById<RelativeLayout>(R.id.rl_wifiprint_switcth).setMarginTopBydp(5)

        view!!.findViewById<TextView>(R.id.tv_wifiprint_ip).setTextSize(14)
        view!!.findViewById<TextView>(R.id.tv_wifiprint_ip).setMarginTopBydp(20)
        view!!.findViewById<EditText>(R.id.et_wifiprint_ip).setTextSize(16)
        // Stored values are filled in before the watchers are attached, so setting them here does
        // not write back to preferences.
        view!!.findViewById<EditText>(R.id.et_wifiprint_ip)
            .setText(WifiPrintSharePreference().getIP(context!!))
        view!!.findViewById<RelativeLayout>(R.id.rl_wifiprint_ip).setMarginTopBydp(5)
        view!!.findViewById<EditText>(R.id.et_wifiprint_ip)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(data: Editable?) {
                    if (data.toString().split(".").size == 4) {
                        WifiPrintSharePreference().setIP(context!!, data.toString())
                    }
                }

                override fun beforeTextChanged(
                    arg0: CharSequence?,
                    arg1: Int,
                    arg2: Int,
                    arg3: Int
                ) {
                }

                override fun onTextChanged(
                    arg0: CharSequence?,
                    arg1: Int,
                    arg2: Int,
                    arg3: Int
                ) {
                }
            })

        view!!.findViewById<TextView>(R.id.tv_wifiprint_port).setTextSize(14)
        view!!.findViewById<TextView>(R.id.tv_wifiprint_port).setMarginTopBydp(20)
        view!!.findViewById<EditText>(R.id.et_wifiprint_port).setTextSize(16)
        view!!.findViewById<EditText>(R.id.et_wifiprint_port)
            .setText(WifiPrintSharePreference().getPort(context!!))
        view!!.findViewById<RelativeLayout>(R.id.rl_wifiprint_port).setMarginTopBydp(5)
        view!!.findViewById<EditText>(R.id.et_wifiprint_port)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(data: Editable?) {
                    // Every edit is stored as raw text, including an empty field; Connection
                    // parses it with Integer.parseInt, so a non-number ends the test in its catch
                    // block with code 400.
                    WifiPrintSharePreference().setPort(context!!, data.toString())
                }

                override fun beforeTextChanged(
                    arg0: CharSequence?,
                    arg1: Int,
                    arg2: Int,
                    arg3: Int
                ) {
                }

                override fun onTextChanged(
                    arg0: CharSequence?,
                    arg1: Int,
                    arg2: Int,
                    arg3: Int
                ) {
                }
            })

        view!!.findViewById<TextView>(R.id.tv_wifiprint_print_num).setTextSize(14)
        view!!.findViewById<TextView>(R.id.tv_wifiprint_print_num).setMarginTopBydp(20)

        view!!.findViewById<EditText>(R.id.et_wifiprint_print_num).setTextSize(16)
        view!!.findViewById<EditText>(R.id.et_wifiprint_print_num)
            .setText(WifiPrintSharePreference().getMaxium(context!!))
        view!!.findViewById<RelativeLayout>(R.id.rl_wifiprint_print_num).setMarginTopBydp(5)
        view!!.findViewById<EditText>(R.id.et_wifiprint_print_num)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(data: Editable?) {

                    try {
                        // Values 0 through 10 are stored; anything else, including empty text or
                        // letters that make parseInt throw, resets the field to "1". That setText
                        // fires this watcher again with "1", which passes the range check and is
                        // saved, so the loop stops after one round. Example: typing "12" resets
                        // the field and stores "1".
                        val number = Integer.parseInt(data.toString())
                        if (number < 0 || number > 10) {
                            view!!.findViewById<EditText>(R.id.et_wifiprint_print_num).setText("1")
                            return
                        }
                        WifiPrintSharePreference().setMaxium(context!!, number.toString())
                    } catch (e: java.lang.Exception) {
                        view!!.findViewById<EditText>(R.id.et_wifiprint_print_num).setText("1")
                    }
                }

                override fun beforeTextChanged(
                    arg0: CharSequence?,
                    arg1: Int,
                    arg2: Int,
                    arg3: Int
                ) {
                }

                override fun onTextChanged(
                    arg0: CharSequence?,
                    arg1: Int,
                    arg2: Int,
                    arg3: Int
                ) {
                }
            })

        view!!.findViewById<Button>(R.id.btn_wifiprint_conntecttest).setOnClickListener(this)
    }

    /**
     * click
     */
    override fun onClick(v: View) {
        // The test button always asks for a count of 1; the header back icon leaves this screen
        // with pop.
        when (v.id) {
            pro.wellano.cwedding.R.id.btn_wifiprint_conntecttest -> {
                excuteAutoPrint(1)
            }
            R.id.iv_headerbar_left -> pop()
        }
    }

    /**
     * The socket and its reader and writer are created on the worker thread by Connection;
     * clientSocket is also closed from the main thread by timeRunnable.
     */
    private var br: BufferedReader? = null
    private var bw: BufferedWriter? = null
    private var clientSocket: Socket? = null
    /**
     * handler and thread are created on the first test and reused, so a later test queues behind
     * any run still in progress on the same thread.
     */
    private var handler: Handler? = null
    private var thread: HandlerThread? = null
    /**
     * True while a test is in flight: Connection sets it once the host resolves, and handledUi and
     * the failure paths clear it; timeRunnable acts only while it is true.
     */
    private var connected = false
    /**
     * Written by createPrintString on the main thread before Connection is posted, then read by
     * Connection on the worker.
     */
    private var jsonString = ""

    private var loadingDialogFragment = LoadingDialogFragment()

    /**
     * Extra detail appended to the failure dialog, filled by timeRunnable with a timeout notice or
     * by parseError from the printer's reply.
     */
    private var error: String = ""

    /**
     * 取得Handle UI 的Handler
     */
    private val handledUi: Handler = object : Handler() {
        // Handler() binds to the Looper of the thread that builds the fragment, so these branches
        // run there and can show dialogs. Clearing connected first means any timeout still pending
        // finds nothing to do.
        override fun handleMessage(msg: Message) {
            connected = false
            when (msg.what) {
                400 -> {
                    loadingDialogFragment.dismiss()
                    messageDialogFragment.show(
                        fragmentManager!!,
                        "",
                        getString(R.string.wifiprint_connect_test),
                        "${getString(R.string.wifiprint_connect_test_failed)}$error"
                    )
                }
                // Sent when the user cancels the loading dialog; apart from clearing connected it
                // does nothing.
                500 ->{

                }
                200 -> {
                    loadingDialogFragment.dismiss()
                    messageDialogFragment.show(
                        fragmentManager!!,
                        "",
                        getString(R.string.wifiprint_connect_test),
                        getString(R.string.wifiprint_connect_test_success)
                    )
                }
            }
        }
    }

    /**
     * 連線逾時的Runnable
     */
    private var timeRunnable: Runnable = Runnable {
        //連線時間過久
        if (connected != false) {
            // Removes a Connection still waiting in the queue. A run already in progress is not
            // removed, but closing the socket below makes a read that is blocked on it throw.
            if (handler != null) {
                handler!!.removeCallbacks(Connection)
            }

            try {
                if(clientSocket != null) {
                    clientSocket!!.close()
                }
            } catch (e1: IOException) {
                e1.printStackTrace()
            }

            // Reports the timeout as code 400, with the fixed notice stored in error for the
            // dialog.
            var message = Message()
            message.what = 400
            error = "連線時間過久，請檢查你的WIFI或是IP是否設定正確"
            handledUi.sendMessage(message)
            connected = false
        }
    }
    private var Connection: Runnable = Runnable {
        var message = Message()
        try {
            // Runs on the worker thread, because the host-name lookup and the connect below block
            // until they finish or fail.
            val serverAddress = InetAddress.getByName(
                WifiPrintSharePreference().getIP(
                    requireContext()
                )
            )
            // Set only after the address resolves; a failed lookup goes straight to the catch
            // block and reports 400 without waiting for the timeout.
            connected = true
            val port = Integer.parseInt(WifiPrintSharePreference().getPort(requireContext()))
            clientSocket = Socket(serverAddress, port)

            if (!clientSocket!!.isConnected) {
                //測試連線
                handledUi.removeCallbacks(timeRunnable)
                message.what = 400
                handledUi.sendMessage(message)
                Log.e("Socket連線", "Socket連線連線失敗");
            } else {
                br = BufferedReader(InputStreamReader(clientSocket!!.getInputStream()))
                //下行緩衝，(獲取資料)
                Log.e("Socket連線", "Socket連線連線成功");
                bw = BufferedWriter(OutputStreamWriter(clientSocket!!.getOutputStream()))
                //上行緩衝，(將資料進行緩存，為了傳送印東西過去

                try {
                    Log.e("jsonString", "" + jsonString);
                    // The payload goes out as one newline-terminated line and is flushed at once;
                    // a write failure is only logged, and the code still waits for a reply.
                    bw!!.write(jsonString)
                    bw!!.newLine()
                    bw!!.flush()

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                var line: String = "";
                var result = "";
                while (true) {
                    // readLine returns null once the socket closes; assigning it throws and ends the loop
                    try {
                        Log.e("WifiPrintLine", "" + line);
                        line = br!!.readLine()
                        if (line != "")
                            // Lines are joined with no separator, so a JSON reply spread over
                            // several lines still parses as one object in parseError.
                            result += line;
                    } catch (e: Exception) {
                        break;
                    }
                }
                Log.e("WifiPrintResult", "" + result);
                if (result != null) {
                    // "success" anywhere in the reply is checked first, then "fail". A reply with
                    // neither sends nothing and leaves connected true, so timeRunnable reports the
                    // timeout once its 10 seconds pass.
                    if (result.contains("success")) {
                        message.what = 200
                        Log.e("ServerActivity200","" + System.currentTimeMillis())
                        handledUi.sendMessage(message)
                    } else if (result.contains("fail")) {
                        error = parseError(result)
                        message.what = 400
                        Log.e("ServerActivity400","" + System.currentTimeMillis())
                        handledUi.sendMessage(message)
                    }
                }
            }
            // Closed here on the normal path once the reply is read; the catch below closes it as
            // well when any earlier step throws.
            if (clientSocket != null)
                clientSocket!!.close()

        } catch (e: Exception) {
            // Any exception from the lookup, port parsing, connect or stream setup lands here and
            // is reported as 400.
            e.printStackTrace()
            connected = false
            try {
                if (clientSocket != null)
                    clientSocket!!.close()
            } catch (e1: IOException) {
                e1.printStackTrace()
            }

            Log.e("Socket連線", "Socket連線失敗");
            message.what = 400
            handledUi.sendMessage(message)
        }
    }

    /**
     * 創建要傳給印表機的字串
     */
    private fun createPrintString(numbers: Int) {
        // The payload is always {"echo":"test"}, which lets the printer side answer a connection
        // test.
        var message = JSONObject()

        try {
            message.put("echo", "test")

        } catch (e: JSONException) {
            e.printStackTrace()
        }



        jsonString = message.toString()
    }

    /**
     * 執行自動化列印
     */
    private fun excuteAutoPrint(numbers: Int) {
        createPrintString(numbers)

        // The worker thread is started once and its looper is kept in handler, so each Connection
        // run happens off the main thread.
        if (thread == null) {
            thread = HandlerThread("")
            thread!!.start()
            handler = Handler(thread!!.looper)
        }
        /**
         * 可以出現Loading
         */

        loadingDialogFragment.showLoading(childFragmentManager, "") {
            handler!!.removeCallbacks(Connection)
            var message = Message()
            message.what = 500
            handledUi.sendMessage(message)
        }
        // Any earlier timeout is removed first, so only one 10-second timer (10 * 1000 ms) is
        // pending per test. It is queued before Connection, so it is already running when the work
        // starts.
        handledUi.removeCallbacks(timeRunnable)
        handledUi.postDelayed(timeRunnable, (10 * 1000).toLong())
        handler!!.post(Connection)


    }

    /**
     * 回傳錯誤訊息
     */
    private fun parseError(info: String): String {
        // Builds a detail text from the reply's status, code and error keys, each on its own
        // tab-indented line. Example: {"status":"fail","code":3} gives newline, tab,
        // "status:fail", then newline, tab, "code:3". A reply that is not valid JSON throws inside
        // and yields an empty string.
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
        } catch (e: Exception) {

        }

        return error
    }

    /**
     * 注入元件
     */
    override fun injectComponent() {
        // Builds the fragment component from the activity's component and injects mPresenter,
        // which must exist before setMView passes this fragment to it as the view.
        DaggerFragmentComponent.builder().activityComponent(mactivityComponent)
            .fragmentModule(FragmentModule())
            .build()
            .inject(this)
        mPresenter.setMView(this)
        requireContext()
    }

    private fun getData(){

    }

}

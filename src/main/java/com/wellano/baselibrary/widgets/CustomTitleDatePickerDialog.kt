/*
 * Shows the picked date in the dialog title in year-month-day form with Chinese unit characters,
 * set once from the initial date and again on every wheel change after the base class handles it.
 */
package com.wellano.baselibrary.widgets

import android.app.DatePickerDialog
import android.content.Context
import android.media.audiofx.Visualizer
import android.widget.DatePicker
import java.text.SimpleDateFormat
import java.util.Calendar

class CustomTitleDatePickerDialog(context: Context, listener: DatePickerDialog.OnDateSetListener, year: Int, monthOfYear: Int, dayOfMonth: Int)
    : DatePickerDialog(context, listener, year, monthOfYear, dayOfMonth), Visualizer.OnDataCaptureListener {
    init {
        val calendar = Calendar.getInstance()
        // Calendar months are zero-based, so monthOfYear 0 prints as 01; the current time of day
        // is kept but not formatted.
        calendar[year, monthOfYear] = dayOfMonth
        setTitle(SimpleDateFormat("yyyy年MM月dd日").format(calendar.time))
    }

    override fun onDateChanged(view: DatePicker, year: Int, month: Int, day: Int) {
        super.onDateChanged(view, year, month, day)
        val calendar = Calendar.getInstance()
        calendar[year, month] = day
        setTitle(SimpleDateFormat("yyyy年MM月dd日").format(calendar.time))
    }

    override fun onWaveFormDataCapture(visualizer: Visualizer, waveform: ByteArray, samplingRate: Int) {

    }

    override fun onFftDataCapture(visualizer: Visualizer, fft: ByteArray, samplingRate: Int) {

    }
}

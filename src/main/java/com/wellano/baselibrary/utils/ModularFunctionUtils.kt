/*
 * A stateless singleton of unrelated Android helpers. It covers system bar flags on a Window,
 * hiding the keyboard, bounded random numbers, building and parsing "yyyy-MM-dd HH:mm:ss" strings
 * and duration strings, sizing a ListView to its rows, recursive deletion, a slide-and-fade switch
 * between two views, copying assets or a download into app storage, validation regexes, HTML
 * handling and listing the dates in a range. The object has no fields, so calls need no order.
 * returnTimeString writes the layout that timeStringToCalendar reads back, and downloadFiles names
 * its output through TransferString.
 */
package com.wellano.baselibrary.utils

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.format.Time
import android.text.util.Linkify
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Random
import java.util.regex.Pattern

object ModularFunctionUtils {

    /**
     * When openOrNot is false, both bars are hidden and low-profile mode is added. When it is
     * true, only the layout flags are kept, so content is still laid out as if the bars were
     * absent while the bars show over it.
     */
    fun openNAVIGATIONOrClose(window: Window, openOrNot: Boolean) {
        val decorView = window.decorView
        val uiOptions: Int =
            if (!openOrNot) {
                // hide navigation bar and status bar
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LOW_PROFILE
            } else {
                // display navigation bar and status bar
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        // Assigning the value replaces every flag already on the decor view instead of adding to
        // them.
        decorView.systemUiVisibility = uiOptions
    }

    // 閱讀編輯數值後收起鍵盤
    fun CloseSoftInput(context: Context, editText: EditText) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is closed through the EditText's window token, so the EditText must be
        // attached to a window.
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    //  返回隨機數[min, max]
    fun getRandom(min: Int, max: Int): Int {
        // The bound is max - min + 1 and nextInt returns 0 up to the bound minus one. For example,
        // min 3 and max 5 give nextInt(3), which yields 0..2, so the result is 3..5. max must be
        // at least min, or nextInt throws IllegalArgumentException.
        var s = System.nanoTime()
        val r = Random()
        r.setSeed(s)
        return min + r.nextInt(max  - min + 1 )
    }

    /**
     * The seed is the wall-clock millisecond plus AddTime. Two calls in the same millisecond with
     * equal AddTime get the same seed and so return the same number. Passing different AddTime
     * values keeps their seeds apart.
     */
    fun getRandom(min: Int, max: Int, AddTime:Int): Int {
        var s = System.currentTimeMillis() + AddTime
        val r = Random()
        r.setSeed(s)
        return min + r.nextInt(max  - min + 1 )
    }


    //現在時間
    fun getTime(timeformat: Int): String {
        var timeStringReturn = " "
        val getCurrentTime = Time()
        getCurrentTime.setToNow()
        // format2445 yields "YYYYMMDDTHHMMSS". Index 8 is the 'T', so Timedate is
        // "YYYYMMDDHHMMSS". Timesecond holds "HH:MM", not seconds.
        val Timedate = getCurrentTime.format2445().subSequence(0, 8).toString() + getCurrentTime.format2445().subSequence(9, 15)
        val Timesecond = getCurrentTime.format2445().subSequence(9, 11).toString() + ":" + getCurrentTime.format2445().subSequence(11, 13)
        // With true, format3339 gives only "YYYY-MM-DD", so Timehour is "YYYY-MM-DD HH:MM".
        val Timehour = getCurrentTime.format3339(true) + " " + Timesecond
        val Timesec = getCurrentTime.format3339(true)
        // Codes map to formats: 0 gives YYYYMMDDHHMMSS, 1 gives YYYY-MM-DD HH:MM, 2 gives
        // YYYY-MM-DD, 3 gives HH:MM, 4 gives YYYYMMDD, 5 gives YYYY-MM-DD HH:MM:SS. Any other code
        // returns the single space set above.
        when (timeformat) {
            0 -> timeStringReturn = Timedate
            1 -> timeStringReturn = Timehour
            2 -> timeStringReturn = Timesec
            3 -> timeStringReturn = Timesecond
            4 -> timeStringReturn = getCurrentTime.format2445().subSequence(0, 8).toString()
            5 -> timeStringReturn = Timehour + ":" + getCurrentTime.format2445().subSequence(13, 15)
        }
        return timeStringReturn
    }

    /**
     * month is zero-based as in Calendar, so 1 is added before padding. Every field except year
     * gets a leading zero below 10. For example, month 8, day 5, hour 7, minute 30 and second 2
     * give "yyyy-09-05 07:30:02".
     */
    fun returnTimeString(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int): String {
        var SaveTime = ""
        SaveTime = SaveTime + year.toString() + "-"
        if (month + 1 < 10) {
            SaveTime = SaveTime + "0" + (month + 1).toString() + "-"
        } else {
            SaveTime = SaveTime + (month + 1).toString() + "-"
        }
        if (day < 10) {
            SaveTime = SaveTime + "0" + day.toString() + " "
        } else {
            SaveTime = SaveTime + day.toString() + " "
        }

        if (hour < 10) {
            SaveTime = SaveTime + "0" + hour.toString() + ":"
        } else {
            SaveTime = SaveTime + hour.toString() + ":"
        }
        if (minute < 10) {
            SaveTime = SaveTime + "0" + minute.toString() + ":"
        } else {
            SaveTime = SaveTime + minute.toString() + ":"
        }
        SaveTime = if (second < 10) {
            SaveTime + "0" + second.toString()
        } else {
            SaveTime + second.toString()
        }

        return SaveTime
    }

    /**
     * Fields are cut from fixed offsets of "yyyy-MM-dd HH:mm:ss", and the separator characters are
     * skipped without being checked. A field beyond the string's end becomes "0". A non-digit
     * field makes the Integer conversion throw NumberFormatException.
     */
    fun timeStringToCalendar(timeString: String): Calendar {
        val instance = Calendar.getInstance()
        val Timeyear = if (timeString.length >= 4) timeString.substring(0, 4) else "0"
        val timemomeh = if (timeString.length >= 7) timeString.substring(5, 7) else "0"
        val timedate = if (timeString.length >= 10) timeString.substring(8, 10) else "0"
        val timehour = if (timeString.length >= 13) timeString.substring(11, 13) else "0"
        val timeminter = if (timeString.length >= 16) timeString.substring(14, 16) else "0"
        val timesec = if (timeString.length >= 19) timeString.substring(17, 19) else "0"

        // The month has 1 subtracted to undo the +1 that returnTimeString adds. Out-of-range
        // values are rolled over by the lenient Calendar instead of being rejected.
        instance.set(
            Timeyear.toInt(),
            Integer.valueOf(timemomeh) - 1,
            Integer.valueOf(timedate),
            Integer.valueOf(timehour),
            Integer.valueOf(timeminter),
            Integer.valueOf(timesec)
        )
        return instance
    }

    /**
     * Each larger unit is subtracted before the next is divided out, and leftover milliseconds are
     * dropped. For example, 90061000 is 1 day, leaving 3661000, which is 1 h, leaving 61000, which
     * is 1 m and 1 s, so the result is "1D01h01m01s". Days are never padded.
     */
    fun timeInMillisToTimeString(Millis: Long): String {

        var timeString = ""
        val day = Millis / (24 * 60 * 60 * 1000)
        timeString += day.toString() + "D"

        val hour = (Millis - day * 60 * 60 * 24 * 1000) / (60 * 60 * 1000)
        timeString += if (hour < 10) "0$hour" + "h" else "$hour" + "h"

        val minuter = (Millis - day * 60 * 60 * 24 * 1000 - hour * 60 * 60 * 1000) / (60 * 1000)
        timeString += if (minuter < 10) "0$minuter" + "m" else "$minuter" + "m"

        val second = (Millis - day * 60 * 60 * 24 * 1000 - hour * 60 * 60 * 1000 - minuter * 60 * 1000) / 1000
        timeString += if (second < 10) "0$second" + "s" else "$second" + "s"

        return timeString
    }

    fun updateListViewHeight(myListView: ListView, baseAdapter: BaseAdapter) {
        var Heigh = 0
        // Rows come from the ListView's own adapter, which must be a BaseAdapter or the cast
        // throws ClassCastException.
        val myListAdapter = myListView.adapter as BaseAdapter
        val totalItem = myListAdapter.count
        for (i in 0 until totalItem) {
            val listItem = myListAdapter.getView(i, null, myListView)
            // measure(0, 0) uses UNSPECIFIED in both directions, so each row reports its natural
            // height.
            listItem.measure(0, 0)
            Heigh += listItem.measuredHeight
        }
        val params = myListView.layoutParams
        // There is one divider between each pair of rows. For example, three rows of 100 px with 2
        // px dividers give 304.
        params.height = Heigh + myListView.dividerHeight * (totalItem - 1)
        myListView.layoutParams = params
    }

    /**
     * Children are deleted depth-first because File.delete removes a directory only once it is
     * empty. The first failure returns false and leaves the remaining entries in place. A plain
     * file skips the loop, and a null argument reaches dir!! and throws NullPointerException.
     */
    fun deleteDir(dir: File?): Boolean {
        if (dir != null && dir.isDirectory) {
            val children = dir.list()
            for (i in children.indices) {
                val success = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
        }
        return dir!!.delete()
    }

    //切換
    fun animation(start: View, end: View, fromx: Float, tox: Float, fromy: Float, toy: Float) {

        // Used when end slides in. end becomes visible when the fade starts, and start is removed
        // from layout when it ends.
        val changeVisibilityListener = object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                start.setVisibility(View.GONE)
            }

            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {
                end.setVisibility(View.VISIBLE)
            }
        }
        // Used by the rightward case. Both visibilities switch as soon as the fade begins, so
        // start is already gone while end fades in.
        val outListener = object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                start.setVisibility(View.GONE)
            }

            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {
                start.setVisibility(View.GONE)
                end.setVisibility(View.VISIBLE)
            }
        }
        // The four checks are not exclusive. A diagonal move matches one x branch and one y
        // branch, and the later startAnimation on a view replaces the earlier one. Equal start and
        // end points run nothing.
        if (fromx > tox) {
            val translateAnimation1 = TranslateAnimation(fromx, tox, fromy, toy)
            translateAnimation1.duration = 350

            end.startAnimation(translateAnimation1)
            val alphaAnimation_success = AlphaAnimation(1.0f, 0f)
            alphaAnimation_success.setAnimationListener(changeVisibilityListener)
            alphaAnimation_success.duration = 200

            start.startAnimation(alphaAnimation_success)
        }
        if (fromy > toy) {
            val translateAnimation1 = TranslateAnimation(fromx, tox, fromy, toy)
            translateAnimation1.duration = 350

            end.startAnimation(translateAnimation1)
            val alphaAnimation_success = AlphaAnimation(1.0f, 0f)
            alphaAnimation_success.setAnimationListener(changeVisibilityListener)
            alphaAnimation_success.duration = 200

            start.startAnimation(alphaAnimation_success)
        }

        // Unlike the other branches, here start is the view that slides, and end fades from 0 to
        // 0.9 alpha.
        if (fromx < tox) {
            val translateAnimation1 = TranslateAnimation(fromx, tox, fromy, toy)
            translateAnimation1.duration = 350
            start.startAnimation(translateAnimation1)
            val alphaAnimation_success = AlphaAnimation(0.0f, 0.9f)
            alphaAnimation_success.setAnimationListener(outListener)
            alphaAnimation_success.duration = 200

            end.startAnimation(alphaAnimation_success)
        }
        if (fromy < toy) {
            val translateAnimation1 = TranslateAnimation(fromx, tox, fromy, toy)
            translateAnimation1.duration = 350
            end.startAnimation(translateAnimation1)
            val alphaAnimation_success = AlphaAnimation(1.0f, 0f)
            alphaAnimation_success.setAnimationListener(changeVisibilityListener)
            alphaAnimation_success.duration = 200
            start.startAnimation(alphaAnimation_success)
        }
    }


    /**
     * 將assets目錄下的文件複製到 data/data/（應用程式名稱）/files/
     * @param context 上下文環境
     */
    fun copyAssets(context: Context) {
        var fileNames: Array<String>? = null
        val assetManager = context.assets

        // If listing fails, fileNames stays null and the !! below throws NullPointerException.
        try {
            fileNames = assetManager.list("")
        } catch (e: IOException) {
        }

        for (filename in fileNames!!) {
            try {
                // Each root asset is written into filesDir under the same name, overwriting any
                // file there. An IOException skips that entry and the loop goes on to the next
                // one.
                val inputStream = assetManager.open(filename)
                val outputFile = File(context.filesDir, filename)
                val outputStream = FileOutputStream(outputFile)

                copyFile(inputStream, outputStream)
                inputStream.close()
                outputStream.flush()
                outputStream.close()
            } catch (e: IOException) {
            }
        }

    }

    /**
     * 將對應輸入值寫入輸出value
     * @param input 輸入值
     * @param output 輸出
     * @throws IOException
     */
    @Throws(IOException::class)
    private fun copyFile(input: InputStream, output: OutputStream) {
        // Only read bytes are written each pass, so the last short chunk is not padded. The loop
        // ends when read returns -1. The streams are neither flushed nor closed here, which is
        // left to the caller.
        val buffer = ByteArray(1024)
        var read = input.read(buffer)
        while (read != -1) {
            output.write(buffer, 0, read)
            read = input.read(buffer)
        }
    }


    fun getStringFromtxtByAssets(context: Context, FileName: String): String{
        var returnstring = ""
        try {
            var `is` = context.assets.open(FileName)// txt
            var br = BufferedReader(InputStreamReader(`is`))
            // readLine strips line endings, so lines are joined with nothing between them: "a\nb"
            // becomes "ab". The reader decodes with the platform default charset.
            var line: String? = br.readLine()

            var total = ""
            while (line != null) {
                total += line
                line = br.readLine()
            }
            // Any exception leaves the result "", so a missing asset looks the same as an empty
            // one.
            returnstring = total
        } catch (e: Exception) {
        }
        return returnstring
    }


    fun downloadFiles(context: Context, Name: String, URL: String) {
        try {
            val url = java.net.URL(URL)
            val connection = url.openConnection()
            // The connection is opened only to read contentLength. The body itself is read through
            // url.openStream().
            connection.connectTimeout = 5000
            val connection1 = connection as HttpURLConnection
            connection1.requestMethod = "GET"
            connection1.connect()

            val filex = connection.contentLength
            var updatePa = 0
            val inputStream = url.openStream()
            // MODE_PRIVATE replaces any earlier file with the name that TransferString derives
            // from Name.
            val fileOutputStream = context.openFileOutput(TransferString(Name), Context.MODE_PRIVATE)
            var len: Int
            val buffer = ByteArray(1024)
            var count: Long = 0
            len = inputStream.read(buffer)
            while (len != -1) {
                count += len.toLong()
                // percent is the integer share of bytes received. For example, 2048 of 10240 gives
                // 20, and updatePa records each new multiple of ten.
                val percent = (count.toInt() * 100 / filex)
                if (percent % 10 == 0 && updatePa != percent) {
                    updatePa = percent
                }
                fileOutputStream.write(buffer, 0, len)
                len = inputStream.read(buffer)
            }
            inputStream.close()
            fileOutputStream.close()
        } catch (e: MalformedURLException) {
            // Both exception types are subclasses of IOException. Catching them first means they
            // only print a trace and never reach the branch that deletes the file.
            e.printStackTrace()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
            context.deleteFile(TransferString(Name)) // a download cut off midway leaves no partial file
        }
    }


    /**
     * Unlike copyAssets, failures here propagate to the caller. The target database directory must
     * already exist, or FileOutputStream throws FileNotFoundException.
     */
    @Throws(IOException::class)
    fun copyDataBase(context: Context, dbname: String, outFileName: String) {
        //Open your local db as the input stream
        val myInput = context.assets.open(dbname)
        val outputFilePath = context.getDatabasePath(outFileName).path
        //Open the empty db as the output stream
        val myOutput = FileOutputStream(outputFilePath)
        //transfer bytes from the inputfile to the outputfile
        val buffer = ByteArray(1024)
        var length: Int = myInput.read(buffer)
        // With a 1024-byte buffer, read returns at least one byte or -1 at end of stream, so
        // testing > 0 stops exactly at the end.
        while (length > 0) {
            myOutput.write(buffer, 0, length)
            length = myInput.read(buffer)
        }
        //Close the streams
        myOutput.flush()
        myOutput.close()
        myInput.close()
    }

    fun isNumeric(str: String): Boolean {
        // matches() needs the whole string to be ASCII digits. "" is true, while "-1" and "1.5"
        // are false.
        val pattern = Pattern.compile("[0-9]*")
        val matcher = pattern.matcher(str)
        return matcher.matches()
    }

    fun isValidMail(email: String): Boolean {
        return Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$").matcher(email).matches()
    }

    fun TransferString(name: String): String {

        var m = name

        // Trailing empty pieces are dropped. "q/s.bin" gives "s.bin", and more than three pieces
        // join the last two, so "p/q/r/s.bin" gives "r_s.bin".
        if (name.contains("/")) {
            val MPLS = name.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            m = MPLS[MPLS.size - 1]
            if (MPLS.size > 3) {
                m = MPLS[MPLS.size - 2] + "_" + MPLS[MPLS.size - 1]
            }
        }
        return m
    }

    fun createLinkableString(html: String): String {
        val builder = SpannableString(Html.fromHtml(html))
        // Linkify adds link spans for every pattern that Linkify.ALL covers. Html.toHtml then
        // writes them back as anchor tags.
        Linkify.addLinks(builder, Linkify.ALL)
        return "<body>" + Html.toHtml(builder) + "</body>"
    }

    fun setTvHtmlformat(textView: TextView, html: String) {
        val strResources = Html.fromHtml(html)
        // Tags become spans on the TextView, but plain URLs are not turned into links here.
        textView.text = strResources
    }


    fun getdateDiffArray(startDate: String, endDate: String): Array<String> {
        var add = 0
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val cStart = Calendar.getInstance()
        val cEnd = Calendar.getInstance()
        try {
            cStart.time = sdf.parse(startDate)
            cEnd.time = sdf.parse(endDate)
        } catch (e3: ParseException) {
            e3.printStackTrace()
        }

        // Within one year, i is the number of days after the start. If end is earlier, i is
        // negative, the loop runs zero times and only the start date is returned. A parse failure
        // leaves that calendar at the current time.
        var i = cEnd.get(Calendar.DAY_OF_YEAR) - cStart.get(Calendar.DAY_OF_YEAR)

        val Year = cEnd.get(Calendar.YEAR) - cStart.get(Calendar.YEAR)
        val cFirstEnd = Calendar.getInstance()
        // Across years, i counts the days to December 31 of the start year plus every whole year
        // between. getActualMaximum gives 365 or 366 for each.
        if (Year > 0) {
            cFirstEnd.set(cStart.get(Calendar.YEAR), 11, 31)
            i = cFirstEnd.get(Calendar.DAY_OF_YEAR) - cStart.get(Calendar.DAY_OF_YEAR)
            for (y in cStart.get(Calendar.YEAR) + 1 until cEnd.get(Calendar.YEAR)) {
                cFirstEnd.set(y, 0, 1)
                i += cFirstEnd.getActualMaximum(Calendar.DAY_OF_YEAR)
            }
            // Day 0 of January rolls back to December 31 of the prior year. Adding add days from
            // there lands on the end date. For example, Dec 30 to Jan 2 of the next year lists Dec
            // 30, Dec 31, Jan 1 and Jan 2.
            cFirstEnd.set(cEnd.get(Calendar.YEAR), 0, 0)
            add = cEnd.get(Calendar.DAY_OF_YEAR)
        }
        val dateList = ArrayList<String>()
        dateList.add(sdf.format(cStart.time))
        for (j in 0 until i) {
            cStart.add(Calendar.DAY_OF_MONTH, 1)
            dateList.add(sdf.format(cStart.time))

        }
        for (j in 0 until add) {
            cFirstEnd.add(Calendar.DAY_OF_MONTH, 1)
            dateList.add(sdf.format(cFirstEnd.time))

        }


        return dateList.toTypedArray()
    }


    //手機距離
    fun getPixelByDevice(context: Context, dpsize: Int): Int {
        val displayMetrics = context.resources.displayMetrics
        val dpi = displayMetrics.density
        // widthPixels / density is the screen width in dp. For example, density 2 and width 1080
        // with dpsize 10 give 10*1080/2/360 = 15, and applyDimension then turns 15 dp into 30 px.
        var layoutWidthInPixel = (dpsize * displayMetrics.widthPixels / dpi / 360f).toInt()
        layoutWidthInPixel = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, layoutWidthInPixel.toFloat(), context.resources.displayMetrics).toInt()

        return layoutWidthInPixel
    }

    fun getFileMimeType(filePath: String): String? {
        try {
            // The string is cut from the last dot, so "report.pdf" yields ".pdf". The result is a
            // MIME type, null for an extension the map does not know, or "" when there is no dot
            // and substring throws.
            val sd = filePath.substring(filePath.lastIndexOf("."))
            val extension = MimeTypeMap.getFileExtensionFromUrl(sd)
            val mime = MimeTypeMap.getSingleton()
            return mime.getMimeTypeFromExtension(extension)

        } catch (e: Exception) {
            return ""
        }

    }

    fun FullScreencall(window: Window) {
        // Fullscreen for android 4
        if (Build.VERSION.SDK_INT < 19) { // 4.4
            val v = window.decorView
            v.systemUiVisibility = View.GONE
        } else if (Build.VERSION.SDK_INT >= 19) { // 4.4以上
            //for higher api versions.
            val decorView = window.decorView
            // SYSTEM_UI_FLAG_IMMERSIVE_STICKY lets a swipe show the navigation bar briefly, after
            // which it hides again without clearing these flags.
            val uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            val newUiOptions = uiOptions or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            decorView.systemUiVisibility = newUiOptions
        }
    }

}

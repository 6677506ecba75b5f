/*
 * Static Android helpers covering several jobs: setting system bar visibility on a window, hiding
 * the soft keyboard, drawing seeded random ints, building and parsing date/time text, sizing a
 * ListView to its rows, deleting directory trees, playing a slide-and-fade switch between two
 * views, copying assets to internal storage, downloading a URL to a private file, listing the
 * dates in a range, scaling pixels and looking up MIME types. No fields are kept, so there is no
 * shared state and calls can come in any order. copyAssets relies on copyFile, and downloadFiles
 * relies on TransferString to pick its local file name. returnTimeString takes a zero-based month
 * and timeStringToCalendar subtracts one on the way back, so the two round-trip "yyyy-MM-dd
 * HH:mm:ss" text.
 */
package pro.wellano.modular.RobertChou.funtions;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.format.Time;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * Function Modular
 */

public class ModularFunction {
    //NavigationBar顯示開關
    public static void openNAVIGATIONOrClose(Window window,Boolean closeNAVIGATION) {
        // Passing false hides both the navigation and status bars, while true keeps only the
        // layout flags so content still lays out behind bars that are shown; a null Boolean throws
        // NullPointerException on unboxing.
        if (!closeNAVIGATION) {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LOW_PROFILE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    //關閉虛擬鍵盤
    public static void CloseSoftInput(Context context, EditText view) { //EditText view為該Activity內的任一控制項，用來取得父層物件
        // The view only supplies a window token, so any view attached to the same window gives the
        // same result.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    //取得min-max的數字函式
    public static int getRandom(int min,int max) {
        long nowTime = System.nanoTime();
        Random numberGen = new Random();
        numberGen.setSeed(nowTime);
        // nextInt(bound) returns 0 to bound-1, so bound max-min+1 makes both ends reachable: min
        // 3, max 7 gives nextInt(5), so 0..4, so 3..7; when max is below min the bound is zero or
        // negative and nextInt throws IllegalArgumentException.
        int randomResult = numberGen.nextInt(max - min + 1);
        return min + randomResult;
    }

    //多人連續同時取亂數
    public static int getRandom(int min,int max,int handler) {
        // Adding handler lets callers in the same millisecond get different seeds, while equal
        // handlers in the same millisecond get identical numbers.
        long nowTime = System.currentTimeMillis() + handler;
        Random numberGen = new Random();
        numberGen.setSeed(nowTime);
        int randomResult = numberGen.nextInt(max - min + 1);
        return min + randomResult;
    }

    //得到現在時間
    public static String getTime(int mode) {
        Time nowtime = new Time();
        nowtime.setToNow();
        // format2445 gives eight date digits, a 'T' and six time digits, so indexes 0-8 are the
        // date and 9-15 the time; sno is the fourteen digits run together and sday is "HH:mm".
        String sno = "" + nowtime.format2445().subSequence(0, 8) + nowtime.format2445().subSequence(9, 15);
        String sday = nowtime.format2445().subSequence(9, 11) + ":" + nowtime.format2445().subSequence(11, 13);
        // format3339(true) returns only the "YYYY-MM-DD" date, so schedule1 is that date plus "
        // HH:mm".
        String schedule1 = nowtime.format3339(true) + " " + sday;
        String schedule = nowtime.format3339(true);
        switch (mode) {
            case 0:
                return sno;
            case 1:
                return schedule1;
            case 2:
                return schedule;
            case 3:
                return sday;
            case 4:
                return String.valueOf(nowtime.format2445().subSequence(0, 8));
            case 5: //含秒
                return schedule1 + ":" + nowtime.format2445().subSequence(13, 15);
            // Any mode outside 0 to 5 returns a single space rather than null or an empty string.
            default:
                return " ";
        }
    }

    //設定時間函數
    public static String returnTimeString(int year,
                                          int month,
                                          int day,
                                          int hour,
                                          int minute,
                                          int second) {
        // The year is not padded, and month is zero-based like Calendar months: month 0, day 5,
        // hour 9, minute 3, second 7 gives "-01-05 09:03:07" after the year.
        String stringInput = year + "-";

        if ((month + 1) < 10) {
            stringInput += "0" + (month + 1) + "-";
        } else if ((month + 1) >= 10) {
            stringInput += (month + 1) + "-";
        }

        if (day < 10) {
            stringInput += "0" + day + " ";
        } else {
            stringInput += day + " ";
        }

        if (hour < 10) {
            stringInput += "0" + hour + ":";
        } else {
            stringInput += hour + ":";
        }

        if (minute < 10) {
            stringInput += "0" + minute + ":";
        } else {
            stringInput += minute + ":";
        }

        if (second < 10) {
            stringInput += "0" + second;
        } else {
            stringInput += second;
        }
        return stringInput;
    }

    //時間轉換成Data
    public static Calendar timeStringToCalendar(String stringToCalendar) {
        // Fields are read at fixed positions of "yyyy-MM-dd HH:mm:ss" and the separators are never
        // checked; each field is parsed only if the text is long enough, otherwise it stays "0",
        // and non-digits throw NumberFormatException.
        Calendar calendar = Calendar.getInstance();
        String yyyy = "0";
        String mm = "0";
        String dd = "0";
        String hh = "0";
        String min = "0";
        String sec = "0";

        if (stringToCalendar.length() > 4) {
            yyyy = stringToCalendar.substring(0, 4);
        }

        if (stringToCalendar.length() > 7) {
            mm = stringToCalendar.substring(5, 7);
        }

        if (stringToCalendar.length() >= 10) {
            dd = stringToCalendar.substring(8, 10);
        }

        if (stringToCalendar.length() >= 13) {
            hh = stringToCalendar.substring(11, 13);
        }

        if (stringToCalendar.length() >= 16) {
            min = stringToCalendar.substring(14, 16);
        }

        if (stringToCalendar.length() >= 19) {
            sec = stringToCalendar.substring(17, 19);
        }

        // set does not touch milliseconds, so the result keeps the millisecond of the moment
        // getInstance was called.
        calendar.set(Integer.valueOf(yyyy), Integer.valueOf(mm) - 1, Integer.valueOf(dd),
                Integer.valueOf(hh), Integer.valueOf(min), Integer.valueOf(sec));
        return calendar;
    }

    //毫秒時間轉 Day Hour Min Sec 字串
    public static String timeInMillisToTimeString(long timeInMillis) {
        String millisInDayTimeString = "";
        long temp = 24 * 3600 * 1000;  //一天的毫秒數
        // 90061000 ms is 1 day (86400000), leaving 3661000, which is 1 hour, then 61000, which is
        // 1 minute and 1 second, giving "1D01h01m01s"; days are not padded and any leftover
        // milliseconds are dropped.
        long day = timeInMillis / (temp);
        millisInDayTimeString = day + "D";
        // day is a long, so 24*3600 is widened before multiplying by day and the product cannot
        // overflow int.
        long temp2 = timeInMillis - 24 * 3600 * day * 1000;  //還未算的毫秒數
        long hour = (temp2) / (3600 * 1000);
        if (hour < 10) {
            millisInDayTimeString += "0" + hour + "h";
        } else {
            millisInDayTimeString += hour + "h";
        }
        long temp3 = temp2 - 3600 * hour * 1000;  //還未算的毫秒數
        long minute = (temp3) / ((60 * 1000));
        if (minute < 10) {
            millisInDayTimeString += "0" + minute + "m";
        } else {
            millisInDayTimeString += minute + "m";
        }
        long temp4 = temp3 - 60 * minute * 1000;  //還未算的毫秒數
        long second = temp4 / 1000;
        if (second < 10) {
            millisInDayTimeString += "0" + second + "s";
        } else {
            millisInDayTimeString += second + "s";
        }
        return millisInDayTimeString;
    }

    //更新ListView高度
    public static void updateListViewHeight(ListView myListView,BaseAdapter myListAdapter) {
        // The size comes from the adapter attached to the list, and the method returns without
        // changing anything when the list has none.
        BaseAdapter listAdapter = (BaseAdapter) myListView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }
        int totalHeight = 0;
        for (int size = 0; size < listAdapter.getCount(); size++) {
            // Each row is built fresh with no convertView and measured with 0 specs, which are
            // UNSPECIFIED, so the height is the row's natural height and not one limited by the
            // list's width.
            View listItem = listAdapter.getView(size, null, myListView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = myListView.getLayoutParams();
        // Dividers only sit between rows: three 50px rows with a 2px divider give 150 + 2*2 = 154;
        // with no rows the result is the negated divider height.
        params.height = totalHeight + (myListView.getDividerHeight() * (listAdapter.getCount() - 1));
        myListView.setLayoutParams(params);
    }

    //刪除資料夾
    public static boolean deleteDir(File dir) {
        // A plain file skips the loop and is deleted directly; for a directory, children go first
        // because File.delete only removes empty directories.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            //遞規刪除目錄中的子目錄下
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    // The first child that cannot be deleted stops the walk, so siblings already
                    // removed stay gone and the parent is kept.
                    return false;
                }
            }
        }
        // 目錄此時為空，可以刪除
        return dir.delete();
    }

    //自動伸縮函數
    public static void animation(final View viewStart,final View viewEnd,
                                 float startX, float endX,
                                 float startY, float endY) {
        // endListener shows viewEnd when its fade starts and hides viewStart when the 200 ms fade
        // ends; startListener hides viewStart and shows viewEnd at once.
        Animation.AnimationListener startListener;
        Animation.AnimationListener endListener;
        endListener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                viewEnd.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                viewStart.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        };
        startListener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                viewStart.setVisibility(View.GONE);
                viewEnd.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                viewStart.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        };

        // Each axis is checked on its own, so when both X and Y differ two blocks run, and a later
        // startAnimation on the same view replaces the earlier one; when all four values are equal
        // nothing runs.
        if (startX > endX) {
            // These TranslateAnimation values are pixel offsets from the view's own position;
            // without fillAfter the views snap back afterward, so the end state comes from the
            // visibility the listeners set.
            TranslateAnimation toPreview = new TranslateAnimation(startX, endX, startY, endY);
            toPreview.setDuration(350);     //動畫時間
            viewEnd.startAnimation(toPreview);
            AlphaAnimation alpha = new AlphaAnimation(1f, 0f);
            alpha.setAnimationListener(endListener);
            alpha.setDuration(200);
            viewStart.startAnimation(alpha);
        }
        if (startY > endY) {
            TranslateAnimation toPreview = new TranslateAnimation(startX, endX, startY, endY);
            toPreview.setDuration(350);     //動畫時間
            viewEnd.startAnimation(toPreview);
            AlphaAnimation alpha = new AlphaAnimation(1f, 0f);
            alpha.setAnimationListener(endListener);
            alpha.setDuration(200);
            viewStart.startAnimation(alpha);
        }

        // Only this case moves viewStart and fades viewEnd in to 0.9 alpha; the other three slide
        // viewEnd and fade viewStart out.
        if (startX < endX) {
            TranslateAnimation toPreview = new TranslateAnimation(startX, endX, startY, endY);
            toPreview.setDuration(350);     //動畫時間
            viewStart.startAnimation(toPreview);
            AlphaAnimation alpha = new AlphaAnimation(0f, 0.9f);
            alpha.setAnimationListener(startListener);
            alpha.setDuration(200);
            viewEnd.startAnimation(alpha);
        }
        if (startY < endY) {
            TranslateAnimation toPreview = new TranslateAnimation(startX, endX, startY, endY);
            toPreview.setDuration(350);     //動畫時間
            viewEnd.startAnimation(toPreview);
            AlphaAnimation alpha = new AlphaAnimation(1f, 0f);
            alpha.setAnimationListener(endListener);
            alpha.setDuration(200);
            viewStart.startAnimation(alpha);
        }
    }

    //從 Assets 根目錄讀取所有檔案，並把它們複製到內部儲存 /data/data/包名/files/  的根目錄
    public static void copyAssets(Context context) {
        AssetManager assetManager = context.getAssets();
        String[] files = null;
        try {
            // Only the root of the assets tree is listed, so files inside asset subfolders are not
            // copied.
            files = assetManager.list("");
        } catch (IOException e) {
        }
        for (String filename : files) {
            InputStream in = null;
            OutputStream out = null;
            try {
                in = assetManager.open(filename);
                File outFile = new File(context.getFilesDir(), filename);
                // FileOutputStream replaces any file of the same name already in the files
                // directory.
                out = new FileOutputStream(outFile);
                copyFile(in, out);
                in.close();
                in = null;
                out.flush();
                out.close();
                out = null;
            } catch (IOException e) {
            }
        }
    }

    private static void copyFile(InputStream in, OutputStream out) throws IOException {
        // Data moves in 1024-byte chunks until read returns -1; neither stream is closed here, so
        // the caller owns both.
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    //讀取文字檔
    public static String getStringFromtxtByAssets(Context context,String filename) {
        StringBuilder msg = new StringBuilder();
        try {
            InputStream inputStream = context.getAssets().open(filename);
            BufferedReader in = new BufferedReader(new InputStreamReader(
                    inputStream));
            String data = "";
            // readLine strips line endings and lines are appended with nothing between them, so a
            // multi-line file comes back as a single line.
            while ((data = in.readLine()) != null) {
                msg.append(data);
            }
            in.close();
        } catch (Exception e) {
            // An empty file and a failed read both yield "", so callers cannot tell them apart.
            return "";
        }
        return msg.toString();
    }

    //下載檔案
    public static void downloadFiles(Context context,String Name,String getFilesStr) {
        String outPutName;
        int loadedPercent = 0;
        try {
            URL url = new URL(getFilesStr);
            // A 5-second connect timeout is set on this first connection, which is used only for
            // the content length; url.openStream below opens a second connection for the bytes.
            URLConnection con = url.openConnection();
            con.setConnectTimeout(5 * 1000);
            HttpURLConnection httpConnection = (HttpURLConnection) con;
            httpConnection.setRequestMethod("GET");
            httpConnection.connect();
            int pages = con.getContentLength(); // Get file size
            InputStream stream = url.openStream();
            outPutName = Name;
            // The local name comes from TransferString, so the file lands flat in the app's
            // private files directory, and MODE_PRIVATE overwrites an existing file.
            FileOutputStream outStream = context.openFileOutput(TransferString(outPutName), Context.MODE_PRIVATE);
            byte buf[] = new byte[1024];
            int baseTotal = 0;
            do {
                int numRead = stream.read(buf);
                if (numRead == -1) {
                    break;
                }
                baseTotal += numRead; // Accumulate total bytes read
                // 2048 bytes read of a 10240-byte body gives 2048*100/10240 = 20 percent.
                int total = baseTotal * 100 / pages;  // Percentage of total size
                // Track progress every 10 percent
                if (total % 10 == 0 && loadedPercent != total) {
                    loadedPercent = total;
                }
                outStream.write(buf, 0, numRead);
            } while (true);
            stream.close();
            outStream.close();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            context.deleteFile(TransferString(Name)); // a download cut off midway leaves no partial file
        }
    }

    //sqlite
    public static void copyDataBase(Context context,String paramString, String SQLtargetDBName) throws IOException {

        //open local db
        InputStream localInputStream = context.getAssets().open(paramString);
        // getDatabasePath gives the file that SQLite helpers would open under that name; if its
        // parent directory does not exist, FileOutputStream throws FileNotFoundException, which
        // this method passes on to the caller.
        String str = context.getDatabasePath(SQLtargetDBName).getPath();  //db path
        OutputStream localOutputStream = new FileOutputStream(str);
        byte[] buffer = new byte[1024];
        int count = 0;
        while (true) {
            count = localInputStream.read(buffer);
            // read returns 0 only for an empty buffer, so in practice this ends at the -1
            // end-of-stream value.
            if (count <= 0) {
                break;
            }

            localOutputStream.write(buffer, 0, count);
        }
        localOutputStream.flush();
        localOutputStream.close();
        localInputStream.close();
    }

    //整數檢查
    public static boolean isNumeric(String string) {
        // matches() needs the whole string to be digits, so "" is true, a sign, point or space
        // gives false, and long digit runs beyond int range still pass.
        return Pattern.compile("[0-9]*").matcher(string).matches();
    }

    //取得字串後幾個
    public static String TransferString( String Name ) {
        String returnName = Name;
        // "dir/file.txt" splits into two parts and gives "file.txt", while "a/b/c/d" has four
        // parts, more than three, and gives "c_d"; split drops trailing empty parts, so "a/" gives
        // "a".
        if( Name.contains("/") ){
            String[] strClipArray = Name.split("/");
            returnName = strClipArray[strClipArray.length-1];
            if( strClipArray.length > 3 )   returnName = strClipArray[strClipArray.length-2] + "_" + strClipArray[strClipArray.length-1];
        }
        return returnName;
    }

    //處理Html連結
    public static String createLinkableString(String stringSource) {
        // Linkify.ALL adds web, email, phone and map-address links; with a nonzero mask addLinks
        // also removes URLSpans already present, so anchors from the source whose text does not
        // match a pattern lose their links.
        SpannableString text = new SpannableString(Html.fromHtml(stringSource));
        Linkify.addLinks(text, Linkify.ALL);
        return "<body>" + Html.toHtml(text) + "</body>";
    }

    public static void setTvHtmlformat(TextView targetTextView, String stringSource) {
        targetTextView.setText(Html.fromHtml(stringSource));
    }

    //字串取得兩日期間隔陣列
    public static String[] getdateDiffArray(String Beginstr, String Endstr) {
        // The result runs from Begin to End, both included, as "yyyy-MM-dd"; if parsing fails, the
        // stack trace is printed and that calendar keeps today's date.
        SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd");
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();

        try {
            startCal.setTime(myFormatter.parse(Beginstr));
            endCal.setTime(myFormatter.parse(Endstr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int dayCount = 0;   //初始化相差天數為0
        int endDiff = 0;
        // Within one year this is the plain day-of-year gap: day 60 to day 63 gives 3 steps and
        // four dates; an end before the start gives a negative count and only the begin date.
        dayCount = endCal.get(Calendar.DAY_OF_YEAR) - startCal.get(Calendar.DAY_OF_YEAR);

        Calendar yearDayCal = Calendar.getInstance();
        if (endCal.get(Calendar.YEAR) - startCal.get(Calendar.YEAR) > 0) {
            Calendar lastDayCal = Calendar.getInstance();
            lastDayCal.set(startCal.get(Calendar.YEAR), Calendar.DECEMBER, 31);
            // Across years, startCal first walks to the last day of its own year (day 365 or 366),
            // and the loop below adds the full length of each year in between, from
            // getActualMaximum.
            dayCount = lastDayCal.get(Calendar.DAY_OF_YEAR) - startCal.get(Calendar.DAY_OF_YEAR);
            for (int y = startCal.get(Calendar.YEAR) + 1; y < endCal.get(Calendar.YEAR); y++) {
                lastDayCal.set(y, Calendar.JANUARY, 1);
                dayCount += lastDayCal.getActualMaximum(Calendar.DAY_OF_YEAR);
            }
            // Day 0 of January resolves to the last day of the year before, so adding endDiff days
            // to it lists the first of January through the end date.
            yearDayCal.set(endCal.get(Calendar.YEAR), Calendar.JANUARY, 0);
            endDiff = endCal.get(Calendar.DAY_OF_YEAR);
        }
        ArrayList<String> data = new ArrayList<>();
        data.add(myFormatter.format(startCal.getTime()));
        for (int i = 0; i < dayCount; i++) {
            //日期分別+1
            startCal.add(Calendar.DATE, 1);
            data.add(myFormatter.format(startCal.getTime()));
        }
        for (int i = 0; i < endDiff; i++) {
            //日期分別+1
            yearDayCal.add(Calendar.DATE, 1);
            data.add(myFormatter.format(yearDayCal.getTime()));
        }
        String[] dateArray = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            dateArray[i] = data.get(i);
        }
        return dateArray;
    }

    //得到正常裝置像素
    public static int getPixelByDevice(Context context, int px) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The input is treated as a size on a 360dp-wide layout: 1080px wide at density 3 is
        // 360dp, so px stays the same and applyDimension then multiplies it by 3; both int casts
        // truncate.
        px = (int) (px * metrics.widthPixels / metrics.density / 360);
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, px, context.getResources().getDisplayMetrics());
    }

    //取得檔案類型
    public static String getFileMimeType(String fileUrl) {
        try {
            // The text from the last '.' goes to the extension lookup, so no dot makes
            // substring(-1) throw and "" is returned, while an unknown extension returns null from
            // getMimeTypeFromExtension.
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(fileUrl.substring(fileUrl.lastIndexOf("."))));
        } catch (Exception e) {
            return "";
        }
    }

    //用此函數全畫面
    public static void FullScreencall(Window onefullscreen) {
        if (Build.VERSION.SDK_INT < 19) { //Android api 4.4
            View v = onefullscreen.getDecorView();
            v.setSystemUiVisibility(View.GONE);
        } else {
            //for higher api versions------
            View decorView = onefullscreen.getDecorView();
            // STICKY immersive mode lets an edge swipe show the navigation bar briefly before it
            // hides again; the status bar stays because FULLSCREEN is not set.
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;   // hide nav bar
            decorView.setSystemUiVisibility(uiOptions);
        }
    }
}

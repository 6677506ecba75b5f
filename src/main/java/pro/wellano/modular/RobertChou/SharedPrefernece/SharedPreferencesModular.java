/*
 * The same typed get and put operations as SharedPreferencesControl, but the preferences file name
 * is passed as Path on every call. A get finds a value only when it uses the same Path as the put
 * that stored it. Passing SharedPreferencesControl.SHAREDTABLE reaches that class's data. Each put
 * commits synchronously.
 */
package pro.wellano.modular.RobertChou.SharedPrefernece;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesModular {

    /**
     * A missing key returns deafultValue; a key stored with another type throws
     * ClassCastException.
     */
    public static String getSharedString(Context context, String key, String deafultValue, String Path) {

        SharedPreferences mySharedPreferences = context.getSharedPreferences(Path, Activity.MODE_PRIVATE);

        return mySharedPreferences.getString(key, deafultValue);

    }

    /**
     * Different Path values are separate files, so the same key can hold different values under
     * each.
     */
    public static void putSharedString(Context context, String key, String value, String Path) {

        SharedPreferences mySharedPreferences = context.getSharedPreferences(Path, Activity.MODE_PRIVATE);

        SharedPreferences.Editor editor = mySharedPreferences.edit();

        editor.putString(key, value);

        // commit blocks until the write finishes; its boolean result is ignored.
        editor.commit();

    }

    public static int getSharedInt(Context context, String key, int deafultValue, String Path) {

        SharedPreferences mySharedPreferences = context.getSharedPreferences(Path, Activity.MODE_PRIVATE);

        return mySharedPreferences.getInt(key, deafultValue);

    }

    public static void putSharedInt(Context context, String key, int value, String Path) {

        SharedPreferences mySharedPreferences = context.getSharedPreferences(Path, Activity.MODE_PRIVATE);

        SharedPreferences.Editor editor = mySharedPreferences.edit();

        editor.putInt(key, value);

        editor.commit();

    }

    /**
     * The Boolean default is unboxed, so null throws NullPointerException.
     */
    public static Boolean getSharedBoolean(Context context, String key, Boolean deafultValue, String Path) {

        SharedPreferences mySharedPreferences = context.getSharedPreferences(Path, Activity.MODE_PRIVATE);

        return mySharedPreferences.getBoolean(key, deafultValue);

    }

    /**
     * value is unboxed too, so null throws NullPointerException.
     */
    public static void putSharedBoolean(Context context, String key, Boolean value, String Path) {

        SharedPreferences mySharedPreferences = context.getSharedPreferences(Path, Activity.MODE_PRIVATE);

        SharedPreferences.Editor editor = mySharedPreferences.edit();

        editor.putBoolean(key, value);

        editor.commit();

    }
}

/*
 * Typed get and put wrappers over one private SharedPreferences file named by SHAREDTABLE. Named
 * accessors cover fixed keys: ScreenWidth, ScreenHeight, time, VenuCurrent, the Nav IDs, language,
 * deviceToken and two flags. Each call fetches the preferences from the Context. Each put commits
 * synchronously before it returns, so the next get sees the value. The named accessors route
 * through the generic methods, so their default arguments decide what a key returns when nothing
 * is stored.
 */
package pro.wellano.modular.RobertChou.SharedPrefernece;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesControl {

    /**
     * Not final, so assigning it sends every later call in this class to another preferences file;
     * it evaluates to "Library_SHAREDTABLE".
     */
    public static String SHAREDTABLE = "Library" + "_SHAREDTABLE";

    /**
     * Default that getlanguage returns when no language has been stored.
     */
    public static final String LANGUAGE = "en";

    /**
     * A missing key returns deafultValue; a key stored with another type throws
     * ClassCastException.
     */
    public static String getSharedString(Context context, String key, String deafultValue) {

        SharedPreferences mySharedPreferences = context.getSharedPreferences(SHAREDTABLE, Activity.MODE_PRIVATE);

        return mySharedPreferences.getString(key, deafultValue);

    }

    public static void putSharedString(Context context, String key, String value) {

        SharedPreferences mySharedPreferences = context.getSharedPreferences(SHAREDTABLE, Activity.MODE_PRIVATE);

        SharedPreferences.Editor editor = mySharedPreferences.edit();

        editor.putString(key, value);

        // commit blocks until the write finishes; its boolean result is ignored.
        editor.commit();

    }

    public static int getSharedInt(Context context, String key, int deafultValue) {

        SharedPreferences mySharedPreferences = context.getSharedPreferences(SHAREDTABLE, Activity.MODE_PRIVATE);

        return mySharedPreferences.getInt(key, deafultValue);

    }

    public static void putSharedInt(Context context, String key, int value) {

        SharedPreferences mySharedPreferences = context.getSharedPreferences(SHAREDTABLE, Activity.MODE_PRIVATE);

        SharedPreferences.Editor editor = mySharedPreferences.edit();

        editor.putInt(key, value);

        editor.commit();

    }

    /**
     * The Boolean default is unboxed, so null throws NullPointerException.
     */
    public static Boolean getSharedBoolean(Context context, String key, Boolean deafultValue) {

        SharedPreferences mySharedPreferences = context.getSharedPreferences(SHAREDTABLE, Activity.MODE_PRIVATE);

        return mySharedPreferences.getBoolean(key, deafultValue);

    }

    /**
     * value is unboxed as well, so null throws NullPointerException.
     */
    public static void putSharedBoolean(Context context, String key, Boolean value) {

        SharedPreferences mySharedPreferences = context.getSharedPreferences(SHAREDTABLE, Activity.MODE_PRIVATE);

        SharedPreferences.Editor editor = mySharedPreferences.edit();

        editor.putBoolean(key, value);

        editor.commit();

    }

    public static void putScreenWidthIint(Context context, int ScreenWidth) {
        putSharedInt(context, "ScreenWidth", ScreenWidth);
    }

    /**
     * 0 means no width has been stored yet.
     */
    public static int getScreenWidthInt(Context context) {
        return getSharedInt(context, "ScreenWidth", 0);
    }

    /**
     * Stores heightPixels and widthPixels of the current display metrics, which follow the
     * orientation at the time of the call.
     */
    public static void putScreenSize(Context context){
        putScreenHeightint(context,context.getResources( ).getDisplayMetrics().heightPixels);
        putScreenWidthIint(context,context.getResources( ).getDisplayMetrics().widthPixels);
    }

    public static void putScreenHeightint(Context context, int ScreenHeight) {
        putSharedInt(context, "ScreenHeight", ScreenHeight);
    }

    public static int getScreenHeightInt(Context context) {
        return getSharedInt(context, "ScreenHeight", 0);
    }

    public static String gettime(Context context) {
        // Returns an empty string when no time has been stored.
        return getSharedString(context, "time", "");
    }

    public static void puttime(Context context, String times) {
        putSharedString(context, "time", times);
    }

    public static int getVenuCurrent(Context context) {
        // Reads as 1 when the key was never written.
        return getSharedInt(context, "VenuCurrent", 1);
    }

    public static void putVenuCurrent(Context context, int VenuCurrent) {
        putSharedInt(context, "VenuCurrent", VenuCurrent);
    }

    public static String getNavFacilityID(Context context) {
        // Each Nav ID is a separate key with an empty-string default, so the four IDs are read and
        // written independently.
        return getSharedString(context, "NavFacilityID", "");
    }

    public static void putNavFacilityID(Context context, String FacilityID) {
        putSharedString(context, "NavFacilityID", FacilityID);
    }

    public static String getNavFirmID(Context context) {
        return getSharedString(context, "NavFirmID", "");
    }

    public static void putNavFirmID(Context context, String FirmID) {
        putSharedString(context, "NavFirmID", FirmID);
    }

    public static String getNavBuildingID(Context context) {
        return getSharedString(context, "NavBuildingID", "");
    }

    public static void putNavBuildingID(Context context, String BuildingID) {
        putSharedString(context, "NavBuildingID", BuildingID);
    }

    public static String getNavFloorID(Context context) {
        return getSharedString(context, "NavFloorID", "");
    }

    public static void putNavFloorID(Context context, String FloorID) {
        putSharedString(context, "NavFloorID", FloorID);
    }

    public static String getlanguage(Context context) {
        // Falls back to LANGUAGE, "en".
        return getSharedString(context, "language", LANGUAGE);
    }

    public static void putlanguage(Context context, String language) {
        putSharedString(context, "language", language);
    }

    public static String getdeviceToken(Context context) {
        // An empty string means no deviceToken has been stored.
        return getSharedString(context, "deviceToken", "");
    }

    public static void putdeviceToken(Context context, String deviceToken) {
        putSharedString(context, "deviceToken", deviceToken);
    }

    public static Boolean getisFirstOpen(Context context){
        // The key is spelled "isFristOpen" in both get and put, so the two stay matched; an unset
        // flag reads as true.
        return getSharedBoolean(context,"isFristOpen",true);
    }

    public static void putisFirstOpen(Context context,Boolean isFristOpen){
        putSharedBoolean(context,"isFristOpen",isFristOpen);
    }

    public static Boolean getisNavMap(Context context){
        // An unset flag reads as false.
        return getSharedBoolean(context,"isNavMap",false);
    }

    public static void putisNavMap(Context context,Boolean isNavMap){
        putSharedBoolean(context, "isNavMap", isNavMap);
    }
}

/*
 * Keeps printer settings (open flag, ip, port, maxium) in a shared-preferences table named
 * AutoPrint. These are instance methods, so callers need a WifiPrintSharePreference object. Port
 * and maxium are stored as strings, with defaults "6668" and "5".
 */
package com.wellano.cweddingv3.system

import android.content.Context

import pro.wellano.modular.RobertChou.SharedPrefernece.SharedPreferencesModular

/**
 * 列印機設定
 */

class WifiPrintSharePreference : SharedPreferencesModular() {
    private  val KEY_IS_OPEN: String = "isopen"
    private  val KEY_IP: String = "ip";
    private  val KEY_PORT: String = "port";
    private  val KEY_MAXIUM: String = "maxium"

    companion object {
        const val TABLENAME = "AutoPrint"
    }

    /**
     * Generic string access to the AutoPrint table; the typed accessors below call
     * SharedPreferencesModular directly instead.
     */
    fun getString(context: Context, key: String, defValue: String): String {
        return SharedPreferencesModular.getSharedString(context, key, defValue, TABLENAME)
    }

    fun putString(context: Context, key: String, value: String) {
        SharedPreferencesModular.putSharedString(context, key, value, TABLENAME)
    }


    fun isOpen(context: Context) : Boolean {
        return SharedPreferencesModular.getSharedBoolean(context, KEY_IS_OPEN, false, TABLENAME)
    }

    /**
     * A null isOpen throws NullPointerException at the !!, so nothing is written.
     */
    fun setOpen(context: Context, isOpen:Boolean?){
        SharedPreferencesModular.putSharedBoolean(context, KEY_IS_OPEN, isOpen!!, TABLENAME)
    }

    fun setIP(context: Context, ip:String){
        SharedPreferencesModular.putSharedString(context, KEY_IP, ip, TABLENAME)
    }

    fun getIP(context: Context): String{
        // The default is only the prefix "192.168.", not a complete address.
        return SharedPreferencesModular.getSharedString(context, KEY_IP, "192.168.", TABLENAME)
    }

    /**
     * The parameter is named ip, but its value is stored under KEY_PORT.
     */
    fun setPort(context: Context, ip:String){
        SharedPreferencesModular.putSharedString(context, KEY_PORT, ip, TABLENAME)
    }

    fun getPort(context: Context): String{
        return SharedPreferencesModular.getSharedString(context, KEY_PORT, "6668", TABLENAME)
    }

    fun setMaxium(context: Context, maxium:String){
        SharedPreferencesModular.putSharedString(context, KEY_MAXIUM, maxium, TABLENAME)
    }

    fun getMaxium(context: Context): String{
        return SharedPreferencesModular.getSharedString(context, KEY_MAXIUM, "5", TABLENAME)
    }
}

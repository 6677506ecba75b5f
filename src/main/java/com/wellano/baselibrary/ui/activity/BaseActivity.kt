/*
 * Base activity that registers itself with ActivityManager, forwards fragment navigation, back
 * presses, touches and animations to a Fragmentation SupportActivityDelegate, and handles one
 * runtime permission request at a time. checkPermission stores the permissions and grant callback
 * in fields; onRequestPermissionsResult then runs that callback or offers the app settings screen.
 * Only the first permission of the array is checked and only the first grant result is read. A
 * second checkPermission call before the result arrives replaces the stored callback.
 */
package com.wellano.baselibrary.ui.activity

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.MotionEvent

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.wellano.baselibrary.common.ActivityManager
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

import me.yokeyword.fragmentation.ExtraTransaction
import me.yokeyword.fragmentation.ISupportActivity
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportActivityDelegate
import me.yokeyword.fragmentation.SupportHelper
import me.yokeyword.fragmentation.anim.FragmentAnimator

/**
 *@Description：activity基类
 */
open class BaseActivity : RxAppCompatActivity(), ISupportActivity {
    /**
     * Request code used both for the permission request and for launching the settings screen;
     * onRequestPermissionsResult ignores every other code.
     */
    val PREMISSION_REUQUEST = 900
    /**
     * Set by checkPermission and read by the rationale dialog and the result handler; reading it
     * before any checkPermission call throws, as it is lateinit.
     */
    lateinit var permsiionGrant:() -> Unit
    lateinit var permissions:Array<String>
    fun getTopFragment():ISupportFragment{
        return SupportHelper.getTopFragment(supportFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //将activity添加到activityManager
        ActivityManager.getInstatnce().addActivity(this)
        // mDelegate is a property initializer, so it already exists here although it is declared
        // further down.
        mDelegate.onCreate(savedInstanceState)
    }

    public override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        mDelegate.onPostCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes this activity from ActivityManager, matching the add in onCreate.
        ActivityManager.getInstatnce().finishActivity(this)
        mDelegate.onDestroy()
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode==PREMISSION_REUQUEST){
            // An empty result array counts as a denial and leads to the settings dialog, as does a
            // denied first permission.
            if (grantResults.isNotEmpty() && grantResults[0]== PackageManager.PERMISSION_GRANTED){
                permsiionGrant()
            }else{
                showAppSettingDailog()
            }
        }
    }

    fun checkCarmeraPermission(permsiionGrant:() -> Unit) {
        // With a one-element CAMERA array the callback runs at once when already granted, or later
        // through onRequestPermissionsResult.
        checkPermission(arrayOf(Manifest.permission.CAMERA), permsiionGrant)
    }

    fun checkPermission(premissions:Array<String>,permsiionGrant:() -> Unit) {
        this.permissions=premissions
        this.permsiionGrant=permsiionGrant
        // Only premissions[0] decides whether to request; an empty array throws here. The whole
        // array is still passed to requestPermissions.
        if (ContextCompat.checkSelfPermission(this,premissions[0])!= PackageManager.PERMISSION_GRANTED){
            // When a rationale is suggested, the explanation dialog comes first and the request is
            // made only if the user taps Grant.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,premissions[0])){
                getAlertDialog()
            }else{
                ActivityCompat.requestPermissions(this,premissions,PREMISSION_REUQUEST)
            }
        }else{
            // Already granted: the callback runs synchronously and no result callback follows.
            permsiionGrant()
        }
    }

    /**
     * Grant requests the stored permissions with PREMISSION_REUQUEST so the answer reaches
     * onRequestPermissionsResult; Cancel just closes the dialog and the grant callback never runs.
     */
    private fun getAlertDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle("Need Multiple Permissions")
        builder.setMessage("This app needs permissions.")
        builder.setPositiveButton("Grant") { dialog, which ->
            dialog.cancel()
            ActivityCompat.requestPermissions(this, permissions, PREMISSION_REUQUEST)
        }
        builder.setNegativeButton("Cancel") { dialog, which ->
            dialog.cancel()
        }
        builder.show()
    }

    /**
     * Grant opens this app's details page in system settings, addressed by a package URI built
     * from packageName; Cancel only closes the dialog.
     */
    private fun showAppSettingDailog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle("Need Multiple Permissions")
        builder.setMessage("This app needs permissions.")
        builder.setPositiveButton("Grant") { dialog, which ->
            dialog.cancel()
            //跳转到app设置界面
            var intent: Intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", packageName, null)
            startActivityForResult(intent, PREMISSION_REUQUEST)
        }
        builder.setNegativeButton("Cancel") { dialog, which ->
            dialog.cancel()
        }
        builder.show()
    }

    /**
     * Created with this activity during construction; the ISupportActivity methods and the
     * navigation helpers below forward to it.
     */
    internal val mDelegate = SupportActivityDelegate(this)

    override fun getSupportDelegate(): SupportActivityDelegate {
        return mDelegate
    }

    override fun extraTransaction(): ExtraTransaction {
        return mDelegate.extraTransaction()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The delegate sees the touch first; if it returns true, || short-circuits and
        // super.dispatchTouchEvent is not called.
        return mDelegate.dispatchTouchEvent(ev) || super.dispatchTouchEvent(ev)
    }

    override fun onBackPressed() {
        // Back handling goes entirely to the delegate; super.onBackPressed is not called here.
        mDelegate.onBackPressed()
    }

    override fun onBackPressedSupport() {
        mDelegate.onBackPressedSupport()
    }

    override fun getFragmentAnimator(): FragmentAnimator {
        return mDelegate.getFragmentAnimator()
    }

    override fun setFragmentAnimator(fragmentAnimator: FragmentAnimator) {
        mDelegate.setFragmentAnimator(fragmentAnimator)
    }

    override fun onCreateFragmentAnimator(): FragmentAnimator {
        return mDelegate.onCreateFragmentAnimator()
    }

    override fun post(runnable: Runnable) {
        mDelegate.post(runnable)
    }

    fun loadRootFragment(containerId: Int, toFragment: ISupportFragment) {
        mDelegate.loadRootFragment(containerId, toFragment);
    }

    fun loadRootFragment(containerId: Int, toFragment: ISupportFragment, addToBackStack: Boolean, allowAnimation: Boolean) {
        mDelegate.loadRootFragment(containerId, toFragment, addToBackStack, allowAnimation);
    }

    fun loadMultipleRootFragment(containerId: Int, showPosition: Int, vararg toFragments: ISupportFragment) {
        mDelegate.loadMultipleRootFragment(containerId, showPosition, *toFragments);
    }

    fun showHideFragment(showFragment: ISupportFragment) {
        mDelegate.showHideFragment(showFragment);
    }

    fun showHideFragment(showFragment: ISupportFragment, hideFragment: ISupportFragment) {
        mDelegate.showHideFragment(showFragment, hideFragment);
    }

    fun start(toFragment: ISupportFragment) {
        mDelegate.start(toFragment);
    }

    fun start(toFragment: ISupportFragment, launchMode: Int) {
        mDelegate.start(toFragment, launchMode);
    }

    fun startForResult(toFragment: ISupportFragment, requestCode: Int) {
        mDelegate.startForResult(toFragment, requestCode);
    }

    fun startWithPop(toFragment: ISupportFragment) {
        mDelegate.startWithPop(toFragment);
    }

    fun startWithPopTo(toFragment: ISupportFragment, targetFragmentClass: Class<*>, includeTargetFragment: Boolean) {
        mDelegate.startWithPopTo(toFragment, targetFragmentClass, includeTargetFragment);
    }

    fun replaceFragment(toFragment: ISupportFragment, addToBackStack: Boolean) {
        mDelegate.replaceFragment(toFragment, addToBackStack);
    }



    fun pop() {
        mDelegate.pop();
    }

    fun popTo(targetFragmentClass: Class<*>, includeTargetFragment: Boolean) {
        mDelegate.popTo(targetFragmentClass, includeTargetFragment);
    }

    fun popTo(targetFragmentClass: Class<*>, includeTargetFragment: Boolean, afterPopTransactionRunnable: Runnable) {
        mDelegate.popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }

    fun popTo(targetFragmentClass: Class<*>, includeTargetFragment: Boolean, afterPopTransactionRunnable: Runnable, popAnim: Int) {
        mDelegate.popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable, popAnim);
    }

    fun <T : ISupportFragment> findFragment(fragmentClass: Class<T>): T {
        return SupportHelper.findFragment(supportFragmentManager, fragmentClass);
    }

    //结束其它activity
    fun finishAllPreviousActivity(clsss: Class<*>) {
        // With FLAG_ACTIVITY_CLEAR_TOP, if clsss is already in the task, the activities above it
        // are finished and it comes to the front; otherwise a new instance is simply started.
        val intent = Intent(applicationContext, clsss)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }
}

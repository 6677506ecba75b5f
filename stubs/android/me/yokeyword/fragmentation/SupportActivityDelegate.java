// Stand-in for Fragmentation's me.yokeyword.fragmentation.SupportActivityDelegate: what an ISupportActivity
// forwards to. Transactions run on the activity's supportFragmentManager; start/startForResult/startWithPop
// start from its top fragment. Back press: the visible fragment (deepest child first, then its parents) gets
// onBackPressedSupport(); when none takes it, the activity's onBackPressedSupport(), by default popping the
// fragment stack while it has more than its root, else finishing.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivityDelegate {
    private final ISupportActivity support;
    private final FragmentActivity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FragmentAnimator fragmentAnimator;

    public SupportActivityDelegate(ISupportActivity support) {
        if (!(support instanceof FragmentActivity)) {
            throw new IllegalArgumentException("an ISupportActivity must be a FragmentActivity");
        }
        this.support = support;
        this.activity = (FragmentActivity) support;
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        fragmentAnimator = support.onCreateFragmentAnimator();
    }

    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        // nothing to set up: the stand-in has no transition animations to prepare
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
    }

    /** @return true to swallow the touch; the stand-in never does (it has no running animations to protect) */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }

    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction();
    }

    public FragmentAnimator getFragmentAnimator() {
        return fragmentAnimator;
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        this.fragmentAnimator = fragmentAnimator;
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }

    /** Runs {@code runnable} on the main thread, after what is queued there. */
    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    // ---- back press ----

    public void onBackPressed() {
        if (!dispatchBackPressed(fragmentManager())) support.onBackPressedSupport();
    }

    /** The activity's default back handling: pop while the stack has more than its root, else finish. */
    public void onBackPressedSupport() {
        if (fragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            activity.finish();
        }
    }

    private static boolean dispatchBackPressed(FragmentManager fm) {
        ISupportFragment active = TransactionDelegate.activeFragment(fm);
        if (active == null) return false;
        return dispatchBackPressed(((Fragment) active).getChildFragmentManager()) || active.onBackPressedSupport();
    }

    // ---- transactions ----

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        loadRootFragment(containerId, toFragment, true, true);
    }

    /** {@code allowAnimation} is accepted for the library's signature; the stand-in does not animate. */
    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack,
                                 boolean allowAnimation) {
        TransactionDelegate.loadRootFragment(fragmentManager(), containerId, toFragment, addToBackStack);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        TransactionDelegate.loadMultipleRootFragment(fragmentManager(), containerId, showPosition, toFragments);
    }

    /** Shows {@code showFragment}, hiding every other fragment of its container. */
    public void showHideFragment(ISupportFragment showFragment) {
        showHideFragment(showFragment, null);
    }

    public void showHideFragment(ISupportFragment showFragment, @Nullable ISupportFragment hideFragment) {
        TransactionDelegate.showHideFragment(fragmentManager(), showFragment, hideFragment);
    }

    public void start(ISupportFragment toFragment) {
        start(toFragment, ISupportFragment.STANDARD);
    }

    /**
     * {@code launchMode}: STANDARD always adds; SINGLETOP does nothing when the top is of toFragment's class;
     * SINGLETASK pops back to an existing fragment of that class instead of adding.
     */
    public void start(ISupportFragment toFragment, int launchMode) {
        TransactionDelegate.start(fragmentManager(), topFragment(), toFragment, launchMode, null);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        TransactionDelegate.start(fragmentManager(), topFragment(), toFragment, ISupportFragment.STANDARD, requestCode);
    }

    public void startWithPop(ISupportFragment toFragment) {
        ISupportFragment top = topFragment();
        if (top == null) throw new IllegalStateException("no fragment to pop: load a root fragment first");
        startWithPopTo(toFragment, top.getClass(), true);
    }

    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        TransactionDelegate.startWithPopTo(fragmentManager(), topFragment(), toFragment, targetFragmentClass,
                includeTargetFragment);
    }

    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        TransactionDelegate.replaceFragment(fragmentManager(), topFragment(), toFragment, addToBackStack);
    }

    public void pop() {
        TransactionDelegate.pop(fragmentManager());
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        popTo(targetFragmentClass, includeTargetFragment, null);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment,
                      @Nullable Runnable afterPopTransactionRunnable) {
        TransactionDelegate.popTo(fragmentManager(), targetFragmentClass, includeTargetFragment,
                afterPopTransactionRunnable);
    }

    /** {@code popAnim} is accepted for the library's signature; the stand-in does not animate. */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment,
                      @Nullable Runnable afterPopTransactionRunnable, int popAnim) {
        popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }

    private FragmentManager fragmentManager() {
        return activity.getSupportFragmentManager();
    }

    @Nullable
    private ISupportFragment topFragment() {
        return SupportHelper.getTopFragment(fragmentManager());
    }
}

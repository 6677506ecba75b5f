// Part of the stand-in for the Fragmentation library (me.yokeyword.fragmentation): the fragment transactions
// behind SupportActivityDelegate and BaseSupportFragment, run on androidx FragmentManager.
//
// A "stack" is the fragments added to one container view of one FragmentManager, in the order they were added
// (Fragment.getId() is that container's id). start() adds on top of the stack, hides the fragment below and
// records a back stack entry named by the fragment's tag (its class name), which is what pop/popTo undo.
// Transactions run at once (commit + executePendingTransactions), so callers and tests see their effect.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

final class TransactionDelegate {
    private static final String TAG = "Fragmentation";
    private static final String ARG_REQUEST_CODE = "fragmentation_arg_request_code";
    private static final String ARG_RESULT_TARGET = "fragmentation_arg_result_target";
    private static final String ARG_RESULT_CODE = "fragmentation_arg_result_code";
    private static final String ARG_RESULT_DATA = "fragmentation_arg_result_data";

    private TransactionDelegate() {
    }

    static void loadRootFragment(FragmentManager fm, int containerId, ISupportFragment to, boolean addToBackStack) {
        Fragment fragment = (Fragment) to;
        String tag = tagOf(fragment);
        FragmentTransaction transaction = fm.beginTransaction().add(containerId, fragment, tag);
        if (addToBackStack) transaction.addToBackStack(tag);
        commit(fm, transaction);
    }

    /** Adds every fragment to the container, shows the one at {@code showPosition} and hides the others. */
    static void loadMultipleRootFragment(FragmentManager fm, int containerId, int showPosition, ISupportFragment... tos) {
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < tos.length; i++) {
            Fragment fragment = (Fragment) tos[i];
            transaction.add(containerId, fragment, tagOf(fragment));
            if (i != showPosition) transaction.hide(fragment);
        }
        commit(fm, transaction);
    }

    /** Shows {@code show} and hides {@code hide}, or, when it is null, every other fragment of show's stack. */
    static void showHideFragment(FragmentManager fm, ISupportFragment show, @Nullable ISupportFragment hide) {
        Fragment shown = (Fragment) show;
        FragmentTransaction transaction = fm.beginTransaction().show(shown);
        if (hide != null) {
            if (hide != show) transaction.hide((Fragment) hide);
        } else {
            for (Fragment fragment : fm.getFragments()) {
                if (fragment != shown && fragment instanceof ISupportFragment && fragment.getId() == shown.getId()) {
                    transaction.hide(fragment);
                }
            }
        }
        commit(fm, transaction);
    }

    /**
     * Adds {@code to} on top of from's stack, hiding the fragment below, with a back stack entry.
     * {@code requestCode} non-null: from gets onFragmentResult when {@code to} is removed.
     */
    static void start(FragmentManager fm, ISupportFragment from, ISupportFragment to, int launchMode,
                      @Nullable Integer requestCode) {
        int containerId = containerOf(from);
        Fragment top = top(fm, containerId);
        if (launchMode == ISupportFragment.SINGLETOP && top != null && top.getClass() == to.getClass()) return;
        if (launchMode == ISupportFragment.SINGLETASK && find(fm, to.getClass()) != null) {
            popTo(fm, to.getClass(), false, null);
            return;
        }
        Fragment fragment = (Fragment) to;
        if (requestCode != null) {
            Bundle args = argumentsOf(fragment);
            args.putInt(ARG_REQUEST_CODE, requestCode);
            fm.putFragment(args, ARG_RESULT_TARGET, (Fragment) from);
        }
        push(fm, containerId, fragment);
    }

    /** Pops back to {@code targetClass} (and it too when {@code includeTarget}), then starts {@code to} there. */
    static void startWithPopTo(FragmentManager fm, ISupportFragment from, ISupportFragment to, Class<?> targetClass,
                               boolean includeTarget) {
        int containerId = containerOf(from);
        popTo(fm, targetClass, includeTarget, null);
        push(fm, containerId, (Fragment) to);
    }

    static void replaceFragment(FragmentManager fm, ISupportFragment from, ISupportFragment to, boolean addToBackStack) {
        Fragment fragment = (Fragment) to;
        String tag = tagOf(fragment);
        FragmentTransaction transaction = fm.beginTransaction().replace(containerOf(from), fragment, tag);
        if (addToBackStack) transaction.addToBackStack(tag);
        commit(fm, transaction);
    }

    /** Undoes the last back stack entry of {@code fm}, if there is one. */
    static void pop(FragmentManager fm) {
        if (fm.getBackStackEntryCount() > 0) popBackStack(fm, fm.getBackStackEntryCount() - 1, true);
    }

    /**
     * Pops everything above the last fragment of {@code targetClass}, and that fragment too when
     * {@code includeTarget}; nothing when there is none. {@code afterPop} runs afterwards in any case.
     */
    static void popTo(FragmentManager fm, Class<?> targetClass, boolean includeTarget, @Nullable Runnable afterPop) {
        Fragment target = find(fm, targetClass);
        if (target == null) {
            Log.w(TAG, "popTo: no " + targetClass.getName() + " in the stack");
        } else if (!fm.isStateSaved()) {
            int entry = backStackEntryOf(fm, target);
            if (entry >= 0) {
                popBackStack(fm, entry, includeTarget);
            } else {
                // added without a back stack entry (a root): pop everything above it, remove it if asked
                if (fm.getBackStackEntryCount() > 0) popBackStack(fm, 0, true);
                if (includeTarget) commit(fm, fm.beginTransaction().remove(target));
            }
        }
        if (afterPop != null) afterPop.run();
    }

    /** The fragment added to the same container just before {@code fragment}, or null. */
    @Nullable
    static ISupportFragment preFragment(Fragment fragment) {
        if (!fragment.isAdded()) return null;
        List<Fragment> fragments = fragment.getParentFragmentManager().getFragments();
        for (int i = fragments.indexOf(fragment) - 1; i >= 0; i--) {
            Fragment candidate = fragments.get(i);
            if (candidate instanceof ISupportFragment && candidate.getId() == fragment.getId()) {
                return (ISupportFragment) candidate;
            }
        }
        return null;
    }

    /** The last added fragment of exactly {@code fragmentClass}, or null. */
    @Nullable
    static Fragment find(FragmentManager fm, Class<?> fragmentClass) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).getClass() == fragmentClass) return fragments.get(i);
        }
        return null;
    }

    /** The last added fragment that is visible to the user, where a back press goes first. */
    @Nullable
    static ISupportFragment activeFragment(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && ((ISupportFragment) fragment).isSupportVisible()) {
                return (ISupportFragment) fragment;
            }
        }
        return null;
    }

    static void setFragmentResult(Fragment fragment, int resultCode, @Nullable Bundle data) {
        Bundle args = argumentsOf(fragment);
        args.putInt(ARG_RESULT_CODE, resultCode);
        args.putBundle(ARG_RESULT_DATA, data);
    }

    /** Called as a fragment is being removed: hands its result to the fragment that started it for one. */
    static void deliverResult(Fragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null || !args.containsKey(ARG_REQUEST_CODE)) return;
        int requestCode = args.getInt(ARG_REQUEST_CODE);
        args.remove(ARG_REQUEST_CODE);
        Fragment target;
        try {
            target = fragment.getParentFragmentManager().getFragment(args, ARG_RESULT_TARGET);
        } catch (IllegalStateException gone) {
            return;
        }
        if (target instanceof ISupportFragment) {
            ((ISupportFragment) target).onFragmentResult(requestCode,
                    args.getInt(ARG_RESULT_CODE, ISupportFragment.RESULT_CANCELED), args.getBundle(ARG_RESULT_DATA));
        }
    }

    private static void push(FragmentManager fm, int containerId, Fragment fragment) {
        argumentsOf(fragment); // as the library's bindContainerId: a started fragment always has arguments
        String tag = tagOf(fragment);
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment below = top(fm, containerId);
        if (below != null) transaction.hide(below);
        transaction.add(containerId, fragment, tag).addToBackStack(tag);
        commit(fm, transaction);
    }

    @Nullable
    private static Fragment top(FragmentManager fm, int containerId) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && fragment.getId() == containerId) return fragment;
        }
        return null;
    }

    private static int containerOf(@Nullable ISupportFragment from) {
        if (from == null || ((Fragment) from).getId() == 0) {
            throw new IllegalStateException("no fragment in a container to start from: load a root fragment first");
        }
        return ((Fragment) from).getId();
    }

    private static int backStackEntryOf(FragmentManager fm, Fragment fragment) {
        for (int i = fm.getBackStackEntryCount() - 1; i >= 0; i--) {
            if (tagOf(fragment).equals(fm.getBackStackEntryAt(i).getName())) return i;
        }
        return -1;
    }

    private static String tagOf(Fragment fragment) {
        return fragment.getTag() != null ? fragment.getTag() : fragment.getClass().getName();
    }

    private static Bundle argumentsOf(Fragment fragment) {
        if (fragment.getArguments() == null) fragment.setArguments(new Bundle());
        return fragment.getArguments();
    }

    /** Pops the back stack entries above index {@code entry}, and that entry too when {@code inclusive}. */
    private static void popBackStack(FragmentManager fm, int entry, boolean inclusive) {
        if (fm.isStateSaved()) return; // a pop after onSaveInstanceState would be lost
        int id = fm.getBackStackEntryAt(entry).getId();
        int flags = inclusive ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0;
        try {
            fm.popBackStackImmediate(id, flags);
        } catch (IllegalStateException executing) {
            fm.popBackStack(id, flags); // called while fm runs a transaction: it runs right after
        }
    }

    private static void commit(FragmentManager fm, FragmentTransaction transaction) {
        if (fm.isStateSaved()) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
        try {
            fm.executePendingTransactions();
        } catch (IllegalStateException executing) {
            if (!String.valueOf(executing.getMessage()).contains("already executing")) throw executing; // a fault of the fragments
            // called while fm runs a transaction: the commit runs right after it
        }
    }
}

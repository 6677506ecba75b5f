// Stand-in for the Fragmentation library's fragment base class (me.yokeyword.fragmentation.BaseSupportFragment):
// an androidx Fragment with stack transactions (loadRootFragment, start, pop, popToChild, ...), visibility
// callbacks (onLazyInitView once when first visible, then onSupportVisible / onSupportInvisible), fragment
// results, and, as the app's fragments are handed to presenters as one, an RxLifecycle
// LifecycleProvider<FragmentEvent> fed from the fragment's lifecycle callbacks.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class BaseSupportFragment extends Fragment implements ISupportFragment, LifecycleProvider<FragmentEvent> {
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    private boolean supportVisible;
    private boolean lazyInitDone;
    private Bundle savedInstanceState;

    // ---- transactions ----

    /** Adds {@code toFragment} as the root of a stack in this fragment's {@code containerId} (a child fragment). */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        TransactionDelegate.loadRootFragment(getChildFragmentManager(), containerId, toFragment, true);
    }

    /** Starts {@code toFragment} on top of this one, in the same container; pop() comes back. */
    public void start(ISupportFragment toFragment) {
        TransactionDelegate.start(getParentFragmentManager(), this, toFragment, STANDARD, null);
    }

    /** Like start; this fragment gets onFragmentResult(requestCode, ...) when {@code toFragment} is removed. */
    public void startForResult(ISupportFragment toFragment, int requestCode) {
        TransactionDelegate.start(getParentFragmentManager(), this, toFragment, STANDARD, requestCode);
    }

    /** Starts {@code toFragment} in place of this one. */
    public void startWithPop(ISupportFragment toFragment) {
        TransactionDelegate.startWithPopTo(getParentFragmentManager(), this, toFragment, getClass(), true);
    }

    /** Pops the stack this fragment is in (undoes its last start). */
    public void pop() {
        TransactionDelegate.pop(getParentFragmentManager());
    }

    /** Pops this fragment's child stack back to {@code targetFragmentClass} (and it too when including it). */
    public void popToChild(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        TransactionDelegate.popTo(getChildFragmentManager(), targetFragmentClass, includeTargetFragment, null);
    }

    /** The fragment below this one in its stack, or null. */
    @Nullable
    public ISupportFragment getPreFragment() {
        return TransactionDelegate.preFragment(this);
    }

    @Nullable
    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getChildFragmentManager(), fragmentClass);
    }

    // ---- callbacks ----

    /** Back press: return true to consume it; otherwise it goes to the parent fragment, then the activity. */
    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    /** Called once, the first time this fragment becomes visible, before onSupportVisible. */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    @Override
    public final boolean isSupportVisible() {
        return supportVisible;
    }

    /** The result the fragment that started this one for a result gets when this one is removed. */
    public void setFragmentResult(int resultCode, @Nullable Bundle bundle) {
        TransactionDelegate.setFragmentResult(this, resultCode, bundle);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, @Nullable Bundle data) {
    }

    // ---- visibility: resumed, not hidden, and the parent (if any) visible too ----

    void refreshSupportVisibility() {
        boolean visible = isResumed() && !isHidden() && parentVisible();
        if (visible == supportVisible) return;
        supportVisible = visible;
        if (visible) {
            if (!lazyInitDone) {
                lazyInitDone = true;
                onLazyInitView(savedInstanceState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof BaseSupportFragment) ((BaseSupportFragment) child).refreshSupportVisibility();
            }
        }
    }

    private boolean parentVisible() {
        Fragment parent = getParentFragment();
        if (parent == null) return true;
        if (parent instanceof ISupportFragment) return ((ISupportFragment) parent).isSupportVisible();
        return parent.isResumed() && !parent.isHidden();
    }

    // ---- lifecycle ----

    @Override
    @CallSuper
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    @CallSuper
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    @CallSuper
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
        refreshSupportVisibility();
    }

    @Override
    @CallSuper
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        refreshSupportVisibility();
    }

    @Override
    @CallSuper
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
        refreshSupportVisibility();
    }

    @Override
    @CallSuper
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    @CallSuper
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
        if (isRemoving()) TransactionDelegate.deliverResult(this);
    }

    @Override
    @CallSuper
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    // ---- LifecycleProvider<FragmentEvent> ----

    @Override
    @NonNull
    @CheckResult
    public final Observable<FragmentEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }
}

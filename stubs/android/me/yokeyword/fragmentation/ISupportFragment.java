// Stand-in for Fragmentation's me.yokeyword.fragmentation.ISupportFragment: a fragment the stand-in's
// transactions, back-press dispatch and fragment results work with. BaseSupportFragment implements it.
package me.yokeyword.fragmentation;

import android.os.Bundle;

public interface ISupportFragment {
    /** Launch modes of start(fragment, launchMode). */
    int STANDARD = 0;
    int SINGLETOP = 1;
    int SINGLETASK = 2;

    /** Result codes of setFragmentResult. */
    int RESULT_CANCELED = 0;
    int RESULT_OK = -1;

    /** @return true when this fragment consumed the back press */
    boolean onBackPressedSupport();

    /** Resumed, not hidden, and so is its parent. */
    boolean isSupportVisible();

    /** What a fragment started with startForResult(fragment, requestCode) set, delivered when it is removed. */
    void onFragmentResult(int requestCode, int resultCode, Bundle data);
}

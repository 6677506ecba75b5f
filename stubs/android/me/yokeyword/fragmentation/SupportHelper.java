// Stand-in for Fragmentation's me.yokeyword.fragmentation.SupportHelper: look-ups over a FragmentManager.
// Their results are left unannotated, as the app declares them non-null where it is sure they exist.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class SupportHelper {
    private SupportHelper() {
    }

    /** The ISupportFragment added last to {@code fragmentManager}, or null. */
    public static ISupportFragment getTopFragment(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof ISupportFragment) return (ISupportFragment) fragments.get(i);
        }
        return null;
    }

    /** The last added fragment of exactly {@code fragmentClass} in {@code fragmentManager}, or null. */
    public static <T extends ISupportFragment> T findFragment(FragmentManager fragmentManager, Class<T> fragmentClass) {
        Fragment fragment = TransactionDelegate.find(fragmentManager, fragmentClass);
        return fragment == null ? null : fragmentClass.cast(fragment);
    }
}

// Stand-in for Fragmentation's me.yokeyword.fragmentation.ISupportActivity: what an activity hosting
// Fragmentation's fragments implements, usually by forwarding to a SupportActivityDelegate.
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public interface ISupportActivity {
    SupportActivityDelegate getSupportDelegate();

    ExtraTransaction extraTransaction();

    FragmentAnimator getFragmentAnimator();

    void setFragmentAnimator(FragmentAnimator fragmentAnimator);

    FragmentAnimator onCreateFragmentAnimator();

    void post(Runnable runnable);

    /** Called on back press when no fragment took it. */
    void onBackPressedSupport();
}

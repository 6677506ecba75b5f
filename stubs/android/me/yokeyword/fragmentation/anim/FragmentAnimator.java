// Stand-in for Fragmentation's me.yokeyword.fragmentation.anim.FragmentAnimator: only holds the four anim ids.
// The stand-in runs its transactions without animations, so nothing reads them back.
package me.yokeyword.fragmentation.anim;

import androidx.annotation.AnimRes;

public class FragmentAnimator {
    protected final int enter;
    protected final int exit;
    protected final int popEnter;
    protected final int popExit;

    public FragmentAnimator() {
        this(0, 0, 0, 0);
    }

    public FragmentAnimator(@AnimRes int enter, @AnimRes int exit, @AnimRes int popEnter, @AnimRes int popExit) {
        this.enter = enter;
        this.exit = exit;
        this.popEnter = popEnter;
        this.popExit = popExit;
    }
}

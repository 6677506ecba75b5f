// Stand-in for Fragmentation's me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator.
// The library's horizontal slide animations are not part of the stand-in: its transactions are not animated.
package me.yokeyword.fragmentation.anim;

public class DefaultHorizontalAnimator extends FragmentAnimator {
}

// Stand-in for the XPopup popup library (not served by any registry reachable here): only the members this app calls.
package com.lxj.xpopup.animator;

import android.view.View;

/** Holds its arguments only: popups here show and dismiss without animation. */
public class EmptyAnimator {
    public final View target;
    public final int animationDuration;

    public EmptyAnimator(View target, int animationDuration) {
        this.target = target;
        this.animationDuration = animationDuration;
    }
}

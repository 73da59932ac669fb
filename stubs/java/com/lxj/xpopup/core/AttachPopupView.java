// Stand-in for the XPopup popup library (not served by any registry reachable here): only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Content placed just under the builder's atView anchor, left edges aligned (kept on screen),
 * popupWidth wide when that is > 0.
 */
public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        int width = popupInfo.popupWidth > 0 ? popupInfo.popupWidth : LayoutParams.WRAP_CONTENT;
        return new FrameLayout.LayoutParams(width, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View anchor = popupInfo.atView;
        if (anchor != null && contentFrame.getParent() == this) {
            int[] anchorAt = new int[2];
            int[] selfAt = new int[2];
            anchor.getLocationInWindow(anchorAt);
            getLocationInWindow(selfAt);
            int left = anchorAt[0] - selfAt[0];
            int overlayWidth = MeasureSpec.getSize(widthMeasureSpec);
            if (popupInfo.popupWidth > 0 && left + popupInfo.popupWidth > overlayWidth) {
                left = overlayWidth - popupInfo.popupWidth;
            }
            // Margins set in place (no requestLayout): this measure pass picks them up.
            LayoutParams lp = (LayoutParams) contentFrame.getLayoutParams();
            lp.leftMargin = Math.max(0, left);
            lp.topMargin = Math.max(0, anchorAt[1] - selfAt[1] + anchor.getHeight());
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

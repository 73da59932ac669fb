// Stand-in for the XPopup popup library (not served by any registry reachable here): only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Content placed just under the builder's atView anchor, or just above it where there is more
 * room above, left edges aligned (kept on screen), popupWidth wide when that is > 0.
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
            int anchorTop = anchorAt[1] - selfAt[1];
            int below = anchorTop + anchor.getHeight();
            int overlayHeight = MeasureSpec.getSize(heightMeasureSpec);
            boolean up = overlayHeight - below < anchorTop;
            lp.gravity = Gravity.START | (up ? Gravity.BOTTOM : Gravity.TOP);
            lp.topMargin = up ? 0 : Math.max(0, below);
            lp.bottomMargin = up ? overlayHeight - anchorTop : 0;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

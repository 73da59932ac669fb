// Stand-in for the XPopup popup library (not served by any registry reachable here): only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;

/** Content centred in the overlay, at most getMaxWidth() wide when that is > 0. */
public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}

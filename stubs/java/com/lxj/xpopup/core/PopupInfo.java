// Stand-in for the XPopup popup library (not served by any registry reachable here): only the members this app calls.
package com.lxj.xpopup.core;

import android.view.View;

/** The options an XPopup.Builder hands to the popup it builds. */
public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean hasStatusBarShadow = true;
    public boolean isViewMode = false;
    public View atView;
    public int popupWidth;
}

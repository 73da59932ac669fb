// Stand-in for the XPopup popup library (not served by any registry reachable here): only the members this app calls.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}

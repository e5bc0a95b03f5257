// Stand-in for the SwipeRevealLayout library, which the registry does not serve: only the members this app calls.
package com.chauthai.swipereveallayout;

/**
 * Holds the "only one row open at a time" choice of a list of SwipeRevealLayouts. The app sets
 * it but binds no layouts to the helper; its adapters close the other rows themselves.
 */
public class ViewBinderHelper {

    private boolean openOnlyOne;

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }
}

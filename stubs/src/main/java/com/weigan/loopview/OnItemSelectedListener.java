/*
 * Stand-in for LoopView's OnItemSelectedListener (com.weigan:loopview, not served here).
 * README: Stand-ins. Told the selected index once the wheel has come to rest.
 */
package com.weigan.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}

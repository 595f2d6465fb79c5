/*
 * Callback that LoopRunnable calls with the item LoopView.getSelectItem reports.
 */
package com.landemex.xxk;

public interface LoopListener {
    void onItemSelect(int item);
}

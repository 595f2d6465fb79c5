/*
 * Passes the item LoopView.getSelectItem returns for its view to that view's loopListener when
 * run.
 */
package com.landemex.xxk;

/**
 * 处理回滚后调用滚动接口
 * 
 */
final class LoopRunnable implements Runnable {

	final LoopView loopView;

	LoopRunnable(LoopView loopview) {
		loopView = loopview;
	}

	public final void run() {
		loopView.loopListener.onItemSelect(LoopView.getSelectItem(loopView));

	}
}

/*
 * Each run is one step of a fling. It fixes the start speed once, moves the view's totalScrollY,
 * holds it inside the list when looping is off, slows the speed and asks for a redraw. Once the
 * speed is small it cancels its timer and asks for the selection to be reported.
 */
package com.landemex.xxk;

import java.util.Timer;
import java.util.TimerTask;

final class LoopTimerTask extends TimerTask {

	float velocity;
	final float initialVelocity;
	final Timer timer;

	final LoopView loopView;

	LoopTimerTask(LoopView loopview, float initialVelocity, Timer timer) {
		loopView = loopview;
		this.initialVelocity = initialVelocity;
		this.timer = timer;
		// MAX_VALUE marks a task that has not run yet; the first run replaces it with
		// initialVelocity limited to between -2000 and 2000.
		this.velocity = Integer.MAX_VALUE;
	}

	public final void run() {     //执行滚动任务
		if (velocity == Integer.MAX_VALUE) {
			if (Math.abs(initialVelocity) > 2000F) {
				if (initialVelocity > 0.0F) {
					velocity = 2000F;
				} else {
					velocity = -2000F;
				}
			} else {
				velocity = initialVelocity;
			}
		}
		if (Math.abs(velocity) >= 0.0F && Math.abs(velocity) <= 20F) {
			timer.cancel();
			loopView.handler.sendEmptyMessage(2000); // 停止时调用滚动接口
			return;
		}

		// The cast truncates. At velocity 2000 the offset moves 20, at 150 it moves 1, and below
		// 100 in size it moves 0 while the speed still drops by 20 per run.
		int i = (int) ((velocity * 10F) / 1000F); // 速度*10毫秒
		loopView.totalScrollY -= i;
		// 不循环滚动
		if (!loopView.isLoop) {
			//超过最前端的坐标
			if (loopView.totalScrollY <= (int) (-loopView.positon * (loopView.l * loopView.h))) {
				// At an end the offset is pinned and the speed set to 40 away from that end; it
				// drops to 20 this run, so the next run cancels the timer.
				velocity = 40F;
				loopView.totalScrollY = (int) (-loopView.positon * (loopView.l * loopView.h));
			//超过最后的坐标  
			} else if (loopView.totalScrollY >= (int) ((loopView.arrayList
					.size() - 1 - loopView.positon) * (loopView.l * loopView.h))) {
				loopView.totalScrollY = (int) ((loopView.arrayList.size() - 1 - loopView.positon)
						* (loopView.l * loopView.h));
				velocity = -40F;
			}
		}

		//速度向零衰减
		if (velocity < 0.0F) {
			velocity = velocity + 20F;
		} else {
			velocity = velocity - 20F;
		}
		loopView.handler.sendEmptyMessage(1000); // 重画控件
	}
}

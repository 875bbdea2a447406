package com.galvetor.badrabbit;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;

/** A TimerHandler that can be paused: while paused, passing time does not advance it, so no tick fires. */
public class PauseableTimerHandler extends TimerHandler {
	private boolean mPaused;

	public PauseableTimerHandler(float pTimerSeconds, boolean pAutoReset, ITimerCallback pTimerCallback) {
		super(pTimerSeconds, pAutoReset, pTimerCallback);
	}

	public void pause() {
		this.mPaused = true;
	}

	public void resume() {
		this.mPaused = false;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (!this.mPaused) {
			super.onUpdate(pSecondsElapsed);
		}
	}
}

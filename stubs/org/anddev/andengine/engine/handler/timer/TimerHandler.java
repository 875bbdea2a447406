// Stand-in for AndEngine GLES1's TimerHandler (no registry serves it): calls back each time its period has passed.
package org.anddev.andengine.engine.handler.timer;

import org.anddev.andengine.engine.handler.IUpdateHandler;

public class TimerHandler implements IUpdateHandler {
	private float mTimerSeconds, mSecondsElapsed;
	private final boolean mAutoReset;
	private boolean mTriggered;
	private final ITimerCallback mTimerCallback;

	public TimerHandler(float pTimerSeconds, boolean pAutoReset, ITimerCallback pTimerCallback) {
		this.mTimerSeconds = pTimerSeconds;
		this.mAutoReset = pAutoReset;
		this.mTimerCallback = pTimerCallback;
	}

	public void setTimerSeconds(float pTimerSeconds) {
		this.mTimerSeconds = pTimerSeconds;
	}

	public float getTimerSeconds() {
		return this.mTimerSeconds;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (this.mTriggered) {
			return;
		}
		this.mSecondsElapsed += pSecondsElapsed;
		// Fires at most once per update, where AndEngine's auto-resetting TimerHandler loops and
		// fires for each full period elapsed.
		if (this.mSecondsElapsed >= this.mTimerSeconds) {
			this.mSecondsElapsed -= this.mTimerSeconds;
			this.mTriggered = !this.mAutoReset;
			this.mTimerCallback.onTimePassed(this);
		}
	}
}

// Stand-in for AndEngine GLES1's ITimerCallback (no registry serves it).
package org.anddev.andengine.engine.handler.timer;

public interface ITimerCallback {
	void onTimePassed(TimerHandler pTimerHandler);
}

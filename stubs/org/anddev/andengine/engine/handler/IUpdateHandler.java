// Stand-in for AndEngine GLES1's IUpdateHandler (no registry serves it): called on each engine tick.
package org.anddev.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);
}

// Stand-in for AndEngine GLES1's BaseGameActivity (no registry serves it): loads the game on the first resume, runs the
// engine while resumed and hands screen touches to it.
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;

public abstract class BaseGameActivity extends Activity {
	private Engine mGameEngine;
	private boolean mGameLoaded;

	public abstract Engine onLoadEngine();

	public abstract void onLoadResources();

	public abstract Scene onLoadScene();

	public abstract void onLoadComplete();

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		this.mGameEngine = onLoadEngine();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!this.mGameLoaded) {
			this.mGameLoaded = true;
			onLoadResources();
			this.mGameEngine.setScene(onLoadScene());
			onLoadComplete();
		}
		this.mGameEngine.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		this.mGameEngine.stop();
	}

	/** The camera fills the whole screen. */
	@Override
	public boolean onTouchEvent(MotionEvent pEvent) {
		final DisplayMetrics screen = getResources().getDisplayMetrics();
		return this.mGameEngine.onTouch(pEvent, screen.widthPixels, screen.heightPixels);
	}

	public Engine getEngine() {
		return this.mGameEngine;
	}

	public void runOnUpdateThread(Runnable pRunnable) {
		this.mGameEngine.runOnUpdateThread(pRunnable);
	}
}

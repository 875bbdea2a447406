package com.galvetor.badrabbit;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Main started as Robolectric launches an activity, with the game clock on the paused main Looper and taps on the screen. */
class Game {
	final ActivityController<Main> controller;
	final Main main;

	Game() {
		this(Robolectric.buildActivity(Main.class).setup());
	}

	Game(ActivityController<Main> pController) {
		this.controller = pController;
		this.main = pController.get();
	}

	void run(long pMillis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(pMillis));
	}

	/** Runs the clock until the game-over menu shows. */
	void playUntilGameOver() {
		while (main.life > 0) {
			run(1000);
		}
	}

	/** A finger down then up where the camera point (x, y) shows on the screen. */
	void tap(float pX, float pY) {
		final DisplayMetrics screen = main.getResources().getDisplayMetrics();
		final float x = pX * screen.widthPixels / Main.CAMERA_WIDTH, y = pY * screen.heightPixels / Main.CAMERA_HEIGHT;
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			final MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
			main.dispatchTouchEvent(event);
			event.recycle();
		}
	}
}

/*
 * Drives Main through the Game helper: each test runs the paused main Looper for some
 * milliseconds, taps points given in camera coordinates, then reads Main's fields to check score,
 * lives, the life bar, the rabbits up, sounds and the child scene shown. Most tests begin with
 * 1050 ms, which at the 1.0 s timer period (read back in the last test) lets exactly one tick
 * pass.
 */
package com.galvetor.badrabbit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;

import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameplayTest {
	private final Game game = new Game();
	private final Main main = game.main;

	private void assertRabbitOnHole(AnimatedSprite pRabbit) {
		boolean onHole = false;
		for (Holes hole : main.mHoles) {
			// A rabbit sits 25 units above its hole's top-left corner; the |= over all 16 holes
			// passes if any one of them matches.
			onHole |= pRabbit.getX() == hole.x && pRabbit.getY() == hole.y - 25;
		}
		assertTrue(onHole);
		assertTrue(main.mScene.getTouchAreas().contains(pRabbit));
	}

	@Test
	public void eachTickScoresAndPutsUpARabbitThatCostsALife() {
		game.run(1050);
		assertEquals(1, main.score);
		assertEquals(24, main.life);
		// The bar's right end is 70 + 8 × life: 25 lives give 270, 24 give 262 and 23 give 254.
		assertEquals(262, main.bar_life.getX2(), 0);
		assertEquals("SCORE: 1", main.txt_score.getText());
		assertEquals(1, main.sptTarget.size());
		final AnimatedSprite first = main.sptTarget.getFirst();
		assertRabbitOnHole(first);
		assertTrue(main.backgroundMusic.isPlaying());

		game.run(1000);
		assertEquals(2, main.score);
		assertEquals(23, main.life);
		assertEquals(254, main.bar_life.getX2(), 0);
		assertEquals(1, main.sptTarget.size());
		assertFalse(main.mScene.getTouchAreas().contains(first));
		assertRabbitOnHole(main.sptTarget.getFirst());
	}

	@Test
	public void difficultyStepsFireOnceEachAndTheBarStopsAtItsOtherEnd() {
		game.run(1050);
		// Each tick adds 1, so the next tick takes score from 99 to 100, which raises rabbit_no to
		// 2 and shortens the period from 1.0 to 0.9 s.
		main.score = 99;
		game.run(1000);
		assertEquals(2, main.rabbit_no);
		assertEquals(0.9f, main.spriteTimerHandler.getTimerSeconds(), 1e-4);
		// Another full 0.9 s period at a score past the step must leave the period unchanged, so a
		// step fires once and not on every later tick.
		game.run(900);
		assertEquals(0.9f, main.spriteTimerHandler.getTimerSeconds(), 1e-4);
		main.score = 400;
		game.run(900);
		assertEquals(3, main.rabbit_no);
		assertEquals(0.8f, main.spriteTimerHandler.getTimerSeconds(), 1e-4);
		main.score = 600;
		game.run(800);
		game.run(700);
		assertEquals(4, main.rabbit_no);
		assertEquals(0.7f, main.spriteTimerHandler.getTimerSeconds(), 1e-4);
		assertTrue(main.sptTarget.size() >= 1 && main.sptTarget.size() <= 4);

		// Life is set far above 25 so the game cannot end during the 30 periods of 0.7 s that
		// follow; the bar's two ends must then meet.
		main.life = 100;
		game.run(30 * 700);
		assertEquals(main.bar_life.getX1(), main.bar_life.getX2(), 0);
	}

	@Test
	public void tappingARabbitHitsItOnce() {
		game.run(1050);
		final AnimatedSprite rabbit = main.sptTarget.getFirst();
		game.tap(rabbit.getX() + 10, rabbit.getY() + 10);
		assertFalse(rabbit.isVisible());
		// A hit adds 3 on top of the tick's 1 and gives back the life the tick took, so life is 25
		// and the bar is back at 270.
		assertEquals(1 + 3, main.score);
		assertEquals(25, main.life);
		assertEquals(270, main.bar_life.getX2(), 0);
		assertEquals(1, main.snd_hit.getPlayCount());
		final Vibrator vibrator = (Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE);
		assertEquals(75, shadowOf(vibrator).getMilliseconds());
	}

	@Test
	public void pauseStopsTimerAndMusicUntilResumeAndQuitFinishes() {
		game.run(1050);
		game.tap(20, 20);
		assertSame(main.mPauseScene, main.mScene.getChildScene());
		assertFalse(main.backgroundMusic.isPlaying());
		final AnimatedSprite rabbit = main.sptTarget.getFirst();
		// Five paused seconds must not tick: score stays 1 and the same rabbit stays up.
		game.run(5000);
		assertEquals(1, main.score);
		assertSame(rabbit, main.sptTarget.getFirst());

		game.tap(140, 235);
		assertNull(main.mScene.getChildScene());
		assertTrue(main.backgroundMusic.isPlaying());
		game.run(1000);
		assertEquals(2, main.score);

		game.tap(20, 20);
		game.tap(140, 255);
		assertTrue(main.isFinishing());
	}

	@Test
	public void gameOverStopsTheGameUntilReplay() {
		game.playUntilGameOver();
		final int score = main.score;
		assertTrue(main.mScene.getChildScene() instanceof MenuScene);
		assertEquals(1, main.snd_gameover.getPlayCount());
		game.run(3000);
		game.tap(20, 20);
		assertEquals(score, main.score);
		assertNotSame(main.mPauseScene, main.mScene.getChildScene());

		// Child 5 of the game-over menu is the replay item; the tap lands 5 units inside its
		// corner.
		final Sprite replay = (Sprite) main.mScene.getChildScene().getChild(5);
		game.tap(replay.getX() + 5, replay.getY() + 5);
		assertNull(main.mScene.getChildScene());
		assertEquals(0, main.score);
		assertEquals(25, main.life);
		game.run(1050);
		assertEquals(1, main.score);
		assertEquals(24, main.life);
		assertEquals(262, main.bar_life.getX2(), 0);
		assertEquals(1.0f, main.spriteTimerHandler.getTimerSeconds(), 0);
	}
}

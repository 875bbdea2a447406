package com.galvetor.badrabbit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the game with Robolectric as the phone, lets its clock run and prints what it shows. Run: mvn -q test -Dtest=Launch */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void play() {
		final Game game = new Game();
		final Main main = game.main;
		game.run(500);
		for (int second = 1; second <= 5; second++) {
			game.run(1000);
			System.out.printf("after %d.5 s: %s, life %d, rabbits up %d, music %s%n", second, main.txt_score.getText(), main.life,
					main.sptTarget.size(), main.backgroundMusic.isPlaying() ? "playing" : "stopped");
		}
	}
}

/*
 * Launches Main once and checks the scene set on the engine before any tick: 16 hole sprites found
 * by their texture region, the last hole's corner, the life bar's ends, the tappable buttons, the
 * starting texts and the music settings.
 */
package com.galvetor.badrabbit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startBuildsTheGameScene() {
		final Main main = new Game().main;
		assertEquals(main.mScene, main.getEngine().getScene());
		int holes = 0;
		for (int i = 0; i < main.mScene.getChildCount(); i++) {
			final Entity child = main.mScene.getChild(i);
			if (child instanceof Sprite && ((Sprite) child).getTextureRegion() == main.trHole) {
				holes++;
			}
		}
		assertEquals(16, holes);
		assertEquals(232, main.mHoles[15].x, 0);
		assertEquals(390, main.mHoles[15].y, 0);
		// The bar runs from 70 to 270 at the start, 200 units for 25 lives.
		assertEquals(70, main.bar_life.getX1(), 0);
		assertEquals(270, main.bar_life.getX2(), 0);
		assertTrue(main.mScene.getTouchAreas().containsAll(java.util.Arrays.asList(main.sptPause, main.sptFacebook, main.sptTwitter)));
		assertEquals("SCORE:           ", main.txt_score.getText());
		assertEquals("LIFE:", main.txt_life.getText());
		assertTrue(main.backgroundMusic.isLooping());
		assertEquals(0.25f, main.backgroundMusic.getVolume(), 0);
	}
}

/*
 * Checks Main's share buttons and ads against the stubbed Facebook, Leadbolt and browser: posts
 * are read back from EasyFacebook's static fields, tweets from the intents Robolectric records as
 * started, and ad requests from the ids each AdController stores. Game-over menu items are tapped
 * by their child index in the menu scene.
 */
package com.galvetor.badrabbit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.galvetor.facebook.EasyFacebook;

import java.util.Arrays;

import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SharingAndAdsTest {
	@Before
	public void forgetPosts() {
		// These fields are static and outlive a test, so they are cleared before each one.
		EasyFacebook.lastPost = null;
		EasyFacebook.posts = 0;
	}

	private static void tapMenuItem(Game pGame, int pIndex) {
		final Sprite item = (Sprite) pGame.main.mScene.getChildScene().getChild(pIndex);
		pGame.tap(item.getX() + 5, item.getY() + 5);
	}

	private static String openedUrl(Game pGame) {
		final Intent intent = shadowOf(pGame.main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertNull("one tap opens the browser once", shadowOf(pGame.main).getNextStartedActivity());
		return intent.getDataString();
	}

	@Test
	public void facebookButtonPostsTheGame() {
		final Game game = new Game();
		game.tap(230, 20);
		// The stub records a post only after LogIn(), so a count of 1 shows the tap logged in and
		// posted exactly once.
		assertEquals(1, EasyFacebook.posts);
		assertEquals("Bad Rabbit", EasyFacebook.lastPost[0]);
		assertEquals("FREE Android Game", EasyFacebook.lastPost[1]);
		assertTrue(EasyFacebook.lastPost[2].startsWith("The evil rabbits are back."));
		assertArrayEquals(new String[] { "https://store.example/apps/badrabbit", "https://images.example/badrabbit/icon.png" },
				Arrays.copyOfRange(EasyFacebook.lastPost, 3, 5));
	}

	@Test
	public void gameOverFacebookItemPostsTheScore() {
		final Game game = new Game();
		game.playUntilGameOver();
		tapMenuItem(game, 3);
		assertEquals(1, EasyFacebook.posts);
		assertEquals("BEAT MY SCORE: " + game.main.score, EasyFacebook.lastPost[1]);
	}

	@Test
	public void twitterOpensTheTweetFromTheGameAndFromGameOver() {
		final Game game = new Game();
		game.tap(280, 20);
		assertTrue(openedUrl(game).startsWith("https://twitter.com/intent/tweet?text=The evil rabbits are back."));
		game.playUntilGameOver();
		tapMenuItem(game, 4);
		// Item 4 of the game-over menu opens a tweet carrying the score text: with a score of 12
		// the URL contains "isSCORE: 12. Try".
		assertTrue(openedUrl(game).contains("is" + game.main.txt_score.getText() + ". Try"));
	}

	@Test
	public void adsLoadWhenOnline() {
		final Main main = new Game().main;
		// The first id comes from either of two sections, so the test accepts either one and then
		// expects the two start-ad ids after it.
		final String section = main.myController.getRequestedIds().get(0);
		assertTrue(section.equals("LEADBOLT_SECTION_ID_1") || section.equals("LEADBOLT_SECTION_ID_2"));
		assertEquals(Arrays.asList(section, "LEADBOLT_START_AD_ID_1", "LEADBOLT_START_AD_ID_2"), main.myController.getRequestedIds());
		assertEquals(Arrays.asList("LEADBOLT_SECTION_ID_3"), main.myController2.getRequestedIds());
	}

	@Test
	public void noAdIsAskedForOffline() {
		// Only create() runs here; connectivity is cleared before start() and resume(), and Game
		// then wraps this same controller rather than launching a new activity.
		final ActivityController<Main> controller = Robolectric.buildActivity(Main.class).create();
		final ConnectivityManager connectivity = (ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
		shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		shadowOf(connectivity).setActiveNetworkInfo(null);
		final Main main = new Game(controller.start().resume()).main;
		// With no network, both ad controllers stay null.
		assertNull(main.myController);
		assertNull(main.myController2);
	}
}

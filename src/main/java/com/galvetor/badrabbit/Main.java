/*
 * A portrait whack-a-rabbit game on AndEngine: onLoadEngine builds the 320x480 engine,
 * onLoadResources fills texture atlases, sounds and music, and onLoadScene lays out the board and
 * starts a repeating timer. Each timer tick adds a point, may raise the level and shorten the
 * interval, removes the previous tick's rabbits and spawns new ones, each costing life, and
 * tapping a rabbit gives points and life back. Score, life, speed, rabbit_no, bar_life and
 * sptTarget are shared between the timer callback, the touch handlers and the pause, game-over and
 * replay paths. Resources must be loaded before onLoadScene, since every sprite uses the regions
 * created there.
 */
package com.galvetor.badrabbit;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Vibrator;

import com.galvetor.facebook.EasyFacebook;
import com.ads.AdController;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Random;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.primitive.Line;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.scene.menu.item.IMenuItem;
import org.anddev.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class Main extends BaseGameActivity implements MenuScene.IOnMenuItemClickListener {
	/**
	 * Round state reset by initialised(); life starts at 25, each spawned rabbit costs decLife and
	 * each hit earns incScoreHit points.
	 */
	int score, life, rabbit_no, incScore, incScoreHit, decLife;
	/**
	 * One entry per board hole, filled by placeHole in row order, so index 0 is the top-left hole
	 * and 15 the bottom-right.
	 */
	Holes mHoles[] = new Holes[16];
	/**
	 * speed is the spawn timer's interval in seconds; it starts at 1.0 and drops by 0.1 per level.
	 */
	float speed = 1.0f,before_speed;	
	
	// ===========================================================
	// Constants
	// ===========================================================

	public static final int CAMERA_WIDTH = 320;
	public static final int CAMERA_HEIGHT = 480;
	
	// ===========================================================
	// Fields
	// ===========================================================

	public Camera mCamera;
	public BitmapTextureAtlas btaBackground,btaCharacter,btaBanner,btaPauseScene,btaGameOverScene;
	public TextureRegion trBackground, trHole, trBanner,trPlay,trPause,trTwitter,trFacebook, trPauseScene,trTxtPause, trTxtResume, trTxtQuit,trTxtGameover,trReplayBtn,trSadSmiley;	
	TiledTextureRegion trRabbit1,trRabbit2;
	
	/**
	 * Repeating timer that drives every spawn; pausing it freezes play while the scene keeps
	 * drawing.
	 */
	public PauseableTimerHandler spriteTimerHandler;
	/**
	 * Rabbits spawned on the current tick; the next tick detaches and unregisters them all before
	 * spawning more.
	 */
	public LinkedList<AnimatedSprite> sptTarget;
	public Sprite sptPlay,sptPause,sptTwitter,sptFacebook, sptPauseScene,sptTxtPause, sptTxtResume, sptTxtQuit,sptTxtGameover,sptBanner;
	
	public Music backgroundMusic;
	public Sound snd_hit,snd_gameover;
	public Scene mScene;
	public Engine mEngine;
	public MenuScene mPauseScene; 
	
	public Font mFont;
	public BitmapTextureAtlas mFontTexture;
	
	public ChangeableText txt_score, txt_life, txt_finalscore;
	
	/**
	 * Life bar whose right end tracks life at 8 px per point: 25 life gives 200 px, from x 70 to
	 * 270.
	 */
	Line bar_life;
	boolean flag_pause = false;
	
	// ===========================================================
	// Leadbolt
	// ===========================================================
	
	public AdController myController;
	public AdController myController2;
	/**
	 * Gates ad loading in onLoadComplete together with a network check.
	 */
	private Boolean showAd = true;
		
	@Override
	public Engine onLoadEngine(){
		// The camera matches the constant 320x480 size, and FillResolutionPolicy stretches that
		// view over the whole screen.
		this.mCamera = new Camera(0,0,CAMERA_WIDTH,CAMERA_HEIGHT);		
		// Sound and music are enabled here because onLoadResources creates sounds and music
		// through the engine's sound and music managers.
		this.mEngine = new Engine(new EngineOptions(true,EngineOptions.ScreenOrientation.PORTRAIT, new FillResolutionPolicy(), this.mCamera).setNeedsSound(true).setNeedsMusic(true));
		return this.mEngine;
	}

	@Override
	public void onLoadResources() {
		//Background
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");	
		// Each atlas packs several images at fixed pixel offsets; the offsets must not overlap and
		// must fit inside the atlas size, or images would bleed into each other.
		this.btaBackground = new BitmapTextureAtlas(512, 512, TextureOptions.DEFAULT);
		this.trBackground = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.btaBackground, this, "background.jpg", 0, 0);
		// The atlas is handed to the texture manager only after all its regions are created, so
		// every image is in it when it is loaded.
		this.mEngine.getTextureManager().loadTexture(this.btaBackground);
		
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");	
		this.btaBanner = new BitmapTextureAtlas(512, 512, TextureOptions.DEFAULT);
		this.trBanner = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.btaBanner, this, "banner.png", 0, 0);
		// Play, pause and the two share icons sit below the banner from y 62 on, in the same
		// 512x512 atlas.
		this.trPlay = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.btaBanner, this, "play.png", 0,62);
		this.trPause = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.btaBanner, this, "pause.png", 129, 62);
		this.trFacebook = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.btaBanner, this, "facebook.png", 258, 62);
		this.trTwitter = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.btaBanner, this, "twitter.png", 0, 191);
		this.mEngine.getTextureManager().loadTexture(this.btaBanner);
		
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");	
		this.btaCharacter = new BitmapTextureAtlas(256,256,TextureOptions.DEFAULT);
		this.trHole = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.btaCharacter, this, "hole_empty.png",0,0);
		// Both rabbit sheets are 4 frames in one row; createTarget plays these frames once when a
		// rabbit pops up.
		this.trRabbit1 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.btaCharacter, this, "anim_rabbit_1.png",47,0,4,1);
		this.trRabbit2 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.btaCharacter, this, "anim_rabbit_2.png",0,51,4,1);
		this.mEngine.getTextureManager().loadTexture(this.btaCharacter);
		
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		this.btaPauseScene = new BitmapTextureAtlas(512, 512, TextureOptions.DEFAULT);
		this.trPauseScene = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.btaPauseScene, this, "pause_screen.png", 0,0);
		this.trTxtPause = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.btaPauseScene, this, "txt_pause.png", 281, 0);
		this.trTxtResume = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.btaPauseScene, this, "resume.png", 0, 201);
		this.trTxtQuit = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.btaPauseScene, this, "quit.png", 0, 280);
		this.mEngine.getTextureManager().loadTexture(this.btaPauseScene);

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		this.btaGameOverScene = new BitmapTextureAtlas(1024, 512, TextureOptions.DEFAULT);
		this.trSadSmiley = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.btaGameOverScene, this, "sad-red.png", 0, 0);
		this.trReplayBtn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.btaGameOverScene, this, "replay.png", 200, 0);
		this.trTxtGameover = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.btaGameOverScene, this, "GameOver.png", 329, 0);	
		this.mEngine.getTextureManager().loadTexture(this.btaGameOverScene);
		
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("font/");
		this.mFontTexture = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// A 20 px bold white font drawn into its own atlas; it must be loaded through both the
		// texture and font managers before ChangeableText can use it.
		this.mFont = new Font(this.mFontTexture,Typeface.create(Typeface.DEFAULT, Typeface.BOLD),20,true,Color.WHITE);
		this.mEngine.getTextureManager().loadTexture(this.mFontTexture);
		this.mEngine.getFontManager().loadFont(this.mFont);		
		
		SoundFactory.setAssetBasePath("mfx/");
		try {
			// Failures are only printed, so if an asset fails to load the sound field stays null
			// and later play() calls would have nothing to play.
			this.snd_hit = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "ouch.mp3");			
			this.snd_gameover = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(),this, "oh-no-gameover.mp3");
		} catch (final IllegalStateException e) {
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}

		MusicFactory.setAssetBasePath("mfx/");
		try{				
			this.backgroundMusic = MusicFactory.createMusicFromAsset(this.mEngine.getMusicManager(), this, "action-music.wav");	
		    this.backgroundMusic.setLooping(true);
		    // Music loops for the whole session at a quarter of its initial volume.
		    this.backgroundMusic.setVolume(backgroundMusic.getVolume()/4);			    
		} catch (final IllegalStateException e) {
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public Scene onLoadScene() {
		this.mScene = new Scene();
				
        // The background is a sprite background, so it is drawn behind every attached child.
        SpriteBackground bg = new SpriteBackground(new Sprite(0, 0, trBackground));
        this.mScene.setBackground(bg);
                        
        // initialised() queues a runnable on the update thread; it runs on a later update pass,
        // after the life bar below has been created, and replaces that bar and starts the music.
        initialised();
        placeBanner();
        placeButton();
        placeHole();        
        
        // The list must exist before showRabbit, since the first tick iterates it.
        sptTarget = new LinkedList<AnimatedSprite>();
        showRabbit();

        // A 25 px thick horizontal line whose length shows life; createTarget and the rabbit touch
        // handlers move its right end.
        bar_life = new Line(70, 68, 270, 68,25);
		bar_life.setColor(0.25f, 0.86f, 0);
		mScene.attachChild(bar_life);
        
        // The trailing spaces reserve room in the text buffer so longer scores fit when setText is
        // called later.
        txt_score = new ChangeableText(45, 15, this.mFont, "SCORE:           ");
        this.mScene.attachChild(txt_score);
        txt_life = new ChangeableText(15, 55, this.mFont, "LIFE:");
        this.mScene.attachChild(txt_life);
  
        // Binding keeps a touch sequence on the area where it started, so move and up events go to
        // the same sprite.
        this.mScene.setTouchAreaBindingEnabled(true);
        
        return this.mScene;
	}
	
	@Override
	public void onLoadComplete() {
		// The ad controllers are created on the UI thread, since they work with Android views,
		// while this callback comes from the engine's loading.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(hasConnection()&&showAd==true){
					Random random = new Random();
					String leadbolt_app_ad;
					// One of two section IDs is chosen with even odds for the first controller;
					// the second controller always uses a third ID.
					if(random.nextBoolean())
						leadbolt_app_ad = "LEADBOLT_SECTION_ID_1";
					else
						leadbolt_app_ad = "LEADBOLT_SECTION_ID_2";
						
					myController = new AdController(Main.this, leadbolt_app_ad); 
		    		myController.loadAd(); 
		    		myController.loadStartAd("LEADBOLT_START_AD_ID_1", "LEADBOLT_START_AD_ID_2");	
		    		myController2 = new AdController(Main.this, "LEADBOLT_SECTION_ID_3"); 
		    		myController2.loadAd(); 		    		
				}
			}
		});	
	}
	
	/**
	 * Resets all round state for the first game and for replay; the life bar is rebuilt on the
	 * update thread so the scene graph is not changed during a draw.
	 */
	private void initialised(){	
		this.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {				
				Main.this.mScene.detachChild(bar_life);
		        bar_life = new Line(70, 68, 270, 68,25);
				bar_life.setColor(0.25f, 0.86f, 0);
				mScene.attachChild(bar_life);
				// Music starts only once this runnable runs, which also restarts it after a
				// replay.
				backgroundMusic.play();
			}
		});		
		
		score = 0;
		life = 25;
		rabbit_no = 1;
		incScore = 1;
		incScoreHit = 3;
		decLife = 1;	
		speed = 1.0f;			
	}
	
	private void placeBanner(){
		sptBanner = new Sprite(0, 0, this.trBanner);
        this.mScene.attachChild(sptBanner);		        
	}
	
	private void placeButton(){
		//Pause Button
		sptPause = new Sprite(10, 10, this.trPause){
    		@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {	    			
    			// Only the down action pauses, so one tap opens exactly one pause scene.
    			if(!pSceneTouchEvent.isActionDown()) return true;
    			pauseGame();	    			
    			return true;
			}
    	};
    	sptPause.setWidth(35);
    	sptPause.setHeight(35);
    	this.mScene.attachChild(sptPause);
    	this.mScene.registerTouchArea(sptPause);
    	
    	sptFacebook = new Sprite(220, 10, this.trFacebook){
    		@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
    			if(!pSceneTouchEvent.isActionDown()) return false;
    			// A new EasyFacebook helper is made on each tap; it logs in, then posts a fixed
    			// promotional message.
    			EasyFacebook fb = new EasyFacebook("FACEBOOK_APP_ID",Main.this);
    			fb.LogIn();
    	    	fb.PostStatus("Bad Rabbit", "FREE Android Game", "The evil rabbits are back. They have taken all the carrots on planet earth and hidden them in their coneys.But they did not count on you to foil their plans.You've been approached to save the earth from these evil rabbits by conquering back all the carrots. YOU HAVE TO MAKE THEM PAY THE PRICE of messing with the wrong planet.", "https://store.example/apps/badrabbit", "https://images.example/badrabbit/icon.png");	
    			return false;
			}
    	};
    	sptFacebook.setWidth(35);
    	sptFacebook.setHeight(35);
    	this.mScene.attachChild(sptFacebook);
    	this.mScene.registerTouchArea(sptFacebook);
    	
    	sptTwitter = new Sprite(270, 10, this.trTwitter){
    		@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {    			
    			if(!pSceneTouchEvent.isActionDown()) return true;
    			String tweetUrl = "https://twitter.com/intent/tweet?text=The evil rabbits are back. YOU HAVE TO MAKE THEM PAY THE PRICE of messing with the wrong planet.&url=http://link.example/badrabbit";
    		    Uri uri = Uri.parse(tweetUrl);
    		    // The tweet URL opens in whatever app handles ACTION_VIEW for it, normally a
    		    // browser.
    		    startActivity(new Intent(Intent.ACTION_VIEW, uri));	    		    
    			return true;
			}
    	};
    	sptTwitter.setWidth(35);
    	sptTwitter.setHeight(35);
    	this.mScene.attachChild(sptTwitter);
    	this.mScene.registerTouchArea(sptTwitter);
	}
	
	/**
	 * Lays out 16 holes in a 4x4 grid, 64 px apart across and 60 px down: hole 1 is at (40,210),
	 * hole 4 at (232,210), and hole 5 wraps to (40,270); the rows are at 210, 270, 330 and 390.
	 */
	private void placeHole(){		
		int num_hole = 16;		
		float x = 40;
		float y = 210;		
        for (int i = 1; i <= num_hole; i++) {            
        	Sprite hole = new Sprite(x,y,this.trHole);        	        
            this.mScene.attachChild(hole);            
            // Holes records the 1-based hole number and position; createTarget reads x and y from
            // it.
            mHoles[i-1] = new Holes(i, x,y);            
            x += 64;    
            if(i%4 == 0){
                x = 40;
                y += 60;
            }
        }		
		
	}	
	
	private void showRabbit(){
		// The callback runs every speed seconds; it adds one point per tick whether or not the
		// player hits anything.
		spriteTimerHandler = new PauseableTimerHandler(speed, true, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
            	score = score + incScore;
            	// Levels rise at 100, 300 and 500 points, each raising rabbit_no by one and
            	// cutting the interval by 0.1 s: for example, the tick that reaches 100 sets level
            	// 2 and 0.9 s. The else-if chain allows at most one level step per tick.
            	if(score>=100&&rabbit_no==1){
            		rabbit_no = 2;
            		speed = speed - 0.1f;
            	}else if(score>=300&&rabbit_no==2){
            		rabbit_no = 3;
            		speed = speed - 0.1f;
            	}else if(score>=500&&rabbit_no==3){
            		rabbit_no = 4;
            		speed = speed - 0.1f;
            	}else if(score>=800){
            		
            	}
            		// The new interval is applied to the running timer on every tick, so a level
            		// change takes effect from the next tick.
            		spriteTimerHandler.setTimerSeconds(speed);            		
            		Iterator<AnimatedSprite> _targets = sptTarget.iterator();
                	while (_targets.hasNext()) {
                		AnimatedSprite _target = _targets.next();
                		Main.this.mScene.detachChild(_target);
                		Main.this.mScene.unregisterTouchArea(_target);
                		// Removing through the iterator avoids a ConcurrentModificationException
                		// while the list is cleared.
                		_targets.remove();
                	}
            		Random generator = new Random();
            		// Spawns between 1 and rabbit_no rabbits: at level 3, nextInt(3)+1 gives 1, 2
            		// or 3.
            		int rand_rabbit = generator.nextInt(rabbit_no)+1;
            		for(int i=0;i<rand_rabbit;i++){
            			createTarget();
            		}
            		// Checked after spawning, because each spawn has already taken its life.
            		checkGameOver();
            }
        });
        getEngine().registerUpdateHandler(spriteTimerHandler);
	}
		
	/**
	 * Spawns one rabbit at a random hole; life is charged at spawn, and a hit refunds it.
	 */
	public void createTarget() {			       	
		life = life - decLife;
		// The bar shrinks 8 px per spawn unless it has already collapsed to zero length or decLife
		// is zero.
		if(bar_life.getX1()!=bar_life.getX2()&&decLife!=0){
			bar_life.setPosition(bar_life.getX1(),bar_life.getY1(),bar_life.getX2()-8,bar_life.getY2());
		}		
    	Random generator = new Random();
    	// Holes are drawn independently for each spawn, so two rabbits in one tick can land on the
    	// same hole.
    	int rI = generator.nextInt(16);
    	AnimatedSprite tmpTarget;
    	if(generator.nextInt(2)==1){
    		// Drawn 25 px above the hole's corner so the rabbit appears to rise out of it; the
    		// sprite sheet is chosen with even odds.
    		tmpTarget = new AnimatedSprite(mHoles[rI].x,mHoles[rI].y-25,this.trRabbit1){
            	@Override
            	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
            		// The hit rabbit is hidden and shrunk rather than detached here, because the
            		// next tick detaches and unregisters every spawned rabbit.
            		setVisible(false);
            		this.setScale(0.0001f);
            		score+=incScoreHit;
            		// Life and the bar are refunded only while life is at most 25, adding 8 px per
            		// point just as a spawn removes it.
            		if(life<=25){
            			life+=decLife;            			
            			bar_life.setPosition(bar_life.getX1(),bar_life.getY1(),
            					bar_life.getX2()+8,bar_life.getY2());            			
            		}
            		snd_hit.play();
            		vibrate(75);
            		return false;
            	}
            };
    	}else{
    		tmpTarget = new AnimatedSprite(mHoles[rI].x,mHoles[rI].y-25,this.trRabbit2){
            	@Override
            	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
            		setVisible(false);
            		this.setScale(0.0001f);
            		score+=incScoreHit;
            		if(life<=25){
            			life+=decLife;
            			bar_life.setPosition(bar_life.getX1(),bar_life.getY1(),
            					bar_life.getX2()+8,bar_life.getY2());            			
            		}            		
            		snd_hit.play();
            		vibrate(75);
            		return false;
            	}
            };    	
    	}  	
    	// Plays the four frames once at 50 ms each, about 200 ms, and then stays on the last
    	// frame.
    	tmpTarget.animate(50, false);    	    	    	
    	this.mScene.attachChild(tmpTarget);
    	this.mScene.registerTouchArea(tmpTarget);
    	sptTarget.add(tmpTarget);
        // The score label is refreshed only here, so a hit's points appear on the next spawn.
        txt_score.setText("SCORE: " + Integer.toString(score));
	}
	
	public void checkGameOver(){
		// On the first tick that takes life to zero or below, spawning stops and the game-over
		// panel opens as a child scene.
		if(life<=0){
			spriteTimerHandler.pause();
			snd_gameover.play();
			// The flags leave the main scene drawing and updating underneath but block its
			// touches, so rabbits and buttons cannot be tapped behind the panel.
			mScene.setChildScene(gameoverScene(), false, false, true);
		}
	}
	
	/**
	 * Opens the pause panel, then stops the music and the spawn timer; resumeGame undoes each
	 * step.
	 */
	public void pauseGame(){
        mScene.setChildScene(PauseScene(), false, false, true);
        backgroundMusic.pause();
        spriteTimerHandler.pause();
	}
	
	public void resumeGame(){
        // Clearing the child scene gives touches back to the main scene before the timer restarts.
        mScene.clearChildScene();
        spriteTimerHandler.resume();
        backgroundMusic.resume();
	}	
	
	 /**
	  * A new panel is built on each pause, centred on the camera: x is 160 minus half the panel
	  * width.
	  */
	 public MenuScene PauseScene()
	    {	        
		    mPauseScene = new MenuScene(mCamera);
		    
		    int x = (int)(mCamera.getWidth()/2.0f-this.trPauseScene.getWidth()/2);
			int y = (int)(mCamera.getHeight()/2.0f-this.trPauseScene.getHeight()/2);
			
			final Sprite pausedSprite = new Sprite(x, y, this.trPauseScene);
	        mPauseScene.attachChild(pausedSprite); 
	        
	        Sprite txtPause = new Sprite(pausedSprite.getX()+85, pausedSprite.getY()+40, this.trTxtPause);
	        mPauseScene.attachChild(txtPause);
                
	        Sprite txtResume = new Sprite(pausedSprite.getX()+110, pausedSprite.getY()+90, this.trTxtResume){
	    		@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
	    			// Resume reacts to any touch action on its sprite, not only the down event.
	    			resumeGame();    			
					return true;
				}
	    	}; 
	    	mPauseScene.attachChild(txtResume);
	    	mPauseScene.registerTouchArea(txtResume);
	    	
	    	Sprite txtQuit = new Sprite(pausedSprite.getX()+110, pausedSprite.getY()+110, this.trTxtQuit){
	    		@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
	    			// Quit closes the activity and then ends the whole process.
	    			finish();
					android.os.Process.killProcess(android.os.Process.myPid()); 
					return false;
				}
	    	};             
	        mPauseScene.attachChild(txtQuit);
	        mPauseScene.registerTouchArea(txtQuit);
	        
	    	mPauseScene.setBackgroundEnabled(false);	    		    	        
	        return mPauseScene;	        
	    }
	 
	 /**
	  * Uses the pause panel image as its frame and adds five menu items, IDs 1 to 5; the click
	  * listener handles only ID 5.
	  */
	 private MenuScene gameoverScene(){
		    MenuScene gameOver = new MenuScene(mCamera);
		    int x = (int)(mCamera.getWidth()/2.0f-this.trPauseScene.getWidth()/2);
			int y = (int)(mCamera.getHeight()/2.0f-this.trPauseScene.getHeight()/2);

			final Sprite pausedSprite = new Sprite(x, y, this.trPauseScene);
			gameOver.attachChild(pausedSprite); 	    
			
	        final SpriteMenuItem sptSadSmiley = new SpriteMenuItem(1,this.trSadSmiley);
	        // Each item is scaled to 0.4 about its top-left corner, so setPosition fixes where the
	        // shrunken image's corner lands.
	        sptSadSmiley.setPosition(x+20,y+20);
	        sptSadSmiley.setScale(0.4f);
	        sptSadSmiley.setScaleCenter(0,0);
	        
	        gameOver.addMenuItem(sptSadSmiley);	    
	    
	        final SpriteMenuItem sptTxtGameover = new SpriteMenuItem(2,this.trTxtGameover);       
	        sptTxtGameover.setPosition(x+100,y-10);
	        sptTxtGameover.setScale(0.4f);
	        sptTxtGameover.setScaleCenter(0,0);
	        
	        gameOver.addMenuItem(sptTxtGameover);	     
	    
	        final SpriteMenuItem sptFacebook = new SpriteMenuItem(3,this.trFacebook){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if(!pSceneTouchEvent.isActionDown()) return false;
					EasyFacebook fb = new EasyFacebook("FACEBOOK_APP_ID",Main.this);
					fb.LogIn();
			    	// The share text includes the score label, which already holds the "SCORE: "
			    	// prefix.
			    	fb.PostStatus("Bad Rabbit", "BEAT MY " + txt_score.getText(), "Download the game at Play Store and try to beat me!The evil rabbits are back. They have taken all the carrots on planet earth and hidden them in their coneys.", "https://store.example/apps/badrabbit", "https://images.example/badrabbit/icon.png");
					return false;
				}	        	
	        };    
	        sptFacebook.setPosition(x+35,y+120);
	        sptFacebook.setScale(0.4f);
	        sptFacebook.setScaleCenter(0,0);
	        
	        gameOver.addMenuItem(sptFacebook);
	    
	        final SpriteMenuItem sptTwitter = new SpriteMenuItem(4,this.trTwitter){
	    		@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if(!pSceneTouchEvent.isActionDown()) return true;
					// The current score label is joined into the tweet text before the URL is
					// parsed.
					String tweetUrl = "https://twitter.com/intent/tweet?text=My score on Bad Rabbit is"+txt_score.getText()+". Try to beat me on&url=http://link.example/badrabbit";
					Uri uri = Uri.parse(tweetUrl);
					startActivity(new Intent(Intent.ACTION_VIEW, uri));
					return true;
				}	        	
	        };        
	        sptTwitter.setPosition(x+115,y+120);
	        sptTwitter.setScale(0.4f);
	        sptTwitter.setScaleCenter(0,0);
	        
	        gameOver.addMenuItem(sptTwitter);
	    	
	        // Item ID 5 is the replay button that onMenuItemClicked acts on.
	        final SpriteMenuItem sptReplay = new SpriteMenuItem(5,this.trReplayBtn);             
	        sptReplay.setPosition(x+195,y+120);
	        sptReplay.setScale(0.4f);
	        sptReplay.setScaleCenter(0,0);
	        
	        gameOver.addMenuItem(sptReplay);
	      
	    	gameOver.setBackgroundEnabled(false);		        		 
		    // Menu clicks go to onMenuItemClicked; the share items handle their own touches in
		    // onAreaTouched.
		    gameOver.setOnMenuItemClickListener(this);	     
	        return gameOver;	        
	    }	 

	@Override
	public boolean onMenuItemClicked(final MenuScene pMenuScene, final IMenuItem pMenuItem, final float pMenuItemLocalX, final float pMenuItemLocalY) {
		boolean handled = false;
		switch(pMenuItem.getID()) {
		// Replay resets the state first, then removes the game-over panel and restarts the paused
		// timer, so the next tick runs with a fresh score and full life.
		case 5:			
			handled = true;
			initialised();	
			mScene.clearChildScene();
			spriteTimerHandler.resume();			
		default:
		}
		return handled;
	}	
	
	public void vibrate(long duration){
		// The VIBRATOR_SERVICE call works only if the app holds Android's VIBRATE permission.
		Vibrator vibrator = (Vibrator) this.getSystemService(this.VIBRATOR_SERVICE);
		vibrator.vibrate(duration);
	}
	
	/**
	 * Returns true if Wi-Fi, mobile data or the active network reports connected, checked in that
	 * order; it is false only when all three are missing or disconnected.
	 */
	public boolean hasConnection(){
        boolean result = true;
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
                 
        NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiNetwork == null || !wifiNetwork.isConnected()) {
            NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobileNetwork == null || !mobileNetwork.isConnected()) {
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                if (activeNetwork == null || !activeNetwork.isConnected()) {
                    result = false;
                }
            }
        }
        return result;  
	} 

}

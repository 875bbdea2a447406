// Stand-in for AndEngine GLES1's Scene (no registry serves it): children, background, touch areas and a child scene.
package org.anddev.andengine.entity.scene;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private final List<Sprite> mTouchAreas = new ArrayList<Sprite>();
	private SpriteBackground mBackground;
	private boolean mBackgroundEnabled = true, mChildSceneModalTouch, mTouchAreaBindingEnabled;
	private Scene mChildScene;
	private Sprite mBoundTouchArea;

	public Scene() {
		super(0, 0);
	}

	public void setBackground(SpriteBackground pBackground) {
		this.mBackground = pBackground;
	}

	public void setBackgroundEnabled(boolean pEnabled) {
		this.mBackgroundEnabled = pEnabled;
	}

	public void registerTouchArea(Sprite pTouchArea) {
		this.mTouchAreas.add(pTouchArea);
	}

	public void unregisterTouchArea(Sprite pTouchArea) {
		this.mTouchAreas.remove(pTouchArea);
	}

	public List<Sprite> getTouchAreas() {
		return this.mTouchAreas;
	}

	public void setChildScene(Scene pChildScene, boolean pModalDraw, boolean pModalUpdate, boolean pModalTouch) {
		this.mChildScene = pChildScene;
		this.mChildSceneModalTouch = pModalTouch;
	}

	public void clearChildScene() {
		this.mChildScene = null;
	}

	public Scene getChildScene() {
		return this.mChildScene;
	}

	/** With binding, move and up events go to the area that handled the down event. */
	public void setTouchAreaBindingEnabled(boolean pEnabled) {
		this.mTouchAreaBindingEnabled = pEnabled;
	}

	/** Gives the event to the bound area, then to the child scene, else to the touch areas under it, the last registered first, until one handles it. */
	public boolean onSceneTouchEvent(TouchEvent pEvent) {
		final Sprite bound = this.mBoundTouchArea;
		if (bound != null && !pEvent.isActionDown()) {
			if (pEvent.isActionUp()) {
				this.mBoundTouchArea = null;
			}
			if (onAreaTouched(pEvent, bound, bound.convertSceneToLocalCoordinates(pEvent.getX(), pEvent.getY()))) {
				return true;
			}
		}
		final Scene childScene = this.mChildScene;
		if (childScene != null) {
			final boolean handled = childScene.onSceneTouchEvent(pEvent);
			if (handled || this.mChildSceneModalTouch) {
				return handled;
			}
		}
		final List<Sprite> touchAreas = new ArrayList<Sprite>(this.mTouchAreas);
		Collections.reverse(touchAreas);
		for (Sprite touchArea : touchAreas) {
			final float[] local = touchArea.convertSceneToLocalCoordinates(pEvent.getX(), pEvent.getY());
			if (local[0] >= 0 && local[1] >= 0 && local[0] < touchArea.getWidth() && local[1] < touchArea.getHeight()
					&& onAreaTouched(pEvent, touchArea, local)) {
				if (this.mTouchAreaBindingEnabled && pEvent.isActionDown()) {
					this.mBoundTouchArea = touchArea;
				}
				return true;
			}
		}
		return false;
	}

	protected boolean onAreaTouched(TouchEvent pEvent, Sprite pTouchArea, float[] pLocal) {
		return pTouchArea.onAreaTouched(pEvent, pLocal[0], pLocal[1]);
	}
}

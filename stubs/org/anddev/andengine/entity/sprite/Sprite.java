// Stand-in for AndEngine GLES1's Sprite (no registry serves it): a texture region's size, scaled around a centre; a touch area.
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Sprite extends Entity {
	private final TextureRegion mTextureRegion;
	private float mWidth, mHeight, mScale = 1, mScaleCenterX, mScaleCenterY;
	private boolean mScaleCenterSet;

	public Sprite(float pX, float pY, TextureRegion pTextureRegion) {
		super(pX, pY);
		this.mTextureRegion = pTextureRegion;
		this.mWidth = pTextureRegion.getWidth();
		this.mHeight = pTextureRegion.getHeight();
	}

	public TextureRegion getTextureRegion() {
		return this.mTextureRegion;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public void setWidth(float pWidth) {
		this.mWidth = pWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}

	public void setHeight(float pHeight) {
		this.mHeight = pHeight;
	}

	public void setScale(float pScale) {
		this.mScale = pScale;
	}

	/** The point, relative to the sprite, that scaling keeps in place; the middle unless set. */
	public void setScaleCenter(float pScaleCenterX, float pScaleCenterY) {
		this.mScaleCenterX = pScaleCenterX;
		this.mScaleCenterY = pScaleCenterY;
		this.mScaleCenterSet = true;
	}

	/** A scene point relative to the unscaled sprite. */
	public float[] convertSceneToLocalCoordinates(float pX, float pY) {
		final float centerX = this.mScaleCenterSet ? this.mScaleCenterX : this.mWidth / 2;
		final float centerY = this.mScaleCenterSet ? this.mScaleCenterY : this.mHeight / 2;
		return new float[] { centerX + (pX - this.mX - centerX) / this.mScale, centerY + (pY - this.mY - centerY) / this.mScale };
	}

	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}

// Stand-in for AndEngine GLES1's Camera (no registry serves it): the visible part of the scene.
package org.anddev.andengine.engine.camera;

public class Camera {
	private final float mX, mY, mWidth, mHeight;

	public Camera(float pX, float pY, float pWidth, float pHeight) {
		this.mX = pX;
		this.mY = pY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}

	/** Converts a point of a screen that the camera fills to scene coordinates. */
	public float[] convertSurfaceToSceneCoordinates(float pSurfaceX, float pSurfaceY, int pSurfaceWidth, int pSurfaceHeight) {
		return new float[] { this.mX + pSurfaceX * this.mWidth / pSurfaceWidth, this.mY + pSurfaceY * this.mHeight / pSurfaceHeight };
	}
}

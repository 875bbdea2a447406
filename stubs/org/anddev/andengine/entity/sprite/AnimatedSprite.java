// Stand-in for AndEngine GLES1's AnimatedSprite (no registry serves it): as large as one tile; its frames are only drawn.
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class AnimatedSprite extends Sprite {
	public AnimatedSprite(float pX, float pY, TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion);
		setWidth(pTiledTextureRegion.getTileWidth());
		setHeight(pTiledTextureRegion.getTileHeight());
	}

	/** Nothing is drawn, so the frames are not stepped. */
	public void animate(long pFrameDurationEach, boolean pLoop) {
	}
}

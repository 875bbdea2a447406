// Stand-in for AndEngine GLES1's TextureManager (no registry serves it): a plain holder of the loaded atlases.
package org.anddev.andengine.opengl.texture;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureManager {
	private final List<BitmapTextureAtlas> mTextures = new ArrayList<BitmapTextureAtlas>();

	public void loadTexture(BitmapTextureAtlas pTexture) {
		this.mTextures.add(pTexture);
	}
}

// Stand-in for AndEngine GLES1's FontManager (no registry serves it): a plain holder of the loaded fonts.
package org.anddev.andengine.opengl.font;

import java.util.ArrayList;
import java.util.List;

public class FontManager {
	private final List<Font> mFonts = new ArrayList<Font>();

	public void loadFont(Font pFont) {
		this.mFonts.add(pFont);
	}
}

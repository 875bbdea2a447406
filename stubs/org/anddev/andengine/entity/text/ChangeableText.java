// Stand-in for AndEngine GLES1's ChangeableText (no registry serves it): text that cannot grow past its first length.
package org.anddev.andengine.entity.text;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.opengl.font.Font;

public class ChangeableText extends Entity {
	private final int mCharactersMaximum;
	private String mText;

	public ChangeableText(float pX, float pY, Font pFont, String pText) {
		super(pX, pY);
		this.mCharactersMaximum = pText.length();
		this.mText = pText;
	}

	/** Text longer than the first text is cut. */
	public void setText(String pText) {
		this.mText = pText.length() > this.mCharactersMaximum ? pText.substring(0, this.mCharactersMaximum) : pText;
	}

	public String getText() {
		return this.mText;
	}
}

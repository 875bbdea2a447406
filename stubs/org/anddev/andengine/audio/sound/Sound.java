// Stand-in for AndEngine GLES1's Sound (no registry serves it): counts its plays; a device plays the sound.
package org.anddev.andengine.audio.sound;

public class Sound {
	private int mPlayCount;

	public void play() {
		this.mPlayCount++;
	}

	public int getPlayCount() {
		return this.mPlayCount;
	}
}

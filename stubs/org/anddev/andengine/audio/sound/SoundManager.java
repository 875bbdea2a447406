// Stand-in for AndEngine GLES1's SoundManager (no registry serves it): a plain holder; a device plays the sounds.
package org.anddev.andengine.audio.sound;

public class SoundManager {
}

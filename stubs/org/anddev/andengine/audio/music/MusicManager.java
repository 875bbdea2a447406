// Stand-in for AndEngine GLES1's MusicManager (no registry serves it): a plain holder; a device plays the music.
package org.anddev.andengine.audio.music;

public class MusicManager {
}

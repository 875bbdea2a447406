// Stand-in for AndEngine GLES1's FillResolutionPolicy (no registry serves it): the camera is stretched over the whole screen.
package org.anddev.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}

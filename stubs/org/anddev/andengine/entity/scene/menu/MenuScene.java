// Stand-in for AndEngine GLES1's MenuScene (no registry serves it): reports an up event on a menu item that its own
// handler left unhandled to the listener.
package org.anddev.andengine.entity.scene.menu;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.menu.item.IMenuItem;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;

public class MenuScene extends Scene {
	public interface IOnMenuItemClickListener {
		boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY);
	}

	private IOnMenuItemClickListener mOnMenuItemClickListener;

	public MenuScene(Camera pCamera) {
	}

	public void addMenuItem(IMenuItem pMenuItem) {
		attachChild((Sprite) pMenuItem);
		registerTouchArea((Sprite) pMenuItem);
	}

	public void setOnMenuItemClickListener(IOnMenuItemClickListener pListener) {
		this.mOnMenuItemClickListener = pListener;
	}

	@Override
	protected boolean onAreaTouched(TouchEvent pEvent, Sprite pTouchArea, float[] pLocal) {
		if (super.onAreaTouched(pEvent, pTouchArea, pLocal)) {
			return true;
		}
		return pEvent.isActionUp() && pTouchArea instanceof IMenuItem && this.mOnMenuItemClickListener != null
				&& this.mOnMenuItemClickListener.onMenuItemClicked(this, (IMenuItem) pTouchArea, pLocal[0], pLocal[1]);
	}
}

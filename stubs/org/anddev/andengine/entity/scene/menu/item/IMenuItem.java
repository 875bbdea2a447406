// Stand-in for AndEngine GLES1's IMenuItem (no registry serves it).
package org.anddev.andengine.entity.scene.menu.item;

public interface IMenuItem {
	int getID();
}

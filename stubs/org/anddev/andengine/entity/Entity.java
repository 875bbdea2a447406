// Stand-in for AndEngine GLES1's Entity (no registry serves it): a position, visibility and attached children; draws nothing.
package org.anddev.andengine.entity;

import java.util.ArrayList;
import java.util.List;

public class Entity {
	protected float mX, mY;
	private boolean mVisible = true;
	private final List<Entity> mChildren = new ArrayList<Entity>();

	public Entity(float pX, float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public void setPosition(float pX, float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public boolean isVisible() {
		return this.mVisible;
	}

	public void setVisible(boolean pVisible) {
		this.mVisible = pVisible;
	}

	public void attachChild(Entity pEntity) {
		this.mChildren.add(pEntity);
	}

	/** Detaching an entity that is not attached does nothing. */
	public boolean detachChild(Entity pEntity) {
		return this.mChildren.remove(pEntity);
	}

	public int getChildCount() {
		return this.mChildren.size();
	}

	public Entity getChild(int pIndex) {
		return this.mChildren.get(pIndex);
	}
}

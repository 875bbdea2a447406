package com.galvetor.badrabbit;

/** A hole of the 4x4 grid: its id (1 to 16) and the top-left corner of its sprite. */
public class Holes {
	int id;
	float x, y;

	public Holes(int id, float x, float y) {
		this.id = id;
		this.x = x;
		this.y = y;
	}
}

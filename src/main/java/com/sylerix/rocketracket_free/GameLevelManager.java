/*
 * Abstract base for a level's logic: subclasses supply spawn strings and sprites by name, and the
 * public fields hold shared state such as tick counters, physics constants, lives, score, base
 * position and scale.
 */
package com.sylerix.rocketracket_free;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.SurfaceView;

public abstract class GameLevelManager {
//  CONSTRUCTORS
	public GameLevelManager(int Level, SurfaceView SView, Context Cont) {
	}
	
//	FUNCTIONS
	
	abstract String getSpawn();
	abstract Bitmap getSprite(String spriteName);
	
//  VARIABLES
	
	public int ticks;
	public int doubleticks;
	public int tripleticks;
	public float gravity;
	public float drag;
	public int lives;
	public int score;
	
	public float baseX;
	public float baseY;
	
	// Global scale
	public float scale = 1;
}

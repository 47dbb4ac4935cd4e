/*
 * Holds one game entity's position, velocity, rotation, rotation step and tick count, together
 * with the sprite for its type string. The sprite's half size, multiplied by the level manager's
 * scale, lets it be drawn centred on a point.
 */
package com.sylerix.rocketracket_free;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class GameObject {
	float x = 0;
	float y = 0;
	float vX = 0;
	float vY = 0;
	float centerx =0;
	float centery =0;
	String type = "";
	int ticks = 0;
	float rotation = 0;
	float rotationgain = 0;
	Bitmap sprite;
	Rect drawrect;

	public GameObject(String Type, float X, float Y, float VX, float VY, float Rotation,float RotationGain,int Ticks, GameLevelManager gM) {
		
		sprite = gM.getSprite(Type);
		// Integer division runs before scaling: a width of 33 gives 16, times a scale of 2 gives
		// 32.
		centerx = (sprite.getWidth()/2)*gM.scale;
		centery = (sprite.getHeight()/2)*gM.scale;

		x = X;
		y = Y;
		vX = VX;
		vY = VY;
		rotation = Rotation;
		rotationgain = RotationGain;
		ticks = Ticks;
		type = Type;
		drawrect = new Rect();
	}
	
	/**
	 * This shorter constructor leaves rotationgain and ticks at 0.
	 */
	public GameObject(String Type, float X, float Y, float VX, float VY, float Rotation, GameLevelManager gM) {
		
		x = X;
		y = Y;
		vX = VX;
		vY = VY;
		rotation = Rotation;
		type = Type;
		sprite = gM.getSprite(Type);
		centerx = (sprite.getWidth()/2)*gM.scale;
		centery = (sprite.getHeight()/2)*gM.scale;
		drawrect = new Rect();
	}
	
	/**
	 * Changes the type while keeping position, velocity and rotation; the half size is recomputed
	 * for the new sprite.
	 */
	public void castType(String Type, GameLevelManager gM){
		type = Type;
		sprite = gM.getSprite(Type);
		centerx = (sprite.getWidth()/2)*gM.scale;
		centery = (sprite.getHeight()/2)*gM.scale;
	}
	
	/**
	 * One Rect is reused for each call, so the returned rect is overwritten by the next call and
	 * must not be kept.
	 */
	public Rect getDrawRect(float x,float y,float scale){
		drawrect.set((int)(x-centerx),(int)(y-centery), (int)(centerx+x), (int)(centery+y));
		return drawrect;
	}
}

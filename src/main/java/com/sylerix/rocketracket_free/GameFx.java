/*
 * Plain data record for one visual effect: type, position, velocity, size, color and remaining
 * ticks; the shorter constructor sets the velocity to zero.
 */
package com.sylerix.rocketracket_free;

public class GameFx {
	String type;
	float x;
	float y;
	float vx;
	float vy;
	int size = 0;	
	int color;
	int ticks;
	
	public GameFx(String Type, float X, float Y, float VX, float VY, int Size, int Color, int Ticks) {
		type = Type;
		x = X;
		y = Y;
		size = Size;
		color = Color;
		ticks = Ticks;
		vx = VX;
		vy = VY;
	}
	
	public GameFx(String Type, float X, float Y, int Size, int Color, int Ticks) {
		type = Type;
		x = X;
		y = Y;
		size = Size;
		color = Color;
		ticks = Ticks;
		vx = 0;
		vy = 0;
	}
}

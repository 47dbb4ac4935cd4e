/*
 * Supplies the assets and timed event script for a level numbered 1 to 8, on top of the
 * GameLevelManager base class. The constructor stores the context and decodes every bitmap the
 * level needs into a map keyed by name. It then builds a map from tick number to event string, and
 * sets lives, score, physics and tick fields. During play, getSprite looks up a decoded bitmap by
 * key. getSpawn reports the event scheduled for the current value of the inherited ticks field, or
 * an empty string when none is due. Event strings name sprite keys, so every key a level's
 * schedule uses is also loaded in that level's sprite branch, and levels outside 1 to 8 get only
 * the shared sprites and an empty schedule.
 */
package com.sylerix.rocketracket_free;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.SurfaceView;

import java.util.HashMap;

/**
 * Both maps are built once in the constructor and only read afterwards, since nothing in this
 * class changes them. The level passed at construction therefore fixes the sprites and schedule
 * for the object's whole lifetime.
 */
public class GameLevelManager1 extends GameLevelManager
{
	/**
	 * Its resources are what generateSpriteMap decodes from. It must be assigned before that
	 * method runs, which is why the constructor sets it ahead of building the maps.
	 */
	Context cont;
	SurfaceView view;

	/**
	 * Decoded bitmaps keyed by the names that event strings and getSprite callers use; filled once
	 * by generateSpriteMap and read only by getSprite.
	 */
	private HashMap<String, Bitmap> spriteMap;
	/**
	 * Schedule from tick number to one event string. Keys rise strictly within each level, so no
	 * entry overwrites another, and the highest key holds "end".
	 */
	private HashMap<Integer, String> spawnMap;
	
    /**
     * Order matters here. super must run first, then cont is set because generateSpriteMap reads
     * it; building the maps before that assignment would dereference a null context. The level
     * branches below all assign identical values, so at present the level number only affects the
     * two maps.
     */
    public GameLevelManager1(int level, SurfaceView s, Context context)
    {
    	super(level, s, context);

    	cont=context;
    	view=s;

		// Every bitmap is decoded here, up front, so decoding cost falls on construction rather
		// than on later getSprite calls.
		spriteMap=generateSpriteMap(level);
		// The schedule depends only on level and never reads spriteMap, so this call does not rely
		// on the line above having run.
		spawnMap=generateSpawnMap(level);
 		
        // Lives and score are reset for every level, including numbers outside 1 to 8 that match
        // no branch below.
        lives=5;
        score=0;
 
		// A level outside 1 to 8 matches no branch, leaving baseX, baseY, drag, gravity and the
		// three tick counters as they were after the superclass constructor.
		if(level==1)
		{
		    baseX=40;
		    baseY=40;
		    drag=0.2f;
		    gravity=0.7f;

		    // Tick counters restart at zero. Every schedule key is at least 1, so getSpawn returns
		    // the empty string until ticks has advanced.
		    ticks=0;
		    doubleticks=0;
		    tripleticks=0;
		}
		else if(level==2)
		{
		    // Same values as the level 1 branch; editing one level's block leaves the others
		    // unchanged.
		    baseX=40;
		    baseY=40;
		    drag=0.2f;
		    gravity=0.7f;

		    ticks=0;
		    doubleticks=0;
		    tripleticks=0;
		}
		else if(level==3)
		{
		    baseX=40;
		    baseY=40;
		    drag=0.2f;
		    gravity=0.7f;

		    ticks=0;
		    doubleticks=0;
		    tripleticks=0;
		}
		else if(level==4)
		{
		    baseX=40;
		    baseY=40;
		    drag=0.2f;
		    gravity=0.7f;

		    ticks=0;
		    doubleticks=0;
		    tripleticks=0;
		}
		else if(level==5)
		{
		    baseX=40;
		    baseY=40;
		    drag=0.2f;
		    gravity=0.7f;

		    ticks=0;
		    doubleticks=0;
		    tripleticks=0;
		}
		else if(level==6)
		{
		    baseX=40;
		    baseY=40;
		    drag=0.2f;
		    gravity=0.7f;

		    ticks=0;
		    doubleticks=0;
		    tripleticks=0;
		}
		else if(level==7)
		{
		    baseX=40;
		    baseY=40;
		    drag=0.2f;
		    gravity=0.7f;

		    ticks=0;
		    doubleticks=0;
		    tripleticks=0;
		}
		else if(level==8)
		{
		    // The last level branch; its values match all seven earlier branches.
		    baseX=40;
		    baseY=40;
		    drag=0.2f;
		    gravity=0.7f;

		    ticks=0;
		    doubleticks=0;
		    tripleticks=0;
		}
    }

	/**
	 * Builds a fresh map on each call, so each manager instance holds its own decoded bitmaps. A
	 * shared group of interface, player and effect images comes first, then one branch per level
	 * adds its background and enemy sprites. decodeResource returns null when an image cannot be
	 * decoded, and that null is stored under its key like any bitmap. Adding an enemy to a level's
	 * schedule requires adding its key in the same level branch here, or getSprite returns null
	 * for it.
	 */
	private HashMap<String, Bitmap> generateSpriteMap(int level)
	{
		HashMap<String, Bitmap> returnMap=new HashMap<String, Bitmap>();
		
		//UI-related sprites
		returnMap.put("u_life", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_life));
		// The u_ group is loaded at every level, so these keys are always available regardless of
		// which branch runs below.
		returnMap.put("u_elife", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_elife));
		returnMap.put("u_x2", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_x2));
		returnMap.put("u_x3", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_x3));
		returnMap.put("u_x4", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_x4));
		returnMap.put("u_x5", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_x5));
		returnMap.put("u_xmax", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_xmax));
		returnMap.put("u_loadcompleted", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_loadcompleted));
		returnMap.put("u_levelcleared", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_levelcleared));
		// Stored under the key u_fail although the resource is u_levelfailed; lookups must use the
		// key, not the resource name.
		returnMap.put("u_fail", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_levelfailed));
		returnMap.put("u_onelifeleft", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_onelifeleft));
		returnMap.put("u_newhigh", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_newhigh));
		returnMap.put("u_top", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_top));
		returnMap.put("u_pause", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_pause));
		returnMap.put("u_pausesplash", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_pausesplash));
		returnMap.put("u_continue", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_continue));
		returnMap.put("u_cancel", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_cancel));
		returnMap.put("u_liferestored", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_liferestored));

		//Player-related sprites
		returnMap.put("p_normal", BitmapFactory.decodeResource(cont.getResources(), R.drawable.p_normal));
		// Each of the three p_ images has psel_ and psel_..._s counterparts, and all nine are
		// loaded whatever the level.
		returnMap.put("p_special", BitmapFactory.decodeResource(cont.getResources(), R.drawable.p_special));
		returnMap.put("p_imba", BitmapFactory.decodeResource(cont.getResources(), R.drawable.p_imba));
		returnMap.put("psel_normal", BitmapFactory.decodeResource(cont.getResources(), R.drawable.psel_normal));
		returnMap.put("psel_special", BitmapFactory.decodeResource(cont.getResources(), R.drawable.psel_special));
		returnMap.put("psel_imba", BitmapFactory.decodeResource(cont.getResources(), R.drawable.psel_imba));

		// The _s variants are separate resources under separate keys, not copies derived here from
		// the images above.
		returnMap.put("psel_normal_s", BitmapFactory.decodeResource(cont.getResources(), R.drawable.psel_normal_s));
		returnMap.put("psel_special_s", BitmapFactory.decodeResource(cont.getResources(), R.drawable.psel_special_s));
		returnMap.put("psel_imba_s", BitmapFactory.decodeResource(cont.getResources(), R.drawable.psel_imba_s));
		
		//FX
		returnMap.put("fx_splosion", BitmapFactory.decodeResource(cont.getResources(), R.drawable.fx_splosion));
		// Effect bitmaps are level-independent, like the interface and player groups above them.
		returnMap.put("fx_splosionbig", BitmapFactory.decodeResource(cont.getResources(), R.drawable.fx_splosionbig));
		returnMap.put("fx_flare_normal", BitmapFactory.decodeResource(cont.getResources(), R.drawable.fx_flare_normal));
		returnMap.put("fx_flare_special", BitmapFactory.decodeResource(cont.getResources(), R.drawable.fx_flare_special));
		returnMap.put("fx_flare_imba", BitmapFactory.decodeResource(cont.getResources(), R.drawable.fx_flare_imba));
		returnMap.put("fx_flare_normalextra", BitmapFactory.decodeResource(cont.getResources(), R.drawable.fx_flare_normalextra));
		returnMap.put("fx_flare_specialextra", BitmapFactory.decodeResource(cont.getResources(), R.drawable.fx_flare_specialextra));
		returnMap.put("fx_flare_splosion", BitmapFactory.decodeResource(cont.getResources(), R.drawable.fx_flare_splosion));
		
		//Level-specific sprites
		if(level==1)
		{
			// Each branch maps the same bg key to a different background resource, so callers
			// fetch the background by one key at every level.
			returnMap.put("bg", BitmapFactory.decodeResource(cont.getResources(), R.drawable.b_11));
	
			// Level 1 loads only the two enemies its schedule spawns, plus the two tutorial images
			// named in its pause events.
			returnMap.put("e_zep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_zep));
			returnMap.put("e_minizep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_minizep));

			returnMap.put("t_weapons", BitmapFactory.decodeResource(cont.getResources(), R.drawable.t_weapons));
			returnMap.put("t_touch", BitmapFactory.decodeResource(cont.getResources(), R.drawable.t_touch));
		}
		else if(level==2)
		{
			returnMap.put("bg", BitmapFactory.decodeResource(cont.getResources(), R.drawable.b_12));
	
			returnMap.put("e_zep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_zep));
			returnMap.put("e_minizep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_minizep));
			// Level 2's schedule uses both longzep keys, so both are loaded here along with the
			// two zeps from level 1.
			returnMap.put("e_longzep1", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_longzep1));
			returnMap.put("e_longzep2", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_longzep2));
		}
		else if(level==3)
		{
			returnMap.put("bg", BitmapFactory.decodeResource(cont.getResources(), R.drawable.b_13));
	
			returnMap.put("e_zep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_zep));
			returnMap.put("e_minizep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_minizep));
			// e_hp is used twice in level 3's schedule: as an enemy key and as the sprite field of
			// a pause event.
			returnMap.put("e_kamizep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_kamizep));
			returnMap.put("e_hp", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_hp));
		}
		else if(level==4)
		{
			returnMap.put("bg", BitmapFactory.decodeResource(cont.getResources(), R.drawable.b_14));

			// From level 4 on, each branch keeps this enemy set; later branches add covbigzep from
			// level 6, covlong from level 7, and the four boss1 parts only at level 8.
			returnMap.put("e_zep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_zep));
			returnMap.put("e_covzep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_covzep));
			returnMap.put("e_m1", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_m1));
			returnMap.put("e_minizep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_minizep));
			returnMap.put("e_kamizep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_kamizep));
			returnMap.put("e_hp", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_hp));
			returnMap.put("e_longzep1", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_longzep1));
			returnMap.put("e_longzep2", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_longzep2));
		}
		else if(level==5)
		{
			returnMap.put("bg", BitmapFactory.decodeResource(cont.getResources(), R.drawable.b_15));

			returnMap.put("e_zep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_zep));
			returnMap.put("e_covzep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_covzep));
			returnMap.put("e_m1", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_m1));
			returnMap.put("e_minizep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_minizep));
			returnMap.put("e_kamizep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_kamizep));
			returnMap.put("e_hp", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_hp));
			returnMap.put("e_longzep1", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_longzep1));
			returnMap.put("e_longzep2", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_longzep2));
		}
		else if(level==6)
		{
			returnMap.put("bg", BitmapFactory.decodeResource(cont.getResources(), R.drawable.b_16));

			returnMap.put("e_zep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_zep));
			returnMap.put("e_covzep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_covzep));
			// First branch that loads e_covbigzep, matching its first appearance in level 6's
			// schedule.
			returnMap.put("e_covbigzep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_covbigzep));
			returnMap.put("e_m1", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_m1));
			returnMap.put("e_minizep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_minizep));
			returnMap.put("e_kamizep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_kamizep));
			returnMap.put("e_hp", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_hp));
			returnMap.put("e_longzep1", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_longzep1));
			returnMap.put("e_longzep2", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_longzep2));
		}
		else if(level==7)
		{
			returnMap.put("bg", BitmapFactory.decodeResource(cont.getResources(), R.drawable.b_17));

			returnMap.put("e_zep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_zep));
			returnMap.put("e_covzep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_covzep));
			returnMap.put("e_covbigzep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_covbigzep));
			returnMap.put("e_m1", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_m1));
			returnMap.put("e_minizep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_minizep));
			returnMap.put("e_kamizep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_kamizep));
			returnMap.put("e_hp", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_hp));
			returnMap.put("e_longzep1", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_longzep1));
			// e_covlong is loaded from level 7 on; at lower levels getSprite returns null for it.
			returnMap.put("e_covlong", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_covlong));
			returnMap.put("e_longzep2", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_longzep2));
		}
		else if(level==8)
		{
			returnMap.put("bg", BitmapFactory.decodeResource(cont.getResources(), R.drawable.b_18));

			returnMap.put("e_zep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_zep));
			returnMap.put("e_covzep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_covzep));
			returnMap.put("e_covbigzep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_covbigzep));
			returnMap.put("e_m1", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_m1));
			returnMap.put("e_minizep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_minizep));
			returnMap.put("e_kamizep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_kamizep));
			returnMap.put("e_hp", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_hp));
			returnMap.put("e_longzep1", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_longzep1));
			returnMap.put("e_covlong", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_covlong));
			returnMap.put("e_longzep2", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_longzep2));
			
			// The four boss part images are loaded only here. Level 8's schedule spawns bu and bb
			// in alternating pairs, then fu and fb.
			returnMap.put("e_boss1_fu", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_boss1_fu));
			returnMap.put("e_boss1_fb", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_boss1_fb));
			returnMap.put("e_boss1_bu", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_boss1_bu));
			returnMap.put("e_boss1_bb", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_boss1_bb));
		
			// put replaces the u_levelcleared bitmap from the shared group, so at level 8 the same
			// key yields the u_chaptercleared image. Callers keep using u_levelcleared.
			returnMap.put("u_levelcleared", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_chaptercleared));
		}
		
		return returnMap;
	}
	
	@Override
	public Bitmap getSprite(String Sprite)
	{
		return spriteMap.get(Sprite);
	}
	
	@Override
	public String getSpawn()
	{
		// For example, at level 1 with ticks at 53 this returns "e_zep;0;40;-3;0"; at 54 it
		// returns "".
		return spawnMap.containsKey(ticks)?spawnMap.get(ticks):"";
	}

	/**
	 * Builds the schedule by walking a running counter, delay, forward. delay+=N puts the next
	 * event N ticks after the previous one, while put(++delay, ...) places it exactly one tick
	 * later. A key can hold only one string, so a group of events that belong together is spread
	 * over consecutive ticks. Every step adds a positive amount, so keys strictly increase and no
	 * put overwrites another. Keep that when editing, since a repeated key would silently drop an
	 * event.
	 */
	private HashMap<Integer, String> generateSpawnMap(int level)
	{
		HashMap<Integer, String> returnMap=new HashMap<Integer, String>();
		
		// Starting at zero, the three ++delay intro events in level 1 land on ticks 1, 2 and 3,
		// and the first enemy lands on tick 53.
		int delay=0;

		if(level==1)
		{
			//Introduction
			returnMap.put(++delay, "pause;e_zep;Do not let the invaders cross the screen!");
			// Pause events have three fields: the word pause, a sprite key also loaded for this
			// level, and a message. Each takes up one tick like any other event.
			returnMap.put(++delay, "pause;t_weapons;Select a rocket by tapping the icons.");
			returnMap.put(++delay, "pause;t_touch;Aim by pressing the screen. Release to fire.");
		 		
			delay+=50;

			//1st enemy wave
			returnMap.put(delay, "e_zep;0;40;-3;0");
			delay+=50;
			// Enemy events have five semicolon-separated fields: a sprite key followed by four
			// integers. This class stores the integers as text without parsing them.
			returnMap.put(delay, "e_zep;0;120;-3;0");
			delay+=50;
			returnMap.put(delay, "e_zep;0;40;-3;0");
			delay+=100;
			returnMap.put(delay, "e_zep;0;70;-3;0");
			delay+=50;
			returnMap.put(delay, "e_zep;0;140;-3;0");
			delay+=50;
			returnMap.put(delay, "e_zep;0;70;-3;0");
			// Worked timing: the entries above fall on ticks 53, 103, 153, 253, 303 and 353, so
			// this step moves the next one to 503.
			delay+=150;
			returnMap.put(delay, "e_zep;0;120;-4;0");
			delay+=30;
			returnMap.put(delay, "e_zep;0;110;-4;0");
			delay+=30;
			returnMap.put(delay, "e_zep;0;100;-4;0");
			delay+=50;
			returnMap.put(delay, "e_zep;0;100;-4;0");
			delay+=30;
			returnMap.put(delay, "e_zep;0;90;-4;0");
			delay+=30;
			returnMap.put(delay, "e_zep;0;80;-4;0");
			// This puts a minizep at tick 773 and a zep at 774. The same pairing repeats at
			// 824/825 and 875/876.
			delay+=100;
			returnMap.put(delay, "e_minizep;0;20;-4;0");

			returnMap.put(++delay, "e_zep;0;140;-2;0");
			delay+=50;
			returnMap.put(delay, "e_minizep;0;20;-4;0");

			returnMap.put(++delay, "e_zep;0;140;-2;0");
			delay+=50;
			returnMap.put(delay, "e_minizep;0;20;-4;0");

			returnMap.put(++delay, "e_zep;0;140;-2;0");
			delay+=100;

			//2nd wave
			returnMap.put(delay, "e_zep;0;20;-4;0");
			returnMap.put(++delay, "e_zep;0;160;-4;0");
			delay+=20;
			returnMap.put(delay, "e_zep;0;160;-4;0");
			delay+=20;
			returnMap.put(delay, "e_zep;0;160;-4;0");
			delay+=100;

			returnMap.put(delay, "e_zep;0;40;-4;0");
			returnMap.put(++delay, "e_zep;0;180;-4;0");
			delay+=20;
			returnMap.put(delay, "e_zep;0;180;-4;0");
			delay+=20;
			returnMap.put(delay, "e_zep;0;180;-4;0");

			// The end marker is the highest key. For level 1 it lands on tick 1159, one tick after
			// the final zep at 1158.
			returnMap.put(++delay, "end");
		}
		else if(level==2)
		{
			// Levels 2 to 8 have no intro, so their first event sits at tick 50.
			delay+=50;
			
			returnMap.put(delay, "e_zep;0;100;-3;0");
			returnMap.put(++delay, "e_minizep;0;20;-4;0");
 
			delay+=50;
			returnMap.put(delay, "e_zep;0;100;-3;0");
			returnMap.put(++delay, "e_minizep;0;20;-4;0");

			delay+=50;
			returnMap.put(delay, "e_zep;0;100;-3;0"); 
			returnMap.put(++delay, "e_minizep;0;20;-4;0");

			// Level 2 has placed zep/minizep pairs at 50/51, 101/102 and 152/153. This +100 moves
			// the next minizep triple to ticks 253, 254 and 255.
			delay+=100;
			returnMap.put(delay, "e_minizep;0;40;-3;0");
			returnMap.put(++delay, "e_minizep;0;80;-4;0");
			returnMap.put(++delay, "e_minizep;0;120;-5;0");

			delay+=100;
			returnMap.put(delay, "e_minizep;0;60;-4;0");
			returnMap.put(++delay, "e_minizep;0;20;-4;0");

			// longzep1 and longzep2 entries are spaced 15 ticks apart, with minizep pairs slotted
			// in on the ticks right after. delay++ below has the same effect as the ++delay form.
			delay+=15;
			returnMap.put(delay, "e_longzep1;0;120;-3;0");
			delay+=15;
			returnMap.put(delay, "e_longzep2;0;120;-3;0");
			delay++;
			returnMap.put(delay, "e_minizep;0;60;-4;0");
			returnMap.put(++delay, "e_minizep;0;20;-4;0");
			delay+=15;
			returnMap.put(delay, "e_longzep2;0;120;-3;0");
			delay+=15;
			returnMap.put(delay, "e_longzep2;0;120;-3;0");
			delay++;
			returnMap.put(delay, "e_minizep;0;60;-4;0");
			returnMap.put(++delay, "e_minizep;0;20;-4;0");
			delay+=15;
			returnMap.put(delay, "e_longzep2;0;120;-3;0");
			
			delay+=5;
			returnMap.put(delay, "e_minizep;0;60;-4;0");
			returnMap.put(++delay, "e_minizep;0;20;-4;0");
			
			delay+=100;
			returnMap.put(delay, "e_minizep;0;40;-4;0");
			returnMap.put(++delay, "e_minizep;0;80;-4;0");
			returnMap.put(++delay, "e_minizep;0;120;-4;0");
			
			delay+=50;
			returnMap.put(delay, "e_zep;0;120;-3;0");
			
			delay+=20;
			returnMap.put(delay, "e_zep;0;70;-3;0");
			
			delay+=40;
			returnMap.put(delay, "e_zep;0;120;-3;0");
			
			delay+=20;
			returnMap.put(delay, "e_zep;0;70;-3;0");

			delay+=40;
			returnMap.put(delay, "e_zep;0;120;-3;0");
			
			delay+=20;
			returnMap.put(delay, "e_zep;0;70;-3;0");

			delay+=100;
			returnMap.put(delay, "e_minizep;0;60;-4;0");
			returnMap.put(++delay, "e_minizep;0;20;-4;0");

			delay+=50;
			returnMap.put(delay, "e_minizep;0;60;-4;0");
			returnMap.put(++delay, "e_minizep;0;20;-4;0");

			delay+=50;
			returnMap.put(delay, "e_minizep;0;60;-4;0");
			returnMap.put(++delay, "e_minizep;0;20;-4;0");

			delay+=50;
			returnMap.put(delay, "e_minizep;0;60;-4;0");
			returnMap.put(++delay, "e_minizep;0;20;-4;0");

			delay+=100;
			returnMap.put(delay, "e_minizep;0;40;-2;0");
			returnMap.put(++delay, "e_minizep;0;80;-3;0");
			returnMap.put(++delay, "e_minizep;0;120;-4;0");

			delay+=15;
			returnMap.put(delay, "e_longzep1;0;160;-3;0");
			delay+=15;
			returnMap.put(delay, "e_longzep2;0;160;-3;0");
			delay+=15;
			returnMap.put(delay, "e_longzep2;0;160;-3;0");
			
			delay++;
			returnMap.put(delay, "e_minizep;0;40;-2;0");
			
			delay+=15;
			returnMap.put(delay, "e_longzep2;0;160;-3;0");
			delay+=15;
			returnMap.put(delay, "e_longzep2;0;160;-3;0");
			delay+=15;
			returnMap.put(delay, "e_longzep2;0;160;-3;0");
			
			delay++;
			returnMap.put(delay, "e_minizep;0;40;-2;0");
			// end follows the last minizep by one tick, as in every level the marker sits one step
			// past the final event.
			returnMap.put(++delay, "end");
		}
		else if(level==3)
		{
			delay+=50;
			returnMap.put(delay, "e_minizep;0;110;-4;0");
			returnMap.put(++delay, "e_minizep;0;60;-4;0");

			delay+=50;
			returnMap.put(delay, "e_minizep;0;110;-4;0");
			returnMap.put(++delay, "e_kamizep;0;60;-4;0");
			
			delay+=50;
			returnMap.put(delay, "e_minizep;0;110;-4;0");
			returnMap.put(++delay, "e_minizep;0;60;-4;0");

			delay+=100;
			returnMap.put(delay, "e_zep;0;180;-4;0");
			returnMap.put(++delay, "e_kamizep;0;20;-4;0");
			
			delay+=30;
			returnMap.put(delay, "e_zep;0;120;-4;0");
			returnMap.put(++delay, "e_kamizep;0;30;-4;0");

			delay+=30;
			returnMap.put(delay, "e_zep;0;180;-4;0");
			returnMap.put(++delay, "e_kamizep;0;20;-4;0");

			delay+=100;
			returnMap.put(delay, "e_zep;0;120;-4;0");
			returnMap.put(++delay, "e_kamizep;0;30;-4;0");

			delay+=30;
			returnMap.put(delay, "e_zep;0;180;-4;0");
			returnMap.put(++delay, "e_kamizep;0;30;-4;0");
			
			delay+=30;
			returnMap.put(delay, "e_zep;0;120;-4;0");
			returnMap.put(++delay, "e_kamizep;0;20;-4;0");
			
			delay+=30;
			returnMap.put(delay, "e_zep;0;180;-4;0");
			returnMap.put(++delay, "e_kamizep;0;30;-4;0");
			
			delay+=30;
			returnMap.put(delay, "e_zep;0;120;-4;0");
			
			delay+=100;
			// The e_hp spawn and the pause showing its sprite with a message sit on consecutive
			// ticks, so the prompt comes one tick after the object appears.
			returnMap.put(delay, "e_hp;0;50;-5;0");
			returnMap.put(++delay, "pause;e_hp;Replenish your lives by shooting this.");

			delay+=50;
			returnMap.put(delay, "e_minizep;0;10;-5;0");
			returnMap.put(++delay, "e_minizep;0;70;-5;0");
			returnMap.put(++delay, "e_minizep;0;130;-5;0");

			delay+=50;
			returnMap.put(delay, "e_kamizep;0;10;-5;0");
			returnMap.put(++delay, "e_minizep;0;70;-5;0");
			returnMap.put(++delay, "e_minizep;0;130;-5;0");
			
			delay+=50;
			returnMap.put(delay, "e_kamizep;0;10;-5;0");
			returnMap.put(++delay, "e_kamizep;0;70;-5;0");
			returnMap.put(++delay, "e_kamizep;0;130;-5;0");
			
			delay+=80;
			returnMap.put(delay, "e_minizep;0;10;-2;0");
			returnMap.put(++delay, "e_minizep;0;40;-4;0");
			returnMap.put(++delay, "e_minizep;0;70;-6;0");

			delay+=80;
			returnMap.put(delay, "e_minizep;0;10;-2;0");
			returnMap.put(++delay, "e_minizep;0;40;-4;0");
			returnMap.put(++delay, "e_minizep;0;70;-6;0");

			delay+=80;
			returnMap.put(delay, "e_kamizep;0;10;-5;0");
			returnMap.put(++delay, "e_kamizep;0;70;-5;0");
			returnMap.put(++delay, "e_kamizep;0;130;-5;0");

			delay+=50;
			returnMap.put(delay, "e_kamizep;0;90;-5;0");
			returnMap.put(++delay, "e_minizep;0;50;-5;0");
			
			delay+=20;
			returnMap.put(delay, "e_kamizep;0;90;-5;0");
			returnMap.put(++delay, "e_minizep;0;50;-5;0");

			delay+=20;
			returnMap.put(delay, "e_kamizep;0;90;-5;0");
			returnMap.put(++delay, "e_minizep;0;50;-5;0");

			delay+=20;
			returnMap.put(delay, "e_kamizep;0;90;-5;0");
			returnMap.put(++delay, "end");
		}
		else if(level==4)
		{
			delay+=50;
			returnMap.put(delay, "e_minizep;0;40;-5;0");
			returnMap.put(++delay, "e_minizep;0;120;-5;0");
			
			delay+=20;
			returnMap.put(delay, "e_minizep;0;40;-5;0");
			returnMap.put(++delay, "e_minizep;0;120;-5;0");
			
			delay+=20;
			returnMap.put(delay, "e_kamizep;0;40;-5;0");
			returnMap.put(++delay, "e_kamizep;0;120;-5;0");
			
			delay+=100;
			returnMap.put(delay, "e_zep;0;140;-4;0");
			returnMap.put(++delay, "e_kamizep;0;40;-5;0");
			
			delay+=30;
			returnMap.put(delay, "e_zep;0;140;-4;0");
			returnMap.put(++delay, "e_kamizep;0;40;-5;0");
			
			delay+=30;
			returnMap.put(delay, "e_zep;0;140;-4;0");
			returnMap.put(++delay, "e_kamizep;0;40;-5;0");
			
			delay+=100;
			// First scheduled e_covzep; its sprite comes from level 4's branch in
			// generateSpriteMap, which is where this key begins to be loaded.
			returnMap.put(delay, "e_covzep;0;40;-4;0");
			
			delay+=50;
			returnMap.put(delay, "e_covzep;0;40;-4;0");
			
			delay+=100;
			returnMap.put(delay, "e_kamizep;0;40;-5;0");
			returnMap.put(++delay, "e_minizep;0;140;-5;0");
			
			delay+=20;
			returnMap.put(delay, "e_kamizep;0;40;-5;0");
			returnMap.put(++delay, "e_minizep;0;140;-5;0");
			
			delay+=20;
			returnMap.put(delay, "e_kamizep;0;40;-4;0");
			returnMap.put(++delay, "e_minizep;0;140;-5;0");
			
			delay+=20;
			returnMap.put(delay, "e_covzep;0;140;-4;0");
			
			delay+=20;
			returnMap.put(delay, "e_covzep;0;140;-4;0");
			
			delay+=20;
			returnMap.put(delay, "e_covzep;0;140;-4;0");
			
			delay+=150;
			returnMap.put(delay, "e_minizep;0;20;-4;0");
			returnMap.put(++delay, "e_minizep;0;150;-4;0");
			
			delay+=20;
			returnMap.put(delay, "e_minizep;0;150;-4;0");
			
			delay+=20;
			returnMap.put(delay, "e_minizep;0;150;-4;0");
			
			delay+=30;
			returnMap.put(delay, "e_covzep;0;30;-4;0");
			
			delay+=30;
			returnMap.put(delay, "e_covzep;0;30;-4;0");
			
			delay+=30;
			returnMap.put(delay, "e_covzep;0;30;-4;0");
			
			delay+=50;
			returnMap.put(delay, "e_minizep;0;40;-4;0");
			returnMap.put(++delay, "e_minizep;0;120;-4;0");
			
			delay+=20;
			returnMap.put(delay, "e_minizep;0;40;-4;0");
			returnMap.put(++delay, "e_minizep;0;120;-4;0");
			
			delay+=100;
			returnMap.put(delay, "e_kamizep;0;160;-3;0");
			
			delay+=20;
			returnMap.put(delay, "e_covzep;0;20;-3;0");
			
			delay+=20;
			returnMap.put(delay, "e_kamizep;0;160;-3;0");
			
			delay+=20;
			returnMap.put(delay, "e_covzep;0;20;-3;0");
			
			delay+=20;
			returnMap.put(delay, "e_kamizep;0;160;-3;0");
			
			delay+=20;
			// e_hp recurs in level 4, and later levels, without any pause prompt, unlike its first
			// use in level 3.
			returnMap.put(delay, "e_hp;0;90;-3;0");
			
			delay+=100;
			returnMap.put(delay, "e_minizep;0;20;-3;0");
			returnMap.put(++delay, "e_minizep;0;80;-3;0");
			returnMap.put(++delay, "e_minizep;0;140;-3;0");
			
			delay+=30;
			returnMap.put(delay, "e_covzep;0;20;-3;0");
			
			delay+=30;
			returnMap.put(delay, "e_covzep;0;20;-3;0");
			
			delay+=30;
			returnMap.put(delay, "e_hp;0;20;-3;0");
			
			delay+=100;
			returnMap.put(delay, "e_minizep;0;20;-3;0");
			returnMap.put(++delay, "e_minizep;0;80;-3;0");
			returnMap.put(++delay, "e_minizep;0;140;-3;0");
			
			delay+=30;
			returnMap.put(delay, "e_covzep;0;20;-3;0");
			
			delay+=30;
			returnMap.put(delay, "e_covzep;0;20;-3;0");
			returnMap.put(++delay, "end");
		}
		else if(level==5)
		{
			delay+=50;
			returnMap.put(delay, "e_kamizep;0;120;-5;0");
			returnMap.put(++delay, "e_kamizep;0;70;-5;0");
			returnMap.put(++delay, "e_kamizep;0;20;-5;0");
			
			delay+=20;
			returnMap.put(delay, "e_covzep;0;80;-4;0");
			
			delay+=20;
			returnMap.put(delay, "e_covzep;0;80;-4;0");
			
			delay+=20;
			returnMap.put(delay, "e_covzep;0;80;-4;0");
			
			delay+=50;
			returnMap.put(delay, "e_kamizep;0;10;-5;0");
			
			delay+=20;
			returnMap.put(delay, "e_kamizep;0;10;-5;0");
			
			delay+=100;
			returnMap.put(delay, "e_kamizep;0;10;-2;0");
			returnMap.put(++delay, "e_kamizep;0;70;-5;0");
			returnMap.put(++delay, "e_kamizep;0;130;-8;0");
			
			delay+=20;
			returnMap.put(delay, "e_covzep;0;100;-6;0");
			
			delay+=20;
			returnMap.put(delay, "e_covzep;0;100;-6;0");
			
			delay+=100;
			returnMap.put(delay, "e_zep;0;140;-4;0");
			
			delay+=20;
			returnMap.put(delay, "e_zep;0;140;-4;0");
			
			delay+=20;
			returnMap.put(delay, "e_zep;0;140;-4;0");
			returnMap.put(++delay, "e_kamizep;0;20;-6;0");
			
			delay+=20;
			returnMap.put(delay, "e_zep;0;140;-4;0");
			
			delay+=20;
			returnMap.put(delay, "e_zep;0;140;-4;0");
			returnMap.put(++delay, "e_kamizep;0;20;-6;0");
			
			delay+=100;
			returnMap.put(delay, "e_kamizep;0;10;-3;0");
			returnMap.put(++delay, "e_kamizep;0;70;-4;0");
			returnMap.put(++delay, "e_kamizep;0;130;-5;0");
			
			delay+=50;
			returnMap.put(delay, "e_covzep;0;100;-3;0");
			returnMap.put(++delay, "e_covzep;0;10;-3;0");
			
			delay+=70;
			returnMap.put(delay, "e_covzep;0;100;-3;0");
			returnMap.put(++delay, "e_covzep;0;10;-3;0");
			
			delay+=50;
			returnMap.put(delay, "e_hp;0;50;-3;0");
			
			// From here entries alternate every 10 ticks between a longzep piece and a kamizep or
			// covzep, so no two share a key even though they are close together.
			delay+=50;
			returnMap.put(delay, "e_longzep1;0;120;-3;0");
			
			delay+=10;
			returnMap.put(delay, "e_kamizep;0;10;-5;0");
			
			delay+=10;
			returnMap.put(delay, "e_longzep2;0;120;-3;0");
			
			delay+=10;
			returnMap.put(delay, "e_covzep;0;10;-5;0");
			
			delay+=10;
			returnMap.put(delay, "e_longzep2;0;120;-3;0");
			
			delay+=10;
			returnMap.put(delay, "e_kamizep;0;10;-5;0");
			
			delay+=10;
			returnMap.put(delay, "e_longzep2;0;120;-3;0");
			
			delay+=10;
			returnMap.put(delay, "e_covzep;0;10;-5;0");
			
			delay+=10;
			returnMap.put(delay, "e_longzep2;0;120;-3;0");
			
			delay+=10;
			returnMap.put(delay, "e_kamizep;0;10;-5;0");
			
			delay+=10;
			returnMap.put(delay, "e_longzep2;0;120;-3;0");
			
			delay+=50;
			returnMap.put(delay, "e_covzep;0;10;-5;0");
			
			delay+=100;
			returnMap.put(delay, "e_kamizep;0;10;-2;0");
			returnMap.put(++delay, "e_kamizep;0;70;-5;0");
			returnMap.put(++delay, "e_kamizep;0;130;-8;0");
			
			delay+=50;
			returnMap.put(delay, "e_covzep;0;100;-5;0");
			
			delay+=20;
			returnMap.put(delay, "e_covzep;0;100;-5;0");
			
			delay+=100;
			returnMap.put(delay, "e_kamizep;0;60;-4;0");
			returnMap.put(++delay, "e_kamizep;0;180;-4;0");
			
			delay+=20;
			returnMap.put(delay, "e_kamizep;0;180;-4;0");
			
			delay+=20;
			returnMap.put(delay, "e_kamizep;0;180;-4;0");
			returnMap.put(++delay, "end");
		}
		else if(level==6)
		{
			delay+=50;
			returnMap.put(delay, "e_kamizep;0;20;-3;0");
			returnMap.put(++delay, "e_kamizep;0;70;-4;0");
			returnMap.put(++delay, "e_kamizep;0;120;-5;0");
			
			delay+=50;
			returnMap.put(delay, "e_kamizep;0;20;-3;0");
			returnMap.put(++delay, "e_kamizep;0;70;-4;0");
			returnMap.put(++delay, "e_kamizep;0;120;-5;0");
			
			delay+=20;
			// First scheduled e_covbigzep, 20 ticks after the preceding kamizep triple; its sprite
			// is loaded only from level 6 onward.
			returnMap.put(delay, "e_covbigzep;0;60;-2;0");
			
			delay+=60;
			returnMap.put(delay, "e_covbigzep;0;60;-2;0");
			
			delay+=100;
			returnMap.put(delay, "e_kamizep;0;20;-4;0");
			returnMap.put(++delay, "e_covzep;0;100;-4;0");
			
			delay+=20;
			returnMap.put(delay, "e_kamizep;0;20;-4;0");
			returnMap.put(++delay, "e_covzep;0;100;-4;0");
			
			delay+=100;
			returnMap.put(delay, "e_covzep;0;100;-4;0");
			
			delay+=50;
			returnMap.put(delay, "e_covzep;0;100;-4;0");
			returnMap.put(++delay, "e_kamizep;0;10;-6;0");
			
			delay+=50;
			returnMap.put(delay, "e_covzep;0;100;-4;0");
			returnMap.put(++delay, "e_kamizep;0;10;-6;0");
			
			delay+=50;
			returnMap.put(delay, "e_kamizep;0;10;-6;0");
			
			delay+=20;
			returnMap.put(delay, "e_hp;0;50;-5;0");
			
			delay+=100;
			returnMap.put(delay, "e_longzep1;0;120;-3;0");
			
			delay+=10;
			returnMap.put(delay, "e_covzep;0;10;-5;0");
			
			delay+=10;
			returnMap.put(delay, "e_longzep2;0;120;-3;0");
			
			delay+=10;
			returnMap.put(delay, "e_covzep;0;10;-5;0");
			
			delay+=10;
			returnMap.put(delay, "e_longzep2;0;120;-3;0");
			
			delay+=10;
			returnMap.put(delay, "e_covzep;0;10;-5;0");
			
			delay+=10;
			returnMap.put(delay, "e_longzep2;0;120;-3;0");
			
			delay+=20;
			returnMap.put(delay, "e_longzep2;0;120;-3;0");
			
			delay+=20;
			returnMap.put(delay, "e_longzep2;0;120;-3;0");
			
			delay+=50;
			returnMap.put(delay, "e_covbigzep;0;20;-4;0");
			
			delay+=50;
			returnMap.put(delay, "e_covzep;0;10;-4;0");
			
			delay+=100;
			returnMap.put(delay, "e_minizep;0;60;-5;0");
			returnMap.put(++delay, "e_minizep;0;180;-5;0");
			
			delay+=20;
			returnMap.put(delay, "e_minizep;0;180;-5;0");
			
			delay+=20;
			returnMap.put(delay, "e_minizep;0;180;-5;0");
			
			delay+=20;
			returnMap.put(delay, "e_covbigzep;0;20;-4;0");
			
			delay+=50;
			returnMap.put(delay, "e_hp;0;50;-4;0");
			
			delay+=50;
			returnMap.put(delay, "e_covbigzep;0;20;-4;0");
			
			delay+=100;
			returnMap.put(delay, "e_covzep;0;100;-4;0");
			returnMap.put(++delay, "e_kamizep;0;10;-6;0");
			
			delay+=30;
			returnMap.put(delay, "e_covzep;0;100;-4;0");
			returnMap.put(++delay, "e_kamizep;0;10;-6;0");
			
			delay+=30;
			returnMap.put(delay, "e_covzep;0;100;-4;0");
			returnMap.put(++delay, "e_kamizep;0;10;-6;0");
			
			delay+=30;
			returnMap.put(delay, "e_covzep;0;100;-4;0");
			returnMap.put(++delay, "end");
		}
		else if(level==7)
		{
			delay+=50;
			returnMap.put(delay, "e_kamizep;0;140;-4;0");
			returnMap.put(++delay, "e_covzep;0;80;-4;0");
			returnMap.put(++delay, "e_kamizep;0;20;-4;0");
			
			delay+=50;
			returnMap.put(delay, "e_kamizep;0;140;-4;0");
			returnMap.put(++delay, "e_covzep;0;80;-4;0");
			returnMap.put(++delay, "e_kamizep;0;20;-4;0");
			
			delay+=50;
			returnMap.put(delay, "e_covbigzep;0;10;-3;0");
			returnMap.put(++delay, "e_kamizep;0;140;-5;0");

			delay+=50;
			returnMap.put(delay, "e_covbigzep;0;10;-3;0");
			returnMap.put(++delay, "e_kamizep;0;140;-5;0");

			delay+=50;
			returnMap.put(delay, "e_covbigzep;0;10;-3;0");
			returnMap.put(++delay, "e_kamizep;0;140;-5;0");

			delay+=50;
			// A longzep1 is followed by covlong entries at an 18-tick and then 15-tick steps, some
			// with a kamizep on the next tick. The same opening recurs twice later in this level.
			returnMap.put(delay, "e_longzep1;0;20;-3;0");

			delay+=18;
			returnMap.put(delay, "e_covlong;0;20;-3;0");
			returnMap.put(++delay, "e_kamizep;0;90;-3;0");

			delay+=15;
			returnMap.put(delay, "e_covlong;0;20;-3;0");

			delay+=15;
			returnMap.put(delay, "e_covlong;0;20;-3;0");
			returnMap.put(++delay, "e_kamizep;0;90;-3;0");

			delay+=10;
			returnMap.put(delay, "e_hp;0;60;-3;0");

			delay+=5;
			returnMap.put(delay, "e_covlong;0;20;-3;0");

			delay+=15;
			returnMap.put(delay, "e_covlong;0;20;-3;0");

			delay+=50;
			returnMap.put(delay, "e_minizep;0;20;-5;0");
			returnMap.put(++delay, "e_minizep;0;60;-5;0");
			returnMap.put(++delay, "e_minizep;0;100;-5;0");

			delay+=50;
			returnMap.put(delay, "e_minizep;0;20;-5;0");
			returnMap.put(++delay, "e_minizep;0;60;-5;0");
			returnMap.put(++delay, "e_minizep;0;100;-5;0");

			delay+=50;
			returnMap.put(delay, "e_minizep;0;20;-5;0");
			returnMap.put(++delay, "e_minizep;0;60;-5;0");
			returnMap.put(++delay, "e_minizep;0;100;-5;0");

			delay+=50;
			returnMap.put(delay, "e_longzep1;0;20;-3;0");
			returnMap.put(++delay, "e_longzep1;0;100;-3;0");

			delay+=18;
			returnMap.put(delay, "e_covlong;0;20;-3;0");
			returnMap.put(++delay, "e_covlong;0;100;-3;0");

			delay+=15;
			returnMap.put(delay, "e_covlong;0;20;-3;0");
			returnMap.put(++delay, "e_covlong;0;100;-3;0");

			delay+=15;
			returnMap.put(delay, "e_covlong;0;20;-3;0");
			returnMap.put(++delay, "e_covlong;0;100;-3;0");

			delay+=10;
			returnMap.put(delay, "e_hp;0;60;-3;0");
			
			delay+=150;
			returnMap.put(delay, "e_covzep;0;30;-3;0");
			returnMap.put(++delay, "e_covzep;0;70;-3;0");
			returnMap.put(++delay, "e_minizep;0;120;-5;0");
			
			delay+=50;
			returnMap.put(delay, "e_covzep;0;20;-3;0");
			returnMap.put(++delay, "e_covzep;0;60;-3;0");
			returnMap.put(++delay, "e_minizep;0;120;-5;0");
			
			delay+=50;
			returnMap.put(delay, "e_covzep;0;10;-3;0");
			returnMap.put(++delay, "e_covzep;0;50;-3;0");
			returnMap.put(++delay, "e_minizep;0;120;-5;0");
			
			delay+=100;
			returnMap.put(delay, "e_longzep1;0;20;-3;0");

			delay+=18;
			returnMap.put(delay, "e_covlong;0;20;-3;0");

			delay+=15;
			returnMap.put(delay, "e_covlong;0;20;-3;0");

			delay+=15;
			returnMap.put(delay, "e_covlong;0;20;-3;0");
			returnMap.put(++delay, "end");
		}
		else if(level==8)
		{
			// Level 8 starts with a lone kamizep at tick 50. It is followed by longzep1 at 65 with
			// a kamizep at 66, then covlong at 81 with a kamizep at 82, continuing in 15-tick
			// steps.
			delay+=50;
			returnMap.put(delay, "e_kamizep;0;100;-5;0");
			
			delay+=15;
			returnMap.put(delay, "e_longzep1;0;20;-3;0");
			returnMap.put(++delay, "e_kamizep;0;100;-5;0");

			delay+=15;
			returnMap.put(delay, "e_covlong;0;20;-3;0");
			returnMap.put(++delay, "e_kamizep;0;100;-5;0");

			delay+=15;
			returnMap.put(delay, "e_covlong;0;20;-3;0");
			returnMap.put(++delay, "e_kamizep;0;100;-5;0");

			delay+=15;
			returnMap.put(delay, "e_covlong;0;20;-3;0");
			returnMap.put(++delay, "e_kamizep;0;100;-5;0");
			
			delay+=50;
			returnMap.put(delay, "e_covbigzep;0;40;-3;0");

			delay+=50;
			returnMap.put(delay, "e_covbigzep;0;40;-3;0");

			delay+=50;
			returnMap.put(delay, "e_covbigzep;0;40;-3;0");
			
			delay+=100;
			returnMap.put(delay, "e_covzep;0;20;-4;0");
			returnMap.put(++delay, "e_minizep;0;100;-5;0");

			delay+=20;
			returnMap.put(delay, "e_covzep;0;20;-4;0");
			returnMap.put(++delay, "e_minizep;0;100;-5;0");

			delay+=20;
			returnMap.put(delay, "e_covzep;0;20;-4;0");
			returnMap.put(++delay, "e_minizep;0;100;-5;0");

			delay+=20;
			returnMap.put(delay, "e_covzep;0;20;-4;0");
			returnMap.put(++delay, "e_minizep;0;100;-5;0");

			delay+=20;
			returnMap.put(delay, "e_covzep;0;20;-4;0");
			
			delay+=50;
			returnMap.put(delay, "e_covbigzep;0;60;-3;0");
			
			delay+=50;
			returnMap.put(delay, "e_hp;0;60;-3;0");
			
			delay+=100;
			returnMap.put(delay, "e_covzep;0;10;-6;0");
			returnMap.put(++delay, "e_covzep;0;100;-6;0");
			
			delay+=16;
			returnMap.put(delay, "e_covzep;0;100;-6;0");
			
			delay+=16;
			returnMap.put(delay, "e_covzep;0;100;-6;0");
			
			delay+=30;
			returnMap.put(delay, "e_covbigzep;0;60;-4;0");
			
			delay+=100;
			returnMap.put(delay, "e_covzep;0;10;-6;0");
			returnMap.put(++delay, "e_covzep;0;100;-6;0");
			
			delay+=16;
			returnMap.put(delay, "e_covzep;0;100;-6;0");
			
			delay+=16;
			returnMap.put(delay, "e_covzep;0;100;-6;0");
			
			delay+=30;
			returnMap.put(delay, "e_covbigzep;0;60;-4;0");
			
			delay+=100;
			returnMap.put(delay, "e_kamizep;0;10;-3;0");
			returnMap.put(++delay, "e_kamizep;0;70;-4;0");
			returnMap.put(++delay, "e_kamizep;0;130;-5;0");
			
			delay+=20;
			returnMap.put(delay, "e_minizep;0;130;-4;0");
			
			delay+=20;
			returnMap.put(delay, "e_minizep;0;130;-4;0");
			
			delay+=20;
			returnMap.put(delay, "e_minizep;0;130;-4;0");
			
			delay+=20;
			returnMap.put(delay, "e_minizep;0;130;-4;0");
			
			// A one-tick step, so this covbigzep lands right after the last minizep. A step of
			// zero would overwrite that minizep.
			delay+=1;
			returnMap.put(delay, "e_covbigzep;0;20;-3;0");
			
			delay+=20;
			returnMap.put(delay, "e_hp;0;20;-3;0");
			
			delay+=100;
			returnMap.put(delay, "e_kamizep;0;10;-3;0");
			returnMap.put(++delay, "e_kamizep;0;70;-4;0");
			
			delay+=20;
			returnMap.put(delay, "e_kamizep;0;130;-6;0");
			returnMap.put(++delay, "e_minizep;0;20;-4;0");
			
			delay+=20;
			returnMap.put(delay, "e_kamizep;0;130;-4;0");
			returnMap.put(++delay, "e_minizep;0;20;-4;0");
			
			delay+=20;
			returnMap.put(delay, "e_kamizep;0;130;-4;0");
			returnMap.put(++delay, "e_minizep;0;20;-4;0");
			
			delay+=20;
			returnMap.put(delay, "e_kamizep;0;130;-4;0");
			
			delay+=1;
			returnMap.put(delay, "e_covbigzep;0;20;-3;0");
			
			delay+=30;
			returnMap.put(delay, "e_covbigzep;0;60;-3;0");
			
			// After a 200-tick gap, the boss parts arrive on twelve consecutive ticks, bu and bb
			// alternating, then fu and fb. end follows on the next tick. All four keys are loaded
			// only in level 8's sprite branch.
			delay+=200;
			returnMap.put(delay, "e_boss1_bu;0;300;360;0");
			returnMap.put(++delay, "e_boss1_bb;0;320;360;0");
			returnMap.put(++delay, "e_boss1_bu;0;300;300;0");
			returnMap.put(++delay, "e_boss1_bb;0;320;300;0");
			returnMap.put(++delay, "e_boss1_bu;0;300;240;0");
			returnMap.put(++delay, "e_boss1_bb;0;320;240;0");
			returnMap.put(++delay, "e_boss1_bu;0;300;190;0");
			returnMap.put(++delay, "e_boss1_bb;0;320;190;0");
			returnMap.put(++delay, "e_boss1_bu;0;300;130;0");
			returnMap.put(++delay, "e_boss1_bb;0;320;130;0");
			returnMap.put(++delay, "e_boss1_fu;0;300;80;0");
			returnMap.put(++delay, "e_boss1_fb;0;320;80;0");

			returnMap.put(++delay, "end");
		}
		
		// Levels outside 1 to 8 fall through every branch and return an empty map, for which
		// getSpawn always yields the empty string.
		return returnMap;
	}
}

/*
 * Builds, for one level number from 1 to 8, the bitmaps and the timed enemy spawn schedule that
 * the GameLevelManager base type works with, and sets that level's starting lives, score and
 * physics values. The constructor decodes every sprite once into a string-keyed map, then
 * precomputes a map from tick number to a semicolon-separated spawn string. Afterwards getSprite
 * serves lookups from the first map, and getSpawn asks the second for whatever is scheduled at the
 * current inherited ticks value, answering an empty string on ticks with nothing planned. Both
 * maps are built once and only read after that.
 */
package com.sylerix.rocketracket_free;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.SurfaceView;

import java.util.HashMap;

/**
 * All level content is hard-coded here. The level argument picks one branch in each of the three
 * places that vary by level: physics values, sprite loading and the spawn schedule. A number
 * outside 1 to 8 matches none of them.
 */
public class GameLevelManager3 extends GameLevelManager {
	/**
	 * Maps a sprite name to its decoded bitmap for the current level. It is filled once by
	 * generateSpriteMap and read by getSprite, and a name that was never put yields null from
	 * getSprite rather than an exception.
	 */
	private HashMap<String, Bitmap> spriteMap;
	/**
	 * Maps a tick number to a spawn string. Keys are unique and grow in insertion order, because
	 * every step in generateSpawnMap moves the cursor forward by at least one tick.
	 */
	private HashMap<Integer, String> spawnMap;
	/**
	 * Context whose resources generateSpriteMap decodes from, so it must be assigned before that
	 * method runs.
	 */
	Context cont;
	SurfaceView view;
	
	/**
	 * Runs in a fixed order: the superclass constructor, the two fields, both maps, then the
	 * starting values. The level number is not checked. Any value other than 1 to 8 leaves the
	 * physics fields as the superclass set them and loads only the shared sprites, with no "bg"
	 * entry. It also produces an empty spawn map, so getSpawn answers "" on every tick and no
	 * "end" entry is ever returned.
	 */
	public GameLevelManager3(int level, SurfaceView surfaceView, Context context){
		super(level, surfaceView, context);
		// cont has to be set before generateSpriteMap is called below, because that method reads
		// cont.getResources() on every put; calling it first would throw a NullPointerException.
		cont = context;
		view = surfaceView;
		
		// Both maps are built here and never rebuilt, so one manager serves exactly one level. The
		// sprite map depends on cont and the level, while the spawn map depends only on the level
		// number.
		spriteMap = generateSpriteMap(level);
		spawnMap = generateSpawnMap(level);
		
		// These starting values are the same for every level, including out-of-range ones: five
		// lives and a zero score.
		lives = 5; 
		score = 0;

		
		// Levels 1 through 7 set identical values: base 40 by 40, drag 0.2 and gravity 0.7. Only
		// level 8 differs, with drag 0.0 and gravity 0.4. Every branch also zeroes the three tick
		// counters. No schedule has an entry at tick 0, since each one starts by advancing the
		// cursor 50, so the first lookup in getSpawn returns "".
		if (level==1) {
			baseX = 40.0f; baseY = 40.0f; drag = 0.2f; gravity = 0.7f;
			ticks = 0; doubleticks = 0; tripleticks = 0;
		} else if (level==2) {
			baseX = 40.0f; baseY = 40.0f; drag = 0.2f; gravity = 0.7f;
			ticks = 0; doubleticks = 0; tripleticks = 0;
		} else if (level==3) {
			baseX = 40.0f; baseY = 40.0f; drag = 0.2f; gravity = 0.7f;
			ticks = 0; doubleticks = 0; tripleticks = 0;
		} else if (level==4) {
			baseX = 40.0f; baseY = 40.0f; drag = 0.2f; gravity = 0.7f;
			ticks = 0; doubleticks = 0; tripleticks = 0;
		} else if (level==5) {
			baseX = 40.0f; baseY = 40.0f; drag = 0.2f; gravity = 0.7f;
			ticks = 0; doubleticks = 0; tripleticks = 0;
		} else if (level==6) {
			baseX = 40.0f; baseY = 40.0f; drag = 0.2f; gravity = 0.7f;
			ticks = 0; doubleticks = 0; tripleticks = 0;
		} else if (level==7) {
			baseX = 40.0f; baseY = 40.0f; drag = 0.2f; gravity = 0.7f;
			ticks = 0; doubleticks = 0; tripleticks = 0;
		} else if (level==8) {
			baseX = 40.0f; baseY = 40.0f; drag = 0.0f; gravity = 0.4f;
			ticks = 0; doubleticks = 0; tripleticks = 0;
		}
	}
	
	/**
	 * Decodes each bitmap with BitmapFactory.decodeResource from the app's drawable resources and
	 * stores it under a short name. Interface, projectile and effect sprites are loaded whatever
	 * the level. The matching level branch then adds one background under the fixed key "bg" and
	 * the enemy sprites that level's spawn schedule names. To add an enemy to a schedule, also
	 * load its bitmap in the same level's branch here, or getSprite returns null for it.
	 */
	private HashMap<String, Bitmap> generateSpriteMap(int level){
		HashMap<String, Bitmap> returnMap =  new HashMap<String, Bitmap>();
		
		// Universals
		returnMap.put("u_life", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_life));
		returnMap.put("u_elife", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_elife));
		returnMap.put("u_x2", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_x2));
		returnMap.put("u_x3", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_x3));
		returnMap.put("u_x4", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_x4));
		returnMap.put("u_x5", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_x5));
		returnMap.put("u_xmax", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_xmax));
		returnMap.put("u_loadcompleted", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_loadcompleted));
		returnMap.put("u_levelcleared", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_levelcleared));
		// The key is "u_fail" although the resource is u_levelfailed, so callers must ask for the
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
		
		// Projectiles
		returnMap.put("p_normal", BitmapFactory.decodeResource(cont.getResources(), R.drawable.p_normal));
		returnMap.put("p_special", BitmapFactory.decodeResource(cont.getResources(), R.drawable.p_special));
		returnMap.put("p_imba", BitmapFactory.decodeResource(cont.getResources(), R.drawable.p_imba));
		// The psel_ bitmaps are decoded from their own resources and stored under separate keys
		// from the p_ bitmaps of the same projectile type.
		returnMap.put("psel_normal", BitmapFactory.decodeResource(cont.getResources(), R.drawable.psel_normal));
		returnMap.put("psel_special", BitmapFactory.decodeResource(cont.getResources(), R.drawable.psel_special));
		returnMap.put("psel_imba", BitmapFactory.decodeResource(cont.getResources(), R.drawable.psel_imba));
		
		// VFX
		returnMap.put("fx_splosion", BitmapFactory.decodeResource(cont.getResources(), R.drawable.fx_splosion));
		returnMap.put("fx_splosionbig", BitmapFactory.decodeResource(cont.getResources(), R.drawable.fx_splosionbig));
		returnMap.put("fx_flare_normal", BitmapFactory.decodeResource(cont.getResources(), R.drawable.fx_flare_normal));
		returnMap.put("fx_flare_special", BitmapFactory.decodeResource(cont.getResources(), R.drawable.fx_flare_special));
		returnMap.put("fx_flare_imba", BitmapFactory.decodeResource(cont.getResources(), R.drawable.fx_flare_imba));

		// Only the branch matching the level adds anything. Each branch reuses the key "bg" for
		// its own background, b_11 for level 1 through b_18 for level 8, so a single "bg" lookup
		// works on every level.
		if(level == 1){
			returnMap.put("bg", BitmapFactory.decodeResource(cont.getResources(), R.drawable.b_11));
			// Sprites used by several levels, such as e_zep, are decoded again in each branch that
			// needs them. Only one branch runs per manager, so each manager holds one copy.
			returnMap.put("e_zep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_zep));
			returnMap.put("e_minizep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_minizep));
		} else if (level == 2){
			returnMap.put("bg", BitmapFactory.decodeResource(cont.getResources(), R.drawable.b_12));
			returnMap.put("e_zep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_zep));
			returnMap.put("e_minizep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_minizep));
			returnMap.put("e_longzep1", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_longzep1));
			returnMap.put("e_longzep2", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_longzep2));
			returnMap.put("e_kamizep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_kamizep));
		} else if (level == 3){
			returnMap.put("bg", BitmapFactory.decodeResource(cont.getResources(), R.drawable.b_13));
			returnMap.put("e_zep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_zep));
			returnMap.put("e_covzep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_covzep));
			returnMap.put("e_m1", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_m1));
			returnMap.put("e_minizep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_minizep));
			returnMap.put("e_kamizep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_kamizep));
			returnMap.put("e_hp", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_hp));
		} else if (level == 4){
			returnMap.put("bg", BitmapFactory.decodeResource(cont.getResources(), R.drawable.b_14));
			returnMap.put("e_zep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_zep));
			returnMap.put("e_covzep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_covzep));
			returnMap.put("e_m1", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_m1));
			returnMap.put("e_minizep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_minizep));
			returnMap.put("e_kamizep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_kamizep));
			returnMap.put("e_hp", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_hp));
		} else if (level == 5){
			returnMap.put("bg", BitmapFactory.decodeResource(cont.getResources(), R.drawable.b_15));
			returnMap.put("e_zep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_zep));
			returnMap.put("e_covzep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_covzep));
			returnMap.put("e_m1", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_m1));
			returnMap.put("e_minizep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_minizep));
			returnMap.put("e_kamizep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_kamizep));
			returnMap.put("e_hp", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_hp));
			returnMap.put("e_longzep1", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_longzep1));
			returnMap.put("e_longzep2", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_longzep2));
		} else if (level == 6){
			returnMap.put("bg", BitmapFactory.decodeResource(cont.getResources(), R.drawable.b_16));
			returnMap.put("e_zep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_zep));
			returnMap.put("e_covzep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_covzep));
			// e_covbigzep is loaded from level 6 onward, the first level whose schedule spawns it.
			returnMap.put("e_covbigzep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_covbigzep));
			returnMap.put("e_m1", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_m1));
			returnMap.put("e_minizep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_minizep));
			returnMap.put("e_kamizep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_kamizep));
			returnMap.put("e_hp", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_hp));
			returnMap.put("e_longzep1", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_longzep1));
			returnMap.put("e_longzep2", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_longzep2));
		} else if (level == 7){
			returnMap.put("bg", BitmapFactory.decodeResource(cont.getResources(), R.drawable.b_17));
			returnMap.put("e_zep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_zep));
			returnMap.put("e_covzep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_covzep));
			returnMap.put("e_covbigzep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_covbigzep));
			returnMap.put("e_m1", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_m1));
			returnMap.put("e_minizep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_minizep));
			returnMap.put("e_kamizep", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_kamizep));
			returnMap.put("e_hp", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_hp));
			returnMap.put("e_longzep1", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_longzep1));
			// e_covlong is loaded from level 7 onward, the first schedule that spawns it.
			returnMap.put("e_covlong", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_covlong));
			returnMap.put("e_longzep2", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_longzep2));
		} else if (level == 8){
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
			// The four boss pieces are loaded only for level 8, whose schedule places all of them
			// in its final wave.
			returnMap.put("e_boss1_fu", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_boss1_fu));
			returnMap.put("e_boss1_fb", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_boss1_fb));
			returnMap.put("e_boss1_bu", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_boss1_bu));
			returnMap.put("e_boss1_bb", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_boss1_bb));
		}
		// The returned map can hold null values. BitmapFactory.decodeResource returns null when a
		// resource cannot be decoded, and put stores that null like any other value.
		return returnMap;
	}
	
	/**
	 * Plain lookup with no fallback. An unknown name, or a name loaded only for another level such
	 * as "e_covlong" while on level 3, returns null. Code that draws the result must expect that.
	 */
	@Override
	public Bitmap getSprite(String sprite){
		return spriteMap.get(sprite);
	}
	
	/**
	 * Builds each schedule by advancing an int cursor through relative gaps, so each key is the
	 * running sum of all earlier gaps rather than a literal. Apart from "end", each string splits
	 * on semicolons into five fields: a sprite key from generateSpriteMap, then four numbers that
	 * this class stores as text without parsing.
	 */
	private HashMap<Integer, String> generateSpawnMap(int level){
		// Spawn strings keyed by the tick at which they are handed out; "end" closes the level
		HashMap<Integer, String> returnMap =  new HashMap<Integer, String>();
		// cursor only grows, so no two entries share a key. HashMap.put would replace an earlier
		// entry at the same tick without warning, so spawns meant to arrive together are kept one
		// tick apart with cursor++ instead of sharing a key.
		int cursor = 0;
		if(level == 1){
			// delay is a 20-tick gap length reused in multiples, and each level branch declares
			// its own copy. Changing one branch's value rescales only that level's delay-based
			// gaps.
			int delay = 20;
			// Level 1 timeline: four spawns at 50, 100, 150 and 200, a 100-tick pause to 300, then
			// 350, 400, 450 and 500, and another 100-tick pause to 600.
			cursor += 50; returnMap.put(cursor, "e_zep;0;40;-4;0");
			cursor += 50; returnMap.put(cursor, "e_zep;0;80;-4;0");
			cursor += 50; returnMap.put(cursor, "e_zep;0;40;-4;0");
			cursor += 50; returnMap.put(cursor, "e_zep;0;80;-4;0");
			cursor += 100; returnMap.put(cursor, "e_zep;0;100;-4;0");
			cursor += 50; returnMap.put(cursor, "e_zep;0;140;-4;0");
			cursor += 50; returnMap.put(cursor, "e_zep;0;100;-4;0");
			cursor += 50; returnMap.put(cursor, "e_zep;0;140;-4;0");
			cursor += 50; returnMap.put(cursor, "e_zep;0;100;-4;0");
			cursor += 100; returnMap.put(cursor, "e_zep;0;20;-4;0");
			// Pairs such as 600 and 601 put two enemies one tick apart, with second numbers 20 and
			// 140.
			cursor++; returnMap.put(cursor, "e_zep;0;140;-4;0");
			cursor += 50; returnMap.put(cursor, "e_minizep;0;20;-6;0");
			cursor++; returnMap.put(cursor, "e_zep;0;140;-4;0");
			cursor += 50; returnMap.put(cursor, "e_minizep;0;20;-6;0");
			cursor++; returnMap.put(cursor, "e_zep;0;140;-4;0");
			cursor += 50; returnMap.put(cursor, "e_minizep;0;20;-6;0");
			cursor++; returnMap.put(cursor, "e_zep;0;140;-4;0");
			cursor += 50; returnMap.put(cursor, "e_minizep;0;20;-6;0");
			cursor++; returnMap.put(cursor, "e_zep;0;140;-4;0");
			cursor += 50; returnMap.put(cursor, "e_minizep;0;20;-6;0");
			// With delay at 20, these eight entries land at 872, 892, 912, 932, 952, 972, 992 and
			// 1012, after the minizep at 852.
			cursor += delay; returnMap.put(cursor, "e_zep;0;140;-4;0");
			cursor += delay; returnMap.put(cursor, "e_zep;0;100;-4;0");
			cursor += delay; returnMap.put(cursor, "e_zep;0;140;-4;0");
			cursor += delay; returnMap.put(cursor, "e_zep;0;100;-4;0");
			cursor += delay; returnMap.put(cursor, "e_zep;0;140;-4;0");
			cursor += delay; returnMap.put(cursor, "e_zep;0;100;-4;0");
			cursor += delay; returnMap.put(cursor, "e_zep;0;140;-4;0");
			cursor += delay; returnMap.put(cursor, "e_zep;0;100;-4;0");
			// 2*delay+3*delay is 100 ticks, so this entry sits at 1112, and the next three follow
			// at 1113, 1129 and 1145.
			cursor += 2*delay+3*delay; returnMap.put(cursor, "e_minizep;0;20;-6;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;140;-6;0");
			cursor += 16; returnMap.put(cursor, "e_minizep;0;140;-6;0");
			cursor += 16; returnMap.put(cursor, "e_minizep;0;140;-6;0");
			cursor += 2*delay+3*delay; returnMap.put(cursor, "e_minizep;0;60;-6;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;180;-6;0");
			cursor += 16; returnMap.put(cursor, "e_minizep;0;180;-6;0");
			cursor += 16; returnMap.put(cursor, "e_minizep;0;180;-6;0");
			
			// The end marker goes one tick past the last spawn. In level 1 the final spawn is at
			// 1278, so "end" is at 1279. Without this entry nothing in the map marks the level's
			// last tick.
			cursor++;
			returnMap.put(cursor, "end");
		}else if (level == 2){
			int delay = 20;
			// Level 2 opens with zep and minizep pairs at 50 and 51, 101 and 102, and 152 and 153.
			cursor += 50; returnMap.put(cursor, "e_zep;0;100;-4;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;20;-6;0");
			cursor += 50; returnMap.put(cursor, "e_zep;0;100;-4;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;20;-6;0");
			cursor += 50; returnMap.put(cursor, "e_zep;0;100;-4;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;20;-6;0");
			cursor += 100; returnMap.put(cursor, "e_minizep;0;40;-3;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;80;-5;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;120;-7;0");
			cursor += 100; returnMap.put(cursor, "e_minizep;0;60;-5;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;20;-4;0");
			cursor += 15; returnMap.put(cursor, "e_longzep1;0;120;-3;0");
			cursor += 15; returnMap.put(cursor, "e_longzep2;0;120;-3;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;60;-5;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;20;-4;0");
			cursor += 15; returnMap.put(cursor, "e_longzep2;0;120;-3;0");
			cursor += 15; returnMap.put(cursor, "e_longzep2;0;120;-3;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;60;-5;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;20;-4;0");
			cursor += 15; returnMap.put(cursor, "e_longzep2;0;120;-3;0");
			cursor += 5; returnMap.put(cursor, "e_minizep;0;60;-5;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;20;-4;0");
			// 2*delay*5 works out to 200 ticks, the longest single gap in level 2.
			cursor += 2*delay*5; returnMap.put(cursor, "e_minizep;0;40;-3;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;80;-5;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;120;-7;0");
			cursor += delay; returnMap.put(cursor, "e_zep;0;120;-3;0");
			cursor += delay; returnMap.put(cursor, "e_zep;0;80;-3;0");
			cursor += 2*delay; returnMap.put(cursor, "e_zep;0;120;-3;0");
			cursor += delay; returnMap.put(cursor, "e_zep;0;80;-3;0");
			cursor += 2*delay; returnMap.put(cursor, "e_zep;0;120;-3;0");
			cursor += delay; returnMap.put(cursor, "e_zep;0;80;-3;0");
			cursor += 100; returnMap.put(cursor, "e_minizep;0;20;-6;0");
			cursor += 50; returnMap.put(cursor, "e_minizep;0;60;-6;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;20;-6;0");
			cursor += 50; returnMap.put(cursor, "e_minizep;0;60;-6;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;20;-6;0");
			cursor += 50; returnMap.put(cursor, "e_minizep;0;60;-6;0");
			cursor += 100; returnMap.put(cursor, "e_minizep;0;40;-3;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;80;-5;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;120;-7;0");
			cursor += 50; returnMap.put(cursor, "e_kamizep;0;20;-6;0");
			cursor += 50; returnMap.put(cursor, "e_kamizep;0;20;-6;0");
			cursor += 50; returnMap.put(cursor, "e_kamizep;0;20;-6;0");
			
			cursor++;
			returnMap.put(cursor, "end");
		} else if (level == 3){
			int delay = 20;
			// Level 3 opens with pairs at 50 and 51, 101 and 102, and 152 and 153, then a 100-tick
			// pause to 253.
			cursor += 50; returnMap.put(cursor, "e_minizep;0;110;-4;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;60;-4;0");
			cursor += 50; returnMap.put(cursor, "e_minizep;0;110;-4;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;60;-4;0");
			cursor += 50; returnMap.put(cursor, "e_minizep;0;110;-4;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;60;-4;0");
			cursor += 100; returnMap.put(cursor, "e_zep;0;180;-4;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;20;-4;0");
			// cursor is an int and 1.5*delay is a double. Java's compound assignment casts the sum
			// back to int, so this adds exactly 30, taking level 3 from 254 to 284. A multiplier
			// that gave a fraction would be truncated toward zero, not rounded.
			cursor += 1.5*delay; returnMap.put(cursor, "e_zep;0;120;-4;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;30;-4;0");
			cursor += 1.5*delay; returnMap.put(cursor, "e_zep;0;180;-4;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;20;-4;0");
			cursor += 100; returnMap.put(cursor, "e_zep;0;120;-4;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;30;-4;0");
			cursor += 1.5*delay; returnMap.put(cursor, "e_zep;0;180;-4;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;30;-4;0");
			cursor += 1.5*delay; returnMap.put(cursor, "e_zep;0;120;-4;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;20;-4;0");
			cursor += 1.5*delay; returnMap.put(cursor, "e_zep;0;180;-4;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;30;-4;0");
			cursor += 1.5*delay; returnMap.put(cursor, "e_zep;0;120;-4;0");
			cursor += 1*delay; returnMap.put(cursor, "e_hp;0;50;-5;0");
			cursor += 50; returnMap.put(cursor, "e_minizep;0;10;-5;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;70;-5;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;130;-5;0");
			cursor += 50; returnMap.put(cursor, "e_kamizep;0;10;-5;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;70;-5;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;130;-5;0");
			cursor += 50; returnMap.put(cursor, "e_kamizep;0;10;-5;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;70;-5;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;130;-5;0");
			cursor += 2*delay+3*delay; returnMap.put(cursor, "e_minizep;0;10;-2;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;40;-4;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;70;-6;0");
			cursor += 2*delay+3*delay; returnMap.put(cursor, "e_minizep;0;10;-2;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;40;-4;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;70;-6;0");
			cursor += 2*delay+3*delay; returnMap.put(cursor, "e_kamizep;0;10;-5;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;70;-5;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;130;-5;0");
			cursor += 2*delay+3*delay; returnMap.put(cursor, "e_covzep;0;10;-4;0");
			cursor += 50; returnMap.put(cursor, "e_kamizep;0;50;-4;0");
			cursor += 50; returnMap.put(cursor, "e_covzep;0;90;-4;0");
			cursor += 50; returnMap.put(cursor, "e_kamizep;0;90;-4;0");
			cursor += 50; returnMap.put(cursor, "e_covzep;0;90;-4;0");
			cursor += 50; returnMap.put(cursor, "e_kamizep;0;90;-4;0");
			// Level 3 places "end" 50 ticks after its last spawn, where every other level uses a
			// one-tick gap.
			cursor += 50;
			returnMap.put(cursor, "end");
		} else if (level == 4){
			int delay = 20;
			// Level 4 starts with minizeps at 50 and 51, then 71 and 72, then jumps 100 ticks to
			// 172.
			cursor += 50; returnMap.put(cursor, "e_minizep;0;40;-5;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;120;-5;0");
			cursor += delay; returnMap.put(cursor, "e_minizep;0;40;-5;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;120;-5;0");
			cursor += 100; returnMap.put(cursor, "e_zep;0;140;-4;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;40;-5;0");
			cursor += 50; returnMap.put(cursor, "e_zep;0;140;-4;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;40;-5;0");
			cursor += 50; returnMap.put(cursor, "e_zep;0;140;-4;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;40;-5;0");
			cursor += 100; returnMap.put(cursor, "e_covzep;0;40;-4;0");
			cursor += 50; returnMap.put(cursor, "e_covzep;0;40;-4;0");
			cursor += 100; returnMap.put(cursor, "e_minizep;0;40;-5;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;120;-5;0");
			cursor += delay; returnMap.put(cursor, "e_kamizep;0;40;-5;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;120;-5;0");
			cursor += 50; returnMap.put(cursor, "e_covzep;0;140;-4;0");
			cursor += 150; returnMap.put(cursor, "e_minizep;0;20;-5;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;140;-5;0");
			cursor += delay; returnMap.put(cursor, "e_minizep;0;140;-5;0");
			cursor += delay; returnMap.put(cursor, "e_minizep;0;140;-5;0");
			cursor++; returnMap.put(cursor, "e_covzep;0;30;-4;0");
			cursor += 50; returnMap.put(cursor, "e_minizep;0;40;-5;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;120;-5;0");
			cursor += delay; returnMap.put(cursor, "e_minizep;0;40;-5;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;120;-5;0");
			cursor += 2*delay+3*delay; returnMap.put(cursor, "e_kamizep;0;10;-5;0");
			cursor++; returnMap.put(cursor, "e_covzep;0;70;-4;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;130;-5;0");
			cursor += delay; returnMap.put(cursor, "e_hp;0;50;-5;0");
			cursor += 2*delay+3*delay; returnMap.put(cursor, "e_zep;0;130;-3;0");
			cursor += delay; returnMap.put(cursor, "e_covzep;0;20;-5;0");
			cursor += 1.5*delay; returnMap.put(cursor, "e_zep;0;100;-3;0");
			cursor += delay; returnMap.put(cursor, "e_covzep;0;20;-5;0");
			cursor += 1.5*delay; returnMap.put(cursor, "e_zep;0;100;-3;0");
			cursor += delay; returnMap.put(cursor, "e_covzep;0;20;-5;0");
			cursor += 1.5*delay; returnMap.put(cursor, "e_zep;0;100;-3;0");
			cursor += 2*delay+3*delay; returnMap.put(cursor, "e_kamizep;0;100;-3;0");
			cursor += 50; returnMap.put(cursor, "e_zep;0;130;-3;0");
			cursor += 50; returnMap.put(cursor, "e_zep;0;100;-3;0");
			cursor++; returnMap.put(cursor, "e_covzep;0;40;-6;0");
			cursor += 50; returnMap.put(cursor, "e_zep;0;100;-3;0");
			cursor++; returnMap.put(cursor, "e_covzep;0;40;-6;0");
			cursor += 2*delay+3*delay; returnMap.put(cursor, "e_minizep;0;60;-5;0");
			// 1*delay+2*delay is 60 ticks.
			cursor += 1*delay+2*delay; returnMap.put(cursor, "e_minizep;0;80;-5;0");
			cursor++; returnMap.put(cursor, "e_covzep;0;20;-6;0");
			cursor += 1*delay+2*delay; returnMap.put(cursor, "e_minizep;0;120;-5;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;30;-5;0");
			cursor += 1*delay; returnMap.put(cursor, "e_covzep;0;120;-5;0");
			cursor += delay; returnMap.put(cursor, "e_covzep;0;120;-5;0");
			
			cursor++;
			returnMap.put(cursor, "end");
		} else if (level == 5){
			int delay = 20;
			// Level 5 starts with kamizeps at 50, 70 and 90 and a covzep at 91.
			cursor += 50; returnMap.put(cursor, "e_kamizep;0;80;-5;0");
			cursor += 20; returnMap.put(cursor, "e_kamizep;0;60;-5;0");
			cursor += 20; returnMap.put(cursor, "e_kamizep;0;40;-5;0");
			cursor++; returnMap.put(cursor, "e_covzep;0;80;-6;0");
			cursor += 50; returnMap.put(cursor, "e_kamizep;0;10;-5;0");
			cursor += 20; returnMap.put(cursor, "e_covzep;0;100;-6;0");
			cursor += 20; returnMap.put(cursor, "e_covzep;0;100;-6;0");
			cursor += 100; returnMap.put(cursor, "e_kamizep;0;10;-2;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;70;-5;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;130;-8;0");
			cursor += 20; returnMap.put(cursor, "e_covzep;0;100;-6;0");
			cursor += 20; returnMap.put(cursor, "e_covzep;0;100;-6;0");
			cursor += 100; returnMap.put(cursor, "e_zep;0;140;-4;0");
			cursor += 20; returnMap.put(cursor, "e_zep;0;140;-4;0");
			cursor += 20; returnMap.put(cursor, "e_zep;0;140;-4;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;20;-6;0");
			cursor += 20; returnMap.put(cursor, "e_zep;0;140;-4;0");
			cursor += 20; returnMap.put(cursor, "e_zep;0;140;-4;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;20;-6;0");
			cursor += 100; returnMap.put(cursor, "e_kamizep;0;10;-3;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;70;-4;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;130;-5;0");
			cursor += 50; returnMap.put(cursor, "e_covzep;0;100;-3;0");
			cursor++; returnMap.put(cursor, "e_covzep;0;10;-3;0");
			cursor += 70; returnMap.put(cursor, "e_covzep;0;100;-3;0");
			cursor++; returnMap.put(cursor, "e_covzep;0;10;-3;0");
			cursor += 50; returnMap.put(cursor, "e_hp;0;50;-3;0");
			cursor += 50; returnMap.put(cursor, "e_longzep1;0;120;-3;0");
			// delay/2 is integer division, 20/2 = 10, so this alternating run advances ten ticks
			// per entry. An odd delay would have its half rounded down.
			cursor += delay/2; returnMap.put(cursor, "e_kamizep;0;10;-5;0");
			cursor += delay/2; returnMap.put(cursor, "e_longzep2;0;120;-3;0");
			cursor += delay/2; returnMap.put(cursor, "e_covzep;0;10;-5;0");
			cursor += delay/2; returnMap.put(cursor, "e_longzep2;0;120;-3;0");
			cursor += delay/2; returnMap.put(cursor, "e_kamizep;0;10;-5;0");
			cursor += delay/2; returnMap.put(cursor, "e_longzep2;0;120;-3;0");
			cursor += delay/2; returnMap.put(cursor, "e_covzep;0;10;-5;0");
			cursor += delay/2; returnMap.put(cursor, "e_longzep2;0;120;-3;0");
			cursor += delay/2; returnMap.put(cursor, "e_kamizep;0;10;-5;0");
			cursor += delay/2; returnMap.put(cursor, "e_longzep2;0;120;-3;0");
			cursor += 50; returnMap.put(cursor, "e_covzep;0;10;-5;0");
			cursor += 100; returnMap.put(cursor, "e_kamizep;0;10;-2;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;70;-5;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;130;-8;0");
			cursor += 50; returnMap.put(cursor, "e_covzep;0;100;-5;0");
			cursor += 20; returnMap.put(cursor, "e_covzep;0;100;-5;0");
			cursor += 100; returnMap.put(cursor, "e_kamizep;0;60;-4;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;180;-4;0");
			cursor += 20; returnMap.put(cursor, "e_kamizep;0;180;-4;0");
			cursor += 20; returnMap.put(cursor, "e_kamizep;0;180;-4;0");
			cursor += 50; returnMap.put(cursor, "e_kamizep;0;180;-4;0");
			
			cursor++;
			returnMap.put(cursor, "end");
		} else if (level == 6){
			int delay = 20;
			cursor += 50; returnMap.put(cursor, "e_kamizep;0;110;-5;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;60;-3;0");
			cursor += 50; returnMap.put(cursor, "e_kamizep;0;110;-5;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;60;-3;0");
			cursor += 50; returnMap.put(cursor, "e_kamizep;0;110;-5;0");
			// This covbigzep follows the kamizep at 152 by one tick, so level 6's first big enemy
			// arrives at tick 153.
			cursor++; returnMap.put(cursor, "e_covbigzep;0;20;-4;0");
			cursor += 100; returnMap.put(cursor, "e_covbigzep;0;20;-4;0");
			cursor += 100; returnMap.put(cursor, "e_kamizep;0;10;-3;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;70;-4;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;130;-6;0");
			cursor += 100; returnMap.put(cursor, "e_covzep;0;100;-4;0");
			cursor += 50; returnMap.put(cursor, "e_covzep;0;100;-4;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;10;-6;0");
			cursor += 50; returnMap.put(cursor, "e_covzep;0;100;-4;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;10;-6;0");
			cursor += 50; returnMap.put(cursor, "e_kamizep;0;10;-6;0");
			cursor += 20; returnMap.put(cursor, "e_hp;0;50;-5;0");
			cursor += 100; returnMap.put(cursor, "e_longzep1;0;120;-3;0");
			// 0.5*delay gives 10.0, which the compound assignment casts back to int. Level 6
			// therefore steps the same ten ticks that level 5 gets from delay/2.
			cursor += 0.5*delay; returnMap.put(cursor, "e_covzep;0;10;-5;0");
			cursor += 0.5*delay; returnMap.put(cursor, "e_longzep2;0;120;-3;0");
			cursor += 0.5*delay; returnMap.put(cursor, "e_covzep;0;10;-5;0");
			cursor += 0.5*delay; returnMap.put(cursor, "e_longzep2;0;120;-3;0");
			cursor += 0.5*delay; returnMap.put(cursor, "e_covzep;0;10;-5;0");
			cursor += 0.5*delay; returnMap.put(cursor, "e_longzep2;0;120;-3;0");
			cursor += delay; returnMap.put(cursor, "e_longzep2;0;120;-3;0");
			cursor += delay; returnMap.put(cursor, "e_longzep2;0;120;-3;0");
			cursor += 50; returnMap.put(cursor, "e_covbigzep;0;20;-4;0");
			cursor += 50; returnMap.put(cursor, "e_covzep;0;10;-5;0");
			cursor += 100; returnMap.put(cursor, "e_minizep;0;60;-6;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;180;-6;0");
			cursor += 20; returnMap.put(cursor, "e_minizep;0;180;-6;0");
			cursor += 20; returnMap.put(cursor, "e_minizep;0;180;-6;0");
			cursor += 20; returnMap.put(cursor, "e_covbigzep;0;20;-4;0");
			cursor += 50; returnMap.put(cursor, "e_hp;0;50;-4;0");
			cursor += 50; returnMap.put(cursor, "e_covbigzep;0;20;-4;0");
			cursor += 50; returnMap.put(cursor, "e_covzep;0;100;-4;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;10;-6;0");
			cursor += 50; returnMap.put(cursor, "e_covzep;0;100;-4;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;10;-6;0");
			cursor += 50; returnMap.put(cursor, "e_kamizep;0;10;-6;0");
			cursor += 50; returnMap.put(cursor, "e_kamizep;0;10;-6;0");
			
			cursor++;
			returnMap.put(cursor, "end");
		} else if (level == 7){
			int delay = 20;
			// Level 7 opens with three spawns on consecutive ticks, 50, 51 and 52, at second
			// numbers 140, 80 and 20.
			cursor += 50; returnMap.put(cursor, "e_kamizep;0;140;-4;0");
			cursor++; returnMap.put(cursor, "e_covzep;0;80;-4;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;20;-4;0");
			cursor += 50; returnMap.put(cursor, "e_kamizep;0;140;-4;0");
			cursor++; returnMap.put(cursor, "e_covzep;0;80;-4;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;20;-4;0");
			cursor += 50; returnMap.put(cursor, "e_covbigzep;0;10;-3;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;140;-5;0");
			cursor += 50; returnMap.put(cursor, "e_covbigzep;0;10;-3;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;140;-5;0");
			cursor += 50; returnMap.put(cursor, "e_covbigzep;0;10;-3;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;140;-5;0");
			cursor += 50; returnMap.put(cursor, "e_longzep1;0;20;-3;0");
			// 0.9*delay is 18.0 and 0.75*delay is 15.0, and both become whole tick counts after
			// the implicit int cast.
			cursor += 0.9*delay; returnMap.put(cursor, "e_covlong;0;20;-3;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;90;-3;0");
			cursor += 0.75*delay; returnMap.put(cursor, "e_covlong;0;20;-3;0");
			cursor += 0.75*delay; returnMap.put(cursor, "e_covlong;0;20;-3;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;90;-3;0");		
			cursor += 0.5*delay; returnMap.put(cursor, "e_hp;0;60;-3;0");
			// 0.25*delay adds 5 ticks, the shortest delay-based gap in level 7.
			cursor += 0.25*delay; returnMap.put(cursor, "e_covlong;0;20;-3;0");
			cursor += 0.75*delay; returnMap.put(cursor, "e_covlong;0;20;-3;0");	
			cursor += 50; returnMap.put(cursor, "e_minizep;0;20;-5;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;60;-5;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;100;-5;0");
			cursor += 50; returnMap.put(cursor, "e_minizep;0;20;-5;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;60;-5;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;100;-5;0");
			cursor += 50; returnMap.put(cursor, "e_minizep;0;20;-5;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;60;-5;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;100;-5;0");
			cursor += 50; returnMap.put(cursor, "e_longzep1;0;20;-3;0");
			cursor++; returnMap.put(cursor, "e_longzep1;0;100;-3;0");
			cursor += 0.9*delay; returnMap.put(cursor, "e_covlong;0;20;-3;0");
			cursor++; returnMap.put(cursor, "e_covlong;0;100;-3;0");
			cursor += 0.75*delay; returnMap.put(cursor, "e_covlong;0;20;-3;0");
			cursor++; returnMap.put(cursor, "e_covlong;0;100;-3;0");
			cursor += 0.75*delay; returnMap.put(cursor, "e_covlong;0;20;-3;0");
			cursor++; returnMap.put(cursor, "e_covlong;0;100;-3;0");
			cursor += 0.5*delay; returnMap.put(cursor, "e_hp;0;60;-3;0");
			// 7.5*delay is 150 ticks, the same length as the pause before level 8's boss wave.
			cursor += 7.5*delay; returnMap.put(cursor, "e_covzep;0;30;-3;0");
			cursor++; returnMap.put(cursor, "e_covzep;0;70;-3;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;120;-5;0");
			cursor += 50; returnMap.put(cursor, "e_covzep;0;20;-3;0");
			cursor++; returnMap.put(cursor, "e_covzep;0;60;-3;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;120;-5;0");
			cursor += 50; returnMap.put(cursor, "e_covzep;0;10;-3;0");
			cursor++; returnMap.put(cursor, "e_covzep;0;50;-3;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;120;-5;0");
			cursor += 2*delay+3*delay; returnMap.put(cursor, "e_longzep1;0;20;-3;0");
			cursor += 0.9*delay; returnMap.put(cursor, "e_covlong;0;20;-3;0");
			cursor += 0.75*delay; returnMap.put(cursor, "e_covlong;0;20;-3;0");
			cursor += 0.75*delay; returnMap.put(cursor, "e_covlong;0;20;-3;0");
			cursor++;
			returnMap.put(cursor, "end");
		} else if (level == 8){
			int delay = 20;
			// Level 8 timeline: kamizep at 50, then pairs 15 ticks then 1 tick apart at 65 and 66,
			// 81 and 82, 97 and 98, 113 and 114.
			cursor += 50; returnMap.put(cursor, "e_kamizep;0;100;-5;0");
			cursor += 15; returnMap.put(cursor, "e_longzep1;0;20;-3;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;100;-5;0");
			cursor += 15; returnMap.put(cursor, "e_covlong;0;20;-3;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;100;-5;0");
			cursor += 15; returnMap.put(cursor, "e_covlong;0;20;-3;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;100;-5;0");
			cursor += 15; returnMap.put(cursor, "e_covlong;0;20;-3;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;100;-5;0");
			// These three covbigzeps follow the kamizep at 114 by 50-tick steps, landing at 164,
			// 214 and 264.
			cursor += 50; returnMap.put(cursor, "e_covbigzep;0;40;-3;0");
			cursor += 50; returnMap.put(cursor, "e_covbigzep;0;40;-3;0");
			cursor += 50; returnMap.put(cursor, "e_covbigzep;0;40;-3;0");
			cursor += 100; returnMap.put(cursor, "e_covzep;0;20;-4;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;100;-5;0");
			cursor += 1*delay; returnMap.put(cursor, "e_covzep;0;20;-4;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;100;-5;0");
			cursor += 1*delay; returnMap.put(cursor, "e_covzep;0;20;-4;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;100;-5;0");
			cursor += 1*delay; returnMap.put(cursor, "e_covzep;0;20;-4;0");
			cursor++; returnMap.put(cursor, "e_minizep;0;100;-5;0");
			cursor += 1*delay; returnMap.put(cursor, "e_covzep;0;20;-4;0");
			cursor += 50; returnMap.put(cursor, "e_covbigzep;0;60;-3;0");
			cursor += 50; returnMap.put(cursor, "e_hp;0;60;-3;0");
			cursor += 2*delay+3*delay; returnMap.put(cursor, "e_covzep;0;10;-6;0");
			cursor++; returnMap.put(cursor, "e_covzep;0;100;-6;0");
			// 0.8*delay is 16 ticks after the int cast.
			cursor += 0.8*delay; returnMap.put(cursor, "e_covzep;0;100;-6;0");
			cursor += 0.8*delay; returnMap.put(cursor, "e_covzep;0;100;-6;0");
			cursor += 30; returnMap.put(cursor, "e_covbigzep;0;60;-4;0");
			cursor += 2*delay+3*delay; returnMap.put(cursor, "e_covzep;0;10;-6;0");
			cursor++; returnMap.put(cursor, "e_covzep;0;100;-6;0");
			cursor += 0.8*delay; returnMap.put(cursor, "e_covzep;0;100;-6;0");
			cursor += 0.8*delay; returnMap.put(cursor, "e_covzep;0;100;-6;0");
			cursor += 30; returnMap.put(cursor, "e_covbigzep;0;60;-4;0");
			cursor += 2*delay+3*delay; returnMap.put(cursor, "e_kamizep;0;10;-3;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;70;-4;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;130;-6;0");
			cursor += 1*delay; returnMap.put(cursor, "e_minizep;0;130;-4;0");
			cursor += 1*delay; returnMap.put(cursor, "e_minizep;0;130;-4;0");
			cursor += 1*delay; returnMap.put(cursor, "e_minizep;0;130;-4;0");
			cursor += 1*delay; returnMap.put(cursor, "e_minizep;0;130;-4;0");
			cursor++; returnMap.put(cursor, "e_covbigzep;0;20;-3;0");
			cursor += 1*delay; returnMap.put(cursor, "e_hp;0;20;-3;0");
			cursor += 2*delay+3*delay; returnMap.put(cursor, "e_kamizep;0;10;-3;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;70;-4;0");
			cursor++; returnMap.put(cursor, "e_kamizep;0;130;-6;0");
			cursor += 1*delay; returnMap.put(cursor, "e_minizep;0;130;-4;0");
			cursor += 1*delay; returnMap.put(cursor, "e_minizep;0;130;-4;0");
			cursor += 1*delay; returnMap.put(cursor, "e_minizep;0;130;-4;0");
			cursor += 1*delay; returnMap.put(cursor, "e_minizep;0;130;-4;0");
			cursor++; returnMap.put(cursor, "e_covbigzep;0;20;-3;0");
			// Final level-8 wave: after a 150-tick pause, twelve boss pieces arrive on twelve
			// consecutive ticks, paired as bu and bb, or fu and fb. Their second numbers are 300
			// and 320. Their third numbers are positive, from 360 down to 80, unlike every other
			// spawn string here, whose third number is negative.
			cursor += 7.5*delay; returnMap.put(cursor, "e_boss1_bu;0;300;360;0");
			cursor++; returnMap.put(cursor, "e_boss1_bb;0;320;360;0");
			cursor++; returnMap.put(cursor, "e_boss1_bu;0;300;300;0");
			cursor++; returnMap.put(cursor, "e_boss1_bb;0;320;300;0");
			cursor++; returnMap.put(cursor, "e_boss1_bu;0;300;240;0");
			cursor++; returnMap.put(cursor, "e_boss1_bb;0;320;240;0");
			cursor++; returnMap.put(cursor, "e_boss1_bu;0;300;190;0");
			cursor++; returnMap.put(cursor, "e_boss1_bb;0;320;190;0");
			cursor++; returnMap.put(cursor, "e_boss1_bu;0;300;130;0");
			cursor++; returnMap.put(cursor, "e_boss1_bb;0;320;130;0");
			cursor++; returnMap.put(cursor, "e_boss1_fu;0;300;80;0");
			cursor++; returnMap.put(cursor, "e_boss1_fb;0;320;80;0");
			// This e_hp comes one tick after the last boss piece, and "end" comes one tick after
			// it.
			cursor++; returnMap.put(cursor, "e_hp;0;20;-1;0");

			
			
			cursor++;
			returnMap.put(cursor, "end");
		}
		// An out-of-range level falls through every branch and returns an empty map.
		return returnMap;
	}
	
	/**
	 * Returns an entry only on calls made while ticks equals its key exactly. A tick value that is
	 * skipped never delivers its entry, and repeated calls at the same tick return the same string
	 * again because the map never changes. "end" is returned on its tick like any other entry.
	 */
	@Override
	public String getSpawn(){
		// Checking containsKey before get turns a missing key into "" instead of the null that
		// HashMap.get gives, so the result is never null.
		return (spawnMap.containsKey(ticks) ? spawnMap.get(ticks) : "");
	}
}

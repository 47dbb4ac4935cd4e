/*
 * Builds and serves the data for levels 1 to 8 of one level set: the constructor resets the
 * inherited play state, decodes every bitmap the chosen level needs into a map keyed by name, and
 * builds a timeline that maps tick numbers to spawn instruction strings. After construction,
 * getSprite reads the bitmap map, and getSpawn looks up the inherited ticks counter in the
 * timeline, so the timeline is only as useful as the code that advances ticks. Both maps are
 * filled once in the constructor and only read afterwards. The level number is checked against 1
 * to 8 in three separate if chains, one for physics values, one for sprites and one for spawns, so
 * adding or changing a level means editing the matching branch in each chain.
 */
package com.sylerix.rocketracket_free;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.SurfaceView;

import java.util.HashMap;

/**
 * Overrides getSprite and getSpawn of GameLevelManager with tables it builds itself, and writes
 * the inherited fields lives, score, baseX, baseY, drag, gravity, ticks, doubleticks and
 * tripleticks directly from its constructor.
 */
public class GameLevelManager2 extends GameLevelManager
{
	/**
	 * Declared in this subclass, so it is still null while the superclass constructor runs;
	 * generateSpriteMap calls cont.getResources() for every bitmap, so cont must hold the Context
	 * before that method is called.
	 */
	Context cont;
	SurfaceView view;
	
	/**
	 * Name to bitmap table built by generateSpriteMap; the first semicolon field of every enemy
	 * spawn string in this file is one of its keys, such as "e_alien" or "e_redshield".
	 */
	private HashMap<String, Bitmap> spriteMap;
	/**
	 * Tick to instruction table built by generateSpawnMap; a HashMap key holds one value, so at
	 * most one instruction can be stored for any single tick.
	 */
	private HashMap<Integer, String> spawnMap;
	
	//Constructor
	/**
	 * Constructor for GameLevelManager2.
	 * @param Level Level to load.
	 * @param SView SurfaceView the level is shown on.
	 * @param Cont Context from which to request bitmaps.
	 */
	public GameLevelManager2(int Level, SurfaceView SView, Context Cont)
	{
		// Java requires the superclass constructor to run first, so the inherited fields it
		// touches are set here before this constructor overwrites lives, score and, for levels 1
		// to 8, the physics and tick values below.
		super(Level, SView, Cont);
		
		//Copy view and Context for internal use
		cont = Cont;
		// Both fields are assigned before the two map builders run; if these assignments were
		// moved after generateSpriteMap, the first decodeResource call would dereference a null
		// cont and throw NullPointerException.
		view = SView;
		
		//Populate spriteMap
		spriteMap = generateSpriteMap(Level);
		
		//Populate spawnMap
		spawnMap = generateSpawnMap(Level);
		//Initialize and set level parameters depending on level #
		lives = 5;
		// lives and score are set outside the level chain, so every level number, including one
		// outside 1 to 8, starts with 5 lives and a score of 0.
		score = 0;
		// Each branch from 1 to 8 assigns the same values today; a level number outside that range
		// matches no branch, leaving baseX, baseY, drag, gravity and the three tick counters as
		// the superclass constructor left them.
		if(Level == 1)
		{
			// Both base coordinates are 40f in all eight branches, so a change meant for every
			// level has to be repeated in each branch.
			baseX = 40f;
			baseY = 40f;
			// drag 0.2f and gravity 0.7f are float factors shared unchanged by all eight levels;
			// tuning one level means editing only its own branch.
			drag = 0.2f;
			gravity = 0.7f;
			// Resetting ticks to 0 puts getSpawn at the origin of the timeline; every level's
			// first entry lies at tick 1 or later, so a lookup at tick 0 returns the empty string.
			ticks = 0;
			// The two other counters start at 0 in every branch, alongside ticks.
			doubleticks = 0;
			tripleticks = 0;
		}
		else if(Level == 2)
		{
			// Level 2 repeats the level 1 values exactly; its difficulty comes from its spawn
			// timeline, not from these parameters.
			baseX = 40f;
			baseY = 40f;
			drag = 0.2f;
			gravity = 0.7f;
			ticks = 0;
			doubleticks = 0;
			tripleticks = 0;
		}
        else if(Level == 3)
        {
        	// Level 3 uses the same starting values as levels 1 and 2.
        	baseX = 40f;
        	baseY = 40f;
        	drag = 0.2f;
        	gravity = 0.7f;
        	ticks = 0;
        	doubleticks = 0;
        	tripleticks = 0;
        }
        else if(Level == 4)
        {
        	// Level 4 uses the same starting values; only its sprites and spawn timeline differ.
        	baseX = 40f;
        	baseY = 40f;
        	drag = 0.2f;
        	gravity = 0.7f;
        	ticks = 0;
        	doubleticks = 0;
        	tripleticks = 0;
        }
        else if(Level == 5)
        {
        	// Level 5 keeps the shared values; the red shield enemies it introduces are set up in
        	// the sprite and spawn builders, not here.
        	baseX = 40f;
        	baseY = 40f;
        	drag = 0.2f;
        	gravity = 0.7f;
        	ticks = 0;
        	doubleticks = 0;
        	tripleticks = 0;
        }
        else if(Level == 6)
        {
        	// Level 6 uses the same starting values as every other level.
        	baseX = 40f;
        	baseY = 40f;
        	drag = 0.2f;
        	gravity = 0.7f;
        	ticks = 0;
        	doubleticks = 0;
        	tripleticks = 0;
        }
        else if(Level == 7)
        {
        	// Level 7 uses the same starting values as every other level.
        	baseX = 40f;
        	baseY = 40f;
        	drag = 0.2f;
        	gravity = 0.7f;
        	ticks = 0;
        	doubleticks = 0;
        	tripleticks = 0;
        }
        else if(Level == 8)
        {
        	// Level 8 uses the same starting values; its boss appears only through the sprite and
        	// spawn maps.
        	baseX = 40f;
        	baseY = 40f;
        	drag = 0.2f;
        	gravity = 0.7f;
        	ticks = 0;
        	doubleticks = 0;
        	tripleticks = 0;
        }
	}
	//Resource manager - Generate map of all necessary Bitmaps for level
	/**
	* Generates a map of Bitmaps to be used in level.
	* @param Level Level to load.
	* @return HashMap<String, Bitmap> containing bitmaps.
	*/
	private HashMap<String, Bitmap> generateSpriteMap(int Level) {
		// A new map is built on each call, and every put decodes a fresh bitmap from the app
		// resources, so two calls produce two full sets of bitmaps in memory.
		HashMap<String, Bitmap> returnMap = new HashMap<String, Bitmap>();
		// The entries from here to the level chain are decoded for every level number, so these
		// keys are always present whatever Level is passed.
		returnMap.put("u_life", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_life));
		returnMap.put("u_elife", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_elife));
		returnMap.put("u_x2", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_x2));
		returnMap.put("u_x3", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_x3));
		returnMap.put("u_x4", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_x4));
		returnMap.put("u_x5", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_x5));
		returnMap.put("u_xmax", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_xmax));
		returnMap.put("u_loadcompleted", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_loadcompleted));
		returnMap.put("u_levelcleared", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_levelcleared));
		// The key is "u_fail" while the resource is u_levelfailed; callers must look it up as
		// "u_fail", because the resource name is not a key in this map.
		returnMap.put("u_fail", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_levelfailed));
		returnMap.put("u_onelifeleft", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_onelifeleft));
		returnMap.put("u_newhigh", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_newhigh));
		returnMap.put("u_top", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_top));
		returnMap.put("u_pause", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_pause));
		returnMap.put("u_pausesplash", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_pausesplash));
		returnMap.put("u_continue", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_continue));
		returnMap.put("u_cancel", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_cancel));
		returnMap.put("u_liferestored", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_liferestored));

		// Rocket sprites in three kinds; the psel entries and their _s variants are separate
		// bitmaps under their own keys, all decoded whatever the level.
		returnMap.put("p_normal", BitmapFactory.decodeResource(cont.getResources(), R.drawable.p_normal));
		returnMap.put("p_special", BitmapFactory.decodeResource(cont.getResources(), R.drawable.p_special));
		returnMap.put("p_imba", BitmapFactory.decodeResource(cont.getResources(), R.drawable.p_imba));
		returnMap.put("psel_normal", BitmapFactory.decodeResource(cont.getResources(), R.drawable.psel_normal));
		returnMap.put("psel_special", BitmapFactory.decodeResource(cont.getResources(), R.drawable.psel_special));
		returnMap.put("psel_imba", BitmapFactory.decodeResource(cont.getResources(), R.drawable.psel_imba));
		returnMap.put("psel_normal_s", BitmapFactory.decodeResource(cont.getResources(), R.drawable.psel_normal_s));
		returnMap.put("psel_special_s", BitmapFactory.decodeResource(cont.getResources(), R.drawable.psel_special_s));
		returnMap.put("psel_imba_s", BitmapFactory.decodeResource(cont.getResources(), R.drawable.psel_imba_s));

		// Effect sprites shared by all levels; the flare entries follow the same three-kind naming
		// as the rocket sprites above.
		returnMap.put("fx_splosion", BitmapFactory.decodeResource(cont.getResources(), R.drawable.fx_splosion));
		returnMap.put("fx_splosionbig", BitmapFactory.decodeResource(cont.getResources(), R.drawable.fx_splosionbig));
		returnMap.put("fx_flare_normal", BitmapFactory.decodeResource(cont.getResources(), R.drawable.fx_flare_normal));
		returnMap.put("fx_flare_special", BitmapFactory.decodeResource(cont.getResources(), R.drawable.fx_flare_special));
		returnMap.put("fx_flare_imba", BitmapFactory.decodeResource(cont.getResources(), R.drawable.fx_flare_imba));
		returnMap.put("fx_flare_normalextra", BitmapFactory.decodeResource(cont.getResources(), R.drawable.fx_flare_normalextra));
		returnMap.put("fx_flare_specialextra", BitmapFactory.decodeResource(cont.getResources(), R.drawable.fx_flare_specialextra));
		returnMap.put("fx_flare_splosion", BitmapFactory.decodeResource(cont.getResources(), R.drawable.fx_flare_splosion));

		//Level-specific 
		if(Level == 1)
		{
			// Level 1 loads background b_21 under the common key "bg" and three enemy kinds; its
			// spawn timeline names only e_alien and e_fastalien, both present here.
			returnMap.put("bg", BitmapFactory.decodeResource(cont.getResources(), R.drawable.b_21));
			returnMap.put("e_alien", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_alien));
			returnMap.put("e_fastalien", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_fastalien));
			returnMap.put("e_pulsealien", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_pulsealien));
		} else if(Level == 2)
		{
			// Level 2 adds e_plasma and e_hp to the level 1 set; its timeline spawns e_pulsealien
			// and e_hp, so both must stay loaded for this branch.
			returnMap.put("bg", BitmapFactory.decodeResource(cont.getResources(), R.drawable.b_22));
			returnMap.put("e_alien", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_alien));
			returnMap.put("e_fastalien", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_fastalien));
			returnMap.put("e_pulsealien", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_pulsealien));
			returnMap.put("e_plasma", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_plasma));
			returnMap.put("e_hp", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_hp));
		} else if(Level == 3)
		{
			// Level 3 loads the same enemy set as level 2 with background b_23 under "bg".
			returnMap.put("bg", BitmapFactory.decodeResource(cont.getResources(), R.drawable.b_23));
			returnMap.put("e_alien", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_alien));
			returnMap.put("e_fastalien", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_fastalien));
			returnMap.put("e_pulsealien", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_pulsealien));
			returnMap.put("e_plasma", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_plasma));
			returnMap.put("e_hp", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_hp));
		} else if(Level == 4)
		{
			// Level 4 adds e_aliensplitter and the two bitmaps e_aliensplitu and e_aliensplitd;
			// its timeline spawns e_aliensplitter, so that key must be present.
			returnMap.put("bg", BitmapFactory.decodeResource(cont.getResources(), R.drawable.b_24));
			returnMap.put("e_alien", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_alien));
			returnMap.put("e_fastalien", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_fastalien));
			returnMap.put("e_pulsealien", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_pulsealien));
			returnMap.put("e_plasma", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_plasma));
			// The splitter and its two split bitmaps are loaded together here and in every later
			// branch.
			returnMap.put("e_aliensplitter", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_aliensplitter));
			returnMap.put("e_aliensplitu", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_aliensplitu));
			returnMap.put("e_aliensplitd", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_aliensplitd));
			returnMap.put("e_hp", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_hp));
		} else if(Level == 5)
		{
			// Level 5 adds e_redshield, which both its spawn entries and its pause entry name, so
			// removing it would leave those lookups returning null.
			returnMap.put("bg", BitmapFactory.decodeResource(cont.getResources(), R.drawable.b_25));
			returnMap.put("e_alien", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_alien));
			returnMap.put("e_fastalien", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_fastalien));
			returnMap.put("e_pulsealien", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_pulsealien));
			returnMap.put("e_plasma", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_plasma));
			returnMap.put("e_aliensplitter", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_aliensplitter));
			returnMap.put("e_aliensplitu", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_aliensplitu));
			returnMap.put("e_aliensplitd", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_aliensplitd));
			// e_redshield is first loaded in this branch and stays in every branch up to level 8.
			returnMap.put("e_redshield", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_redshield));
			returnMap.put("e_hp", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_hp));
		} else if(Level == 6)
		{
			// Level 6 loads the same enemy set as level 5 with background b_26.
			returnMap.put("bg", BitmapFactory.decodeResource(cont.getResources(), R.drawable.b_26));
			returnMap.put("e_alien", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_alien));
			returnMap.put("e_fastalien", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_fastalien));
			returnMap.put("e_pulsealien", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_pulsealien));
			returnMap.put("e_plasma", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_plasma));
			returnMap.put("e_aliensplitter", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_aliensplitter));
			returnMap.put("e_aliensplitu", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_aliensplitu));
			returnMap.put("e_aliensplitd", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_aliensplitd));
			returnMap.put("e_redshield", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_redshield));
			returnMap.put("e_hp", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_hp));
		} else if(Level == 7)
		{
			// Level 7 loads the same enemy set as levels 5 and 6 with background b_27.
			returnMap.put("bg", BitmapFactory.decodeResource(cont.getResources(), R.drawable.b_27));
			returnMap.put("e_alien", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_alien));
			returnMap.put("e_fastalien", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_fastalien));
			returnMap.put("e_pulsealien", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_pulsealien));
			returnMap.put("e_plasma", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_plasma));
			returnMap.put("e_aliensplitter", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_aliensplitter));
			returnMap.put("e_aliensplitu", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_aliensplitu));
			returnMap.put("e_aliensplitd", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_aliensplitd));
			returnMap.put("e_redshield", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_redshield));
			returnMap.put("e_hp", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_hp));
		} else if(Level == 8)
		{
			// Level 8 loads the level 7 set plus the two boss bitmaps e_boss2_u and e_boss2_d that
			// its final spawn entries name.
			returnMap.put("bg", BitmapFactory.decodeResource(cont.getResources(), R.drawable.b_28));
			returnMap.put("e_alien", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_alien));
			returnMap.put("e_fastalien", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_fastalien));
			returnMap.put("e_pulsealien", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_pulsealien));
			returnMap.put("e_plasma", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_plasma));
			returnMap.put("e_aliensplitter", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_aliensplitter));
			returnMap.put("e_aliensplitu", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_aliensplitu));
			returnMap.put("e_aliensplitd", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_aliensplitd));
			// The boss is drawn from two separate bitmaps, and the level 8 timeline spawns each
			// one under its own key.
			returnMap.put("e_boss2_u", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_boss2_u));
			returnMap.put("e_boss2_d", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_boss2_d));
			returnMap.put("e_redshield", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_redshield));
			returnMap.put("e_hp", BitmapFactory.decodeResource(cont.getResources(), R.drawable.e_hp));
			// HashMap.put replaces the common "u_levelcleared" bitmap decoded above, so for level
			// 8 that key returns the u_chaptercleared image; this line must stay after the common
			// block, or the shared image would win.
			returnMap.put("u_levelcleared", BitmapFactory.decodeResource(cont.getResources(), R.drawable.u_chaptercleared));
		}
		
		// For a level outside 1 to 8 the map holds only the common interface, rocket and effect
		// sprites, with no "bg" and no enemy keys.
		return returnMap;
	}
    //Bitmap retrieve method
    /**
     * Retrieves a Bitmap from the Resource manager
     * @param Sprite Key for Bitmap.
     * @return Relevant Bitmap.
     */
    @Override
    public Bitmap getSprite(String Sprite)
    {
		// HashMap.get returns null for a key that was never stored, so asking for "bg" on a level
		// outside 1 to 8, or for any misspelled key, gives the caller null rather than an
		// exception.
		return spriteMap.get(Sprite);
	}
	//Enemy manager - Generate map of all necessary spawns by level
	/**
	* Generates a map of spawnable enemies and their "vector" definitions,
	* keyed by the tick at which they spawn.
	* @param Level Level to load.
	* @return HashMap<Integer, String> containing spawn definitions.
	*/
	private HashMap<Integer, String> generateSpawnMap(int Level)
	{
		// The timeline: each key is the tick on which its value is handed out by getSpawn, and
		// each value is either a semicolon separated spawn line, a pause line or the word "end".
		HashMap<Integer, String> returnMap = new HashMap<Integer, String>();
		// Running tick cursor: each block adds a gap to now and then stores one entry at now.
		// Every gap in this method is positive, so keys strictly increase and no entry overwrites
		// an earlier one. A gap of 1 is how two spawns are placed together, since one tick can
		// hold only one string.
		int now = 0;
		// Each level branch writes its own timeline from tick 0; a level outside 1 to 8 matches no
		// branch and the map stays empty.
		if(Level == 1)
		{
			// Level 1 trace: five e_alien entries at ticks 50, 60, 70, 80 and 90, then a gap of
			// 100 before the next group at 190.
			now += 50;
            // Spawn lines have five semicolon separated fields: the first is a sprite key from
            // generateSpriteMap, and the other four are numbers whose use is decided by whatever
            // splits this string.
            returnMap.put(now, "e_alien;0;130;-8;0");
            now += 10;
            returnMap.put(now, "e_alien;0;130;-8;0");
            now += 10;
            returnMap.put(now, "e_alien;0;130;-8;0");
            now += 10;
            returnMap.put(now, "e_alien;0;130;-8;0");
            now += 10;
            returnMap.put(now, "e_alien;0;130;-8;0");
            // A gap of 100 separates groups; the next two entries land on ticks 190 and 191, one
            // tick apart, so the two aliens appear almost together at different values of the
            // third field.
            now += 100;
            returnMap.put(now, "e_alien;0;80;-3;0");
            now += 1;
            returnMap.put(now, "e_alien;0;170;-3;0");
            now += 20;
            returnMap.put(now, "e_alien;0;80;-3;0");
            now += 1;
            returnMap.put(now, "e_alien;0;170;-3;0");
            now += 20;
            returnMap.put(now, "e_alien;0;80;-3;0");
            now += 1;
            returnMap.put(now, "e_alien;0;170;-3;0");
            now += 100;
            // After 233 plus 100, the first e_fastalien lands on tick 333, and fast aliens then
            // repeat every 20 ticks with an e_alien added one tick after some of them.
            returnMap.put(now, "e_fastalien;0;160;-6;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;160;-6;0");
            now += 1;
            returnMap.put(now, "e_alien;0;120;-3;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;160;-6;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;160;-6;0");
            now += 1;
            returnMap.put(now, "e_alien;0;120;-3;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;160;-6;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;160;-6;0");
            now += 1;
            returnMap.put(now, "e_alien;0;120;-3;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;160;-6;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;160;-6;0");
            now += 100;
            // Three fast aliens on ticks 576, 577 and 578, with the third field 40, 80 and 120 and
            // the fourth field -4, -6 and -8.
            returnMap.put(now, "e_fastalien;0;40;-4;0");
            now += 1;
            returnMap.put(now, "e_fastalien;0;80;-6;0");
            now += 1;
            returnMap.put(now, "e_fastalien;0;120;-8;0");
            now += 100;
            // Group at 678, 679, 689 and 699: one entry with third field 60 and three with 170
            // spaced 10 ticks apart.
            returnMap.put(now, "e_alien;0;60;-4;0");
            now += 1;
            returnMap.put(now, "e_alien;0;170;-4;0");
            now += 10;
            returnMap.put(now, "e_alien;0;170;-4;0");
            now += 10;
            returnMap.put(now, "e_alien;0;170;-4;0");
            now += 50;
            returnMap.put(now, "e_alien;0;60;-4;0");
            now += 1;
            returnMap.put(now, "e_alien;0;170;-4;0");
            now += 50;
            // From tick 800, e_fastalien and e_alien alternate, with gaps of 10 and then 20, so
            // each fast alien is followed by an alien 10 ticks later.
            returnMap.put(now, "e_fastalien;0;30;-5;0");
            now += 10;
            returnMap.put(now, "e_alien;0;170;-5;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;30;-5;0");
            now += 10;
            returnMap.put(now, "e_alien;0;170;-5;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;30;-5;0");
            now += 10;
            returnMap.put(now, "e_alien;0;170;-5;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;30;-5;0");
            now += 10;
            returnMap.put(now, "e_alien;0;170;-5;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;30;-5;0");
            now += 50;
            // Closing group of four e_alien entries at ticks 970, 980, 990 and 1000, repeating the
            // first group of the level.
            returnMap.put(now, "e_alien;0;130;-8;0");
            now += 10;
            returnMap.put(now, "e_alien;0;130;-8;0");
            now += 10;
            returnMap.put(now, "e_alien;0;130;-8;0");
            now += 10;
            returnMap.put(now, "e_alien;0;130;-8;0");
            now += 20;
            // "end" has no semicolon fields; in level 1 it lands on tick 1020, 20 ticks after the
            // last alien.
            returnMap.put(now, "end");
		} else if(Level == 2)
		{
			//Generate timed enemy spawns
			now += 50;
			// Level 2 also opens at tick 50 with the same four aliens that level 1 uses at tick
			// 678, then ticks 51, 61 and 71.
			returnMap.put(now, "e_alien;0;60;-4;0");
			now += 1;
			returnMap.put(now, "e_alien;0;170;-4;0");
			now += 10;
			returnMap.put(now, "e_alien;0;170;-4;0");
			now += 10;
			returnMap.put(now, "e_alien;0;170;-4;0");
			//Fast alien Line
			now += 50;
			// Fast aliens come in pairs one tick apart at third fields 80 and 20, starting at tick
			// 121 and repeating every 21 ticks.
			returnMap.put(now, "e_fastalien;0;80;-5;0");
            now += 1;
            returnMap.put(now, "e_fastalien;0;20;-5;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;80;-5;0");
            now += 1;
            returnMap.put(now, "e_fastalien;0;20;-5;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;80;-5;0");
            now += 1;
            returnMap.put(now, "e_fastalien;0;20;-5;0");
            now += 50;
            returnMap.put(now, "e_fastalien;0;80;-5;0");
            now += 1;
            returnMap.put(now, "e_fastalien;0;20;-5;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;80;-5;0");
            now += 1;
            returnMap.put(now, "e_fastalien;0;20;-5;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;80;-5;0");
            now += 1;
            // First e_pulsealien in level 2, on tick 257, one tick after the fast alien at 256.
            returnMap.put(now, "e_pulsealien;0;80;-3;0");
            now += 110;
            returnMap.put(now, "e_fastalien;0;20;-5;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;160;-5;0");
            now += 1;
            returnMap.put(now, "e_fastalien;0;20;-5;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;160;-5;0");
            now += 1;
            returnMap.put(now, "e_fastalien;0;20;-5;0");
            now += 1;
            returnMap.put(now, "e_pulsealien;0;80;-3;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;160;-5;0");
            now += 1;
            returnMap.put(now, "e_fastalien;0;20;-5;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;160;-5;0");
            now += 1;
            returnMap.put(now, "e_fastalien;0;20;-5;0");
            now += 1;
            returnMap.put(now, "e_pulsealien;0;80;-3;0");
            now += 50;
            // The e_hp entry lands on tick 503 and uses the same five field layout as an enemy
            // spawn.
            returnMap.put(now, "e_hp;0;80;-3;0");
            now += 120;
            returnMap.put(now, "e_fastalien;0;100;-6;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;100;-6;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;100;-6;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;160;-6;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;160;-6;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;160;-6;0");
            now += 100;
            returnMap.put(now, "e_pulsealien;0;160;-3;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;100;-6;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;100;-6;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;100;-6;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;20;-6;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;20;-6;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;20;-6;0");
            now += 100;
            returnMap.put(now, "e_pulsealien;0;20;-3;0");
			now += 120;
			returnMap.put(now, "e_alien;0;60;-4;0");
			now += 1;
			returnMap.put(now, "e_alien;0;170;-4;0");
			now += 10;
			returnMap.put(now, "e_alien;0;170;-4;0");
			now += 10;
			returnMap.put(now, "e_alien;0;170;-4;0");
			now += 50;
			returnMap.put(now, "e_alien;0;60;-4;0");
            now += 1;
            returnMap.put(now, "e_pulsealien;0;20;-3;0");
            now += 1;
            returnMap.put(now, "e_alien;0;170;-4;0");
            now += 10;
            returnMap.put(now, "e_alien;0;170;-4;0");
            now += 10;
            returnMap.put(now, "e_alien;0;170;-4;0");
            now += 1;
            returnMap.put(now, "e_pulsealien;0;90;-3;0");
            now += 1;
			// Level 2 ends on tick 1258, one tick after the final pulse alien at 1257, so the
			// "end" entry follows the last spawn almost at once.
			returnMap.put(now, "end");
		} else if(Level == 3)
		{
			// Level 3 starts earlier than levels 1 and 2: its first entry is at tick 20.
			now += 20;
			//upper pulse alien line
			returnMap.put(now, "e_fastalien;0;80;-6;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;80;-6;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;80;-6;0");
            now += 1;
            // A pulse alien is placed one tick after the third fast alien, then another fast alien
            // one tick later at a different third field, so three entries sit on ticks 60, 61 and
            // 62.
            returnMap.put(now, "e_pulsealien;0;160;-3;0");
            now += 1;
            returnMap.put(now, "e_fastalien;0;20;-6;0");
            
            now += 20;
            returnMap.put(now, "e_fastalien;0;80;-6;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;80;-6;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;80;-6;0");
            now += 1;
            returnMap.put(now, "e_pulsealien;0;160;-3;0");
            now += 1;
            returnMap.put(now, "e_fastalien;0;20;-6;0");
            
            now += 20;
            returnMap.put(now, "e_fastalien;0;80;-6;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;80;-6;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;80;-6;0");
            //up triple line
            now += 120;
            // Triples on three consecutive ticks with third fields 130, 100 and 70, first at 304,
            // then at 356 and at 408.
            returnMap.put(now, "e_alien;0;130;-6;0");
            now += 1;
            returnMap.put(now, "e_alien;0;100;-6;0");
            now += 1;
            returnMap.put(now, "e_alien;0;70;-6;0");
            now += 50;
            returnMap.put(now, "e_alien;0;130;-6;0");
            now += 1;
            returnMap.put(now, "e_alien;0;100;-6;0");
            now += 1;
            returnMap.put(now, "e_alien;0;70;-6;0");
            now += 50;
            returnMap.put(now, "e_alien;0;130;-6;0");
            now += 1;
            returnMap.put(now, "e_alien;0;100;-6;0");
            now += 1;
            returnMap.put(now, "e_alien;0;70;-6;0");
            //wave burst line
            now += 120;
            // Two pulse aliens on ticks 530 and 531, followed by fast aliens every 20 ticks at
            // third field 110.
            returnMap.put(now, "e_pulsealien;0;40;-3;0");
            now += 1;
            returnMap.put(now, "e_pulsealien;0;160;-3;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;110;-5;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;110;-5;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;110;-5;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;110;-5;0");
            now += 50;
            returnMap.put(now, "e_pulsealien;0;30;-3;0");
            now += 18;
            returnMap.put(now, "e_fastalien;0;110;-5;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;110;-5;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;110;-5;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;110;-5;0");
            now += 1;
            returnMap.put(now, "e_pulsealien;0;160;-3;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;110;-5;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;110;-5;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;110;-5;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;110;-5;0");
            now += 50;
            returnMap.put(now, "e_pulsealien;0;30;-3;0");
            //hp line
            now += 50;
            // Level 3 health entry on tick 920, 50 ticks after the pulse alien at 870.
            returnMap.put(now, "e_hp;0;70;-3;0");
            now += 120;
			//Fast alien Line
            returnMap.put(now, "e_fastalien;0;40;-3;0");
            // Fast alien triples use third fields 40, 80 and 120 with fourth fields -3, -5 and -7,
            // starting at 1040 and repeating every 42 ticks.
            now += 1;
            returnMap.put(now, "e_fastalien;0;80;-5;0");
            now += 1;
            returnMap.put(now, "e_fastalien;0;120;-7;0");
            now += 40;
            returnMap.put(now, "e_fastalien;0;40;-3;0");
            now += 1;
            returnMap.put(now, "e_fastalien;0;80;-5;0");
            now += 1;
            returnMap.put(now, "e_fastalien;0;120;-7;0");
            now += 40;
            returnMap.put(now, "e_fastalien;0;40;-3;0");
            now += 1;
            returnMap.put(now, "e_fastalien;0;80;-5;0");
            now += 1;
            returnMap.put(now, "e_pulsealien;0;160;-3;0");
            now += 1;
            returnMap.put(now, "e_fastalien;0;120;-7;0");
            now += 40;
            returnMap.put(now, "e_fastalien;0;40;-3;0");
            now += 1;
            returnMap.put(now, "e_fastalien;0;80;-5;0");
            now += 1;
            returnMap.put(now, "e_fastalien;0;120;-7;0");
            //events
            now += 120;
            // Groups of four on consecutive ticks at 1289, 1342 and 1395, each mixing three
            // e_alien entries with one e_fastalien.
            returnMap.put(now, "e_alien;0;80;-4;0");
            now += 1;
            returnMap.put(now, "e_fastalien;0;20;-7;0");
            now += 1;
            returnMap.put(now, "e_alien;0;120;-4;0");
            now += 1;
            returnMap.put(now, "e_alien;0;160;-4;0");            
            now += 50;
            returnMap.put(now, "e_alien;0;80;-4;0");
            now += 1;
            returnMap.put(now, "e_fastalien;0;20;-7;0");
            now += 1;
            returnMap.put(now, "e_alien;0;120;-4;0");
            now += 1;
            returnMap.put(now, "e_alien;0;160;-4;0");            
            now += 50;
            returnMap.put(now, "e_alien;0;80;-4;0");
            now += 1;
            returnMap.put(now, "e_fastalien;0;20;-7;0");
            now += 1;
            returnMap.put(now, "e_alien;0;120;-4;0");
            now += 1;
            returnMap.put(now, "e_alien;0;160;-4;0");            
            now += 50;
			// Level 3 ends on tick 1448, 50 ticks after its last alien at 1398.
			returnMap.put(now, "end");
		} else if(Level == 4)
		{
			//Fast alien Line
			now += 50;
			// Level 4 opens at tick 50 with fast alien pairs one tick apart at third fields 20 and
			// 130.
			returnMap.put(now, "e_fastalien;0;20;-5;0");
            now += 1;
            returnMap.put(now, "e_fastalien;0;130;-5;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;20;-5;0");
            now += 1;
            returnMap.put(now, "e_fastalien;0;130;-5;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;20;-5;0");
            now += 1;
            returnMap.put(now, "e_fastalien;0;130;-5;0");
            now += 1;
            returnMap.put(now, "e_pulsealien;0;175;-3;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;20;-5;0");
            now += 1;
            returnMap.put(now, "e_fastalien;0;130;-5;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;20;-5;0");
            now += 1;
            returnMap.put(now, "e_fastalien;0;130;-5;0");
            now += 1;
            returnMap.put(now, "e_pulsealien;0;175;-3;0");
            now += 120;
            //splitter line
            returnMap.put(now, "e_fastalien;0;80;-6;0");
            // After the opening, e_fastalien and e_aliensplitter alternate every 20 ticks at third
            // field 80, six of each, ending with an e_hp 20 ticks after the last splitter.
            now += 20;
            returnMap.put(now, "e_aliensplitter;0;80;-6;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;80;-6;0");
            now += 20;
            returnMap.put(now, "e_aliensplitter;0;80;-6;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;80;-6;0");
            now += 20;
            returnMap.put(now, "e_aliensplitter;0;80;-6;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;80;-6;0");
            now += 20;
            returnMap.put(now, "e_aliensplitter;0;80;-6;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;80;-6;0");
            now += 20;
            returnMap.put(now, "e_aliensplitter;0;80;-6;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;80;-6;0");
            now += 20;
            returnMap.put(now, "e_aliensplitter;0;80;-6;0");
            now += 20;
            // The health entry is followed by a gap of 120 before the next group.
            returnMap.put(now, "e_hp;0;80;-3;0");
            now += 120;
            //wave burst line
            returnMap.put(now, "e_alien;0;160;-4;0");
            // Three e_alien on consecutive ticks at third fields 160, 130 and 100, then a pulse
            // alien one tick later; the block repeats after 30 ticks.
            now += 1;
            returnMap.put(now, "e_alien;0;130;-4;0");
            now += 1;
            returnMap.put(now, "e_alien;0;100;-4;0");
            now += 1;
			returnMap.put(now, "e_pulsealien;0;30;-3;0");
			now += 30;
            returnMap.put(now, "e_alien;0;160;-4;0");
            now += 1;
            returnMap.put(now, "e_alien;0;130;-4;0");
            now += 1;
            returnMap.put(now, "e_alien;0;100;-4;0");
            now += 1;
			returnMap.put(now, "e_pulsealien;0;90;-3;0");
			now += 30;
            returnMap.put(now, "e_alien;0;160;-4;0");
            now += 1;
            returnMap.put(now, "e_alien;0;130;-4;0");
            now += 1;
            returnMap.put(now, "e_alien;0;100;-4;0");
            now += 120;
            //Splitter line
            returnMap.put(now, "e_aliensplitter;0;100;-5;0");
            // Three splitters 20 ticks apart at third field 100, then a pair of pulse aliens 40
            // ticks after the last.
            now += 20;
            returnMap.put(now, "e_aliensplitter;0;100;-5;0");
            now += 20;
            returnMap.put(now, "e_aliensplitter;0;100;-5;0");
            now += 40;
			returnMap.put(now, "e_pulsealien;0;60;-3;0");
			now += 1;
            returnMap.put(now, "e_pulsealien;0;120;-3;0");
            now += 100;
			//Fast alien Line
			//a comeback dose
			returnMap.put(now, "e_fastalien;0;20;-6;0");
            // Four fast aliens 20 ticks apart, followed by four splitters 30 ticks apart with
            // fourth field -4.
            now += 20;
            returnMap.put(now, "e_fastalien;0;40;-6;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;40;-6;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;20;-6;0");
            now += 20;
            returnMap.put(now, "e_aliensplitter;0;100;-4;0");
            now += 30;
            returnMap.put(now, "e_aliensplitter;0;100;-4;0");
            now += 30;
            returnMap.put(now, "e_aliensplitter;0;100;-4;0");
            now += 30;
            returnMap.put(now, "e_aliensplitter;0;100;-4;0");
			now += 50;
			// Level 4 ends 50 ticks after its last splitter.
			returnMap.put(now, "end");
		} else if(Level == 5)
		{
			//introduce shields
			now += 1;
			// This entry does not follow the five field spawn layout: it holds "pause", a sprite
			// key and a message, three fields in all. The message contains no semicolon, so
			// splitting on ';' still yields exactly three parts. It sits on tick 1, before any
			// enemy.
			returnMap.put(now, "pause;e_redshield;Red shields can only be destroyed by red rockets.");
			//Redshield and fastline
			now += 50;
			// First red shield of level 5 on tick 51; a fast alien follows 15 ticks later at the
			// same third field 20, then three more every 30 ticks.
			returnMap.put(now, "e_redshield;0;20;-4;0");
            now += 15;
            returnMap.put(now, "e_fastalien;0;20;-4;0");
            now += 30;
            returnMap.put(now, "e_fastalien;0;20;-4;0");
            now += 30;
            returnMap.put(now, "e_fastalien;0;20;-4;0");
            now += 30;
            returnMap.put(now, "e_fastalien;0;20;-4;0");
            now += 1;
            returnMap.put(now, "e_pulsealien;0;150;-5;0");
            //Redshield and fastline, reverse version
			now += 50;
			// The reverse pattern starts on tick 207 with the shield at third field 60 and fast
			// aliens behind it at the same third field.
			returnMap.put(now, "e_redshield;0;60;-4;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;60;-4;0");
            now += 30;
            returnMap.put(now, "e_fastalien;0;60;-4;0");
            now += 30;
            returnMap.put(now, "e_fastalien;0;60;-4;0");
            now += 1;
            returnMap.put(now, "e_pulsealien;0;150;-5;0");
            now += 100;
            returnMap.put(now, "e_alien;0;100;-4;0");
            now += 20;
            returnMap.put(now, "e_alien;0;140;-4;0");
            now += 20;
            returnMap.put(now, "e_alien;0;100;-4;0");
            now += 20;
            returnMap.put(now, "e_alien;0;140;-4;0");
            now += 1;
            returnMap.put(now, "e_pulsealien;0;40;-5;0");
            now += 20;
            returnMap.put(now, "e_alien;0;100;-4;0");
            now += 20;
            returnMap.put(now, "e_alien;0;140;-4;0");
            now += 1;
            returnMap.put(now, "e_pulsealien;0;10;-5;0");
            now += 20;
            returnMap.put(now, "e_alien;0;100;-4;0");
            now += 20;
            returnMap.put(now, "e_alien;0;140;-4;0");
            //Spread out redshields
            now += 80;
            // Two red shields on ticks two apart at third fields 20 and 180, with a fast alien at
            // 100 on the tick between them.
            returnMap.put(now, "e_redshield;0;20;-4;0");
            now += 1;
            returnMap.put(now, "e_fastalien;0;100;-4;0");
            now += 1;
            returnMap.put(now, "e_redshield;0;180;-4;0");
            now += 30;
            //Splitter line
            returnMap.put(now, "e_aliensplitter;0;100;-4;0");
            now += 20;
            returnMap.put(now, "e_aliensplitter;0;100;-4;0");
            now += 20;
            returnMap.put(now, "e_aliensplitter;0;100;-4;0");
            now += 20;
            returnMap.put(now, "e_aliensplitter;0;100;-4;0");
            now += 20;
            returnMap.put(now, "e_aliensplitter;0;100;-4;0");
            now += 20;
            // Health entry 20 ticks after the fifth splitter, then two pulse aliens one tick apart
            // at third fields 20 and 180.
            returnMap.put(now, "e_hp;0;70;-3;0");
            now += 20;
            returnMap.put(now, "e_pulsealien;0;20;-3;0");
            now += 1;
            returnMap.put(now, "e_pulsealien;0;180;-3;0");
            now += 120;
            //Wave burst and redshield
            returnMap.put(now, "e_alien;0;100;-4;0");
            now += 20;
            returnMap.put(now, "e_alien;0;100;-4;0");
            now += 20;
            returnMap.put(now, "e_alien;0;100;-4;0");
            now += 20;
            returnMap.put(now, "e_alien;0;100;-4;0");
            now += 20;
            returnMap.put(now, "e_alien;0;100;-4;0");
            now += 1;
            returnMap.put(now, "e_redshield;0;180;-4;0");
            now += 20;
            returnMap.put(now, "e_pulsealien;0;180;-4;0");
            //splitter line with redshield support
            now += 120;
            returnMap.put(now, "e_aliensplitter;0;100;-4;0");
            now += 1;
            // These two red shields carry a fourth field of -1, unlike the -4 of the shields
            // elsewhere in this level.
            returnMap.put(now, "e_redshield;0;30;-1;0");
            now += 1;
            returnMap.put(now, "e_redshield;0;170;-1;0");
            now += 20;
            returnMap.put(now, "e_aliensplitter;0;80;-4;0");
            now += 20;
            returnMap.put(now, "e_aliensplitter;0;100;-4;0");
            now += 20;
            returnMap.put(now, "e_aliensplitter;0;80;-4;0");
            now += 20;
            returnMap.put(now, "e_aliensplitter;0;100;-4;0");
            now += 20;
            returnMap.put(now, "e_aliensplitter;0;80;-4;0");
            now += 20;
            returnMap.put(now, "e_aliensplitter;0;100;-4;0");
            now += 120;
			//Endgame
            returnMap.put(now, "e_pulsealien;0;170;-3;0");
            now += 1;            
            returnMap.put(now, "e_pulsealien;0;30;-3;0");
			now += 50;
			// Level 5 ends 50 ticks after the final pulse alien pair.
			returnMap.put(now, "end");
		} else if(Level == 6)
		{
			// Level 6 opens on tick 50 with three fast aliens 20 ticks apart at third field 20.
			now += 50;
			//fast line
			returnMap.put(now, "e_fastalien;0;20;-5;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;20;-5;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;20;-5;0");
            now += 1;
            //wave
            returnMap.put(now, "e_alien;0;180;-4;0");
            now += 1;
            returnMap.put(now, "e_alien;0;150;-4;0");
			now += 18;
			//fast line
			returnMap.put(now, "e_fastalien;0;20;-5;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;20;-5;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;20;-5;0");
            now += 1;
            //wave
            returnMap.put(now, "e_alien;0;180;-4;0");
            now += 1;
            returnMap.put(now, "e_alien;0;150;-4;0");
			now += 18;
			//fast line
			returnMap.put(now, "e_fastalien;0;18;-5;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;20;-5;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;20;-5;0");
            now += 1;
            //wave
            returnMap.put(now, "e_alien;0;180;-4;0");
            now += 1;
            returnMap.put(now, "e_alien;0;150;-4;0");
			now += 18;
			//fast line
			returnMap.put(now, "e_fastalien;0;18;-5;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;20;-5;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;20;-5;0");
			now += 20;
			//singles
			returnMap.put(now, "e_pulsealien;0;140;-3;0");
			now += 1;
			returnMap.put(now, "e_pulsealien;0;60;-3;0");
			now += 40;
            //Splitter line
            returnMap.put(now, "e_aliensplitter;0;100;-5;0");
            now += 20;
            returnMap.put(now, "e_aliensplitter;0;100;-5;0");
            now += 20;
            returnMap.put(now, "e_aliensplitter;0;100;-5;0");
            now += 20;
            returnMap.put(now, "e_aliensplitter;0;100;-5;0");
            now += 20;
			// Health entry 20 ticks after the fourth splitter, then a gap of 100 before the shield
			// group.
			returnMap.put(now, "e_hp;0;100;-3;0");
            now += 100;
            //backwards shields
            returnMap.put(now, "e_redshield;0;90;-4;0");
            // Shields at third fields 90, 140 and 190, 20 ticks apart, each followed 21 ticks
            // later by a pulse alien at the same third field.
            now += 20;
            returnMap.put(now, "e_redshield;0;140;-4;0");
			now += 1;
			returnMap.put(now, "e_pulsealien;0;90;-4;0");
            now += 20;
            returnMap.put(now, "e_redshield;0;190;-4;0");
            now += 1;
            returnMap.put(now, "e_pulsealien;0;140;-4;0");
            now += 20;
            returnMap.put(now, "e_pulsealien;0;190;-4;0");
            now += 70;
			//fast line
			returnMap.put(now, "e_fastalien;0;20;-4;0");
			now += 40;
			//alien pairs
			returnMap.put(now, "e_alien;0;160;-4;0");
            // Alien pairs one tick apart at third fields 160 and 100, four pairs with 10 ticks
            // between them.
            now += 1;
            returnMap.put(now, "e_alien;0;100;-4;0");
			now += 10;
            returnMap.put(now, "e_alien;0;160;-4;0");
            now += 1;
            returnMap.put(now, "e_alien;0;100;-4;0");
			now += 10;
            returnMap.put(now, "e_alien;0;160;-4;0");
            now += 1;
            returnMap.put(now, "e_alien;0;100;-4;0");
			now += 10;
            returnMap.put(now, "e_alien;0;160;-4;0");
            now += 1;
            returnMap.put(now, "e_alien;0;100;-4;0");
            now += 70;
            //backwards shields
            returnMap.put(now, "e_redshield;0;90;-4;0");
            now += 20;
            returnMap.put(now, "e_redshield;0;140;-4;0");
			now += 1;
			returnMap.put(now, "e_pulsealien;0;90;-4;0");
            now += 20;
            returnMap.put(now, "e_redshield;0;190;-4;0");
            now += 1;
            returnMap.put(now, "e_pulsealien;0;140;-4;0");
            now += 20;
            returnMap.put(now, "e_pulsealien;0;190;-4;0");
            now += 50;
			//fast line
			returnMap.put(now, "e_fastalien;0;20;-5;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;20;-5;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;20;-5;0");
            now += 1;
            //wave
            returnMap.put(now, "e_alien;0;180;-4;0");
            now += 1;
            returnMap.put(now, "e_alien;0;150;-4;0");
            now += 1;
			returnMap.put(now, "e_alien;0;130;-4;0");
			now += 18;
			//fast line
			returnMap.put(now, "e_fastalien;0;20;-5;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;20;-5;0");
            now += 20;
            returnMap.put(now, "e_fastalien;0;20;-5;0");
            now += 1;
            //wave
            returnMap.put(now, "e_alien;0;180;-4;0");
            now += 1;
            returnMap.put(now, "e_alien;0;150;-4;0");
            now += 1;
			returnMap.put(now, "e_alien;0;130;-4;0");
			now += 20;
			// Level 6 ends 20 ticks after the last alien of the final group.
			returnMap.put(now, "end");
		} else if(Level == 7)
		{
			//Three-shield-line
			now += 50;
			//dense shield-line
			returnMap.put(now, "e_redshield;0;20;-4;0");
			// Three red shields on consecutive ticks at third fields 20, 90 and 160; the matching
			// fast aliens follow 18 ticks after the third shield.
			now += 1;
			returnMap.put(now, "e_redshield;0;90;-4;0");
			now += 1;
			returnMap.put(now, "e_redshield;0;160;-4;0");
			now += 18;
			//compounded with fast aliens
			returnMap.put(now, "e_fastalien;0;20;-4;0");
			now += 1;
			returnMap.put(now, "e_fastalien;0;90;-4;0");
			now += 1;
			returnMap.put(now, "e_fastalien;0;160;-4;0");
			//shield line after short break
			now += 80;
			//dense shield-line
			returnMap.put(now, "e_redshield;0;20;-4;0");
			now += 1;
			returnMap.put(now, "e_redshield;0;90;-4;0");
			now += 1;
			returnMap.put(now, "e_redshield;0;160;-4;0");
			now += 18;
			//compounded with fast aliens
			returnMap.put(now, "e_fastalien;0;20;-4;0");
			now += 1;
			returnMap.put(now, "e_fastalien;0;90;-4;0");
			now += 1;
			returnMap.put(now, "e_fastalien;0;160;-4;0");
			//shield line after short break
			now += 80;
			//dense shield-line
			returnMap.put(now, "e_redshield;0;20;-4;0");
			now += 1;
			returnMap.put(now, "e_redshield;0;90;-4;0");
			now += 1;
			returnMap.put(now, "e_redshield;0;160;-4;0");
			now += 18;
			//compounded with pulse aliens
			returnMap.put(now, "e_pulsealien;0;20;-4;0");
			now += 1;
			returnMap.put(now, "e_pulsealien;0;90;-4;0");
			now += 1;
			returnMap.put(now, "e_pulsealien;0;160;-4;0");
			now += 100;
			//shield+cherry-dodge
			returnMap.put(now, "e_fastalien;0;20;-4;0");
			//cherry to dodge
			now += 25;
			//dense shield-line
			returnMap.put(now, "e_redshield;0;160;-2;0");
			// The two shields in this block carry fourth field -2 against -4 for the fast aliens,
			// which repeat every 25 ticks around them.
			now += 1;
			returnMap.put(now, "e_redshield;0;100;-2;0");
			now += 1;
			returnMap.put(now, "e_fastalien;0;20;-4;0");
			now += 23;
			returnMap.put(now, "e_fastalien;0;20;-4;0");
			//repeated dodge
			now += 25;
			returnMap.put(now, "e_fastalien;0;20;-4;0");
			now += 1;
			returnMap.put(now, "e_pulsealien;0;160;-2;0");
			now += 1;
			returnMap.put(now, "e_pulsealien;0;100;-2;0");
			now += 23;
			returnMap.put(now, "e_fastalien;0;20;-4;0");
			now += 25;
			returnMap.put(now, "e_fastalien;0;20;-4;0");
			now += 25;
			returnMap.put(now, "e_fastalien;0;20;-4;0");
			now += 25;
			returnMap.put(now, "e_fastalien;0;20;-4;0");
			now += 25;
			returnMap.put(now, "e_fastalien;0;20;-4;0");
			//get hp
			now += 50;
			// Level 7 health entry 50 ticks after the last fast alien of the dodge run.
			returnMap.put(now, "e_hp;0;100;-3;0");
			now += 100;
			//aliensplitters & backwards shields
			returnMap.put(now, "e_redshield;0;140;-3;0");
			// Every entry in this section uses third field 140 and fourth field -3, so shields,
			// splitters and a pulse alien arrive at one value of the third field at gaps of 20 or
			// 30 ticks.
			now += 20;
			returnMap.put(now, "e_redshield;0;140;-3;0");
			now += 30;
			returnMap.put(now, "e_aliensplitter;0;140;-3;0");
			now += 30;
			returnMap.put(now, "e_aliensplitter;0;140;-3;0");
			now += 20;
			returnMap.put(now, "e_redshield;0;140;-3;0");
			now += 20;
			returnMap.put(now, "e_redshield;0;140;-3;0");
			now += 30;
			returnMap.put(now, "e_aliensplitter;0;140;-3;0");
			now += 30;
			returnMap.put(now, "e_aliensplitter;0;140;-3;0");
			now += 20;
			returnMap.put(now, "e_redshield;0;140;-3;0");
			now += 30;
			returnMap.put(now, "e_pulsealien;0;140;-3;0");
			now += 30;
			returnMap.put(now, "e_aliensplitter;0;140;-3;0");
			now += 30;
			returnMap.put(now, "e_aliensplitter;0;140;-3;0");
			now += 50;
			//last part is one good "crescent-line", then opposite up-down aliens.
			returnMap.put(now, "e_fastalien;0;40;-5;0");			
			// Fast aliens in pairs one tick apart; one member is always at third field 180 while
			// the other moves between 40 and 120 every two pairs.
			now += 1;
			returnMap.put(now, "e_fastalien;0;180;-5;0");			
			now += 20;
			returnMap.put(now, "e_fastalien;0;40;-5;0");			
			now += 1;
			returnMap.put(now, "e_fastalien;0;180;-5;0");			
			now += 20;
			returnMap.put(now, "e_fastalien;0;120;-5;0");			
			now += 1;
			returnMap.put(now, "e_fastalien;0;180;-5;0");			
			now += 20;
			returnMap.put(now, "e_fastalien;0;120;-5;0");			
			now += 1;
			returnMap.put(now, "e_fastalien;0;180;-5;0");			
			now += 20;
			returnMap.put(now, "e_fastalien;0;40;-5;0");			
			now += 1;
			returnMap.put(now, "e_fastalien;0;180;-5;0");			
			now += 20;
			returnMap.put(now, "e_fastalien;0;40;-5;0");			
			now += 1;
			returnMap.put(now, "e_fastalien;0;180;-5;0");			
			now += 20;
			returnMap.put(now, "e_fastalien;0;120;-5;0");			
			now += 1;
			returnMap.put(now, "e_fastalien;0;180;-5;0");			
			now += 20;
			returnMap.put(now, "e_fastalien;0;120;-5;0");			
			now += 1;
			returnMap.put(now, "e_fastalien;0;180;-5;0");			
			now += 20;
			// Two pulse aliens with a fast alien on the tick between them close the level, with
			// fourth field -2 for the pulse aliens.
			returnMap.put(now, "e_pulsealien;0;120;-2;0");			
			now += 1;
			returnMap.put(now, "e_fastalien;0;180;-5;0");			
			now += 1;
			returnMap.put(now, "e_pulsealien;0;40;-2;0");			
			//J - E N D
			now += 25;
			// Level 7 ends 25 ticks after the final pulse alien.
			returnMap.put(now, "end");
		} else if(Level == 8)
		{
			// Level 8 opens on tick 50 with alien and fast alien pairs one tick apart, the alien
			// alternating between third fields 180 and 100.
			now += 50;
			//easy line first
			returnMap.put(now, "e_alien;0;180;-4;0");			
			now += 1;
			// The fourth field is written as -5.5 here, a fractional value, while every level
			// before this one uses whole numbers.
			returnMap.put(now, "e_fastalien;0;20;-5.5;0");			
			now += 20;
			returnMap.put(now, "e_alien;0;100;-4;0");			
			now += 1;
			returnMap.put(now, "e_fastalien;0;20;-5.5;0");			
			now += 20;
			returnMap.put(now, "e_alien;0;180;-4;0");			
			now += 1;
			returnMap.put(now, "e_fastalien;0;20;-5.5;0");			
			now += 20;
			returnMap.put(now, "e_alien;0;100;-4;0");			
			now += 1;
			returnMap.put(now, "e_fastalien;0;20;-5.5;0");			
			now += 20;
			returnMap.put(now, "e_alien;0;180;-4;0");			
			now += 1;
			returnMap.put(now, "e_fastalien;0;20;-5.5;0");			
			now += 20;
			returnMap.put(now, "e_alien;0;100;-4;0");			
			now += 1;
			returnMap.put(now, "e_fastalien;0;20;-5.5;0");			
			now += 20;
			returnMap.put(now, "e_alien;0;180;-4;0");			
			now += 1;
			returnMap.put(now, "e_fastalien;0;20;-5.5;0");			
			now += 20;
			returnMap.put(now, "e_fastalien;0;50;-5.5;0");			
			now += 20;
			returnMap.put(now, "e_fastalien;0;20;-5.5;0");			
			now += 20;
			returnMap.put(now, "e_fastalien;0;50;-5.5;0");			
			now += 20;
			returnMap.put(now, "e_fastalien;0;20;-5.5;0");			
			now += 20;
			returnMap.put(now, "e_fastalien;0;50;-5.5;0");			
			now += 1;
			//shields around
			returnMap.put(now, "e_redshield;0;180;-2;0");			
			// Three red shields on consecutive ticks at third fields 180, 120 and 60 with fourth
			// field -2, followed 57 ticks later by two pulse aliens.
			now += 1;
			returnMap.put(now, "e_redshield;0;120;-2;0");			
			now += 1;
			returnMap.put(now, "e_redshield;0;60;-2;0");			
			//equalizing period
			now += 57;
			returnMap.put(now, "e_pulsealien;0;180;-2;0");			
			now += 1;
			returnMap.put(now, "e_pulsealien;0;60;-2;0");			
			//Get HP, or die trying
			now += 100;
			// Health entry 100 ticks after the pulse pair, then four fast aliens 30 ticks apart at
			// the same third field 120.
			returnMap.put(now, "e_hp;0;120;-3;0");			
			now += 30;
			//Fast line
			returnMap.put(now, "e_fastalien;0;120;-3;0");			
			now += 30;
			returnMap.put(now, "e_fastalien;0;120;-3;0");			
			now += 30;
			returnMap.put(now, "e_fastalien;0;120;-3;0");			
			now += 30;
			returnMap.put(now, "e_fastalien;0;120;-3;0");			
			now += 20;
			//Wave
			returnMap.put(now, "e_alien;0;100;-5;0");			
			now += 20;
			returnMap.put(now, "e_alien;0;100;-5;0");			
			now += 20;
			returnMap.put(now, "e_alien;0;100;-5;0");			
			now += 20;
			returnMap.put(now, "e_alien;0;100;-5;0");			
			now += 20;
			returnMap.put(now, "e_alien;0;100;-5;0");			
			now += 1;
			returnMap.put(now, "e_pulsealien;0;180;-2;0");			
			now += 1;
			returnMap.put(now, "e_pulsealien;0;120;-2;0");			
			now += 18;
			//Wave
			returnMap.put(now, "e_alien;0;100;-5;0");			
			now += 20;
			returnMap.put(now, "e_alien;0;100;-5;0");			
			now += 20;
			returnMap.put(now, "e_alien;0;100;-5;0");			
			// A gap of 150 before the splitter wave, longer than the gaps used between groups
			// earlier in this level.
			now += 150;
			//splitter wave
			returnMap.put(now, "e_aliensplitter;0;140;-5;0");			
			// Splitters alternate between third fields 140 and 70 every 30 ticks, with a pulse
			// alien pair slotted one tick after the fourth splitter.
			now += 30;
			returnMap.put(now, "e_aliensplitter;0;70;-5;0");			
			now += 30;
			returnMap.put(now, "e_aliensplitter;0;140;-5;0");			
			now += 30;
			returnMap.put(now, "e_aliensplitter;0;70;-5;0");			
			now += 1;
			returnMap.put(now, "e_pulsealien;0;180;-2;0");			
			now += 1;
			returnMap.put(now, "e_pulsealien;0;120;-2;0");			
			now += 28;
			returnMap.put(now, "e_aliensplitter;0;140;-5;0");			
			now += 30;
			returnMap.put(now, "e_aliensplitter;0;70;-5;0");			
			
			//final BOSS
			now += 220;
			//boss lines
			returnMap.put(now, "e_boss2_u;0;70;100;0");
            // The boss is eight entries on eight consecutive ticks, 220 ticks after the last
            // splitter: e_boss2_u at third field 70 and e_boss2_d at 195, in four pairs whose
            // fourth field steps 100, 60, 20 and -20.
            now += 1;
            returnMap.put(now, "e_boss2_d;0;195;100;0");
            now += 1;
            returnMap.put(now, "e_boss2_u;0;70;60;0");
            now += 1;
            returnMap.put(now, "e_boss2_d;0;195;60;0");
            now += 1;
            returnMap.put(now, "e_boss2_u;0;70;20;0");
            now += 1;
            returnMap.put(now, "e_boss2_d;0;195;20;0");
            now += 1;
            returnMap.put(now, "e_boss2_u;0;70;-20;0");
            now += 1;
            returnMap.put(now, "e_boss2_d;0;195;-20;0");
            // "end" comes 20 ticks after the last boss entry, so the timeline is exhausted soon
            // after the boss is placed.
            now += 20;
			//J - E N D
			returnMap.put(now, "end");
		}
		// For a level outside 1 to 8 the returned map is empty and contains no "end" entry.
		return returnMap;
	}
	//Enemy retrieve method
	/**
	 * Retrieves a String representing a spawnable enemy from the Enemy manager.
	 * @return A String definition containing enemy spawnables, or an empty string
	 * to signal no spawns should occur.
	 */
	@Override
	public String getSpawn() {
		// Looks up the inherited ticks value for an exact match, so an entry is returned only on a
		// call where ticks equals its key; other ticks give "". Every stored value is non-empty,
		// so "" means no instruction. In level 1, ticks 50 returns "e_alien;0;130;-8;0" and ticks
		// 51 returns "".
		return !spawnMap.containsKey(ticks) ? "" : spawnMap.get(ticks);
	}
}

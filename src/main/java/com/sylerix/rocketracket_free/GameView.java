/*
 * Runs one level of a shooting game on a SurfaceView. Touches arrive on the UI thread to aim, fire
 * and pause, and new shots are handed over through addProjectileSet under the view's lock. The
 * synchronized update advances the level logic, collisions, projectiles, enemies, effects and
 * scripted spawns once per frame, then draws the frame with onDraw. surfaceCreated must run before
 * any touch or update, because it builds gManager and the helper objects those paths read, and it
 * starts the thread that surfaceDestroyed stops. The endtimer field steers the level's ending, and
 * getBundle and setBundle save and restore the moving objects and the score.
 */
package com.sylerix.rocketracket_free;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Random;

public class GameView extends SurfaceView implements SurfaceHolder.Callback, View.OnTouchListener {
	
	public int level = 1;
	public int chapter = 1;
	public boolean isBusy = false;
	/**
	 * Best stored score for this level. Once the running score passes it, updateLogic sets it to
	 * Integer.MAX_VALUE so the new-highscore alert fires only once, and the pause screen then
	 * shows the current score in its place.
	 */
	private int highscore = 0;
	/**
	 * Score the level requires, read from the data manager and shown as the medal score on the
	 * pause screen.
	 */
	private int medal = 0;
	/**
	 * Cleared by updateEnemies the first time an enemy other than e_hp gets past the left edge.
	 */
	public boolean perfect = true;
    /**
     * Level-end state. It is 0 while playing and 99999 once the spawn script has ended but enemies
     * remain. It counts down from 40 to 1 for a cleared level and from 140 to 101 for a failed
     * one. Tests of endtimer == 0 || endtimer > 200 throughout the class mean play is still
     * running.
     */
    private int endtimer = 0;	
    /**
     * Aim velocity built by onTouch from the touch point; it is copied into each fired projectile
     * and into the guide dots.
     */
    private float powerY = 0;
    private float powerX = 0;
    /**
     * Ticks left before the next shot may fire. While above zero it also hides the launcher sprite
     * and sizes the HUD reload bar.
     */
    private int cooldown = 0;
    /**
     * True while the player is aiming. A release fires only if this is set, and touching the pause
     * corner while aiming clears it, which cancels the shot.
     */
    private boolean isTouched = false;
    /**
     * Set while the pause overlay shows; onDraw pauses the thread after drawing that overlay.
     */
    public boolean isPaused = false;
    private String pauseTxt = "Tap play icon to continue playing, or press your device's BACK-buton to quit.";
    /**
     * Screen size relative to a 533 by 320 layout, set in onSizeChanged; scale is the mean of the
     * two.
     */
    float scalex = 1f;
    float scaley = 1f;
    float scale = 1f;
    boolean extragfx = false;
    /**
     * Screen shake strength. Each hit adds 3, updateLogic caps it at 8 and takes off 0.2 per tick,
     * and onDraw shakes only above 3.
     */
    float shake = 0;
    /**
     * Alpha of the red flash shown when an enemy escapes. It is set to 40 and lowered by 8 per
     * tick, so it lasts five ticks.
     */
    int redtint = 0;
    float downx = 1f;
    float downy = 1f;
    
    private Paint blackpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint graypaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint dkgraypaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint whitepaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint scorepaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint bitmappaint = new Paint();
    private Random rndm = new Random();
    GameLevelManager gManager;
	/**
	 * Scratch set of objects to drop. Each update method fills it while iterating and empties it
	 * after removing, so no list is changed inside its own loop.
	 */
	private HashSet<GameObject> removeSet;
	private HashSet<GameFx> removeFxSet;
	/**
	 * Shots queued by the UI thread; updateLogic moves them into projectiles at the start of each
	 * tick.
	 */
	private HashSet<GameObject> addProjectileSet;
	/**
	 * Keys are the group number shared by the three shards of an exploded p_imba shot, which is
	 * also stored as each shard's ticks. Values count the group's hits, starting at 1 for the
	 * p_imba hit itself.
	 */
	private HashMap<Integer,Integer> imbaMap;
	private ArrayList<GameObject> projectiles;
	private ArrayList<GameFx> gamefx;
	private ArrayList<GameObject> gamespritefx;
	private ArrayList<GameObject> enemies;
	GameActivity gameactivity;
	Context cont;
	GameDataManager gDM;
	/**
	 * Loaded shot drawn at the launcher. Its type is the selected weapon, and its velocity and
	 * rotation follow the aim.
	 */
	private GameObject missileObject;
	/**
	 * Reused to trace the aiming dots in onDraw.
	 */
	private GameObject guideObject;
	private GameObject pauseObject;
	private GameObject alertObject;
	/**
	 * Reused to draw the flare behind every projectile.
	 */
	private GameObject trailObject;
	Drawable ninepatch;
	private GameThread thread;
	private Vibrator vb;
	/**
	 * Saved state handed in before gManager exists; surfaceCreated applies it and clears it.
	 */
	private Bundle restoreBundle;
	
	/**
	 * Only stores state and starts the music. gManager, the helper objects and the paint colors
	 * wait for surfaceCreated, and the thread is created here but started there.
	 */
	public GameView(Context context, int Level, int Chapter, GameActivity Parent) {
		super(context);	
				
		this.gameactivity = Parent;
		this.cont = context;
		this.level = Level;
		
		this.gDM = new GameDataManager(context, Chapter);
		this.highscore = gDM.getLevelHighscore(Level);
		this.medal = gDM.getLevelReq(Level);
		
		removeSet = new HashSet<GameObject>();
		removeFxSet = new HashSet<GameFx>();
		addProjectileSet = new HashSet<GameObject>();
		imbaMap = new HashMap<Integer,Integer>();
		projectiles = new ArrayList<GameObject>();
		gamefx = new ArrayList<GameFx>();
		gamespritefx = new ArrayList<GameObject>();
		enemies = new ArrayList<GameObject>();
		vb = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		
		// On the last level of chapters 1 and 2, fixed tracks replace the random music; chapter 3
		// has no such track.
		if(level==gDM.getNrOfLevels() && gDM.getChapter()<=2){
			if(gDM.getChapter()==1){
				GameSoundManager.playMusic(101, 1);
			} else if(gDM.getChapter()==2){
				GameSoundManager.playMusic(102, 1);
			}
		} else {
			GameSoundManager.playRandomMusic(gDM.getChapter(), 1);
		}
		
		// The extra effects are on when the option is 1, as the options screen shows it.
		if(gDM.getOption("extragfx")==1){
			extragfx = true;
		}		
		
		// The surface callbacks on this view start and stop the game thread.
		getHolder().addCallback(this);
		thread = new GameThread(getHolder(), this);
		
        setFocusable(true);
		
	}
	
	/**
	 * Runs on the UI thread. Touches in the 60-by-60 scaled top-right corner toggle pause, and
	 * touches in the bottom-right strip choose a weapon. Elsewhere a press or drag sets the aim
	 * and a release fires. It reads missileObject and gManager, so surfaceCreated must have run
	 * first.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent me){
		int state = me.getAction();
		
		// Pause/continue button
		if(me.getY()<(int) (60*scaley) && me.getX()>getWidth()-(int) (60*scalex)){
			// Only a fresh press outside an aim toggles pause. A touch that reaches this corner
			// while aiming just ends the aim, so lifting over the cancel icon fires nothing.
			if(!isTouched && state == MotionEvent.ACTION_DOWN){
				if(isPaused){
					GameSoundManager.initFade(30);
					doResume();
				} else {
					this.initPause();
					GameSoundManager.initFade(-30);
					GameSoundManager.playSound(12, 1);
				}	
			} else {
				isTouched=false;
			}
		} else {	
			// The horizontal offset from the launcher, less 30, is taken as a fraction of half the
			// width (integer division), capped at 1.1, then multiplied by width/27. On a 533-wide
			// screen with the launcher at x 50, a touch at x 313 gives (313-30-50)/266 = 0.876,
			// times 19, about 16.6 per tick.
			powerX = me.getX()-30;
			powerX = powerX - missileObject.x;
			powerX = powerX / (getWidth()/2);
			if(powerX>1.1f){
				powerX = 1.1f; 
			}
			// The vertical target is raised by 80 plus 90*scaley times gravity. The result is
			// scaled the same way with height/2 and height/30, which gives 160 and 10 on a
			// 320-high screen. Only the upper bound is capped.
			powerY = me.getY()-80-(90*scaley*gManager.gravity);
			powerY = powerY - missileObject.y;
			powerY = powerY / (getHeight()/2);
			if(powerY>1.1f){ 
				powerY = 1.1f; 
			}
			powerX = powerX * (getWidth()/27);
			powerY = powerY * (getHeight()/30);
			
			// The weapon strip is 200 by 59 scaled in the bottom-right corner and is split at 70
			// and 130 from the right edge into normal, special and imba. It reacts only when no
			// aim is in progress.
			if(me.getX()>getWidth()-200*scalex && me.getY()>getHeight()-59*scaley && !this.isTouched){
				if(me.getX()>getWidth()-70*scalex){
					missileObject.castType("p_normal", gManager);
				} else if(me.getX()>getWidth()-130*scalex){
					missileObject.castType("p_special", gManager);
				} else if(me.getX()>getWidth()-200*scalex){
					missileObject.castType("p_imba", gManager);
				}
				isTouched=false;
			} else if (state == MotionEvent.ACTION_UP && isTouched && 
	    			(endtimer==0 || endtimer>200) && !this.isPaused) {
				//Fire missile
	    		if(cooldown<1){
	    			// A release fires only after a press or drag set isTouched, while play runs
	    			// and no overlay shows. During cooldown the release just ends the aim.
	    			doVibrate("tick");
	    			// update, which empties the set on the game thread, holds the same lock.
	    			synchronized(this){
	    			addProjectileSet.add(new GameObject(missileObject.type, missileObject.x, missileObject.y, 
	    					powerX, powerY, missileObject.rotation, gManager));
	    			}
	    			// Cooldown is counted in update ticks: 19 for normal, 28 for special and 32
	    			// for imba.
	    			if(missileObject.type.equals("p_normal")){ cooldown = 19; }
	    			if(missileObject.type.equals("p_special")) { cooldown = 28; }
	    			if(missileObject.type.equals("p_imba")) { cooldown = 32;	}
	    		}
	    		isTouched = false;
	    	} else if((state == MotionEvent.ACTION_DOWN || state == MotionEvent.ACTION_MOVE)
	    			&& (endtimer==0 || endtimer>200)){
	    		// A press or drag stores the aim on the launcher so onDraw points it. The rotation
	    		// is the direction of travel in degrees, 0 when straight up, offset by -92 as for
	    		// flying projectiles.
	    		isTouched = true;
	    		missileObject.vX = powerX;
				missileObject.vY = powerY;
				missileObject.rotation = (float)Math.atan2(missileObject.vX, -missileObject.vY);
		        missileObject.rotation = (float) Math.toDegrees(missileObject.rotation)-92;
	    	}
		}
		return true;		
	}
	
	/**
	 * One frame. updateLogic always runs, but movement, collisions, effects and spawns freeze once
	 * an end sequence starts, which leaves only the countdown and drawing. The method is
	 * synchronized so that onTouch's handoff of shots cannot interleave with updateLogic draining
	 * it. Collisions are tested before projectiles move, at the positions drawn last frame.
	 */
	public synchronized void update(Canvas c){
		isBusy = true;
		this.updateLogic();
		if(endtimer == 0 || endtimer>200){
			if(projectiles.size()>0){
				this.detectCollisions();
				this.updateProjectiles();
			}
			if(enemies.size()>0){
				this.updateEnemies();
			}
			if(gamespritefx.size()>0){
				this.updateSpriteFx();
			}
			if(gamefx.size()>0){
				this.updateFx();
			}
			this.updateSpawns();
		}
		this.onDraw(c);
		isBusy = false;
	}
	
	/**
	 * Per-tick bookkeeping: timers and effects decay, queued shots join the list, the level's end
	 * is detected and counted down, and the rhythm counters advance.
	 */
	private void updateLogic(){		
		if(cooldown>0){ cooldown--; }
		if(shake>8){ shake = 8; 
		} else if(shake>0){ shake = shake - 0.2f; }
		if(redtint>0){ redtint = redtint - 8;  }
		
		// Merging here, under update's lock, means projectiles itself is changed only on the game
		// thread.
		if(addProjectileSet.size()>0){
			projectiles.addAll(addProjectileSet);
			addProjectileSet.clear();
		}
		
		// Running out of lives during play starts the fail countdown at 140. It ticks down to 101
		// and then calls doFinish(-1), which gives about 40 dimmed ticks.
		if(gManager.lives<1 && (endtimer == 0 || endtimer>200)){
			endtimer = 100 + 40;
			shake = 8;
			this.setAlert("u_fail", 100);
			GameSoundManager.playSound(4, 1);
			GameSoundManager.initFade(-30);
		}
		
		// updateSpawns sets 99999 when it reads the script's end marker. The win countdown starts
		// only once every enemy is gone, and it runs from 40 to 1 before doFinish(1).
		if(endtimer==99999 && enemies.size()<1){
			endtimer = 40;
			shake = 8;
			this.setAlert("u_levelcleared", 100);
			GameSoundManager.playSound(3, 1);
			GameSoundManager.initFade(-30);
		}
		
		// The ranges keep the two countdowns apart: 2..100 belongs to a win and 102..200 to a
		// failure. The values 0 and 99999 fall outside both, so endtimer is left alone during
		// play.
		if(endtimer > 1 && endtimer <=100){
			endtimer--;
		} else if(endtimer == 1 ){
			this.doFinish(1);
		} else if(endtimer > 101 && endtimer <= 200){
			endtimer--;
		} else if(endtimer == 101 ){
			this.doFinish(-1);
		}
		
		if(gManager.score>highscore){
			this.setAlert("u_newhigh", 100);
			highscore = Integer.MAX_VALUE;
			GameSoundManager.playSound(3, 1);
		}
		
		if(alertObject.ticks>0){ alertObject.ticks--; }
		// doubleticks alternates between 0 and 1. tripleticks runs 0, 1, 2 and repeats, or 0, 2
		// with extragfx, because it then steps by two. updateEnemies draws trails when tripleticks
		// is above 1, so on every third tick, or every other tick with extragfx.
		if(gManager.doubleticks<1){ gManager.doubleticks++; 
		} else { gManager.doubleticks=0; }
		
		if(gManager.tripleticks<2){ 
			gManager.tripleticks++; 
			if(extragfx){ gManager.tripleticks++; }			
		} else { gManager.tripleticks=0; }
		
		gManager.ticks++;
	}
	
	/**
	 * Stops the thread loop and passes the outcome to the activity: 1 for a cleared level, -1 for
	 * a failed one.
	 */
	public void doFinish(int type){
		thread.setRunning(false);
		gameactivity.doFinish(type);
	}
	
	/**
	 * Tests every live projectile against every live enemy with a box check, and applies effects,
	 * sound, score and removals for each hit. Removed objects go into removeSet and are skipped by
	 * later pairs in the same pass. Shards from imba shots are gathered in addSet, so neither list
	 * changes while it is looped over. A p_special can pierce ordinary enemies and any shot passes
	 * through e_hp, so one shot can score several hits.
	 */
	private void detectCollisions(){
		HashSet<GameObject> addSet = new HashSet<GameObject>(); 
		// Local generator used for the hit sound; the debris spray uses the field through
		// this.rndm.
		Random rndm;
		
		for(GameObject gOp : projectiles){
			if(removeSet.contains(gOp)){ continue; }
			for(GameObject gOe : enemies){
				if(removeSet.contains(gOe)){ continue; }
				
					float tempx = gOp.x - gOe.x;
					float tempy = gOp.y - gOe.y;
					// A hit is counted when the projectile's point lies within centerx*scale
					// horizontally and centery*scale vertically of the enemy's position.
					if(tempx < gOe.centerx*scale && tempx > -(gOe.centerx*scale) &&
							tempy < gOe.centery*scale && tempy > -(gOe.centery*scale)){
						
						if(!gOe.type.equals("e_hp")){
							// Effects are placed at the projectile's next position, one velocity
							// step ahead.
							gamespritefx.add(new GameObject("fx_splosionbig", gOp.x+gOp.vX, gOp.y+gOp.vY, 0, 0,
									0, 0, 10, gManager)); 
							if (extragfx) {
								gamespritefx.add(new GameObject("fx_flare_splosion", gOp.x
										+ gOp.vX, gOp.y + gOp.vY, 0, 0.3f * scaley, 0, 0, 15,
										gManager));
							}
							// Two debris pieces are made, or five with extragfx. Each gets a
							// random velocity of about -1..1 scaled, tripled with extragfx, and a
							// spin derived from it.
							int i = 2; if(extragfx){ i = 5; }
							for (;i > 0; i--){
								tempy = (-0.5f + this.rndm.nextFloat()) * 2;
								tempy *= scalex;
								tempx = (-0.5f + this.rndm.nextFloat()) * 2;
								tempx *= scaley;
								if (extragfx) {
									tempy = tempy * 3;
									tempx = tempx * 3;
								}
								gamespritefx.add(new GameObject("fx_splosion", gOp.x
										+ gOp.vX, gOp.y + gOp.vY, tempy, tempx,
										360 * tempy, 0, 14, gManager));
							}
							
							gamefx.add(new GameFx("circle", gOp.x+gOp.vX, gOp.y+gOp.vY, 70, Color.BLACK, 5));
							
						} else {
							gamefx.add(new GameFx("circle", gOp.x+gOp.vX, gOp.y+gOp.vY, (int) (20*scalex), Color.GREEN, 10));
							if (extragfx) {
								gamefx.add(new GameFx("circle", gOp.x + gOp.vX, gOp.y
										+ gOp.vY, (int) (30 * scalex), Color.GREEN, 5));
							}
						}
						this.doVibrate("short");
												
						rndm = new Random();
						// Picks one of two hit sounds with equal odds, at a rate between 1.5 and
						// 2.
						if(rndm.nextFloat()>0.5f){ GameSoundManager.playSound(1, 1+(1-rndm.nextFloat()/2)); 
						} else { GameSoundManager.playSound(2, 1+(1-rndm.nextFloat()/2)); }
						
						// Scoring. Hitting e_hp refills lives to 5 instead of scoring, and
						// p_normal scores 50. p_imba and p_special score only on unshielded
						// enemies; shielded here means e_redshield, e_boss2_u or e_boss2_d.
						if(gOe.type.equals("e_hp")){
							gManager.lives = 5;
							this.setAlert("u_liferestored", 50);
							GameSoundManager.playSound(3, 1);
						} else if(gOp.type.equals("p_normal")){
							gManager.score = gManager.score + 50;
						} else if(gOp.type.equals("p_imba")
								&& !gOe.type.equals("e_redshield") 
								&& !gOe.type.equals("e_boss2_u") && !gOe.type.equals("e_boss2_d")){
							// An imba hit bursts into three p_special shards, and the outer two
							// move sideways at 5*scaley. They share a random group number from 100
							// to 1099, stored as their ticks and used as the imbaMap key, with the
							// count starting at 1 for this hit.
							int imbaInt = rndm.nextInt(1000) + 100;
							addSet.add(new GameObject("p_special", gOp.x+gOp.centerx-20*scaley,
									gOp.y+gOp.centery, -(5*scaley), 0, 0, 0, imbaInt, gManager));
							addSet.add(new GameObject("p_special", gOp.x+gOp.centerx,
									gOp.y+gOp.centery, 0, 0, 0, 0, imbaInt, gManager));
							addSet.add(new GameObject("p_special", gOp.x+gOp.centerx+20*scaley,
									gOp.y+gOp.centery, 5*scaley, 0, 0, 0, imbaInt, gManager));
							gManager.score = gManager.score + 50;
							imbaMap.put(imbaInt,1);
						} else if(gOp.type.equals("p_special")
								&& !gOe.type.equals("e_redshield") 
								&& !gOe.type.equals("e_boss2_u") && !gOe.type.equals("e_boss2_d")){
							// A plain p_special counts its own hits in ticks, which stay below
							// 100. Shards, whose ticks hold a group number of at least 100, count
							// in imbaMap instead.
							if(gOp.ticks<100){ gOp.ticks++; 
							} else {
								imbaMap.put(gOp.ticks,(imbaMap.get(gOp.ticks)+1));
							}
							// Each branch takes back the previous total and adds the new one, so a
							// chain is worth 50, 200, 500, 800 and 1000 in all after one to five
							// hits, and each later hit adds 500. For example, a third hit turns
							// 200 into 500, a net gain of 300.
							if(gOp.ticks<100){ 
								if(gOp.ticks>0){
									if(gOp.ticks==1){
										gManager.score = gManager.score + 50;
									} else if(gOp.ticks==2){
										gManager.score = gManager.score - 50 + 200;
										this.setAlert("u_x2", 50);
										GameSoundManager.playSound(12, 1);
									} else if(gOp.ticks==3){
										gManager.score = gManager.score - 200 + 500;
										this.setAlert("u_x3", 50);
										GameSoundManager.playSound(13, 1);
									} else if(gOp.ticks==4){
										gManager.score = gManager.score - 500 + 800;
										this.setAlert("u_x4", 50);
										GameSoundManager.playSound(14, 1);
									} else if(gOp.ticks==5){
										gManager.score = gManager.score - 800 + 1000;
										this.setAlert("u_x5", 50);
										GameSoundManager.playSound(15, 1);
									} else if(gOp.ticks>5){
										gManager.score = gManager.score - 1000 + 1500;
										this.setAlert("u_xmax", 50);
										GameSoundManager.playSound(16, 1);
									}
								}
							} else {
								// Shard groups use the same table. Count 1 is the imba shot's own
								// hit, already scored, so the first shard hit reaches count 2 and
								// lifts the group total to 200.
								if(imbaMap.get(gOp.ticks)>1){ 
									if(imbaMap.get(gOp.ticks)==2){
										gManager.score = gManager.score - 50 + 200;
										this.setAlert("u_x2", 50);
										GameSoundManager.playSound(12, 1);
									} else if(imbaMap.get(gOp.ticks)==3){
										gManager.score = gManager.score - 200 + 500;
										this.setAlert("u_x3", 50);
										GameSoundManager.playSound(13, 1);
									} else if(imbaMap.get(gOp.ticks)==4){
										gManager.score = gManager.score - 500 + 800;
										this.setAlert("u_x4", 50);
										GameSoundManager.playSound(14, 1);
									} else if(imbaMap.get(gOp.ticks)==5){
										gManager.score = gManager.score - 800 + 1000;
										this.setAlert("u_x5", 50);
										GameSoundManager.playSound(15, 1);
									} else if(imbaMap.get(gOp.ticks)>5){
										gManager.score = gManager.score - 1000 + 1500;
										this.setAlert("u_xmax", 50);
										GameSoundManager.playSound(16, 1);
									}
								}
							}
						}
						
						// Shielded enemies survive p_special and p_imba hits and are removed by
						// any other shot. Every other enemy, e_hp included, is removed on any hit.
						if((gOe.type.equals("e_redshield") || gOe.type.equals("e_boss2_u")
								|| gOe.type.equals("e_boss2_d")) && gOp.type.equals("p_special")){
							// No action
						} else if((gOe.type.equals("e_redshield") || gOe.type.equals("e_boss2_u")
								|| gOe.type.equals("e_boss2_d")) && gOp.type.equals("p_imba")){
							// No action
						} else { removeSet.add(gOe);
						}
						// A shot is removed on a hit except a p_special against an ordinary enemy
						// and any shot against e_hp, which pass through. A p_special is stopped by
						// a shielded enemy, and a p_imba that hits one is removed without shards.
						if(!gOp.type.equals("p_special") && !gOe.type.equals("e_hp")){ 
							removeSet.add(gOp); 
						} else if(gOp.type.equals("p_special") && 
								(gOe.type.equals("e_redshield") || gOe.type.equals("e_boss2_u")
								|| gOe.type.equals("e_boss2_d"))){ 
							removeSet.add(gOp); 
						}
						
						// Hits stack shake; updateLogic caps it at 8.
						shake = shake + 3;
						
					}
			}
		}
		// removeSet holds both projectiles and enemies, so it is applied to both lists. Shards are
		// added afterwards and are first tested next frame.
		if(removeSet.size()>0){ projectiles.removeAll(removeSet); 
			enemies.removeAll(removeSet); removeSet.clear(); }
		if(addSet.size()>0){ projectiles.addAll(addSet); }
	}
	
	/**
	 * Moves each shot one step and applies drag and gravity. A shot is dropped once its draw
	 * rectangle lies past the right or bottom edge; shots above the top or left of the screen are
	 * kept. Each shot leaves a fading circle in gamefx, plus a flare sprite with extragfx.
	 */
	private void updateProjectiles(){
		for(GameObject gO : projectiles){
	    	if(gO.getDrawRect(gO.x, gO.y,scaley).left<=getWidth() && 
	    			gO.getDrawRect(gO.x, gO.y,scaley).top<=getHeight()){
	    		gO.x += gO.vX;
	    		gO.y += gO.vY;
	    		// Drag moves the horizontal speed toward zero by gManager.drag each tick.
	    		if(gO.vX>0){ gO.vX = gO.vX - gManager.drag; }
	    		if(gO.vX<0){ gO.vX = gO.vX + gManager.drag; }
	    	    gO.vY = gO.vY + gManager.gravity;
	    	    // Rotation follows the direction of travel, computed as for the aimed launcher.
	    	    gO.rotation = (float)Math.atan2(gO.vX, -gO.vY);
		        gO.rotation = (float) Math.toDegrees(gO.rotation)-92;
		        if(gO.type.equals("p_normal")){
		        	gamefx.add(new GameFx("circle", gO.x, gO.y, 6, Color.DKGRAY, 20));
		        	if(extragfx){ gamespritefx.add(new GameObject("fx_flare_normal", gO.x-gO.vX*1.5f, gO.y-gO.vY*1.5f, 
		        			0, 0, 0.5f, 0, 8, gManager)); }
		        } else if(gO.type.equals("p_special")){
		        	gamefx.add(new GameFx("circle", gO.x, gO.y, 5, Color.CYAN, 20));
		        	if(extragfx){ gamespritefx.add(new GameObject("fx_flare_special", gO.x-gO.vX*1.5f, gO.y-gO.vY*1.5f, 
		        			0, 0, 0.5f, 0, 8, gManager)); }
		        } else if(gO.type.equals("p_imba")){
		        	gamefx.add(new GameFx("circle", gO.x, gO.y, 8, Color.CYAN, 20));
		        	if(extragfx){ gamespritefx.add(new GameObject("fx_flare_imba", gO.x-gO.vX*1.5f, gO.y-gO.vY*1.5f, 
		        			0, 0, 0.5f, 0, 8, gManager)); }
		        }
	    	} else {
	    		removeSet.add(gO);
	    	}
	    }
		if(removeSet.size()>0){ projectiles.removeAll(removeSet); removeSet.clear(); }
	}
	
	/**
	 * Moves every enemy, charges a life for each one that passes the left edge, and runs each
	 * type's timed behaviour, mostly held in ticks and for some types in rotationgain. Enemies
	 * spawned by others are gathered in addSet and join the list after removals, so they first
	 * move on the next tick.
	 */
	private void updateEnemies(){
		HashSet<GameObject> addSet = new HashSet<GameObject>(); 
		
		for(GameObject gO : enemies){
			// An enemy escapes once its right side, x plus twice centerx, is left of 0. An
			// escaping e_hp costs nothing, but the sound check still runs for it.
			if(gO.x+gO.centerx*2 < 0){
				if(!gO.type.equals("e_hp")){ 
					this.perfect = false;
					redtint = 40;
					gManager.lives--;					
				}
				if(gManager.lives == 1){
					this.setAlert("u_onelifeleft", 100);
					GameSoundManager.playSound(4, 1);
				} else {
					GameSoundManager.playSound(5, 1);
				}
				removeSet.add(gO); 
				gamefx.add(new GameFx("circle", gO.x+gO.centerx*2, gO.y+gO.centery, 30, Color.RED, 10));
			} else {
				gO.x += gO.vX;
				gO.y += gO.vY;
				
				if(gO.type.equals("e_kamizep") || gO.type.equals("e_xxx")){
					gO.rotation = (float)Math.atan2(gO.vX, -gO.vY);
			        gO.rotation = (float) Math.toDegrees(gO.rotation)+92;
				}
				
				// Fires one e_m1 when its 40-tick countdown ends, then sets 999, so the else
				// branch counts all the way down from 999 before the next shot.
				if(gO.type.equals("e_covzep") || gO.type.equals("e_covlong")){
					if(gO.ticks==0){ gO.ticks = 40; }
					if(gO.ticks==1){
						addSet.add(new GameObject("e_m1", gO.x+gO.centerx, gO.y+gO.centery+10*scaley, 1, 10, 0, gManager));
						gO.ticks = 999;
					} else {
						gO.ticks--;
					}
				} else if(gO.type.equals("e_covbigzep")){
					if(gO.ticks==0){ gO.ticks = 60; }
					if(gO.ticks==1){
						addSet.add(new GameObject("e_m1", gO.x+gO.centerx, gO.y+gO.centery+10*scaley, 
								11*scalex, 6*scaley, 0, gManager));
						addSet.add(new GameObject("e_m1", gO.x+gO.centerx, gO.y+gO.centery+10*scaley,
								6*scalex, 10*scaley, 0, gManager));
						addSet.add(new GameObject("e_m1", gO.x+gO.centerx, gO.y+gO.centery+10*scaley,
								0 *scalex, 14*scaley, 0, gManager));
						gO.ticks = 999;
					}
					if(gO.ticks<900){ gO.ticks--; }
				} else if(gO.type.equals("e_m1")){
					if(gO.vY>0){ gO.vY--; }
					if(gO.vY<0){ gO.vY = 0; }
					if(gO.vX>-(5*scalex)){ gO.vX--; }
				} else if(gO.type.equals("e_kamizep")){					
					if(gO.ticks==0){
						gO.vY = gO.vY + 0.3f*scaley;
						if(gO.vY > 4*scaley){ gO.ticks = 1; }
					} else {
						gO.vY = gO.vY - 0.3f*scaley;
						if(gO.vY < -4*scaley){ gO.ticks = 0; }
					}
				} else if(gO.type.equals("e_boss1_fu") || gO.type.equals("e_boss1_fb") 
						|| gO.type.equals("e_boss1_bu") || gO.type.equals("e_boss1_bb")){
					// Boss 1 parts first jump 600 left and 200 up with a puff and drift for 50
					// ticks. Then, each time the countdown reaches 1, they jump 150 right, rush
					// left at 3 per tick and restart an 80-tick cycle. Only the bb part fires, two
					// e_m1 per jump.
					if(gO.ticks==0){
						gO.x = gO.x - 600*scalex;
						gO.y = gO.y - 200*scaley;
							gamefx.add(new GameFx("circle", gO.x, gO.y, (int) (30*scale), Color.GRAY, 10));
							gamefx.add(new GameFx("circle", gO.x, gO.y, (int) (20*scale), Color.WHITE, 10));
						gO.ticks = 50;
						gO.vY = -0.5f*scaley;
						gO.vX = 1*scalex;
					}
					if(gO.ticks==1){
							gamefx.add(new GameFx("circle", gO.x, gO.y, (int) (30*scale), Color.GRAY, 10));
							gamefx.add(new GameFx("circle", gO.x, gO.y, (int) (20*scale), Color.WHITE, 10));
						gO.x = gO.x + 150*scalex;
							gamefx.add(new GameFx("circle", gO.x, gO.y, (int) (30*scale), Color.GRAY, 10));
							gamefx.add(new GameFx("circle", gO.x, gO.y, (int) (20*scale), Color.WHITE, 10));
						gO.vY = 0;
						gO.vX = -3;
						if(gO.type.equals("e_boss1_bb")){
							addSet.add(new GameObject("e_m1", gO.x+gO.centerx, gO.y+gO.centery+5, 11, 3, 0, gManager));
							addSet.add(new GameObject("e_m1", gO.x+gO.centerx, gO.y+gO.centery+5, 11, 14, 0, gManager));
						}
						gO.ticks = 80;
					}
					gO.ticks--;
				} else if(gO.type.equals("e_alien")){
					// rotationgain keeps the first y seen as a baseline. Phase 0 dives down and
					// left until below it. Phase 1 stops the fall and adds rightward speed until
					// vX turns positive. Phase 2 climbs until rising faster than 7*scaley, then
					// phase 0 begins again.
					if(gO.ticks==0){
						if(gO.rotationgain==0){ 
							gO.rotationgain = gO.y;
						}
						gO.vY = gO.vY + 0.5f*scaley;
						gO.vX = gO.vX - 0.3f*scalex;
						if(gO.y > gO.rotationgain){
							gO.ticks = 1;
						}
					} else if(gO.ticks==1){
						gO.vY = 0;
						gO.vX = gO.vX + 0.6f*scalex;
						if(gO.vX > 0){
							gO.ticks = 2;
						}
					} else if(gO.ticks==2){
						gO.vY = gO.vY - 1f*scaley;
						gO.vX = gO.vX - 0.2f*scalex;
						if(gO.vY < -7*scaley){
							gO.ticks = 0;
						}
					}
				} else if(gO.type.equals("e_pulsealien")){
					// rotationgain keeps the starting vX. In each 100-tick cycle the first 50
					// ticks keep speed. In the last 50, vX grows by 0.2*scalex per tick while
					// below the negated start, plasma shots leave at counts 29 and 9, and vX is
					// restored at the end of the cycle.
					if(gO.ticks==0){
						gO.rotationgain = gO.vX;
						gO.ticks = 100;
					} else if(gO.ticks>50){
						gO.ticks--;
					} else if(gO.ticks<=50){
						gO.ticks--;						
						if(gO.vX<-gO.rotationgain){ gO.vX = gO.vX + 0.2f*scalex; }
						if(gO.ticks==9 || gO.ticks==29 || gO.ticks==9999){
							addSet.add(new GameObject("e_plasma", gO.x-gO.centerx, gO.y, -6*scalex, 0, 0, gManager));
							gamefx.add(new GameFx("circle", gO.x-gO.centerx, gO.y, (int) (12*scaley), Color.WHITE, 10));
						}
						if(gO.ticks==1){
							gO.ticks=100;							
							gO.vX = gO.rotationgain;
						}
					}
				} else if(gO.type.equals("e_aliensplitter")){
					// After 40 ticks it is replaced by two halves moving up and down from its
					// edges.
					if(gO.ticks==0){ gO.ticks = 40; }
					if(gO.ticks==1){
						addSet.add(new GameObject("e_aliensplitu", gO.x, gO.y-gO.centery,
								1 *scalex, -10*scaley, 0, gManager));
						addSet.add(new GameObject("e_aliensplitd", gO.x, gO.y+gO.centery,
								1 *scalex, 10*scaley, 0, gManager));
						removeSet.add(gO);
					} else {
						gO.ticks--;
					}
				} else if(gO.type.equals("e_aliensplitu") || gO.type.equals("e_aliensplitd")){
					// Acceleration and maxspeed
					if(gO.vY>0){ gO.vY--; }
					// The halves' vertical speed decays by one unit a tick toward zero while their
					// leftward speed grows up to 5*scaley.
					if(gO.vY<0){ gO.vY++; }
					if(gO.vX>-(5*scaley)){ gO.vX--; }
				} else if(gO.type.equals("e_boss2_u") || gO.type.equals("e_boss2_d")){
					// Boss 2 halves first jump 200 left. In each 80-tick cycle they spread apart
					// at 0.4*scaley for 60 ticks, and at count 20 each fires a plasma shot from
					// 70*scaley toward the other half. They then close at 1.25*scaley while vX
					// rises by 0.4 a tick, and restart at count 1.
					if(gO.ticks==0){
						gO.x = gO.x - 200*scalex;
						gamefx.add(new GameFx("circle", gO.x, gO.y, (int) (50*scale), Color.RED, 10));
						gamefx.add(new GameFx("circle", gO.x, gO.y, (int) (40*scale), Color.RED, 10));
						gO.ticks = 80;
						gO.vX = -1.2f * scalex;
					} else if(gO.ticks>20){
						if(gO.type.equals("e_boss2_u")){
							gO.y = gO.y - 0.4f*scaley;
						} else if(gO.type.equals("e_boss2_d")){
							gO.y = gO.y + 0.4f*scaley;
						}
					} else if(gO.ticks>19){
						if(gO.type.equals("e_boss2_u")){
							gamefx.add(new GameFx("circle", gO.x, gO.y+70*scaley, (int) (50*scale), Color.rgb(210,120,0), 20));
							addSet.add(new GameObject("e_plasma", gO.x, gO.y+70*scaley, -3*scalex, 0, 0, gManager));
						} else if(gO.type.equals("e_boss2_d")){
							gamefx.add(new GameFx("circle", gO.x, gO.y-70*scaley, (int) (50*scale), Color.rgb(210,120,0), 20));
							addSet.add(new GameObject("e_plasma", gO.x, gO.y-70*scaley, -3*scalex, 0, 0, gManager));
						}
					} else if(gO.ticks>1){
						gO.vX = gO.vX + 0.4f;
						if(gO.type.equals("e_boss2_u")){
							gO.y = gO.y + 1.25f*scaley;
						} else if(gO.type.equals("e_boss2_d")){
							gO.y = gO.y - 1.25f*scaley;
						}
					} else if(gO.ticks==1){
						gO.ticks = 80;
						gO.vX = -1.2f * scalex;
					}
					gO.ticks--;
				}
				
				// Trails are thinned to the tripleticks rhythm set in updateLogic.
				if(gManager.tripleticks>1){
					// Spaceship trail
					if(gO.type.equals("e_zep") || gO.type.equals("e_minizep") || gO.type.equals("e_covzep") 
							|| gO.type.equals("e_m1")){
						gamefx.add(new GameFx("circle", gO.x, gO.y, (int) (6*scale), Color.GRAY, 30));
					} else if(gO.type.equals("e_kamizep")){
						gamefx.add(new GameFx("circle", gO.x, gO.y, (int) (8*scale), Color.WHITE, 30));
					} else if(gO.type.equals("e_hp")){
						gamefx.add(new GameFx("circle", gO.x, gO.y, (int) (15*scale), Color.GREEN, 15));
					} else if(gO.type.equals("e_alien") || gO.type.equals("e_fastalien") 
							|| gO.type.equals("e_pulsealien")){
						gamefx.add(new GameFx("circle", gO.x, gO.y, (int) (12*scale), Color.rgb(240,150,0), 20));
					} else if(gO.type.equals("e_plasma")){
						gamefx.add(new GameFx("circle", gO.x, gO.y, (int) (8*scale), Color.rgb(210,120,0), 20));
					} else if(gO.type.equals("e_aliensplitter") || gO.type.equals("e_aliensplitu")
							|| gO.type.equals("e_aliensplitd") || gO.type.equals("e_redshield")){
						gamefx.add(new GameFx("circle", gO.x, gO.y, (int) (8*scale), Color.rgb(240,150,0), 30));
					}
				}
			}
		}
		if (removeSet.size() > 0) {
			enemies.removeAll(removeSet);
			removeSet.clear();
		}
		enemies.addAll(addSet);
	}
	
	/**
	 * Moves and spins sprite effects and removes each one once its ticks run out. fx_splosionbig
	 * loses three ticks a frame instead of one, so one with 10 ticks is removed on its fourth
	 * frame.
	 */
	private void updateSpriteFx(){
		for(GameObject gO : gamespritefx){
			gO.x += gO.vX;
			gO.y += gO.vY;
			// rotationgain is the spin per tick; rotation wraps only after passing 360.
			gO.rotation += gO.rotationgain;
			if(gO.rotation>360){ gO.rotation -= 360; }
			if(gO.type.equals("fx_splosionbig")){ gO.ticks -= 2; }
			if(gO.ticks>0){ gO.ticks--; } else {
				removeSet.add(gO);
			}
		}
		if (removeSet.size() > 0) {
			gamespritefx.removeAll(removeSet);
			removeSet.clear();
		}
	}
	
	/**
	 * Each circle lives for its ticks count; onDraw fades it out as ticks*5 once that is below
	 * 255.
	 */
	private void updateFx(){
		for(GameFx gf : gamefx){
			gf.ticks--;
			if(gf.ticks<1){
				removeFxSet.add(gf);
			}
		}
		if(removeFxSet.size()>0){
			gamefx.removeAll(removeFxSet);
			removeFxSet.clear();
		}
	}
	
	/**
	 * Reads the level script entry for this tick. Null or empty means nothing happens, 'end' arms
	 * the win check, and 'pause;image;text' shows a message overlay. Any other entry is
	 * type;x;y;vX;vY in 533x320 layout units, with x counted from the right edge. At scale 1 on
	 * 533x320, 'e_zep;0;100;-2;0' starts from x 533, which is then replaced by its draw
	 * rectangle's right side, at y 120 after the 20*scaley drop, moving 2 left per tick.
	 */
	private void updateSpawns(){
		if(gManager.getSpawn() == null){
		} else {
			if(gManager.getSpawn().equals("end")){
				endtimer = 99999;
			} else if(gManager.getSpawn().equals("")){
			} else {
				String tempList[] = gManager.getSpawn().split(";");
				if(!tempList[0].equals("pause")){
					GameObject gO = new GameObject(tempList[0], getWidth()-Float.valueOf(tempList[1].trim()) * scalex, 
						Float.valueOf(tempList[2].trim()) * scaley, Float.valueOf(tempList[3].trim()) * scalex, 
						Float.valueOf(tempList[4].trim()) * scaley, 0, gManager);
					gO.x = gO.getDrawRect(gO.x, gO.y,scaley).right;
					gO.y += 20*scaley;
					enemies.add(gO);
				} else {
					this.initPause(tempList[1], tempList[2]);
				}
			}
		}
	}
	
	/**
	 * A long alert of over 50 ticks always replaces the current one. A short one shows only once
	 * the current alert is down to 50 ticks or less. For example, during a 100-tick u_fail, a
	 * 50-tick u_x2 arriving with 80 ticks left is dropped, but one arriving with 50 left replaces
	 * it.
	 */
	public void setAlert(String type, int ticks){
		if(alertObject.ticks<=50 || ticks > 50){
			alertObject.castType(type, gManager);
			alertObject.ticks = ticks;
		}
	}
	
	/**
	 * Patterns follow Vibrator's format: a wait, then alternating on and off times in
	 * milliseconds, with -1 for no repeat. An unknown type does nothing.
	 */
	public void doVibrate(String type){
		if(type.equals("short")){
       		vb.vibrate(new long[] { 200, 50, 200 }, -1);
       	} else if(type.equals("tick")){
       		vb.vibrate(new long[] { 100,50 }, -1);
       	} else if(type.equals("medium")){
       		vb.vibrate(new long[] { 200, 50, 200, 50, 200 }, -1);
       	} else if(type.equals("alert")){
       		vb.vibrate(1000);
       	}
	}
	
	/**
	 * Shows the standard pause overlay only during play, so an end sequence cannot be paused, but
	 * the music fades in every case. The thread keeps running until onDraw has drawn the overlay
	 * and called doPause.
	 */
	public void initPause(){ //Doesn't really pause, but draw pauseimage
		if(endtimer == 0 || endtimer>200){
			pauseObject.castType("u_pausesplash", gManager);
			pauseTxt = "Tap play icon to resume, or press BACK to quit.";
			isPaused = true;
		}
		GameSoundManager.initFade(-30);
	}
	
	/**
	 * Script-driven pause from updateSpawns, with its own image and text. It takes effect only
	 * during play, because spawns stop once an end sequence starts.
	 */
	public void initPause(String pauseImg, String pauseText){  //Doesn't really pause, but draw pauseimage
		GameSoundManager.initFade(-30);
		pauseObject.castType(pauseImg, gManager);
		pauseTxt = pauseText;
		isPaused = true;
	}
	
	/**
	 * Called from onDraw once the overlay frame is drawn, so the paused surface shows it.
	 */
	public void doPause(){
		thread.setPaused(true);
	}
	
	public void doResume(){
		isPaused = false;
		thread.setPaused(false);
		GameSoundManager.initFade(30);
	}
	
	/**
	 * Draws one frame from back to front: background, tint and shake, launcher, circle effects,
	 * enemies, projectiles with trails, sprite effects, the aiming guide, the HUD, end-of-level
	 * dimming, the alert banner and last the pause overlay. The shared paints have their alpha
	 * changed along the way and reset to 255 at the end.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		
		Rect r = new Rect(0,0,this.getWidth(),this.getHeight());
		canvas.drawBitmap(gManager.getSprite("bg"), null, r, bitmappaint);
		Paint tempPaint = new Paint();
		
		if(scalex > 1.1f){
		}
		if(redtint>0){
			tempPaint.setColor(Color.rgb(150,50,50));
			tempPaint.setAlpha(redtint);
			canvas.drawPaint(tempPaint);
		}
		tempPaint.setAlpha(255);
		
		if(shake>3){
			// Offsets the whole canvas by a random amount within ±(shake*scale-3)/2 on each axis.
			// At shake 8 and scale 1 that is up to 2.5 pixels each way.
			canvas.translate((float) ((shake*scalex-3)*(rndm.nextFloat()-0.5)), (float) ((shake*scaley-3)*(rndm.nextFloat()-0.5)));
		}
		
		// Draw missileObject
		if(cooldown<1){
			drawGameObject(missileObject, canvas, bitmappaint);
		}
		
		// Draw gamefx
		for(GameFx gF : gamefx){
			if(gF.type.equals("circle")){
				tempPaint.setColor(gF.color);
				// Circles fade as ticks*5 once under 51 ticks. Older ones keep their color's own
				// alpha, since setColor replaces it.
				if(gF.ticks*5<255){ tempPaint.setAlpha(gF.ticks*5); }
				canvas.drawCircle(gF.x, gF.y, gF.size*scale, tempPaint);
			}
		}
		tempPaint.setAlpha(255);
		
		// Draw enemies
		for(GameObject gO : enemies){
			drawGameObject(gO, canvas, bitmappaint);
		}
		
		// Draw projectiles
		for(GameObject gO : projectiles){
			// A shot above the top edge is drawn at alpha 100, pinned at y 2*centery, so the
			// player can follow its horizontal position.
			if(gO.y+gO.centery*2<0){
				tempPaint.setAlpha(100);
				canvas.save();
				canvas.rotate(gO.rotation, (gO.x + gO.centerx), (gO.centery*3));
				canvas.drawBitmap(gO.sprite, gO.x, (gO.centery*2), tempPaint);
				canvas.restore();
			} else {
				drawGameObject(gO, canvas, bitmappaint);
			}
			
			// The trail sprite is chosen by shot type, and with extragfx the larger variant
			// replaces it; p_imba uses the special variant then.
			if(gO.type.equals("p_normal")){
				trailObject.castType("fx_flare_normal", gManager); 
				if(extragfx){ trailObject.castType("fx_flare_normalextra", gManager); }
			} else if(gO.type.equals("p_special")){ 
				trailObject.castType("fx_flare_special", gManager); 
				if(extragfx){ trailObject.castType("fx_flare_specialextra", gManager); }
			} else if(gO.type.equals("p_imba")){ 
				trailObject.castType("fx_flare_imba", gManager);
				if(extragfx){ trailObject.castType("fx_flare_specialextra", gManager); }
			}			
			trailObject.x = gO.x-gO.vX*1.25f;
			trailObject.y = gO.y-gO.vY*1.25f;
			drawGameObject(trailObject, canvas, null);
		}
		
		// Draw gamespritefx
		for(GameObject gO : gamespritefx){
			tempPaint.setColor(Color.WHITE);
			// Sprite effects fade over their last 10 ticks, by 25 alpha per tick.
			if(gO.ticks<10){ tempPaint.setAlpha(gO.ticks*25); }
			drawGameObject(gO, canvas, tempPaint);
			
			// Explosion debris also scatters five 1-pixel sparks a frame, or nine with extragfx.
			// The spread grows with the ticks left, and the sparks sink as the effect burns down.
			if(gO.type.equals("fx_splosion") && (endtimer == 0 || endtimer>200)){
				int i = 0;
				if(extragfx){ i = -4; }
				for(;i<5;i++){
					float rndmFloatx = rndm.nextFloat();
					rndmFloatx = 5-rndmFloatx*10;
					float rndmFloaty = rndm.nextFloat();
					rndmFloaty = 5-rndmFloaty*10;
					canvas.drawCircle(gO.x+(gO.ticks*rndmFloatx)*scalex,
							gO.y+((gO.ticks*rndmFloaty)+(15-gO.ticks))*scaley, 1, tempPaint);
				}
			}
		}
		tempPaint.setAlpha(255);
		
		// The guide replays projectile physics from the launcher: nine dots, each three steps
		// apart, shrinking and fading. Here drag is applied only while vX is positive.
		if(isTouched && (endtimer == 0 || endtimer>200)){
			guideObject.x = missileObject.x;
			guideObject.y = missileObject.y;
			guideObject.vX = powerX;
			guideObject.vY = powerY;
			for(int t=9;t>0;t--){
				for(int tt=0;tt<3;tt++){
					guideObject.x = guideObject.x + guideObject.vX;
					guideObject.y = guideObject.y + guideObject.vY;
					if(guideObject.vX>0){ guideObject.vX = guideObject.vX - gManager.drag; }
					guideObject.vY = guideObject.vY + gManager.gravity;
				}
				// Each dot lowers the black alpha by 20 and sets white 20 below it, so the first
				// dot uses 235 and 215 and the ninth uses 75 and 55.
				blackpaint.setAlpha(blackpaint.getAlpha()-20);
				whitepaint.setAlpha(blackpaint.getAlpha()-20);
				canvas.drawCircle(guideObject.x, guideObject.y, t*0.8f*scaley, blackpaint);
				canvas.drawCircle(guideObject.x, guideObject.y, t*0.6f*scaley, whitepaint);
			}
			blackpaint.setAlpha(255);
			whitepaint.setAlpha(255);
		}
		
		/* HUD */
		whitepaint.setAlpha(50);
		blackpaint.setAlpha(180);
		// Box behind the score and life icons.
		ninepatch.setBounds((int) (10 * scalex), (int) (10 * scaley),
				(int) (115 * scalex), (int) (70 * scaley));
		ninepatch.setAlpha(120);
		ninepatch.draw(canvas);
		
		blackpaint.setAlpha(100);
		if(!isPaused){
			r.set((int) (getWidth() - 50 * scalex), (int) (10 * scaley),
					(int) (getWidth() - 10 * scalex), (int) (50 * scaley));
			if (!isTouched) {
				canvas.drawBitmap(gManager.getSprite("u_pause"), null, r,
						blackpaint);
			} else {
				canvas.drawBitmap(gManager.getSprite("u_cancel"), null, r,
						blackpaint);
			}
		}
		
		canvas.drawText(gManager.score+"", 20*scalex, 55*scaley, scorepaint);
		
		r.set((int) (20*scalex),(int) (20*scaley), (int) (35*scalex), (int) (33*scaley));		
		// Five life slots 18*scalex apart; slots below the lives count use the full icon.
		for(int i=0;i<5;i++){
			canvas.drawBitmap(gManager.getSprite(gManager.lives>i ? "u_life":"u_elife"),
					null, r, null);
			r.offset((int) (18*scalex), 0);
		}
		
		// The reload bar grows with cooldown: its right edge is at (26 + 6*cooldown)*scalex, which
		// is 140*scalex just after a normal shot sets 19.
		if(cooldown>0 && (endtimer == 0 || endtimer>200)){
			ninepatch.setBounds((int) (10 * scalex), (int) (getHeight() - 60
					* scaley),
					(int) (26 * scalex + cooldown * 6 * scalex),
					(int) (getHeight() - 10 * scaley));
			ninepatch.draw(canvas);
		}
		
		// Weapon icons in the order of onTouch's strip, each drawn in its _s variant when
		// selected.
		blackpaint.setAlpha(200);
		r.set((int) (getWidth()-180*scalex),(int) (getHeight()-61*scaley), 
				(int) (getWidth()-130*scalex), (int) (getHeight()-10*scaley));
		canvas.drawBitmap(this.missileObject.type.equals("p_imba") ? gManager.getSprite("psel_imba_s") : 
			gManager.getSprite("psel_imba"), null, r, blackpaint);
		r.set((int) (getWidth()-120*scalex),(int) (getHeight()-61*scaley), 
				(int) (getWidth()-70*scalex), (int) (getHeight()-10*scaley)); 
		canvas.drawBitmap(this.missileObject.type.equals("p_special") ? gManager.getSprite("psel_special_s") : 
			gManager.getSprite("psel_special"), null, r, blackpaint);
		r.set((int) (getWidth()-60*scalex),(int) (getHeight()-61*scaley), 
				(int) (getWidth()-10*scalex), (int) (getHeight()-10*scaley)); 
		canvas.drawBitmap(this.missileObject.type.equals("p_normal") ? gManager.getSprite("psel_normal_s") : 
			gManager.getSprite("psel_normal"), null, r, blackpaint);
		
		// Fades to black over the final 15 ticks of each countdown, with t = endtimer for a win
		// and endtimer - 100 for a failure. The alpha is 255*(1 - t/15) but at least 100, so t 15
		// gives 100 and t 1 gives 238. The rest of either countdown keeps a flat dim of 100.
		if(endtimer<=15 && endtimer>0){
			blackpaint.setAlpha(255-(int)((endtimer/15f)*255f));
			if(blackpaint.getAlpha()<100){ blackpaint.setAlpha(100); }
			canvas.drawPaint(blackpaint);
		} else if(endtimer<=115 && endtimer>100){
			blackpaint.setAlpha(255-(int)(((endtimer-100)/15f)*255f));
			if(blackpaint.getAlpha()<100){ blackpaint.setAlpha(100); }
			canvas.drawPaint(blackpaint);
		} else if(endtimer>0 && endtimer<200){
			blackpaint.setAlpha(100);
			canvas.drawPaint(blackpaint);
		}
		
		if(alertObject.ticks>0){
			// During an end sequence the alert is drawn at its sprite's own size; otherwise it is
			// drawn in a fixed 161 by 30 layout box.
			if(endtimer!=0 && endtimer<999){
				r.set((int)((getWidth()/2)-alertObject.sprite.getWidth()*scalex/2), (int)(10*scaley), 
						(int)((getWidth()/2)+alertObject.sprite.getWidth()*scalex/2), (int)((alertObject.sprite.getHeight()+10)*scaley));
			} else {
				r.set((int)((getWidth()/2)-161*scalex/2), (int)(10*scaley), 
						(int)((getWidth()/2)+161*scalex/2), (int)(40*scaley));
			}
			// Alerts show at alpha 180 and fade out over their last 20 ticks, by 8 per tick.
			if(alertObject.ticks>20){
				blackpaint.setAlpha(180);
				blackpaint.setAntiAlias(false);
				blackpaint.setFilterBitmap(true);
				canvas.drawBitmap(alertObject.sprite, null, r, blackpaint);
			} else {
				blackpaint.setAlpha(alertObject.ticks*8);
				canvas.drawBitmap(alertObject.sprite, null, r, blackpaint);
			}
			blackpaint.setAlpha(255);
		}
		
		// Pause overlay. It ends with doPause, so later frames wait for doResume.
		if(isPaused){
			blackpaint.setAlpha(180);
			canvas.drawPaint(blackpaint);
			
			ninepatch.setBounds((int) (50 * scalex), (int) (50 * scaley),
					this.getWidth() - (int) (50 * scalex),
					(int) (this.getHeight() - (50 * scaley)));
			ninepatch.draw(canvas);
			
			r.set((int) (getWidth() - 50 * scalex), (int) (10 * scaley),
					(int) (getWidth() - 10 * scalex), (int) (50 * scaley));
			canvas.drawBitmap(gManager.getSprite("u_continue"), null, r, blackpaint);
			
			drawGameObject(pauseObject, canvas, null);
			
			Paint pausepaint = new Paint();
			pausepaint.setTextAlign(Paint.Align.CENTER);
			pausepaint.setTextSize(18*scaley);
			pausepaint.setColor(Color.WHITE);
			pausepaint.setAntiAlias(true);
			// Shrinks the message text one unit at a time until it fits 140*scalex narrower than
			// the screen.
			while( pausepaint.measureText(pauseTxt) > getWidth()-140*scalex ){
				pausepaint.setTextSize(pausepaint.getTextSize()-1);
			}
			canvas.drawText(pauseTxt, pauseObject.x, pauseObject.y+80*scaley, pausepaint);
			
			pausepaint.setTextSize(14*scaley);
			pausepaint.setColor(Color.GRAY);
			canvas.drawText("Current score", pauseObject.x-100*scalex, pauseObject.y+120*scaley, pausepaint);
			canvas.drawText("Highscore", pauseObject.x, pauseObject.y+120*scaley, pausepaint);
			canvas.drawText("Medal score", pauseObject.x+100*scalex, pauseObject.y+120*scaley, pausepaint);
			pausepaint.setTextSize(20*scaley);
			canvas.drawText(gManager.score+"", pauseObject.x-100*scalex, pauseObject.y+140*scaley, pausepaint);
			canvas.drawText((highscore==Integer.MAX_VALUE) ? gManager.score+"" : highscore+"", pauseObject.x, pauseObject.y+140*scaley, pausepaint);
			canvas.drawText(medal+"", pauseObject.x+100*scalex, pauseObject.y+140*scaley, pausepaint);
			
			this.doPause();
		}

		whitepaint.setAlpha(255);
		blackpaint.setAlpha(255);
	}
	
	/**
	 * With a nonzero rotation the canvas turns about the object's x,y and restore undoes it;
	 * unrotated objects skip the save and restore. A null paint draws with default settings.
	 */
	public void drawGameObject(GameObject gO, Canvas canvas, Paint paint){
		if(gO.rotation!=0){
			canvas.save();
			canvas.rotate(gO.rotation, gO.x, gO.y);
			canvas.drawBitmap(gO.sprite, null, gO.getDrawRect(gO.x, gO.y,scale) , paint);
			canvas.restore();
		} else {
			canvas.drawBitmap(gO.sprite, null, gO.getDrawRect(gO.x, gO.y,scale) , paint);
		}
	}
	
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	/**
	 * Runs each time the surface appears. gManager is built once for the chapter and kept across
	 * surface loss, while the launcher, guide, pause, alert and trail objects are rebuilt, so the
	 * selected weapon resets to p_special. A Java thread cannot be started twice, so a finished
	 * thread is replaced before the start.
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if(gManager == null){
			if(gDM.chapter == 1){
				gManager = new GameLevelManager1(this.level, this, this.cont);
			} else if(gDM.chapter == 2){
				gManager = new GameLevelManager2(this.level, this, this.cont);
			} else if(gDM.chapter == 3){
				gManager = new GameLevelManager3(this.level, this, this.cont);
			}
		}
		
		// gManager's scale is the larger axis factor, unlike the view's scale, which is their
		// mean.
		if(scaley>scalex){ gManager.scale = scaley; } else { gManager.scale = scalex; }
		// A pending restore is applied now that gManager exists and is scaled.
		if(restoreBundle != null){
			setBundle(restoreBundle);
			restoreBundle = null;
		}
		pauseObject = new GameObject("u_pausesplash", getWidth()/2, getHeight()/3, 0, 0, 0, gManager);
		guideObject = new GameObject("p_normal",gManager.baseX*scalex, this.getHeight()-gManager.baseY*scaley, 
				powerX*20, -powerY*17, 0, gManager);
		missileObject = new GameObject("p_special",gManager.baseX*scalex, this.getHeight()-gManager.baseY*scaley,
				0,0,0,gManager);
		alertObject = new GameObject("u_loadcompleted", getWidth()/2, 10, 0, 0, 0, gManager);
		trailObject = new GameObject("fx_flare_normal", 0, 0, 0, 0, 0, gManager);
		ninepatch = cont.getResources().getDrawable(R.drawable.ninepatch);
		// The load-completed alert shows for 50 ticks at the start.
		alertObject.ticks = 50;
		
		blackpaint.setColor(Color.BLACK);
		whitepaint.setColor(Color.WHITE);
		graypaint.setColor(Color.GRAY);
		dkgraypaint.setColor(Color.DKGRAY);
		scorepaint.setColor(Color.WHITE);
		scorepaint.setTextSize(20*scaley);
		
		bitmappaint.setDither(true);
		
		setOnTouchListener(this);
		if(thread.getState()==Thread.State.TERMINATED){
			thread = new GameThread(getHolder(), this);
		}
		thread.setRunning(true);
		thread.start();		
	}
	
	/**
	 * Derives the scale factors from a 533 by 320 layout. When either factor differs from 1 by
	 * more than 1%, bitmap filtering is turned on and antialiasing off for the paints that draw
	 * stretched sprites. scale is the mean of the axes: on 1280x720, scalex 2.40 and scaley 2.25
	 * give 2.33.
	 */
	@Override
	protected void onSizeChanged (int w, int h, int oldw, int oldh){
		scaley = (float)(h) / 320;
		scalex = (float)(w) / 533;
		// Score text follows the height but is never smaller than 18.
		scorepaint.setTextSize((int)(20*scaley));
		if(scorepaint.getTextSize()<18){ scorepaint.setTextSize(18); }
		if(scaley>1.01f || scaley<0.99f || scalex>1.01f || scalex<0.99f){
			bitmappaint.setFilterBitmap(true);
			bitmappaint.setAntiAlias(false);
			blackpaint.setFilterBitmap(true);
			blackpaint.setDither(true);
			blackpaint.setAntiAlias(false);
			graypaint.setFilterBitmap(true);
			graypaint.setDither(true);
			graypaint.setAntiAlias(false);
			scorepaint.setAntiAlias(false);
		}		
		scale = scaley;
		if(scalex>scaley){ scale = scalex-(scalex-scaley)/2; 
		} else if(scalex<scaley){ scale = scaley-(scaley-scalex)/2; }
	}
	
	/**
	 * Stops the loop and blocks until the thread has ended, retrying the join if interrupted, so
	 * the thread has finished before this returns.
	 */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		boolean retry = true;
		thread.setRunning(false);
		while (retry) {
			try {
				thread.join();
				retry = false;
			} catch (InterruptedException e) {
				// we will try it again and again...
			}
		}
	}
	
	/**
	 * Saves each projectile, enemy and sprite effect as a 'type;x;y;vX;vY;rotation;' string, plus
	 * the score, tick count and level. Object ticks, cooldown, lives and the end state are not
	 * stored.
	 */
	public Bundle getBundle() {
	    Bundle returnBundle = new Bundle();
	    ArrayList<String> returnList = new ArrayList<String>();
	    String tempString = "";
	    
	    for(GameObject gO : projectiles){
	    	tempString = "";
	    	tempString = tempString + gO.type +";";
	    	tempString = tempString + gO.x +";";
	    	tempString = tempString + gO.y +";";
	    	tempString = tempString + gO.vX +";";
	    	tempString = tempString + gO.vY +";";
	    	tempString = tempString + gO.rotation +";";
	    	returnList.add(tempString);
	    }
	    returnBundle.putStringArrayList("PROJECTILES", returnList);
	    returnList = new ArrayList<String>();
	    for(GameObject gO : enemies){
	    	tempString = "";
	    	tempString = tempString + gO.type +";";
	    	tempString = tempString + gO.x +";";
	    	tempString = tempString + gO.y +";";
	    	tempString = tempString + gO.vX +";";
	    	tempString = tempString + gO.vY +";";
	    	tempString = tempString + gO.rotation +";";
	    	returnList.add(tempString);
	    }
	    returnBundle.putStringArrayList("ENEMIES", returnList);
	    returnList = new ArrayList<String>();
	    for(GameObject gO : gamespritefx){
	    	tempString = "";
	    	tempString = tempString + gO.type +";";
	    	tempString = tempString + gO.x +";";
	    	tempString = tempString + gO.y +";";
	    	tempString = tempString + gO.vX +";";
	    	tempString = tempString + gO.vY +";";
	    	tempString = tempString + gO.rotation +";";
	    	returnList.add(tempString);
	    }
	    returnBundle.putStringArrayList("GAMESPRITEFX", returnList);
	    
	    returnBundle.putInt("SCORE", gManager.score);
	    returnBundle.putInt("TICKS", gManager.ticks);
	    returnBundle.putInt("LEVEL", this.level);

	    return returnBundle;
	}
	
	public void setBundle(Bundle inputBundle){
		// Android restores before the surface exists; surfaceCreated hands the bundle back here
		// once it has built and scaled gManager, which the objects are built with.
		if(gManager == null){
			restoreBundle = inputBundle;
			return;
		}
		// Rebuilds each object from its first five fields only. The stored rotation is ignored and
		// object ticks are not restored. Objects are appended to the current lists, and LEVEL is
		// not read here.
		GameObject gO;
		String tempList[];
		ArrayList<String> tempIList;
		tempIList = inputBundle.getStringArrayList("PROJECTILES");
		for(String s : tempIList){
			tempList = s.split(";");
			gO = new GameObject(tempList[0], Float.valueOf(tempList[1].trim()),
					Float.valueOf(tempList[2].trim()), Float.valueOf(tempList[3].trim()),
					Float.valueOf(tempList[4].trim()), 0, gManager);
			projectiles.add(gO);
		}
		tempIList = inputBundle.getStringArrayList("ENEMIES");
		for(String s : tempIList){
			tempList = s.split(";");
			gO = new GameObject(tempList[0], Float.valueOf(tempList[1].trim()),
					Float.valueOf(tempList[2].trim()), Float.valueOf(tempList[3].trim()),
					Float.valueOf(tempList[4].trim()), 0, gManager);
			enemies.add(gO);
		}
		tempIList = inputBundle.getStringArrayList("GAMESPRITEFX");
		for(String s : tempIList){
			tempList = s.split(";");
			gO = new GameObject(tempList[0], Float.valueOf(tempList[1].trim()),
					Float.valueOf(tempList[2].trim()), Float.valueOf(tempList[3].trim()),
					Float.valueOf(tempList[4].trim()), 0, gManager);
			gamespritefx.add(gO);
		}
		gManager.score = inputBundle.getInt("SCORE");
		gManager.ticks = inputBundle.getInt("TICKS");
	}
	
}

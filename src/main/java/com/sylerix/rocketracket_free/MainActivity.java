package com.sylerix.rocketracket_free;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.flurry.android.FlurryAdSize;
import com.flurry.android.FlurryAgent;
import com.tapfortap.AdView;
import com.tapfortap.TapForTap;

import java.util.HashMap;
import java.util.Map;

/**
 * Main menu activity; it swaps screens by emptying and refilling one set of layouts (baseL holds
 * mainL and wrapperL) rather than starting new activities, except for the game itself. The step
 * field records which selection screen is showing so the back key can step back one level.
 */
public class MainActivity extends Activity {
    int gamerunning;
    int flurryrunning;
    GameDataManager gDM;
    MainActivity ma;
    GameLevelScoreInfo lsiResult;
    View spacer;
    Context cont;
    ImageButton ibSelectLevel,ibSelectChapter,ibContinue,ibHowToPlay,ibAbout,ibOptions,ibExit,ibRetry,ibBack;
    ImageView ivHeader,ivCongrats;
    TextView tvScore, tvScorenr, tvLatestunlock,tvLatestunlockName,tvCurrentchapter,tvCurrentchapterName;
    int lastLevel=1;

    float scale=1;

    int step=0;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // Created first because the chapter choice below and clearMain read it.
        gDM = new GameDataManager(this,1); //create data points and access data points 
        
        
        // The menu opens on the highest chapter reached, which also picks the background in
        // clearMain.
        gDM.setChapter(gDM.getHighestChapter());
        cont=this;
        ma=this;
        // requestWindowFeature must run before setContentView, which happens at the end of this
        // method.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //no title
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                 WindowManager.LayoutParams.FLAG_FULLSCREEN); //full-screen
    	GameSoundManager gsm = GameSoundManager.getInstance(); //load game sound manager instance
    	gsm.initSounds(this,gDM); //start sounds
        gsm.loadSounds(); //load sounds from gSM
        
        // check the width of the screen device 
		DisplayMetrics metrics = getResources().getDisplayMetrics(); //creates new display metrics object
		int width = metrics.widthPixels;  //create variable int width 

				// The scale only ever grows: a 1066px-wide screen gives 2.0, and anything 533px or
				// narrower keeps 1.
				if (width/533f>1f) {
					scale=width/533f; //scale up relative to a 533px wide layout
				}

        //creates op, containing bitmap images: 
        op = new BitmapFactory.Options(); //new object tied to op
    	op.inScaled=false; //do not scale images
    	// With scale 1 this gives 160, with 1.5 gives 106, with 2 gives 80, so those images grow
    	// with the layout on a 160 dpi screen. Only the decodes that pass op use it.
    	op.inDensity=(int)(160/ma.scale); //scales DPI down from 160

    	//default vars
        gamerunning=0; //game not running
    	flurryrunning=0; //flurry not running
    	
        baseL = new LinearLayout(this); //not necessarily mainL
        baseL.setPadding(5, 5, 5, 5);
        mainL = new LinearLayout(this); //create mainL
        mainL.setOrientation(LinearLayout.VERTICAL); //vertical layout
		mainL.setMinimumWidth((int)(158*ma.scale));
        wrapperL = new LinearLayout(this);
        wrapperL.setOrientation(LinearLayout.VERTICAL); //vertical layout
        // The spacer pushes the ad to the bottom of the wrapper.
        wrapperL.setGravity(Gravity.BOTTOM);
        
		spacer= new View(this);
		// The banner keeps a 320x50 ratio. At scale 1, width 346 gives height 54 and a spacer of
		// 478, leaving about 533px in all.
		int scaledWidth = (int)(346.45*ma.scale);
		int scaledHeight = (int)(50.0*(scaledWidth/320.0));
		// The 533 here is not multiplied by scale, while the ad height is.
		spacer.setMinimumHeight((int)(533 - 50.0*(scaledWidth/320.0)));
		spacer.setMinimumWidth(20);
    	
    	ibSelectLevel =  new ImageButton(this);
    	ibSelectLevel.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bt_selectlevel)); //set image as level select button
    	ibSelectLevel.setBackgroundResource(R.drawable.ninepatch);
    	ibSelectLevel.setScaleType(ScaleType.CENTER_INSIDE);
		ibSelectLevel.setMinimumWidth((int)(158*ma.scale));
		ibSelectLevel.setMinimumHeight((int)(30*ma.scale));
    	
    	ibSelectChapter =  new ImageButton(this);
    	ibSelectChapter.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bt_selectlevel,op)); //set image as level select button
		ibSelectChapter.setBackgroundColor(Color.BLACK);
    	ibSelectChapter.setOnClickListener(selectchapterListener); //if button clicked, go to chapter selection
    	ibSelectChapter.setScaleType(ScaleType.CENTER_INSIDE);
		ibSelectChapter.setMinimumWidth((int)(158*ma.scale));
		ibSelectChapter.setMinimumHeight((int)(30*ma.scale));

    	
    	ibContinue =  new ImageButton(this);
    	ibContinue.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bt_continue)); //set image as continue button
		ibContinue.setBackgroundColor(Color.BLACK);
    	ibContinue.setOnClickListener(continueListener); //if continue button clicked, continue from last played level (when app opened)

    	
    	ibOptions =  new ImageButton(this);
    	ibOptions.setMinimumWidth((int)(158*ma.scale));
    	ibOptions.setMinimumHeight((int)(30*ma.scale));
    	ibOptions.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bt_options,op)); //set image for options button
		ibOptions.setBackgroundColor(Color.BLACK);
    	ibOptions.setOnClickListener(optionsListener);
    	
    	ibHowToPlay =  new ImageButton(this);
    	ibHowToPlay.setMinimumWidth((int)(158*ma.scale));
    	ibHowToPlay.setMinimumHeight((int)(30*ma.scale));
    	ibHowToPlay.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bt_howtoplay,op)); //set image for how to play button
		ibHowToPlay.setBackgroundColor(Color.BLACK);
    	ibHowToPlay.setOnClickListener(howtoplayListener);
    	
    	ibAbout =  new ImageButton(this);
    	ibAbout.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bt_about)); //set image for about button
		ibAbout.setBackgroundColor(Color.BLACK);
    	ibAbout.setOnClickListener(aboutListener);
    	
    	ibExit =  new ImageButton(this);
    	ibExit.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bt_exit)); //set image for exit button
		ibExit.setBackgroundColor(Color.BLACK);
    	ibExit.setOnClickListener(exitListener);
    	
    	tvLatestunlock = new TextView(this); //new textview for the last played level
    	tvLatestunlock.setText("Current level");
    	// The two gravity flags use separate bits, so adding them equals Gravity.CENTER.
    	tvLatestunlock.setGravity(Gravity.CENTER_HORIZONTAL+Gravity.CENTER_VERTICAL);
		tvLatestunlock.setTextSize(14);
    	tvLatestunlock.setTextColor(Color.GRAY);
    	tvLatestunlock.setPadding(8, 0, 8, 0);
		
		
    	tvLatestunlockName = new TextView(this);
    	tvLatestunlockName.setGravity(Gravity.CENTER_HORIZONTAL+Gravity.CENTER_VERTICAL);
		tvLatestunlockName.setTextSize(20);
    	tvLatestunlockName.setTextColor(Color.WHITE);
    	tvLatestunlockName.setPadding(8, 0, 8, 0);

    	
    	tvCurrentchapter = new TextView(this); //new textview for the current chapter
    	tvCurrentchapter.setText("Current chapter");
    	tvCurrentchapter.setGravity(Gravity.CENTER_HORIZONTAL+Gravity.CENTER_VERTICAL);
		tvCurrentchapter.setTextSize(14);
    	tvCurrentchapter.setTextColor(Color.GRAY);
    	tvCurrentchapter.setPadding(8, 0, 8, 0);
		
		
    	tvCurrentchapterName = new TextView(this);
    	tvCurrentchapterName.setGravity(Gravity.CENTER_HORIZONTAL+Gravity.CENTER_VERTICAL);
		tvCurrentchapterName.setTextSize(14);
    	tvCurrentchapterName.setTextColor(Color.WHITE);
    	tvCurrentchapterName.setPadding(8, 0, 8, 8);
        
		TapForTap.initialize(this, "YOUR_TAPFORTAP_API_KEY");
        
        adView = new AdView(this);
        // Recomputed with the same formula as the spacer, so the spacer and the ad together fill
        // the same height.
        scaledWidth = (int)(346.45*ma.scale);
    	scaledHeight = (int)(50.0*(scaledWidth/320.0));
		LayoutParams myLayoutParams = new LayoutParams(scaledWidth,scaledHeight);
        adView.setLayoutParams(myLayoutParams);
        adView.setPadding(5, 5, 5, 5);

        mainL.addView(ibSelectChapter);
        mainL.addView(ibContinue);

        mainL.addView(ibOptions);
        mainL.addView(ibHowToPlay);
        mainL.addView(ibAbout);
        mainL.addView(ibExit);
        
        resultL = new LinearLayout(this); //resultL now
        resultL.setOrientation(LinearLayout.VERTICAL); //vertical layout
        resultL.setBackgroundColor(Color.BLACK);
        
        ibRetry = new ImageButton(this);
        ibRetry.setMinimumWidth((int)(158*ma.scale));
        ibRetry.setMinimumHeight((int)(30*ma.scale));
        ibRetry.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bt_retry,op)); //set image for retry button
		ibRetry.setBackgroundColor(Color.BLACK);
    	ibRetry.setOnClickListener(retryListener);
    	
        ibBack = new ImageButton(this);
        ibBack.setMinimumWidth((int)(158*ma.scale));
        ibBack.setMinimumHeight((int)(30*ma.scale));
        ibBack.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bt_back,op)); //set image for back button
		ibBack.setBackgroundColor(Color.BLACK);
    	ibBack.setOnClickListener(backListener);
        
        ivHeader = new ImageView(this);
        ivHeader.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bt_continue,op)); //set placeholder header image

        tvScore = new TextView(this); //set textview tvScore:
        tvScore.setGravity(Gravity.CENTER_HORIZONTAL+Gravity.CENTER_VERTICAL); 
        // The cast truncates, so scale 1.5 gives size 22, not 22.5.
        tvScore.setTextSize((int)(15*scale));
        tvScore.setText("Your score");
        tvScore.setTextColor(Color.GRAY);
        
        tvScorenr = new TextView(this); //set textview tvScorenr
        tvScorenr.setGravity(Gravity.CENTER_HORIZONTAL+Gravity.CENTER_VERTICAL);
        tvScorenr.setTextSize((int)(35*scale));
        tvScorenr.setTextColor(Color.WHITE);
        
        // Starts on level 1; castLevel switches it to the finished level on each game result.
        lsiResult = new GameLevelScoreInfo(cont,true,false,lastLevel,gDM,ma); //create lsiResult object
        
        resultL.addView(ivHeader);
        resultL.addView(lsiResult);
        resultL.addView(tvScore);
        resultL.addView(tvScorenr);
        resultL.addView(ibRetry);
        resultL.addView(ibBack);
        baseL.addView(wrapperL);
        
        // Adds mainL and wrapperL to baseL (and empties wrapperL), so wrapperL must only be filled
        // after this call.
        clearMain();
        
        // spacer and adView are single shared views, and a view can have only one parent, so every
        // path that re-adds them empties wrapperL first.
        wrapperL.addView(spacer);
        wrapperL.addView(adView);
        
        ViewGroup.LayoutParams l = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        setContentView(baseL,l); //show baseL as contentview
     
    }
    private OnClickListener continueListener = new OnClickListener() {
        @Override
        public void onClick(View v) { //play last played level again
        	clearMain();
        	levelSelected(gDM.getLatestUnlock());
        }
    };

    private OnClickListener backListener = new OnClickListener() {
        @Override
        public void onClick(View v) { //return to the main menu
        	clearMain();
            wrapperL.addView(spacer);
            
        	wrapperL.addView(adView);
        }
    };
    private OnClickListener aboutListener = new OnClickListener() {
        @Override
        public void onClick(View v) { //show infopage for about
        	clearMain();
        	wrapperL.addView(new GameAboutView(cont,ma));
        }
    };

    private OnClickListener optionsListener = new OnClickListener() { //show options page
        @Override
        public void onClick(View v) { 
        	clearMain();
        	wrapperL.addView(new GameOptionsView(cont,ma,gDM));
        }
    };

    private OnClickListener howtoplayListener = new OnClickListener() { //show howto
        @Override
        public void onClick(View v) { 
        	clearMain();
        	wrapperL.addView(new GameTutorialView(cont,ma));
        }
    };
    
    private OnClickListener retryListener = new OnClickListener() {
        @Override
        public void onClick(View v) { 
        	clearMain();
        	startGame(lastLevel);
        }
    };
    
    private OnClickListener exitListener = new OnClickListener() {
        @Override
        public void onClick(View v) { 
        	ma.finish();
        	
        }
    };

    private OnClickListener selectchapterListener = new OnClickListener() {
        @Override
        public void onClick(View v) { 
        	clearMain();
        	//open scrollview with chapters
        	wrapperL.addView(new GameSelectChapterView(cont,ma,gDM)); 
        	// Set after clearMain, which resets step to 0.
        	step=1;
        }
    };

	LinearLayout resultL;
	LinearLayout wrapperL;
	LinearLayout baseL;
	LinearLayout mainL;
	BitmapFactory.Options op;
	AdView adView;

	@Override
    protected void onStart() {
		super.onStart();
		// The flag keeps a second session from starting when the activity comes back to the front,
		// for example after the game.
		if (flurryrunning==0) { //if flurry is not running
			FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
			FlurryAgent.initializeAds(this);

			flurryrunning=1; //flurry is running
		}

	}
    
    
    public void startGame(int Level) { //start game function, level=given level
    	
    	clearMain(); //remove other views
    	Intent intentStartGame = new Intent(ma, GameActivity.class); //intentStartGame=game
    	Bundle bundleGameSettings = new Bundle(); //create bundle
    	bundleGameSettings.putInt("LEVEL", Level); //given level
        bundleGameSettings.putInt("CHAPTER", gDM.getChapter()); //current chapter
    	intentStartGame.putExtra("GAME_SETTINGS",bundleGameSettings); //place bundleGameSettings in extras
    	// Must follow clearMain, which resets gamerunning to 0; onStop reads it to keep the
    	// analytics session open while the game covers this screen.
    	gamerunning=1; //game is running
    	startActivityForResult(intentStartGame,0);
    }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) { //handle back button press
			// Step 2 is the level list, so back shows chapters; step 3 is a chosen level, so back
			// shows the level list and says so in step, and the next press shows the chapters.
			// Step 1, the chapter list, goes back to the main menu.
			if (step==2) {
				clearMain();
				// open scrollview with chapters
				wrapperL.addView(new GameSelectChapterView(cont,ma,gDM));
			}
			else if (step==3) {
				clearMain();
				wrapperL.addView(new GameSelectView(cont,ma,gDM)); //open scrollview with levels
				step=2;
			} else {
				clearMain();
		        wrapperL.addView(spacer);
		        
	        	wrapperL.addView(adView);
			}
		}
		// Always false, whether or not the key was the back key.
		return false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// The game must finish with RESULT_CANCELED and a TYPE extra. TYPE 1 is a win, -1 a fail
		// and 0 an abort; any other value only updates the score and layout.
		if (resultCode == RESULT_CANCELED && data != null && data.hasExtra("TYPE")) { //if result requests highscore screen
			LinearLayout tempContLL = new LinearLayout(cont);
			//initialize tempContLL
			tempContLL.setGravity(Gravity.CENTER_HORIZONTAL+Gravity.CENTER_VERTICAL); //center
			tempContLL.setOrientation(LinearLayout.VERTICAL); //vertical layout
				
	    	lastLevel=data.getExtras().getInt("LEVEL");
	    	lsiResult.castLevel(lastLevel,gDM); //gDM=gameDataManager instance

			//INIT FLURRY EVENT
			Map<String, String> flurryParams = new HashMap<String, String>();
			// Built before the highscore is handled so every outcome logs the same chapter and
			// level names.
			flurryParams.put("Chapter", gDM.getChapterName(gDM.getChapter()));
			flurryParams.put("Level", gDM.getLevelName(lastLevel));
	    	
	    	String tempString = ""; //tempString
		    if (data.getExtras().getInt("TYPE")==1) { //if won
		    	ivHeader.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.u_win,op)); //set header image for a win
		    	// Header images are applied in order win, perfect, medal; the last one set is
		    	// shown.
		    	if (data.getExtras().getBoolean("PERFECT")) { //if ball did not touch the floor
			    	ivHeader.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.u_perfect,op)); //set header image for a perfect win
		    	}
		    	if (gDM.checkLevelHighscore(lastLevel, data.getExtras().getInt("SCORE"))!=GameData.NOHIGHSCORE) { //if not lower than lowest scorer
		    		// Runs before handleLevelHighscore, so the stored highscore is still the one
		    		// from before this game. The medal is reported only when that was below the
		    		// requirement and this score meets it.
		    		if (gDM.getLevelReq(lastLevel)<=data.getExtras().getInt("SCORE") && gDM.getLevelHighscore(lastLevel)<gDM.getLevelReq(lastLevel)) {
		    			tempString="Medal earned! ";
		    	    	ivHeader.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.u_medal,op)); //medal!
		    		}
			    	gDM.handleLevelHighscore(lastLevel, data.getExtras().getInt("SCORE"),gDM.getPlayerName()); //handle level highscore
		    		if (gDM.checkLevelHighscore(lastLevel, data.getExtras().getInt("SCORE"))==GameData.TOP5) { //check for highscore as first
		    			tempString+="Top 5 Highscore! ";
			    	} else {
		    			tempString+="New Highscore! ";
			    	}
			    	// Cast again so the result list shows the score just recorded.
			    	lsiResult.castLevel(lastLevel,gDM);
		    	}
		    	// Falls back to a plain heading when no medal or highscore message was set.
		    	if (tempString.equals("")) {
		    		tempString="Level highscores:";
		    	}
		    	// The end view is added only for a won level within the level count; otherwise the
		    	// menu area with the ad is shown below the results.
		    	if (lastLevel<=gDM.getNrOfLevels()) {
		    		tempContLL.addView(new GameEndView(cont, lastLevel, data.getExtras().getInt("SCORE"),tempString,gDM,ma)); //show next level
		    	}
	    		//FLURRY EVENT
	    		FlurryAgent.logEvent("Level Completed",flurryParams);
		    } else if (data.getExtras().getInt("TYPE")==-1) { //if failed
		    	ivHeader.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.u_fail,op)); //set header image for a fail
	    		//FLURRY EVENT
	    		FlurryAgent.logEvent("Level Failed",flurryParams);
		    } else if (data.getExtras().getInt("TYPE")==0) { //aborted
		    	ivHeader.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.u_aborted,op)); //set header image for an abort
	    		//FLURRY EVENT
	    		FlurryAgent.logEvent("Level Aborted",flurryParams);
		    }
		    tvScorenr.setText(""+data.getExtras().getInt("SCORE")); //set score to text
	    	// clearMain puts mainL and wrapperL back, so baseL is emptied again right after to
	    	// show only the results.
	    	clearMain();
	    	//start showing postgame screen.
	    	baseL.removeAllViews();
		    baseL.addView(resultL);
			
			if (tempContLL.getChildCount()>0) { //if the end view was added
				baseL.addView(tempContLL); //tempContLL included in baseL
			} 
			
			else {
				// wrapperL is detached by the removeAllViews above and is empty again before
				// spacer and adView are re-added.
				wrapperL.removeAllViews(); //remove other views from wrapper
		    	baseL.addView(wrapperL);
		    	
		    	wrapperL.addView(spacer);
		    	wrapperL.addView(adView);
			}

			// switchOption runs after every game result, so the full-screen ad appears only on
			// results where the option reads 1 beforehand.
			if (gDM.getOption("adRotation")==1) {
				FlurryAgent.getAd(this, "PostGameAd", baseL, FlurryAdSize.FULLSCREEN, 2000);
			}
			gDM.switchOption("adRotation");
		}
	}
	
	public void levelSelected(int Level) {
    	clearMain();
    	wrapperL.addView(new GameSelectedView(cont,Level,"",ma,gDM)); //create gameselectedview
    	// Set after clearMain, which resets step to 0.
    	step=3;
	}

	public void chapterSelected(int Chapter) {
		// Set before clearMain so the background matches the new chapter.
		gDM.setChapter(Chapter);
    	clearMain();
    	wrapperL.addView(new GameSelectView(cont,ma,gDM)); //create gameselectview
    	step=2;
	}

	/**
	 * Every screen change goes through here: resets step and gamerunning, picks the background
	 * (chapter 3 or 2, anything else uses the first image), re-attaches mainL and wrapperL and
	 * plays sound 12.
	 */
	public void clearMain() {
    	baseL.removeAllViews();
    	wrapperL.removeAllViews();
		step=0;
		gamerunning=0; //game is not running
		if (gDM.chapter==3) {
			baseL.setBackgroundResource(R.drawable.u_introscreen3); //resets background to baseimage
		}
		else if (gDM.chapter==2) {
			baseL.setBackgroundResource(R.drawable.u_introscreen2); //resets background to baseimage
		} else {
			baseL.setBackgroundResource(R.drawable.u_introscreen1); //resets background to baseimage
		}
    	baseL.addView(mainL); //add main instance to baseL layer
    	baseL.addView(wrapperL); //add wrapper instance to baseL layer
    	GameSoundManager.playSound(12, 1); //play soundmanager
		
	}

	@Override
    protected void onResume() {
		super.onResume();
    	GameSoundManager.playMusic(100, 1);
    	
	}

	@Override
    protected void onStop() {
		super.onStop();
		// The session ends only when this activity stops without a game running, so covering it
		// with the game does not end the session.
		if (flurryrunning==1 && gamerunning==0) { //if flurry is running and game is not running
			//stop flurry session
			FlurryAgent.onEndSession(this);
			flurryrunning=0; //flurry = not running
		}
	}

	@Override
    protected void onPause() {
		super.onPause();
    	GameSoundManager.pauseMusic();
	}
	
	@Override
    protected void onDestroy() {
		super.onDestroy();
	    GameSoundManager.cleanup();
	}
} //end of MainActivity class

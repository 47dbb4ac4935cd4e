/*
 * Runs one game level in a full-screen window. It reads level and chapter from the launching
 * intent's settings bundle, hosts a GameView sized for optional letterboxing, and reports lives,
 * level, score, perfect flag and an end type back to the caller. Lifecycle callbacks tie the view
 * to the system: pausing stops music and pauses the game, resuming restarts music, and a
 * dim-screen wake lock is held between start and stop. The result code is always RESULT_CANCELED,
 * so callers must read the extras, including TYPE, rather than the code.
 */
package com.sylerix.rocketracket_free;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class GameActivity extends Activity
{
	TextView tv;
	GameView gameView;
	Bundle GameSettings;
	WakeLock wl;
	PowerManager pm;
	
	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		pm = (PowerManager)getApplicationContext().getSystemService(Context.POWER_SERVICE);
		// A screen-dim wake lock keeps the display on during play; it is only created here and is
		// acquired in onStart.
		wl = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "qwerty");
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Sets a result with no extras first, so finishing before any lifecycle update still
		// returns an intent.
		this.setResult(Activity.RESULT_CANCELED, new Intent());
		// Fails with a null pointer if the intent has no extras or no GAME_SETTINGS bundle; a
		// missing LEVEL or CHAPTER reads as 0.
		GameSettings = this.getIntent().getExtras().getBundle("GAME_SETTINGS");
		gameView = new GameView(this, GameSettings.getInt("LEVEL"), GameSettings.getInt("CHAPTER"), this);
		
		int width = this.getWindowManager().getDefaultDisplay().getWidth();
		int height = this.getWindowManager().getDefaultDisplay().getHeight();
		
		if(gameView.gDM.getOption("letter") == 1)
		{
			
			//800x480 60 %
			float ratio = (float) height / width;
			
			// Example: 1280x800 gives 0.625, so height becomes 768; 854x480 gives about 0.562, so
			// width becomes (int)(480*1.66)=796; ratios from 0.59 to 0.61 keep the full display.
			if(ratio > 0.61f)
			{
				height = (int)(width * 0.6f);
			}
			else if(ratio < 0.59)
			{
				width = (int)(height * 1.66f);
			}
		}
		
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(width,height);

		setContentView(gameView, lp);
	}
	
	@Override
	protected void onStart()
	{
		super.onStart();
		// Taken here, as onStop releases it, so the screen stays on again after a return.
		wl.acquire();
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		GameSoundManager.continueMusic();
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		Intent intent = new Intent();
		// The result is rebuilt on each of pause, stop and destroy, so the caller sees the latest
		// lives and score, whichever of these comes last before finishing.
		intent.putExtra("LIVES", gameView.gManager.lives);
		intent.putExtra("LEVEL", gameView.level);
		intent.putExtra("SCORE", gameView.gManager.score);
		intent.putExtra("PERFECT", gameView.perfect);
		intent.putExtra("TYPE", 0);
		this.setResult(Activity.RESULT_CANCELED, intent);
		GameSoundManager.pauseMusic();
		gameView.initPause();
	}
	
	@Override
	protected void onStop()
	{
		super.onStop();
		
		if(wl.isHeld())
		{
			wl.release();
		}
		
		Intent intent = new Intent();
		intent.putExtra("LIVES", gameView.gManager.lives);
		intent.putExtra("LEVEL", gameView.level);
		intent.putExtra("SCORE", gameView.gManager.score);
		intent.putExtra("PERFECT", gameView.perfect);
		intent.putExtra("TYPE", 0);
		this.setResult(Activity.RESULT_CANCELED, intent);
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		
		if(wl.isHeld())
		{
			wl.release();
		}
		
		Intent intent = new Intent();
		intent.putExtra("LIVES", gameView.gManager.lives);
		intent.putExtra("LEVEL", gameView.level);
		intent.putExtra("SCORE", gameView.gManager.score);
		intent.putExtra("PERFECT", gameView.perfect);
		intent.putExtra("TYPE", 0);
		this.setResult(Activity.RESULT_CANCELED, intent);
		this.finish();
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		outState.putAll(gameView.getBundle());
	}
	
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState)
	{
		super.onRestoreInstanceState(savedInstanceState);
		gameView.setBundle(savedInstanceState);
	}
	
	
	public void doFinish(int type) //0=canceled
	{
		Intent intent = new Intent();
		intent.putExtra("LIVES", gameView.gManager.lives);
		intent.putExtra("LEVEL", gameView.level);
		intent.putExtra("SCORE", gameView.gManager.score);
		intent.putExtra("PERFECT", gameView.perfect);
		intent.putExtra("TYPE", type);
		this.setResult(Activity.RESULT_CANCELED, intent);
        this.finish();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean consumed = true;
        
		switch(keyCode)
        {
        case KeyEvent.KEYCODE_BACK: case KeyEvent.KEYCODE_MENU:
        	// Back or menu first pauses the game; pressed again while paused, it ends the level
        	// with type 0.
        	if(gameView.isPaused)
        	{
        		doFinish(0);
        	}
        	else
        	{
        		gameView.initPause();
        	}
        break;
        
        case KeyEvent.KEYCODE_VOLUME_DOWN:  case KeyEvent.KEYCODE_VOLUME_UP: 
        //Should we change volumerate display if we change the sliders?
        // Left to the system, so the volume still changes.
        consumed = false;
        break;
        
        default:
	       consumed = false;
	    break;
        }

		return consumed;
	}
	
}

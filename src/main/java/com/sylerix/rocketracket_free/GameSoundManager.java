/*
 * Keeps all game audio in static state: a SoundPool of short effects keyed by small integer ids,
 * and one looping MediaPlayer for music whose volume can be faded in or out step by step.
 * initSounds must run first, and then loadSounds or addSound fill the id map before playSound is
 * used. cleanup releases both players, after which initSounds must run again. Volumes follow the
 * device's music stream level as a ratio from 0 to 1, and two mute flags, one for effects and one
 * for music, make the matching calls return early.
 */
package com.sylerix.rocketracket_free;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.HashMap;
import java.util.Random;

public class GameSoundManager
{
	/**
	 * Cleared only by cleanup. Every method is static, so the instance carries no state of its
	 * own.
	 */
	private static GameSoundManager _instance;
	private static SoundPool mSoundPool;
	private static HashMap<Integer, Integer> mSoundPoolMap;
    private static AudioManager  mAudioManager;
    private static Context mContext;
    private static MediaPlayer mPlayer;
    private static int mIndex = 0;
    /**
     * Fade length counted in update() calls: a positive value fades in, a negative value fades
     * out, and zero means no fade is running.
     */
    private static float mFade = 0;
    private static float mVol = 0;
    /**
     * Last song id chosen by playRandomMusic. 999 matches no song, so the first pick is never
     * adjusted.
     */
    private static int mLastPlayed = 999;
    
    /**
     * A value of 1 silences effects here and music in musicmute; any other value lets the sound
     * play.
     */
    private static int mute = 0;
    private static int musicmute = 0;


	public static synchronized GameSoundManager getInstance()
	{
		       if (_instance == null)
		         _instance = new GameSoundManager();
		       return _instance;
	}

	private GameSoundManager()
	{

	}
	         
    public static void initSounds(Context theContext, GameDataManager gDM)
    { 
    	mIndex = 0;
    	mContext = theContext; 
        // At most six effect streams play at once, all on the music stream.
        mSoundPool = new SoundPool(6, AudioManager.STREAM_MUSIC, 0);
        
        mSoundPoolMap = new HashMap<Integer, Integer>(); 
        mAudioManager = (AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE); 

        // This code only ever sets the mute flags. A flag set earlier stays set even when the
        // option is on, until setMute or setMusicMute changes it.
        if (gDM.getOption("sound") == 0)
        {
        	mute = 1;
        }
        if (gDM.getOption("music") == 0)
        {
        	musicmute = 1;
        }
        
    }
    
    public static void addSound(int Index,int SoundID)
    {
            // The map value is the SoundPool sample id, which is the handle that play and stop
            // need.
            mSoundPoolMap.put(Index, mSoundPool.load(mContext, SoundID, 1));  
    }
    
    public static void loadSounds()
    {
            mSoundPoolMap.put(1, mSoundPool.load(mContext, R.raw.splosion_one, 1));
            mSoundPoolMap.put(2, mSoundPool.load(mContext, R.raw.splosion_two, 1));
            mSoundPoolMap.put(3, mSoundPool.load(mContext, R.raw.alert, 1));
            mSoundPoolMap.put(4, mSoundPool.load(mContext, R.raw.fail, 1));
            mSoundPoolMap.put(5, mSoundPool.load(mContext, R.raw.singlefail, 1));

            mSoundPoolMap.put(12, mSoundPool.load(mContext, R.raw.dbl, 1));
            mSoundPoolMap.put(13, mSoundPool.load(mContext, R.raw.triple, 1));
            mSoundPoolMap.put(14, mSoundPool.load(mContext, R.raw.quad, 1));
            mSoundPoolMap.put(15, mSoundPool.load(mContext, R.raw.penta, 1));
            mSoundPoolMap.put(16, mSoundPool.load(mContext, R.raw.max, 1));
            
            
    }
  
    /**
     * Advances a running fade by one step, and GameThread calls it once per loop pass. Each step
     * moves the volume by the target divided by the fade length. At full stream volume the target
     * is 0.5, so a fade of 90 adds about 0.0056 per call and reaches 0.5 after 90 calls, where it
     * clamps and ends the fade.
     */
    public static void update()
    {
    	if (mFade != 0 && mPlayer!=null)
    	{
    		float musicMaxVolume = GameSoundManager.getVolume() * 0.5f;
    		
    		if (mFade > 0)
    		{
	    		if (mVol < musicMaxVolume)
	    		{
	    			mVol = mVol + musicMaxVolume/mFade;
	    			if (mVol > musicMaxVolume)
	    			{
	    				mVol = musicMaxVolume;
	    				mFade = 0;
	    			}
	    		}
    		}
    		else if (mFade < 0)
    		{
    			if (mVol>0)
    			{
    				// Negating the negative fade length gives the step count; for example, -90
    				// removes 1/90 of the target per call until the volume clamps at 0.
    				mVol = mVol - musicMaxVolume/(mFade*-1);
    				if (mVol < 0)
    				{
    					mVol = 0;
    					mFade = 0;
    				}
    			}
    		}
    		try
    		{
    		mPlayer.setVolume(mVol,mVol);
    		} catch (IllegalStateException e)
    		{
    			e.printStackTrace();
    		}
    	}

    	
    }
    
    public static void initFade(float fade)
    {
    	if (musicmute == 1)
    	{
    		return;
    	}
    	// Only a fresh fade resets the starting volume. A call made during a running fade just
    	// swaps in the new length and direction.
    	if (mFade == 0)
    	{
    		if (fade > 0)
    		{
    			mVol = 0;
    			mPlayer.setVolume(mVol,mVol);
    		}
    		else if (fade<0)
    		{
    			// A fade-out starts from 0.6 of the stream volume but steps by the 0.5 target, so
    			// at full volume a fade of -90 takes 108 calls to reach 0.
    			mVol = GameSoundManager.getVolume()*0.6f;
    			mPlayer.setVolume(mVol,mVol);
    		}
    	}
    	mFade = fade;
    }
    
    public static float getVolume()
    {
    float actualVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    float maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    
    // Current stream level over its maximum; for example, 9 of 15 gives 0.6.
    return actualVolume / maxVolume;
    }
    
    public static void playMusic(int song, float rate)
    {
    	if (musicmute == 1)
    	{
    		return;
    	}
    	int resid = 0;
    	switch (song)
    	{
		case 1:
			resid = R.raw.loop_heart;
			break;
		case 2:
			resid = R.raw.loop_harm;
			break;
		case 3:
			resid = R.raw.loop_blast;
			break;
		case 4:
			resid = R.raw.loop_phat;
			break;
			
		case 11:
			resid = R.raw.loop_dark;
			break;
		case 12:
			resid = R.raw.loop_groove;
			break;
		case 13:
			resid = R.raw.loop_cog;
			break;
		case 14:
			resid = R.raw.loop_blip;
			break;
			
		case 100:
			resid = R.raw.loop_way;
			break;
		case 101:
			resid = R.raw.loop_diver;
			break;
		case 102:
			resid = R.raw.loop_gladiator;
			break;

		default:
			break;
    	}

		// Stops and releases any previous song before creating the next, so only one music player
		// exists at a time.
		if (mPlayer != null)
		{
			mPlayer.stop();
			mPlayer.release();
			mPlayer = null;
		}
		mPlayer = MediaPlayer.create(mContext, resid);
		mPlayer.setLooping(true);
		// Song 100 starts at once at 0.6 of the stream volume. Every other song starts silent and
		// fades in over 90 update calls.
		if (song!=100)
		{	
		mPlayer.setVolume(getVolume()*0.0f, getVolume()*0.0f);
		
		GameSoundManager.initFade(90f);
		}
		else
		{
			mPlayer.setVolume(getVolume()*0.6f,getVolume()*0.6f);
		}
		mPlayer.start();
    }
    
    public static void playRandomMusic(int chapter, float rate)
    {
    	if (musicmute == 1)
    	{
    		return;
    	}
    	// Rolls 1 to 4, and chapter 2 shifts this to 11 to 14.
    	int songtoplay = 1 + new Random().nextInt(4); 
    	if (chapter == 2)
    	{
    		songtoplay = songtoplay + 10;
    	}
    	// Avoid repeating the previously played song
    	if (songtoplay == mLastPlayed)
    	{
    		// On a repeat, the pick steps down one song unless it is already the first of its
    		// chapter, where it steps up instead. In chapter 1, rolling 3 after 3 plays 2, and
    		// rolling 1 after 1 plays 2.
    		if ((songtoplay>1&&chapter==1)||(songtoplay>11&&chapter==2))
    		{
    			songtoplay = songtoplay - 1;	
    		}
    		else
    		{
    			songtoplay = songtoplay + 1;
    		}
    	}
    	GameSoundManager.playMusic(songtoplay, 1.0f);
    	mLastPlayed = songtoplay;
    }
    
    
    public static void pauseMusic()
    {
    	if (musicmute == 1)
    	{
    		return;
    	}
    	if (mIndex != 0)
    	{
        mSoundPool.pause(mIndex);
    	}
        if (mPlayer!=null)
        {
        	mPlayer.pause();
        }
        
    }
    
    public static void stopMusic()
    {
    	if (musicmute == 1)
    	{
    		return;
    	}
    	if (mIndex != 0)
    	{
        mSoundPool.stop(mIndex);
    	}
        if (mPlayer!=null)
        {
        	mPlayer.stop();
        }
    }
    
    public static void continueMusic()
    {
    	if (musicmute == 1)
    	{
    		return;
    	}
    	if (mIndex != 0)
    	{
        mSoundPool.resume(mIndex);
    	}
        if (mPlayer!=null)
        {
        	mPlayer.start();
        }
        
    }
    
    public static void playSound(int index,float rate)
    {
    	if (mute == 1)
    	{
    		return;
    	}
        // index must be a key already loaded, or the map lookup yields null and unboxing throws.
        // Both channels use the current stream ratio, and rate is passed on as SoundPool's
        // playback rate.
        mSoundPool.play(mSoundPoolMap.get(index).intValue(), getVolume(), getVolume(), 1, 0, rate);
    }
    
    public static void stopSound(int index)
    {
    	mSoundPool.stop(mSoundPoolMap.get(index).intValue());
    }
    
    public static void setMute(int value)
    {
    	mute = value;
    }
    
    public static void setMusicMute(int value)
    {
    	musicmute = value;
    }
    
    
    public static void cleanup()
    {
            // Releases the pool and drops it. Afterwards playSound, addSound and loadSounds fail
            // until initSounds builds a new pool and map.
            mSoundPool.release();
            mSoundPool = null;
            mSoundPoolMap.clear();
            mAudioManager.unloadSoundEffects();
            
            if (mPlayer != null)
    		{
    			mPlayer.stop();
    			mPlayer.release();
    			mPlayer = null;
    		}
            
            _instance = null;
            
    }
}

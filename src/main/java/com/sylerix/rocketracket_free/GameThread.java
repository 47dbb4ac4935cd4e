package com.sylerix.rocketracket_free;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * Game loop: draws a frame through GameView.update and advances the music fade on each pass until
 * setRunning(false).
 */
public class GameThread extends Thread
{
	private volatile boolean isRunning = false;
	private volatile boolean isPaused = false;
	/** Handle to the surface manager object we interact with */
	private final SurfaceHolder gameViewSurfaceHolder;
	private final GameView gameViewSurfaceView;
	public GameThread( SurfaceHolder surfaceHolder, GameView gview)
	{
		// get handles to some important objects
		this.gameViewSurfaceHolder = surfaceHolder;
		this.gameViewSurfaceView = gview;
	}

	public void setRunning(boolean run)
	{
		isRunning = run;      
	}
	
	public void setPaused(boolean paused)
	{
		isPaused = paused;      
	}
	
	public Boolean isRunning()
	{
		return isRunning;
	}

	@Override
	public void run()
	{
		while(isRunning)
		{
			// While paused no frame is drawn, but music fades still advance.
			if (!isPaused)
			{
			Canvas c = null;
			try
			{
				c = gameViewSurfaceHolder.lockCanvas(null);
				synchronized (gameViewSurfaceHolder)
				{
					// When the view is busy, the locked canvas is posted unchanged.
					if (!gameViewSurfaceView.isBusy)
					{
						gameViewSurfaceView.update(c);
						// This sleep holds the holder lock; with the one below, a drawn pass takes
						// at least 40 ms, so at most about 25 frames per second.
						sleep(20);
					}
				}
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}
			finally
			{
				// do this in a finally so that if an exception is thrown
				if (c!=null)
				{// during the above, we don't leave the Surface in an inconsistent state
					gameViewSurfaceHolder.unlockCanvasAndPost(c); 
				}
			}
			}
			GameSoundManager.update();
			
			try
			{
				sleep(20);
			} catch (InterruptedException e)
			{
				e.printStackTrace();
			}
		}
	}
	

}

/*
 * Builds a detail screen for one level inside a scroll view: an optional banner line, the level
 * title, its preview image, its description, a score panel and a continue button, all in one
 * framed card. The preview and the continue button share one listener that starts the stored
 * level. Both are disabled and faded when the level is above the latest unlock, so a locked level
 * cannot be started from this screen.
 */
package com.sylerix.rocketracket_free;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class GameSelectedView extends ScrollView
{
	/**
	 * Unboxed copy of the constructor's level number, read later by the click listener.
	 */
	int level;
	MainActivity ma;
	GameDataManager gdm;
	
	LinearLayout contentLayout;
	
	/**
	 * Level is one-based, as the data manager expects. topString must not be null, since it is
	 * compared with equals.
	 */
	public GameSelectedView( Context context, Integer Level, String topString, MainActivity MA, GameDataManager gDM)
	{
		super(context);
		
		contentLayout = new LinearLayout(context);
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setPadding(15,0,15,0);
		contentLayout.setGravity(Gravity.CENTER);
		
		
		ma = MA;
		gdm = gDM;
		level = Level;
		
		//PREVIEW IMAGE
		ImageView ivPreview = new ImageView(context);
		ivPreview.setMinimumWidth((int)(260*ma.scale));
		ivPreview.setMinimumHeight((int)(100*ma.scale));
		ivPreview.setImageBitmap(BitmapFactory.decodeResource(getResources(), gdm.getPreviewID(Level), MA.op));
		ivPreview.setOnClickListener(buttonListener);
		ivPreview.setHorizontalFadingEdgeEnabled(true);
		//Disable if levels are locked
		if (Level >  gDM.getLatestUnlock())
		{
			ivPreview.setEnabled(false);
			// At 100 out of 255, the locked preview stays recognisable, unlike the fainter alpha
			// of 20 used on the select screen.
			ivPreview.setAlpha(100);
		}

		
		//CONTINUE BUTTON
		ImageButton ibStartGame = new ImageButton(context);
		ibStartGame.setMinimumWidth((int)(158*ma.scale));
		ibStartGame.setMinimumHeight((int)(30*ma.scale));
		ibStartGame.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bt_continue, MA.op));
		ibStartGame.setBackgroundColor(Color.BLACK);
		ibStartGame.setOnClickListener(buttonListener);
		//Disable if levels are locked
		if (Level >  gDM.getLatestUnlock())
		{
			ibStartGame.setEnabled(false);
			ibStartGame.setAlpha(100);
		}
		
		//DESCRIPTION TEXT
		TextView tvDescription = new TextView(context);
		tvDescription.setTextColor(Color.WHITE);
		tvDescription.setGravity(Gravity.CENTER);
		tvDescription.setTextSize((int)(15*MA.scale));
		tvDescription.setText(gDM.getLevelDescription(Level));
		tvDescription.setPadding(0, 8, 0, 8);
		
		//NAME TEXT
		TextView tvHeader = new TextView(context);
		tvHeader.setTextColor(Color.WHITE);
		tvHeader.setGravity(Gravity.CENTER);
		tvHeader.setTextSize((int)(20*MA.scale));
		tvHeader.setText(Level + " - " + gDM.getLevelName(Level));
		tvHeader.setPadding(0, 8, 0, 8);
		


		//ADD TO LAYOUT
		LinearLayout tempLayout = new LinearLayout(context);
		tempLayout.setOrientation(LinearLayout.VERTICAL);
		tempLayout.setPadding(0,0,0,0);
		tempLayout.setBackgroundResource(R.drawable.ninepatch);
		tempLayout.setGravity(Gravity.CENTER);

		// An empty string means no banner; any other text is shown in a black strip above the
		// title.
		if (!topString.equals(""))
		{
			TextView tempTV = new TextView(context);
			tempTV.setTextColor(Color.WHITE);
			tempTV.setBackgroundColor(Color.BLACK);
			tempTV.setPadding(5,5,5,5);
			tempTV.setGravity(Gravity.CENTER);
			tempTV.setTextSize((int)(16*MA.scale));
			tempTV.setText(topString);
			tempLayout.addView(tempTV);
		}
		tempLayout.addView(tvHeader);
			
		tempLayout.addView(ivPreview);
			
		tempLayout.addView(tvDescription);
			
			
		// The score panel is built with the same flags as on the select screen, for this single
		// level.
		tempLayout.addView(new GameLevelScoreInfo(context, false, true, Level, gDM, ma));
		tempLayout.addView(ibStartGame);		
		contentLayout.addView(tempLayout);
		
		
		addView(contentLayout);
	}
	
	private OnClickListener buttonListener = new OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			// Ignores which view was tapped, because the preview and the continue button both
			// start the same level.
			ma.startGame(level);
		} 
	};
	
}

/*
 * Builds the scrollable level-select screen. For each level the data manager reports, it creates a
 * preview button, a title, a score panel and a requirement text, keeps them in parallel lists
 * indexed from zero, and stacks them into framed cards. Level numbers sent to the data manager are
 * one-based, so list index i always stands for level i+1. Levels above the latest unlock get a
 * disabled, faded button and show an unlock hint instead of the score panel. Tapping an enabled
 * button reports its one-based level to the main activity.
 */
package com.sylerix.rocketracket_free;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

public class GameSelectView extends ScrollView
{
	MainActivity ma;
	GameDataManager gdm;
	
	/**
	 * Parallel per-level lists, where entry i in each belongs to level i+1. The click handler
	 * recovers the level number from the order of the buttons.
	 */
	ArrayList<ImageButton> buttonList;
	ArrayList<TextView> nameList;
	ArrayList<TextView> descriptionList;
	ArrayList<TextView> reqList;
	ArrayList<TextView> highList;
	ArrayList<GameLevelScoreInfo> lsiList;
	
	
	LinearLayout contentLayout;
	
	public GameSelectView( Context context, MainActivity MA, GameDataManager gDM)
	{
		super(context);
		
		contentLayout = new LinearLayout(context);
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setPadding(15,0,15,0);
		contentLayout.setGravity(Gravity.CENTER);
		
		
		buttonList = new ArrayList<ImageButton>();
		nameList = new ArrayList<TextView>();
		reqList = new ArrayList<TextView>();
		lsiList = new ArrayList<GameLevelScoreInfo>();
		
		ma = MA;
		gdm = gDM;
		
		// Read once and used as the bound of every building loop below, so the four filled lists
		// end up the same size.
		int nrOfLevels = gDM.getNrOfLevels();
		
		//LEVEL IMAGEBUTTONS
		for (int i = 0; i < nrOfLevels; i++)
		{
			ImageButton tempIB = new ImageButton(context);
			// Minimum sizes scale with the activity's display factor; for example, a scale of 1.5
			// gives 390 by 150.
			tempIB.setMinimumWidth((int)(260*ma.scale));
			tempIB.setMinimumHeight((int)(100*ma.scale));
			tempIB.setImageBitmap(BitmapFactory.decodeResource(getResources(), gdm.getPreviewID(i+1), MA.op));
			tempIB.setBackgroundColor(Color.BLACK);
			tempIB.setOnClickListener(buttonListener);
			tempIB.setHorizontalFadingEdgeEnabled(true);
			//Disable if levels are locked
			if (i+1 >  gDM.getLatestUnlock())
			{
				tempIB.setEnabled(false);
				// ImageView's integer alpha runs from 0 to 255, so 20 leaves the locked preview
				// nearly invisible.
				tempIB.setAlpha(20);
			}
			buttonList.add(tempIB);
		}
		
		//NAME TEXT
		for (int i = 0; i < nrOfLevels; i++)
		{
			TextView tempTV = new TextView(context);
			tempTV.setTextColor(Color.WHITE);
			tempTV.setGravity(Gravity.CENTER);
			tempTV.setBackgroundColor(Color.BLACK);
			tempTV.setTextSize((int)(20*MA.scale));
			tempTV.setText((i+1) + " - " + gDM.getLevelName(i+1));
			nameList.add(tempTV);
		}
		//SCORE INFO
		for (int i = 0; i < nrOfLevels; i++)
		{
			
			GameLevelScoreInfo tempLsi = new GameLevelScoreInfo(context, false, true, i+1, gDM, ma);
			
			lsiList.add(tempLsi);
		}
		
		
		//REQUIREMENT TEXT
		for (int i = 0; i < nrOfLevels; i++)
		{
			TextView tempTV = new TextView(context);
			tempTV.setBackgroundColor(Color.BLACK);
			//Unlocked or requirement
			if (i+1 <= gDM.getLatestUnlock())
			{
				// Unlocked levels show their highscore, in white only when it exceeds the level
				// requirement; a score equal to the requirement stays gray.
				tempTV.setText("Highscore: " + (gDM.getLevelHighscore(i+1)));
				tempTV.setGravity(Gravity.CENTER);
				if (gDM.getLevelHighscore(i+1) > gDM.getLevelReq(i+1))
				{
					tempTV.setTextColor(Color.WHITE);
				}
				else
				{
					tempTV.setTextColor(Color.GRAY);
				}
			}
			else
			{
				tempTV.setTextColor(Color.RED);
				// Index i is the level number just before level i+1, so the hint names the level
				// that must be completed first.
				tempTV.setText("Complete " + gDM.getLevelName(i) + " to unlock");
			}
			reqList.add(tempTV);
		}
		
		//ADD TO LAYOUT
		for (int i = 0; i < buttonList.size(); i++)
		{
			// A 20-pixel blank view separates the cards; it is skipped before the first card so no
			// gap sits at the top.
			if (i>0)
			{
				View tempView = new View(context);
				tempView.setMinimumHeight(20);
				contentLayout.addView(tempView);
			}
			LinearLayout tempLayout = new LinearLayout(context);
			tempLayout.setOrientation(LinearLayout.VERTICAL);
			tempLayout.setPadding(0,0,0,0);
			tempLayout.setBackgroundResource(R.drawable.ninepatch);
			tempLayout.setGravity(Gravity.CENTER);
			tempLayout.addView(nameList.get(i));
			tempLayout.addView(buttonList.get(i));
			// Locked levels show the unlock requirement instead of the score info
			if (reqList.get(i).getTextColors().getDefaultColor() == Color.RED)
			{
				// Red is set only on the locked branch above, so the text color doubles as the
				// lock flag here.
				tempLayout.addView(reqList.get(i));
			}
			else
			{
				tempLayout.addView(lsiList.get(i));
			}
			contentLayout.addView(tempLayout);
		}
		addView(contentLayout);
	}
	
	private OnClickListener buttonListener = new OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			// Counts from 1 while walking the buttons in list order, so the button at index 2
			// reports level 3. Every button is compared, and the loop goes on after a match.
			int i = 1;
			for (ImageButton IB : buttonList)
			{
				if (v == IB)
				{
					ma.levelSelected(i);
				}
				i++;
			}
		} 
	};
	
}

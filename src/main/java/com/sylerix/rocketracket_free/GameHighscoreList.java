/*
 * Lays out one level's highscores for the manager's current chapter as two columns, with scores
 * right-aligned beside their names and the highest score first.
 */
package com.sylerix.rocketracket_free;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class GameHighscoreList extends LinearLayout {

	LinearLayout llHighscoreList;
	LinearLayout llNameLayout;
	LinearLayout llScoreLayout;
	
	public GameHighscoreList(Context cont, Integer Level, Integer Score, GameDataManager gDM, MainActivity ma) {
		super(cont);
		
		setGravity(Gravity.CENTER);
		setPadding(5,5,5,5);
		setOrientation(LinearLayout.VERTICAL);
		llHighscoreList = new LinearLayout(cont);
		llHighscoreList.setGravity(Gravity.CENTER);
		llHighscoreList.setPadding(5,5,5,5);
		llHighscoreList.setOrientation(LinearLayout.HORIZONTAL);
		
		llNameLayout = new LinearLayout(cont);
		llNameLayout.setOrientation(VERTICAL);
		llScoreLayout = new LinearLayout(cont);
		llScoreLayout.setOrientation(VERTICAL);
		
		// The map is keyed by score, so each score appears once with a single name; sorting and
		// then reversing gives descending order.
		HashMap<Integer,String> tempMap = gDM.getLevelHighscoreList(Level, gDM.chapter);
		ArrayList<Integer> tempList = new ArrayList<Integer>(tempMap.keySet());
		Collections.sort(tempList);
		Collections.reverse(tempList);
		
		// The font starts at 20 times the display scale and shrinks by one scaled unit per row, so
		// at scale 1.5 the rows get 30, 29, 28 and so on. At a scale below 1 the step truncates to
		// 0, and every row keeps the same size.
		int fontsize = (int) (20 * ma.scale);
		
		for(Integer tempInt:tempList) {
			TextView tvScore = new TextView(cont);
			TextView tvName = new TextView(cont);
			
			tvScore.setGravity(Gravity.RIGHT);
			tvScore.setPadding(0,5,5,0);
			// A score that meets the level requirement earns the medal and is highlighted; one
			// below it stays white.
			if(gDM.getLevelReq(Level) <= tempInt) tvScore.setTextColor(Color.rgb(180, 140, 0));
			else tvScore.setTextColor(Color.WHITE);
			tvScore.setText("" + tempInt);
			
			tvName.setGravity(Gravity.LEFT);
			tvName.setPadding(5,5,0,0);
			if(gDM.getLevelReq(Level) <= tempInt) tvName.setTextColor(Color.rgb(120, 90, 0));
			else tvName.setTextColor(Color.GRAY);
			tvName.setText(tempMap.get(tempInt));
			
			tvName.setTextSize(fontsize);
			tvScore.setTextSize(fontsize);
			fontsize -= (int) (1 * ma.scale);
			
			// Marks the row whose score equals this run's score, comparing the two as text.
			if(tempInt.toString().equals(Score.toString())) {
				tvName.setText(tvName.getText() + " <<");
				tvScore.setText(">> " + tvScore.getText());
			}
			
			llScoreLayout.addView(tvScore);
			llNameLayout.addView(tvName);
		}
		
		llHighscoreList.addView(llScoreLayout);
		llHighscoreList.addView(llNameLayout);
		addView(llHighscoreList);
	}
}

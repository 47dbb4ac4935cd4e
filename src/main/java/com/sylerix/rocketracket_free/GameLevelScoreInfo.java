/*
 * Shows one level's highscore next to its medal requirement, as a row of medal icon, two score
 * lines and an arrow icon, with the level name optionally above. The medal image and text colours
 * switch to gold when the stored highscore has reached the requirement, and stay grey or white
 * otherwise. When the view is collapsible and the level has a positive highscore, a
 * GameHighscoreList is built into llHighscoreList, and tapping the row adds it below the row or
 * removes it again. castLevel points the same view at another level and reuses its child views.
 */
package com.sylerix.rocketracket_free;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GameLevelScoreInfo extends LinearLayout {
	GameDataManager GDM;
	LinearLayout llContainer, llInnerContainer, llHighscoreList;
	TextView tvHighscore, tvMedalscore, tvLevelName, tvHighscoreListNames, tvHighscoreListScores;
	ImageView ivMedal,ivCollapse;
	/**
	 * collapsed is flipped only by the click listener; castLevel leaves it as it is, so an
	 * expanded list stays attached and shows the rebuilt contents.
	 */
	boolean collapsed = true, collapsible = false, showLevelName;
	MainActivity ma;
	Context cont;

	public GameLevelScoreInfo(Context Cont,Boolean showName,Boolean Collapsible, int Level,GameDataManager gDM,MainActivity MA){
		super(Cont);
		ma=MA;
		cont = Cont;
		collapsible = Collapsible;
		showLevelName = showName;
		setPadding(0, 8, 0, 8);
		setOrientation(LinearLayout.VERTICAL);
		setGravity(Gravity.CENTER);
		llContainer = new LinearLayout(cont);
		llContainer.setOrientation(LinearLayout.HORIZONTAL);
		llContainer.setGravity(Gravity.CENTER);
		
		llInnerContainer = new LinearLayout(cont);
		llInnerContainer.setOrientation(LinearLayout.VERTICAL);
		llInnerContainer.setGravity(Gravity.LEFT);
		
		tvHighscore = new TextView(cont);
		
		tvMedalscore = new TextView(cont);
		tvLevelName = new TextView(cont);
		llHighscoreList = new LinearLayout(cont);
		llHighscoreList.setGravity(Gravity.CENTER);
		tvLevelName.setText(Level+" - "+gDM.getLevelName(Level));
		// Text sizes are multiplied by the activity's scale and truncated, e.g. 17 * 1.5 = 25.5
		// gives 25.
		tvLevelName.setTextSize((int)(17*MA.scale));
		tvLevelName.setTextColor(Color.WHITE);
		tvLevelName.setGravity(Gravity.CENTER);
		
		ivMedal = new ImageView(cont);
		ivMedal.setPadding(0, 0, 5, 0);
		
		ivCollapse = new ImageView(cont);
		ivCollapse.setPadding(0, 0, 5, 0);
		// The arrow starts dimmed at alpha 100 of 255, and stays that way unless the collapsible
		// branch below makes it opaque.
		ivCollapse.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bt_expandu,MA.op));
		ivCollapse.setAlpha(100);
		
		tvHighscore.setTextSize((int)(17*MA.scale));
		tvMedalscore.setTextSize((int)(15*MA.scale));
		
		// Reaching the requirement exactly counts as earned: a highscore of 1000 against a
		// requirement of 1000 is shown in gold, while 999 is shown in grey.
		if(gDM.getLevelHighscore(Level)>=gDM.getLevelReq(Level)){
			tvHighscore.setTextColor(Color.rgb(180, 140, 0));
			tvMedalscore.setTextColor(Color.rgb(120, 90, 0));
			ivMedal.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.u_medalsmall,MA.op));
		}else{
			tvHighscore.setTextColor(Color.WHITE);
			tvMedalscore.setTextColor(Color.GRAY);
			ivMedal.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.u_gmedalsmall,MA.op));
		}

		tvHighscore.setText("Highscore "+gDM.getLevelHighscore(Level));
		tvMedalscore.setText("Medal at "+gDM.getLevelReq(Level));

		llInnerContainer.addView(tvHighscore);
		llInnerContainer.addView(tvMedalscore);

		llContainer.addView(ivMedal);
		llContainer.addView(llInnerContainer);
		llContainer.addView(ivCollapse);

		// The tap listener is attached only here, so a row that is not collapsible, or whose level
		// has a highscore of 0, never expands.
		if (Collapsible && gDM.getLevelHighscore(Level)>0){
			ivCollapse.setImageResource(R.drawable.bt_expandd);
			ivCollapse.setAlpha(255);
			generateCollapsible(gDM,Level);
		}
		// Adding the name before llContainer puts it above the score row.
		if (showLevelName){
			addView(tvLevelName);
		}
		addView(llContainer);
	}
	
	/**
	 * Each call appends one more list and sets the same listener again, so callers must empty
	 * llHighscoreList first; the constructor's layout is still empty, and castLevel clears it.
	 */
	public void generateCollapsible(GameDataManager gDM,Integer Level){
		llHighscoreList.addView(new GameHighscoreList(cont,Level,0,gDM,ma));	
		llContainer.setOnClickListener(collapseListener);
	}
	
	private View.OnClickListener collapseListener = new View.OnClickListener() {
		public void onClick(View v) {
			// The bt_expandd image marks the collapsed state and bt_expandu the expanded one.
			if(collapsed){
				addView(llHighscoreList);
				ivCollapse.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bt_expandu,ma.op));
				collapsed=false;
			}else{
				removeView(llHighscoreList);
				ivCollapse.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bt_expandd,ma.op));
				collapsed=true;
			}
		}
	};

	public void castLevel(int Level,GameDataManager gDM){
		tvHighscore.setText("Highscore: "+gDM.getLevelHighscore(Level));
		tvMedalscore.setText("Medal at "+gDM.getLevelReq(Level));
		tvLevelName.setText(Level+" - "+gDM.getLevelName(Level));
		if(gDM.getLevelHighscore(Level)>=gDM.getLevelReq(Level)){
			tvHighscore.setTextColor(Color.rgb(180, 140, 0));
			tvMedalscore.setTextColor(Color.rgb(120, 90, 0));
			ivMedal.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.u_medalsmall,ma.op));
		}else{
			tvHighscore.setTextColor(Color.WHITE);
			tvMedalscore.setTextColor(Color.GRAY);
			ivMedal.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.u_gmedalsmall,ma.op));
		}
		// The list is rebuilt for the new level, and only when that level has a score.
		if(collapsible){
			llHighscoreList.removeAllViews();
			if(gDM.getLevelHighscore(Level)>0){
				generateCollapsible(gDM,Level);
			}
		}
	}
}

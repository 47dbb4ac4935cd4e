/*
 * Builds the screen shown after a level ends, inside a scroll view, and picks its contents by
 * whether the score enters the highscore list and whether this was the last level of the last
 * chapter. A qualifying score shows GameNameChanger. Otherwise the highscore list appears with a
 * button for the next level or the next chapter. refreshView rebuilds that second layout with a
 * freshly loaded list, and the navigation buttons replace this view's child with a
 * GameSelectedView.
 */
package com.sylerix.rocketracket_free;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class GameEndView extends ScrollView {
	
	Context Cont;
	Integer level;
	Integer score;
	GameDataManager gDM;
	MainActivity ma;
	GameHighscoreList gHL;
	GameNameChanger gNC;
	
	TextView tvHeader;
	
	TextView tvSpacer;
	
	ImageView ivNextLevel;
	ImageView ivNextChapter;
	ImageView ivHighscores;
	
	ImageView ivCongrats;
	
	LinearLayout llContainer;
	
	public GameEndView(Context cont, Integer Level, Integer Score, String HeaderString, GameDataManager GDM, MainActivity MA) {
		super(cont);
		Cont = cont;
		level = Level;
		score = Score;
		gDM = GDM;
		ma = MA;
		// Both are built up front, though each branch below adds at most one of them.
		gHL = new GameHighscoreList(cont, Level, Score, gDM, ma);
		gNC = new GameNameChanger(cont, Level, Score, gDM, ma, this);
		
		tvHeader = new TextView(cont);
		tvHeader.setTextColor(Color.WHITE);
		tvHeader.setText(HeaderString);
		tvHeader.setTextSize(22);
		tvHeader.setGravity(Gravity.CENTER);
		tvHeader.setWidth(getWidth());				
		
		tvSpacer = new TextView(cont);
		tvSpacer.setTextColor(Color.BLACK);
		tvSpacer.setText(HeaderString);
		tvSpacer.setTextSize(8);
		tvSpacer.setGravity(Gravity.CENTER);
		tvSpacer.setPadding(20,0,20,0);
		// A line of wide letters in black at a small size serves as a horizontal spacer; it
		// replaces the header text set above.
		tvSpacer.setText("MMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMM");
		
		ivNextLevel = new ImageView(cont);
		ivNextLevel.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bt_nextlevel, ma.op));
		ivNextLevel.setOnClickListener(nextlevelListener);
		ivNextLevel.setPadding(5,0,5,5);
		ivNextChapter = new ImageView(cont);
		ivNextChapter.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bt_nextchapter, ma.op));
		ivNextChapter.setOnClickListener(nextchapterListener);
		ivNextChapter.setPadding(5,0,5,5);
		ivHighscores = new ImageView(cont);
		ivHighscores.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bt_highscores, ma.op));
		ivHighscores.setOnClickListener(highscoreListener);
		ivHighscores.setPadding(5,0,5,5);
		
		ivCongrats = new ImageView(cont);
		// Placeholder image, which the final-level branch replaces with con_1.
		ivCongrats.setImageResource(R.drawable.c_1);
		ivCongrats.setPadding(5,0,5,5);
		
		llContainer = new LinearLayout(cont);
		llContainer.setOrientation(LinearLayout.VERTICAL);
		llContainer.setPadding(0, 0, 0, 0);
		llContainer.setBackgroundResource(R.drawable.ninepatch);
		llContainer.setGravity(Gravity.CENTER);
		llContainer.setLayoutParams(new FrameLayout.LayoutParams(
				LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
		
		// Last level of the last chapter: no next button is added, only the congratulation image
		// and either name entry or the highscore button.
		if(level == gDM.getNrOfLevels() && gDM.getChapter() == gDM.getNrOfChapters()) {
			ivCongrats.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.con_1, ma.op));
			llContainer.addView(ivCongrats);
			// Any result other than NOHIGHSCORE shows the name entry. That value shows the highscore
			// button instead.
			if(gDM.checkLevelHighscore(level, score) != GameData.NOHIGHSCORE) llContainer.addView(gNC);
			else llContainer.addView(ivHighscores);
			llContainer.addView(tvSpacer);
		} else {
			if(gDM.checkLevelHighscore(level, score) != GameData.NOHIGHSCORE) {
				llContainer.addView(tvHeader);
				llContainer.addView(tvSpacer);
				llContainer.addView(gNC);
			} else {
				llContainer.addView(tvHeader);
				llContainer.addView(gHL);
				llContainer.addView(tvSpacer);
				// On a chapter's last level, the next-chapter button appears only if another
				// chapter exists; otherwise no navigation button is shown.
				if(level == gDM.getNrOfLevels()) {
					if(gDM.getChapter() != gDM.getNrOfChapters()) llContainer.addView(ivNextChapter);
				} else llContainer.addView(ivNextLevel);
			}
		}
				
		setLayoutParams(new FrameLayout.LayoutParams(
				LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
		addView(llContainer);		
	}
	
	/**
	 * Rebuilds the non-qualifying layout with a new GameHighscoreList so that it reflects scores
	 * saved since this view was made; the highscore button calls it.
	 */
	public void refreshView() {
		removeAllViews();
		llContainer.removeAllViews();
		gHL = new GameHighscoreList(Cont, level, score, gDM, ma);
		
		llContainer.addView(tvHeader);
		llContainer.addView(gHL);
		llContainer.addView(tvSpacer);
		if(level == gDM.getNrOfLevels()) {
			if(gDM.getChapter() != gDM.getNrOfChapters()) llContainer.addView(ivNextChapter);
		} else llContainer.addView(ivNextLevel);
		
		addView(llContainer);
	}
	
	private OnClickListener nextlevelListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// The guard keeps level + 1 within the chapter.
			if(level < gDM.getNrOfLevels()) {
				removeAllViews();
				addView(new GameSelectedView(Cont, level+1,"",ma,gDM));
			}
		}
	};
	
	private OnClickListener nextchapterListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
				removeAllViews();
				// Moves to the next chapter unless this is already the last one, then opens level
				// 1; at the last chapter this reopens level 1 of the same chapter.
				if(gDM.getChapter() != gDM.getNrOfChapters()) gDM.setChapter(gDM.getChapter() + 1);
				addView(new GameSelectedView(Cont, 1,"",ma,gDM));
		}
	};
	
	private OnClickListener highscoreListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			refreshView();
		}
	};
}

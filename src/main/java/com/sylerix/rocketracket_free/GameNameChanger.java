/*
 * Asks the player for a name after a level ends, with the field filled in from the stored player
 * name. Pressing the change button passes the level and score captured at construction and the
 * typed name to the data manager's handleLevelHighscore. It then has the owning GameEndView redraw
 * itself.
 */
package com.sylerix.rocketracket_free;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GameNameChanger extends LinearLayout {
	EditText etName;
	ImageView ivChangeButton;
	TextView tvHeader;
	Integer level,score;
	GameEndView gEV;
	GameDataManager gDM;
	LinearLayout llContainer;

	public GameNameChanger(Context cont, Integer Level, Integer Score,GameDataManager GDM,MainActivity ma,GameEndView GEV) {
		super(cont);
		level = Level;
		score = Score;
		gDM = GDM;
		gEV = GEV;
		tvHeader = new TextView(cont);
		tvHeader.setTextColor(Color.GRAY);
		tvHeader.setTextSize((int)(14*ma.scale));
		tvHeader.setText("Your name?");
		tvHeader.setGravity(Gravity.CENTER);
		llContainer = new LinearLayout(cont);
		llContainer.setOrientation(LinearLayout.HORIZONTAL);
		llContainer.setGravity(Gravity.CENTER);
		etName = new EditText(cont);
		etName.setLines(1);
		etName.setTextSize((int)(16*ma.scale));
		etName.setBackgroundColor(Color.rgb(30, 30, 30));
		etName.setTextColor(Color.WHITE);
		// setWidth takes pixels, so unlike the text size this width is not multiplied by ma.scale.
		etName.setWidth(160);
		etName.setGravity(Gravity.CENTER);
		// This replaces the background colour set a few lines above with the nine-patch drawable.
		etName.setBackgroundResource(R.drawable.ninepatch);
		ivChangeButton = new ImageView(cont);
		ivChangeButton.setImageResource(R.drawable.bt_change);
		ivChangeButton.setOnClickListener(changeListener);
		ivChangeButton.setPadding(0, 15, 0, 15);
		setOrientation(LinearLayout.VERTICAL);
		setGravity(Gravity.CENTER);
		addView(tvHeader);
		addView(llContainer);
		addView(etName);
		addView(ivChangeButton);
		etName.setText(gDM.getPlayerName());
	}

	private View.OnClickListener changeListener = new View.OnClickListener() {
		public void onClick(View v) {
			// The name is read when the button is pressed, so edits made after construction are
			// used.
			gDM.handleLevelHighscore(level, score, etName.getText().toString());
			gEV.refreshView();
		}
	};
}

/*
 * Lists the chapters as a scrolling column of cards, each with a "number - name" title above an
 * image button. Buttons for chapters above the highest chapter reached are disabled and nearly
 * transparent. The first two loops fill buttonList and nameList in the same chapter order, and the
 * third loop pairs their entries by index into cards. A click finds the tapped button's position
 * in buttonList and passes its 1-based chapter number to MainActivity.chapterSelected.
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

import java.util.ArrayList;

public class GameSelectChapterView extends ScrollView {
	LinearLayout contentLayout;
	MainActivity ma;
	GameDataManager gdm;
	ArrayList<ImageButton> buttonList;
	ArrayList<TextView> nameList;
	ArrayList<TextView> reqList;
	ArrayList<TextView> descriptionList;
	ArrayList<TextView> highList;

	public GameSelectChapterView(Context context, MainActivity MA, GameDataManager gDM) {
		super(context);

		contentLayout = new LinearLayout(context);
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setPadding(15, 0, 15, 0);
		contentLayout.setGravity(Gravity.CENTER);

		buttonList = new ArrayList<ImageButton>();
		nameList = new ArrayList<TextView>();
		reqList = new ArrayList<TextView>();
		ma = MA;
		gdm = gDM;

		int nrOfChapters = gDM.getNrOfChapters();

		// Chapter numbers run from 1 to nrOfChapters, and list index i - 1 holds chapter i.
		for (int i = 1; i <= nrOfChapters; i++) {
			ImageButton tempIB = new ImageButton(context);
			tempIB.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			tempIB.setMinimumHeight((int) (85 * ma.scale));
			if (i == 1) {
				tempIB.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.c_1, ma.op));
			}
			if (i == 2) {
				tempIB.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.c_2, ma.op));
			}
			if (i == 3) {
				tempIB.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.c_2, ma.op));
			}
			tempIB.setBackgroundColor(Color.BLACK);
			tempIB.setOnClickListener(buttonListener);
			tempIB.setHorizontalFadingEdgeEnabled(true);

			// With a highest chapter of 2 and three chapters, only chapter 3's button is disabled
			// and drawn at alpha 20 of 255.
			if (i > gDM.getHighestChapter()) {
				tempIB.setEnabled(false);
				tempIB.setAlpha(20);
			}
			buttonList.add(tempIB);
		}

		for (int i = 1; i <= nrOfChapters; i++) {
			TextView tempTV = new TextView(context);
			tempTV.setTextColor(Color.WHITE);
			tempTV.setGravity(Gravity.CENTER);
			tempTV.setBackgroundColor(Color.BLACK);
			tempTV.setTextSize((int) (20 * ma.scale));
			tempTV.setText(i + " - " + gDM.getChapterName(i));
			nameList.add(tempTV);
		}

		// A 20-pixel spacer goes between cards, but none before the first.
		for (int i = 0; i < buttonList.size(); i++) {
			if (i > 0) {
				View separator = new View(context);
				separator.setMinimumHeight(20);
				contentLayout.addView(separator);
			}
			LinearLayout tempLayout = new LinearLayout(context);
			tempLayout.setOrientation(LinearLayout.VERTICAL);
			tempLayout.setPadding(0, 0, 0, 0);
			tempLayout.setBackgroundResource(R.drawable.ninepatch);
			tempLayout.setGravity(Gravity.CENTER);
			tempLayout.addView(nameList.get(i));
			tempLayout.addView(buttonList.get(i));
			contentLayout.addView(tempLayout);
		}


		addView(contentLayout);
	}

	private View.OnClickListener buttonListener = new View.OnClickListener() {
		public void onClick(View v) {
			// Counting starts at 1 so that the match gives the chapter number, e.g. the second
			// button reports 2; buttons are compared by identity, and since each button object is
			// a separate instance, at most one matches.
			int i = 1;
			for (ImageButton IB : buttonList) {
				if (v == IB) {
					ma.chapterSelected(i);
				}
				i++;
			}
		}
	};
}

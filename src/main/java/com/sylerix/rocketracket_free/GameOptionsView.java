/*
 * Builds a scrolling options screen with four image toggles for music, sound, letterboxing and
 * extra graphics. Each button's starting image comes from the option's stored value in
 * GameDataManager. Each click first calls switchOption and then reads the value back, so the image
 * always matches what was stored after the switch. Sound and music treat 0 as off and any other
 * value as on, while letterboxing and extra graphics treat 1 as on and any other value as off.
 * Only the sound and music toggles act at once, through the static GameSoundManager calls.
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

public class GameOptionsView extends ScrollView {
	ImageButton ibSound;
	ImageButton ibMusic;
	ImageButton ibLetter;
	ImageButton ibGfx;
	LinearLayout contentLayout;
	MainActivity ma;
	GameDataManager gdm;
	int level;

	public GameOptionsView(Context context, MainActivity MA, GameDataManager gDM) {
		super(context);

		contentLayout = new LinearLayout(context);
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setPadding(15, 0, 15, 0);
		contentLayout.setGravity(Gravity.CENTER);

		ma = MA;
		gdm = gDM;

		ibSound = new ImageButton(context);
		// Minimum sizes scale with the display, e.g. a scale of 1.5 makes the buttons at least 237
		// by 45 pixels.
		ibSound.setMinimumWidth((int) (158 * ma.scale));
		ibSound.setMinimumHeight((int) (30 * ma.scale));
		if (gDM.getOption("sound") == 0) {
			ibSound.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bt_sound_off, ma.op));
		} else {
			ibSound.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bt_sound_on, ma.op));
		}
		ibSound.setBackgroundColor(Color.BLACK);
		ibSound.setOnClickListener(soundListener);

		ibMusic = new ImageButton(context);
		ibMusic.setMinimumWidth((int) (158 * ma.scale));
		ibMusic.setMinimumHeight((int) (30 * ma.scale));
		if (gDM.getOption("music") == 0) {
			ibMusic.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bt_music_off, ma.op));
		} else {
			ibMusic.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bt_music_on, ma.op));
		}
		ibMusic.setBackgroundColor(Color.BLACK);
		ibMusic.setOnClickListener(musicListener);

		TextView tvSoundDescription = new TextView(context);
		tvSoundDescription.setTextColor(Color.WHITE);
		tvSoundDescription.setGravity(Gravity.CENTER);
		tvSoundDescription.setTextSize((int) (15 * ma.scale));
		tvSoundDescription.setText("Sound. You want it?\n");
		tvSoundDescription.setPadding(0, 8, 0, 8);

		ibLetter = new ImageButton(context);
		ibLetter.setMinimumWidth((int) (158 * ma.scale));
		ibLetter.setMinimumHeight((int) (30 * ma.scale));
		if (gDM.getOption("letter") == 1) {
			ibLetter.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bt_letterboxing_on, ma.op));
		} else {
			ibLetter.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bt_letterboxing_off, ma.op));
		}
		ibLetter.setBackgroundColor(Color.BLACK);
		ibLetter.setOnClickListener(letterListener);

		TextView tvLetterDescription = new TextView(context);
		tvLetterDescription.setTextColor(Color.WHITE);
		tvLetterDescription.setGravity(Gravity.CENTER);
		tvLetterDescription.setTextSize((int) (15 * ma.scale));
		tvLetterDescription.setText("Letterboxing to 5:3 aspect ratio. May be helpful for handsets with very narrow or wide screens.\n");
		tvLetterDescription.setPadding(0, 8, 0, 8);

		ibGfx = new ImageButton(context);
		ibGfx.setMinimumWidth((int) (158 * ma.scale));
		ibGfx.setMinimumHeight((int) (30 * ma.scale));
		if (gDM.getOption("extragfx") == 1) {
			ibGfx.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bt_extragfx_on, ma.op));
		} else {
			ibGfx.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bt_extragfx_off, ma.op));
		}
		ibGfx.setBackgroundColor(Color.BLACK);
		ibGfx.setOnClickListener(gfxListener);

		TextView tvGfxDescription = new TextView(context);
		tvGfxDescription.setTextColor(Color.WHITE);
		tvGfxDescription.setGravity(Gravity.CENTER);
		tvGfxDescription.setTextSize((int) (15 * ma.scale));
		tvGfxDescription.setText("High GFX quality gives you bigger explosions and nicer trails, but might slow the game down on less powerful devices.\n");
		tvGfxDescription.setPadding(0, 8, 0, 8);

		TextView tvHeader = new TextView(context);
		tvHeader.setTextColor(Color.WHITE);
		tvHeader.setGravity(Gravity.CENTER);
		tvHeader.setTextSize((int) (20 * ma.scale));
		tvHeader.setText("Options");
		tvHeader.setPadding(0, 8, 0, 8);

		// All controls sit in one nine-patch card inside contentLayout, and contentLayout's
		// horizontal padding keeps the card off the screen edges.
		LinearLayout tempLayout = new LinearLayout(context);
		tempLayout.setOrientation(LinearLayout.VERTICAL);
		tempLayout.setPadding(0,0,0,0);
		tempLayout.setBackgroundResource(R.drawable.ninepatch);
		tempLayout.setGravity(Gravity.CENTER);

		// The order here is the order on screen: header, music, sound with one description below
		// both, letterboxing with its description, then graphics with its description.
		tempLayout.addView(tvHeader);
		tempLayout.addView(ibMusic);
		tempLayout.addView(ibSound);
		tempLayout.addView(tvSoundDescription);
		tempLayout.addView(ibLetter);
		tempLayout.addView(tvLetterDescription);
		tempLayout.addView(ibGfx);
		tempLayout.addView(tvGfxDescription);
		
		contentLayout.addView(tempLayout);

		// A ScrollView accepts a single direct child, so everything is placed in contentLayout
		// first.
		addView(contentLayout);
	}

	private View.OnClickListener soundListener = new View.OnClickListener() {
		public void onClick(View v) {
			gdm.switchOption("sound");
			if (gdm.getOption("sound") == 0) {
				ibSound.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bt_sound_off, ma.op));
				// Turning sound off mutes effects with 1, and the else branch unmutes them with 0.
				GameSoundManager.setMute(1);
			} else {
				ibSound.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bt_sound_on, ma.op));
				GameSoundManager.setMute(0);
				// The click sound is played only after unmuting, and only in the branch that turns
				// sound on.
				GameSoundManager.playSound(12, 1);
			}
		}
	};

	private View.OnClickListener musicListener = new View.OnClickListener() {
		public void onClick(View v) {
			gdm.switchOption("music");
			if (gdm.getOption("music") == 0) {
				ibMusic.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bt_music_off, ma.op));
				// Music is stopped before being muted, and the click sound still plays because it
				// goes through the separate effects mute.
				GameSoundManager.stopMusic();
				GameSoundManager.setMusicMute(1);
				GameSoundManager.playSound(12, 1);
			} else {
				ibMusic.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bt_music_on, ma.op));
				// Turning music on unmutes it before playMusic is called.
				GameSoundManager.playSound(12, 1);
				GameSoundManager.setMusicMute(0);
				GameSoundManager.playMusic(100, 1);
			}
		}
	};

	private View.OnClickListener letterListener = new View.OnClickListener() {
		public void onClick(View v) {
			gdm.switchOption("letter");
			if (gdm.getOption("letter") == 1) {
				ibLetter.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bt_letterboxing_on, ma.op));
			} else {
				ibLetter.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bt_letterboxing_off, ma.op));
			}
			// This listener only stores the option and swaps the image; nothing else in this view
			// reacts to the new value.
			GameSoundManager.playSound(12, 1);
		}
	};

	private View.OnClickListener gfxListener = new View.OnClickListener() {
		public void onClick(View v) {
			gdm.switchOption("extragfx");
			if (gdm.getOption("extragfx") == 1) {
				ibGfx.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bt_extragfx_on, ma.op));
			} else {
				ibGfx.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bt_extragfx_off, ma.op));
			}
			// As with letterboxing, only the stored option and the image change here.
			GameSoundManager.playSound(12, 1);
		}
	};
}

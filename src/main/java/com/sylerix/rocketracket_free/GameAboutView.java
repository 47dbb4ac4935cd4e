/*
 * Builds a scrollable about screen in which images and texts, kept in two lists matched by index,
 * become stacked panels inside one vertical layout held by the scroll view. Everything is built
 * once in the constructor, and the view has no other behavior.
 */
package com.sylerix.rocketracket_free;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

public class GameAboutView extends ScrollView {

	/**
	 * Sole child of the scroll view, because a ScrollView may host only one direct child, so every
	 * panel is added here.
	 */
	LinearLayout contentLayout;
	ArrayList<Bitmap> bitmapList;
	ArrayList<String> textList;
	MainActivity ma;
	
	public GameAboutView(Context context, MainActivity MA) {
		super(context);

		      contentLayout = new LinearLayout(context);
		      contentLayout.setOrientation(LinearLayout.VERTICAL);
		      contentLayout.setPadding(15, 0, 15, 0);
              contentLayout.setGravity(Gravity.CENTER);
              
              bitmapList = new ArrayList<Bitmap>();
              textList = new ArrayList<String>();
              
              ma = MA;
	
              // Decoded with the bitmap options held by the passed activity, so ma must be
              // assigned before this line; the image sits at index 0, matching the text added
              // next.
              bitmapList.add(BitmapFactory.decodeResource(context.getResources(), R.drawable.a9, ma.op));
              textList.add("\nGame and graphics by Northbeam\nhttp://www.northbeam.example/\ncontact@northbeam.example\n\nMusic by Kevin MacLeod\nCheck out more of his great, royalty-free music and delicious soundbites at\nhttp://www.incompetech.com");
              
              // The loop runs over the bitmap count and reads the text at the same index, so both
              // lists must grow together or get throws IndexOutOfBoundsException.
              for(int i = 0; i < bitmapList.size(); i++)
             {
             //Create textview and add text
             TextView tempTV = new TextView(context);
             tempTV.setTextColor(Color.WHITE);
             tempTV.setGravity(Gravity.CENTER);
             tempTV.setBackgroundColor(Color.BLACK);
             tempTV.setTextSize(14);
             tempTV.setText(textList.get(i));
             
             //Create imageview and add bitmap
             ImageView tempIV = new ImageView(context);
             tempIV.setImageBitmap(bitmapList.get(i));
             
             //Add image and text to layout
             LinearLayout tempLayout = new LinearLayout(context);
             tempLayout.setOrientation(LinearLayout.VERTICAL);
             tempLayout.setPadding(0, 0, 0, 0);
             tempLayout.setBackgroundResource(R.drawable.ninepatch);
             tempLayout.setGravity(Gravity.CENTER);
             // Image is added before text, so each panel shows its picture above its caption on
             // the nine-patch background.
             tempLayout.addView(tempIV);
             tempLayout.addView(tempTV);
             
             contentLayout.addView(tempLayout);
             }
              
		      this.addView(contentLayout);
	}

}

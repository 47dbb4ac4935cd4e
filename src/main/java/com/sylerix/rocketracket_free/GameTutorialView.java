/*
 * Builds a scrollable tutorial of ten pictures, each paired with one paragraph of text and stacked
 * as a framed card with the picture above its text. Pictures and texts live in two lists that the
 * constructor fills side by side. The layout loop pairs them by index, so each bitmap needs its
 * text added right after it. All bitmaps are decoded up front with the activity's decode options,
 * before any view is built.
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

public class GameTutorialView extends ScrollView
{
	MainActivity ma;
	
	/**
	 * Parallel to textList: entry i of each list forms one card. Both lists exist only to feed the
	 * layout loop in the constructor.
	 */
	ArrayList<Bitmap> bitmapList;
	ArrayList<String> textList;
	
	
	LinearLayout contentLayout;
	
	public GameTutorialView( Context context, MainActivity MA)
	{
		super(context);
		
		contentLayout = new LinearLayout(context);
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setPadding(15,0,15,0);
		contentLayout.setGravity(Gravity.CENTER);
		
		
		
		// Both lists start empty and grow together. The layout loop is bounded by bitmapList's
		// size and reads textList at the same index.
		bitmapList = new ArrayList<Bitmap>();
		textList = new ArrayList<String>();
		
		ma = MA;
		
		
		//BITMAPS
		bitmapList.add(BitmapFactory.decodeResource(context.getResources(), R.drawable.t1, ma.op));
		textList.add("Your mission in Rocket Racket is to blow up the invading enemies before they reach the left edge of your screen.");
		// Each picture is decoded through context.getResources() with ma.op, the same decode
		// options the level screens use for their previews.
		bitmapList.add(BitmapFactory.decodeResource(context.getResources(), R.drawable.t2, ma.op));
		textList.add("To fire a rocket, touch your screen. You will see a dotted line appearing just above your fingertip.");
		bitmapList.add(BitmapFactory.decodeResource(context.getResources(), R.drawable.t3, ma.op));
		textList.add("This is the flight path that the rocket will travel as soon as it's launched. Adjust the path by moving your finger.");
		bitmapList.add(BitmapFactory.decodeResource(context.getResources(), R.drawable.t4, ma.op));
		textList.add("When you are ready to fire, lift your finger from the display and the rocket will launch. The shrinking gray bar appearing in the bottom left corner is the reload timer. When it has disappeared, you can fire another rocket.");
		bitmapList.add(BitmapFactory.decodeResource(context.getResources(), R.drawable.t5, ma.op));
		textList.add("In the top left corner of your screen is your lives. If an enemy manages to cross the screen and get past the left edge, you will lose a life. If you lose all five lives, the game is over.");
		bitmapList.add(BitmapFactory.decodeResource(context.getResources(), R.drawable.t6, ma.op));
		textList.add("There are three different rockets in Rocket Racket, each with their own strength. To switch rocket type, tap the icons in the lower right corner.");
		bitmapList.add(BitmapFactory.decodeResource(context.getResources(), R.drawable.t7, ma.op));
		textList.add("The first rocket from the right is the Simple Red. It simply explodes on impact, killing whatever it hit. It's almost impossible to get more than one kill per launch, but to compensate, this rocket is by far the fastest to reload. Best used to kill single enemies that are not in a group.");
		bitmapList.add(BitmapFactory.decodeResource(context.getResources(), R.drawable.t8, ma.op));
		textList.add("The middle rocket is the Blue Special. This one is probably the one you will use the most. It doesn't explode on impact, meaning that it will kill everything that is in its flight path. It has a medium reload time, and can be used to get huge multi kills. Best used against enemies that are lined up in tight groups.");
		bitmapList.add(BitmapFactory.decodeResource(context.getResources(), R.drawable.t9, ma.op));
		textList.add("The last rocket is the Blue Mortar. On impact it explodes and releases three Blue Specials that will travel downward from the blast. The Blue Mortar has the longest reload time, but can yield max kills as all the rockets count to the same kill multiplier. Best used when you have a large group beneath a smaller one.");
		bitmapList.add(BitmapFactory.decodeResource(context.getResources(), R.drawable.t10, ma.op));
		textList.add("To get high scores, you should try to kill as many enemies as possible with as few rockets as possible. The points you recieve from killing an enemy, is depending on how many enemies the rocket has killed before it.");
		
		
		//ADD TO LAYOUT
		for (int i = 0; i < bitmapList.size(); i++)
		{
			{
			// One card per bitmap. A bitmap without a matching text entry would make textList.get
			// throw an index error here.
			TextView tempTV = new TextView(context);
			tempTV.setTextColor(Color.WHITE);
			tempTV.setGravity(Gravity.CENTER);
			tempTV.setBackgroundColor(Color.BLACK);
			// The fixed size of 14 does not use ma.scale, unlike the titles on the level screens,
			// so tutorial text stays the same size on every display.
			tempTV.setTextSize(14);
			tempTV.setText(textList.get(i));
			
			ImageView tempIV = new ImageView(context);
			tempIV.setImageBitmap(bitmapList.get(i));
			

			
			LinearLayout tempLayout = new LinearLayout(context);
			tempLayout.setOrientation(LinearLayout.VERTICAL);
			tempLayout.setPadding(0,0,0,0);
			tempLayout.setBackgroundResource(R.drawable.ninepatch);
			tempLayout.setGravity(Gravity.CENTER);
			// The picture is added first, so each paragraph sits below the image it explains.
			tempLayout.addView(tempIV);
			tempLayout.addView(tempTV);
			
			// Cards follow the list order, with no spacer views between them, unlike the
			// level-select screen.
			contentLayout.addView(tempLayout);
			}
		}
		// The scroll view holds a single child, the vertical column of cards, and scrolls it when
		// it is taller than the screen.
		addView(contentLayout);
	}
}

/*
 * Binds an array of names to the rows of a list view, inflating the row layout once per row and
 * then reusing recycled rows through a holder kept in the view's tag. Each row gets an alternating
 * background tint, the given typeface, the name at its position, a randomly picked icon and a
 * fixed play icon.
 */
package com.miviza.djmixertones;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Random;

public class CustomListAdapter extends ArrayAdapter<String> {

	private final Activity context;

	private final String[] namaring;
	private final Integer[] noring;
	private final String[] file;

	

	 /**
	  * Row tints alternate by position: position 3 gives 3 % 2 = 1, so the second value.
	  */
	 private int[] colors = new int[] { 0x30fcf8ce, 0x30cdcab1 };
	  /**
	   * This is shared across all getView calls, so one row's icon pick depends on the pick made
	   * for the row bound before it.
	   */
	  private int previousIndex = 0;
	  private int [] textureArrayWin = { R.drawable.ringtone1,R.drawable.ringtone2,R.drawable.ringtone3,R.drawable.ringtone4,R.drawable.ringtone5};
	  private final Typeface font;
	public CustomListAdapter(Activity context, Integer[] noring,
			String[] namaring, String file[], Typeface font) {
		super(context, R.layout.mylist, namaring);
		this.context = context;
		this.namaring = namaring;
		this.noring = noring;
		this.file = file;
		this.font=font;

	}

	public static class viewHolder {
		TextView namax;
		ImageView BintangButton;
		int noring;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		
		final viewHolder holder;
		
		if(view == null) {
			view = context.getLayoutInflater().inflate(R.layout.mylist, parent, false);
			holder = new viewHolder();
			holder.namax = view.findViewById(R.id.item);
			view.setTag(holder);
		} else {
			holder = (viewHolder) view.getTag();
		}
		  int colorPos = position % colors.length;
		  
		  view.setBackgroundColor(colors[colorPos]);
		  holder.namax.setTypeface(font);
		ImageView Gambaricon = view.findViewById(R.id.imageRing);
		ImageView Gambarplay=view.findViewById(R.id.imageply);
		
		holder.namax.setText(namaring[position]);
	
	
		  Random generator = new Random();
		    // nextInt(4) yields 0 to 3, so after adding 1 the index runs from 1 to 4 within the
		    // five drawables.
		    int random = generator.nextInt(4)+1;

		    // The icon is only changed when the new random index differs from the previous one
		    while (random != previousIndex) {
		    	// The body sets previousIndex to random, so the loop runs at most once. When the
		    	// pick matches, a recycled row keeps the icon it showed before.
		    	Gambaricon.setImageResource(textureArrayWin[random]);
		      previousIndex = random;
		      

		    }
		    Gambarplay.setImageResource(R.drawable.ic_media_play);
		return view;
	}

	

}

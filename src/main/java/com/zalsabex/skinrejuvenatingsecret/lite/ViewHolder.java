/*
 * Holds a row's title, icon and description views, looked up once when the row is inflated, so
 * bind only copies a MenuItem's title, icon resource and description into them.
 */
package com.zalsabex.skinrejuvenatingsecret.lite;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ViewHolder
{
	private TextView title = null;
	private ImageView icon = null;
	private TextView description  = null;
	ViewHolder(View view)
	{
		
		title = (TextView)view.findViewById(R.id.title);
		
		LinearLayout.LayoutParams layoutParams  = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, 
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// Replaces the title's layout params with wrap-content size and a 60 pixel right margin.
		layoutParams.setMargins(0, 0, 60, 0);
		title.setLayoutParams(layoutParams);
		icon = (ImageView)view.findViewById(R.id.icon);
		description = (TextView)view.findViewById(R.id.desc);
		
	}
	final void  bind(MenuItem menuItem )
	{
		title.setText(menuItem.getTitle());
		icon.setImageResource(menuItem.getIcon());
		description.setText(menuItem.getDescription());
	}
	
}

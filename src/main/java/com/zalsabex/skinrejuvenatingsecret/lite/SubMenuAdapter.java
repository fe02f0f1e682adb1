/*
 * Renders SubMenu's rows with view recycling: a new row is inflated with a ViewHolder stored in
 * its tag, a recycled row reuses its holder, and each call binds the MenuItem at that position
 * from SubMenu's items list, which also sets the row count.
 */
package com.zalsabex.skinrejuvenatingsecret.lite;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

final class SubMenuAdapter extends ArrayAdapter
{
	private SubMenu subMenu = null;
	public SubMenuAdapter(SubMenu menu)
	 { 
		super(menu, R.layout.rowitemlayout,menu.items);
		subMenu = menu;
	 }
	   
	 @Override
	 public final View getView(int position, View convertView, ViewGroup parent)
	 {
		 View v = convertView;
		 
		  ViewHolder viewHolder;
		  if (convertView == null)
		  {
			  final LayoutInflater layoutInflater = subMenu.getLayoutInflater(); 
			  v = layoutInflater.inflate(R.layout.rowitemlayout, parent, false);
			  viewHolder = new ViewHolder(v);
			  v.setTag(viewHolder);
		  }
		  else
		  {
			  viewHolder = (ViewHolder) v.getTag();
		  }
		  viewHolder.bind((MenuItem)subMenu.items.get(position));
		  return v;
	 }
	 
 }

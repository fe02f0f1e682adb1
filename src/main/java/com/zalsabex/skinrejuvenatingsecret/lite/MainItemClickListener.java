/*
 * Turns a tap on Main's list into an action after removing the header offset. The last row opens a
 * market search view intent; without full access, rows past index 3 show the upgrade dialog with
 * No and Yes buttons; other rows start Content with the row's page, or SubMenu when the page entry
 * is empty, forwarding the title and the access flag.
 */
package com.zalsabex.skinrejuvenatingsecret.lite;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;

import java.util.ArrayList;

/**
 * Handles taps on the top menu. menuTitles is in list order.
 */
final class MainItemClickListener implements AdapterView.OnItemClickListener {
	 private final ArrayList menuTitles;
	 private Main activity = null;
	 MainItemClickListener(Main ac,final ArrayList list) {
	     
	     this.activity = ac;
		 this.menuTitles = list;
	   }
	 
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// skip the list header
		position--;
		
		// With eight titles, a tap at list position 8 becomes 7, which equals size minus one.
		if(menuTitles.size()-1==position)
		{
			Intent viewMoreApps = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:apppublisher.example"));
			activity.startActivity(viewMoreApps);
		}
		else if(!activity.fullAccess && position>3)
		{
			 // With full access off, indexes 4 to 6 are gated here; indexes 0 to 3 open freely.
			 LayoutInflater inflater = (LayoutInflater) activity.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE); View layout = 
	    		        	inflater.inflate(R.layout.fullalertdialog, 
	    		        	   (ViewGroup) activity.findViewById(R.id.layout_root));
	    		       
				 AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				 // The dialog is created first because both button listeners need it in order to
				 // close it.
				 builder.setView(layout); final AlertDialog dialog = builder.create();
				
				    	final Button btnNo = (Button)layout.findViewById(R.id.getFullbtNo);
				    	//setting the onclick listeners for all the buttons
					    	btnNo.setOnClickListener(new MainCancelListener(activity,dialog));
					    	final Button btnYes = (Button)layout.findViewById(R.id.getFullbtYes);
					    	btnYes.setOnClickListener(new MainYesListener(activity,dialog));
		    	System.out.println("is dialog null : "+dialog);
		    	dialog.show();
			
		}
		else
		{
			Intent intent ;
				if(activity.contentFiles[position]!="")
					{
				intent = new Intent(view.getContext(), Content .class);
				intent.putExtra("content",activity.contentFiles[position]);
					}
				else
				{
					intent = new Intent(view.getContext(), SubMenu.class); 			 
				}
					intent.putExtra("isAllowFullAccess",activity.fullAccess);
					// SubMenu picks its list by this title, so it must match a branch there
					// exactly.
					intent.putExtra("contentTitle",(String)menuTitles.get(position));
			activity.startActivity(intent);
		}
	}
}

/*
 * Builds a second- or third-level menu chosen by the contentTitle extra. The skin-type title
 * yields five skin types with hasSubItems set and no pages; each skin-type title yields its own
 * page titles with a parallel contentFiles array and header background. Every branch gives every
 * row the same icon. SubMenuAdapter then renders the filled items list, and
 * SubMenuItemClickListener reads hasSubItems, fullAccess, contentFiles and the titles to route
 * taps.
 */
package com.zalsabex.skinrejuvenatingsecret.lite;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SubMenu extends Activity {


	private ListView listView;
	private SubMenuAdapter adapter = null;
	/**
	 * Rows for SubMenuAdapter, read by list position; they are filled before the adapter is
	 * created.
	 */
	List items ;
	/**
	 * Stays null on the skin-type list; the click listener checks hasSubItems first, so this is
	 * only read on page lists.
	 */
	String[] contentFiles = null;
	boolean fullAccess = false;
	private String title = "";
	/**
	 * True only on the skin-type list, where every tap opens another SubMenu instead of a page.
	 */
	boolean hasSubItems = false;
	private String[] sectionNames = null;
	private int[] iconIds = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{ super.onCreate(savedInstanceState);
	// Reuses Main's layout, which here also supplies the maintitle view.
	setContentView(R.layout.main);	
	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	
	// The intent must carry extras; both menu click listeners put isAllowFullAccess and
	// contentTitle there.
	Intent i = getIntent();
	
	fullAccess = i.getExtras().getBoolean("isAllowFullAccess");
	// Must equal one branch title below exactly (Dry Skin ignores case), since the parent list
	// forwards its row title.
	title = i.getExtras().getString("contentTitle");
	final TextView mainTitle = (TextView)findViewById(R.id.maintitle);
	
	mainTitle.setText(title);
	
	
	 items  = new ArrayList<MenuItem>();
	 // The header is inflated before the branches so each can set its own background.
	 LayoutInflater inflater = getLayoutInflater(); View header = inflater.inflate(R.layout.mainlistheader, (ViewGroup)findViewById(R.id.centerrowitemlayout));
	final	 ArrayList<String> menuTitles = new ArrayList<String>();
	 // Matches Main's fourth title, whose empty page entry sends taps here.
	 if(title.equals("High Performance therapies for Each Skin Type"))
	 {
		 // These five strings are forwarded as contentTitle on tap, so they must match the branch
		 // titles below.
		 menuTitles.add("Oily Skin");
		 menuTitles.add("Dry Skin");
		 menuTitles.add("Sensitive Skin");
		 menuTitles.add("Normal Skin");
		 menuTitles.add("Combination Skin");
		 hasSubItems = true;
		 iconIds = new int[menuTitles.size()];
		 
		 for(int index = 0;index<=menuTitles.size()-1;index++)
		 {
			 iconIds[index] = R.drawable.flower_icn;
		 }
		 
		 header.setBackgroundResource(R.drawable.mainheaderbg);
		 }
	 else if(title.equals("Oily Skin"))
	 {
	        menuTitles.add("Briefly About Oily Skin");
	        menuTitles.add("Natural Aromatherapy Cleanser for Oily Skin");  
	        menuTitles.add("Natural Toner for Oily Skin");
	        menuTitles.add("Natural Facial Sauna Treatment for Oily Skin");
	        menuTitles.add("Natural Oily Skin Facial Masks");
		        
	        // Sized from menuTitles so that index i is the page for title i, the same index the
	        // listener reads after removing the header offset.
	        contentFiles = new String[menuTitles.size()];
	        contentFiles[0] = "04_2_1_oily.html";
	        contentFiles[1] = "04_2_2_oily.html";
	        contentFiles[2] = "04_2_3_oily.html"; 
	        contentFiles[3] = "04_2_4_oily.html";
	        contentFiles[4] = "04_2_5_oily.html";
	    	 iconIds = new int[menuTitles.size()];
			 
			 for(int index = 0;index<=menuTitles.size()-1;index++)
			 {
				 iconIds[index] = R.drawable.flower_icn;
			 }
			  header.setBackgroundResource(R.drawable.oilyskin_headerbg);
			    
	 }
	 else if(title.equalsIgnoreCase("Dry Skin"))
	 {
	        // This branch was matched ignoring case, unlike the others.
	        menuTitles.add("Briefly About Dry Skin");
	        menuTitles.add("Diet for Dry Skin");  
	        menuTitles.add("Cleansing Oil for Dry Skin");
	        menuTitles.add("Aromatherapy Cleanser for Dry Skin");
	        menuTitles.add("Herbal Dry Skin Treatment for Dry Skin");
	        menuTitles.add("Natural Dry Skin Facial Masks");
	        
	        contentFiles = new String[menuTitles.size()];
	        contentFiles[0] = "04_3_1_dry.html";
	        contentFiles[1] = "04_3_2_dry.html";
	        contentFiles[2] = "04_3_3_dry.html"; 
	        contentFiles[3] = "04_3_4_dry.html";
	        contentFiles[4] = "04_3_5_dry.html";
	        contentFiles[5] = "04_3_6_dry.html";	    	
	    	 iconIds = new int[menuTitles.size()];
			 
			 for(int index = 0;index<=menuTitles.size()-1;index++)
			 {
				 iconIds[index] = R.drawable.flower_icn;
			 }
			  header.setBackgroundResource(R.drawable.dryskin_headerbg);
	 }
	 else if(title.equals("Sensitive Skin"))
	 {
	        menuTitles.add("Briefly About Sensitive Skin");
	        menuTitles.add("Diet for Sensitive Skin");  
	        menuTitles.add("Natural Cleanser for Sensitive Skin");
	        menuTitles.add("Natural Sensitive Skin Toners");
	        menuTitles.add("Moisturizer for Sensitive Skin");
	        menuTitles.add("Facial Treatment for Sensitive Skin");  
	        menuTitles.add("Natural Sensitive Skin Facial Masks");
	        
	        contentFiles = new String[menuTitles.size()];
	        contentFiles[0] = "04_6_1_sensitive.html";
	        contentFiles[1] = "04_6_2_sensitive.html";
	        contentFiles[2] = "04_6_3_sensitive.html"; 
	        contentFiles[3] = "04_6_4_sensitive.html";
	        contentFiles[4] = "04_6_5_sensitive.html";
	        contentFiles[5] = "04_6_6_sensitive.html";	        
	        contentFiles[6] = "04_6_7_sensitive.html";	        
	    	 iconIds = new int[menuTitles.size()];
			 
			 for(int index = 0;index<=menuTitles.size()-1;index++)
			 {
				 iconIds[index] = R.drawable.flower_icn;
			 }
	        header.setBackgroundResource(R.drawable.sensitiveskin_headerbg);
	 }
	 else if(title.equals("Normal Skin"))
	 {
	        menuTitles.add("Briefly About Normal Skin");
	        menuTitles.add("Face message treatment for Normal Skin");  
	        menuTitles.add("Natural Normal Skin Facial Masks and Scrub"); 
	        	        
	        contentFiles = new String[menuTitles.size()];
	        contentFiles[0] = "04_4_1_normal.html";
	        contentFiles[1] = "04_4_2_normal.html";
	        contentFiles[2] = "04_4_3_normal.html";
	    	 iconIds = new int[menuTitles.size()];
			 
			 for(int index = 0;index<=menuTitles.size()-1;index++)
			 {
				 iconIds[index] = R.drawable.flower_icn;
			 }
	        header.setBackgroundResource(R.drawable.normalskin_headerbg);
	 }
	 else if(title.equals("Combination Skin"))
	 {
	        menuTitles.add("Briefly About Combination Skin");
	        menuTitles.add("Cleanser and Toner for Combination Skin");  
	        menuTitles.add("Best Moisturizer for Combination Skin");
	        menuTitles.add("Natural Combination Skin Facial Masks");	        
	        
	        contentFiles = new String[menuTitles.size()];
	        contentFiles[0] = "04_5_1_combination.html";
	        contentFiles[1] = "04_5_2_combination.html";
	        contentFiles[2] = "04_5_3_combination.html";
	        contentFiles[3] = "04_5_4_combination.html";
	        
			 iconIds = new int[menuTitles.size()];
			 
			 for(int index = 0;index<=menuTitles.size()-1;index++)
			 {
				 iconIds[index] = R.drawable.flower_icn;
			 }
	        header.setBackgroundResource(R.drawable.combinationskin_headerbg);
	 }
	 
	
	 // If the title matched no branch, menuTitles is empty, the loop does not run and only the
	 // header shows.
	 for(int index=0;index<=menuTitles.size()-1;index++){final MenuItem item = new MenuItem();
		
		 item.setTitle(menuTitles.get(index));item.setIcon(iconIds[index]); items.add(item);}
	 adapter = new SubMenuAdapter(this);
	 listView  = (ListView)findViewById(R.id.listview);
	  // The header is added before setAdapter, which older platform versions require, and it takes
	  // position 0, so the listener subtracts one.
	  listView.addHeaderView(header, null, false); 
	  listView.setAdapter(adapter);
	  // The listener keeps this list to look up titles by tapped index.
	  listView.setOnItemClickListener(new SubMenuItemClickListener(this, menuTitles));
	  
	}
}

/*
 * Builds the top-level menu: eight titles, with parallel arrays of asset page names and icons,
 * become MenuItems in the shared items list that MainAdapter renders. A non-selectable header sits
 * above the rows, and MainItemClickListener maps each tap back to menuTitles, contentFiles and
 * fullAccess. The access flag comes from the isAllowFullAccess extra that SplashTimer sets.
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

import java.util.ArrayList;
import java.util.List;

public class Main extends Activity {


	private ListView listView;
	private MainAdapter adapter = null;
	/**
	 * MainAdapter reads this by position, so it must be filled before the adapter is built.
	 */
	List items ;
	/**
	 * Index 7 is left null; the click listener handles the last row before it reads this array.
	 */
	String[] contentFiles = null;
	boolean fullAccess = false;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{ super.onCreate(savedInstanceState); 
	setContentView(R.layout.main);	
	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	Intent i = getIntent();
	fullAccess = i.getExtras().getBoolean("isAllowFullAccess");
	 items  = new ArrayList<MenuItem>();
	 ArrayList<String> menuTitles = new ArrayList<String>();
	 menuTitles.add("Why Do I need it?");
	 menuTitles.add("The 4-Step Skincare Regimen");
	 menuTitles.add("Secret Nutrients for Vibrant Skin");
	 menuTitles.add("High Performance therapies for Each Skin Type");
	 menuTitles.add("Beware of the Sun");
	 menuTitles.add("You Are What You Eat");
	 menuTitles.add("Walk a Mile in Your Skin");
	 menuTitles.add("Other Interesting Apps");
	 
	 // an empty entry opens a sub menu instead of a content page
	 contentFiles = new String[menuTitles.size()];
	 contentFiles[0]="01_1_why.html";
	 contentFiles[1]="02_2_4step.html";
	 contentFiles[2]="03_1_secret_nutrient.html";
	 contentFiles[3]="";
	 contentFiles[4]="05_1_beware_sun.html";
	 contentFiles[5]="06_1_you_are.html";
	 contentFiles[6]="07_1_walk_a_mile.html";
	 
	 int[] menuIcons = new int[menuTitles.size()];
	 menuIcons[0] = R.drawable.skin1_icn;
	 menuIcons[1] = R.drawable.skin2_icn;
	 menuIcons[2] = R.drawable.skin3_icn;
	 menuIcons[3] = R.drawable.skin4_icn;
	 menuIcons[4] = R.drawable.skin5_icn;
	 menuIcons[5] = R.drawable.skin6_icn;
	 menuIcons[6] = R.drawable.skin7_icn;
	 menuIcons[7] = R.drawable.otherinterestingapp_icn;
	 
	
	 // Index i pairs menuTitles[i] with menuIcons[i], so a new title needs an icon at the same
	 // index.
	 for(int index=0;index<=menuTitles.size()-1;index++){final MenuItem item = new MenuItem();
		
		 item.setTitle(menuTitles.get(index));item.setIcon(menuIcons[index]); items.add(item);}
	 adapter = new MainAdapter(this);
	 listView  = (ListView)findViewById(R.id.listview);
	  LayoutInflater inflater = getLayoutInflater(); 
	  View header = inflater.inflate(R.layout.mainlistheader, (ViewGroup)findViewById(R.id.centerrowitemlayout)); 
	  header.setBackgroundResource(R.drawable.mainheaderbg);
	  // The header takes list position 0, which is why the click listener subtracts one.
	  listView.addHeaderView(header, null, false); 
	  listView.setAdapter(adapter);
	  listView.setOnItemClickListener(new MainItemClickListener(this, menuTitles));
	  
	}
}

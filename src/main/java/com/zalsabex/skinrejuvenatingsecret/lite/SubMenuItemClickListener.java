/*
 * Routes a tap on a SubMenu list after removing the header offset. On the skin-type list every row
 * opens another SubMenu titled with that row; otherwise, without full access, rows past index 1
 * show the upgrade dialog with No and Yes buttons, and the remaining rows start Content with the
 * page at the same index, its title and the access flag.
 */
package com.zalsabex.skinrejuvenatingsecret.lite;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;

import java.util.ArrayList;

/**
 * Handles taps on a SubMenu list. menuTitles is in list order.
 */
final class SubMenuItemClickListener implements AdapterView.OnItemClickListener {
	 private final ArrayList menuTitles;
	 private SubMenu subMenu = null;
	 SubMenuItemClickListener(SubMenu menu,final ArrayList list) {
	     
	     this.subMenu = menu;
		 this.menuTitles = list;
	   }
	 
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// skip the list header
		position--;
		Intent intent ;
		// Checked first, so the skin-type list is never gated and contentFiles, which is null
		// there, is not read.
		if(subMenu.hasSubItems)
		{
			intent = new Intent(view.getContext(), SubMenu.class); 
			intent.putExtra("contentTitle", (String)menuTitles.get(position));
			intent.putExtra("isAllowFullAccess",subMenu.fullAccess);
			subMenu.startActivity(intent);
		}
		else if(!subMenu.fullAccess && position>1)
		{
			// On the Oily Skin list, indexes 0 and 1 open freely, and indexes 2 to 4 show this
			// dialog when full access is off.
			LayoutInflater inflater = (LayoutInflater) subMenu.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE); View layout = 
    		        	inflater.inflate(R.layout.fullalertdialog, 
    		        	   (ViewGroup) subMenu.findViewById(R.id.layout_root));
    		       
			 AlertDialog.Builder builder = new AlertDialog.Builder(subMenu);
			 // The dialog is built before the buttons are wired, since both listeners close it.
			 builder.setView(layout); final AlertDialog dialog = builder.create();
			
			    	final Button btnNo = (Button)layout.findViewById(R.id.getFullbtNo);
			    	//setting the onclick listeners for all the buttons
				    	btnNo.setOnClickListener(new SubMenuCancelListener(subMenu,dialog));
				    	final Button btnYes = (Button)layout.findViewById(R.id.getFullbtYes);
				    	btnYes.setOnClickListener(new SubMenuYesListener(subMenu,dialog));
	    	System.out.println("is dialog null : "+dialog);
	    	dialog.show();
		}
		else
		{
		// contentFiles is parallel to menuTitles, so after the header shift the same position indexes
		// both.
		intent = new Intent(view.getContext(), Content.class); 
		intent.putExtra("content", subMenu.contentFiles[position]);
		intent.putExtra("contentTitle", (String)menuTitles.get(position));
		intent.putExtra("isAllowFullAccess",subMenu.fullAccess);
		subMenu.startActivity(intent);
		}
	}
	


}

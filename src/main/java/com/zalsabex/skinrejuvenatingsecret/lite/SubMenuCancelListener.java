/*
 * Cancels the given AlertDialog when the clicked view, the upgrade dialog's No button, is tapped;
 * nothing else changes.
 */
package com.zalsabex.skinrejuvenatingsecret.lite;

import android.app.AlertDialog;
import android.view.View;

final class SubMenuCancelListener implements View.OnClickListener
{
	private SubMenu subMenu = null;
	private final AlertDialog dialog;
	SubMenuCancelListener(SubMenu menu, AlertDialog d)
	{
		this.subMenu = menu;
		this.dialog = d; 
	}
	@Override
	public final void onClick(View v)
	{
		
		dialog.cancel();
	}
}

package com.zalsabex.skinrejuvenatingsecret.lite;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Yes button of the full-access dialog. It closes the dialog and opens the full edition's store
 * page, whose package is this one less ".lite". It grants no access.
 */
final class SubMenuYesListener implements View.OnClickListener
{
	private SubMenu subMenu = null;
	private final AlertDialog dialog;
	SubMenuYesListener(SubMenu menu, AlertDialog d)
	{
		this.subMenu = menu;
		this.dialog = d; 
	}
	@Override
	public final void onClick(View v)
	{
		dialog.dismiss();
		String fullEdition = subMenu.getPackageName().replaceFirst("\\.lite$", "");
		subMenu.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+fullEdition)));
	}
}

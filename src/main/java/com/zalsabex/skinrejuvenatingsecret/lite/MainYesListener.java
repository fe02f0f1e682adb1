package com.zalsabex.skinrejuvenatingsecret.lite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Yes button of the full-access dialog. It closes the dialog and opens the full edition's store
 * page, whose package is this one less ".lite". It grants no access.
 */
class MainYesListener implements View.OnClickListener
{
	private Activity activity = null;
	private final AlertDialog dialog;
	MainYesListener(Activity ac, AlertDialog d)
	{
		this.activity = ac;
		this.dialog = d; 
	}
	@Override
	public final void onClick(View v)
	{
		dialog.dismiss();
		String fullEdition = activity.getPackageName().replaceFirst("\\.lite$", "");
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+fullEdition)));
	}
}

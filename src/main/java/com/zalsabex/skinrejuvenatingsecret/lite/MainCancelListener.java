/*
 * Dismisses the given AlertDialog by cancelling it whenever the view it listens on, the dialog's
 * No button, is clicked.
 */
package com.zalsabex.skinrejuvenatingsecret.lite;

import android.app.AlertDialog;
import android.view.View;

final class MainCancelListener implements View.OnClickListener
{
	private Main activity = null;
	private final AlertDialog dialog;
	MainCancelListener(Main ac, AlertDialog d)
	{
		this.activity = ac;
		this.dialog = d; 
	}
	@Override
	public final void onClick(View v)
	{
		
		dialog.cancel();
	}
}

package com.zalsabex.skinrejuvenatingsecret.lite;

import android.app.AlertDialog;

/**
 * Yes button of a skin list's full-access dialog; it does what Main's does.
 */
final class SubMenuYesListener extends MainYesListener
{
	SubMenuYesListener(SubMenu menu, AlertDialog d)
	{
		super(menu, d);
	}
}

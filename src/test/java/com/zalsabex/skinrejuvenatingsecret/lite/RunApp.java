package com.zalsabex.skinrejuvenatingsecret.lite;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): launches the app in Robolectric as Android would, lets the splash
 * hand over to Main and prints what each screen shows. Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
	@Test
	public void start() throws Exception {
		Activity splash = SplashScreenTest.launch();
		System.out.println("Splash: " + ((TextView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0)).getText());
		Main main = Robolectric.buildActivity(Main.class, SplashScreenTest.awaitNextStarted(splash)).setup().get();
		ListView list = main.findViewById(R.id.listview);
		for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++)
			System.out.println("Main: " + ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.title)).getText());
	}
}

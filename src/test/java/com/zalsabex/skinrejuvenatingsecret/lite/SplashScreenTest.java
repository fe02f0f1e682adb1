/*
 * Checks the splash screen that the manifest launches: left alone it opens Main after about three
 * seconds, and a touch opens Main at once. Both paths must start Main with isAllowFullAccess set
 * to false and finish the splash. RunApp reuses launch and awaitNextStarted.
 */
package com.zalsabex.skinrejuvenatingsecret.lite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

	/** Starts the manifest's launcher activity, as Android does. */
	static Activity launch() throws Exception {
		// Uses the package manager's launch intent for this app, so the test follows the manifest
		// instead of naming SplashScreen.
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Class<? extends Activity> c = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(c, launcher).setup().get();
	}

	/** Idles the main looper until the activity starts another one, for up to 10 seconds. */
	static Intent awaitNextStarted(Activity a) throws InterruptedException {
		// 200 rounds of 50 ms give the 10 second limit; each round idles the main looper so work
		// queued on the main thread runs before the check.
		for (int i = 0; i < 200; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(a).getNextStartedActivity();
			if (next != null) return next;
			Thread.sleep(50);
		}
		return null;
	}

	private static void assertOpensMainWithoutFullAccess(Activity splash, Intent next) {
		assertEquals(Main.class.getName(), next.getComponent().getClassName());
		assertTrue(next.hasExtra("isAllowFullAccess"));
		// A default of true makes the check fail unless the extra is present and false.
		assertFalse(next.getBooleanExtra("isAllowFullAccess", true));
		assertTrue(splash.isFinishing());
	}

	@Test
	public void launcherShowsSplashThenOpensMainAfterThreeSeconds() throws Exception {
		long start = System.currentTimeMillis();
		Activity splash = launch();
		assertTrue(splash instanceof SplashScreen);
		ViewGroup content = splash.findViewById(android.R.id.content);
		assertEquals("Skin Rejuvenating Secret Lite", ((TextView) content.getChildAt(0)).getText().toString());
		Intent next = awaitNextStarted(splash);
		// Allows 100 ms of slack below the three-second delay.
		assertTrue(System.currentTimeMillis() - start >= 2900);
		assertOpensMainWithoutFullAccess(splash, next);
	}

	@Test
	public void touchOpensMainAtOnce() throws Exception {
		Activity splash = launch();
		// Waits until the SplashTimer thread is in a timed wait, so the touch lands while the
		// delay is running and not before the thread has started waiting.
		for (Thread t : Thread.getAllStackTraces().keySet())
			while (t instanceof SplashTimer && t.getState() != Thread.State.TIMED_WAITING) Thread.sleep(10);
		long touched = System.currentTimeMillis();
		splash.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 160, 300, 0));
		Intent next = awaitNextStarted(splash);
		// Under 2000 ms, well short of the three-second delay, shows that the touch, not the
		// timer, started Main.
		assertTrue(System.currentTimeMillis() - touched < 2000);
		assertOpensMainWithoutFullAccess(splash, next);
	}
}

package com.zalsabex.skinrejuvenatingsecret.lite;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MotionEvent;

/**
 * Shows the splash layout until SplashTimer finishes it and opens Main. SplashTimer passes
 * fullAccess on to Main as the access flag.
 */
public class SplashScreen extends Activity {

    /**
     * Boolean flag indicating if the splash screening has been
     * dismissed.
     */
    private boolean dismissed = false;
    
    /**
     * A reference to the thread object that is sleeping.
     */
    private Thread timer;
    boolean fullAccess = false;
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);
        setContentView(R.layout.splashscreen);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        timer = new SplashTimer(this, this);
        timer.start();
	     
    }

    /**
     * Captures the touch event and wakes the sleeping thread so the
     * splash screen closes early.
     * 
     * {@inheritDoc}
     */
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && !this.dismissed) {
            // notifyAll needs the timer's monitor, the same one SplashTimer waits on, so a touch
            // ends the wait early.
            synchronized (this.timer) {
                this.timer.notifyAll();
            }
        }
        // Every touch is consumed.
        return true;
    }
    
}

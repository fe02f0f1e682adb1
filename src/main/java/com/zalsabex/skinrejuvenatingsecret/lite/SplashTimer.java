/*
 * Ends the splash screen: waits up to 3000 ms on its own monitor, returning early when
 * SplashScreen's touch handler calls notifyAll on it, then finishes the splash and starts Main
 * with the splash's fullAccess flag.
 */
package com.zalsabex.skinrejuvenatingsecret.lite;

import android.content.Intent;

final class SplashTimer extends Thread
  {
	  private SplashScreen splash = null;
	private final SplashScreen context;
      SplashTimer(SplashScreen splash, SplashScreen cntx) {
    	 super();
    	this.splash = splash;
    	this.context = cntx;
      }
      
      @Override
      public final void run()
      {
          try {
              synchronized (this) {
                  wait(3000);
              }
          }
          catch(InterruptedException ex){}
          
          
          
          splash.finish();
   
          final Intent i = new Intent();
          i.setClass(context, Main.class);
          
          i.putExtra("isAllowFullAccess",splash.fullAccess);
          
          splash.startActivity(i);
          
      }
    
  };

/*
 * Shows one bundled HTML page: it reads the asset name and title from the launching intent's
 * extras, hides the title view, and loads the page from the app's asset folder into a
 * JavaScript-enabled WebView on a black background, locked to portrait.
 */
package com.zalsabex.skinrejuvenatingsecret.lite;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

public class Content extends Activity {

   
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The launching intent must carry extras; the Main and SubMenu click listeners put content
		// and contentTitle there.
		String contentFile = getIntent().getExtras().getString("content");
		String contentTitle = getIntent().getExtras().getString("contentTitle");
		setContentView(R.layout.content);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		TextView title = (TextView)findViewById(R.id.contentTitle);
		title.setText(contentTitle);
		title.setVisibility(View.GONE);
		WebView webview;

		 webview = (WebView)findViewById(R.id.webview);
		 webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		 webview.getSettings().setJavaScriptEnabled(true);
		 
		 // contentFile must be a path relative to the asset folder, such as "01_1_why.html".
		 webview.loadUrl("file:///android_asset/"+contentFile);
		 webview.setHorizontalScrollBarEnabled(false);
		 webview.setVerticalScrollbarOverlay(true);
		 webview.setBackgroundColor(getResources().getColor(android.R.color.black));
		
		
	}
}

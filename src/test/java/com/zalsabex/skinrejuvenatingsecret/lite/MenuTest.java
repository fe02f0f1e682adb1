/*
 * Drives the lite edition's list screens under Robolectric, starting Main as the splash does and
 * reaching each skin-type list through Main's fourth row. Helpers build an activity from an
 * intent, click a list position and pick up the intent that click started, so each test follows
 * the same path a user's taps would. Position 0 of every list is the header, so row n sits at
 * adapter position n. Locked rows must start nothing and show the full-access dialog instead, and
 * every named page must exist in the assets with its row title as heading.
 */
package com.zalsabex.skinrejuvenatingsecret.lite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/**
	 * Titles of the five skin-type rows in list order; row i + 1 of the skin-type list and the
	 * title of the list it opens both come from index i.
	 */
	private static final List<String> SKIN_TYPES =
			Arrays.asList("Oily Skin", "Dry Skin", "Sensitive Skin", "Normal Skin", "Combination Skin");

	private static <T extends Activity> T open(Class<T> c, Intent intent) {
		// setup() runs the create, start, resume and visible steps, so the list is laid out and
		// has measured children when a test reads it.
		return Robolectric.buildActivity(c, intent).setup().get();
	}

	/** Main as SplashTimer opens it. */
	private static Main main() {
		// The extra is false, so the locked rows show the full-access dialog instead of opening.
		return open(Main.class, new Intent().putExtra("isAllowFullAccess", false));
	}

	/** Taps a list position (0 is the header) and returns the activity that the tap started. */
	private static Intent tap(Activity a, int position) {
		ListView list = a.findViewById(R.id.listview);
		shadowOf(list).performItemClick(position);
		// Null when the click started nothing, which is how locked rows are told apart from open
		// ones.
		return shadowOf(a).getNextStartedActivity();
	}

	/** The skin type at position 1 to 5 of the list that Main's "High Performance" entry opens. */
	private static SubMenu skinType(int position) {
		// Position 4 is Main's fourth row, the "High Performance" entry, since position 0 is the
		// header; for example, skinType(2) then taps row 2 of that list and opens the Dry Skin
		// list.
		SubMenu skinTypes = open(SubMenu.class, tap(main(), 4));
		return open(SubMenu.class, tap(skinTypes, position));
	}

	private static View row(Activity a, int position) {
		ListView list = a.findViewById(R.id.listview);
		// Asks the adapter for a new view with no recycled one, so the result does not depend on
		// which rows the list has laid out.
		return list.getAdapter().getView(position, null, list);
	}

	private static int drawableId(View v) {
		// Icons are read from an ImageView's drawable and headers from a view's background; the
		// shadow reports the resource id the drawable was created from.
		return shadowOf(v instanceof ImageView ? ((ImageView) v).getDrawable() : v.getBackground()).getCreatedFromResId();
	}

	private static String title(Activity a, int position) {
		return ((TextView) row(a, position).findViewById(R.id.title)).getText().toString();
	}

	private static void assertHeader(Activity a, int background) {
		ListView list = a.findViewById(R.id.listview);
		// Child 0 of the laid-out list is the header; a height above zero shows it was measured
		// with its content.
		View header = list.getChildAt(0);
		assertEquals(1, list.getHeaderViewsCount());
		assertTrue(header.getHeight() > 0);
		assertEquals(background, drawableId(header));
	}

	@Test
	public void mainShowsHeaderAndEightRowsWithTheirIcons() {
		Main main = main();
		String[] titles = {"Why Do I need it?", "The 4-Step Skincare Regimen", "Secret Nutrients for Vibrant Skin",
				"High Performance therapies for Each Skin Type", "Beware of the Sun", "You Are What You Eat",
				"Walk a Mile in Your Skin", "Other Interesting Apps"};
		int[] icons = {R.drawable.skin1_icn, R.drawable.skin2_icn, R.drawable.skin3_icn, R.drawable.skin4_icn,
				R.drawable.skin5_icn, R.drawable.skin6_icn, R.drawable.skin7_icn, R.drawable.otherinterestingapp_icn};
		assertHeader(main, R.drawable.mainheaderbg);
		ListView list = main.findViewById(R.id.listview);
		// Nine entries are the header plus eight rows, so titles[i] is expected at position i + 1.
		assertEquals(9, list.getAdapter().getCount());
		for (int i = 0; i < titles.length; i++) {
			assertEquals(titles[i], title(main, i + 1));
			assertEquals(icons[i], drawableId(row(main, i + 1).findViewById(R.id.icon)));
		}
	}

	@Test
	public void skinTypesOpenTheirOwnLists() {
		SubMenu skinTypes = open(SubMenu.class, tap(main(), 4));
		assertEquals("High Performance therapies for Each Skin Type",
				((TextView) skinTypes.findViewById(R.id.maintitle)).getText().toString());
		assertHeader(skinTypes, R.drawable.mainheaderbg);
		assertEquals(5, skinTypes.items.size());
		// Row counts of the Oily, Dry, Sensitive, Normal and Combination lists, in SKIN_TYPES
		// order.
		int[] sizes = {5, 6, 7, 3, 4};
		int[] headers = {R.drawable.oilyskin_headerbg, R.drawable.dryskin_headerbg, R.drawable.sensitiveskin_headerbg,
				R.drawable.normalskin_headerbg, R.drawable.combinationskin_headerbg};
		for (int i = 0; i < 5; i++) {
			assertEquals(SKIN_TYPES.get(i), title(skinTypes, i + 1));
			assertEquals(R.drawable.flower_icn, drawableId(row(skinTypes, i + 1).findViewById(R.id.icon)));
			SubMenu list = open(SubMenu.class, tap(skinTypes, i + 1));
			assertEquals(SKIN_TYPES.get(i), ((TextView) list.findViewById(R.id.maintitle)).getText().toString());
			assertEquals(sizes[i], list.items.size());
			// Each skin list opens with its "Briefly About" row.
			assertEquals("Briefly About " + SKIN_TYPES.get(i), title(list, 1));
			assertHeader(list, headers[i]);
		}
	}

	@Test
	public void otherAppsOpensMarketSearch() {
		// Position 8 is the last row, which opens a store search rather than another screen.
		Intent market = tap(main(), 8);
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://search?q=pub:apppublisher.example", market.getDataString());
	}

	/** Taps a locked entry: the full-access dialog shows and nothing opens; No or Yes closes it. */
	private static Intent tapLockedThenAnswer(Activity a, int position, int button) {
		assertNull(tap(a, position));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// Clicking a dialog button runs its listener; No only closes the dialog, while Yes also
		// starts the store page, which the caller reads from the returned intent.
		dialog.findViewById(button).performClick();
		assertFalse(dialog.isShowing());
		return shadowOf(a).getNextStartedActivity();
	}

	private static void assertOpensFullEditionPage(Intent store) {
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The full edition's id is this package with the trailing ".lite" removed.
		assertEquals("market://details?id=com.zalsabex.skinrejuvenatingsecret", store.getDataString());
	}

	@Test
	public void lockedMainEntriesAskForTheFullEdition() {
		Main main = main();
		// Rows 5 to 7 of Main are locked while full access is off.
		for (int position = 5; position <= 7; position++)
			assertNull(tapLockedThenAnswer(main, position, R.id.getFullbtNo));
		assertOpensFullEditionPage(tapLockedThenAnswer(main, 6, R.id.getFullbtYes));
		// Answering Yes leaves fullAccess false: it only sends the user to the store page.
		assertFalse(main.fullAccess);
	}

	@Test
	public void skinTypeListOpensTwoArticlesAndLocksTheRest() {
		SubMenu oily = skinType(1);
		// Only the first two rows of a skin list are free; each passes its page name in the
		// "content" extra.
		assertEquals("04_2_1_oily.html", tap(oily, 1).getStringExtra("content"));
		assertEquals("04_2_2_oily.html", tap(oily, 2).getStringExtra("content"));
		for (int position = 3; position <= 5; position++)
			assertNull(tapLockedThenAnswer(oily, position, R.id.getFullbtNo));
		assertOpensFullEditionPage(tapLockedThenAnswer(oily, 4, R.id.getFullbtYes));
		assertFalse(oily.fullAccess);
	}

	private static void assertShowsPage(Intent intent, String page) {
		Content content = open(Content.class, intent);
		// Content hides its title view and loads the page from the assets folder into a WebView
		// with a black background.
		assertEquals(View.GONE, content.findViewById(R.id.contentTitle).getVisibility());
		assertEquals("file:///android_asset/" + page, shadowOf((WebView) content.findViewById(R.id.webview)).getLastLoadedUrl());
		assertEquals(Color.BLACK, shadowOf((WebView) content.findViewById(R.id.webview)).getBackgroundColor());
	}

	@Test
	public void freeMainEntryOpensItsPage() {
		assertShowsPage(tap(main(), 1), "01_1_why.html");
	}

	@Test
	public void freeSkinArticleOpensItsPage() {
		// skinType(2) is the Dry Skin list; its second row names 04_3_2_dry.html.
		assertShowsPage(tap(skinType(2), 2), "04_3_2_dry.html");
	}

	private static void assertPagesMatchTitles(String[] pages, List<MenuItem> items) throws Exception {
		for (int i = 0; i < pages.length; i++) {
			if (pages[i] == null || pages[i].isEmpty()) continue; // a sub menu, or the other-apps entry
			try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(pages[i])) {
				// contentFiles and items share indexes, so pages[i] must hold items.get(i)'s title
				// as an h1 heading; the bytes are decoded with the platform's default charset.
				assertTrue(pages[i], new String(in.readAllBytes()).contains("<h1>" + items.get(i).getTitle() + "</h1>"));
			}
		}
	}

	@Test
	@SuppressWarnings("unchecked")
	public void everyNamedPageIsInTheAssets() throws Exception {
		Main main = main();
		// Checks Main's own pages first, then the pages of each of the five skin lists.
		assertPagesMatchTitles(main.contentFiles, main.items);
		for (int i = 1; i <= 5; i++) {
			SubMenu list = skinType(i);
			assertPagesMatchTitles(list.contentFiles, list.items);
		}
	}
}

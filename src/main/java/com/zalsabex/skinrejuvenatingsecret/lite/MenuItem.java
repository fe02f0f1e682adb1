package com.zalsabex.skinrejuvenatingsecret.lite;

/**
 * Row data for both menu adapters. description has no setter, so it stays null and the row's desc
 * text shows empty.
 */
public final class MenuItem {
	private int icon;
	private String title;
	private String description;
	/**
	 * @return the title
	 */
	public final String getTitle() {
		return title;
	}
	public final void setIcon(int icon_) {
		this.icon = icon_;
	}
	/**
	 * @param title_ the title to set
	 */
	public final void setTitle(String title_) {
		this.title = title_;
	}
	/**
	 * @return the icon
	 */
	public final int getIcon() {
		return icon;
	}
	/**
	 * @return the description
	 */
	public final String getDescription() {
		return description;
	}
	
}

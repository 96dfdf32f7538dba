/*
 * Plain holder for one row of the language picker: locale, flag and title are fixed at
 * construction, and only the chosen flag changes, starting false until a caller sets it.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.app.lang;

/**
 * One selectable app language: its locale code, flag drawable, display name and whether the user
 * picked it.
 */
public class Language {
    private final String locale;
    private final int flag;
    private final String title;
    private boolean isChoose;

    public Language(String locale, int flag, String title) {
        this.locale = locale;
        this.flag = flag;
        this.title = title;
    }

    public String getLocale() {
        return locale;
    }

    public int getFlag() {
        return flag;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}

/*
 * Immutable holder for one theme choice: all three fields are final, set once by the constructor
 * without checks and read back only through the getters.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.model;

/**
 * One entry of the theme picker: its theme id (1 = light, -1 = dark), preview image and name.
 */
public class ThemeApp {
    private final int id;
    private final int img;
    private final String name;

    public ThemeApp(int id, int img, String name) {
        this.id = id;
        this.img = img;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }
}

/*
 * Holds fixed string keys naming location, notification, storage, camera and audio, shared as
 * static constants.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.widget;

public class Constants {
    public static final String KEY_LOCATION = "location";
    public static final String KEY_NOTIFICATION = "notification";
    public static final String KEY_STORAGE = "storage";
    public static final String KEY_CAMERA = "camera";
    public static final String KEY_AUDIO = "audio";
}

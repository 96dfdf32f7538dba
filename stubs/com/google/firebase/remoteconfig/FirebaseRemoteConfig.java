// Stand-in for com.google.firebase:firebase-config, which no registry here serves: remote config with no server.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Remote config without a server: the values are the in-app defaults, read from an XML resource of
 * the form {@code <defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>}.
 * A fetch never brings anything newer.
 */
public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Forgets the defaults. */
    public void reset() {
        defaults.clear();
    }

    /** There is no server to fetch from, so the fetch settings have no effect. */
    public void setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    }

    /**
     * Reads the defaults from the XML resource; they are readable as soon as this returns.
     */
    public void setDefaultsAsync(int resourceId) {
        // This parses at once and returns nothing, unlike Firebase, whose setDefaultsAsync returns
        // a Task that completes later.
        XmlResourceParser parser = applicationContext().getResources().getXml(resourceId);
        try {
            String key = null;
            String value = null;
            String text = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    text = null;
                } else if (event == XmlPullParser.TEXT) {
                    text = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    switch (parser.getName()) {
                        case "key":
                            key = text;
                            break;
                        case "value":
                            value = text;
                            break;
                        case "entry":
                            if (key != null) {
                                defaults.put(key, value == null ? "" : value);
                            }
                            key = null;
                            value = null;
                            break;
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Unreadable remote config defaults " + resourceId, e);
        } finally {
            parser.close();
        }
    }

    /**
     * There is no server, so nothing newer is ever activated: completes successfully with false.
     */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /** False for an unknown key. */
    public boolean getBoolean(String key) {
        // Only "true", in any case, counts as true here; Firebase also accepts values such as "1",
        // "yes" and "on".
        return Boolean.parseBoolean(defaults.get(key));
    }

    /** 0 for an unknown key. */
    public long getLong(String key) {
        String value = defaults.get(key);
        // A value that is not a whole number throws NumberFormatException here, where Firebase
        // returns 0.
        return value == null ? 0L : Long.parseLong(value.trim());
    }

    /** "" for an unknown key. */
    public String getString(String key) {
        String value = defaults.get(key);
        return value == null ? "" : value;
    }

    /**
     * The callers pass no Context, so the running application is asked for it, as Android (and
     * Robolectric) expose it through ActivityThread.currentApplication().
     */
    private static Context applicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No running application to read remote config defaults from", e);
        }
    }
}

// Stand-in for com.google.firebase:firebase-config, which no registry here serves: remote config with no server.
package com.google.firebase.remoteconfig;

/**
 * Settings of FirebaseRemoteConfig. With no server to fetch from, the fetch interval has no effect.
 */
public class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            // Ignored, even when negative; Firebase stores it and rejects negatives.
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}

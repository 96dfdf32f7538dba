/*
 * Hooks into Firebase Cloud Messaging for incoming messages and token refreshes; neither callback
 * stores anything or changes app state.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.service;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "SERVICE";
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        remoteMessage.getData().size();
        remoteMessage.getNotification();
    }

    @Override
    public void onNewToken(String token) {
    }
}

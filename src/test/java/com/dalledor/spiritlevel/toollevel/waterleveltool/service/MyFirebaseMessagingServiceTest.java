/*
 * Acts as the platform would toward the messaging service. It resolves the service from the
 * manifest by its action and creates it through Robolectric. It then delivers a message built from
 * a raw bundle and a new token, and finally destroys the service.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.service;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.dalledor.spiritlevel.toollevel.waterleveltool.AppStart;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    /**
     * Does the platform's part: finds the service by its messaging action in the manifest,
     * creates it, hands it a message with data and a notification, then a new token.
     */
    @Test
    public void handlesMessageAndNewToken() {
        // Limited to this package, so a service declared by a library for the same action would
        // show up here too.
        List<ResolveInfo> services = AppStart.app().getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(AppStart.app().getPackageName()), 0);
        assertEquals(1, services.size());
        assertEquals(MyFirebaseMessagingService.class.getName(), services.get(0).serviceInfo.name);

        // setupService both constructs the service and runs its onCreate before any callback is
        // made.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Bundle bundle = new Bundle();
        bundle.putString("from", "sender");
        bundle.putString("level", "0.5");
        // The gcm.notification keys make RemoteMessage build a notification part, so
        // getNotification below returns one with this title and body.
        bundle.putString("gcm.notification.e", "1");
        bundle.putString("gcm.notification.title", "Spirit level");
        bundle.putString("gcm.notification.body", "Check your level");
        RemoteMessage message = new RemoteMessage(bundle);
        service.onMessageReceived(message);
        service.onNewToken("token");
        assertEquals("Check your level", message.getNotification().getBody());
        // Ends the lifecycle that setupService began.
        service.onDestroy();
    }
}

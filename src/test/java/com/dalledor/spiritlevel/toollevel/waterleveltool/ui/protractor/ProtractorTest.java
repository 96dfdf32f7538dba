/*
 * Exercises the protractor screen in three ways: dragging an arm and reading the angle it draws,
 * the camera permission flow, and the camera preview. The permission flow counts blocked denials
 * across visits, and the preview test binds a preview and then removes it. Permission answers are
 * delivered by calling onRequestPermissionsResult directly, with a chosen rationale flag. CameraX
 * runs on its own threads, so the camera test gives Robolectric a fake back camera and restarts
 * the process-wide provider so it finds that camera. It polls futures and camera state with
 * bounded waits that keep the main looper moving, and shuts CameraX down at the end.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.ui.protractor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;

import com.dalledor.spiritlevel.toollevel.waterleveltool.AppStart;
import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.SPUtils;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ui.main.MainActivity;

import com.google.common.util.concurrent.ListenableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import java.util.concurrent.Future;

@RunWith(RobolectricTestRunner.class)
public class ProtractorTest {
    private static ActivityController<ProtractorActivity> open(MainActivity home) {
        home.findViewById(R.id.btn_protractor).performClick();
        return AppStart.follow(ProtractorActivity.class);
    }

    /** The angle text the view draws. */
    private static String angle(View view) {
        String[] text = new String[1];
        // A canvas subclass that only records drawText calls; the last string drawn wins, and the
        // result stays null if the view draws no text.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String s, float x, float y, Paint paint) {
                text[0] = s;
            }
        });
        return text[0];
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same instant, which is enough for a single pointer; x
        // and y are view coordinates since the event goes straight to the view.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** The camera permission's answer, delivered as Android does, with or without a rationale. */
    private static void answer(Activity activity, int result, boolean rationale) {
        // The rationale flag is set before the callback, since the activity reads it while
        // handling the result.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, rationale);
        // Delivers the answer under request code 1, with one permission and one matching result.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{result});
    }

    /** CameraX starts on its own threads: waits for the future, then lets the main thread go on. */
    private static void await(Future<?> future) throws InterruptedException {
        // At most 400 rounds of 25 ms, about 10 s; each round sleeps so CameraX threads can
        // progress, then idles the main looper so callbacks posted there run.
        for (int i = 0; i < 400 && !future.isDone(); i++) {
            Thread.sleep(25);
            AppStart.idle(25);
        }
        // A final idle lets main-thread listeners on the future run after it completes.
        AppStart.idle(100);
    }

    /**
     * Gives the device a back camera the camera service reports (no frames ever come from it),
     * and restarts CameraX, which is started once per process, so that it finds this camera.
     */
    private static void backCamera() throws Exception {
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(back);
        shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        // Sensor orientation and the LIMITED hardware level are characteristics CameraX reads when
        // it sets up a camera.
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        StreamConfigurationMapBuilder sizes = StreamConfigurationMapBuilder.newBuilder();
        // Three sizes in each of three formats give CameraX output sizes to pick from.
        for (Size size : new Size[]{new Size(1280, 720), new Size(640, 480), new Size(320, 240)}) {
            // BLOB (JPEG), IMPLEMENTATION_DEFINED (PRIVATE), YUV_420_888
            for (int format : new int[]{0x21, 0x22, 0x23}) sizes.addOutputSize(format, size);
        }
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build());
        // The camera is registered under id "0" before CameraX is restarted, so the restart sees
        // it.
        shadowOf(AppStart.app().getSystemService(CameraManager.class)).addCamera("0", back);
        ListenableFuture<ProcessCameraProvider> started = ProcessCameraProvider.getInstance(AppStart.app());
        await(started);
        // getInstance starts the provider if it is not running; shutting it down afterwards makes
        // the activity's own getInstance start it again and find the camera added above.
        await(started.get().shutdownAsync());
    }

    /** The camera's state once it is the expected one, or after 10 s of waiting for it. */
    private static CameraState.Type state(CameraInfo camera, CameraState.Type expected) throws InterruptedException {
        // Polls the state LiveData up to 400 x 25 ms; the state is returned either way, so a
        // failing assertion names the state actually reached.
        for (int i = 0; i < 400 && camera.getCameraState().getValue().getType() != expected; i++) {
            Thread.sleep(25);
            AppStart.idle(25);
        }
        return camera.getCameraState().getValue().getType();
    }

    @Test
    public void draggingAnArmChangesTheAngle() {
        ProtractorActivity protractor = open(AppStart.home()).get();
        View view = protractor.findViewById(R.id.protractorView);
        // Checks the start is not already 45 degrees, so the later equality shows the drag changed
        // it.
        assertNotEquals("45.0°", angle(view));
        // Arm 2 starts at (100, 100); drag it to 45 degrees above arm 1, which lies along the middle.
        float y = view.getHeight() / 2f - 100;
        touch(view, MotionEvent.ACTION_DOWN, 100, 100);
        touch(view, MotionEvent.ACTION_MOVE, 100, y);
        touch(view, MotionEvent.ACTION_UP, 100, y);
        assertEquals("45.0°", angle(view));

        // Back reports RESULT_OK and finishes the screen.
        protractor.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(protractor).getResultCode());
        assertTrue(protractor.isFinishing());
    }

    @Test
    public void twoBlockedCameraDenialsOpenGoToSettings() {
        MainActivity home = AppStart.home();
        ProtractorActivity protractor = open(home).get();
        // Without the permission, tapping the camera control shows the ask dialog first.
        protractor.findViewById(R.id.cameraView).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.ivGrantCamera).performClick();
        // The dialog's grant icon requests CAMERA and nothing else.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, shadowOf(protractor).getLastRequestedPermission().requestedPermissions);

        // A denial the system may still ask again (rationale shown) is not counted; one blocked.
        answer(protractor, PackageManager.PERMISSION_DENIED, true);
        answer(protractor, PackageManager.PERMISSION_DENIED, false);
        // The same dialog is still the latest, so a single blocked denial did not open the
        // settings prompt.
        assertEquals(ask, ShadowDialog.getLatestDialog());

        // The count is kept under "camera" across visits: the second blocked denial opens settings.
        protractor.finish();
        protractor = open(home).get();
        // Only one blocked denial is given on this visit; with the one kept from before, the count
        // reaches two and the settings dialog appears.
        answer(protractor, PackageManager.PERMISSION_DENIED, false);
        Dialog settings = ShadowDialog.getLatestDialog();
        assertNotNull(settings.findViewById(R.id.tvAgree));
        // The "notification" counter stays 0, so camera denials are counted apart from it.
        assertEquals(0, SPUtils.getInt(protractor, "notification", 0));
        settings.findViewById(R.id.tvAgree).performClick();
        Intent intent = shadowOf(protractor).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        // The intent opens this app's details page: ACTION_APPLICATION_DETAILS_SETTINGS with a
        // package URI built from the package name.
        assertEquals(Uri.fromParts("package", protractor.getPackageName(), null), intent.getData());
    }

    @Test
    public void grantedCameraBindsPreviewAndSecondTapRemovesIt() throws Exception {
        MainActivity home = AppStart.home();
        // The camera must exist before the activity opens and asks CameraX for a provider.
        backCamera();
        ActivityController<ProtractorActivity> controller = open(home);
        ProtractorActivity protractor = controller.get();
        protractor.findViewById(R.id.cameraView).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ImageView grant = ask.findViewById(R.id.ivGrantCamera);
        grant.performClick();
        // Pausing before granting and resuming after mirrors a system dialog covering the screen;
        // the checks below run after resume.
        controller.pause();
        AppStart.grant(Manifest.permission.CAMERA);
        answer(protractor, PackageManager.PERMISSION_GRANTED, false);
        controller.resume();
        // Once granted, the grant icon shows img_switch_on and the ask dialog is closed.
        assertEquals(R.drawable.img_switch_on, shadowOf(grant.getDrawable()).getCreatedFromResId());
        assertFalse(ask.isShowing());

        // The next tap starts the preview; the one after removes it and lets the camera go.
        ViewGroup frame = protractor.findViewById(R.id.frameCamera);
        protractor.findViewById(R.id.cameraView).performClick();
        // cameraProviderFuture is read straight from the activity, which this same-package test
        // can reach; the preview is bound once that future completes.
        await(protractor.cameraProviderFuture);
        assertEquals(1, frame.getChildCount());
        // The preview goes into frameCamera as its only child.
        assertTrue(frame.getChildAt(0) instanceof PreviewView);
        CameraInfo back = ProcessCameraProvider.getInstance(protractor).get().getCameraInfo(CameraSelector.DEFAULT_BACK_CAMERA);
        // Binding must actually open the back camera, not only add the view.
        assertEquals(CameraState.Type.OPEN, state(back, CameraState.Type.OPEN));
        protractor.findViewById(R.id.cameraView).performClick();
        assertEquals(0, frame.getChildCount());
        // The second tap both removes the preview view and releases the camera, which then reports
        // CLOSED.
        assertEquals(CameraState.Type.CLOSED, state(back, CameraState.Type.CLOSED));
        // Shutting down leaves CameraX stopped for later tests in the same process.
        await(ProcessCameraProvider.getInstance(protractor).get().shutdownAsync());
    }
}

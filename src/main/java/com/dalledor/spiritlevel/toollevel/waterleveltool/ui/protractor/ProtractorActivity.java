/*
 * Runs a protractor screen that can show a live back-camera preview behind its content, gated by
 * the camera permission. Tapping the camera button toggles the preview when permission is granted,
 * and otherwise opens a reusable dialog whose switch requests the permission. The permission
 * result updates that switch and counts denials the system will no longer prompt for; once the
 * stored count passes one, a dialog offers to open this app's settings page. initView creates the
 * dialog, its binding, the executor and the camera provider future, which onResume and the other
 * methods then use.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.ui.protractor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ads.sapp.admob.AppOpenManager;
import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ads.ConstantRemote;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.EventTracking;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.SPUtils;
import com.dalledor.spiritlevel.toollevel.waterleveltool.base.BaseActivity;
import com.dalledor.spiritlevel.toollevel.waterleveltool.databinding.ActivityProtractorBinding;
import com.dalledor.spiritlevel.toollevel.waterleveltool.databinding.DialogGotoSettingBinding;
import com.dalledor.spiritlevel.toollevel.waterleveltool.databinding.DialogPermissionCameraBinding;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ProtractorActivity extends BaseActivity<ActivityProtractorBinding> {
    /**
     * True while the preview is meant to be on; flipped only in the camera click handler, and only
     * when permission is granted.
     */
    private boolean isCamera = false;
    /**
     * One Dialog reused for every permission prompt; showDialogRequestPermission sets its content
     * and listeners on each call.
     */
    private Dialog dialogPerHome;
    /**
     * Obtained once in initView; startCamera and stopCamera both add listeners to it, so their
     * work runs on the main thread once the provider is ready.
     */
    ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    private ExecutorService cameraExecutor;
    private final static int CODE_PERMISSION_CAMERA = 1;
    /**
     * Stored under the "camera" key so it survives restarts; it counts denials for which no
     * rationale would be shown.
     */
    private int countCamera = 0;
    /**
     * Stops showDialogRequestPermission from calling show twice; the dismiss listener sets it back
     * to false.
     */
    private boolean isShowDialog = false;
    /**
     * Inflated once in initView and reused as the prompt dialog's content, so the switch image set
     * elsewhere stays in place between showings.
     */
    DialogPermissionCameraBinding permissionCameraBinding;

    /**
     * Syncs the switch with the real permission state: once granted, a touch listener returning
     * true consumes touches so the switch's click listener no longer fires; when denied, returning
     * false lets taps reach it and request again.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void checkCamera(DialogPermissionCameraBinding binding) {
        if (checkCameraPermission()) {
            permissionCameraBinding.ivGrantCamera.setImageResource(R.drawable.img_switch_on);
            permissionCameraBinding.ivGrantCamera.setOnTouchListener((v, event) -> true);
        } else {
            permissionCameraBinding.ivGrantCamera.setImageResource(R.drawable.img_switch_off);
            permissionCameraBinding.ivGrantCamera.setOnTouchListener((v, event) -> false);
        }
    }

    private boolean checkCameraPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Builds a fresh dialog on each call that cannot be cancelled, so it closes only through the
     * stay or agree buttons.
     */
    private void showDialogGotoSetting() {
        DialogGotoSettingBinding dialogBinding = DialogGotoSettingBinding.inflate(getLayoutInflater());
        Dialog dialogPermission = new Dialog(this, R.style.BaseDialog);
        dialogPermission.setContentView(dialogBinding.getRoot());
        dialogPermission.setCancelable(false);
        dialogPermission.setCanceledOnTouchOutside(false);
        dialogBinding.tvContent.setText(R.string.content_dialog_per_camera);
        dialogBinding.tvStay.setOnClickListener(v -> dialogPermission.dismiss());

        dialogBinding.tvAgree.setOnClickListener(v -> {
            // Turns off app-resume handling for this activity before leaving for system settings;
            // onResume sets it again from ConstantRemote.resume.
            AppOpenManager.getInstance().disableAppResumeWithActivity(ProtractorActivity.class);
            dialogPermission.dismiss();
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The "package" scheme with this package name tells the settings screen to show this
            // app's details page.
            Uri uri = Uri.fromParts("package", this.getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        });

        if (!dialogPermission.isShowing()) dialogPermission.show();
    }

    private void showDialogRequestPermission() {
        dialogPerHome.setContentView(permissionCameraBinding.getRoot());
        // getWindow can return null; the window is made full width with a transparent background
        // so only the layout's own drawing shows.
        if (dialogPerHome.getWindow() != null) {
            dialogPerHome.getWindow().setGravity(Gravity.CENTER);
            dialogPerHome.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialogPerHome.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        permissionCameraBinding.llCamera.setVisibility(View.VISIBLE);
        dialogPerHome.setCancelable(false);
        dialogPerHome.setCanceledOnTouchOutside(false);
        // Requests the permission only while it is missing; the answer comes back through
        // onRequestPermissionsResult with CODE_PERMISSION_CAMERA.
        permissionCameraBinding.ivGrantCamera.setOnClickListener(v -> {
            if (!checkCameraPermission()) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CODE_PERMISSION_CAMERA);
            }
        });
        dialogPerHome.setOnDismissListener(dialog -> isShowDialog = false);
        permissionCameraBinding.tvOk.setOnClickListener(v -> dialogPerHome.dismiss());
        if (!isShowDialog) {
            dialogPerHome.show();
            isShowDialog = true;
        }
    }

    /**
     * Once the provider is ready, adds a new PreviewView to frameCamera and binds a Preview of the
     * back camera to this activity's lifecycle; unbindAll first leaves that Preview as the only
     * bound use case. If get throws, the stack trace is printed and nothing is added.
     */
    private void startCamera() {
        cameraProviderFuture.addListener(() -> {
            try {
                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();

                PreviewView previewView = new PreviewView(this);
                binding.frameCamera.addView(previewView);

                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(previewView.getSurfaceProvider());
                CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;

                cameraProvider.unbindAll();
                cameraProvider.bindToLifecycle(this, cameraSelector, preview);
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
        }, ContextCompat.getMainExecutor(this));
    }

    /**
     * The preview view is removed at once, while unbinding waits on the same future so it also
     * runs on the main thread.
     */
    private void stopCamera() {
        cameraExecutor.shutdown();
        binding.frameCamera.removeAllViews();
        // Releases the camera that startCamera bound to the lifecycle.
        cameraProviderFuture.addListener(() -> {
            try {
                cameraProviderFuture.get().unbindAll();
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
        }, ContextCompat.getMainExecutor(this));
    }

    @Override
    public void bindView() {
        binding.imgBack.setOnClickListener(v -> finish());
    }

    @Override
    public void initView() {
        EventTracking.logEvent(this, "protractor_view");
        // Restores the stored denial count, 0 on first run.
        countCamera = SPUtils.getInt(this, "camera", 0);
        dialogPerHome = new Dialog(this);
        permissionCameraBinding = DialogPermissionCameraBinding.inflate(getLayoutInflater());
        cameraExecutor = Executors.newSingleThreadExecutor();
        cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        binding.cameraView.setOnClickListener(v -> {
            EventTracking.logEvent(this, "protractor_camera_click");
            if (checkCameraPermission()) {
                if (!isCamera) {
                    startCamera();
                } else {
                    stopCamera();
                }
                // Flipped after the start or stop call so the next tap does the opposite.
                isCamera = !isCamera;
            } else {
                // Without permission, isCamera is left unchanged and the prompt is shown instead.
                showDialogRequestPermission();
            }
        });
    }

    @Override
    public void onBack() {
        // Reports RESULT_OK to whichever screen started this one before closing.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cameraExecutor.shutdown();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CODE_PERMISSION_CAMERA) {
            // grantResults is empty when the request was interrupted, so both branches check its
            // length before reading index 0.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkCamera(permissionCameraBinding);

            }
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {   // not granted
                checkCamera(permissionCameraBinding);
                // After a denial, false here means the system will not show the permission prompt
                // again on its own.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    countCamera += 1;
                    SPUtils.setInt(this, "camera", countCamera);
                    // Example: the first such denial stores 1 and shows nothing; the second stores
                    // 2, and 2 > 1 opens the settings dialog.
                    if (countCamera > 1) {
                        showDialogGotoSetting();
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Covers returning from settings with the permission now granted: the switch is shown on
        // and any open prompt is closed.
        if (checkCameraPermission()) {
            permissionCameraBinding.ivGrantCamera.setImageResource(R.drawable.img_switch_on);
            dialogPerHome.dismiss();
        }
        // ConstantRemote.resume decides whether app-resume handling stays on for this activity.
        if (ConstantRemote.resume) {
            AppOpenManager.getInstance().enableAppResumeWithActivity(ProtractorActivity.class);
        } else {
            AppOpenManager.getInstance().disableAppResumeWithActivity(ProtractorActivity.class);
        }

    }

    @Override
    public void onUiDarkMode() {
        // Dark and light modes differ only in the root background drawable.
        binding.getRoot().setBackgroundResource(R.drawable.home_png_dark);
    }

    @Override
    public void onUiLightMode() {
        binding.getRoot().setBackgroundResource(R.drawable.home_png_light);

    }

    @Override
    public ActivityProtractorBinding getBinding() {
        return ActivityProtractorBinding.inflate(getLayoutInflater());
    }
}

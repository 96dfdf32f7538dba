/*
 * Runs a loop on the UI thread that reads the microphone every refreshTime ms and feeds each level
 * to the labels, gauge, seek bar and chart. initView must run before startMeter, since it creates
 * the handler, read runnable, chart and beep player. onResume starts the meter unless the user
 * paused, and onPause and onDestroy stop it and free the recorder. Each run reads what is
 * buffered, computeDb gives the level, onSoundLevel updates stats and beep, and updateData plots
 * it at seconds since startTime.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.ui.sound.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ads.sapp.admob.Admob;
import com.ads.sapp.funtion.AdCallback;
import com.ads.sapp.util.CheckAds;
import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ads.ConstantIdAds;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ads.ConstantRemote;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ads.IsNetWork;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.EventTracking;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.SPUtils;
import com.dalledor.spiritlevel.toollevel.waterleveltool.base.BaseActivity;
import com.dalledor.spiritlevel.toollevel.waterleveltool.databinding.ActivitySoundMeterBinding;
import com.dalledor.spiritlevel.toollevel.waterleveltool.databinding.DialogSetThresholdSoundBinding;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Shows the microphone's sound level in dB as a number, a gauge needle, the circular seek bar and
 * a scrolling line chart, with min, max and avg. The microphone is read only while the screen is
 * shown and not paused. With the speaker on, a level above the stored threshold plays a beep.
 */
public class SoundMeterActivity extends BaseActivity<ActivitySoundMeterBinding> {

    /**
     * SPUtils key of the beep threshold in dB, a float.
     */
    private static final String KEY_THRESHOLD = "sound_threshold";
    /**
     * Threshold used until the user sets one.
     */
    private static final float DEFAULT_THRESHOLD = 80f;
    /**
     * Top of the gauge, seek bar and chart scale in dB, the range R.string.toast_0_140 names.
     */
    private static final float MAX_DB = 140f;

    /**
     * Hz, mono, 16-bit. A 200 ms gap gathers about 8820 samples, but one read takes at most
     * buffer.length of them.
     */
    private static final int SAMPLE_RATE = 44100;
    /**
     * Period in ms of updateRunnable: each run reads what the microphone gathered since the last
     * one and turns it into one reading and one chart point.
     */
    private static final int refreshTime = 200;

    /**
     * Non-null only between a successful startRecording and releaseRecorder; updateRunnable is
     * only posted inside that window.
     */
    private AudioRecord audioRecord;
    /**
     * Sized by startRecording from the recorder's minimum buffer; a new array comes with each
     * start.
     */
    private short[] buffer;
    private Handler handler;
    private Runnable updateRunnable;
    private MediaPlayer beepPlayer;
    private LineChart mChart;
    /**
     * Set only by the pause, resume and reset buttons, not by lifecycle pauses, so onResume can
     * tell a user pause apart.
     */
    private boolean isPause = false;
    private boolean isSpeakerOn = false;
    private float threshold;
    /**
     * Starts at Float.MAX_VALUE so the first reading becomes the minimum; maxDb may start at 0
     * because computeDb never returns less.
     */
    private float minDb = Float.MAX_VALUE;
    private float maxDb = 0;
    /**
     * Sum and count of readings since reset; their quotient is the avg label.
     */
    private float totalDb = 0;
    private int countDb = 0;
    /**
     * Wall-clock ms treated as chart x = 0. resumeMeter moves it forward by the paused time.
     */
    private long startTime;
    /**
     * Set by pauseMeter and read only by resumeMeter.
     */
    private long pauseTime;

    /**
     * Sound level of 16-bit PCM samples: 20 * log10 of their RMS, with one sample step as the
     * reference. Silence (RMS below one step) gives 0 and a full-scale signal about 90.3 dB, so the
     * result stays within 0..MAX_DB. Example: samples alternating +1000 and -1000 give 60 dB.
     */
    static float computeDb(short[] samples, int count) {
        // No samples would divide by zero below.
        if (count <= 0) {
            return 0;
        }
        double sum = 0;
        for (int i = 0; i < count; i++) {
            // Summed in double: one square can reach 2^30, so two of them would already overflow
            // an int.
            sum += (double) samples[i] * samples[i];
        }
        double rms = Math.sqrt(sum / count);
        // Below one step the log is negative; such a buffer is silence.
        if (rms < 1) {
            return 0;
        }
        return (float) (20 * Math.log10(rms));
    }

    /**
     * Checks the threshold dialog's input. Returns 0 when it is a number, otherwise the message
     * to show: R.string.input_cannot_be_empty for blank input, R.string.invalid_input for anything
     * that is not a finite number.
     */
    private static int thresholdError(String input) {
        String text = input.trim();
        if (text.isEmpty()) {
            return R.string.input_cannot_be_empty;
        }
        try {
            // parseFloat also accepts "NaN", "Infinity" and suffixes such as "85f", so the parsed
            // value is checked too.
            float value = Float.parseFloat(text);
            return Float.isNaN(value) || Float.isInfinite(value) ? R.string.invalid_input : 0;
        } catch (NumberFormatException e) {
            return R.string.invalid_input;
        }
    }

    /**
     * Example: 85.0 gives "85", 72.55 gives "72.55".
     */
    private static String formatThreshold(float value) {
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    private int dpToPx(float dp, Context context) {
        // Example: 38 dp at density 2.75 is 104.5, rounded to 105 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    private boolean isDarkModeEnabled() {
        int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightModeFlags == Configuration.UI_MODE_NIGHT_YES;
    }

    @NonNull
    private LineDataSet createSet() {
        LineDataSet set = new LineDataSet(new ArrayList<>(), "Sound Level");
        // Cubic smoothing with intensity 0.2 softens the jumps between 200 ms points.
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setCubicIntensity(0.2f);
        set.setDrawFilled(true);
        set.setDrawCircles(false);
        set.setColor(isDarkModeEnabled() ? Color.rgb(178, 240, 0) : Color.rgb(14, 130, 2));
        // Line and fill colours follow night mode at the time the set is made; reset rebuilds the
        // set.
        set.setFillDrawable(ContextCompat.getDrawable(this, isDarkModeEnabled() ? R.drawable.bg_chart : R.drawable.bg_chart_light));
        set.setDrawHorizontalHighlightIndicator(false);
        // Fill reaches below the axis minimum of 0, so the area under the line is filled to the
        // bottom edge.
        set.setFillFormatter((dataSet, dataProvider) -> -10);
        return set;
    }

    /**
     * Builds a fresh LineData over a new data set. resetData calls it again to discard all old
     * points.
     */
    private void initChart() {
        mChart = binding.chart;
        // Left and bottom offsets leave room for the y labels drawn outside the chart and the x
        // labels below it.
        mChart.setViewPortOffsets(dpToPx(38, this), dpToPx(10, this), 0, dpToPx(18, this));
        // With touch off, the chart only scrolls through moveViewToX in code.
        mChart.setTouchEnabled(false);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setTextSize(10f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setTextColor(isDarkModeEnabled() ? Color.WHITE : Color.BLACK);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // x values are seconds since startTime, e.g. 12.4 shows as "12 s".
                return String.format(Locale.US, "%.0f s", value);
            }
        });

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setLabelCount(5, false);
        leftAxis.setTextColor(isDarkModeEnabled() ? Color.WHITE : Color.BLACK);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(true);
        // A fixed 0..MAX_DB range keeps the scale still instead of rescaling to each new point.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(MAX_DB);
        mChart.getAxisRight().setEnabled(false);

        // The single data set is index 0, where updateData adds every entry.
        LineData data = new LineData(createSet());
        data.setValueTextSize(9f);
        data.setDrawValues(false);
        mChart.setData(data);
        mChart.getLegend().setEnabled(false);
        mChart.invalidate();
    }

    @Override
    public ActivitySoundMeterBinding getBinding() {
        return ActivitySoundMeterBinding.inflate(getLayoutInflater());
    }

    @Override
    public void bindView() {
        binding.ivPause.setOnClickListener(v -> {
            // isPause is set first so that a later onResume does not restart the meter.
            isPause = true;
            pauseMeter();
            binding.ivResume.setVisibility(View.VISIBLE);
            binding.ivPause.setVisibility(View.INVISIBLE);
        });
        binding.ivResume.setOnClickListener(v -> {
            isPause = false;
            resumeMeter();
            binding.ivPause.setVisibility(View.VISIBLE);
            binding.ivResume.setVisibility(View.INVISIBLE);
        });
        // Order matters: stopping first keeps a read from landing between clearing and the new
        // time origin, and the restart clears any user pause.
        binding.ivReset.setOnClickListener(v -> {
            binding.ivPause.setVisibility(View.VISIBLE);
            binding.ivResume.setVisibility(View.INVISIBLE);
            isPause = false;
            stopMeter();
            resetData();
            startMeter();
        });

        // The two speaker icons are one switch: only the one for the present state shows.
        binding.ivSpeaker.setOnClickListener(v -> setSpeakerOn(true));
        binding.ivOnSpeaker.setOnClickListener(v -> setSpeakerOn(false));
        // Every visit starts with the speaker off; the choice is not stored.
        setSpeakerOn(false);

        // The chart button opens the threshold dialog, as its label (set_threshold) says.
        binding.ivChart.setOnClickListener(v -> showDialogThreshold());

        binding.ivInfo.setOnClickListener(v -> startActivity(new Intent(this, InfoSoundActivity.class)));
        // Returns RESULT_OK to whatever started this screen before closing.
        binding.icArrowLeft.setOnClickListener(v -> onBack());
    }

    /**
     * Same rules as the lux meter's native slot: network, a native ID, the native_sound flag and
     * CheckAds must all allow it, otherwise (or on failure) the container is hidden.
     */
    private void loadNativeSound() {
        try {
            // All four checks run before anything is inflated; any one failing hides the slot.
            if (IsNetWork.haveNetworkConnectionUMP(this) && ConstantIdAds.listIDAdsNativeAll.size() != 0 && ConstantRemote.native_sound && CheckAds.getInstance().isShowAds(this)) {
                // A loading layout holds the slot until the ad arrives and is then swapped for the
                // show layout.
                NativeAdView adView = (NativeAdView) LayoutInflater.from(this).inflate(R.layout.layout_native_load_small_right, null);
                binding.nativeSound.removeAllViews();
                binding.nativeSound.addView(adView);
                Admob.getInstance().loadNativeAd(this, ConstantIdAds.listIDAdsNativeAll, new AdCallback() {
                    @Override
                    public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                        binding.nativeSound.setVisibility(View.GONE);
                    }

                    @Override
                    public void onUnifiedNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                        NativeAdView adView = (NativeAdView) LayoutInflater.from(SoundMeterActivity.this).inflate(R.layout.layout_native_show_small_right, null);
                        binding.nativeSound.removeAllViews();
                        binding.nativeSound.addView(adView);
                        Admob.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
                        CheckAds.checkAds(adView, "OT");
                    }
                });
            } else {
                binding.nativeSound.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.nativeSound.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        loadNativeSound();
        // The collapsible banner has its own network, ID list and flag check, without CheckAds.
        if (IsNetWork.haveNetworkConnectionUMP(this) && ConstantIdAds.listIDAdsBannerCollapsible.size() != 0 && ConstantRemote.banner_collapsible_sound) {
            Admob.getInstance().loadCollapsibleBannerFloor(this, ConstantIdAds.listIDAdsBannerCollapsible, "bottom");
            binding.rlBanner.setVisibility(View.VISIBLE);
        } else {
            binding.rlBanner.setVisibility(View.GONE);
        }

        EventTracking.logEvent(this, "sound_view");

        // Read once here; the threshold dialog later updates the field and the stored value
        // together.
        threshold = SPUtils.getFloat(this, KEY_THRESHOLD, DEFAULT_THRESHOLD);
        // MediaPlayer.create returns null if the sound can't be prepared, which onSoundLevel's
        // null check tolerates.
        beepPlayer = MediaPlayer.create(this, R.raw.beep);

        binding.circularSeekBar.setProgressColor(Color.parseColor(isDarkModeEnabled() ? "#B4EB15" : "#20EC25"));

        // First time origin; resetData and resumeMeter move it later.
        startTime = System.currentTimeMillis();
        // Handler() binds to the looper of the thread that creates it, and updateRunnable touches
        // views, so this must run on the UI thread.
        handler = new Handler();
        updateRunnable = new Runnable() {
            @Override
            public void run() {
                // Non-blocking, so the UI thread takes only what has been recorded so far.
                int count = audioRecord.read(buffer, 0, buffer.length, AudioRecord.READ_NON_BLOCKING);
                // A negative count is an error code from read; the loop stops until startMeter
                // runs again.
                if (count < 0) {
                    stopMeter();
                    Toast.makeText(SoundMeterActivity.this, R.string.failed_recoding, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Zero means nothing new arrived yet: no reading and no chart point, only a
                // reschedule.
                if (count > 0) {
                    onSoundLevel(computeDb(buffer, count));
                }
                // Reposting from inside run keeps the loop going; removeCallbacks in stopMeter
                // ends it.
                handler.postDelayed(this, refreshTime);
            }
        };
        initChart();
    }

    private void setSpeakerOn(boolean on) {
        isSpeakerOn = on;
        binding.ivOnSpeaker.setVisibility(on ? View.VISIBLE : View.GONE);
        binding.ivSpeaker.setVisibility(on ? View.GONE : View.VISIBLE);
    }

    /**
     * Empty or non-number input keeps the dialog open with a message; a number is stored as the
     * threshold and confirmed.
     */
    private void showDialogThreshold() {
        DialogSetThresholdSoundBinding dialogBinding = DialogSetThresholdSoundBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this, R.style.BaseDialog);
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.btnOk.setOnClickListener(v -> {
            String input = dialogBinding.edt.getText().toString();
            int error = thresholdError(input);
            if (error != 0) {
                Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
                // Returning without dismiss keeps the dialog open for a correction.
                return;
            }
            // Cannot throw: thresholdError already parsed the same trimmed text.
            threshold = Float.parseFloat(input.trim());
            // Stored at once, so the next visit's initView reads the new value.
            SPUtils.setFloat(this, KEY_THRESHOLD, threshold);
            // threshold_set_to has no placeholder: the value and unit follow it, e.g.
            // "Threshold set to 85 dB".
            Toast.makeText(this, getString(R.string.threshold_set_to) + " " + formatThreshold(threshold) + " dB", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Opens the microphone. Returns false, after showing failed_recoding, when it cannot record
     * (no permission, no microphone, or it is busy).
     */
    private boolean startRecording() {
        // Negative results are AudioRecord error codes, such as for an unsupported rate or format.
        int minSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        try {
            if (minSize <= 0) {
                throw new IllegalStateException("no buffer size: " + minSize);
            }
            // The recorder's buffer is exactly minSize bytes, which the read buffer below matches.
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, minSize);
            // A recorder that cannot open the microphone may be built without an exception but
            // left uninitialized.
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                throw new IllegalStateException("not initialized");
            }
            audioRecord.startRecording();
            // startRecording can return normally yet leave the recorder idle, such as when the
            // microphone is in use.
            if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                throw new IllegalStateException("not recording");
            }
            // minSize is in bytes: two per 16-bit sample.
            buffer = new short[minSize / 2];
            return true;
        } catch (IllegalArgumentException | IllegalStateException | SecurityException e) {
            e.printStackTrace();
            releaseRecorder();
            Toast.makeText(this, R.string.failed_recoding, Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    private void releaseRecorder() {
        if (audioRecord != null) {
            // stop is called only while recording; calling it on an uninitialized recorder throws
            // IllegalStateException.
            if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                audioRecord.stop();
            }
            audioRecord.release();
            // Cleared so later calls do nothing and a new start builds a fresh recorder.
            audioRecord = null;
        }
    }

    /**
     * Starts recording and the read loop; removing first keeps a single loop running.
     */
    private void startMeter() {
        handler.removeCallbacks(updateRunnable);
        if (startRecording()) {
            // If recording failed, no loop runs and the labels keep their last values.
            handler.post(updateRunnable);
        }
    }

    private void stopMeter() {
        handler.removeCallbacks(updateRunnable);
        releaseRecorder();
    }

    private void pauseMeter() {
        stopMeter();
        // Recorded after stopping; resumeMeter subtracts it from the resume time.
        pauseTime = System.currentTimeMillis();
    }

    /**
     * Must follow pauseMeter. The time origin moves by the paused time, so the chart goes on
     * where it stopped.
     */
    private void resumeMeter() {
        // Example: started at 10 000 ms, paused at 40 000 and resumed at 55 000, startTime becomes
        // 25 000, so a point at 55 200 plots at 30.2 s, just after the 30 s of the pause.
        startTime = startTime + (System.currentTimeMillis() - pauseTime);
        startMeter();
    }

    /**
     * One reading: labels, gauge, seek bar and chart follow it. The avg label is the mean of the
     * readings since the last reset, as the lux meter shows it. With the speaker on, a level above
     * the threshold beeps unless the beep is still playing.
     */
    private void onSoundLevel(float db) {
        if (db > maxDb) {
            maxDb = db;
        }
        if (db < minDb) {
            minDb = db;
        }
        totalDb += db;
        countDb++;
        // Default locale here, unlike the Locale.US of the chart and threshold text.
        binding.tvValue.setText(String.format(Locale.getDefault(), "%d", Math.round(db)));
        binding.tvMax.setText(String.format(Locale.getDefault(), "%d dB", Math.round(maxDb)));
        binding.tvMin.setText(String.format(Locale.getDefault(), "%d dB", Math.round(minDb)));
        // countDb was just raised, so it is at least 1 and the division is defined.
        binding.tvAvg.setText(String.format(Locale.getDefault(), "%d dB", Math.round(totalDb / countDb)));
        binding.soundMeter.setValue(db);
        updateData(db);

        // The level must be strictly above the threshold; the isPlaying check lets one beep
        // finish, after which a loud reading starts it again.
        if (isSpeakerOn && db > threshold && beepPlayer != null && !beepPlayer.isPlaying()) {
            beepPlayer.start();
        }
    }

    /**
     * Appends one point at seconds since startTime and shows the value on the seek bar.
     */
    private void updateData(float newValue) {
        LineData data = mChart.getData();
        // Seconds since startTime, e.g. 12 400 ms elapsed gives x = 12.4.
        float currentTime = (float) (System.currentTimeMillis() - startTime) / 1000f;
        data.addEntry(new Entry(currentTime, newValue), 0);
        // data.notifyDataChanged recomputes the data's bounds and mChart.notifyDataSetChanged the
        // chart's, so the new point is drawn.
        data.notifyDataChanged();
        mChart.notifyDataSetChanged();
        mChart.moveViewToX(data.getEntryCount());
        binding.circularSeekBar.setProgress(newValue);
    }

    /**
     * Clears the readings, labels, gauge and chart, and starts a new time origin.
     */
    private void resetData() {
        minDb = Float.MAX_VALUE;
        maxDb = 0;
        totalDb = 0;
        countDb = 0;
        binding.circularSeekBar.setProgress(0);
        binding.soundMeter.setValue(0);
        binding.tvValue.setText("0");
        binding.tvMax.setText("0 dB");
        binding.tvMin.setText("0 dB");
        binding.tvAvg.setText("0 dB");
        // clear drops the old LineData; initChart then attaches a new empty set with the same
        // styling.
        mChart.clear();
        mChart.invalidate();
        initChart();
        // The new origin puts the next point near x = 0.
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onBack() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A user pause survives leaving and returning.
        if (!isPause) {
            startMeter();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, including the user pause, so the microphone is never held while the
        // screen is not in front.
        stopMeter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopMeter();
        // Only onDestroy frees the beep player; stopMeter alone leaves it for a later resume.
        if (beepPlayer != null) {
            beepPlayer.release();
            beepPlayer = null;
        }
    }

    @Override
    public void onUiDarkMode() {
        // Only the background and three icons swap here; chart and seek bar colours come from
        // night mode when initView and initChart run.
        binding.getRoot().setBackgroundResource(R.drawable.home_png_dark);
        binding.ivSpeaker.setImageResource(R.drawable.ic_off_sound);
        binding.ivOnSpeaker.setImageResource(R.drawable.ic_on_sound);
        binding.ivChart.setImageResource(R.drawable.ic_chart);
    }

    @Override
    public void onUiLightMode() {
        binding.getRoot().setBackgroundResource(R.drawable.home_png_light);
        binding.ivSpeaker.setImageResource(R.drawable.ic_off_sound_light);
        binding.ivOnSpeaker.setImageResource(R.drawable.ic_on_sound_light);
        binding.ivChart.setImageResource(R.drawable.ic_chart_light);
    }
}

/*
 * Runs the sound meter against a fake microphone that always delivers a square wave of plus and
 * minus amplitude. Its RMS equals the amplitude, so each reading is exactly 20 x log10(amplitude)
 * dB. Tests change amplitude or readError while the screen runs and let time pass. They then check
 * the current, min, max and average labels, the gauge, the chart, the threshold dialog and the
 * beep. The beep player is captured when it is created so its playing state can be read, and
 * computeDb is also checked directly on hand-made sample arrays.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.ui.sound.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.widget.EditText;
import android.widget.TextView;

import com.dalledor.spiritlevel.toollevel.waterleveltool.AppStart;
import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.SPUtils;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ui.sound.util.SoundView;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SoundMeterActivityTest {
    /** Amplitude of the microphone's square wave; its level is 20*log10(amplitude) dB. */
    private int amplitude;
    /** Set to make every read fail with this error code. */
    private int readError;
    /**
     * Set by the create listener in setUp to the last MediaPlayer the app created; null until one
     * is created.
     */
    private MediaPlayer beep;

    @Before
    public void setUp() {
        // The source reads the fields on every call, so a test can change amplitude or readError
        // mid-run and the next read picks the change up.
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++) {
                    // Alternating plus and minus amplitude: every sample squared is amplitude
                    // squared, so the RMS is the amplitude.
                    data[offset + i] = (short) (i % 2 == 0 ? amplitude : -amplitude);
                }
                // The buffer is filled even on error; only the return value tells the caller the
                // read failed.
                return readError != 0 ? readError : size;
            }
        });
        // Every source reports a 300 ms duration and no preparation delay, so a started beep ends
        // on its own after 300 ms of idle time.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> beep = player);
    }

    private Activity open() {
        AppStart.home().findViewById(R.id.btn_sound_meter).performClick();
        return AppStart.follow(SoundMeterActivity.class).get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static float gaugeValue(SoundView gauge) {
        // The gauge's value field is private, so it is read by reflection.
        return ReflectionHelpers.getField(gauge, "value");
    }

    private static void assertLevels(Activity activity, String value, String min, String max, String avg) {
        assertEquals(value, text(activity, R.id.tv_value));
        assertEquals(min, text(activity, R.id.tv_min));
        assertEquals(max, text(activity, R.id.tv_max));
        assertEquals(avg, text(activity, R.id.tv_avg));
    }

    @Test
    public void levelFollowsMicrophoneFromHome() {
        amplitude = 10;
        Activity meter = open();
        // Amplitude 10 gives 20 x log10(10) = 20 dB, and with one reading min, max and average are
        // all 20.
        assertLevels(meter, "20", "20 dB", "20 dB", "20 dB");
        amplitude = 10000;
        AppStart.idle(200);
        // Amplitude 10000 gives 80 dB; min stays 20, max becomes 80 and the average is (20 + 80) /
        // 2 = 50.
        assertLevels(meter, "80", "20 dB", "80 dB", "50 dB");
        SoundView gauge = meter.findViewById(R.id.sound_meter);
        LineChart chart = meter.findViewById(R.id.chart);
        assertEquals(80, gaugeValue(gauge), 0.01);
        // Two readings so far, so two chart entries.
        assertEquals(2, chart.getData().getEntryCount());

        meter.findViewById(R.id.iv_pause).performClick();
        amplitude = 1000;
        AppStart.idle(600);
        // While paused the reading stays at 80, although the input is now 60 dB.
        assertEquals("80", text(meter, R.id.tv_value));
        meter.findViewById(R.id.iv_resume).performClick();
        AppStart.idle(100);
        // After resume, amplitude 1000 gives 60 dB; the average of 20, 80 and 60 is 53.3, shown as
        // 53 dB, so the paused time added no readings.
        assertLevels(meter, "60", "20 dB", "80 dB", "53 dB");

        meter.findViewById(R.id.iv_reset).performClick();
        assertLevels(meter, "0", "0 dB", "0 dB", "0 dB");
        // Summed because both the gauge value and the chart's entry count must be 0.
        assertEquals(0, gaugeValue(gauge) + chart.getData().getEntryCount(), 0);
        AppStart.idle(100);
        // After a reset, the next reading alone sets min, max and average to 60.
        assertLevels(meter, "60", "60 dB", "60 dB", "60 dB");

        meter.findViewById(R.id.iv_info).performClick();
        AppStart.startedIntent(InfoSoundActivity.class);
        meter.findViewById(R.id.ic_arrow_left).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(meter).getResultCode());
        assertTrue(meter.isFinishing());
    }

    @Test
    public void computeDbIsRmsAgainstOneStep() {
        // A count of 0 reads no samples and gives 0.
        assertEquals(0, SoundMeterActivity.computeDb(new short[]{100}, 0), 0);
        // RMS 0.5: below one step is silence, not a negative level.
        assertEquals(0, SoundMeterActivity.computeDb(new short[]{1, 0, 0, 0}, 4), 0);
        // Only the first count samples are read.
        assertEquals(60, SoundMeterActivity.computeDb(new short[]{1000, -1000, 30000}, 2), 1e-4);
        // Full scale: the RMS of 32767 and -32768 is about 32767.5, and 20 x log10(32767.5) ≈
        // 90.31.
        assertEquals(90.31, SoundMeterActivity.computeDb(new short[]{32767, -32768}, 2), 0.01);
    }

    @Test
    public void thresholdDialogChecksInputAndBeepFollowsIt() {
        amplitude = 10000;
        Activity meter = open();
        meter.findViewById(R.id.iv_chart).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText edt = dialog.findViewById(R.id.edt);
        // A single space is reported as empty input, not as invalid.
        edt.setText(" ");
        dialog.findViewById(R.id.btn_ok).performClick();
        assertEquals(meter.getString(R.string.input_cannot_be_empty), ShadowToast.getTextOfLatestToast());
        edt.setText("8a");
        dialog.findViewById(R.id.btn_ok).performClick();
        assertEquals(meter.getString(R.string.invalid_input), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // After both rejections the default 80 comes back, so no other threshold was stored.
        assertEquals(80, SPUtils.getFloat(meter, "sound_threshold", 80), 0);

        edt.setText("85");
        dialog.findViewById(R.id.btn_ok).performClick();
        assertEquals("Threshold set to 85 dB", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        // A valid 85 is stored as a float under "sound_threshold", and the dialog closes.
        assertEquals(85, SPUtils.getFloat(meter, "sound_threshold", 0), 0);

        // 80 dB: above the default threshold, but not above 85; the speaker is off anyway.
        AppStart.idle(400);
        assertFalse(beep.isPlaying());
        // With the speaker on but 80 dB below the 85 threshold, no beep starts.
        meter.findViewById(R.id.iv_speaker).performClick();
        AppStart.idle(400);
        assertFalse(beep.isPlaying());
        // 30000 gives 20 x log10(30000) ≈ 89.5 dB, above 85, so the beep starts.
        amplitude = 30000;
        AppStart.idle(200);
        assertTrue(beep.isPlaying());

        // Off again: the beep ends and does not start over.
        meter.findViewById(R.id.iv_on_speaker).performClick();
        // A full second is longer than the 300 ms beep, so it would have restarted by now had the
        // speaker stayed on.
        AppStart.idle(1000);
        assertFalse(beep.isPlaying());
    }

    @Test
    public void failedRecordingStopsWithMessage() {
        readError = AudioRecord.ERROR_INVALID_OPERATION;
        amplitude = 1000;
        Activity meter = open();
        // The first failed read shows the failure toast as the screen opens.
        assertEquals(meter.getString(R.string.failed_recoding), ShadowToast.getTextOfLatestToast());
        readError = 0;
        // After clearing the error and waiting, the value is still 0, so the meter stopped reading
        // instead of retrying.
        AppStart.idle(1000);
        assertEquals("0", text(meter, R.id.tv_value));
    }
}

/*
 * Shows live light readings as a number, a needle dial, a circular progress bar and a scrolling
 * line chart, along with minimum, maximum and mean figures. initView builds the chart, creates the
 * Recoder with this activity as both arguments, and starts a Handler loop that replots the last
 * stored luxValue every refreshTime milliseconds. Each reading passed to onLightSensorChanged
 * stores the value, updates the running mean and the labels, and plots it as well. Pause, resume
 * and reset register or unregister the sensor and stop or repost the loop, and startTime is
 * shifted so that paused spans do not count. Without a light sensor, a dialog closes the screen
 * and the lifecycle methods do nothing.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.ui.lux;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.dalledor.spiritlevel.toollevel.waterleveltool.base.BaseActivity;
import com.dalledor.spiritlevel.toollevel.waterleveltool.databinding.ActivityLuxMeterBinding;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Implements ILightSensorListener so that it can pass itself to Recoder as the listener.
 */
public class LuxMeterActivity extends BaseActivity<ActivityLuxMeterBinding> implements ILightSensorListener {
    /**
     * Looked up in onResume rather than in initView. Both the update loop and onLightSensorChanged
     * dereference it.
     */
    LuxView luxView;

    /**
     * Interval in milliseconds between runs of updateRunnable, which also sets how often a chart
     * point is added without a new reading.
     */
    private static final int refreshTime = 1000;
    private Handler handler;
    private Runnable updateRunnable;
    /**
     * Latest reading. The loop replots it each second, so the chart keeps moving while the light
     * is steady.
     */
    private float luxValue = 0;
    private Recoder lightSensorManager;
    private boolean isPause = false;
    private CountDownTimer countDownTimer;
    /**
     * totalLux and countLux give the mean shown in tvAvg. resetData sets both back to zero.
     */
    private float totalLux = 0;
    private int countLux = 0;
    private boolean isMaxValueReached = false;
    private final boolean isReset = false;
    private LineChart mChart;
    private ArrayList<Entry> yVals;
    /**
     * Time origin for the chart's X axis in milliseconds. resumeMeter shifts it forward by the
     * paused span and resetData sets it to now.
     */
    private long startTime;
    private boolean isShow = false;
    /**
     * Set by pauseMeter and read by resumeMeter to work out how long the meter was paused.
     */
    private long pauseTime;


    /**
     * Scales dp by the display density and rounds. For example, 38 dp at density 2.75 is 104.5,
     * which rounds to 105 px.
     */
    public int dpToPx(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return Math.round(dp * metrics.density);
    }

    /**
     * Fallback data set that updateData adds when the chart data has no set at index 0. Its style
     * mirrors the set built in initChart.
     */
    @NonNull
    private LineDataSet createSet() {
        LineDataSet set = new LineDataSet(new ArrayList<>(), "Lux Level");
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setCubicIntensity(0.2f);
        set.setDrawFilled(true);
        set.setDrawCircles(false);
        set.setColor(Color.rgb(178, 240, 0));
        set.setFillDrawable(ContextCompat.getDrawable(this, isDarkModeEnabled() ? R.drawable.bg_chart : R.drawable.bg_chart_light));
        set.setDrawHorizontalHighlightIndicator(false);
        // Returning -10 fills the area down to just below the Y axis minimum of 0, so the fill
        // reaches the bottom edge.
        set.setFillFormatter((dataSet, dataProvider) -> -10);
        return set;
    }

    /**
     * Configures the chart and gives it a fresh data set backed by a new yVals list. resetData
     * calls this again after clearing the chart to start an empty plot.
     */
    private void initChart() {
        mChart = findViewById(R.id.chart);
        // The left and bottom offsets leave room for the Y labels drawn outside the chart and for
        // the X labels at the bottom.
        mChart.setViewPortOffsets(
                dpToPx(38, this),
                dpToPx(10, this),
                0,
                dpToPx(18, this)
        );

        // With touch disabled, the drag, scale and zoom settings that follow have no user-facing
        // effect. The view moves only through moveViewToX.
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
                // X values are seconds since startTime. For example, 2.4 is shown as "2 s".
                return String.format("%.0f s", value);
            }
        });

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setLabelCount(5, false);
        leftAxis.setTextColor(isDarkModeEnabled() ? Color.WHITE : Color.BLACK);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(true);
        // The fixed 0 to 10000 lx range matches the cap that LuxView applies to its needle.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(10000f);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);

        yVals = new ArrayList<>();
        LineDataSet set1 = new LineDataSet(yVals, "Lux Level");
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set1.setCubicIntensity(0.2f);
        set1.setDrawFilled(true);
        set1.setDrawCircles(false);
        if (isDarkModeEnabled()) {
            set1.setColor(Color.rgb(178, 240, 0));
        } else {
            set1.setColor(Color.rgb(14, 130, 2));
        }
        set1.setFillDrawable(isDarkModeEnabled() ? ContextCompat.getDrawable(this, R.drawable.bg_chart) : ContextCompat.getDrawable(this, R.drawable.bg_chart_light));
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setFillFormatter((dataSet, dataProvider) -> -10);

        LineData data = new LineData(set1);
        data.setValueTextSize(9f);
        data.setDrawValues(false);

        mChart.setData(data);
        mChart.getLegend().setEnabled(false);

        mChart.invalidate();
    }

    private boolean isDarkModeEnabled() {
        // Keeps only the night bits of uiMode. Only UI_MODE_NIGHT_YES counts as dark, so an
        // undefined night mode is treated as light.
        int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

        return nightModeFlags == Configuration.UI_MODE_NIGHT_YES;
    }

    @Override
    public ActivityLuxMeterBinding getBinding() {
        return ActivityLuxMeterBinding.inflate(getLayoutInflater());
    }

    @Override
    public void bindView() {

    }

    /**
     * Shows a native ad in nativeLux only when there is a network, there are ad IDs, the remote
     * flag is set and CheckAds allows ads. Otherwise, and on any exception or load failure, the
     * container is hidden.
     */
    private void loadNativeLux() {
        try {
            if (IsNetWork.haveNetworkConnectionUMP(this) && ConstantIdAds.listIDAdsNativeAll.size() != 0 && ConstantRemote.native_lux && CheckAds.getInstance().isShowAds(this)) {
                // A placeholder layout fills the container while loading. On load it is swapped
                // for the show layout and filled with the ad.
                NativeAdView adView = (NativeAdView) LayoutInflater.from(this).inflate(R.layout.layout_native_load_small_right, null);

                binding.nativeLux.removeAllViews();
                binding.nativeLux.addView(adView);
                Admob.getInstance().loadNativeAd(this, ConstantIdAds.listIDAdsNativeAll, new AdCallback() {
                    @Override
                    public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                        binding.nativeLux.setVisibility(View.GONE);
                    }

                    @Override
                    public void onUnifiedNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                        NativeAdView adView = (NativeAdView) LayoutInflater.from(LuxMeterActivity.this).inflate(R.layout.layout_native_show_small_right, null);
                        binding.nativeLux.removeAllViews();
                        binding.nativeLux.addView(adView);
                        Admob.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);

                        CheckAds.getInstance();
                        CheckAds.checkAds(adView, "OT");

                    }
                });
            } else {
                binding.nativeLux.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
            binding.nativeLux.setVisibility(View.GONE);
        }
    }


    @Override
    public void initView() {

        loadNativeLux();
        // The collapsible banner needs a network, at least one banner ID and the remote flag.
        // Otherwise its container is hidden.
        if (IsNetWork.haveNetworkConnectionUMP(this) && ConstantIdAds.listIDAdsBannerCollapsible.size() != 0 && ConstantRemote.banner_collapsible_lux) {

            Admob.getInstance().loadCollapsibleBannerFloor(this, ConstantIdAds.listIDAdsBannerCollapsible, "bottom");
            binding.rlBanner.setVisibility(View.VISIBLE);
        } else {
            binding.rlBanner.setVisibility(View.GONE);
        }


        EventTracking.logEvent(this, "lux_view");

        // Everything after the sensor check uses lightSensorManager, so it must be created first.
        lightSensorManager = new Recoder(this, this);

        // Returning here leaves the handler, runnable and chart unset. This is why onPause,
        // onResume and onDestroy return early when there is no sensor.
        if (lightSensorManager.getLightSensor() == null) {
            showNoLightSensorDialog();
            return;
        }

        // ivPause and ivResume both flip isPause, so each acts as a toggle. Swapping their
        // visibility keeps only the button for the next action visible.
        binding.ivPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPause = !isPause;
                if (isPause) {
                    pauseMeter();
                    binding.ivResume.setVisibility(View.VISIBLE);
                    binding.ivPause.setVisibility(View.INVISIBLE);
                } else {
                    resumeMeter();
                    binding.ivPause.setVisibility(View.VISIBLE);
                    binding.ivResume.setVisibility(View.INVISIBLE);
                }
            }
        });
        binding.ivResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPause = !isPause;
                if (!isPause) {
                    resumeMeter();
                    binding.ivPause.setVisibility(View.VISIBLE);
                    binding.ivResume.setVisibility(View.INVISIBLE);
                    EventTracking.logEvent(LuxMeterActivity.this, "lux_play_click", "", "Pause");

                } else {
                    pauseMeter();
                    binding.ivResume.setVisibility(View.VISIBLE);
                    binding.ivPause.setVisibility(View.INVISIBLE);
                    EventTracking.logEvent(LuxMeterActivity.this, "lux_play_click", "", "Play");

                }
            }
        });
        binding.ivReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                EventTracking.logEvent(LuxMeterActivity.this, "lux_reset_click");

                // Stops the pending no-reading timer so it cannot change tvBottom for data that is
                // about to be cleared.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                binding.ivPause.setVisibility(View.VISIBLE);
                binding.ivResume.setVisibility(View.INVISIBLE);

                isPause = false;

                // Re-registering the sensor and removing then reposting the runnable restarts both
                // from an unpaused state with a single update loop.
                lightSensorManager.unregister();
                handler.removeCallbacks(updateRunnable);
                if (handler != null) {
                    lightSensorManager.register();
                    handler.post(updateRunnable);
                }
                resetData();
            }
        });


        if (this.isDarkModeEnabled()) {
            binding.circularSeekBar.setProgressColor(Color.parseColor("#B4EB15"));
        } else {
            binding.circularSeekBar.setProgressColor(Color.parseColor("#20EC25"));
        }

        // Chart time starts here. A reading 1.5 s later plots at x = 1.5.
        startTime = System.currentTimeMillis();

        handler = new Handler();

        // Each run plots luxValue again, moves the dial, redraws the needle and schedules itself,
        // so the loop runs until its callbacks are removed.
        updateRunnable = new Runnable() {
            @Override
            public void run() {
                updateData(luxValue);
                binding.circularSeekBar.setProgress(luxValue);
                luxView.refresh();
                handler.postDelayed(this, refreshTime);
            }
        };

        // The chart must have data before the first post runs updateData, because updateData reads
        // mChart.getData().
        initChart();
        handler.post(updateRunnable);

        binding.icBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() only schedules closing, so the views that resetData touches still exist
                // when it runs.
                onBack();
                resetData();
            }
        });
    }

    /**
     * Stops readings and the loop, and records when the pause began so that resumeMeter can shift
     * startTime.
     */
    private void pauseMeter() {

        lightSensorManager.unregister();
        pauseTime = System.currentTimeMillis();
        handler.removeCallbacks(updateRunnable);
    }

    /**
     * Clears the labels, dial, chart, running mean and timer, and restarts chart time at zero.
     * World.reset() is also called here.
     */
    private void resetData() {
        isMaxValueReached = false;
        World.reset();

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }


        binding.circularSeekBar.setProgress(0);

        binding.tvValue.setText("0");
        binding.tvMax.setText("0 lx");
        binding.tvMin.setText("0 lx");
        binding.tvAvg.setText("0 lx");

        // clear() drops the old data set. initChart then installs a new empty one, so updateData
        // finds a set at index 0.
        mChart.clear();
        mChart.invalidate();
        initChart();

        totalLux = 0;
        countLux = 0;

        startTime = System.currentTimeMillis();

        // Queues a second zeroing of the dial to run after the current message, on top of the
        // direct call above.
        binding.circularSeekBar.post(new Runnable() {
            @Override
            public void run() {
                binding.circularSeekBar.setProgress(0);
            }
        });
    }

    /**
     * Moves startTime forward by the paused span. For example, with startTime 0, a pause at 5000
     * ms and a resume at 8000 ms, startTime becomes 3000, so the next point plots at 5 s.
     */
    private void resumeMeter() {
        lightSensorManager.register();

        startTime = startTime + (System.currentTimeMillis() - pauseTime);
        handler.post(updateRunnable);
    }

    /**
     * Appends one point at the seconds elapsed since startTime. Both the data and the chart are
     * notified so the bounds are recomputed before the view moves.
     */
    private void updateData(float newValue) {
        LineData data = mChart.getData();
        if (data != null) {
            ILineDataSet set = data.getDataSetByIndex(0);
            if (set == null) {
                set = createSet();
                data.addDataSet(set);
            }

            // For example, 2500 ms after startTime gives x = 2.5.
            float currentTime = (float) (System.currentTimeMillis() - startTime) / 1000f;
            data.addEntry(new Entry(currentTime, newValue), 0);
            data.notifyDataChanged();

            mChart.notifyDataSetChanged();
            mChart.moveViewToX(data.getEntryCount());
        }

        binding.circularSeekBar.setProgress(newValue);
    }


    @Override
    public void onLightSensorChanged(float newValue, float maxLux, float minLux, float averageLux) {

        // Each reading restarts a 10 s countdown. The countdown only reaches onFinish if no
        // further reading arrives within 10 s.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countDownTimer = new CountDownTimer(10 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.e("test_log", "4");

                // The values are truncated to int, so a maximum of 0.8 counts as 0. tvBottom is
                // hidden as soon as all three are at least 1.
                if ((int) maxLux != 0 && (int) minLux != 0 && (int) averageLux != 0) {

                    binding.tvBottom.setVisibility(View.GONE);
                    Log.e("test_log", "5");
                    cancel();
                }
            }

            @Override
            public void onFinish() {
                Log.e("test_log", "1");

                // After 10 s with no new reading, tvBottom is shown only when all three truncated
                // values are 0.
                if ((int) maxLux == 0 && (int) minLux == 0 && (int) averageLux == 0) {
                    binding.tvBottom.setVisibility(View.VISIBLE);
                    Log.e("test_log", "2");
                } else {
                    binding.tvBottom.setVisibility(View.GONE);
                    Log.e("test_log", "3");
                }
                cancel();
            }
        }.start();

        float value = newValue;
        this.luxValue = value;
        totalLux += value;
        countLux++;
        // Example: readings 10.7 and 3.9 give totalLux 14.6, countLux 2, mean 7.3.
        float averageLuxMean = totalLux / countLux;

        // Casting truncates, so 123.9 lx is shown as "123 ".
        binding.tvValue.setText(String.format(Locale.getDefault(), "%d ", (int) value));
        binding.tvMax.setText(String.format(Locale.getDefault(), "%d lx", (int) maxLux));
        binding.tvMin.setText(String.format(Locale.getDefault(), "%d lx", (int) minLux));
        // tvAvg shows this activity's own running mean, not the averageLux argument. That argument
        // only feeds the timer checks above.
        binding.tvAvg.setText(String.format(Locale.getDefault(), "%d lx", (int) averageLuxMean));

        luxView.setLuxValue(luxValue);

        updateData(luxValue);

        binding.circularSeekBar.setProgress(luxValue);
    }


    /**
     * The dialog is full-screen, has a transparent background and cannot be cancelled, so OK is
     * the only way out and it closes the activity.
     */
    private void showNoLightSensorDialog() {
        isShow = true;
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_no_light);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvOK = dialog.findViewById(R.id.tvOK);
        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
                dialog.dismiss();
                isShow = false;
            }
        });
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    @Override
    public void onBack() {
        // RESULT_OK is set before finish so that the caller receives it.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without a sensor, initView returned before creating the handler and runnable, so there
        // is nothing to stop.
        if (lightSensorManager.getLightSensor() == null) {
            return;
        }
        lightSensorManager.unregister();
        handler.removeCallbacks(updateRunnable);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lightSensorManager.getLightSensor() == null) {
            return;
        }
        // Stops readings and the loop while the screen is hidden. isPause is left unchanged, so a
        // user pause survives the trip.
        lightSensorManager.unregister();
        handler.removeCallbacks(updateRunnable);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (lightSensorManager.getLightSensor() == null) {
            return;
        }
        luxView = findViewById(R.id.lux_meter);

        // Restarts only when the user has not paused the meter.
        if (!isPause && handler != null) {
            lightSensorManager.register();
            // initView has already posted it on the first resume; removing first keeps one loop.
            handler.removeCallbacks(updateRunnable);
            handler.post(updateRunnable);
        }
    }


}

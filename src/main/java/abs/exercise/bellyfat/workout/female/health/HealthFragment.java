/*
 * Shows the user's body data and weight history: showUser fills gender, weight, height, a BMI bar
 * with its category and the healthy weight range, while showDayWeights rewrites the chart's data
 * sets and its lightest, heaviest and current weight labels. initViews has to run before the show
 * calls, because it creates the chart's three data sets of seven zero points, which showDayWeights
 * reuses by index, and the app list adapter that showAppList fills. The shared dates list maps
 * each chart x index to a day, and the fragment itself is the x-axis formatter that reads it.
 * Clicks on two views open the BMI screen or the add-weight dialog, and a back press may post a
 * rating event.
 */
package abs.exercise.bellyfat.workout.female.health;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.MvpFragment;
import abs.exercise.bellyfat.workout.female.comm.MvpContract;
import abs.exercise.bellyfat.workout.female.comm.navigation.ActivityNavigator;
import abs.exercise.bellyfat.workout.female.data.bus.EventBus;
import abs.exercise.bellyfat.workout.female.data.model.DayWeight;
import abs.exercise.bellyfat.workout.female.data.model.FitnessUser;
import abs.exercise.bellyfat.workout.female.data.model.HealthAppListModel;
import abs.exercise.bellyfat.workout.female.health.applist.AppListAdapter;
import abs.exercise.bellyfat.workout.female.health.contract.DayWeightContract;
import abs.exercise.bellyfat.workout.female.health.presenter.DayWeightPresenter;
import abs.exercise.bellyfat.workout.female.health.units.UnitConverter;
import abs.exercise.bellyfat.workout.female.health.widget.AddWeightDiaLog;
import abs.exercise.bellyfat.workout.female.health.widget.GradientProgress;
import abs.exercise.bellyfat.workout.female.health.widget.chart.ChartUtils;
import abs.exercise.bellyfat.workout.female.health.widget.chart.Entry;
import abs.exercise.bellyfat.workout.female.health.widget.chart.FloatValueFormatter;
import abs.exercise.bellyfat.workout.female.health.widget.chart.LineChart;
import abs.exercise.bellyfat.workout.female.health.widget.chart.LineData;
import abs.exercise.bellyfat.workout.female.health.widget.chart.LineDataSet;
import abs.exercise.bellyfat.workout.female.health.widget.chart.XAxis;
import abs.exercise.bellyfat.workout.female.helper.DebugLog;
import abs.exercise.bellyfat.workout.female.helper.DisplayUtils;
import abs.exercise.bellyfat.workout.female.helper.analytics.Analytics;
import abs.exercise.bellyfat.workout.female.home.entity.HomeEntry;
import abs.exercise.bellyfat.workout.female.home.list.SpaceItemDecoration;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.support.fragment.back.BackPressHandler;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HealthFragment extends MvpFragment implements DayWeightContract.DayWeightView
    , FloatValueFormatter, BackPressHandler {

    @BindView(R.id.progress)
    GradientProgress mProgress;
    @BindView(R.id.line_chart)
    LineChart mChart;
    @BindView(R.id.iv_gender)
    ImageView mGender;
    @BindView(R.id.tv_weight)
    TextView mWeight;
    @BindView(R.id.tv_height)
    TextView mHeight;
    @BindView(R.id.tv_health_range)
    TextView mHealthRange;
    @BindView(R.id.tv_hightest)
    TextView mLightest;
    @BindView(R.id.tv_heavies)
    TextView mheavies;
    @BindView(R.id.tv_current_weight)
    TextView mCurrentWeight;
    @BindView(R.id.tv_weight_unit)
    TextView mWeightUnit;
    @BindView(R.id.tv_height_unit)
    TextView mHeightUnit;
    @BindView(R.id.tv_char_unit)
    TextView mChartUnit;
    @BindView(R.id.tv_height_child)
    TextView mChildHeight;
    @BindView(R.id.tv_height_child_unit)
    TextView mChildHeigtUnit;
    @BindView(R.id.app_list_recycler)
    RecyclerView mRecyclerView;

    /**
     * Formats days as month/day, both for the x-axis labels and for the debug log in
     * showDayWeights.
     */
    @SuppressLint("SimpleDateFormat")
    SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd");

    private AppListAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Day for each chart x index, read by getFormattedValue; initViews fills it with the past week
     * and showDayWeights replaces it with the data days plus any padding days.
     */
    ArrayList<Date> dates = new ArrayList<>();

    /**
     * Measures text at a fixed 20px size; the width is used to shift the chart unit label past the
     * y-axis labels.
     */
    private static Rect measureText(String text) {
        Paint p = new Paint();
        p.setTextSize(20f);
        Rect bounds = new Rect();
        p.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }

    /**
     * Called for x-axis labels: the float x value is cast to an index into dates, so x values have
     * to be whole indices below dates.size() or the lookup throws.
     */
    @Override
    public final String getFormattedValue(float value) {
        return dateFormat.format(dates.get((int) value));
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_health;
    }

    @Override
    protected final void initViews() {

        mChart.setExtraBottomOffset(5f);

        // Grid lines are turned off here and the x axis turns its own back on below, so only the x
        // axis draws grid lines.
        mChart.getAxisLeft().setDrawGridLines(false);
        mChart.getXAxis().setDrawGridLines(false);
        mChart.getXAxis().hideAxisLine();

        mChart.setPinchZoom(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.position = XAxis.XAxisPosition.BOTTOM;
        xAxis.gridColor = Color.parseColor("#FFEDEDED");
        xAxis.setTextColor(Color.parseColor("#FFBEC9CE"));
        xAxis.enableLabels();
        xAxis.setDrawGridLines(true);

        xAxis.axisLineColor = Color.parseColor("#FFF2F2F5");
        xAxis.showAxisLine();

        xAxis.enableGranularity();

        mChart.getAxisLeft().setDrawGridLines(false);
        mChart.getAxisLeft().gridColor = Color.parseColor("#FFEDEDED");
        mChart.getAxisLeft().setTextColor(Color.parseColor("#FFBEC9CE"));
        mChart.getAxisLeft().enableLabels();
        mChart.getAxisLeft().enableGranularity();
        mChart.getAxisRight().disable();
        mChart.getDescription().disable();

        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);

        mChart.getLegend().disable();


        // The three sets share x indices 0 to 6; showDayWeights later uses set 0 for the filled
        // area, set 1 for the line with values and set 2 as the zero baseline.
        ArrayList<Entry> values1 = new ArrayList<>();
        ArrayList<Entry> values2 = new ArrayList<>();
        ArrayList<Entry> values3 = new ArrayList<>();

        // one placeholder point per day of the past week
        for (int i = 0; i < 7; i++) {
            // 86400000 ms is one day, so i = 0 is six days ago and i = 6 is the current time.
            dates.add(new Date(System.currentTimeMillis() - 86400000L * (6 - i)));
            values1.add(new Entry(i, 0));
            values2.add(new Entry(i, 0));
            values3.add(new Entry(i, 0));
        }

        LineDataSet set0 = new LineDataSet(values1, "set0");
        // Zero line width, no values and no circles keep the placeholder sets invisible until
        // showDayWeights restyles them.
        set0.setLineWidth(0f);
        set0.setDrawValues(false);
        set0.drawCircles = false;
        set0.disableHighlight();
        set0.mode = LineDataSet.DrawMode.CUBIC_BEZIER;

        LineDataSet set1 = new LineDataSet(values2, "set1");
        set1.setLineWidth(0f);
        set1.setDrawValues(false);
        set1.drawCircles = false;
        set1.mode = LineDataSet.DrawMode.CUBIC_BEZIER;
        set1.disableHighlight();

        LineDataSet set2 = new LineDataSet(values3, "set2");
        set2.setLineWidth(0f);
        set2.setDrawValues(false);
        set2.disableHighlight();
        set2.drawCircles = false;

        LineData data = new LineData(set0, set1, set2);
        // The fragment becomes the label formatter, so labels are looked up in dates, which
        // already holds seven days here.
        mChart.getXAxis().setValueFormatter(this);
        mChart.getXAxis().refreshLabels();

        mChart.notifyDataSetChanged();
        // A fixed 0 to 80 range for the empty chart, which showDayWeights replaces with a range
        // taken from the data; the unit label is shifted by the width of "80" plus 22dp to clear
        // these labels.
        mChart.getAxisLeft().setAxisMinimum(0);
        mChart.getAxisLeft().setAxisMaximum(80f);

        ((LinearLayout.LayoutParams) mChartUnit.getLayoutParams()).setMarginStart(measureText("80").width() + DisplayUtils.dpToPx(22f));

        mChart.setData(data);
        mChart.notifyDataSetChanged();
        // Horizontal list with 5-unit spacing; its items arrive later through showAppList.
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        adapter = new AppListAdapter();
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(5f, 0));
        mRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected final MvpContract.MvpPresenter createPresenter() {
        return new DayWeightPresenter();
    }

    @Override public void showUser(FitnessUser user) {

        // Gender 0 selects image level 3 and gender 1 level 2; any other value leaves the image
        // level unchanged.
        if (user.getGender() == 0) {
            mGender.setImageLevel(3);
        }
        if (user.getGender() == 1) {
            mGender.setImageLevel(2);
        }

        // The BMI bar runs from 15 to 40, split at the band bounds 18.5, 24 and 30 used below.
        ArrayList<Float> splites = new ArrayList<>();
        splites.add(18.5f);
        splites.add(24f);
        splites.add(30f);
        mProgress.setMaxProgress(40f);
        mProgress.setStartProgress(15f);

        mProgress.setSplitPoint(splites);

        if (!TextUtils.isEmpty(user.getWeight())) {
            // Weight is stored in kg: unit 0 shows it as stored, rounded half-up to 2 decimals,
            // and any other unit converts it to pounds first.
            if (user.getWeightUnit() == 0) {
                BigDecimal b = new BigDecimal(user.getWeight());
                double f = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                mWeight.setText(String.valueOf(f));
                mWeightUnit.setText(R.string.common_weight_unit);
            } else {
                BigDecimal b = new BigDecimal(UnitConverter.kgToLb(Float.parseFloat(user.getWeight())));
                double f = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                mWeight.setText(String.valueOf(f));
                mWeightUnit.setText(R.string.common_lb);
            }
        }

        // BMI needs both values; height is in cm, so dividing by 100 gives metres. Example: 60 kg
        // at 165 cm gives 60 / 1.65² ≈ 22.04, which lands in the healthy band.
        if (!TextUtils.isEmpty(user.getHeight()) && !TextUtils.isEmpty(user.getWeight())) {
            float barIndicator = 0;
            float weight = Float.parseFloat(user.getWeight());
            float height = Float.parseFloat(user.getHeight()) / 100;
            // A zero height gives BMI 0, which shows as light, instead of an infinite or NaN
            // ratio.
            if (Math.pow(height, 2) == 0) {
                barIndicator = 0;
            } else {
                barIndicator = (float) (weight / Math.pow(height, 2));
            }
            // Below 18.5 is light, below 24 healthy, below 30 overweight, anything else obese;
            // each bound belongs to the higher band, so exactly 24 reads overweight.
            if (barIndicator < 18.5) {
                mProgress.setDes(FitApplication.getInstance().getString(R.string.light));
            } else if (barIndicator < 24) {
                mProgress.setDes(FitApplication.getInstance().getString(R.string.healthy));
            } else if (barIndicator < 30) {
                mProgress.setDes(FitApplication.getInstance().getString(R.string.overweight));
            } else {
                mProgress.setDes(FitApplication.getInstance().getString(R.string.obese));
            }
            mProgress.setProgress(barIndicator);

            if (user.getWeightUnit() == 0) {
                BigDecimal b = new BigDecimal(user.getWeight());
                double f = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                mWeight.setText(String.valueOf(f));
                mWeightUnit.setText(R.string.common_weight_unit);
            } else {
                BigDecimal b = new BigDecimal(UnitConverter.kgToLb(Float.parseFloat(user.getWeight())));
                double f = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                mWeight.setText(String.valueOf(f));
                mWeightUnit.setText(R.string.common_lb);
            }

            // Unit 0 shows centimetres rounded to 2 decimals and hides the second height field.
            if (user.getHeightUnit() == 0) {
                BigDecimal b = new BigDecimal(user.getHeight());
                double f = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                mHeight.setVisibility(View.VISIBLE);
                mHeightUnit.setVisibility(View.VISIBLE);
                mChildHeight.setVisibility(View.GONE);
                mChildHeigtUnit.setVisibility(View.GONE);
                mHeight.setText(String.valueOf(f));
                mHeightUnit.setText(R.string.common_height_unit);
            } else {
                // Imperial height is rounded to 1 decimal and then split into feet and inches:
                // 67.0 inches gives 67.0 / 12 → 5 feet and 67.0 % 12 → 7.0 inches, each shown in
                // its own field.
                BigDecimal b = new BigDecimal(UnitConverter.cmToInch(Float.parseFloat(user.getHeight())));
                double f = b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();


                mHeight.setVisibility(View.VISIBLE);
                mHeightUnit.setVisibility(View.VISIBLE);
                mChildHeight.setVisibility(View.VISIBLE);
                mChildHeigtUnit.setVisibility(View.VISIBLE);
                BigDecimal inches = new BigDecimal(f % 12);
                double roundedInches = inches.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();

                mHeight.setText(String.valueOf((int) (f / 12)));
                mHeightUnit.setText(R.string.common_fit);


                mChildHeight.setText(String.valueOf(roundedInches));
                mChildHeigtUnit.setText(R.string.common_in_);
            }

            // The healthy range is BMI 18.5 to 24 times height in metres squared: at 165 cm that
            // is 50.37 to 65.34 kg, converted to pounds when the weight unit is not 0.
            if (user.getWeightUnit() == 0) {
                BigDecimal minHealthyWeight = new BigDecimal(18.5 * Math.pow(Float.parseFloat(user.getHeight()) / 100, 2));
                double minHealthy = minHealthyWeight.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();


                BigDecimal maxHealthyWeight = new BigDecimal(24 * Math.pow(Float.parseFloat(user.getHeight()) / 100, 2));
                double maxHealthy = maxHealthyWeight.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                String unit = FitApplication.getInstance().getString(R.string.common_weight_unit);

                mHealthRange.setText(String.valueOf(minHealthy).concat(unit).concat("-").concat(String.valueOf(maxHealthy)).concat(unit));
            } else {
                BigDecimal minHealthyWeight = new BigDecimal(UnitConverter.kgToLb((float) (18.5 * Math.pow(Float.parseFloat(user.getHeight()) / 100, 2))));
                double minHealthy = minHealthyWeight.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                BigDecimal maxHealthyWeight = new BigDecimal(UnitConverter.kgToLb((float) (24 * Math.pow(Float.parseFloat(user.getHeight()) / 100, 2))));
                double maxHealthy = maxHealthyWeight.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                String unit = FitApplication.getInstance().getString(R.string.common_lb);
                mHealthRange.setText(String.valueOf(minHealthy).concat(unit).concat("-").concat(String.valueOf(maxHealthy)).concat(unit));
            }
        }
    }

    @Override public void showAppList(List<HealthAppListModel> appLists) {
        // Hands the list to the adapter by reference.
        adapter.items = appLists;
    }

    /**
     * Both views share one handler; each logs an analytics event before it opens its screen or
     * dialog.
     */
    @OnClick({R.id.tv_bim, R.id.iv_add})
    void add(View view) {
        switch (view.getId()) {
            case R.id.tv_bim:
                Analytics.getInstance().logEvent("click_health_physical_data");
                ActivityNavigator.start(getActivity(), BIMActivity.class, null);
                break;
            case R.id.iv_add:
                Analytics.getInstance().logEvent("click_weight_chart");
                new AddWeightDiaLog().show(getFragmentManager(), "");
                break;
            default:
                break;
        }
    }

    @Override
    public final void showDayWeights(List<DayWeight> dayWeights) {

        // Null or empty input leaves the chart and all labels as they were.
        if (dayWeights == null || dayWeights.size() == 0) {
            return;
        }
        float lightest = dayWeights.get(0).getWeight();
        float heavies = dayWeights.get(0).getWeight();
        long currentTimeMillis = System.currentTimeMillis();
        // Distance of the first entry from now; the loop keeps the weight of the last entry whose
        // distance is no greater than this, so with a single entry that entry is current.
        long isCurrentDate = Math.abs(dayWeights.get(0).getDate().getTime() - currentTimeMillis);
        float currentWeight = 0;
        for (int i = 0; i < dayWeights.size(); i++) {
            DebugLog.logMessage(dateFormat.format(dayWeights.get(i).getDate()));
            float weight = dayWeights.get(i).getWeight();
            heavies = Math.max(heavies, weight);
            lightest = Math.min(lightest, weight);
            if (Math.abs(dayWeights.get(i).getDate().getTime() - currentTimeMillis) <= isCurrentDate) {
                currentWeight = weight;
            }
        }

        // A BigDecimal built from a float keeps the float's binary value exactly, so the half-up
        // rounding to 2 decimals works on that value and not on the decimal the user typed.
        BigDecimal lightestDecimal = new BigDecimal(lightest);
        double lightestValue = lightestDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        mLightest.setText(String.valueOf(lightestValue));

        BigDecimal heaviestDecimal = new BigDecimal(heavies);
        double heaviesValue = heaviestDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        mheavies.setText(String.valueOf(heaviesValue));

        BigDecimal currentDecimal = new BigDecimal(currentWeight);
        double currentW = currentDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        mCurrentWeight.setText(String.valueOf(currentW));


        ((LinearLayout.LayoutParams) mChartUnit.getLayoutParams()).setMarginStart(measureText(mheavies.getText().toString()).width() + DisplayUtils.dpToPx(22f));
        // The three sets from initViews are reused by position, after the unit label has been
        // shifted by the width of the heaviest label.
        LineDataSet dayWeightSet = mChart.getData().getDataSetByIndex(0);
        LineDataSet paddedWeightDataSet = mChart.getData().getDataSetByIndex(1);
        LineDataSet zeroWeightDataSet = mChart.getData().getDataSetByIndex(2);
        List<Entry> dayWeightEntrys = dayWeightSet.getEntries();
        List<Entry> paddedWeightEntrys = paddedWeightDataSet.getEntries();
        List<Entry> zeroWeightEntraty = zeroWeightDataSet.getEntries();

        // Sets 0 and 1 receive the same Entry objects with x equal to the list position, so both
        // follow the same points; set 2 is rebuilt only for 7 or more days.
        dayWeightEntrys.clear();
        paddedWeightEntrys.clear();
        ArrayList<Date> tempDateList = new ArrayList<>();
        for (int i = 0; i < dayWeights.size(); i++) {
            DayWeight dw = dayWeights.get(i);
            Entry dwe = new Entry(i, dw.getWeight());
            paddedWeightEntrys.add(dwe);
            dayWeightEntrys.add(dwe);
            tempDateList.add(dw.getDate());
        }
        int numDays = tempDateList.size();
        // fewer than a week of data: extend the x axis with the following days
        if (numDays < 7) {
            // The list is non-empty because of the check above. Three entries ending on day D add
            // D+1 through D+4, giving 7 labels, and the zero set keeps its 7 points from
            // initViews.
            long lastDay = tempDateList.get(numDays - 1).getTime();
            for (int i = 0; i < 7 - numDays; i++) {
                tempDateList.add(new Date(86400000L * (i + 1) + lastDay));
            }
        } else {
            // With 7 or more days, the zero set gets one point per day so that it spans the same x
            // range.
            zeroWeightEntraty.clear();
            for (int i = 0; i < numDays; i++) {
                zeroWeightEntraty.add(new Entry(i, 0));
            }
        }
        // The list is changed in place, because the x-axis formatter holds this same list.
        dates.clear();
        dates.addAll(tempDateList);
        paddedWeightDataSet.setColor(Color.parseColor("#FFFF7178"));
        paddedWeightDataSet.setLineWidth(2f);
        paddedWeightDataSet.setDrawValues(true);
        // Point values are labelled with left-padded text from PaddedAxisFormatter.
        paddedWeightDataSet.setValueFormatter(new PaddedAxisFormatter(this));
        paddedWeightDataSet.setValueTextColor(Color.parseColor("#FF7C8499"));
        paddedWeightDataSet.disableHighlightIndicators();
        paddedWeightDataSet.drawCircles = true;
        paddedWeightDataSet.circleHoleColor = Color.parseColor("#FFFF7178");

        int circleColor = Color.parseColor("#FFFF7178");
        // circleColors may be null on a set that was never styled, so it is created before being
        // reset to the single colour.
        if (paddedWeightDataSet.circleColors == null) {
            paddedWeightDataSet.circleColors = new ArrayList<>();
        }
        paddedWeightDataSet.circleColors.clear();
        paddedWeightDataSet.circleColors.add(circleColor);
        paddedWeightDataSet.circleRadius = ChartUtils.dpToPx(4f);

        paddedWeightDataSet.setEntries(paddedWeightEntrys);

        // Set 0 becomes a white line of width 6 with no values or circles and the drawable as its
        // fill.
        dayWeightSet.setColor(Color.WHITE);
        dayWeightSet.setLineWidth(6f);
        dayWeightSet.setDrawValues(false);
        dayWeightSet.drawCircles = false;
        dayWeightSet.drawFilled = true;
        dayWeightSet.setFillDrawable(FitApplication.getInstance().getResources().getDrawable(R.drawable.shape_chart_bg));

        dayWeightSet.setEntries(dayWeightEntrys);
        zeroWeightDataSet.setEntries(zeroWeightEntraty);

        LineData data = new LineData(dayWeightSet, paddedWeightDataSet, zeroWeightDataSet);
        // The y range runs from half the lightest weight to 1.2 times the heaviest: 50 and 70 give
        // 25 to 84.
        mChart.getAxisLeft().setAxisMinimum(lightest * (float) 0.5);
        mChart.getAxisLeft().setAxisMaximum(heavies * (float) 1.2);
        mChart.setData(data);
        mChart.notifyDataSetChanged();
        // At most 6 x units are visible at once, so longer histories are scrolled by the dragging
        // enabled in initViews.
        mChart.setVisibleXRangeMaximum(6);
        mChart.refreshViewport();

        if (paddedWeightDataSet.getEntryCount() >= 2) {
            mChart.zoom((float) 1.01, (float) 1, 2f, 0);
        }

        mChart.invalidate();
    }

    @Override
    public final Context getViewContext() {
        return getActivity();
    }

    @Override
    public final boolean onBackPressed() {
        // A SHOW_RATE event is posted only when the hosting activity's intent carries a
        // COMPLETE_COURSE extra; false is returned in every case.
        HomeEntry homeEntry = null;
        if (getActivity() != null) {
            homeEntry = (HomeEntry) getActivity().getIntent().getSerializableExtra("COMPLETE_COURSE");
            if (homeEntry != null) {
                EventBus.post("SHOW_RATE");
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

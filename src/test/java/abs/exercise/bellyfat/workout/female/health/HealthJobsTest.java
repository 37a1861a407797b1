package abs.exercise.bellyfat.workout.female.health;

import abs.exercise.bellyfat.workout.female.AppRunner;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.TestFitApplication;
import abs.exercise.bellyfat.workout.female.data.model.DayWeight;
import abs.exercise.bellyfat.workout.female.data.model.FitnessUser;
import abs.exercise.bellyfat.workout.female.data.repository.DayWeightRepository;
import abs.exercise.bellyfat.workout.female.data.repository.FitnessUserRepository;
import abs.exercise.bellyfat.workout.female.health.widget.GradientProgress;
import abs.exercise.bellyfat.workout.female.health.widget.chart.LineChart;
import abs.exercise.bellyfat.workout.female.helper.DateHelper;
import abs.exercise.bellyfat.workout.female.helper.DeviceInfo;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The health jobs from the home drawer: report, physical data editor, add-weight dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestFitApplication.class, qualifiers = "w360dp-h640dp")
public class HealthJobsTest {

    private static final long DAY = 86400000L;
    private final AppRunner runner = new AppRunner();
    private FitnessUser user;
    private Activity report;

    @Before
    public void openReport() throws Exception {
        user = FitnessUserRepository.findByDeviceId(DeviceInfo.getHashedAndroidId(RuntimeEnvironment.getApplication()));
        user.setWeight("62");
        user.setHeight("160");
        FitnessUserRepository.save(user);
        long today = DateHelper.parseDateToMillis(DateHelper.formatDate(new Date()));
        float[] weights = {64f, 60f, 62f};
        for (int i = 0; i < 3; i++) {
            long day = today - (2 - i) * DAY;
            DayWeightRepository.insert(new DayWeight(null, new Date(day), day, weights[i]));
        }
        Activity home = runner.start(AppRunner.intentOf(".home.HomeActivity"));
        home.findViewById(R.id.tv_physical_date).performClick();
        runner.follow();
        report = runner.topActivity();
    }

    @Test
    public void reportShowsBmiWeightsAndChart() {
        assertEquals(24.2f, ((GradientProgress) report.findViewById(R.id.progress)).getProgress(), 0.001f);
        assertEquals("60.0", text(report, R.id.tv_hightest));
        assertEquals("64.0", text(report, R.id.tv_heavies));
        assertEquals("62.0", text(report, R.id.tv_current_weight));
        LineChart chart = report.findViewById(R.id.line_chart);
        assertEquals(3, chart.getData().getDataSetByIndex(1).getEntryCount());
    }

    @Test
    public void editorRefusesOutOfRangeAndSavesGoodWeight() throws Exception {
        report.findViewById(R.id.tv_bim).performClick();
        runner.follow();
        Activity bim = runner.topActivity();
        ((EditText) bim.findViewById(R.id.et_weight)).setText("10");
        assertEquals(1, ((ImageView) bim.findViewById(R.id.iv_save)).getDrawable().getLevel());
        bim.findViewById(R.id.iv_save).performClick();
        runner.follow();
        assertFalse(bim.isFinishing());
        ((EditText) bim.findViewById(R.id.et_weight)).setText("70");
        bim.findViewById(R.id.iv_save).performClick();
        runner.follow();
        assertEquals("70.0", FitnessUserRepository.findByDeviceId(user.getDeviceId()).getWeight());
        assertEquals("70.0", text(runner.topActivity(), R.id.tv_weight));
        assertEquals("70.0", text(runner.topActivity(), R.id.tv_current_weight));
    }

    @Test
    public void editorBearsALoneDecimalPointAndConvertsPounds() throws Exception {
        report.findViewById(R.id.tv_bim).performClick();
        runner.follow();
        Activity bim = runner.topActivity();
        EditText weight = bim.findViewById(R.id.et_weight);
        weight.setText("100");
        bim.findViewById(R.id.rb_lb).performClick();
        assertEquals("220.5", weight.getText().toString());
        weight.setText(".");
        bim.findViewById(R.id.rb_kg).performClick();
        weight.setText(".");
        bim.findViewById(R.id.rb_male).performClick();
        bim.findViewById(R.id.iv_save).performClick();
        runner.follow();
        assertFalse(bim.isFinishing());
        weight.setText("60");
        bim.findViewById(R.id.rb_in).performClick();
        ((EditText) bim.findViewById(R.id.et_in_height_in)).setText(".");
        bim.findViewById(R.id.iv_save).performClick();
        runner.follow();
        assertEquals("152.4", FitnessUserRepository.findByDeviceId(user.getDeviceId()).getHeight());
    }

    @Test
    public void dialogStoresWeightOfPastDay() throws Exception {
        report.findViewById(R.id.iv_add).performClick();
        runner.follow();
        Dialog dialog = AppRunner.dialogOf(report);
        ((EditText) dialog.findViewById(R.id.et_weight)).setText(".");
        dialog.findViewById(R.id.rb_lb).performClick();
        dialog.findViewById(R.id.rb_kg).performClick();
        dialog.findViewById(R.id.fl_pre_month).performClick();
        runner.follow();
        RecyclerView days = dialog.findViewById(R.id.rv_week);
        days.scrollToPosition(9);
        runner.follow();
        days.findViewHolderForAdapterPosition(9).itemView.performClick();
        ((EditText) dialog.findViewById(R.id.et_weight)).setText("55");
        dialog.findViewById(R.id.tv_ok).performClick();
        runner.follow();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, -1);
        day.set(Calendar.DAY_OF_MONTH, 10);
        long key = DateHelper.parseDateToMillis(DateHelper.formatDate(day.getTime()));
        List<DayWeight> all = DayWeightRepository.loadAll();
        assertEquals(key, all.get(0).getDateTime());
        assertEquals(55f, all.get(0).getWeight(), 0f);
        assertEquals("55.0", text(report, R.id.tv_hightest));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

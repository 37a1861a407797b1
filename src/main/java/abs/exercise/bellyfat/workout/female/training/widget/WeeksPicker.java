/*
 * Dialog with a wheel listing the entries of the week string array. Either button reports the
 * wheel position to listener and then dismisses.
 */
package abs.exercise.bellyfat.workout.female.training.widget;

import abs.exercise.bellyfat.workout.female.helper.DisplayUtils;
import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.BaseDialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 描述: 星期选择控件
 */

public class WeeksPicker extends BaseDialog {
    @BindView(R.id.wheel_pick)
    WheelPicker mPicker;
    /**
     * Index into the week array, read only in onViewCreated, so set it before the view is created.
     */
    public int initialPosition = 0;
    private ArrayList<String> weeks;

    @Override
    public final int getLayoutId() {
        return R.layout.layout_weeks_picker;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        weeks = new ArrayList<>();
        // Strings come from the application instance's resources, not the dialog's context.
        String[] strings = FitApplication.getInstance().getResources().getStringArray(R.array.week);
        weeks.addAll(Arrays.asList(strings));
        mPicker.setData(weeks);
        mPicker.setIndicator(true);
        mPicker.setVisibleItemCount(3);
        mPicker.setAtmospheric(true);
        mPicker.setCurved(true);
        mPicker.setSelectedItemPosition(initialPosition);
        mPicker.setIndicatorSize(DisplayUtils.dpToPx(1));
        mPicker.setItemSpace(DisplayUtils.dpToPx(50));//选项间距
    }

    @OnClick({R.id.tv_ok, R.id.tv_cancel})
    void onclick(View v) {
        int selectedItemPosition = mPicker.getCurrentItemPosition();
        if (listener != null) {
            // Sends the index rather than the label, and the caller maps it back to the array.
            // Cancel also sends the current index, with isCancel true.
            listener.onConfirm(v.getId() == R.id.tv_cancel, selectedItemPosition);
        }
        dismiss();
    }

    /**
     * May be null; the dialog dismisses either way.
     */
    public WeeksPickerListener listener;

    public interface WeeksPickerListener {
        void onConfirm(boolean isCancel, int position);

    }

}

/*
 * Dialog holding a wheel of day counts 1 to 7. When either button is pressed, the chosen count
 * goes to listener and the dialog closes.
 */
package abs.exercise.bellyfat.workout.female.training.widget;

import abs.exercise.bellyfat.workout.female.helper.DisplayUtils;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.BaseDialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;

/**
 * 描述: 天数选择控件
 */

public class DaysPicker extends BaseDialog {
    @BindView(R.id.wheel_pick)
    WheelPicker mPicker;
    /**
     * 初始位置
     */
    public int initialPosition=0;
    /**
     * Values shown on the wheel; position i maps to i + 1.
     */
    private ArrayList<Integer> days;

    @Override
    public final int getLayoutId() {
        return R.layout.layout_days_picker;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        days=new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            days.add(i+1);
        }
        mPicker.setData(days);
        mPicker.setIndicator(true);
        mPicker.setVisibleItemCount(3);
        mPicker.setAtmospheric(true);
        mPicker.setCurved(true);
        mPicker.setIndicatorSize(DisplayUtils.dpToPx(1));
        mPicker.setItemSpace(DisplayUtils.dpToPx(50));//选项间距
        // initialPosition is read only here, so set it before the view is created and keep it
        // within 0..6.
        mPicker.setSelectedItemPosition(initialPosition);
    }

    @OnClick({R.id.tv_ok, R.id.tv_cancel})
    void onclick(View v){
        // Read for both buttons; cancel also reports the current value, with isCancel true.
        int selectedItemPosition = mPicker.getCurrentItemPosition();
        if(listener!=null){
            // For example, wheel position 2 sends the value 3.
            listener.onConfirm(v.getId()==R.id.tv_cancel,days.get(selectedItemPosition));
        }
        dismiss();
    }

    /**
     * Optional; when it is null, the dialog still dismisses.
     */
    public DaysPickerListener listener;

    public interface DaysPickerListener {
        void onConfirm(boolean isCancel, int value);

    }

}

package abs.exercise.bellyfat.workout.female.setting.widget;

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

public class TimePickFragment extends BaseDialog {

    public interface OnTimeSetListener {
        void onTimeSet(String hour, String min);
    }

    public OnTimeSetListener listener;
    @BindView(R.id.wheel_hour)
    WheelPicker hourPicker;
    @BindView(R.id.wheel_minute)
    WheelPicker minutePicker;

    private ArrayList<String> hourList;
    private ArrayList<String> minuteList;
    public int selectedHour;
    public int selectedMinute;

    private static ArrayList<String> buildMinuteList() {
        ArrayList<String> list = new ArrayList<>();
        for (int i=0; i<60; i++) {
            if (i <= 9) {
                list.add("0".concat(String.valueOf(i)));
            } else {
                list.add(String.valueOf(i));
            }
        }
        return list;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_time_select;
    }

    @OnClick({R.id.tv_ok, R.id.tv_cancel})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                if (listener != null) {
                    int hour = hourPicker.getCurrentItemPosition();
                    int minute = minutePicker.getCurrentItemPosition();
                    listener.onTimeSet(hourList.get(hour), minuteList.get(minute));
                }
                break;
            case R.id.tv_cancel:
            default:

                break;
        }
        dismiss();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArrayList<String> list = new ArrayList<>();
        for (int i=0; i<24; i++) {
            if (i <= 9) {
                list.add("0".concat(String.valueOf(i)));
            } else {
                list.add(String.valueOf(i));
            }
        }
        hourList = list;

        minuteList = buildMinuteList();

        hourPicker.setData(hourList);
        hourPicker.setIndicator(true);
        hourPicker.setVisibleItemCount(3);
        hourPicker.setAtmospheric(true);
        hourPicker.setCurved(true);
        hourPicker.setSelectedItemPosition(selectedHour);
        hourPicker.setIndicatorSize(DisplayUtils.dpToPx(1));
        hourPicker.setItemSpace(DisplayUtils.dpToPx(50));
        hourPicker.setCyclic(true);

        minutePicker.setData(minuteList);
        minutePicker.setIndicator(true);
        minutePicker.setVisibleItemCount(3);
        minutePicker.setAtmospheric(true);
        minutePicker.setCurved(true);
        minutePicker.setSelectedItemPosition(selectedMinute);
        minutePicker.setIndicatorSize(DisplayUtils.dpToPx(1));
        minutePicker.setItemSpace(DisplayUtils.dpToPx(50));
        minutePicker.setCyclic(true);
    }

}

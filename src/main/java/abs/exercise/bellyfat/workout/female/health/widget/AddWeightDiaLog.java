/*
 * Dialog for entering a body weight for a chosen day. The day is picked from a horizontal
 * one-month strip driven by CalendarAdapter, and previous/next buttons shift the shown month. A
 * text watcher writes a message into weightError whenever the typed value is out of range for the
 * selected unit, and OK refuses to save while that message is present. Saving creates or updates
 * the DayWeight row for that day. If the day is today it also updates the FitnessUser weight and
 * posts it on EventBus, then posts "UPDATE_WEIGHT_DIALOG" after dismissing. A touch listener on
 * the container hides the soft keyboard when a touch lands outside every EditText.
 */
package abs.exercise.bellyfat.workout.female.health.widget;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.BaseDialog;
import abs.exercise.bellyfat.workout.female.data.local.gen.DayWeightDao;
import abs.exercise.bellyfat.workout.female.data.model.DayWeight;
import abs.exercise.bellyfat.workout.female.data.model.FitnessUser;
import abs.exercise.bellyfat.workout.female.data.bus.EventBus;
import abs.exercise.bellyfat.workout.female.data.repository.DayWeightRepository;
import abs.exercise.bellyfat.workout.female.data.repository.FitnessUserRepository;
import abs.exercise.bellyfat.workout.female.health.units.UnitConverter;
import abs.exercise.bellyfat.workout.female.helper.analytics.Analytics;
import abs.exercise.bellyfat.workout.female.helper.DateHelper;
import abs.exercise.bellyfat.workout.female.helper.DeviceInfo;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * desc : 添加体重弹窗
 */
public class AddWeightDiaLog extends BaseDialog {
    @BindView(R.id.rg_weight)
    RadioGroup  mWeightGroup;
    @BindView(R.id.rb_kg)
    RadioButton mkg;
    @BindView(R.id.et_weight)
    EditText    mWeight;
    @BindView(R.id.rv_week)
    RecyclerView mWeekView;
    @BindView(R.id.tv_month)
    TextView     mMonth;
    @BindView(R.id.tv_weight_error)
    TextView  weightError;
    /**
     * Created in onViewCreated. It shares the calendar object below as its displayMonth, so the
     * month buttons and the adapter's binding both change that same Calendar.
     */
    CalendarAdapter adapter;
    /**
     * The month being shown. onBindViewHolder in the adapter sets its day-of-month to each bound
     * position, so only its year and month are meaningful here.
     */
    private Calendar calendar;
    @BindView(R.id.ll_container)
    public ViewGroup mContainer;

    /**
     * Obtained in onViewCreated and used only by the container's touch listener to hide the
     * keyboard.
     */
    InputMethodManager inputMethodManager;
    /**
     * Screen rectangles of every descendant of the container, filled on the first touch and reused
     * for every later touch.
     */
    private HashMap<View, RectF> viewRects;

    /**
     * Depth-first, parent-before-children walk that leaves out the root. For a container holding a
     * LinearLayout that holds an EditText, the result is [LinearLayout, EditText]. A view that is
     * not a ViewGroup yields an empty list.
     */
    private List<View> collectChildViews(View view) {
        List<View> children = new ArrayList<>();

        if (view instanceof ViewGroup) {
            ViewGroup     viewGroup = (ViewGroup) view;
            for (int      i         = 0; i < viewGroup.getChildCount(); i++) {
                View childView = viewGroup.getChildAt(i);
                children.add(childView);
                children.addAll(collectChildViews(childView));
            }
        }

        return children;
    }
    int weightUnit = 0;// 0 公制 1 美制

    /**
     * Handles all four buttons, which are wired through AddWeightDiaLog_ViewBinding.
     */
    @OnClick({R.id.fl_pre_month, R.id.fl_next_month, R.id.tv_cancel, R.id.tv_ok})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_pre_month:
                // Calendar.add clamps the day when the target month is shorter. For example, 31
                // March minus one month becomes 28 or 29 February, and the adapter then overwrites
                // the day anyway.
                calendar.add(Calendar.MONTH, -1);
                mMonth.setText(DateHelper.formatDateWithPattern(calendar.getTime(), "yyyy/MM"));
                // This is the same object the adapter already holds. Reassigning it together with
                // notifyDataSetChanged makes getItemCount recompute the day count for the new
                // month, for example 31 for January and 28 for a non-leap February.
                adapter.displayMonth = calendar;
                adapter.notifyDataSetChanged();
                break;
            case R.id.fl_next_month:
                calendar.add(Calendar.MONTH, 1);
                mMonth.setText(DateHelper.formatDateWithPattern(calendar.getTime(), "yyyy/MM"));
                adapter.displayMonth = calendar;
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_ok:
                // weightError holds text only while the watcher judged the input invalid, so a
                // non-empty message blocks saving before any parsing happens.
                if (!TextUtils.isEmpty(weightError.getText().toString())) {
                    Toast.makeText(getContext(), R.string.heath_data_data_error, Toast.LENGTH_SHORT).show();
                    return;
                }
                Analytics.getInstance().logEvent("click_weight_chart_ok");
                // Checked after the error test, so the analytics event still fires for an empty
                // field. An empty field never reaches the parse below.
                if (TextUtils.isEmpty(mWeight.getText().toString())) {
                    Toast.makeText(getContext(), FitApplication.getInstance().getString(R.string.please_input_weight_text), Toast.LENGTH_SHORT)
                        .show();
                    return;
                }
                int year = adapter.selectedDate.get(Calendar.YEAR);
                int month = adapter.selectedDate.get(Calendar.MONTH);
                int day = adapter.selectedDate.get(Calendar.DAY_OF_MONTH);
                Calendar c = Calendar.getInstance();
                // Calendar.set with these six values keeps the millisecond field left over from
                // getInstance, so the stored key is taken from DateHelper's format/parse round
                // trip instead of from c directly.
                c.set(year, month, day, 0, 0, 0);

                // dayStart is the single value used both as the lookup key and as the stored
                // dateTime and date, so the lookup below matches rows written by this same path.
                long dayStartMillis = DateHelper.parseDateToMillis(DateHelper.formatDate(c.getTime()));
                Date dayStart = new Date(dayStartMillis);

                // Looks up the DayWeight whose dateTime equals dayStart's millis. A null result
                // means the day has no entry yet.
                org.greenrobot.greendao.query.QueryBuilder<DayWeight> queryBuilder = org.greenrobot.greendao.query.QueryBuilder.internalCreate(DayWeightRepository.getDao());
                queryBuilder.where(DayWeightDao.Properties.DateTime.eq(dayStart.getTime()));
                DayWeight dayWeight = queryBuilder.build().unique();
                // Safe to parse at this point: the watcher has already rejected an empty string
                // and a lone "." by filling weightError.
                Float weight = Float.valueOf(mWeight.getText().toString());
                // An existing row for the day is overwritten and saved instead of adding a second
                // row, so re-entering a weight replaces the earlier one.
                if (dayWeight == null) {
                    dayWeight = new DayWeight();
                    // The value is stored in kilograms. When weightUnit is non-zero the typed
                    // number is converted with UnitConverter.lbToKg first.
                    dayWeight.setWeight(weightUnit == 0 ? weight: UnitConverter.lbToKg(weight));
                    dayWeight.setDate(dayStart);
                    dayWeight.setDateTime(dayStart.getTime());
                    DayWeightRepository.insert(dayWeight);
                } else {
                    dayWeight.setWeight(weightUnit == 0 ? weight: UnitConverter.lbToKg(weight));
                    dayWeight.setDate(dayStart);
                    dayWeight.setDateTime(dayStart.getTime());
                    DayWeightRepository.save(dayWeight);
                }

                // update to today data
                if (TextUtils.equals(DateHelper.formatDate(dayStart), DateHelper.formatDate(new Date()))) {
                    // Only runs when the chosen day formats the same as the current date. The
                    // profile is found by hashed device id, and a new profile is created with that
                    // id if none exists.
                    FitnessUser fitnessUser = FitnessUserRepository.findByDeviceId(DeviceInfo.getHashedAndroidId(FitApplication.getInstance()));
                    if (fitnessUser == null) {
                        fitnessUser = new FitnessUser();
                        fitnessUser.setWeight(String.valueOf(weightUnit == 0 ? weight: UnitConverter.lbToKg(weight)));
                        fitnessUser.setDeviceId(DeviceInfo.getHashedAndroidId(FitApplication.getInstance()));
                        FitnessUserRepository.insert(fitnessUser);
                    } else {
                        fitnessUser.setWeight(String.valueOf(weightUnit == 0 ? weight: UnitConverter.lbToKg(weight)));
                        FitnessUserRepository.save(fitnessUser);
                    }
                    // The unit is set after the insert or save call, on the object that is then
                    // posted to EventBus subscribers.
                    fitnessUser.setWeightUnit(weightUnit);
                    EventBus.post(fitnessUser);
                }
                dismiss();
                // Posted after dismiss on every successful save, whichever day was chosen.
                EventBus.post("UPDATE_WEIGHT_DIALOG");
                break;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_add_weight;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Needed before the touch listener can hide the keyboard. getActivity must be non-null
        // here.
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getDialog() != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window window = getDialog().getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attLayoutParams = window.getAttributes();
            // The dialog width is 77% of the screen width. On a 1080 px wide screen that is
            // (int)(1080 × 0.77) = 831 px, and the height follows the content.
            attLayoutParams.width = (int) (dm.widthPixels * 0.77);
            attLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attLayoutParams);
            // An empty ColorDrawable replaces the window's default background, together with the
            // zero decor padding above.
            window.setBackgroundDrawable(new ColorDrawable());
        }

        // Binding has to come before any use of the @BindView fields below, since they are null
        // until then.
        ButterKnife.bind(this, view);
        mWeekView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new CalendarAdapter();
        mWeekView.setAdapter(adapter);
        calendar = Calendar.getInstance();
        adapter.onItemClickListener = new DateSelectListener(this);
        mMonth.setText(DateHelper.formatDateWithPattern(calendar.getTime(), "yyyy/MM"));
        // Scrolls so the current day sits a few cells into the strip. On day 20 the position is
        // 16, which is the cell for day 17. On days 1 to 4 it clamps to 0.
        mWeekView.scrollToPosition(Math.max(calendar.get(Calendar.DAY_OF_MONTH) - 4, 0));
        // setSelectedDate accepts today, so the current day starts out highlighted.
        adapter.setSelectedDate(Calendar.getInstance());
        mWeightGroup.setOnCheckedChangeListener(new WeightUnitListener(this));
        mWeight.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // An empty field or a lone "." would make Float.parseFloat throw, so both are
                // reported as errors before parsing.
                if (TextUtils.isEmpty(s.toString()) || TextUtils.equals(s.toString(), ".")) {
                    weightError.setText(R.string.heath_data_data_error);
                } else {
                    float weight = Float.parseFloat(s.toString());
                    // The range depends on which radio button is checked, read fresh on every
                    // edit, not on weightUnit.
                    if (mWeightGroup.getCheckedRadioButtonId() == R.id.rb_kg) {
                        if (weight < 20 || weight > 365) {
                            weightError.setText(R.string.heath_data_data_error);
                        } else {
                            weightError.setText(null);
                        }
                    } else {
                        // The pound limits are the kilogram limits converted: 20 × 2.2046 ≈ 44.09
                        // and 365 × 2.2046 ≈ 804.68.
                        if (weight < 44.09 || weight > 804.68) {
                            weightError.setText(R.string.heath_data_data_error);
                        } else {
                            weightError.setText(null);
                        }
                    }
                }
            }
        });

        // Checked after the group's listener is attached, so a change in the checked state here
        // reaches WeightUnitListener.
        mkg.setChecked(true);
        // Posting to mMonth queues InitialLayoutTask on the UI thread, so it runs after the
        // current setup has finished.
        mMonth.post(new InitialLayoutTask(this));
        mContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Rectangles are measured lazily on the first touch, when views have been laid
                // out, and are never measured again afterwards.
                if (viewRects == null) {
                    List<View> views = collectChildViews(v);
                    viewRects = new HashMap<>();

                    for (int i = 0; i < views.size(); i++) {
                        View view = views.get(i);
                        int[] location = new int[2];
                        view.getLocationOnScreen(location);
                        RectF rectF = new RectF(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
                        viewRects.put(view, rectF);
                    }
                }
                boolean isClickEt = false;
                for (View view : viewRects.keySet()) {
                    // The loop stops at the first EditText whose rectangle contains the touch
                    // point, so isClickEt is true only when such a view was found.
                    if (viewRects.get(view).contains(event.getRawX(), event.getRawY()) && view instanceof EditText) {
                        isClickEt = true;
                    } else {
                       isClickEt = false;
                    }

                    if (isClickEt) {
                        break;
                    }
                }

                // Any touch outside every EditText closes the soft keyboard for this window.
                if (!isClickEt) {
                    inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }

                // Returning true consumes the event, so the container takes every touch that
                // reaches it.
                return true;
            }
        });
    }
}

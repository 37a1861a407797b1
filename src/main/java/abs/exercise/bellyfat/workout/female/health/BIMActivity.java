/*
 * Screen where the user edits gender, weight and height, switching each between two units while
 * storing weight in kilograms and height in centimetres. showUser, the view callback, fills the
 * fields in the stored user's chosen units. After that, radio-group changes convert the typed text
 * into the other unit, and text watchers range-check each field, set weightValid and heightValid,
 * and set the save icon level. Saving runs collectUser to turn the fields back into kilograms and
 * centimetres, passes the result to the presenter, posts it on the event bus and closes the
 * screen.
 */
package abs.exercise.bellyfat.workout.female.health;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.CommMvpActivity;
import abs.exercise.bellyfat.workout.female.comm.MvpContract;
import abs.exercise.bellyfat.workout.female.data.bus.EventBus;
import abs.exercise.bellyfat.workout.female.data.bus.event.FinishEvent;
import abs.exercise.bellyfat.workout.female.data.model.FitnessUser;
import abs.exercise.bellyfat.workout.female.health.contract.UserContract;
import abs.exercise.bellyfat.workout.female.health.presenter.UserPresenter;
import abs.exercise.bellyfat.workout.female.health.units.UnitConverter;
import abs.exercise.bellyfat.workout.female.health.widget.SimpleTextWatcher;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;

import java.math.BigDecimal;

public class BIMActivity extends CommMvpActivity implements
    UserContract.UserView, RadioGroup.OnCheckedChangeListener {
  /**
   * 0 for female, 1 for male, as mapped in showUser and onCheckedChanged.
   */
  private int gender;
  /**
   * 0 means kilograms and 1 means pounds; it decides how the weight text is read back in
   * collectUser.
   */
  private int weightUnit;
  /**
   * 0 means centimetres in a single field; 1 means feet plus inches in two fields.
   */
  private int heightUnit;
  /**
   * Set by the text watchers; saving needs both flags true, and they choose save icon level 2 when
   * both are true and 1 otherwise.
   */
  private boolean weightValid;
  private boolean heightValid;
  /**
   * Held from showUser and null until then, which makes onCheckedChanged ignore group changes and
   * collectUser return null.
   */
  private FitnessUser user;

  @BindView(R.id.rg_weight)
  RadioGroup mGroupWeight;
  @BindView(R.id.rg_height)
  RadioGroup mGroupHeight;
  @BindView(R.id.rg_gender)
  RadioGroup mGroupGender;
  @BindView(R.id.rb_female)
  RadioButton mFemale;
  @BindView(R.id.rb_kg)
  RadioButton mKg;
  @BindView(R.id.rb_cm)
  RadioButton mCm;
  /**
   * Container for the feet and inch fields, visible only when the height unit is 1.
   */
  @BindView(R.id.ll_in)
  LinearLayout mLLInHeightGroup;
  @BindView(R.id.et_weight)
  EditText mWeight;
  @BindView(R.id.et_cm_height)
  EditText mCmHeight;
  /**
   * Feet field; its tag holds a Boolean that is true when its last check passed, and the inch
   * watcher reads it.
   */
  @BindView(R.id.et_in_height_fit)
  EditText mInHeightFit;
  /**
   * Inch field; its tag is the matching passed flag, which the feet watcher reads to decide
   * whether to recheck inches.
   */
  @BindView(R.id.et_in_height_in)
  EditText mInHeightIn;
  @BindView(R.id.iv_save)
  ImageView mSaveButton;
  @BindView(R.id.rb_in)
  RadioButton mIn;
  @BindView(R.id.rb_male)
  RadioButton mMale;
  @BindView(R.id.rb_lb)
  RadioButton mLb;
  //标题
  @BindView(R.id.tv_title)
  TextView mTitle;
  @BindView(R.id.tv_weight_error)
  TextView mWeightError;
  @BindView(R.id.tv_height_error)
  TextView mHeightError;

  @Override protected final int getLayoutId() {
    return R.layout.activity_bim;
  }

  /**
   * Moves the height in one unit's fields into the other unit's fields. For unit 1, the centimetre
   * text becomes inches rounded to one decimal, split into whole feet and the remainder; for
   * example, 66.9 inches gives 5 feet and 6.9 inches. For unit 0, feet times 12 plus inches is
   * converted back to centimetres, and a blank or '.' part counts as 0.
   */
  private void updateHeightFields(int heightUnit) {
    //Changes the fields for height input
    mCmHeight.setVisibility(heightUnit == 0 ? View.VISIBLE : View.GONE);
    //Feet and inches
    if (heightUnit == 1) {
      String cm = mCmHeight.getText().toString();
      mLLInHeightGroup.setVisibility(View.VISIBLE);
      // A lone '.' is skipped because Float.parseFloat throws on it; the same guard comes before
      // every parse in this class.
      if (!TextUtils.isEmpty(cm) && !TextUtils.equals(cm, ".")) {
        float inHeight = Math.round(UnitConverter.cmToInch(Float.parseFloat(cm)) * 10) / 10f;
        mInHeightFit.setText(String.valueOf((int) (inHeight / 12)));
        // BigDecimal rounding half up to one place trims float noise from the remainder, so 6.8999
        // shows as 6.9.
        mInHeightIn.setText(String.valueOf(
            new BigDecimal((inHeight % 12f)).setScale(1, BigDecimal.ROUND_HALF_UP)
                .doubleValue()));
      } else {
        mInHeightFit.setText(null);
        mInHeightIn.setText(null);
      }
      //Centimeters
    } else {
      mLLInHeightGroup.setVisibility(View.GONE);
      String fit = mInHeightFit.getText().toString();
      String in = mInHeightIn.getText().toString();
      // For example, 5 feet and 7.5 inches give 5 * 12 + 7.5 = 67.5 inches before conversion.
      float inHeight = (!TextUtils.isEmpty(fit) && !TextUtils.equals(fit, ".")
          ? Float.parseFloat(fit) : 0f) * 12f
          + (!TextUtils.isEmpty(in) && !TextUtils.equals(in, ".") ? Float.parseFloat(in) : 0f);
      mCmHeight.setText(String.valueOf(UnitConverter.inchToCm(inHeight)));
    }
  }

  /**
   * Needs a non-null user with non-empty weight and height strings; before showUser has run, the
   * user is null and this is false.
   */
  private static boolean isUserComplete(FitnessUser user) {
    return user != null && !TextUtils.isEmpty(user.getWeight()) && !TextUtils.isEmpty(
        user.getHeight());
  }

  /**
   * Writes the fields back into the held user, always storing height in centimetres and weight in
   * kilograms whatever unit is shown, along with both units and the gender. A blank or '.' field
   * becomes 0. Returns null without changes when showUser has not run yet.
   */
  private FitnessUser collectUser() {
    if (user != null) {
      user.setHeightUnit(heightUnit);
      if (heightUnit == 0) {
        String cm = mCmHeight.getText().toString();
        float h = 0;
        if (!TextUtils.isEmpty(cm) && !TextUtils.equals(cm, ".")) {
          h = Float.valueOf(cm);
        }
        user.setHeight(String.valueOf(h));
      } else {
        String in = mInHeightIn.getText().toString();
        String f = mInHeightFit.getText().toString();
        float inch = 0;
        if (!TextUtils.isEmpty(f) && !TextUtils.equals(f, ".")) {
          // Feet times 12 plus inches, so 5 and 7.5 give 67.5, which is then converted to
          // centimetres.
          inch = Float.valueOf(f) * 12;
        }
        if (!TextUtils.isEmpty(in) && !TextUtils.equals(in, ".")) {
          inch += Float.valueOf(in);
        }
        user.setHeight(String.valueOf(UnitConverter.inchToCm(inch)));
      }
      user.setWeightUnit(weightUnit);
      if (weightUnit == 0) {//kg
        String kg = mWeight.getText().toString();
        float w = 0;
        if (!TextUtils.isEmpty(kg) && !TextUtils.equals(kg, ".")) {
          w = Float.valueOf(kg);
        }
        user.setWeight(String.valueOf(w));
      } else {
        String lb = mWeight.getText().toString();
        float w = 0;
        if (!TextUtils.isEmpty(lb) && !TextUtils.equals(lb, ".")) {
          w = Float.valueOf(lb);
        }
        // Pounds are converted here, so the stored weight is in kilograms in both branches.
        user.setWeight(String.valueOf(UnitConverter.lbToKg(w)));
      }
      user.setGender(gender);
    }
    return user;
  }

  /**
   * Fills the form from the stored values, reading weight as kilograms and height as centimetres,
   * and converts them for display when the unit is pounds or feet plus inches. selectAll lets the
   * next keystroke replace the value shown.
   */
  @Override public final void showUser(FitnessUser user) {
    //Gender
    gender = user.getGender();
    mFemale.setChecked(gender == 0);
    mMale.setChecked(gender == 1);
    //Weight unit
    weightUnit = user.getWeightUnit();
    mKg.setChecked(user.getWeightUnit() == 0);
    mLb.setChecked(user.getWeightUnit() == 1);
    //Weight value
    if (!TextUtils.isEmpty(user.getWeight())) {
      float inWeight = Float.parseFloat(user.getWeight());
      mWeight.setText(
          user.getWeightUnit() == 0 ? user.getWeight()
              : String.valueOf(UnitConverter.kgToLb(inWeight)));
      mWeight.selectAll();
    }
    //Height unit
    heightUnit = user.getHeightUnit();
    if (heightUnit == 0) {//cm
      mCm.setChecked(true);
      mCmHeight.setVisibility(View.VISIBLE);
      mLLInHeightGroup.setVisibility(View.GONE);
      if (!TextUtils.isEmpty(user.getHeight())) {
        mCmHeight.setText(user.getHeight());
        mCmHeight.selectAll();
      }
    } else {//ft+in
      mCmHeight.setVisibility(View.GONE);
      mLLInHeightGroup.setVisibility(View.VISIBLE);
      if (!TextUtils.isEmpty(user.getHeight())) {
        // Same split as updateHeightFields: inches rounded to one decimal, whole feet, then the
        // remainder rounded to one place.
        float heightInch =
            Math.round(UnitConverter.cmToInch(Float.parseFloat(user.getHeight())) * 10) / 10f;
        //Height in feet and inches
        mInHeightFit.setText(String.valueOf((int) (heightInch / 12)));
        // setText has already run the feet watcher; the tags are then forced to true so the loaded
        // values count as passed.
        mInHeightFit.setTag(true);
        mInHeightFit.selectAll();
        mInHeightIn.setText(String.valueOf(
            new BigDecimal((heightInch % 12)).setScale(1, BigDecimal.ROUND_HALF_UP)
                .doubleValue()));
        mInHeightIn.selectAll();
        mInHeightIn.setTag(true);
      }
      mCmHeight.setVisibility(View.GONE);
      mLLInHeightGroup.setVisibility(View.VISIBLE);
      mIn.setChecked(true);
    }
    // Assigned last, so on the first call any group callbacks fired by the setChecked calls above
    // still find user null and skip unit conversion.
    this.user = user;
  }

  /**
   * The back arrow closes the screen. Save proceeds only when the collected user is complete and
   * both validity flags are true.
   */
  @OnClick({ R.id.iv_arrow, R.id.iv_save }) void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_arrow:
        finish();
        break;
      case R.id.iv_save:
        if (isUserComplete(collectUser()) && weightValid && heightValid) {
          FitnessUser user = collectUser();
          ((UserContract.UserPresenter) presenter).saveUser(user);
          // The saved user is posted on the app event bus before the screen closes.
          EventBus.post(user);
          finish();
        }
        break;
    }
  }

  /**
   * Sets up the validation that drives heightValid, weightValid and the save icon. The starting
   * tags mark feet as not passed and inches as passed, so an empty inch field is accepted once
   * feet are valid.
   */
  @Override protected final void initListeners() {
    mInHeightFit.setTag(false);
    mInHeightIn.setTag(true);

    mGroupGender.setOnCheckedChangeListener(this);
    mGroupHeight.setOnCheckedChangeListener(this);
    mGroupWeight.setOnCheckedChangeListener(this);
    mWeight.addTextChangedListener(new SimpleTextWatcher() {
      @Override public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        if (!TextUtils.isEmpty(s.toString()) && !TextUtils.equals(s.toString(), ".")) {
          float weight = Float.parseFloat(s.toString());
          if (mGroupWeight.getCheckedRadioButtonId() == R.id.rb_kg) {
            // The kilogram range is 20 to 365; the pound range below is about the same span in
            // pounds, 44.09 to 804.68.
            if (weight < 20 || weight > 365) {
              mWeightError.setText(R.string.heath_data_data_error);
            } else {
              mWeightError.setText(null);
            }
          } else {
            if (weight < 44.09 || weight > 804.68) {
              mWeightError.setText(R.string.heath_data_data_error);
            } else {
              mWeightError.setText(null);
            }
          }
        } else {
          mWeightError.setText(R.string.heath_data_data_error);
        }
        // Validity is read back from whether an error message is showing, so an empty or '.' field
        // counts as invalid.
        weightValid = TextUtils.isEmpty(mWeightError.getText().toString());
        mSaveButton.setImageLevel(heightValid && weightValid ? 2 : 1);
      }
    });
    mCmHeight.addTextChangedListener(new SimpleTextWatcher() {
      @Override public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        if (!TextUtils.isEmpty(s.toString()) && !TextUtils.equals(s.toString(), ".")) {
          float height = Float.parseFloat(s.toString());
          // Centimetre heights outside 50 to 300 are rejected, as is an empty or '.' field.
          if (height < 50 || height > 300) {
            mHeightError.setText(R.string.heath_data_data_error);
          } else {
            mHeightError.setText(null);
          }
        } else {
          mHeightError.setText(R.string.heath_data_data_error);
        }
        heightValid = TextUtils.isEmpty(mHeightError.getText().toString());
        mSaveButton.setImageLevel(heightValid && weightValid ? 2 : 1);
      }
    });
    // Feet must be 1 to 9. When feet pass, inches are rechecked unless their tag already says they
    // passed, using the inch watcher's rule of 0 to under 12 with at most one decimal by
    // countDecimals. An empty inch field counts as valid.
    mInHeightFit.addTextChangedListener(new SimpleTextWatcher() {
      @Override public void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(s.toString()) && !TextUtils.equals(s.toString(), ".")) {
          float fit = Float.parseFloat(s.toString());
          if (!(fit >= 1 && fit <= 9)) {
            mHeightError.setText(R.string.heath_data_data_error);
            mInHeightFit.setTag(false);
            heightValid = false;
          } else {
            if ((boolean) mInHeightIn.getTag()) {
              mHeightError.setText(null);
              heightValid = true;
            } else {
              String inText = mInHeightIn.getText().toString();
              if (!TextUtils.isEmpty(inText) && !TextUtils.equals(inText, ".")) {
                float in = Float.parseFloat(inText);
                if (in < 0 || in >= 12) {
                  mHeightError.setText(R.string.heath_data_data_error);
                  mInHeightIn.setTag(false);
                  heightValid = false;
                } else {
                  if (UnitConverter.countDecimals(inText) > 1) {
                    mHeightError.setText(R.string.heath_data_data_error);
                    mInHeightIn.setTag(false);
                    heightValid = false;
                  } else {
                    mHeightError.setText(null);
                    mInHeightIn.setTag(true);
                    heightValid = true;
                  }
                }
              } else {
                mHeightError.setText(null);
                mInHeightIn.setTag(true);
                heightValid = true;
              }
            }
            mInHeightFit.setTag(true);
          }
        } else {
          mHeightError.setText(R.string.heath_data_data_error);
          mInHeightFit.setTag(false);
          heightValid = false;
        }
        mSaveButton.setImageLevel(heightValid && weightValid ? 2 : 1);
      }
    });
    // Inch text is accepted only while the feet tag is true, and an empty inch field is fine only
    // then too.
    mInHeightIn.addTextChangedListener(new SimpleTextWatcher() {
      @Override public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        if (!TextUtils.isEmpty(s.toString()) && !TextUtils.equals(s.toString(), ".")) {
          if ((boolean) mInHeightFit.getTag()) {
            float in = Float.parseFloat(s.toString());
            if (in < 0 || in >= 12) {
              mHeightError.setText(R.string.heath_data_data_error);
              mInHeightIn.setTag(false);
            } else {
              if (UnitConverter.countDecimals(s.toString()) > 1) {
                mHeightError.setText(R.string.heath_data_data_error);
                mInHeightIn.setTag(false);
              } else {
                mHeightError.setText(null);
                mInHeightIn.setTag(true);
              }
            }
          } else {
            mHeightError.setText(R.string.heath_data_data_error);
            mInHeightIn.setTag(false);
          }
        } else {
          if ((boolean) mInHeightFit.getTag()) {
            mHeightError.setText(null);
            mInHeightIn.setTag(true);
          } else {
            mHeightError.setText(R.string.heath_data_data_error);
            mInHeightIn.setTag(false);
          }
        }
        // The final flag needs no error message showing and both tags true, so invalid feet keep
        // height invalid whatever the inches hold.
        heightValid = TextUtils.isEmpty(mHeightError.getText().toString()) && (boolean) mInHeightFit
            .getTag() && (boolean) mInHeightIn.getTag();
        mSaveButton.setImageLevel(heightValid && weightValid ? 2 : 1);
      }
    });
    mTitle.setText(R.string.health_date_text);
    this.setStatusBarColor(FitApplication.getInstance().getResources().getColor(R.color.common_state_bar_light), true);
  }

  /**
   * Returns the activity itself as the view's context.
   */
  @Override public final Context getContext() {
    return this;
  }

  /**
   * The presenter built here is cast to UserContract.UserPresenter when saving.
   */
  @Override protected final MvpContract.MvpPresenter createPresenter() {
    return new UserPresenter();
  }

  /**
   * Does nothing until showUser has stored a user. Gender changes only recompute the save icon
   * from completeness. Weight unit changes convert the typed number through lbToKg or kgToLb and
   * swap the hint; setting the text reruns the weight watcher against the newly checked unit's
   * range. Height unit changes go to updateHeightFields.
   */
  @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
    if (this.user != null) {
      switch (checkedId) {
        case R.id.rb_female:
          gender = 0;
          mSaveButton.setImageLevel(isUserComplete(collectUser()) ? 2 : 1);
          break;
        case R.id.rb_male:
          gender = 1;
          mSaveButton.setImageLevel(isUserComplete(collectUser()) ? 2 : 1);
          break;
        case R.id.rb_kg:
          weightUnit = 0;
          String lb = mWeight.getText().toString();
          if (TextUtils.isEmpty(lb) || TextUtils.equals(lb, ".")) {
            mWeight.setText(null);
          } else {
            float kgWeight = UnitConverter.lbToKg(Float.parseFloat(lb));
            mWeight.setText(String.valueOf(kgWeight));
          }
          mWeight.setHint(R.string.weight_hint_kg);
          break;
        case R.id.rb_lb:
          weightUnit = 1;
          String kg = mWeight.getText().toString();
          if (TextUtils.isEmpty(kg) || TextUtils.equals(kg, ".")) {
            mWeight.setText(null);
          } else {
            float lbWeight = UnitConverter.kgToLb(Float.parseFloat(kg));
            mWeight.setText(String.valueOf(lbWeight));
          }
          mWeight.setHint(R.string.weight_hint_lb);
          break;
        case R.id.rb_cm:
          heightUnit = 0;
          updateHeightFields(heightUnit);
          break;
        case R.id.rb_in:
          heightUnit = 1;
          updateHeightFields(heightUnit);
          break;
      }
    }
  }

  /**
   * Closes the screen whenever an Otto FinishEvent reaches this subscriber.
   */
  @Subscribe public void onFinishReceive(FinishEvent event) {
    finish();
  }
}

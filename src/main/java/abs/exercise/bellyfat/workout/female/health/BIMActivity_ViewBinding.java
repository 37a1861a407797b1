/*
 * Butter Knife binding for BIMActivity. The constructor looks up each bound view in the source
 * hierarchy by id, casts it to its field type and assigns it, then attaches debounced click
 * listeners that forward save and back-arrow clicks to onClick. unbind undoes this by clearing the
 * fields and listeners, and it can run only once per binding.
 */
package abs.exercise.bellyfat.workout.female.health;

import abs.exercise.bellyfat.workout.female.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BIMActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as spent.
   */
  private BIMActivity target;

  /**
   * Kept so unbind can remove the click listeners from the save and arrow views.
   */
  private View saveView;
  private View arrowView;

  @UiThread public BIMActivity_ViewBinding(BIMActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has the
    // wrong type, so the layout must contain every bound view.
    target.mGroupWeight =
        Utils.findRequiredViewAsType(source, R.id.rg_weight, "field 'mGroupWeight'",
            RadioGroup.class);
    target.mGroupHeight =
        Utils.findRequiredViewAsType(source, R.id.rg_height, "field 'mGroupHeight'",
            RadioGroup.class);
    target.mGroupGender =
        Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'mGroupGender'",
            RadioGroup.class);
    target.mFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'mFemale'",
        RadioButton.class);
    target.mKg = Utils.findRequiredViewAsType(source, R.id.rb_kg, "field 'mKg'", RadioButton.class);
    target.mCm = Utils.findRequiredViewAsType(source, R.id.rb_cm, "field 'mCm'", RadioButton.class);
    target.mLLInHeightGroup =
        Utils.findRequiredViewAsType(source, R.id.ll_in, "field 'mLLInHeightGroup'",
            LinearLayout.class);
    target.mWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'mWeight'",
        EditText.class);
    target.mCmHeight = Utils.findRequiredViewAsType(source, R.id.et_cm_height, "field 'mCmHeight'",
        EditText.class);
    target.mInHeightFit =
        Utils.findRequiredViewAsType(source, R.id.et_in_height_fit, "field 'mInHeightFit'",
            EditText.class);
    target.mInHeightIn =
        Utils.findRequiredViewAsType(source, R.id.et_in_height_in, "field 'mInHeightIn'",
            EditText.class);
    // The save view serves as both the mSaveButton field and a click source, so it is found once
    // and cast separately.
    View view =
        Utils.findRequiredView(source, R.id.iv_save, "field 'mSaveButton' and method 'onClick'");
    target.mSaveButton = Utils.castView(view, R.id.iv_save, "field 'mSaveButton'", ImageView.class);
    saveView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks into one, so a quick double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIn = Utils.findRequiredViewAsType(source, R.id.rb_in, "field 'mIn'", RadioButton.class);
    target.mMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'mMale'", RadioButton.class);
    target.mLb = Utils.findRequiredViewAsType(source, R.id.rb_lb, "field 'mLb'", RadioButton.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mWeightError = Utils.findRequiredViewAsType(source, R.id.tv_weight_error, "field 'mWeightError'", TextView.class);
    target.mHeightError = Utils.findRequiredViewAsType(source, R.id.tv_height_error, "field 'mHeightError'", TextView.class);
    // The arrow has no field of its own, only the click handler.
    view = Utils.findRequiredView(source, R.id.iv_arrow, "method 'onClick'");
    arrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * A second call throws because target is already null. Nulling the view fields and listeners
   * drops the references between the activity and its views.
   */
  @Override @CallSuper public void unbind() {
    BIMActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGroupWeight = null;
    target.mGroupHeight = null;
    target.mGroupGender = null;
    target.mFemale = null;
    target.mKg = null;
    target.mCm = null;
    target.mLLInHeightGroup = null;
    target.mWeight = null;
    target.mCmHeight = null;
    target.mInHeightFit = null;
    target.mInHeightIn = null;
    target.mSaveButton = null;
    target.mIn = null;
    target.mMale = null;
    target.mLb = null;
    target.mTitle = null;
    target.mWeightError = null;
    target.mHeightError = null;

    saveView.setOnClickListener(null);
    saveView = null;
    arrowView.setOnClickListener(null);
    arrowView = null;
  }
}

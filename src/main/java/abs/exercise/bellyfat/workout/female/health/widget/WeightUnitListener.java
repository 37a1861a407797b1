/*
 * Switches the add-weight dialog between kilograms and pounds when the unit radio button changes.
 * It records the unit as 0 for kg or 1 for lb, converts the number already typed from the other
 * unit, and sets the matching hint.
 */
package abs.exercise.bellyfat.workout.female.health.widget;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.health.units.UnitConverter;

import android.text.TextUtils;
import android.widget.RadioGroup;

final class WeightUnitListener implements RadioGroup.OnCheckedChangeListener {

  private final AddWeightDiaLog dialog;

  WeightUnitListener(AddWeightDiaLog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onCheckedChanged(RadioGroup group, int id) {
    final AddWeightDiaLog dialog = this.dialog;
    switch (id) {
      case R.id.rb_kg: {
        dialog.weightUnit = 0;
        final String s = dialog.mWeight.getText().toString();
        // Float.parseFloat cannot parse an empty field or a lone decimal point, so in those cases
        // the field is just cleared.
        if (TextUtils.isEmpty(s) || TextUtils.equals(s, ".")) {
          dialog.mWeight.setText(null);
        } else {
          // Treats the typed value as pounds and shows the full float result of the conversion as
          // text.
          final float kgWeight = UnitConverter.lbToKg(Float.parseFloat(s));
          dialog.mWeight.setText(String.valueOf(kgWeight));
        }
        dialog.mWeight.setHint(R.string.weight_hint_kg);
        break;
      }
      case R.id.rb_lb: {
        dialog.weightUnit = 1;
        final String s = dialog.mWeight.getText().toString();
        if (TextUtils.isEmpty(s) || TextUtils.equals(s, ".")) {
          dialog.mWeight.setText(null);
        } else {
          // Treats the typed value as kilograms, mirroring the kg branch.
          final float lbWeight = UnitConverter.kgToLb(Float.parseFloat(s));
          dialog.mWeight.setText(String.valueOf(lbWeight));
        }
        dialog.mWeight.setHint(R.string.weight_hint_lb);
        break;
      }
    }
  }
}

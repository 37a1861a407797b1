/*
 * Extends Entry with package-visible arrays of values and ranges and separate negative and
 * positive sums for bar charts, and makes getY final.
 */
package abs.exercise.bellyfat.workout.female.health.widget.chart;

import android.annotation.SuppressLint;

/**
 * Entry class for the BarChart.
 */
@SuppressLint("ParcelCreator")
public class BarEntry extends Entry {

  float[] values;

  Range[] ranges;

  float negativeSum;

  float positiveSum;

  @Override
  public final float getY() {
    return super.getY();
  }
}

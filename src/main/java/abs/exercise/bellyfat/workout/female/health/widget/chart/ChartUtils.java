package abs.exercise.bellyfat.workout.female.health.widget.chart;

import android.content.res.Resources;

public final class ChartUtils {

  public static float dpToPx(float dp) {
    return dp * Resources.getSystem().getDisplayMetrics().density;
  }
}

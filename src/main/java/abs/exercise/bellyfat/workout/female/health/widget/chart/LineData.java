package abs.exercise.bellyfat.workout.female.health.widget.chart;

import java.util.Arrays;
import java.util.List;

public final class LineData {

  final List<LineDataSet> dataSets;

  public LineData(LineDataSet... dataSets) {
    this.dataSets = Arrays.asList(dataSets);
  }

  public LineDataSet getDataSetByIndex(int index) {
    return dataSets.get(index);
  }
}

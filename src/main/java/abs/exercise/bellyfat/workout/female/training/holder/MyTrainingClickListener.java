/*
 * Bridges a click in the nested course list to the outer holder's listener. The clicked position
 * is turned into a SportsCourse from the holder's adapter and passed on with the view.
 */
package abs.exercise.bellyfat.workout.female.training.holder;

import abs.exercise.bellyfat.workout.female.comm.BaseRecyclerAdapter.OnItemClickListener;
import abs.exercise.bellyfat.workout.female.data.model.SportsCourse;

import android.view.View;

final class MyTrainingClickListener implements OnItemClickListener {

  private final WorkoutMyTrainingViewHolder holder;

  MyTrainingClickListener(WorkoutMyTrainingViewHolder holder) {
    this.holder = holder;
  }

  /**
   * objectType is ignored. With no itemClickListener set, the click is dropped, but the course
   * lookup by position still runs first.
   */
  @Override public final void onItemClick(int objectType, int position, View longPressHandler) {
    WorkoutMyTrainingViewHolder holder = this.holder;
    SportsCourse course = holder.adapter.courses.get(position);
    if (holder.itemClickListener != null) {
      holder.itemClickListener.onItemClick(longPressHandler, course);
    }
  }
}

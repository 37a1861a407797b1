/*
 * Hosts a horizontally scrolling RecyclerView of SportsCourse items inside one outer row. The
 * holder owns its MyTrainingAdapter and wires it to a MyTrainingClickListener, which forwards item
 * clicks to itemClickListener. That field can be set or replaced at any time after construction.
 */
package abs.exercise.bellyfat.workout.female.training.holder;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.BaseViewHolder;
import abs.exercise.bellyfat.workout.female.training.adapter.MyTrainingAdapter;
import abs.exercise.bellyfat.workout.female.training.adapter.WorkoutAdapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

public class WorkoutMyTrainingViewHolder extends BaseViewHolder {
  @BindView(R.id.rv_my_training) RecyclerView mRvTraining;

  public final MyTrainingAdapter adapter;

  public WorkoutAdapter.ItemClickListener itemClickListener;

  /**
   * Uses mRvTraining right after super(itemView), so the views must already be bound by then.
   */
  public WorkoutMyTrainingViewHolder(View itemView) {
    super(itemView);
    mRvTraining.setLayoutManager(
        new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
    adapter = new MyTrainingAdapter();
    mRvTraining.setAdapter(adapter);
    adapter.onItemClickListener = new MyTrainingClickListener(this);
  }
}

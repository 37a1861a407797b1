/*
 * Supplies no-op onCreate and onDestroy to the training models; subclasses may override onCreate,
 * but onDestroy is final and cannot be changed.
 */
package abs.exercise.bellyfat.workout.female.training.presenter;

import abs.exercise.bellyfat.workout.female.training.contract.TrainingBaseContract;

public class BaseTrainModel implements TrainingBaseContract.BaseModel {

  @Override public void onCreate() {

  }

  @Override public final void onDestroy() {

  }
}

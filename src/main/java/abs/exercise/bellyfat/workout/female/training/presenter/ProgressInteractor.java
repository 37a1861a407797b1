/*
 * Progress model whose onAttach and onDetach both do nothing; unlike the other models here, it
 * does not extend BaseTrainModel.
 */
package abs.exercise.bellyfat.workout.female.training.presenter;

import abs.exercise.bellyfat.workout.female.training.contract.ProgressModel;

public final class ProgressInteractor implements ProgressModel {

  @Override public final void onAttach() {

  }

  @Override public final void onDetach() {

  }
}

/*
 * Presenter that, when started, asks its record model to load a summary, the record days and a
 * page of records into the view, and loads each further page on request.
 */
package abs.exercise.bellyfat.workout.female.training.presenter;

import abs.exercise.bellyfat.workout.female.comm.BasePresenterImpl;
import abs.exercise.bellyfat.workout.female.comm.MvpContract.MvpModel;
import abs.exercise.bellyfat.workout.female.training.contract.RecordContract;

public final class TrainingRecordPresenter
    extends BasePresenterImpl
    implements RecordContract.RecordPresenter {

  @Override public final void onStart() {
    super.onStart();
    // Skips all loading when no model has been set, so the casts and calls below never run on
    // null.
    if (model == null) return;
    ((RecordContract.RecordModel) model).loadSummary((RecordContract.RecordView) getView());
    ((RecordContract.RecordModel) model).loadRecordDays((RecordContract.RecordView) getView());
    ((RecordContract.RecordModel) model).loadNextPage((RecordContract.RecordView) getView());
  }

  @Override public final void loadRecords() {
    if (model == null) return;
    ((RecordContract.RecordModel) model).loadNextPage((RecordContract.RecordView) getView());
  }

  @Override public final MvpModel createModel() {
    return new TrainingRecordInteractor();
  }
}

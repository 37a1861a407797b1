package abs.exercise.bellyfat.workout.female.training.presenter2;

import abs.exercise.bellyfat.workout.female.comm.BasePresenterImpl;
import abs.exercise.bellyfat.workout.female.training.contract.TrainingBaseContract;

public abstract class BaseTrainPresenter<V extends TrainingBaseContract.BaseView, M extends TrainingBaseContract.BaseModel>
    extends BasePresenterImpl<V, M>
    implements TrainingBaseContract.BasePresenter<V> {

  protected static void dispose(a.b.b.b_2 disposable) {
    if (disposable != null && !disposable.b()) disposable.a();
  }
}

/*
 * Connects the vitality history screen to VitalityLoadModel. start() and refresh() both ask the
 * model for the next page, so each refresh requests the following 20 records instead of page 0
 * again.
 */
package abs.exercise.bellyfat.workout.female.setting.presenter;

import abs.exercise.bellyfat.workout.female.comm.BasePresenterImpl;
import abs.exercise.bellyfat.workout.female.comm.MvpContract;
import abs.exercise.bellyfat.workout.female.setting.contract.VitalityContract;
import abs.exercise.bellyfat.workout.female.setting.model.VitalityLoadModel;

public final class VitalityPresenter extends BasePresenterImpl implements VitalityContract.Controller {
    public VitalityPresenter() {
    }

    @Override
    public void start() {
        super.start();
        if (model != null) {
            ((VitalityContract.Model) model).loadNextPage((VitalityContract.View) getView());
        }
    }

    @Override
    public void refresh() {
        // A call made while a load is still running is dropped by the model's loading flag.
        if (model != null) {
            ((VitalityContract.Model) model).loadNextPage((VitalityContract.View) getView());
        }
    }

    @Override
    public MvpContract.MvpModel createModel() {
        return new VitalityLoadModel();
    }

}

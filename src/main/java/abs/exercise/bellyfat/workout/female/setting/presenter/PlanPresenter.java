/*
 * Shows or hides the update dot on the plan settings screen. After the base start, load() reads
 * isUpdateRequired from the cached config of PlanDataModel and hands the result to the view.
 */
package abs.exercise.bellyfat.workout.female.setting.presenter;

import abs.exercise.bellyfat.workout.female.comm.BasePresenterImpl;
import abs.exercise.bellyfat.workout.female.comm.MvpContract;
import abs.exercise.bellyfat.workout.female.setting.contract.ProgressContract;
import abs.exercise.bellyfat.workout.female.setting.model.PlanDataModel;

public final class PlanPresenter extends BasePresenterImpl implements ProgressContract.Controller {

    public PlanPresenter() {
    }

    @Override
    public void start() {
        super.start();
        load();
    }

    @Override
    public MvpContract.MvpModel createModel() {
        return new PlanDataModel();
    }

    /**
     * getApi is null until PlanDataModel.start() has run, so load() relies on the model having
     * been started by then.
     */
    @Override
    public void load() {
        ((ProgressContract.View) getView()).showUpdateDot(((ProgressContract.Model) model).getApi().isUpdateRequired());
    }

}

/*
 * Defines the MVP contract for the home screen. The Model supplies plan guide items, app promotion
 * entries, per-plan course groups, single course lookups and stored update info. The View renders
 * these and shows the update, daily-first-open and rating prompts. The Presenter binds to the View
 * and drives both.
 */
package abs.exercise.bellyfat.workout.female.home.contract;

import abs.exercise.bellyfat.workout.female.comm.MvpContract;
import abs.exercise.bellyfat.workout.female.data.model.AppGroup;
import abs.exercise.bellyfat.workout.female.data.model.AppModel;
import abs.exercise.bellyfat.workout.female.data.model.SportsCourse;
import abs.exercise.bellyfat.workout.female.data.model.TrainingGuideModel;
import abs.exercise.bellyfat.workout.female.data.network.model.UpdateModel;

import java.util.List;

public interface HomeContract extends MvpContract {

  interface Model extends MvpContract.MvpModel {
    List<TrainingGuideModel> getDayItems();

    List<AppModel> getAdItems();

    List<AppGroup> getWeekGroups();

    /**
     * The presenter's getCourse forwards its two ints to this method in the same order.
     */
    SportsCourse getCourse(int day, int phase);

    void saveUpdateInfo(UpdateModel info);

    UpdateModel getUpdateInfo();

    void updateGuidePage();
  }

  interface View extends MvpContract.BaseView {
    /**
     * In the presenter, pager is the index into days of the selected plan, read from the stored
     * guide page.
     */
    void showDays(List<TrainingGuideModel> days, int pager);

    void showHomeData(List<TrainingGuideModel> days, List<AppModel> apps, int pager,
      List<AppGroup> courses);

    void showForcedUpdateDialog(UpdateModel info);

    void showUpdateDialog(UpdateModel info);

    void showUpdateIcon(boolean show);

    void showUpdateBadge(boolean show);

    void showDailyFirstOpen();

    void showRateRequest();
  }

  interface Presenter extends MvpContract.MvpPresenter<HomeContract.View> {

    SportsCourse getCourse(int day, int phase);

    void loadUpdateInfo(boolean showDialog);

    void checkRateCondition();
  }
}

package abs.exercise.bellyfat.workout.female.setting.contract;

import abs.exercise.bellyfat.workout.female.comm.MvpContract;
import abs.exercise.bellyfat.workout.female.data.model.VitalityRecord;

import java.util.List;

/**
 * MVP contract for the vitality record list. The controller's refresh drives the view through
 * content, empty, refreshing and load-more states, and the model's loadNextPage receives the view
 * so it can push each page of records back.
 */
public interface VitalityContract {
    interface View extends MvpContract.BaseView{
        void showRecords(List<VitalityRecord> records);

        void showContent(boolean isVisible);

        void setEmpty(boolean isEmpty);

        void setRefreshing(boolean refreshing);

        void stopLoadingMore();

        void showNoMore();
    }

    interface Controller extends MvpContract.MvpPresenter<View>{

        void refresh();
    }

    interface Model extends MvpContract.MvpModel{
        void loadNextPage(View view);

    }
}

/*
 * Model for the weight screen. It reads the stored user and all daily weights on RxJava's io
 * scheduler, then pushes each result to the view on the Android main thread. It also builds a
 * fixed one-row list of three promoted apps from resources. Each load keeps its Disposable in its
 * own field so stop() can end it. Calling the same load again replaces that field, so stop() then
 * sees only the latest subscription.
 */
package abs.exercise.bellyfat.workout.female.health.model;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.data.repository.DayWeightRepository;
import abs.exercise.bellyfat.workout.female.data.repository.FitnessUserRepository;
import abs.exercise.bellyfat.workout.female.data.model.DayWeight;
import abs.exercise.bellyfat.workout.female.data.model.FitnessUser;
import abs.exercise.bellyfat.workout.female.data.model.HealthAppListModel;
import abs.exercise.bellyfat.workout.female.health.contract.DayWeightContract;
import abs.exercise.bellyfat.workout.female.helper.CloseUtils;
import abs.exercise.bellyfat.workout.female.helper.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

public final class HealthDataModel implements DayWeightContract.DayWeightModel {

    /**
     * Each field stays null until its load first runs and holds that load's subscription after
     * that.
     */
    private Disposable userDisposable, weightDisposable;

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // Both fields go to CloseUtils.closeIfOpen, and either may still be null if its load was
        // never started.
        CloseUtils.closeIfOpen(userDisposable);
        CloseUtils.closeIfOpen(weightDisposable);
    }


    @Override
    public void loadUser(DayWeightContract.DayWeightView view) {
        // Each load is a one-item Flowable. subscribeOn(io) keeps the repository read off the UI
        // thread, and observeOn(mainThread) makes the view call on the thread that may touch
        // views. BUFFER hardly matters because only one item is ever emitted.
        userDisposable = Flowable.create(new FlowableOnSubscribe<FitnessUser>() {

            @Override
            public void subscribe(FlowableEmitter<FitnessUser> flowableEmitter) throws Exception {
                // The user is found by the hashed Android ID, taken from the application instance
                // rather than from the view.
                FitnessUser fitnessUser = FitnessUserRepository.findByDeviceId(DeviceInfo.getHashedAndroidId(FitApplication.getInstance()));
                flowableEmitter.onNext(fitnessUser);
                // Completing right after the single emission ends the stream, so the Consumer runs
                // at most once for each load.
                flowableEmitter.onComplete();
            }

        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<FitnessUser>() {
            @Override
            public void accept(FitnessUser user) throws Exception {
                // The view captured at call time is only checked for null. Ending delivery to a
                // view that is going away is left to stop().
                if (null != view) {
                    view.showUser(user);
                }
            }
        });
    }


    @Override
    public void loadDayWeights(DayWeightContract.DayWeightView view) {
        weightDisposable = Flowable.create(new FlowableOnSubscribe<List<DayWeight>>() {

            @Override
            public void subscribe(FlowableEmitter<List<DayWeight>> flowableEmitter) throws Exception {
                // The whole table is read in one go and delivered as one list.
                List<DayWeight> dayWeights = DayWeightRepository.loadAll();
                flowableEmitter.onNext(dayWeights);
                flowableEmitter.onComplete();
            }

        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<DayWeight>>() {
            @Override
            public void accept(List<DayWeight> dayWeights) throws Exception {
                if (null != view) {
                    // The result replaces whatever list the view showed before, and a reload after
                    // a save goes through this same path.
                    view.showDayWeights(dayWeights);
                }
            }
        });
    }

    @Override
    public List<HealthAppListModel> getAppList() {
        List<HealthAppListModel> healthAppListModels = new ArrayList();
        // One model fills one adapter row with its three slots, so the list returned holds exactly
        // one entry and the grid shows one row.
        HealthAppListModel healthAppListModel = new HealthAppListModel();
        // Each slot takes its app id and click URL from string resources, its background from a
        // drawable and its text background from a color resource.
        healthAppListModel.leftAppId = FitApplication.getInstance().getString(R.string.app_id_f1);
        healthAppListModel.leftClickUrl = FitApplication.getInstance().getString(R.string.click_url_f1);
        healthAppListModel.leftBgId = R.drawable.img_wealth_f1;
        healthAppListModel.leftTextBgId = R.color.app_list_health_f1;

        healthAppListModel.centerAppId = FitApplication.getInstance().getString(R.string.app_id_f2);
        healthAppListModel.centerClickUrl = FitApplication.getInstance().getString(R.string.click_url_f2);
        healthAppListModel.centerBgId = R.drawable.img_wealth_f2;
        healthAppListModel.centerTextBgId = R.color.app_list_health_f2;

        // The right slot uses the resources with the f4 suffix.
        healthAppListModel.rightAppId = FitApplication.getInstance().getString(R.string.app_id_f4);
        healthAppListModel.rightClickUrl = FitApplication.getInstance().getString(R.string.click_url_f4);
        healthAppListModel.rightBgId = R.drawable.img_wealth_f4;
        healthAppListModel.rightTextBgId = R.color.app_list_health_f4;

        healthAppListModels.add(healthAppListModel);
        return healthAppListModels;
    }

}

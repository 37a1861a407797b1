/*
 * Backs the reminder list screen. It reads all reminders and writes back each one's hour, minute,
 * checked flag and course. When a reminder is enabled and none of its days are checked, it checks
 * all of its days again. It also plays a text-to-speech sample. The playing flag blocks a second
 * test while one runs, and disposables holds the delayed dialog callback so that stop() can cancel
 * it along with the TTS listener.
 */
package abs.exercise.bellyfat.workout.female.setting.model;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.greendao.query.QueryBuilder;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.data.repository.ReminderClassRepository;
import abs.exercise.bellyfat.workout.female.data.repository.ReminderDetailRepository;
import abs.exercise.bellyfat.workout.female.data.local.gen.ReminderDetailDao;
import abs.exercise.bellyfat.workout.female.data.model.ReminderClass;
import abs.exercise.bellyfat.workout.female.data.model.ReminderDetail;
import abs.exercise.bellyfat.workout.female.helper.LanguageHelper;
import abs.exercise.bellyfat.workout.female.helper.DebugLog;
import abs.exercise.bellyfat.workout.female.helper.TtsManager;
import abs.exercise.bellyfat.workout.female.setting.contract.ReminderContract;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ReminderModel implements ReminderContract.Model {


    /**
     * Set when a voice test starts and cleared after the dialog is shown, on success and on
     * failure. A tap in between is ignored.
     */
    boolean playing;
    CompositeDisposable disposables = new CompositeDisposable();

    public ReminderModel() {
    }

    @Override
    public void start() {

    }

    @Override
    public List<ReminderClass> getReminders() {
        return ReminderClassRepository.loadAll();
    }


    @Override
    public void stop() {
        // Clearing disposables cancels a dialog still waiting out its delay from playTestVoice.
        FitApplication.clearTtsListener();
        disposables.clear();
    }

    @Override
    public void playTestVoice(final ReminderContract.View view) {
        if (!playing) {
            playing = true;
            final String testVoice = FitApplication.getInstance().getString(R.string.individual_test_voice);
            DebugLog.logPair("TTSManager", "=======playTestVoice=====>>>:");
            LanguageHelper.applySystemLocale();
            FitApplication.getInstance().initTts(new TtsManager.TtsListener() {
                @Override
                public void onSuccess() {
                    DebugLog.logPair("TTSManager", "=======onFinish=====>>>:");
                    // Speech starts first. The dialog follows 3000 ms later: the wait runs on the
                    // io scheduler and the dialog is shown on the main thread.
                    FitApplication.getInstance().speak(testVoice);
                    Disposable disposable = Flowable.just("")
                            .delay(3000, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String it) throws Exception {
                                    if (view != null) {
                                        view.showVoiceTestDialog();
                                    }
                                    playing = false;
                                }
                            });
                    disposables.add(disposable);
                }

                @Override
                public void onFailure() {
                    DebugLog.logPair("TTSManager", "=======onError=====>>>:");
                    if (view != null) {
                        view.showVoiceTestDialog();
                    }
                    playing = false;
                }
            });

        }
    }

    /**
     * Acts only when checked is true; unchecking a reminder leaves its days as they are. It counts
     * this reminder's detail rows with IsChecked true. If there are none, it marks every detail
     * row of the reminder as checked, so enabling a reminder whose days were all unchecked turns
     * all its days back on.
     */
    @Override
    public void setReminderEnabled(Long reminderId, boolean checked) {
        if (checked){
            // Unboxing the Long here throws NullPointerException when reminderId is null.
            long temp = reminderId;
            // When no day of the reminder is checked, check all of them again
            List<ReminderDetail> details = QueryBuilder.internalCreate(ReminderDetailRepository.getDao())
                    .where(ReminderDetailDao.Properties.RemindId.eq(temp),
                            ReminderDetailDao.Properties.IsChecked.eq(true)).build().list();
            // Example: for a reminder with seven rows, all unchecked, the query returns 0 rows and
            // all seven are set checked. If even one row is checked, nothing changes.
            if (details!= null && details.size() == 0){
                for (ReminderDetail detail : ReminderDetailRepository.loadByReminderId(reminderId)) {
                    detail.setIsChecked(true);
                    ReminderDetailRepository.getDao().update(detail);
                }
            }

        }
    }

    @Override
    public void saveReminders(List<ReminderClass> reminders) {
        // Only id, hour, minute, checked flag and course id are passed to the repository for each
        // reminder.
        for (ReminderClass reminderClass : reminders) {
            ReminderClassRepository.updateReminder(reminderClass.getId(), reminderClass.getHour(),
                reminderClass.getMinute(), reminderClass.getIsChecked(), reminderClass.getCourseId());
        }
    }


}

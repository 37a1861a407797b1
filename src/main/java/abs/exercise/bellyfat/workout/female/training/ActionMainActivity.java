/*
 * Hosts a running workout. It binds VoicePlayService for background music and sound players, shows
 * the first training fragment from TrainingState, and preloads a completion interstitial, pause
 * and rest native ads and, depending on the configured frequency, a banner. Fragments reach the
 * ads through public fields and methods (setFirstLayout, setSecondLayout, showPauseAd,
 * isBannerReady) and learn of loaded ads through EventBus string posts. IntHolder events drive
 * music and timer sounds by code number; EndWorkoutEvent ends the screen, and FinishEvent also
 * clears ActionCache and TrainingState. Music pauses on stop and resumes on resume, except in
 * fragment types 5 and 6, and the screen stays on only while resumed.
 */
package abs.exercise.bellyfat.workout.female.training;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.ads.BannerController;
import abs.exercise.bellyfat.workout.female.ads.InterstitialController;
import abs.exercise.bellyfat.workout.female.ads.NativeAdController;
import abs.exercise.bellyfat.workout.female.comm.BaseFragment;
import abs.exercise.bellyfat.workout.female.comm.CommActivity;
import abs.exercise.bellyfat.workout.female.data.bus.EventBus;
import abs.exercise.bellyfat.workout.female.data.bean.event.EndWorkoutEvent;
import abs.exercise.bellyfat.workout.female.data.bus.event.FinishEvent;
import abs.exercise.bellyfat.workout.female.data.bean.event.IntHolder;
import abs.exercise.bellyfat.workout.female.data.model.SportsAction;
import abs.exercise.bellyfat.workout.female.data.network.model.AdsConfigModel;
import abs.exercise.bellyfat.workout.female.data.repository.ActionTextProvider;
import abs.exercise.bellyfat.workout.female.helper.BitmapUtils;
import abs.exercise.bellyfat.workout.female.helper.DebugLog;
import abs.exercise.bellyfat.workout.female.helper.NotificationHelper;
import abs.exercise.bellyfat.workout.female.helper.PrefsManager;
import abs.exercise.bellyfat.workout.female.service.VoicePlayService;
import abs.exercise.bellyfat.workout.female.training.util.ActionCache;
import abs.exercise.bellyfat.workout.female.training.util.TrainingState;

import com.backpress.exit.prompt.ActivityUtils;
import com.squareup.otto.Subscribe;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import java.io.IOException;

public class ActionMainActivity extends CommActivity {
    /**
     * Set to true when the pause native ad fails to load or once showPauseAd has shown it; this
     * class never resets it to false.
     */
    public boolean pauseAdClosed;
    @BindView(R.id.content_layout)
    FrameLayout mContentLayout;
    /**
     * Set to true only when the rest native ad fails to load.
     */
    public boolean restAdClosed;
    /**
     * Stays null when the configured banner frequency does not trigger; isBannerReady and
     * onDestroy check for that.
     */
    public BannerController bannerAd;
    public NativeAdController pauseNativeAd, restNativeAd;
    public InterstitialController completeInterstitial;
    /**
     * Null until onServiceConnected runs and again after onServiceDisconnected; onResume, onStop
     * and onMusicComEvent check it before use.
     */
    private VoicePlayService voicePlayService;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            voicePlayService = ((VoicePlayService.VoiceBinder) service).getService();
            // Music starts on connect only when the "MusicStatic" preference is true, which is the
            // default when it is unset.
            if (PrefsManager.getInstance().getBoolean("MusicStatic", true))
                voicePlayService.playBackground();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            voicePlayService = null;
        }
    };
    /**
     * Each holds the container last passed to its setter; a setter clears the other containers'
     * children so the banner sits in only one of them.
     */
    public FrameLayout firstFragmentLayout;
    public FrameLayout secondFragmentLayout;
    public FrameLayout thirdFragmentLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_workout_main;
    }

    @Override
    protected void initData() {
        Intent i = new Intent(this, VoicePlayService.class);
        // BIND_AUTO_CREATE starts the service if it is not running, and the binding lasts until
        // unbindService in onDestroy.
        bindService(i, serviceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void initViews() {
        attachTo(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The first fragment shown is the class TrainingState returns for 1.
        switchFragment(TrainingState.getInstance().getFragmentClass(1), false);
        completeInterstitial = new InterstitialController(this, getResources().getStringArray(R.array.complete_inter));
        pauseNativeAd = new NativeAdController(this, getResources().getStringArray(R.array.pause_native));
        // When the pause ad loads, "TYPE_SHOW_NATIVE" is posted for subscribers; if it fails, the
        // ad is marked closed.
        pauseNativeAd.loadAd(new NativeAdController.NativeListener() {
            @Override
            public void onLoaded() {
                EventBus.post("TYPE_SHOW_NATIVE");
            }

            @Override
            public void onFailed() {
                pauseAdClosed = true;
            }
        });
        restNativeAd = new NativeAdController(this, getResources().getStringArray(R.array.rest_native));
        restNativeAd.loadAd(new NativeAdController.NativeListener() {
            @Override
            public void onLoaded() {}

            @Override
            public void onFailed() {
                restAdClosed = true;
            }
        });
        // The banner is created only when shouldTrigger returns true for the configured
        // bannerTrainingFrequency; otherwise bannerAd stays null.
        boolean showBanner = AdsConfigModel.shouldTrigger(FitApplication.getAdConfig().bannerTrainingFrequency);
        if (showBanner) {
            bannerAd = new BannerController(this, getResources().getStringArray(R.array.all_banner));
            bannerAd.loadAd(new BannerController.BannerListener() {
                @Override
                public void onBannerLoaded() {
                    // A loaded banner is announced on the bus as "TYPE_SHOW_BANNER"; closing it
                    // does nothing here.
                    EventBus.post("TYPE_SHOW_BANNER");
                }

                @Override
                public void onBannerFailed() {

                }
            });
        }
    }

    /**
     * Rest, pause and complete are added over the exercise screen, which keeps its views, timers and
     * bus subscription while they show; back pops them off again.
     */
    @Override
    public void switchFragment(Class<? extends BaseFragment> fragmentClass, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().add(R.id.content_layout,
                Fragment.instantiate(this, fragmentClass.getName()), fragmentClass.getSimpleName());
        if (addToBackStack) transaction.addToBackStack(fragmentClass.getSimpleName());
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void initListeners() {

    }

    @Subscribe
    public void onEndWorkoutEvent(EndWorkoutEvent event) {
        finish();
    }

    /**
     * Unlike onEndWorkoutEvent, this clears the shared action cache and training state before
     * finishing, so a later workout starts from empty state.
     */
    @Subscribe
    public void onFinishReceive(FinishEvent event) {
        ActionCache.getInstance().clearActions();
        TrainingState.getInstance().reset();
        finish();
    }

    @Subscribe
    public void onMusicComEvent(IntHolder holder) {
        DebugLog.logLabeled("onMusicComEvent", holder.value);
        if (voicePlayService == null) return;
        // Codes: 0 pauses and 1 plays background music, 2 rewinds it, 3 and 4 pause and
        // start timerPlayer, 5 and 6 pause and start timeUpPlayer; any other value is ignored.
        // Checking isPlaying first means start or pause is sent only when it changes the state.
        switch (holder.value) {
            case 0:
                voicePlayService.pauseBackground();
                break;
            case 1:
                voicePlayService.playBackground();
                break;
            case 6: {
                VoicePlayService service = voicePlayService;
                if (service.timeUpPlayer != null && !service.timeUpPlayer.isPlaying()) {
                    service.timeUpPlayer.start();
                }
                break;
            }
            case 5: {
                VoicePlayService service = voicePlayService;
                if (service.timeUpPlayer != null && service.timeUpPlayer.isPlaying()) {
                    service.timeUpPlayer.pause();
                }
                break;
            }
            case 4: {
                VoicePlayService service = voicePlayService;
                if (service.timerPlayer != null && !service.timerPlayer.isPlaying()) {
                    service.timerPlayer.start();
                }
                break;
            }
            case 3: {
                VoicePlayService service = voicePlayService;
                if (service.timerPlayer != null && service.timerPlayer.isPlaying()) {
                    service.timerPlayer.pause();
                }
                break;
            }
            case 2: {
                // rewind the background music so it can be played again from the start
                VoicePlayService service = voicePlayService;
                if (service.backgroundPlayer != null) {
                    try {
                        // A stopped MediaPlayer has to be prepared again before it can restart, so
                        // the order is stop, prepare, then seekTo(0); prepare may throw
                        // IOException, which is only printed.
                        service.backgroundPlayer.stop();
                        service.backgroundPlayer.prepare();
                        service.backgroundPlayer.seekTo(0);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
    }

    @Override
    public void showStopNotification() {
        super.showStopNotification();
        // The stop notification is posted only when fragmentType is not 6 and there is a current
        // action; tapping it reopens this activity through the PendingIntent with request code 1.
        if (TrainingState.getInstance().fragmentType != 6) {
            SportsAction action = TrainingState.getInstance().currentAction;
            if (BitmapUtils.isNotNull(action)) {
                String actionName = ActionTextProvider.getActionName(action.getActionId());
                String title = getString(R.string.notice_workout_stop_title);
                String message = getString(R.string.notice_workout_stop_text, actionName);
                Intent intent = new Intent(this, ActionMainActivity.class);
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, intent, PendingIntent.FLAG_IMMUTABLE);
                NotificationHelper.showNotificationFull(this, pendingIntent, title, message,
                        2, 1);
            }
        }
    }

    /**
     * 1 while the exercise screen is alone, with no rest, pause or complete screen on top of it.
     */
    public int getCurrentState() {
        return getSupportFragmentManager().getBackStackEntryCount() == 0 ? 1 : 0;
    }

    /**
     * Runs whenever the back dialog closes. Its buttons have already saved the record as unfinished
     * and reset the state; only then does the screen close. Closed otherwise, the workout goes on.
     */
    public void quitWorkout() {
        if (TrainingState.getInstance().course == null && !isFinishing()) finish();
    }

    /**
     * The workout is over: its stop notification is no longer wanted.
     */
    public void onTrainingFinished() {
        NotificationHelper.cancelNotification(this);
    }

    /**
     * Keeps the screen on only while a workout runs.
     */
    public void setTrainingActive(boolean active) {
        if (active) getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        else getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public boolean isBannerReady() {
        // False when no banner was created.
        return bannerAd != null ? bannerAd.isLoaded() : false;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed would pop the fragment back stack, which FragmentManager refuses
        // once state is saved, so the activity finishes directly instead.
        if (getSupportFragmentManager().isStateSaved()) {
            finish();
            return;
        }
        // Default back handling runs only when ActivityUtils.handleBackPressed returns false.
        if (!ActivityUtils.handleBackPressed(this))
            super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The service is unbound before super.onDestroy.
        unbindService(serviceConnection);
        super.onDestroy();
        if (bannerAd != null) {
            // Each ad's listener is cleared before destroy so no callback reaches this activity
            // after teardown.
            bannerAd.listener = null;
            bannerAd.destroy();
            bannerAd = null;
        }
        if (pauseNativeAd != null) {
            pauseNativeAd.listener = null;
            pauseNativeAd.destroy();
            pauseNativeAd = null;
        }
        if (restNativeAd != null) {
            restNativeAd.listener = null;
            restNativeAd.destroy();
            restNativeAd = null;
        }
        if (completeInterstitial != null) {
            completeInterstitial.listener = null;
            completeInterstitial.destroy();
            completeInterstitial = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Window w = getWindow();
        w.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // In fragment type 6, refresh is skipped.
        if (TrainingState.getInstance().fragmentType != 6)
            refresh();
        // Music restarts only when the preference allows it, the service is bound, and
        // fragmentType is neither 5 nor 6.
        if (PrefsManager.getInstance().getBoolean("MusicStatic", true))
            if (voicePlayService != null && TrainingState.getInstance().fragmentType != 6 &&
                    TrainingState.getInstance().fragmentType != 5) {
                voicePlayService.playBackground();
            }
        // Coming back to the screen removes the stop notification that showStopNotification may
        // have posted.
        NotificationHelper.cancelNotification(this);
        Window w = getWindow();
        w.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // "SHOW_PAUSE" is posted every time the fragments resume.
        EventBus.post("SHOW_PAUSE");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Mirrors the onResume condition, so music is paused on stop only in the states where
        // onResume starts it again.
        if (PrefsManager.getInstance().getBoolean("MusicStatic", true)) {
            if (voicePlayService != null && TrainingState.getInstance().fragmentType != 6 && TrainingState
                    .getInstance().fragmentType != 5) {
                voicePlayService.pauseBackground();
            }
        }
        FitApplication instance = FitApplication.getInstance();
        // FitApplication speech is stopped whenever the activity leaves the screen, whatever the
        // music setting.
        instance.stopSpeaking();
    }

    /**
     * Moves the banner into the given container after emptying the second and third containers.
     * bannerAd must be non-null here, which isBannerReady can confirm.
     */
    public void setFirstLayout(FrameLayout firstFragmentLayout) {
        if (secondFragmentLayout != null) secondFragmentLayout.removeAllViews();
        if (thirdFragmentLayout != null) thirdFragmentLayout.removeAllViews();
        this.firstFragmentLayout = firstFragmentLayout;
        this.firstFragmentLayout.setVisibility(View.VISIBLE);
        bannerAd.show(this.firstFragmentLayout);
    }

    /**
     * Same as setFirstLayout but for the second container, emptying the first and third.
     */
    public void setSecondLayout(FrameLayout secondFragmentLayout) {
        if (firstFragmentLayout != null) firstFragmentLayout.removeAllViews();
        if (thirdFragmentLayout != null) thirdFragmentLayout.removeAllViews();
        this.secondFragmentLayout = secondFragmentLayout;
        this.secondFragmentLayout.setVisibility(View.VISIBLE);
        bannerAd.show(this.secondFragmentLayout);
    }

    @Subscribe
    public void receive(String msg) {
        DebugLog.logMessage("closeFlag");
    }

    public void showPauseAd(ViewGroup mRootview) {
        // The pause ad is shown only when it is ready, and only then is pauseAdClosed set to true.
        if (pauseNativeAd.isReady()) {
            pauseNativeAd.show(mRootview);
            pauseAdClosed = true;
        }
    }
}

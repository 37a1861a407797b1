/*
 * Drives the splash model from the screen's lifecycle and from user actions, passing its current
 * view as the callback on each call. onStart starts the splash after the base start logic.
 * onResume and onPause resume or cancel the countdown. onStop disposes the model's work after the
 * base stop logic. createModel supplies a SplashModelImpl.
 */
package abs.exercise.bellyfat.workout.female.splash.presenter;

import abs.exercise.bellyfat.workout.female.comm.BasePresenterImpl;
import abs.exercise.bellyfat.workout.female.comm.MvpContract;
import abs.exercise.bellyfat.workout.female.splash.contract.SplashContract;
import abs.exercise.bellyfat.workout.female.splash.model.SplashModelImpl;

public final class SplashPresenterImpl extends BasePresenterImpl implements SplashContract.SplashPresenter {
    @Override
    public void restartCountdown() {
        // Each forwarding method does nothing while model is null. getView() must return a
        // SplashCallback or the cast throws.
        if (model != null) {
            ((SplashContract.SplashModel) model)
                    .restartCountdown((SplashContract.SplashCallback) getView());
        }
    }

    @Override
    public void loadGuide() {
        if (model != null) {
            ((SplashContract.SplashModel) model)
                    .loadGuide((SplashContract.SplashCallback) getView());
        }
    }

    @Override
    public void loadGuideOrFinish() {
        if (model != null) {
            ((SplashContract.SplashModel) model)
                    .loadGuideOrFinish((SplashContract.SplashCallback) getView());
        }
    }

    /**
     * Returns a new SplashModelImpl on each call.
     */
    @Override
    public MvpContract.MvpModel createModel() {
        return new SplashModelImpl();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (model != null) {
            ((SplashContract.SplashModel) model)
                    .startSplash((SplashContract.SplashCallback) getView());
        }
    }

    @Override
    public void onResume() {
        // Unlike onStart and onStop, onResume and onPause do not call the superclass versions.
        if (model != null) {
            ((SplashContract.SplashModel) model)
                    .resume((SplashContract.SplashCallback) getView());
        }
    }

    @Override
    public void onPause() {
        if (model != null) {
            ((SplashContract.SplashModel) model).pause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (model != null) {
            ((SplashContract.SplashModel) model).dispose();
        }
    }
}

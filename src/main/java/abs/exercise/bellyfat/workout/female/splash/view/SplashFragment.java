package abs.exercise.bellyfat.workout.female.splash.view;

import abs.exercise.bellyfat.workout.female.comm.BasePresenterImpl;
import abs.exercise.bellyfat.workout.female.comm.MvpContract;
import abs.exercise.bellyfat.workout.female.splash.contract.SplashContract;
import abs.exercise.bellyfat.workout.female.splash.presenter.SplashPresenterImpl;

public final class SplashFragment extends BasePresenterImpl implements SplashContract.SplashView {
    @Override
    public void restartCountdown() {
        if (model != null) {
            ((SplashContract.SplashPresenter) model)
                    .restartCountdown((SplashContract.SplashCallback) getView());
        }
    }

    @Override
    public void loadGuide() {
        if (model != null) {
            ((SplashContract.SplashPresenter) model)
                    .loadGuide((SplashContract.SplashCallback) getView());
        }
    }

    @Override
    public void loadGuideOrFinish() {
        if (model != null) {
            ((SplashContract.SplashPresenter) model)
                    .loadGuideOrFinish((SplashContract.SplashCallback) getView());
        }
    }

    @Override
    public MvpContract.MvpModel createModel() {
        return new SplashPresenterImpl();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (model != null) {
            ((SplashContract.SplashPresenter) model)
                    .startSplash((SplashContract.SplashCallback) getView());
        }
    }

    @Override
    public void onResume() {
        if (model != null) {
            ((SplashContract.SplashPresenter) model)
                    .resume((SplashContract.SplashCallback) getView());
        }
    }

    @Override
    public void onPause() {
        if (model != null) {
            ((SplashContract.SplashPresenter) model).pause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (model != null) {
            ((SplashContract.SplashPresenter) model).dispose();
        }
    }
}

/*
 * Declares the three roles of the splash screen: the view callbacks, the model that runs
 * countdowns and loads reminder data, and the presenter driven by the screen. The presenter passes
 * each call to the model together with its view. In the consumers alongside, an emitted 0 leads
 * either to finishSplash or to prepareGuide followed by showReminderDetails.
 */
package abs.exercise.bellyfat.workout.female.splash.contract;

import abs.exercise.bellyfat.workout.female.comm.MvpContract;
import abs.exercise.bellyfat.workout.female.data.model.ReminderDetail;

import java.util.List;

/**
 * Description:闪屏页契约类
 */
public interface SplashContract extends MvpContract {


    /**
     * In the consumers shown, prepareGuide is always called immediately before
     * showReminderDetails, so implementations can set up the guide there before data arrives.
     */
    interface SplashCallback extends BaseView{
        /**
         * 倒计时已开始
         */
        void onSplashStart();

        /**
         * 首次启动，准备显示提醒数据
         */
        void prepareGuide();

        /**
         * 显示提醒数据
         *
         * @param data 提醒数据
         */
        void showReminderDetails(List<ReminderDetail> data);

        /**
         * 结束闪屏
         */
        void finishSplash();
    }

    /**
     * The callback is passed on each call rather than stored through the contract. The two methods
     * that only stop work, pause and dispose, take none.
     */
    interface SplashModel extends MvpContract.MvpModel{
        /**
         * 读取初始化状态并开始6秒倒计时
         * @param callback 回调
         */
        void startSplash(SplashCallback callback);

        /**
         * 重新开始3秒倒计时
         * @param callback 回调
         */
        void restartCountdown(SplashCallback callback);

        /**
         * 取消所有订阅
         */
        void dispose();

        /**
         * 已初始化时结束闪屏
         * @param callback 回调
         */
        void resume(SplashCallback callback);

        /**
         * 取消倒计时
         */
        void pause();

        /**
         * 未初始化时加载提醒数据
         * @param callback 回调
         */
        void loadGuide(SplashCallback callback);

        /**
         * 未初始化时加载提醒数据，否则结束闪屏
         * @param callback 回调
         */
        void loadGuideOrFinish(SplashCallback callback);
    }

    /**
     * These methods take no arguments; the implementation supplies its attached view as the
     * callback on each model call.
     */
    interface SplashPresenter extends MvpContract.MvpPresenter<SplashCallback>{
        /**
         * 重新开始倒计时
         */
        void restartCountdown();

        /**
         * 未初始化时加载提醒数据
         */
        void loadGuide();

        /**
         * 加载提醒数据或结束闪屏
         */
        void loadGuideOrFinish();

        /**
         * 取消倒计时
         */
        void onPause();

        /**
         * 已初始化时结束闪屏
         */
        void onResume();
    }
}

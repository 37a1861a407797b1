/*
 * Holds the ad settings Gson reads from the config response's data object. There are nine
 * percentages for interstitial and banner chances at points in the app, plus two further integers.
 * A key missing from the JSON leaves its field at 0, which shouldTrigger treats as never.
 */
package abs.exercise.bellyfat.workout.female.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdsConfigModel implements Serializable {

    /**
     * 进入app时，出现插屏广告的概率
     */
    @SerializedName(value = "openapp_frequency")
    public int openAppFrequency;

    /**
     * 退出app时，出现插屏广告的概率
     */
    @SerializedName(value = "quitapp_frequency")
    public int quitAppFrequency;

    /**
     * 完成训练时插屏广告的概率
     */
    @SerializedName(value = "complete_frequency")
    public int completeFrequency;

    /**
     * 打乱训练队列时，队列插屏广告的概率
     */
    @SerializedName(value = "shuffle_frequency")
    public int shuffleFrequency;

    /**
     * 从训练界面返回时，插屏广告的概率
     */
    @SerializedName(value = "trainingdetailsreturn_frequency")
    public int trainingDetailsReturnFrequency;

    /**
     * 暂停训练时插屏广告的概率
     */
    @SerializedName(value = "pause_frequency")
    public int pauseFrequency;

    /**
     * 训练记录页面出现banner广告的概率
     */
    @SerializedName(value = "bannertrainrecord_frequency")
    public int bannerTrainRecordFrequency;

    /**
     * 开始训练页面出现banner广告的概率
     */
    @SerializedName(value = "bannertraining_frequency")
    public int bannerTrainingFrequency;

    /**
     * 训练队列页出现banner广告的概率
     */
    @SerializedName(value = "bannertraindetails_frequency")
    public int bannerTrainDetailsFrequency;

    /**
     * Mapped from return_app_inter. Like the others, it stays 0 when the key is absent.
     */
    @SerializedName(value = "return_app_inter")
    public int returnAppInter;

    @SerializedName(value = "click_button_inter")
    public int clickButtonInter;

    // True with a chance of the given percentage
    public static boolean shouldTrigger(int percent) {
        // Math.random()*100 truncated gives 0 to 99 evenly, so percent 30 is true for 30 of the
        // 100 values. Zero or below is never true, and 100 or above is always true.
        return ((int) (Math.random() * 100)) < percent;
    }

    @Override
    public String toString() {
        // The first nine entries are labelled with their JSON keys and the last two with their
        // field names.
        return "AdsConfigModel{" +
                "openapp_frequency=" + openAppFrequency +
                ", quitapp_frequency=" + quitAppFrequency +
                ", complete_frequency=" + completeFrequency +
                ", shuffle_frequency=" + shuffleFrequency +
                ", trainingdetailsreturn_frequency=" + trainingDetailsReturnFrequency +
                ", pause_frequency=" + pauseFrequency +
                ", bannertrainrecord_frequency=" + bannerTrainRecordFrequency +
                ", bannertraining_frequency=" + bannerTrainingFrequency +
                ", bannertraindetails_frequency=" + bannerTrainDetailsFrequency +
                ", returnAppInter=" + returnAppInter +
                ", clickButtonInter=" + clickButtonInter +
                '}';
    }
}

/*
 * Serializable app entry holding an id, a click target string and three integer display codes.
 * Serializable lets it travel inside an Intent or Bundle, and toString prints every field.
 */
package abs.exercise.bellyfat.workout.female.data.model;

import java.io.Serializable;

public final class AppModel implements Serializable {
    public String appId; // 应用Id
    public String clickUrl; // 跳转链接
    public int bgId; // 图标背景
    public int textType; // 文字类型
    public int textBgId; // 文字背景底

    @Override
    public final String toString() {
        return "AppModel{" +
                "appId='" + appId + '\'' +
                ", clickUrl='" + clickUrl + '\'' +
                ", bgId=" + bgId +
                ", textType=" + textType +
                ", textBgId=" + textBgId +
                '}';
    }
}

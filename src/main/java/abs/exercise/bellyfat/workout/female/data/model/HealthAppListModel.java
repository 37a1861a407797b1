/*
 * Serializable row of three app slots, left, center and right. Each slot has an id, a click target
 * string, an icon background code and a text background code. The slots repeat the fields of
 * AppModel but sit flat in one object, so a whole row serializes as one unit. toString prints all
 * twelve fields, slot by slot, in left, center, right order.
 */
package abs.exercise.bellyfat.workout.female.data.model;

import java.io.Serializable;

public final class HealthAppListModel implements Serializable {
    public String leftAppId; // 左边Id
    public String leftClickUrl; //  左边跳转链接
    public int leftBgId; // 左边图标背景
    public int leftTextBgId; // 文字背景底
    public String centerAppId; // 中间Id
    public String centerClickUrl; //  中间跳转链接
    public int centerBgId; // 中间图标背景
    public int centerTextBgId; // 文字背景底
    public String rightAppId; // 右边Id
    public String rightClickUrl; //  右边跳转链接
    public int rightBgId; // 右边图标背景
    public int rightTextBgId; // 文字背景底

    @Override
    public final String toString() {
        return "HealthAppListModel{" +
                "leftAppId='" + leftAppId + '\'' +
                ", leftClickUrl='" + leftClickUrl + '\'' +
                ", leftBgId=" + leftBgId +
                ", leftTextBgId=" + leftTextBgId +
                ", centerAppId='" + centerAppId + '\'' +
                ", centerClickUrl='" + centerClickUrl + '\'' +
                ", centerBgId=" + centerBgId +
                ", centerTextBgId=" + centerTextBgId +
                ", rightAppId='" + rightAppId + '\'' +
                ", rightClickUrl='" + rightClickUrl + '\'' +
                ", rightBgId=" + rightBgId +
                ", rightTextBgId=" + rightTextBgId +
                '}';
    }
}

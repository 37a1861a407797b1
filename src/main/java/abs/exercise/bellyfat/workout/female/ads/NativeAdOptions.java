/*
 * Carries the view IDs that a native ad adapter uses to inflate its layout and find each asset
 * view. The values are copied once from a Builder whose fields are set directly by same-package
 * code, as NativeAdController does.
 */
package abs.exercise.bellyfat.workout.female.ads;

public final class NativeAdOptions {

    //整个广告布局ID（必须）
    public int layoutId;
    //标题控件ID（选填，默认不展示）
    public int titleId;
    //封面控件的ID
    public int coverId;
    //文本控件ID（选填，默认不展示）
    public int contentId;
    //广告标示ID
    private int badgeId;
    //动作按钮控件ID（选填，默认不展示）
    public int actionId;
    private int privacyIconId;
    private int adChoicesId;
    //封面图片控件ID
    public int coverImageId;
    //应用图标ID（选填，默认不展示）
    public int iconId;


    /**
     * Copies every Builder field as an int, so later changes to the Builder do not affect this
     * instance.
     */
    private NativeAdOptions(Builder builder) {
        this.layoutId = builder.layoutId;
        this.titleId = builder.titleId;
        this.coverId = builder.coverId;
        this.contentId = builder.contentId;
        this.badgeId = builder.badgeId;
        this.actionId = builder.actionId;
        this.privacyIconId = builder.privacyIconId;
        this.adChoicesId = builder.adChoicesId;
        this.coverImageId = builder.coverImageId;
        this.iconId = builder.iconId;
    }

    /**
     * Package-level entry point. The byte parameter is unused and only gives this constructor a
     * different signature from the private one.
     */
    NativeAdOptions(Builder builder, byte unused) {
        this(builder);
    }

    /**
     * Plain holder of fields with no setters or build method; an unset ID stays 0.
     * NativeAdController rejects a 0 layoutId, and NativeAdAdapter.show skips showing when
     * layoutId is 0.
     */
    public final static class Builder {

        int layoutId;
        int titleId;
        int coverId;
        int contentId;
        int badgeId;
        int actionId;
        int privacyIconId;
        int adChoicesId;
        int coverImageId;
        int iconId;
    }
}

// Stand-in for the Mintegral SDK's CampaignEx: the campaign an ad shows (the advertised app, its links and media).
package com.mintegral.msdk.base.entity;

public class CampaignEx {
    private final String id;
    private final String appName;
    private final String appDesc;
    private final String packageName;
    private final String clickUrl;
    private final String noticeUrl;
    private final String imageUrl;
    private final String videoUrl;

    public CampaignEx(String id, String appName, String appDesc, String packageName, String clickUrl, String noticeUrl,
            String imageUrl, String videoUrl) {
        this.id = id;
        this.appName = appName;
        this.appDesc = appDesc;
        this.packageName = packageName;
        this.clickUrl = clickUrl;
        this.noticeUrl = noticeUrl;
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
    }

    public String getId() {
        return id;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppDesc() {
        return appDesc;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getNoticeUrl() {
        return noticeUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}

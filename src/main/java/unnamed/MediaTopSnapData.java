/*
 * Value with final fields holding a top snap's arrow text, media duration, render and thumbnail
 * records and template info, exposed as a RecordBatch. equals, hashCode and toString cover all
 * five fields, while getRecords, getMetadata and getTimestamp derive the batch view from the
 * render record and the duration.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class MediaTopSnapData implements RecordBatch {
    public final DpaTemplateInfo dpaTemplateInfo;
    public final long mediaDurationInMs;
    public final String swipeUpArrowText;
    public final Record topSnapMediaRenderInfo;
    public final Record topSnapThumbnailInfo;

    public MediaTopSnapData(String swipeUpArrowText, long mediaDurationInMs, Record topSnapMediaRenderInfo, Record topSnapThumbnailInfo, DpaTemplateInfo dpaTemplateInfo) {
        this.swipeUpArrowText = swipeUpArrowText;
        this.mediaDurationInMs = mediaDurationInMs;
        this.topSnapMediaRenderInfo = topSnapMediaRenderInfo;
        this.topSnapThumbnailInfo = topSnapThumbnailInfo;
        this.dpaTemplateInfo = dpaTemplateInfo;
    }

    public final Record getTopSnapMediaRenderInfo() {
        return this.topSnapMediaRenderInfo;
    }

    public final Record getTopSnapThumbnailInfo() {
        return this.topSnapThumbnailInfo;
    }

    @Override
    public List<Record> getRecords() {
        List<Record> mutableListOf = CollectionsKt.mutableListOf(this.topSnapMediaRenderInfo);
        Record record = this.topSnapThumbnailInfo;
        if (record != null) {
            mutableListOf.add(record);
        }
        return mutableListOf;
    }

    @Override
    public BatchMetadata getMetadata() {
        // Batch metadata comes from the render record alone; the thumbnail is not consulted.
        return this.topSnapMediaRenderInfo.getMetadata();
    }

    @Override
    public long getTimestamp() {
        return this.mediaDurationInMs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MediaTopSnapData) {
                MediaTopSnapData mediaTopSnapData = (MediaTopSnapData) obj;
                // Two instances are equal only when all five fields match through
                // EqualityHelper.equal and the durations are identical.
                if (EqualityHelper.equal(this.swipeUpArrowText, mediaTopSnapData.swipeUpArrowText) && this.mediaDurationInMs == mediaTopSnapData.mediaDurationInMs && EqualityHelper.equal(this.topSnapMediaRenderInfo, mediaTopSnapData.topSnapMediaRenderInfo) && EqualityHelper.equal(this.topSnapThumbnailInfo, mediaTopSnapData.topSnapThumbnailInfo) && EqualityHelper.equal(this.dpaTemplateInfo, mediaTopSnapData.dpaTemplateInfo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String swipeUpArrowText = this.swipeUpArrowText;
        int hashCode = swipeUpArrowText != null ? swipeUpArrowText.hashCode() : 0;
        long mediaDurationInMs = this.mediaDurationInMs;
        int i = hashCode * 31;
        Record record = this.topSnapMediaRenderInfo;
        int hashCode2 = record != null ? record.hashCode() : 0;
        Record record2 = this.topSnapThumbnailInfo;
        int hashCode3 = record2 != null ? record2.hashCode() : 0;
        DpaTemplateInfo dpaTemplateInfo = this.dpaTemplateInfo;
        // Each field is folded in with multiplier 31, null fields count as 0, and the long
        // duration is reduced to int by xor of its two halves; all fields null with duration 0
        // give 0, and duration 1 alone gives 31*31*31 = 29791.
        return ((((((i + ((int) (mediaDurationInMs ^ (mediaDurationInMs >>> 32)))) * 31) + hashCode2) * 31) + hashCode3) * 31) + (dpaTemplateInfo != null ? dpaTemplateInfo.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MediaTopSnapData(swipeUpArrowText=" + this.swipeUpArrowText + ", mediaDurationInMs=" + this.mediaDurationInMs + ", topSnapMediaRenderInfo=" + this.topSnapMediaRenderInfo + ", topSnapThumbnailInfo=" + this.topSnapThumbnailInfo + ", dpaTemplateInfo=" + this.dpaTemplateInfo + ")";
    }
}

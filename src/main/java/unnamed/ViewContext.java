/*
 * Immutable snapshot of how an ad is being viewed: the exit event, rendered and intended
 * positions, indices and counts, identifiers, playback volume, inventory subtype and pod
 * placement. Of its 22 fields, verticalNavigationEnabled is the only primitive; the rest are
 * references that may be null. equals and hashCode cover the same 22 fields, and the second
 * constructor replaces arguments chosen by a bit mask with defaults before delegating to the
 * first. AdRequestFunction reads inventorySubType from here.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ViewContext {

    public final ExitEvent exitEvent;

    public final StoryViewSource viewSource;

    public final Integer storiesLeft;

    /**
     * Rendered and intended positions are separate fields and are compared separately, so two
     * contexts differing only in where the ad was meant to appear are not equal.
     */
    public final RollPosition renderedPosition;

    public final RollPosition intendedPosition;

    public final Integer adIndexPos;

    public final Integer snapIndex;

    public final Integer snapCount;

    public final String editionId;

    public final String publisherId;

    public final String posterId;

    public final Float audioPlaybackVolume;

    public final Integer autoAdvanceIndex;

    public final Integer autoAdvanceCount;

    /**
     * Read through isArchivedEdition and labelled isArchivedEdition in toString; the getter
     * returns the boxed value, so it may be null.
     */
    public final Boolean archivedEdition;

    public final Boolean useTrackAndGet;

    /**
     * The main constructor may leave this null; the mask constructor substitutes NO_SUBTYPE
     * instead.
     */
    public final InventorySubType inventorySubType;

    /**
     * The only primitive field; it defaults to false under mask bit 0x20000 and contributes 1 or 0
     * to hashCode.
     */
    public final boolean verticalNavigationEnabled;

    /**
     * Defaults to OPAQUE under mask bit 0x40000.
     */
    public final Opacity operaActionBarType;

    /**
     * Defaults to NONE under mask bit 0x80000.
     */
    public final AttachmentTriggerType attachmentTriggerType;

    public final Integer placementInPod;

    public final Integer adsPerPod;

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ViewContext) {
            final ViewContext otherContext = (ViewContext) other;
            return EqualityHelper.areEqual(
                    this.exitEvent,
                    otherContext.exitEvent
            ) && EqualityHelper.areEqual(
                    this.viewSource,
                    otherContext.viewSource
            ) && EqualityHelper.areEqual(
                    this.storiesLeft,
                    otherContext.storiesLeft
            ) && EqualityHelper.areEqual(
                    this.renderedPosition,
                    otherContext.renderedPosition
            ) && EqualityHelper.areEqual(
                    this.intendedPosition,
                    otherContext.intendedPosition
            ) && EqualityHelper.areEqual(
                    this.adIndexPos,
                    otherContext.adIndexPos
            ) && EqualityHelper.areEqual(
                    this.snapIndex,
                    otherContext.snapIndex
            ) && EqualityHelper.areEqual(
                    this.snapCount,
                    otherContext.snapCount
            ) && EqualityHelper.areEqual(
                    this.editionId,
                    otherContext.editionId
            ) && EqualityHelper.areEqual(
                    this.publisherId,
                    otherContext.publisherId
            ) && EqualityHelper.areEqual(
                    this.posterId,
                    otherContext.posterId
            ) && EqualityHelper.areEqual(
                    this.audioPlaybackVolume,
                    otherContext.audioPlaybackVolume
            ) && EqualityHelper.areEqual(
                    this.autoAdvanceIndex,
                    otherContext.autoAdvanceIndex
            ) && EqualityHelper.areEqual(
                    this.autoAdvanceCount,
                    otherContext.autoAdvanceCount
            ) && EqualityHelper.areEqual(
                    this.archivedEdition,
                    otherContext.archivedEdition
            ) && EqualityHelper.areEqual(
                    this.useTrackAndGet,
                    otherContext.useTrackAndGet
            ) && EqualityHelper.areEqual(
                    this.inventorySubType,
                    otherContext.inventorySubType
            ) && this.verticalNavigationEnabled == otherContext.verticalNavigationEnabled
                    && EqualityHelper.areEqual(
                    this.operaActionBarType,
                    otherContext.operaActionBarType
            ) && EqualityHelper.areEqual(
                    this.attachmentTriggerType,
                    otherContext.attachmentTriggerType
            ) && EqualityHelper.areEqual(
                    this.placementInPod,
                    otherContext.placementInPod
            ) && EqualityHelper.areEqual(
                    this.adsPerPod,
                    otherContext.adsPerPod
            );
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = ((this.exitEvent != null) ? this.exitEvent.hashCode() : 0) * 31;
        result = (result + ((this.viewSource != null) ? this.viewSource.hashCode() : 0)) * 31;
        result = (result + ((this.storiesLeft != null) ? this.storiesLeft.hashCode() : 0)) * 31;
        result = (result + ((this.renderedPosition != null) ? this.renderedPosition.hashCode() : 0)) * 31;
        result = (result + ((this.intendedPosition != null) ? this.intendedPosition.hashCode() : 0)) * 31;
        result = (result + ((this.adIndexPos != null) ? this.adIndexPos.hashCode() : 0)) * 31;
        result = (result + ((this.snapIndex != null) ? this.snapIndex.hashCode() : 0)) * 31;
        result = (result + ((this.snapCount != null) ? this.snapCount.hashCode() : 0)) * 31;
        result = (result + ((this.editionId != null) ? this.editionId.hashCode() : 0)) * 31;
        result = (result + ((this.publisherId != null) ? this.publisherId.hashCode() : 0)) * 31;
        result = (result + ((this.posterId != null) ? this.posterId.hashCode() : 0)) * 31;
        result = (result + ((this.audioPlaybackVolume != null) ? this.audioPlaybackVolume.hashCode() : 0)) * 31;
        result = (result + ((this.autoAdvanceIndex != null) ? this.autoAdvanceIndex.hashCode() : 0)) * 31;
        result = (result + ((this.autoAdvanceCount != null) ? this.autoAdvanceCount.hashCode() : 0)) * 31;
        result = (result + ((this.archivedEdition != null) ? this.archivedEdition.hashCode() : 0)) * 31;
        result = (result + ((this.useTrackAndGet != null) ? this.useTrackAndGet.hashCode() : 0)) * 31;
        result = (result + ((this.inventorySubType != null) ? this.inventorySubType.hashCode() : 0)) * 31;
        result = (result + (this.verticalNavigationEnabled ? 1 : 0)) * 31;
        result = (result + ((this.operaActionBarType != null) ? this.operaActionBarType.hashCode() : 0)) * 31;
        result = (result + ((this.attachmentTriggerType != null) ? this.attachmentTriggerType.hashCode() : 0)) * 31;
        result = (result + ((this.placementInPod != null) ? this.placementInPod.hashCode() : 0)) * 31;
        return result + ((this.adsPerPod != null) ? this.adsPerPod.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists all 22 fields, with archivedEdition printed under the label isArchivedEdition.
        return "ViewContext(exitEvent=" + this.exitEvent + ", viewSource=" + this.viewSource + ", storiesLeft=" + this.storiesLeft + ", renderedPosition=" + this.renderedPosition + ", intendedPosition=" + this.intendedPosition + ", adIndexPos=" + this.adIndexPos + ", snapIndex=" + this.snapIndex + ", snapCount=" + this.snapCount + ", editionId=" + this.editionId + ", publisherId=" + this.publisherId + ", posterId=" + this.posterId + ", audioPlaybackVolume=" + this.audioPlaybackVolume + ", autoAdvanceIndex=" + this.autoAdvanceIndex + ", autoAdvanceCount=" + this.autoAdvanceCount + ", isArchivedEdition=" + this.archivedEdition + ", useTrackAndGet=" + this.useTrackAndGet + ", inventorySubType=" + this.inventorySubType + ", verticalNavigationEnabled=" + this.verticalNavigationEnabled + ", operaActionBarType=" + this.operaActionBarType + ", attachmentTriggerType=" + this.attachmentTriggerType + ", placementInPod=" + this.placementInPod + ", adsPerPod=" + this.adsPerPod + ")";
    }

    /**
     * Stores every argument as given, with no checks, so null inventorySubType, operaActionBarType
     * or attachmentTriggerType stay null here.
     */
    public ViewContext(
            final ExitEvent exitEvent,
            final StoryViewSource viewSource,
            final Integer storiesLeft,
            final RollPosition renderedPosition,
            final RollPosition intendedPosition,
            final Integer adIndexPos,
            final Integer snapIndex,
            final Integer snapCount,
            final String editionId,
            final String publisherId,
            final String posterId,
            final Float audioPlaybackVolume,
            final Integer autoAdvanceIndex,
            final Integer autoAdvanceCount,
            final Boolean archivedEdition,
            final Boolean useTrackAndGet,
            final InventorySubType inventorySubType,
            final boolean verticalNavigationEnabled,
            final Opacity operaActionBarType,
            final AttachmentTriggerType attachmentTriggerType,
            final Integer placementInPod,
            final Integer adsPerPod
    ) {
        this.exitEvent = exitEvent;
        this.viewSource = viewSource;
        this.storiesLeft = storiesLeft;
        this.renderedPosition = renderedPosition;
        this.intendedPosition = intendedPosition;
        this.adIndexPos = adIndexPos;
        this.snapIndex = snapIndex;
        this.snapCount = snapCount;
        this.editionId = editionId;
        this.publisherId = publisherId;
        this.posterId = posterId;
        this.audioPlaybackVolume = audioPlaybackVolume;
        this.autoAdvanceIndex = autoAdvanceIndex;
        this.autoAdvanceCount = autoAdvanceCount;
        this.archivedEdition = archivedEdition;
        this.useTrackAndGet = useTrackAndGet;
        this.inventorySubType = inventorySubType;
        this.verticalNavigationEnabled = verticalNavigationEnabled;
        this.operaActionBarType = operaActionBarType;
        this.attachmentTriggerType = attachmentTriggerType;
        this.placementInPod = placementInPod;
        this.adsPerPod = adsPerPod;
    }

    public final Boolean isArchivedEdition() {
        return this.archivedEdition;
    }

    public final ExitEvent getExitEvent() {
        return this.exitEvent;
    }

    public final RollPosition getIntendedPosition() {
        return this.intendedPosition;
    }

    public final String getPosterId() {
        return this.posterId;
    }

    public final Float getAudioPlaybackVolume() {
        return this.audioPlaybackVolume;
    }

    public final Integer getAutoAdvanceIndex() {
        return this.autoAdvanceIndex;
    }

    public final Boolean getUseTrackAndGet() {
        return this.useTrackAndGet;
    }

    public final InventorySubType getInventorySubType() {
        return this.inventorySubType;
    }

    public final Opacity getOperaActionBarType() {
        return this.operaActionBarType;
    }

    public final StoryViewSource getViewSource() {
        return this.viewSource;
    }

    public final Integer getStoriesLeft() {
        return this.storiesLeft;
    }

    public final Integer getAdIndexPos() {
        return this.adIndexPos;
    }

    public final Integer getSnapIndex() {
        return this.snapIndex;
    }

    public final Integer getSnapCount() {
        return this.snapCount;
    }

    public final String getEditionId() {
        return this.editionId;
    }

    public final Integer getPlacementInPod() {
        return this.placementInPod;
    }

    public final Integer getAdsPerPod() {
        return this.adsPerPod;
    }

    public final AttachmentTriggerType getAttachmentTriggerType() {
        return this.attachmentTriggerType;
    }

    public final Integer getAutoAdvanceCount() {
        return this.autoAdvanceCount;
    }

    public final String getPublisherId() {
        return this.publisherId;
    }

    public final boolean isVerticalNavigationEnabled() {
        return this.verticalNavigationEnabled;
    }

    public final RollPosition getRenderedPosition() {
        return this.renderedPosition;
    }

    /**
     * Each mask bit, from 0x1 for exitEvent up to 0x200000 for adsPerPod in parameter order, makes
     * the matching argument ignored and replaced by its default. For example, mask 0x10005 sets
     * exitEvent and storiesLeft to null and inventorySubType to NO_SUBTYPE, and keeps the rest as
     * passed. Bits above 0x200000 have no effect, and defaultArgsMarker is never read.
     */
    public ViewContext(
            final ExitEvent exitEvent,
            final StoryViewSource viewSource,
            final Integer storiesLeft,
            final RollPosition renderedPosition,
            final RollPosition intendedPosition,
            final Integer adIndexPos,
            final Integer snapIndex,
            final Integer snapCount,
            final String editionId,
            final String publisherId,
            final String posterId,
            final Float audioPlaybackVolume,
            final Integer autoAdvanceIndex,
            final Integer autoAdvanceCount,
            final Boolean archivedEdition,
            final Boolean useTrackAndGet,
            final InventorySubType inventorySubType,
            final boolean verticalNavigationEnabled,
            final Opacity operaActionBarType,
            final AttachmentTriggerType attachmentTriggerType,
            final Integer placementInPod,
            final Integer adsPerPod,
            final int mask,
            final DefaultConstructorMarker defaultArgsMarker
    ) {
        // Most defaults are null. Only bits 0x10000 to 0x80000 give non-null defaults: NO_SUBTYPE,
        // false, OPAQUE and NONE.
        this(
                (mask & 0x1) != 0x0 ? null : exitEvent,
                (mask & 0x2) != 0x0 ? null : viewSource,
                (mask & 0x4) != 0x0 ? null : storiesLeft,
                (mask & 0x8) != 0x0 ? null : renderedPosition,
                (mask & 0x10) != 0x0 ? null : intendedPosition,
                (mask & 0x20) != 0x0 ? null : adIndexPos,
                (mask & 0x40) != 0x0 ? null : snapIndex,
                (mask & 0x80) != 0x0 ? null : snapCount,
                (mask & 0x100) != 0x0 ? null : editionId,
                (mask & 0x200) != 0x0 ? null : publisherId,
                (mask & 0x400) != 0x0 ? null : posterId,
                (mask & 0x800) != 0x0 ? null : audioPlaybackVolume,
                (mask & 0x1000) != 0x0 ? null : autoAdvanceIndex,
                (mask & 0x2000) != 0x0 ? null : autoAdvanceCount,
                (mask & 0x4000) != 0x0 ? null : archivedEdition,
                (mask & 0x8000) != 0x0 ? null : useTrackAndGet,
                (mask & 0x10000) != 0x0 ? InventorySubType.NO_SUBTYPE : inventorySubType,
                (mask & 0x20000) != 0x0 ? false : verticalNavigationEnabled,
                (mask & 0x40000) != 0x0 ? Opacity.OPAQUE : operaActionBarType,
                (mask & 0x80000) != 0x0 ? AttachmentTriggerType.NONE : attachmentTriggerType,
                (mask & 0x100000) != 0x0 ? null : placementInPod,
                (mask & 0x200000) != 0x0 ? null : adsPerPod
        );
    }
}

/*
 * Turns a ContextHelper that describes an ad snap into a RecordBatch. A top snap becomes
 * MediaTopSnapData built from media records. An image snap becomes either an image-URL
 * MediaTopSnapData or a NativeSnap from a BehaviorFactory, depending on AdConfig flags. Records
 * come from the injected RecordFactory, and the image URL and template info come from AdsHelper.
 */
package unnamed;

import javax.inject.Provider;

public final class AdSnapFactory {

    public final RecordFactory snapProvider;
    public final Provider<BehaviorFactory> behaviorFactories;
    public final AdConfig config;
    public final AdsHelper adsHelper;

    public AdSnapFactory(RecordFactory snapProvider, Provider<BehaviorFactory> behaviorFactories, AdConfig config, AdsHelper adsHelper) {
        this.snapProvider = snapProvider;
        this.behaviorFactories = behaviorFactories;
        this.config = config;
        this.adsHelper = adsHelper;
    }

    public final RecordBatch createSnap(final ContextHelper helper) {
        RecordBatch top;
        if (helper.isTopSnap()) {
            top = this.createTopSnap(helper.getSnapName(), helper.getTopSnapData());
        } else {
            if (!helper.isImageSnap()) {
                // Only top and image snap types are handled; any other type fails here, with the
                // type in the message.
                throw new IllegalStateException("Unsupported top snap type: " + helper.getSnapType());
            }

            // When isNativeTemplateEnabled returns true this builds the image snap, otherwise the
            // native snap; both branches use the same name and image data.
            top = isNativeTemplateEnabled(helper.getImageData())
                    ? this.createImageSnap(helper.getSnapName(), helper.getImageData())
                    : this.createNativeSnap(helper.getSnapName(), helper.getImageData());
        }
        return top;
    }

    public final MediaTopSnapData createTopSnap(String name, TopSnapSource data) {
        long duration = data.getDurationInMs();
        Record baseRecord = snapProvider.createRecord(data.baseMedia, SnapSlot.BASE_MEDIA_TOP_SNAP);
        DeviceInfo firstFrame = data.firstFrame;
        Record frameRecord;
        // The first frame is optional; without it the snap carries a null frame record. The
        // trailing null takes the slot that createImageSnap fills with template info.
        if (firstFrame != null) {
            frameRecord = snapProvider.createRecord(firstFrame, SnapSlot.FIRST_FRAME_TOP_SNAP);
        } else {
            frameRecord = null;
        }

        return new MediaTopSnapData(name, duration, baseRecord, frameRecord, null);
    }


    public final MediaTopSnapData createImageSnap(final String name, BehaviorInput content) {
        // A single URL location for the image; the resulting snap has a 0 ms duration, no
        // first-frame record and the DPA template info as its last argument.
        MediaLocation location = new MediaLocation(MediaLocationType.URL, this.adsHelper.getImageUrl(content), BatchMetadata.IMAGE, null, 8, null);
        return new MediaTopSnapData(name, 0L, new Record(BatchMetadata.IMAGE, SingletonListFactory.singletonList(location)), null, this.adsHelper.getDpaTemplateInfo(content));
    }

    public final boolean isNativeTemplateEnabled(BehaviorInput content) {
        // The global DPA native-template flag wins. Otherwise only fill-width content can qualify,
        // and then only if the fill-width flag is on. Example: global flag off, fill-width content
        // and fill-width flag on gives true; non-fill-width content gives false.
        if (this.config.isDpaNativeTemplateEnabled()) {
            return true;
        }
        if (this.adsHelper.isFillWidth(content)) {
            return this.config.isFillWidthDpaNativeTemplateEnabled();
        }
        return false;
    }

    public final NativeSnap createNativeSnap(final String name, final BehaviorInput content) {
        Provider<BehaviorFactory> factory = behaviorFactories;
        // The provider is asked for a factory on every call; this class holds no factory instance
        // of its own.
        BehaviorFactory behaviorFactory = factory.get();
        BehaviorOutput behavior = behaviorFactory.createBehavior(content);
        return new NativeSnap(name, behavior);
    }


}

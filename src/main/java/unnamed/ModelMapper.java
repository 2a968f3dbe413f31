package unnamed;

import java.util.ArrayList;
import java.util.Map;
import kotlin.collections.CollectionsKt;

/**
 * Converts protos into data classes.
 */
public final class ModelMapper {

    /**
     * The store turns asset messages into Records tagged with an asset role.
     */
    public final RecordFactory mStore;

    public ModelMapper(RecordFactory mStore) {
        this.mStore = mStore;
    }

    /**
     * Creates collection ad {@link CollectionAd} from proto {@link CollectionMessage}
     *
     * @param collectionMsg collection proto
     * @return new collection ad
     */
    public CollectionAd mapCollection(CollectionMessage collectionMsg) {
        final String headline = collectionMsg.getHeadline();
        // The default attachment must carry one of the kinds handled by mapAttachment, otherwise
        // it throws IllegalStateException.
        final AttachmentItem defaultAttachment = mapAttachment(collectionMsg.attachment);
        final CollectionItemMessage[] items = collectionMsg.items;
        // The list is sized to the item count and keeps the message order.
        ArrayList<CollectionItem> collectionItems = new ArrayList<>(items.length);
        for (CollectionItemMessage item : items) {
            collectionItems.add(mapCollectionItem(item));
        }
        return new CollectionAd(headline, defaultAttachment, collectionItems);
    }

    /**
     * Creates asset collection {@link AssetCollection} from proto {@link AssetsMessage}
     *
     * @param extrasProto proto
     * @return new asset collection
     */
    public AssetCollection mapAssets(AssetsMessage extrasProto) {
        final AssetMessage[] assets = extrasProto.assets;
        final ArrayList<Asset> assetsMap = new ArrayList<>(assets.length);
        for (AssetMessage asset : assets) {
            assetsMap.add(new Asset(asset.getKey(), asset.getValue()));
        }
        return new AssetCollection(assetsMap);
    }

    /**
     * Creates video ads {@link Settings2} from proto {@link VideoMessage}
     *
     * @param videoMessage video proto
     * @return new video ad
     */
    public Settings2 mapVideo(VideoMessage videoMessage) {
        return new Settings2(videoMessage.getValue());
    }

    /**
     * Creates card ads {@link AppInstall} from proto {@link AppInfo2}
     *
     * @param cardMsg card proto
     * @return new card ad
     */
    public AppInstall mapCard(AppInfo2 cardMsg) {
        final String packageId = cardMsg.getAppId();
        // hasCountryCode decides which field supplies appTitle.
        final String appTitle = cardMsg.hasCountryCode() ? cardMsg.getCountryCode() : cardMsg.getOsVersion();
        final Record icon = mStore.createRecord(cardMsg.deviceInfo, SnapSlot.APP_ICON);
        // When an intermediate message is missing, popularity or starRating stays null and is
        // passed on as null, not as a default.
        final Long popularity = cardMsg.userInfo != null && cardMsg.userInfo.adInfo != null
            ? cardMsg.userInfo.adInfo.getLongValue()
            : null;
        final Float starRating = cardMsg.userInfo != null && cardMsg.userInfo.appInfo != null
            ? cardMsg.userInfo.appInfo.getRating()
            : null;
        final PopularityInfo popularityInfo = new PopularityInfo(popularity, starRating);
        final Map<String, String> extras = cardMsg.extras;

        return new AppInstall(packageId, appTitle, icon, popularityInfo, extras);
    }

    /**
     * Creates collection item ads {@link CollectionItem} from proto {@link CollectionItemMessage}
     *
     * @param msg proto
     * @return new collection item ad
     */
    public CollectionItem mapCollectionItem(CollectionItemMessage msg) {
        return new CollectionItem(
            mStore.createRecord(msg.icon, SnapSlot.APP_ICON),
            mapAttachment(msg.attachment),
            msg.getTitle()
        );
    }

    /**
     * Creates deeplink ads {@link ActivityViewHelper} from proto {@link ProtoRequestMessage}
     *
     * @param deepLinkMsg proto
     * @return new deeplink ad
     */
    public ActivityViewHelper mapAd(ProtoRequestMessage deepLinkMsg) {
        return new ActivityViewHelper(
            deepLinkMsg.hasCountry() ? deepLinkMsg.getCountry() : deepLinkMsg.getDeviceModel(),
            deepLinkMsg.hasRegion() ? deepLinkMsg.getRegion() : deepLinkMsg.getOsVersion(),
            deepLinkMsg.getCarrier(),
            deepLinkMsg.getLocale(),
            EnumConverters.toDeepLinkFallback(deepLinkMsg.getPlatform()),
            mStore.createRecord(deepLinkMsg.geo, SnapSlot.APP_ICON)
        );
    }

    /**
     * Creates media item ads {@link MediaItem} from proto {@link MediaMessage}
     *
     * @param mediaMsg proto
     * @return new media item ad
     */
    public MediaItem mapMedia(MediaMessage mediaMsg) {
        final Record baseMedia = mStore.createRecord(mediaMsg.baseMedia, SnapSlot.BASE_MEDIA_BOTTOM_SNAP);
        final long duration = mediaMsg.getDuration();
        // The base media is required, but the first frame is optional and becomes null when
        // absent.
        final Record firstFrame = mediaMsg.firstFrame != null
            ? mStore.createRecord(mediaMsg.firstFrame, SnapSlot.FIRST_FRAME_BOTTOM_SNAP)
            : null;

        return new MediaItem(baseMedia, duration, firstFrame);
    }

    /**
     * Creates product item ads {@link ProductItem} from proto {@link ProductMessage}
     *
     * @param productMessage proto
     * @return new product item ad
     */
    public ProductItem mapProduct(ProductMessage productMessage) {
        return new ProductItem(
            new ProductInfo(productMessage.details.getValue(), CollectionsKt.emptyList(), null, 4, null),
            productMessage.getName(),
            productMessage.getUrl()
        );
    }

    /**
     * Creates phone action {@link PhoneAction} from proto {@link StringPairMessage}
     *
     * @param phoneMsg proto
     * @return new phone action
     */
    public BottomSnap mapPhoneAction(StringPairMessage phoneMsg) {
        return new PhoneAction("tel://" + phoneMsg.getName());
    }

    /**
     * Creates sms action {@link SmsAction} from proto {@link StringValueMessage}
     *
     * @param smsMsg proto
     * @return new sms action
     */
    public BottomSnap mapSmsAction(StringValueMessage smsMsg) {
        return new SmsAction("sms://" + smsMsg.getFirstName(), smsMsg.getStringValue(), smsMsg.getAltValue());
    }

    /**
     * Creates collection bottom snap {@link BottomSnap} from proto {@link SettingsExtra}
     *
     * @param msg proto
     * @return new bottom snap
     */
    public BottomSnap mapBottomSnap(SettingsExtra msg) {
        // Kinds are tested in a fixed order and the first one set wins. A message with none set
        // throws.
        if (msg.hasAd()) {
            return mapAd(msg.getAd());
        }
        if (msg.hasCard()) {
            return mapCard(msg.getCard());
        }
        if (msg.hasVideo()) {
            return mapVideo(msg.getVideo());
        }
        if (msg.hasCollection()) {
            return mapCollection(msg.getCollection());
        }
        if (msg.hasPhone()) {
            return mapPhoneAction(msg.getPhone());
        }
        if (msg.hasSms()) {
            return mapSmsAction(msg.getSms());
        }
        if (msg.hasMedia()) {
            return mapMedia(msg.getMedia());
        }
        if (msg.hasProduct()) {
            return mapProduct(msg.getProduct());
        }
        if (msg.hasAttachment()) {
            // An attachment can hold a web view that leads back into mapBottomSnap, so nesting
            // depth depends only on the input.
            return mapAttachment(msg.getAttachment());
        }
        throw new IllegalStateException("Unsupported bottom snap type: " + msg.getType());
    }

    /**
     * Creates collection item attachment {@link AttachmentItem} from proto {@link AttachmentMessage}
     *
     * @param attMsg proto
     * @return new attachment
     */
    public AttachmentItem mapAttachment(AttachmentMessage attMsg) {
        // Same rule as mapBottomSnap: the first kind set wins, and none set throws.
        if (attMsg.hasWebView()) {
            return new AttachmentItem(AttachmentType.WEBVIEW, mapBottomSnap(attMsg.getWebView()));
        }
        if (attMsg.hasDeepLink()) {
            return new AttachmentItem(AttachmentType.DEEPLINK, mapAd(attMsg.getDeepLink()));
        }
        if (attMsg.hasAppInstall()) {
            return new AttachmentItem(AttachmentType.APPINSTALL, mapCard(attMsg.getAppInstall()));
        }
        throw new IllegalStateException("Unknown collection item attachment type: " + attMsg.getType());
    }
}

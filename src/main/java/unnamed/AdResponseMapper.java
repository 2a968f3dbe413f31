/*
 * Turns an ad response message into render data. buildResponse maps the response kind and decodes
 * its trace and logs text. For a fill it builds one AdSnapData per item through buildAd, which
 * converts the nested target, banner extension, political metadata and media group; each media
 * group narrows its tracks with filterByFlag and lets the selector pick one. The longform policy
 * is checked per ad for streaming and per response on the item timestamps, where a rejected result
 * is reported and turned into no-fill.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdResponseMapper {

    /**
     * Creates the RecordBatch for each ad's nested target; buildAd reads its timestamp, so it must
     * not return null.
     */
    public final AdSnapFactory adapter;
    public final ModelMapper bannerAdapter;
    public final AdSelector selector;
    /**
     * Decides from the product and item timestamps whether streaming tracks are preferred and
     * whether a longform response is allowed.
     */
    public final LongformPolicy longformPolicy;
    public final ItemKey errorReporter;

    public AdResponseMapper(AdSnapFactory adapter,
                            ModelMapper bannerAdapter,
                            AdSelector selector,
                            LongformPolicy longformPolicy,
                            ItemKey errorReporter) {
        this.adapter = adapter;
        this.bannerAdapter = bannerAdapter;
        this.selector = selector;
        this.longformPolicy = longformPolicy;
        this.errorReporter = errorReporter;
    }

    public final RecordBatch convertTarget(ContextHelper entry) {
        return adapter.createSnap(entry);
    }

    public final AdResponseRenderData buildResponse(String requestId,
                                          ProtoMessage response,
                                          AdProduct product,
                                          byte[] responseBytes,
                                          long requestTimestamp,
                                          DemandSource source,
                                          boolean useAdPrefix) {
        // The kind is mapped first so that a no-fill response can return before the items or
        // record are read.
        ShareKind adType = EnumConverters.toAdType(response.getKind());
        String traceId = TextConverter.INSTANCE.convert(response.getData()).toString();
        String logsUrl = TextConverter.INSTANCE.convert(response.getExtra()).toString();
        // A no-fill answer returns at once with an empty list, while traceId, logsUrl and the raw
        // bytes are still passed along.
        if (adType == ShareKind.NO_FILL) {
            return new AdResponseRenderData(requestId,
                    product,
                    traceId,
                    /* fillType= */ ShareKind.NO_FILL,
                    logsUrl,
                    Collections.emptyList(),
                    null,
                    requestTimestamp,
                    responseBytes, null, null, null, 0xE00, null);
        }
        StoryAd trackingInfo = null;
        // Tracking info stays null when the response has no record.
        if (response.getRecord() != null) {
            trackingInfo = buildTrackingInfo(response.getRecord());
        }
        // Every item is built before the longform check below, so buildAd runs for each entry even
        // when the result is then discarded as no-fill.
        List<AdSnapData> creativeList = new ArrayList(response.items.length);
        for (ProtoSettings entry : response.items) {
            AdSnapData ad =
                    buildAd(entry, product, source, useAdPrefix);
            creativeList.add(ad);
        }
        // One timestamp per creative, in item order; three items give a three-element list that is
        // handed to both policy checks.
        List<Long> entryDuration = new ArrayList<>(creativeList.size());
        for (AdSnapData ad : creativeList) {
            entryDuration.add(ad.getRecordBatch().getTimestamp());
        }
        // Only a list that the policy treats as longform and that is not enabled for this product
        // is rejected; because of the short-circuit, a non-longform list never reaches the second
        // check.
        if (longformPolicy.isLongformTopSnap(entryDuration)
                && !longformPolicy.isLongformTopSnapEnabled(entryDuration, product)) {
            ErrorReporting.report(errorReporter, ParseError.INVALID_PROTO_RESPONSE_PARSING);
            return new AdResponseRenderData(requestId,
                    product,
                    traceId,
                    /* fillType= */ ShareKind.NO_FILL,
                    logsUrl,
                    Collections.emptyList(),
                    null,
                    requestTimestamp,
                    responseBytes, null, null, null, 0xE00, null);
        }
        // Normal fill: the mapped kind, the built creatives, the tracking info and the given
        // source go in, together with the response's tags and names.
        return new AdResponseRenderData(requestId,
                product,
                traceId,
                adType,
                logsUrl,
                creativeList,
                trackingInfo,
                requestTimestamp,
                responseBytes,
                source,
                response.tags,
                response.names);
    }

    /** Builds the {@link AdResponse} from a byte[]. */
    public final AdResponseRenderData buildResponseFromBytes(String requestId,
                                                   AdProduct product,
                                                   byte[] responseBytes,
                                                   long requestTimestamp,
                                                   DemandSource source,
                                                   boolean useAdPrefix) {

        // The parsed message and the original bytes are both passed on, so the result carries the
        // raw bytes too.
        ProtoMessage parsedResponse = ProtoMessage.parseFrom(responseBytes);
        return buildResponse(requestId,
                parsedResponse,
                product,
                responseBytes,
                requestTimestamp,
                source,
                useAdPrefix);
    }

    /**
     * A track with isAbsolute set keeps its label as its name; otherwise the group prefix is
     * prepended, so prefix "v/" and label "hd" give "v/hd". Enabled is true only for a flag of
     * exactly 1, so 0 or 2 both read as disabled.
     */
    public final AdStats buildTrack(TrackEntry entry, String aggregator) {
        String entryName = concatPrefix(aggregator, entry.getLabel(), entry.isAbsolute());
        return new AdStatsBuilder()
                .setName(entryName)
                .setRatio(entry.getRatio())
                .setCount(entry.getCount())
                .setCapacity(entry.getCapacity())
                .setEnabled(entry.getEnabledFlag() == 1)
                .build();
    }

    public final AdSnapData buildAd(ProtoSettings entry,
                                    AdProduct product,
                                    DemandSource source,
                                    boolean useAdPrefix) {
        String dep = TextConverter.INSTANCE.convert(entry.getData()).toString();
        ShareKind adType = EnumConverters.toAdType(entry.getType());

        // The fixed prefix is added to the name only when the source is PETRA and useAdPrefix is
        // set; any other source keeps the raw name.
        String surface = source == DemandSource.PETRA && useAdPrefix
                ? "\ud83e\udd84" + entry.getName()
                : entry.getName();
        String title = entry.getDescription();
        RecordBatch bidder = convertTarget(entry.nested);

        BottomSnap footer = convertExtension(entry.extra);

        PoliticalCategory politicalCategory = PoliticalCategory.NONE;
        PoliticalData political = null;
        // An entry with meta is marked POLITICAL with its converted data; without meta the
        // category stays NONE and the data stays null.
        if (entry.meta != null) {
            political = convertPolitical(entry.meta);
            politicalCategory = PoliticalCategory.POLITICAL;
        }
        // Streaming preference comes from the product and this ad's own target timestamp, and it
        // then decides which tracks buildMediaGroup keeps.
        boolean requireAll = longformPolicy.isStreamingAllowed(product, bidder.getTimestamp());

        MediaGroupData group = null;
        if (entry.options != null) {
            group = buildMediaGroup(entry.options, requireAll, adType);
        }
        Coverage skipOption = EnumConverters.toSkipType(entry.getLevel());
        return new AdSnapData(
                dep,
                adType,
                surface,
                title,
                politicalCategory,
                bidder,
                footer,
                entry.getFlag(),
                group,
                political,
                entry.isEnabled(),
                entry.getTimestamp(),
                skipOption,
                source);
    }

    public final BottomSnap convertExtension(SettingsExtra info) {
        return hasExtension(info) ? bannerAdapter.mapBottomSnap(info) : null;
    }

    public final String concatPrefix(String prefix, String suffix, boolean ignore) {
        return ignore ? suffix : prefix + suffix;
    }

    /**
     * With condition set, the enabled records are returned if there is at least one; otherwise,
     * and whenever condition is false, the disabled ones are returned. [A on, B off] gives [A] for
     * true and [B] for false; all-disabled input with true falls back to all of them, and
     * all-enabled input with false yields an empty list.
     */
    public final List<AdStats> filterByFlag(List<? extends AdStats> records, boolean condition) {
        if (condition) {
            List<AdStats> filtered = new ArrayList<>();
            for (AdStats it : records) {
                if (it.isEnabled()) {
                    filtered.add(it);
                }
            }

            if (!filtered.isEmpty()) {
                return filtered;
            }
        }

        List<AdStats> filtered = new ArrayList<>();
        for (AdStats it : records) {
            if (!it.isEnabled()) {
                filtered.add(it);
            }
        }
        return filtered;
    }

    public final PoliticalData convertPolitical(SettingsMeta data) {
        return new PoliticalData(data.getContent());
    }

    public final MediaGroupData buildMediaGroup(SettingsOptions data,
                                                boolean isStreamingAllowed,
                                                ShareKind adType) {
        String name = data.getPrefix();
        List<AdStats> records = new ArrayList(data.tracks.length);
        for (TrackEntry entry : data.tracks) {
            records.add(buildTrack(entry, name));
        }
        // The selector sees only the filtered subset, while MediaGroupData keeps every built
        // record.
        List<AdStats> filtered = filterByFlag(records, isStreamingAllowed);
        AdStats media = selector.select(filtered);
        return new MediaGroupData(media, records);
    }

    public final StoryAd buildTrackingInfo(DeviceInfo data) {
        String baseEndpoint = data.getLocale();
        // Both endpoints start from the locale: one appends the region and the other the version,
        // and the version one is passed first.
        String endpoint = baseEndpoint + data.getRegion();
        String prefixedEndpoint = baseEndpoint + data.getVersion();
        return new StoryAd(
                data.getName(),
                TextConverter.INSTANCE.convert(data.getPayload()).toString(),
                prefixedEndpoint,
                endpoint,
                data.isEnabled(),
                data.getPlatform());
    }

    public final boolean hasExtension(SettingsExtra info) {
        // A null extension, or one whose count is zero or less, yields no BottomSnap.
        return info != null && info.getCount() > 0;
    }
}

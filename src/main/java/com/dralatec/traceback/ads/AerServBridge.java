package com.dralatec.traceback.ads;

import com.aerserv.sdk.AerServBanner;
import com.aerserv.sdk.AerServConfig;
import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.AerServEventListener;
import com.aerserv.sdk.AerServInterstitial;
import com.aerserv.sdk.AerServSettings;
import com.aerserv.sdk.AerServTransactionInformation;
import com.aerserv.sdk.AerServVirtualCurrency;
import com.aerserv.sdk.controller.AdManager;
import com.aerserv.sdk.controller.listener.AerServEventListenerLocator;
import com.aerserv.sdk.controller.listener.ExecutePlacementListener;
import com.aerserv.sdk.controller.listener.PlayPauseListener;
import com.aerserv.sdk.controller.listener.ProviderListener;
import com.aerserv.sdk.model.Placement;
import com.aerserv.sdk.model.ad.AdType;
import com.aerserv.sdk.model.ad.ProviderAd;
import com.aerserv.sdk.model.ad.VASTProviderAd;
import com.aerserv.sdk.model.vast.Ad;
import com.aerserv.sdk.model.vast.CompanionAd;
import com.aerserv.sdk.model.vast.InLine;
import com.aerserv.sdk.model.vast.MediaFile;
import com.aerserv.sdk.model.vast.VAST;
import com.aerserv.sdk.model.vast.Vpaid;
import com.aerserv.sdk.model.vast.Wrapper;
import com.aerserv.sdk.utils.UrlBuilder;
import com.aerserv.sdk.view.ASInterstitialActivity;
import com.aerserv.sdk.view.ASWebviewInterstitialActivity;
import com.aerserv.sdk.view.component.ASMraidWebView;
import com.aerserv.sdk.view.vastplayer.CompanionAdListener;
import com.aerserv.sdk.view.vastplayer.VastPlayerListener;
import com.aerserv.sdk.view.vastplayer.VpaidPlayerListener;
import com.dralatec.traceback.IAgent;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Exposes AerServ SDK classes to the agent and wraps AerServ listeners so that their callbacks are reported.
 */
public final class AerServBridge extends AbstractBridge {
    static int stepIndex = 1;
    static int lookupIndex = 0;
    private static long stringKey;
    private static char[] stringTable;

    static {
        try {
            char[] table = new char[1562];
            ByteBuffer buffer = ByteBuffer.wrap(""
                    .getBytes(""));
            buffer.asCharBuffer().get(table, 0, 1562);
            stringTable = table;
            stringKey = 6477325417909377629L;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public AerServBridge(String name, IAgent agent) {
        super(name, agent);
    }

    static boolean isCurrencyEnabled(AerServVirtualCurrency currency) {
        int index = lookupIndex + 63;
        stepIndex = index % 128;
        int jvm = index % 2;
        boolean enabled = currency.isEnabled();
        int index2 = stepIndex + 95;
        lookupIndex = index2 % 128;
        if ((index2 % 2 != 0 ? 10 : 35) != 35) {
            try {
                int zero = 50 / 0;
                return enabled;
            } catch (Throwable e) {
                throw e;
            }
        }
        return enabled;
    }

    static Enum adTypeFromName(String name) {
        int selector = -1;
        int hash = name.hashCode();
        int mismatch = 0;
        switch (hash) {
            case -1756551599:
                {
                    if ((name.equals(decodeString('\u56f9', 14, 1524).intern()) ? 1 : mismatch) != 1) {
                        break;
                    }
                    int index = stepIndex + 87;
                    lookupIndex = index % 128;
                    int parity = index % 2;
                    selector = 4;
                    break;
                }
            case -786382386:
                if (name.equals(decodeString('\0', 11, 1508).intern())) {
                    int index = lookupIndex + 91;
                    stepIndex = index % 128;
                    int parity = index % 2;
                    selector = 2;
                }
                break;
            case 2228139:
                if (name.equals(decodeString('\0', 4, 1504).intern())) {
                    selector = 0;
                }
                break;
            case 2627148:
                if (name.equals(decodeString('\0', 4, 386).intern())) {
                    int index = stepIndex + 63;
                    lookupIndex = index % 128;
                    int parity = index % 2;
                    selector = 1;
                }
                break;
            case 73618775:
                if (name.equals(decodeString('\0', 5, 1519).intern())) {
                    selector = 3;
                }
                break;
            case 81665115:
                if (name.equals(decodeString('\uba7e', 5, 1538).intern())) {
                    int index = stepIndex + 121;
                    lookupIndex = index % 128;
                    if (index % 2 != 0) {}
                    selector = 5;
                }
                break;
            case 1456182921:
                if (name.equals(decodeString('\0', 19, 1543).intern())) {
                    selector = 6;
                }
                break;
            default:
                break;
        }
        switch (selector) {
            case 0:
                return AdType.HTML;
            case 1:
                return AdType.VAST;
            case 2:
                return AdType.THIRD_PARTY;
            case 3:
                {
                    AdType type = AdType.MRAID;
                    int index = stepIndex + 37;
                    lookupIndex = index % 128;
                    if ((index % 2 != 0 ? 89 : 71) != 89) {
                        return type;
                    }
                    try {
                        int length = ((Object[]) null).length;
                        return type;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            case 4:
                return AdType.EXPANDED_MRAID;
            case 5:
                return AdType.VIDEO;
            case 6:
                return AdType.VIDEO_WITH_END_CARD;
            default:
                return null;
        }
    }

    static AerServEventBridge newEventBridge(AerServBridge bridge, AerServEventListener listener, CallContext context) {
        AerServEventBridge eventBridge = bridge.new AerServEventBridge(listener, context);
        int index = stepIndex + 23;
        lookupIndex = index % 128;
        if ((index % 2 != 0 ? 30 : 97) != 30) {
            return eventBridge;
        }
        try {
            int zero = 96 / 0;
            return eventBridge;
        } catch (Throwable e) {
            throw e;
        }
    }

    static CompanionBridge newCompanionBridge(AerServBridge bridge, CompanionAdListener listener, CallContext context) {
        CompanionBridge companionBridge = bridge.new CompanionBridge(listener, context);
        int index = lookupIndex + 97;
        stepIndex = index % 128;
        int parity = index % 2;
        return companionBridge;
    }

    static Enum eventFromName(String name) {
        int hash = name.hashCode();
        int selector = 0;
        switch (hash) {
            case -1470942470:
                if (name.equals(decodeString('\0', 31, 1450).intern())) {
                    selector = 24;
                    break;
                }
                selector = -1;
                break;
            case -955110644:
                if (name.equals(decodeString('\ueff2', 23, 1481).intern())) {
                    selector = 25;
                    break;
                }
                selector = -1;
                break;
            case -845849998:
                if (name.equals(decodeString('\ub90d', 28, 1422).intern())) {
                    selector = 23;
                    break;
                }
                selector = -1;
                break;
            case -676018323:
                {
                    if ((name.equals(decodeString('\u318b', 12, 1264).intern()) ? 67 : 50) != 67) {
                        selector = -1;
                        break;
                    }
                    int index = stepIndex + 11;
                    lookupIndex = index % 128;
                    if (index % 2 != 0) {
                        selector = 100;
                        break;
                    }
                    selector = 11;
                    break;
                }
            case -415285198:
                if (name.equals(decodeString('\0', 10, 1365).intern())) {
                    selector = 19;
                    break;
                }
                selector = -1;
                break;
            case -393887112:
                if (name.equals(decodeString('\ub646', 19, 1403).intern())) {
                    int index = stepIndex + 41;
                    lookupIndex = index % 128;
                    if (index % 2 == 0) {
                        selector = 1;
                    }
                    if (selector != 0) {
                        selector = 22;
                        break;
                    }
                    selector = 91;
                    break;
                }
                selector = -1;
                break;
            case -235886777:
                if (!name.equals(decodeString('\0', 15, 1172).intern())) {
                    selector = 1;
                }
                if (selector != 1) {
                    selector = 4;
                    break;
                }
                selector = -1;
                break;
            case -135316847:
                if (name.equals(decodeString('\ub737', 10, 1210).intern())) {
                    selector = 6;
                    break;
                }
                selector = -1;
                break;
            case -9607259:
                if (name.equals(decodeString('\0', 13, 1229).intern())) {
                    selector = 8;
                    break;
                }
                selector = -1;
                break;
            case -130832:
                {
                    if (!name.equals(decodeString('\0', 11, 1342).intern())) {
                        selector = 1;
                    }
                    if (selector != 0) {
                        selector = -1;
                        break;
                    }
                    int index = stepIndex + 89;
                    lookupIndex = index % 128;
                    if (index % 2 != 0) {
                        selector = 112;
                        break;
                    }
                    selector = 17;
                    break;
                }
            case 13499547:
                if (name.equals(decodeString('\0', 11, 1304).intern())) {
                    int index = stepIndex + 125;
                    lookupIndex = index % 128;
                    int parity = index % 2;
                    selector = 15;
                    break;
                }
                selector = -1;
                break;
            case 64297602:
                if (name.equals(decodeString('\u3ccf', 12, 1353).intern())) {
                    int index = lookupIndex + 85;
                    stepIndex = index % 128;
                    int parity = index % 2;
                    selector = 18;
                    break;
                }
                selector = -1;
                break;
            case 159734622:
                if (name.equals(decodeString('\u6544', 11, 1137).intern())) {
                    break;
                }
                selector = -1;
                break;
            case 274259832:
                if (name.equals(decodeString('\0', 16, 1375).intern())) {
                    int index = lookupIndex + 1;
                    stepIndex = index % 128;
                    if ((index % 2 == 0 ? 89 : 46) != 46) {
                        selector = 3;
                        break;
                    }
                    selector = 20;
                    break;
                }
                selector = -1;
                break;
            case 419027100:
                if (name.equals(decodeString('\0', 12, 1391).intern())) {
                    int index = stepIndex + 91;
                    lookupIndex = index % 128;
                    int parity = index % 2;
                    selector = 21;
                    break;
                }
                selector = -1;
                break;
            case 433067360:
                if (name.equals(decodeString('\0', 11, 1293).intern())) {
                    int index = lookupIndex + 13;
                    stepIndex = index % 128;
                    int parity = index % 2;
                    selector = 14;
                    break;
                }
                selector = -1;
                break;
            case 873238260:
                if ((name.equals(decodeString('\u5ba7', 27, 1315).intern()) ? 80 : 95) != 80) {
                    selector = -1;
                    break;
                }
                selector = 16;
                break;
            case 1078581701:
                if (name.equals(decodeString('\u6dd1', 23, 1187).intern())) {
                    int index = stepIndex + 67;
                    lookupIndex = index % 128;
                    int parity = index % 2;
                    selector = 5;
                    break;
                }
                selector = -1;
                break;
            case 1400436715:
                if ((name.equals(decodeString('\u97b1', 10, 1242).intern()) ? 62 : 39) != 39) {
                    selector = 9;
                    break;
                }
                selector = -1;
                break;
            case 1506385881:
                if ((name.equals(decodeString('\u07b9', 9, 1276).intern()) ? 58 : 99) != 99) {
                    int index = lookupIndex + 101;
                    stepIndex = index % 128;
                    if (index % 2 != 0) {
                        selector = 1;
                    }
                    if (selector != 1) {
                        selector = 37;
                        break;
                    }
                    selector = 12;
                    break;
                }
                selector = -1;
                break;
            case 1688656241:
                if (name.equals(decodeString('\ufc87', 8, 1285).intern())) {
                    selector = 13;
                    break;
                }
                selector = -1;
                break;
            case 1690844065:
                if ((name.equals(decodeString('\u2550', 9, 1220).intern()) ? 43 : 11) != 11) {
                    selector = 7;
                    break;
                }
                selector = -1;
                break;
            case 1934044327:
                if (name.equals(decodeString('\0', 8, 1148).intern())) {
                    selector = 1;
                    break;
                }
                selector = -1;
                break;
            case 1934044415:
                if (name.equals(decodeString('\uccd3', 8, 1156).intern())) {
                    selector = 2;
                    break;
                }
                selector = -1;
                break;
            case 1934044482:
                if (name.equals(decodeString('\0', 8, 1164).intern())) {
                    selector = 3;
                    break;
                }
                selector = -1;
                break;
            case 2056550671:
                if (name.equals(decodeString('\u9d6a', 12, 1252).intern())) {
                    selector = 10;
                    break;
                }
                selector = -1;
                break;
            default:
                selector = -1;
                break;
        }
        switch (selector) {
            case 0:
                return AerServEvent.VIDEO_START;
            case 1:
                return AerServEvent.VIDEO_25;
            case 2:
                return AerServEvent.VIDEO_50;
            case 3:
                return AerServEvent.VIDEO_75;
            case 4:
                return AerServEvent.VIDEO_COMPLETED;
            case 5:
                return AerServEvent.INTERNAL_PRECACHE_READY;
            case 6:
                return AerServEvent.AD_ATTEMPT;
            case 7:
                return AerServEvent.AD_LOADED;
            case 8:
                return AerServEvent.AD_IMPRESSION;
            case 9:
                return AerServEvent.AD_CLICKED;
            case 10:
                return AerServEvent.AD_COMPLETED;
            case 11:
                return AerServEvent.AD_DISMISSED;
            case 12:
                return AerServEvent.AD_FAILED;
            case 13:
                return AerServEvent.VC_READY;
            case 14:
                return AerServEvent.VC_REWARDED;
            case 15:
                return AerServEvent.MRAID_READY;
            case 16:
                return AerServEvent.MRAID_CREATE_CALENDAR_EVENT;
            case 17:
                return AerServEvent.MRAID_CLOSE;
            case 18:
                return AerServEvent.MRAID_EXPAND;
            case 19:
                return AerServEvent.MRAID_OPEN;
            case 20:
                return AerServEvent.MRAID_PLAY_VIDEO;
            case 21:
                return AerServEvent.MRAID_RESIZE;
            case 22:
                return AerServEvent.MRAID_STORE_PICTURE;
            case 23:
                return AerServEvent.INTERNAL_AD_FAILED_TO_RENDER;
            case 24:
                return AerServEvent.INTERNAL_END_CARD_VIDEO_CLICKED;
            case 25:
                return AerServEvent.INTERNAL_SHOW_ATTEMPTED;
            default:
                return null;
        }
    }

    static String getBuyerName(AerServVirtualCurrency currency) {
        int index = lookupIndex + 123;
        stepIndex = index % 128;
        String buyerName;
        if ((index % 2 == 0 ? 25 : 17) != 25) {
            buyerName = currency.getBuyerName();
        } else {
            buyerName = currency.getBuyerName();
            try {
                int zero = 98 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int index2 = lookupIndex + 73;
        stepIndex = index2 % 128;
        int parity = index2 % 2;
        return buyerName;
    }

    static void registerEventListener(String name, AerServEventBridge eventBridge) {
        int index = lookupIndex + 33;
        stepIndex = index % 128;
        int parity = index % 2;
        AerServEventListenerLocator.register(name, eventBridge);
        int index2 = stepIndex + 57;
        lookupIndex = index2 % 128;
        int parity2 = index2 % 2;
    }

    static PlayPauseBridge newPlayPauseBridge(AerServBridge bridge, PlayPauseListener listener, CallContext context) {
        PlayPauseBridge playPauseBridge = bridge.new PlayPauseBridge(listener, context);
        int index = stepIndex + 11;
        lookupIndex = index % 128;
        int parity = index % 2;
        return playPauseBridge;
    }

    static String getSiteId() {
        int index = lookupIndex + 29;
        stepIndex = index % 128;
        String siteId;
        if ((index % 2 == 0 ? 1 : 0) != 1) {
            siteId = AerServSettings.getSiteId();
        } else {
            siteId = AerServSettings.getSiteId();
            try {
                int zero = 65 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return siteId;
    }

    static String getAdSourceName(AerServTransactionInformation information) {
        int index = lookupIndex + 83;
        stepIndex = index % 128;
        String adSourceName;
        if ((index % 2 == 0 ? 1 : 0) != 0) {
            adSourceName = information.getAdSourceName();
            try {
                ((AerServBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            adSourceName = information.getAdSourceName();
        }
        return adSourceName;
    }

    static String getCurrencyName(AerServVirtualCurrency currency) {
        int index = lookupIndex + 115;
        stepIndex = index % 128;
        int parity = index % 2;
        String name = currency.getName();
        int index2 = stepIndex + 5;
        lookupIndex = index2 % 128;
        if ((index2 % 2 != 0 ? 1 : 0) != 1) {
            return name;
        }
        try {
            int zero = 64 / 0;
            return name;
        } catch (Throwable e) {
            throw e;
        }
    }

    static TreeSet getAds(VAST vast) {
        TreeSet ads = vast.getAds();
        new ArrayList<>(ads);
        TreeSet currentAds = vast.getAds();
        int index = lookupIndex + 9;
        stepIndex = index % 128;
        if ((index % 2 == 0 ? 1 : 0) != 1) {
            return currentAds;
        }
        try {
            int zero = 96 / 0;
            return currentAds;
        } catch (Throwable e) {
            throw e;
        }
    }

    static VastBridge newVastBridge(AerServBridge bridge, VastPlayerListener listener, CallContext context) {
        VastBridge vastBridge = bridge.new VastBridge(listener, context);
        int index = stepIndex + 49;
        lookupIndex = index % 128;
        int parity = index % 2;
        return vastBridge;
    }

    static VpaidBridge newVpaidBridge(AerServBridge bridge, VpaidPlayerListener listener, CallContext context) {
        VpaidBridge vpaidBridge = bridge.new VpaidBridge(listener, context);
        int index = stepIndex + 87;
        lookupIndex = index % 128;
        int parity = index % 2;
        return vpaidBridge;
    }

    // Decodes a slice of the packed string table.
    static String decodeString(char key, int length, int offset) {
        int index = stepIndex + 33;
        lookupIndex = index % 128;
        int parity = index % 2;
        char[] result = new char[length];
        int position = 0;
        while ((position < length ? 0 : 1) != 1) {
            int next = lookupIndex + 37;
            stepIndex = next % 128;
            if ((next % 2 == 0 ? 77 : 74) != 77) {
                result[position] = (char) (int) (stringTable[offset + position] ^ position * stringKey ^ key);
                position++;
                continue;
            }
            result[position] = (char) (int) (stringTable[offset << position] + (position + stringKey) ^ key);
            position += 9;
        }
        return new String(result);
    }

    static List getInLineImpressionUris(InLine line) {
        int index = lookupIndex + 61;
        stepIndex = index % 128;
        int parity = index % 2;
        List impressionUris = line.getImpressionUris();
        int index2 = lookupIndex + 73;
        stepIndex = index2 % 128;
        if ((index2 % 2 == 0 ? 69 : 50) != 50) {
            try {
                int zero = 84 / 0;
                return impressionUris;
            } catch (Throwable e) {
                throw e;
            }
        }
        return impressionUris;
    }

    static List getWrapperImpressionUris(Wrapper wrapper) {
        int index = stepIndex + 53;
        lookupIndex = index % 128;
        int parity = index % 2;
        List impressionUris = wrapper.getImpressionUris();
        int index2 = lookupIndex + 67;
        stepIndex = index2 % 128;
        int parity2 = index2 % 2;
        return impressionUris;
    }

    static Map getTrackingEvents(Placement placement) {
        int index = stepIndex + 113;
        lookupIndex = index % 128;
        Map trackingEvents;
        if ((index % 2 != 0 ? 99 : 25) != 99) {
            trackingEvents = placement.getTrackingEvents();
        } else {
            trackingEvents = placement.getTrackingEvents();
            try {
                int zero = 91 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int index2 = stepIndex + 25;
        lookupIndex = index2 % 128;
        int parity = index2 % 2;
        return trackingEvents;
    }

    static boolean checkCurrencyEnabled(AerServVirtualCurrency currency) {
        int index = lookupIndex + 45;
        stepIndex = index % 128;
        int parity = index % 2;
        boolean enabled = isCurrencyEnabled(currency);
        int index2 = stepIndex + 67;
        lookupIndex = index2 % 128;
        if ((index2 % 2 != 0 ? 1 : 0) != 0) {
            try {
                int zero = 20 / 0;
                return enabled;
            } catch (Throwable e) {
                throw e;
            }
        }
        return enabled;
    }

    static String getAdMarkup(Placement placement) {
        int index = lookupIndex + 47;
        stepIndex = index % 128;
        String adMarkup;
        if ((index % 2 == 0 ? 32 : 65) != 32) {
            adMarkup = placement.getAdMarkup();
        } else {
            adMarkup = placement.getAdMarkup();
            try {
                int zero = 57 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int index2 = lookupIndex + 29;
        stepIndex = index2 % 128;
        if ((index2 % 2 != 0 ? 64 : 29) != 64) {
            try {
                int zero = 30 / 0;
                return adMarkup;
            } catch (Throwable e) {
                throw e;
            }
        }
        return adMarkup;
    }

    static BigDecimal getAmount(AerServVirtualCurrency currency) {
        int index = lookupIndex + 115;
        stepIndex = index % 128;
        BigDecimal amount;
        if ((index % 2 == 0 ? 21 : 49) != 49) {
            amount = currency.getAmount();
            try {
                int zero = 92 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            amount = currency.getAmount();
        }
        return amount;
    }

    static VAST getVast(VASTProviderAd ad) {
        int index = lookupIndex + 33;
        stepIndex = index % 128;
        int parity = index % 2;
        VAST vast = ad.getVast();
        int index2 = stepIndex + 97;
        lookupIndex = index2 % 128;
        if ((index2 % 2 != 0 ? 41 : 32) != 32) {
            try {
                int length = ((Object[]) null).length;
                return vast;
            } catch (Throwable e) {
                throw e;
            }
        }
        return vast;
    }

    static Object getAdType(ProviderAd ad) {
        int index = lookupIndex + 77;
        stepIndex = index % 128;
        int parity = index % 2;
        AdType adType = ad.getAdType();
        int index2 = lookupIndex + 91;
        stepIndex = index2 % 128;
        int parity2 = index2 % 2;
        return adType;
    }

    static String getPlc(AerServConfig config) {
        int index = lookupIndex + 115;
        stepIndex = index % 128;
        int parity = index % 2;
        String plc = config.getPlc();
        int index2 = stepIndex + 123;
        lookupIndex = index2 % 128;
        int parity2 = index2 % 2;
        return plc;
    }

    static BigDecimal getBuyerPrice(AerServVirtualCurrency currency) {
        int index = lookupIndex + 83;
        stepIndex = index % 128;
        int parity = index % 2;
        BigDecimal buyerPrice = currency.getBuyerPrice();
        int index2 = stepIndex + 75;
        lookupIndex = index2 % 128;
        if ((index2 % 2 != 0 ? 67 : 39) != 67) {
            return buyerPrice;
        }
        try {
            ((AerServBridge) null).superHashCode();
            return buyerPrice;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    final Map<String, CallHandler> createHandlers() {
        Map<String, CallHandler> map = new HashMap<>();
        int flag = 0;
        map.put(decodeString('\0', 24, 671).intern(), new AerServHandler5());
        map.put(decodeString('\0', 22, 695).intern(), new AerServHandler13());
        map.put(decodeString('\0', 24, 717).intern(), new AerServHandler17());
        map.put(decodeString('\u3057', 27, 741).intern(), new AerServHandler19());
        map.put(decodeString('\0', 28, 768).intern(), new AerServHandler18());
        map.put(decodeString('\0', 15, 796).intern(), new AerServHandler20());
        map.put(decodeString('\u89a9', 9, 811).intern(), new AerServHandler24());
        map.put(decodeString('\u35b2', 16, 820).intern(), new AerServHandler25());
        map.put(decodeString('\0', 7, 836).intern(), new AerServHandler22());
        map.put(decodeString('\u3fe1', 17, 843).intern(), new AerServHandler3());
        map.put(decodeString('\0', 10, 860).intern(), new AerServHandler1());
        map.put(decodeString('\0', 23, 870).intern(), new AerServHandler2());
        map.put(decodeString('\udeec', 24, 893).intern(), new AerServHandler4());
        map.put(decodeString('\0', 28, 917).intern(), new AerServHandler6());
        AerServBridge bridge = this;
        map.put(decodeString('\0', 28, 945).intern(), new CallHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return AerServBridge.newEventBridge(bridge, (AerServEventListener) args.get(0), context);
            }
        });
        map.put(decodeString('\uf689', 26, 973).intern(), new CallHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return AerServBridge.newVastBridge(bridge, (VastPlayerListener) args.get(0), context);
            }
        });
        map.put(decodeString('\u8c88', 27, 999).intern(), new CallHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return AerServBridge.newVpaidBridge(bridge, (VpaidPlayerListener) args.get(0), context);
            }
        });
        map.put(decodeString('\u5b5a', 27, 1026).intern(), new CallHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return AerServBridge.newCompanionBridge(bridge, (CompanionAdListener) args.get(0), context);
            }
        });
        map.put(decodeString('\0', 25, 1053).intern(), new CallHandler() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return AerServBridge.newPlayPauseBridge(bridge, (PlayPauseListener) args.get(0), context);
            }
        });
        map.put(decodeString('\0', 19, 1078).intern(), new AerServHandler11());
        map.put(decodeString('\ub9c0', 20, 1097).intern(), new AerServHandler15());
        map.put(decodeString('\0', 11, 1117).intern(), new AerServHandler14());
        map.put(decodeString('\u4988', 9, 1128).intern(), new AerServHandler16());
        int index = lookupIndex + 101;
        stepIndex = index % 128;
        if ((index % 2 != 0 ? 1 : flag) != 1) {
            try {
                ((AerServBridge) null).superHashCode();
                return map;
            } catch (Throwable e) {
                throw e;
            }
        }
        return map;
    }

    @Override
    final Class resolveClass(String name) {
        int index = lookupIndex + 91;
        stepIndex = index % 128;
        int s = 2;
        int jvm = index % 2;
        int hash = name.hashCode();
        int match = 1;
        int mismatch = 0;
        l1: {
            switch (hash) {
                case -2145002398:
                    if (name.equals(decodeString('\0', 29, 71).intern())) {
                        break l1;
                    }
                    break;
                case -2139192457:
                    if (name.equals(decodeString('\u62da', 19, 514).intern())) {
                        s = 30;
                        break l1;
                    }
                    break;
                case -2101083431:
                    if (name.equals(decodeString('\0', 6, 420).intern())) {
                        s = 23;
                        break l1;
                    }
                    break;
                case -2096352748:
                    if (name.equals(decodeString('\ud031', 10, 353).intern())) {
                        s = 15;
                        break l1;
                    }
                    break;
                case -1967064123:
                    if (name.equals(decodeString('\u6617', 29, 163).intern())) {
                        s = 5;
                        break l1;
                    }
                    break;
                case -1712420349:
                    if (name.equals(decodeString('\0', 19, 495).intern())) {
                        s = 29;
                        break l1;
                    }
                    break;
                case -1643303964:
                    if (name.equals(decodeString('\0', 24, 267).intern())) {
                        s = 10;
                        break l1;
                    }
                    break;
                case -1282298320:
                    if ((name.equals(decodeString('\0', 13, 150).intern()) ? 77 : 33) != 77) {
                        break;
                    }
                    s = 4;
                    break l1;
                case -1240747450:
                    if (name.equals(decodeString('\0', 13, 310).intern())) {
                        s = 12;
                        break l1;
                    }
                    break;
                case -1034806157:
                    if (name.equals(decodeString('\0', 7, 426).intern())) {
                        int index2 = stepIndex + 39;
                        lookupIndex = index2 % 128;
                        if (index2 % 2 != 0) {
                            s = 12;
                            break l1;
                        }
                        s = 24;
                        break l1;
                    }
                    break;
                case -833135126:
                    if (name.equals(decodeString('\0', 9, 258).intern())) {
                        int index2 = stepIndex + 77;
                        lookupIndex = index2 % 128;
                        int jvm2 = index2 % 2;
                        s = 9;
                        break l1;
                    }
                    break;
                case -789838358:
                    if (name.equals(decodeString('\u4457', 20, 460).intern())) {
                        s = 26;
                        break l1;
                    }
                    break;
                case -672202323:
                    if (name.equals(decodeString('\u6992', 22, 6).intern())) {
                        s = 0;
                        break l1;
                    }
                    break;
                case -637584857:
                    if (name.equals(decodeString('\u38d0', 15, 243).intern())) {
                        s = 8;
                        break l1;
                    }
                    break;
                case -539360191:
                    if (name.equals(decodeString('\u9f28', 18, 533).intern())) {
                        int index2 = lookupIndex + 51;
                        stepIndex = index2 % 128;
                        s = (index2 % 2 == 0 ? 22 : 80) != 22 ? 31 : 50;
                        break l1;
                    }
                    break;
                case -498060603:
                    if (name.equals(decodeString('\0', 9, 363).intern())) {
                        s = 16;
                        break l1;
                    }
                    break;
                case -453618922:
                    if (name.equals(decodeString('\udf67', 12, 406).intern())) {
                        s = 21;
                        break l1;
                    }
                    break;
                case -421425361:
                    {
                        if ((name.equals(decodeString('\0', 20, 632).intern()) ? 1 : mismatch) != 1) {
                            break;
                        }
                        int index2 = lookupIndex + 3;
                        stepIndex = index2 % 128;
                        int jvm2 = index2 % 2;
                        s = 36;
                        break l1;
                    }
                case -334374924:
                    if (name.equals(decodeString('\u03e6', 14, 339).intern())) {
                        s = 14;
                        break l1;
                    }
                    break;
                case -150968480:
                    if (name.equals(decodeString('\udfd4', 9, 486).intern())) {
                        s = 28;
                        break l1;
                    }
                    break;
                case -95337680:
                    if (name.equals(decodeString('\uc20f', 19, 291).intern())) {
                        s = 11;
                        break l1;
                    }
                    break;
                case 2115:
                    if (name.equals(decodeString('\ubb83', 2, 418).intern())) {
                        s = 22;
                        break l1;
                    }
                    break;
                case 2627148:
                    if ((!name.equals(decodeString('\0', 4, 386).intern()) ? 0 : match) != 0) {
                        int index2 = stepIndex + 27;
                        lookupIndex = index2 % 128;
                        s = index2 % 2 != 0 ? 93 : 18;
                        break l1;
                    }
                    break;
                case 82855970:
                    if (name.equals(decodeString('\0', 5, 390).intern())) {
                        int index2 = stepIndex + 51;
                        lookupIndex = index2 % 128;
                        int jvm2 = index2 % 2;
                        s = 19;
                        break l1;
                    }
                    break;
                case 179997675:
                    if (name.equals(decodeString('\ubeea', 43, 28).intern())) {
                        s = 1;
                        break l1;
                    }
                    break;
                case 470489714:
                    if (name.equals(decodeString('\0', 29, 214).intern())) {
                        s = 7;
                        break l1;
                    }
                    break;
                case 766767204:
                    if (name.equals(decodeString('\0', 50, 100).intern())) {
                        int index2 = lookupIndex + 5;
                        stepIndex = index2 % 128;
                        if (index2 % 2 == 0) {
                            s = 5;
                            break l1;
                        }
                        s = 3;
                        break l1;
                    }
                    break;
                case 876383576:
                    if ((name.equals(decodeString('\u619e', 22, 568).intern()) ? 0 : match) != 0) {
                        break;
                    }
                    s = 33;
                    break l1;
                case 1014149590:
                    if ((name.equals(decodeString('\uf50d', 17, 551).intern()) ? 1 : mismatch) != 1) {
                        break;
                    }
                    s = 32;
                    break l1;
                case 1022340536:
                    if (name.equals(decodeString('\0', 22, 192).intern())) {
                        int index2 = lookupIndex + 121;
                        stepIndex = index2 % 128;
                        int jvm2 = index2 % 2;
                        s = 6;
                        break l1;
                    }
                    break;
                case 1145503791:
                    if (name.equals(decodeString('\0', 11, 395).intern())) {
                        s = 20;
                        break l1;
                    }
                    break;
                case 1282791776:
                    if (name.equals(decodeString('\0', 14, 372).intern())) {
                        s = 17;
                        break l1;
                    }
                    break;
                case 1516787273:
                    if (name.equals(decodeString('\ubb6c', 21, 611).intern())) {
                        s = 35;
                        break l1;
                    }
                    break;
                case 1588319052:
                    if (name.equals(decodeString('\ue112', 27, 433).intern())) {
                        s = 25;
                        break l1;
                    }
                    break;
                case 1710690600:
                    if (name.equals(decodeString('\0', 19, 652).intern())) {
                        s = 37;
                        break l1;
                    }
                    break;
                case 1838608869:
                    if (name.equals(decodeString('\0', 16, 323).intern())) {
                        int index2 = stepIndex + 91;
                        lookupIndex = index2 % 128;
                        int jvm2 = index2 % 2;
                        s = 13;
                        break l1;
                    }
                    break;
                case 1943559381:
                    if ((name.equals(decodeString('\0', 21, 590).intern()) ? 31 : 7) != 7) {
                        s = 34;
                        break l1;
                    }
                    break;
                case 1955869213:
                    if (name.equals(decodeString('\u3cf6', 6, 480).intern())) {
                        s = 27;
                        break l1;
                    }
                    break;
                default:
                    break;
            }
            s = -1;
        }
        switch (s) {
            case 0:
            case 1:
                return ASInterstitialActivity.class;
            case 2:
            case 3:
                return ASWebviewInterstitialActivity.class;
            case 4:
            case 5:
                return AerServBanner.class;
            case 6:
                return AerServVirtualCurrency.class;
            case 7:
                return AerServTransactionInformation.class;
            case 8:
                return AerServSettings.class;
            case 9:
                return AdManager.class;
            case 10:
                return ExecutePlacementListener.class;
            case 11:
                return AerServInterstitial.class;
            case 12:
                return AerServConfig.class;
            case 13:
                return ProviderListener.class;
            case 14:
                return ASMraidWebView.class;
            case 15:
                return ProviderAd.class;
            case 16:
                return Placement.class;
            case 17:
                return VASTProviderAd.class;
            case 18:
                return VAST.class;
            case 19:
                return Vpaid.class;
            case 20:
                return CompanionAd.class;
            case 21:
                return AerServEvent.class;
            case 22:
                return Ad.class;
            case 23:
                return InLine.class;
            case 24:
                return Wrapper.class;
            case 25:
                return AerServEventListenerLocator.class;
            case 26:
                return AerServEventListener.class;
            case 27:
                return AdType.class;
            case 28:
                return MediaFile.class;
            case 29:
                return CompanionAdListener.class;
            case 30:
                return VpaidPlayerListener.class;
            case 31:
                return VastPlayerListener.class;
            case 32:
                return PlayPauseListener.class;
            case 33:
                return AerServEventBridge.class;
            case 34:
                return CompanionBridge.class;
            case 35:
                return VpaidBridge.class;
            case 36:
                return VastBridge.class;
            case 37:
                return PlayPauseBridge.class;
            default:
                return null;
        }
    }

    @Override
    public final String getDefaultName() {
        int index = lookupIndex + 53;
        stepIndex = index % 128;
        int jvm = index % 2;
        if ((!hasName() ? 31 : 45) != 45) {
            int index2 = lookupIndex + 75;
            stepIndex = index2 % 128;
            int jvm2 = index2 % 2;
            setName(getAgent().getFirstString(UrlBuilder.class, decodeString('\u37b4', 6, 0).intern()));
        }
        return getName();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class AerServEventBridge implements AerServEventListener, DelegateHolder {
        private static int counter;
        private static char gridKey = '\u0004';
        private static int intKey = 1;
        private static char[] charTable = {};
        private AerServBridge outer = AerServBridge.this;
        private AerServEventListener listener;
        private CallContext session;

        AerServEventBridge(AerServEventListener listener, CallContext session) {
            this.listener = listener;
            this.session = session;
        }

        private static String decodeString(int length, byte shift, String data) {
            int idx = counter + 105;
            intKey = idx % 128;
            int parity = idx % 2;
            char[] chars = (char[]) ((data != null ? 42 : 34) == 42 ? data.toCharArray() : data);
            char[] table = charTable;
            char key = AerServEventBridge.gridKey;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                for (int i = 0; (i < length ? 45 : 50) != 50; i += 2) {
                    int next = counter + 15;
                    intKey = next % 128;
                    char c1;
                    char c2;
                    pair: {
                        if ((next % 2 == 0 ? 0 : 1) != 0) {
                            c1 = chars[i];
                            c2 = chars[i + 1];
                            if ((c1 == c2 ? 36 : 61) != 36) {
                                break pair;
                            }
                        } else {
                            c1 = chars[i];
                            c2 = chars[i >> 1];
                            if (c1 != c2) {
                                break pair;
                            }
                        }
                        int next2 = counter + 13;
                        intKey = next2 % 128;
                        int next2jvm = next2 % 2;
                        result[i] = (char) (c1 - shift);
                        result[i + 1] = (char) (c2 - shift);
                        continue;
                    }
                    int row1 = CharMath.rowOf(c1, key);
                    int col1 = CharMath.columnOf(c1, key);
                    int row2 = CharMath.rowOf(c2, key);
                    int col2 = CharMath.columnOf(c2, key);
                    if (col1 == col2) {
                        int nextRow1 = CharMath.shift(row1, key);
                        int nextRow2 = CharMath.shift(row2, key);
                        int t1 = CharMath.cellIndex(nextRow1, col1, key);
                        int t2 = CharMath.cellIndex(nextRow2, col2, key);
                        result[i] = table[t1];
                        result[i + 1] = table[t2];
                    } else if ((row1 == row2 ? 46 : 3) != 3) {
                        int nextCol1 = CharMath.shift(col1, key);
                        int nextCol2 = CharMath.shift(col2, key);
                        int t1 = CharMath.cellIndex(row1, nextCol1, key);
                        int t2 = CharMath.cellIndex(row2, nextCol2, key);
                        result[i] = table[t1];
                        result[i + 1] = table[t2];
                    } else {
                        int t1 = CharMath.cellIndex(row1, col2, key);
                        int t2 = CharMath.cellIndex(row2, col1, key);
                        result[i] = table[t1];
                        result[i + 1] = table[t2];
                    }
                }
            }
            return new String(result);
        }

        @Override
        public void onAerServEvent(AerServEvent event, List<Object> args) {
            int next = counter + 53;
            intKey = next % 128;
            int parity = next % 2;
            if ((parity == 0 ? 0 : 1) != 1) {
                outer.dispatch(this, session, decodeString(97, (byte) 106, "").intern(), event, args);
                if ((listener == null ? 47 : 1) != 47) {
                    listener.onAerServEvent(event, args);
                }
            } else {
                outer.dispatch(this, session, decodeString(35, (byte) 106, "").intern(), event, args);
                if ((listener != null ? 73 : 7) == 73) {
                    listener.onAerServEvent(event, args);
                }
            }
            int next3 = counter + 103;
            intKey = next3 % 128;
            int jvm = next3 % 2;
        }

        @Override
        public final Object getListener() {
            int next = counter + 37;
            intKey = next % 128;
            int parity = next % 2;
            AerServEventListener listener;
            if ((parity == 0 ? 0 : 1) != 0) {
                listener = this.listener;
            } else {
                listener = this.listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int next3 = intKey + 9;
            counter = next3 % 128;
            if ((next3 % 2 != 0 ? 0 : 1) != 0) {
                return listener;
            }
            try {
                int zero = 6 / 0;
                return listener;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    class VastBridge implements VastPlayerListener, DelegateHolder {
        private static int base = -1335536211;
        private static int counter;
        private static byte[] byteTable = {};
        private static short[] shortTable;
        private static int xorKey = 225434385;
        private static int flag = 1;
        private static int offset = 61;
        private AerServBridge outer = AerServBridge.this;
        private VastPlayerListener listener;
        private CallContext session;

        VastBridge(VastPlayerListener listener, CallContext session) {
            this.listener = listener;
            this.session = session;
        }

        private static String decodeString(int start, int xor, short delta, byte salt, int cipher) {
            StringBuilder builder = new StringBuilder();
            int length = cipher + offset;
            int position = 1;
            int fromTable;
            if ((length == -1 ? 17 : 82) != 17) {
                fromTable = 0;
            } else {
                fromTable = 1;
            }
            if (fromTable != 0) {
                if ((byteTable != null ? 94 : 53) != 53) {
                    int next = flag + 11;
                    counter = next % 128;
                    length = (byte) ((next % 2 != 0 ? 66 : 37) != 66 ? byteTable[base + start] + offset : byteTable[base + start] << offset);
                } else {
                    length = (short) (shortTable[base + start] + offset);
                }
            }
            if (length > 0) {
                int first = start + length - 2 + base;
                int adjust;
                if (fromTable != 0) {
                    int next = counter + 13;
                    flag = next % 128;
                    if (next % 2 == 0) {}
                    adjust = 1;
                } else {
                    adjust = 0;
                }
                int index = first + adjust;
                char c = (char) (xor + xorKey);
                builder.append(c);
                for (; position < length; position++) {
                    int next = counter + 67;
                    flag = next % 128;
                    byte[] bytes;
                    int nextIndex;
                    short token;
                    short[] shorts;
                    if ((next % 2 == 0 ? 18 : 60) != 18) {
                        if (byteTable == null) {
                            shorts = shortTable;
                            nextIndex = index - 1;
                            token = (short) (shorts[index] + delta);
                        } else {
                            bytes = byteTable;
                            nextIndex = index - 1;
                            token = (byte) (bytes[index] + delta);
                        }
                    } else {
                        byte[] table = byteTable;
                        try {
                            int zero = 38 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (table == null) {
                            shorts = shortTable;
                            nextIndex = index - 1;
                            token = (short) (shorts[index] + delta);
                        } else {
                            bytes = byteTable;
                            nextIndex = index - 1;
                            token = (byte) (bytes[index] + delta);
                        }
                    }
                    c += token ^ salt;
                    index = nextIndex;
                    builder.append(c);
                }
            }
            return builder.toString();
        }

        @Override
        public void onCollapsed() {
            outer.dispatch(this, session, decodeString(1335536456, -225434299, (short) -109, (byte) -123, -62).intern());
            if ((listener == null ? 78 : 1) != 78) {
                listener.onCollapsed();
                int next = counter + 109;
                flag = next % 128;
                int jvm = next % 2;
            }
            int next2 = counter + 65;
            flag = next2 % 128;
            int jvm2 = next2 % 2;
        }

        @Override
        public void onExpanded() {
            outer.dispatch(this, session, decodeString(1335536427, -225434299, (short) 3, (byte) 127, -62).intern());
            if ((listener == null ? 46 : 3) != 46) {
                int next = flag + 7;
                counter = next % 128;
                if ((next % 2 != 0 ? 43 : 17) != 43) {
                    listener.onExpanded();
                } else {
                    listener.onExpanded();
                    try {
                        ((VastBridge) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int next = counter + 59;
            flag = next % 128;
            int jvm = next % 2;
        }

        @Override
        public void onFailure(String message) {
            int index = flag + 63;
            counter = index % 128;
            int jvm = index % 2;
            if ((jvm != 0 ? 1 : 0) != 1) {
                outer.dispatch(this, session, decodeString(1335536294, -225434299, (short) -40, (byte) -60, -62).intern(), message);
                if (listener != null) {
                    listener.onFailure(message);
                }
            } else {
                String name = decodeString(1335536294, -225434299, (short) 88, (byte) 11, 108).intern();
                Object[] args = new Object[0];
                args[0] = message;
                outer.dispatch(this, session, name, args);
                if (listener != null) {
                    listener.onFailure(message);
                }
            }
            int next2 = flag + 31;
            counter = next2 % 128;
            if ((next2 % 2 != 0 ? 0 : 1) != 0) {
                return;
            }
            try {
                int i = 36 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onMediaFileFound(MediaFile mediaFile) {
            outer.dispatch(this, session, decodeString(1335536392, -225434299, (short) -31, (byte) 40, -62).intern(), mediaFile);
            if ((listener != null ? 1 : 0) != 0) {
                int next = flag + 59;
                counter = next % 128;
                if ((next % 2 != 0 ? 1 : 0) != 1) {
                    listener.onMediaFileFound(mediaFile);
                } else {
                    listener.onMediaFileFound(mediaFile);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int next = flag + 29;
            counter = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onPlayPauseListenerCreated(PlayPauseListener controller) {
            int next = counter + 53;
            flag = next % 128;
            if ((next % 2 == 0 ? 1 : 47) != 1) {
                outer.dispatch(this, session, decodeString(1335536347, -225434299, (short) 96, (byte) 109, -62).intern(), controller);
                if ((listener != null ? 79 : 23) != 23) {
                    listener.onPlayPauseListenerCreated(controller);
                }
            } else {
                outer.dispatch(this, session, decodeString(1335536347, -225434299, (short) 54, (byte) 108, 19).intern(), controller);
                if ((listener == null ? 9 : 72) == 72) {
                    listener.onPlayPauseListenerCreated(controller);
                }
            }
            int next2 = counter + 73;
            flag = next2 % 128;
            int jvm = next2 % 2;
        }

        @Override
        public void onPrepared() {
            int next = counter + 57;
            flag = next % 128;
            int jvm = next % 2;
            outer.dispatch(this, session, decodeString(1335536211, -225434299, (short) -100, (byte) -21, -62).intern());
            if ((listener == null ? 35 : 88) == 88) {
                int next2 = flag + 87;
                counter = next2 % 128;
                if ((next2 % 2 != 0 ? 1 : 0) != 0) {
                    listener.onPrepared();
                    try {
                        int i = 16 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onPrepared();
                }
            }
        }

        @Override
        public void onSuccess(boolean preloadable) {
            int index = counter + 75;
            flag = index % 128;
            int jvm = index % 2;
            outer.dispatch(this, session, decodeString(1335536240, -225434299, (short) -118, (byte) 35, -62).intern(), preloadable);
            if ((listener == null ? false : true)) {
                int next2 = counter + 81;
                flag = next2 % 128;
                if ((next2 % 2 != 0 ? 1 : 0) != 1) {
                    listener.onSuccess(preloadable);
                    try {
                        ((VastBridge) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onSuccess(preloadable);
                }
                int next3 = counter + 115;
                flag = next3 % 128;
                int jvm2 = next3 % 2;
            }
        }

        @Override
        public void onTime(int elapsed, int percent) {
            int next = flag + 111;
            counter = next % 128;
            int jvm = next % 2;
            outer.dispatch(this, session, decodeString(1335536322, -225434299, (short) 86, (byte) -47, -62).intern(), elapsed, percent);
            if ((listener != null ? 1 : 0) != 0) {
                int next2 = counter + 35;
                flag = next2 % 128;
                if ((next2 % 2 == 0 ? 3 : 87) != 3) {
                    listener.onTime(elapsed, percent);
                } else {
                    listener.onTime(elapsed, percent);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int next2 = counter + 103;
            flag = next2 % 128;
            int jvm2 = next2 % 2;
        }

        @Override
        public void onTouch() {
            int next = counter + 111;
            flag = next % 128;
            int jvm = next % 2;
            if ((jvm == 0 ? 1 : 0) != 0) {
                outer.dispatch(this, session, decodeString(1335536268, -225434299, (short) 56, (byte) 104, 13).intern());
                if (listener == null) {
                    return;
                }
            } else {
                outer.dispatch(this, session, decodeString(1335536268, -225434299, (short) -47, (byte) -125, -62).intern());
                if ((listener == null ? 0 : 1) == 0) {
                    return;
                }
            }

            int next2 = counter + 75;
            flag = next2 % 128;
            int jvm2 = next2 % 2;
            if (jvm2 == 0) {
                listener.onTouch();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener.onTouch();
            }
        }

        @Override
        public final Object getListener() {
            int next = flag + 67;
            counter = next % 128;
            int jvm = next % 2;
            VastPlayerListener listener;
            if ((jvm != 0 ? 1 : 0) != 0) {
                listener = this.listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener = this.listener;
            }
            return listener;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class VpaidBridge implements VpaidPlayerListener, DelegateHolder {
        private static int stepIndex;
        private static int counter = 1;
        private static long longKey = -5967732729051139472L;
        private static char[] keyTable = {};
        private AerServBridge outer = AerServBridge.this;
        private VpaidPlayerListener listener;
        private CallContext session;

        VpaidBridge(VpaidPlayerListener listener, CallContext session) {
            this.listener = listener;
            this.session = session;
        }

        private static String decodeString(char key, int length, int offset) {
            int next = stepIndex + 25;
            counter = next % 128;
            int parity = next % 2;
            char[] result = new char[length];

            for (int i = 0; (i < length ? 1 : 0) == 1; i++) {
                result[i] = (char) (keyTable[offset + i] ^ i * longKey ^ key);
            }
            String value = new String(result);
            int next2 = counter + 121;
            stepIndex = next2 % 128;
            int nextjvm = next2 % 2;
            return value;
        }

        @Override
        public void onAerServEvent(AerServEvent event) {
            int next = stepIndex + 29;
            counter = next % 128;
            forward: {
                if (next % 2 == 0) {
                    String name = decodeString('\0', 110, 106).intern();
                    Object[] args = new Object[1];
                    args[1] = event;
                    outer.dispatch(this, session, name, args);
                    if ((listener != null ? 81 : 79) != 81) {
                        break forward;
                    }
                } else {
                    outer.dispatch(this, session, decodeString('\0', 34, 85).intern(), event);
                    if ((listener != null ? 0 : 1) != 0) {
                        break forward;
                    }
                }
                int next2 = counter + 1;
                stepIndex = next2 % 128;
                int jvm = next2 % 2;
                listener.onAerServEvent(event);
            }

            int next3 = counter + 25;
            stepIndex = next3 % 128;
            int jvm = next3 % 2;
            if (jvm != 0) {
                try {
                    int i1 = 48 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onComplete() {
            int next = stepIndex + 25;
            counter = next % 128;
            int jvm = next % 2;
            outer.dispatch(this, session, decodeString('\0', 30, 26).intern());
            if ((listener != null ? 37 : 32) == 37) {
                listener.onComplete();
            }
            next = counter + 27;
            stepIndex = next % 128;
            next = next % 2;
        }

        @Override
        public void onFailure() {
            int next = counter + 31;
            stepIndex = next % 128;
            int jvm = next % 2;
            outer.dispatch(this, session, decodeString('\0', 29, 56).intern());
            if ((listener != null ? 37 : 91) != 37) {
                return;
            }
            int next2 = counter + 65;
            stepIndex = next2 % 128;
            next2 = next2 % 2;
            if ((next2 != 0 ? 1 : 0) != 0) {
                listener.onFailure();
                try {
                    int next3 = 84 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener.onFailure();
            }
        }

        @Override
        public void onPlayPauseListenerCreated(PlayPauseListener controller) {
            int next = stepIndex + 73;
            counter = next % 128;
            int jvm = next % 2;
            if ((jvm == 0 ? 1 : 0) != 1) {
                outer.dispatch(this, session, decodeString('\0', 46, 145).intern(), controller);
                if ((listener != null ? 1 : 0) == 1) {
                    listener.onPlayPauseListenerCreated(controller);
                }
            } else {
                String name = decodeString('\0', 4, 5385).intern();
                Object[] args = new Object[0];
                args[0] = controller;
                outer.dispatch(this, session, name, args);
                if (listener != null) {
                    listener.onPlayPauseListenerCreated(controller);
                }
            }

            jvm = stepIndex + 115;
            counter = jvm % 128;
            jvm = jvm % 2 == 0 ? 1 : 0;
            if (jvm != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onStop() {
            outer.dispatch(this, session, decodeString('\u5369', 26, 0).intern());
            if ((listener != null ? 26 : 56) == 26) {
                int next = stepIndex + 63;
                counter = next % 128;
                if ((next % 2 != 0 ? 1 : 0) != 0) {
                    listener.onStop();
                } else {
                    listener.onStop();
                    try {
                        ((VpaidBridge) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int next2 = stepIndex + 31;
            counter = next2 % 128;
            next2 = next2 % 2;
            if (next2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onTime(int elapsed, int percent, Integer skipTime) {
            int next = counter + 9;
            stepIndex = next % 128;
            next = next % 2;
            outer.dispatch(this, session, decodeString('\u1fd2', 26, 119).intern(), new Object[]{elapsed, percent, skipTime});
            if ((listener != null ? 1 : 0) != 0) {
                int next2 = counter + 109;
                stepIndex = next2 % 128;
                if ((next2 % 2 == 0 ? 1 : 0) != 1) {
                    listener.onTime(elapsed, percent, skipTime);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onTime(elapsed, percent, skipTime);
                }
            }
        }

        @Override
        public final Object getListener() {
            int next = counter + 109;
            stepIndex = next % 128;
            int jvm = next % 2;
            VpaidPlayerListener listener;
            if ((jvm != 0 ? '\u0015' : 96) != 96) {
                listener = this.listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener = this.listener;
            }
            return listener;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class CompanionBridge implements CompanionAdListener, DelegateHolder {
        private static int flag = 1;
        private static long longKey;
        private static char charKey;
        private static int seed = -1678470412;
        private static int intKey;
        private AerServBridge outer = AerServBridge.this;
        private CompanionAdListener listener;
        private CallContext session;

        CompanionBridge(CompanionAdListener listener, CallContext session) {
            this.listener = listener;
            this.session = session;
        }

        private static String decodeString(String data, String state, char mask, int salt, String key) {
            Object stateRaw = state;
            Object dataRaw = data;
            char[] keyChars = (char[]) (key != null ? key.toCharArray() : key);
            if ((state != null ? '\u0018' : '\u001b') != '\u001b') {
                stateRaw = state.toCharArray();
                int index = flag + 85;
                intKey = index % 128;
                int nextjvm = index % 2;
            }

            char[] stateChars = (char[]) stateRaw;
            int i = 0;
            if ((data != null ? 1 : 0) == 1) {
                int index = intKey + 19;
                flag = index % 128;
                if (index % 2 == 0) {
                    dataRaw = data.toCharArray();
                    try {
                        int zero = 28 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    dataRaw = data.toCharArray();
                }
            }

            char[] dataChars = (char[]) dataRaw;
            char[] keyA = (char[]) keyChars.clone();
            char[] keyB = (char[]) stateChars.clone();
            keyA[0] = (char) (mask ^ keyA[0]);
            keyB[2] += (char) salt;

            int total = dataChars.length;
            char[] result = new char[total];

            for (; (i < total ? '\u001e' : '#') != '#'; i++) {
                int index = flag + 15;
                intKey = index % 128;
                int nextjvm = index % 2;
                CharBlockMixer.mixBlock(keyA, keyB, i);
                result[i] = (char) (int) (dataChars[i] ^ keyA[(i + 3) % 4] ^ longKey ^ seed ^ charKey);
            }

            String value = new String(result);
            int index = flag + 69;
            intKey = index % 128;
            if (index % 2 != 0) {
                try {
                    ((CompanionBridge) null).superHashCode();
                    return value;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return value;
        }

        @Override
        public void onComplete() {
            int index = intKey + 5;
            flag = index % 128;
            int nextjvm = index % 2;
            if (nextjvm == 0) {
                outer.dispatch(this, session, decodeString("", "", '\uc73c', 0, "").intern(), new Object[1]);
                if ((listener != null ? 0 : 1) != 1) {
                    listener.onComplete();
                }
            } else {
                outer.dispatch(this, session, decodeString("", "", '\uc73c', 0, "").intern());
                if (listener != null) {
                    listener.onComplete();
                }
            }
            int index2 = intKey + 31;
            flag = index2 % 128;
            if ((index2 % 2 != 0 ? 1 : 0) != 1) {
                try {
                    ((CompanionBridge) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onTouched() {
            int index = flag + 97;
            intKey = index % 128;
            int nextjvm = index % 2;
            outer.dispatch(this, session, decodeString("", "", '\u271b', -1263958094, "").intern());
            if ((listener != null ? 46 : 51) != 51) {
                index = flag + 57;
                intKey = index % 128;
                nextjvm = index % 2;
                listener.onTouched();
            }
        }

        @Override
        public final Object getListener() {
            int index = flag + 3;
            intKey = index % 128;
            int nextjvm = index % 2;
            CompanionAdListener listener = this.listener;
            index = intKey + 87;
            flag = index % 128;
            if ((index % 2 == 0 ? 88 : 93) != 88) {
                return listener;
            }
            try {
                int length = ((Object[]) null).length;
                return listener;
            } catch (Throwable e) {
                throw e;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class PlayPauseBridge implements PlayPauseListener, DelegateHolder {
        private static int lazyFlag = 1;
        private static int counter;
        private static long cipherKey = 1612131457567261694L;
        private AerServBridge outer = AerServBridge.this;
        private PlayPauseListener listener;
        private CallContext session;

        PlayPauseBridge(PlayPauseListener listener, CallContext session) {
            this.listener = listener;
            this.session = session;
        }

        private static String decodeString(String input) {
            Object raw = input;
            int position = 1;
            if ((input != null ? 1 : 0) != 0) {
                int next = counter + 67;
                lazyFlag = next % 128;
                int nextjvm = next % 2;
                raw = input.toCharArray();
            }
            char[] chars = (char[]) raw;

            char lead = chars[0];
            char[] buffer = new char[chars.length - 1];
            int next = lazyFlag + 95;
            counter = next % 128;
            int nextjvm = next % 2;

            while ((position < chars.length ? 53 : 30) != 30) {
                int index = counter + 45;
                lazyFlag = index % 128;
                if ((index % 2 == 0 ? 70 : 39) != 39) {
                    buffer[position * 1] = (char) (int) ((chars[position] & position << lead) + cipherKey);
                    position += 23;
                    continue;
                }

                buffer[position - 1] = (char) (int) (chars[position] ^ position * lead ^ cipherKey);
                position++;
            }
            return new String(buffer);
        }

        @Override
        public void onCleanup() {
            outer.dispatch(this, session, decodeString("").intern());
            PlayPauseListener ref = listener;
            int next;
            if ((ref != null ? 0 : 1) == 0) {
                next = counter + 27;
                lazyFlag = next % 128;
                if ((next % 2 != 0 ? 0 : 1) != 0) {
                    listener.onCleanup();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable b) {
                        throw b;
                    }
                } else {
                    listener.onCleanup();
                }
            }
            next = lazyFlag + 17;
            counter = next % 128;
            next = next % 2;
        }

        @Override
        public void onPause() {
            outer.dispatch(this, session, decodeString("").intern());
            if ((listener != null ? 1 : 0) != 0) {
                listener.onPause();
                int next = counter + 71;
                lazyFlag = next % 128;
                next = next % 2;
            }
            int next = lazyFlag + 39;
            counter = next % 128;
            if ((next % 2 != 0 ? 13 : 18) != 13) {
                return;
            }
            try {
                int dummy = 59 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onPlay() {
            outer.dispatch(this, session, decodeString("").intern());
            if ((listener != null ? 28 : 39) != 39) {
                int next = lazyFlag + 39;
                counter = next % 128;
                if (next % 2 != 0) {
                    listener.onPlay();
                    try {
                        ((PlayPauseBridge) null).superHashCode();
                    } catch (Throwable a) {
                        throw a;
                    }
                } else {
                    listener.onPlay();
                }
            }

            int next = lazyFlag + 71;
            counter = next % 128;
            if ((next % 2 != 0 ? 1 : 51) != 1) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final Object getListener() {
            int index = lazyFlag + 11;
            counter = index % 128;
            PlayPauseListener listener;
            if ((index % 2 != 0 ? 1 : 0) != 0) {
                listener = this.listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener = this.listener;
            }
            return listener;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

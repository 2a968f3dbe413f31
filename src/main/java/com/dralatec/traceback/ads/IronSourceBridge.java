package com.dralatec.traceback.ads;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.BannerCallbackThrottler;
import com.ironsource.mediationsdk.BannerManager;
import com.ironsource.mediationsdk.BannerSmash;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.IronSourceObject;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerAdapterApi;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.BannerManagerListener;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoApi;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoManagerListener;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.ironsource.mediationsdk.utils.RewardedVideoHelper;
import com.ironsource.sdk.ISNAdView.ISNAdView;
import com.ironsource.sdk.controller.ControllerActivity;
import com.ironsource.sdk.controller.InterstitialActivity;
import com.ironsource.sdk.controller.IronSourceWebView;
import com.ironsource.sdk.controller.OpenUrlActivity;
import com.ironsource.sdk.controller.VideoEventsListener;
import com.ironsource.sdk.controller.WebController;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class IronSourceBridge extends AbstractBridge
{
    static int callCounter = 1;
    static int callIndex;
    private static char[] encodedChars;
    private static long decodeKey;

    // Loads the table that string constants are decoded from.
    static
    {
        try
        {
            char[] cs = new char[1107];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(cs, 0, 1107);
            encodedChars = cs;
            decodeKey = 7630119021115595574L;
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public IronSourceBridge(String s, IAgent agent)
    {
        super(s, agent);
    }

    static Object findAdapter(String s)
    {
        int i1 = callIndex + 79;
        callCounter = i1 % 128;
        int i2 = i1 % 2 == 0 ? 37 : 32;
        AbstractAdapter existingAdapter;
        l1:
        {
            Throwable e1;
            try
            {
                if (i2 != 37)
                {
                    existingAdapter = IronSourceObject.getInstance().getExistingAdapter(s);
                    break l1;
                }
                existingAdapter = IronSourceObject.getInstance().getExistingAdapter(s);
            }
            catch (Throwable e2)
            {
                e1 = e2;
                return null;
            }
            try
            {
                try
                {
                    ((IronSourceBridge) null).baseHashCode();
                }
                catch (Throwable e2)
                {
                    e1 = e2;
                    return null;
                }
            }
            catch (Throwable e2)
            {
                throw e2;
            }
        }
        int i3 = callIndex + 17;
        callCounter = i3 % 128;
        int i4 = i3 % 2;
        return existingAdapter;
    }

    static Object getExistingAdapter(String s)
    {
        int i1 = callCounter + 73;
        callIndex = i1 % 128;
        Object o;
        if ((i1 % 2 != 0 ? 0 : 1) != 0)
        {
            o = findAdapter(s);
        }
        else
        {
            o = findAdapter(s);
            try
            {
                int length = ((Object[]) null).length;
            }
            catch (Throwable e1)
            {
                throw e1;
            }
        }
        int i2 = callIndex + 103;
        callCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 84 : 80) != 84)
        {
            return o;
        }
        try
        {
            ((IronSourceBridge) null).baseHashCode();
            return o;
        }
        catch (Throwable e1)
        {
            throw e1;
        }
    }

    static BannerSmashForwarder newBannerSmashForwarder(IronSourceBridge bridge, BannerSmashListener listener, CallContext context)
    {
        BannerSmashForwarder forwarder = bridge.new BannerSmashForwarder(listener, context);
        int i1 = callCounter + 41;
        callIndex = i1 % 128;
        if ((i1 % 2 != 0 ? 17 : 81) != 81)
        {
            try
            {
                int length = ((Object[]) null).length;
                return forwarder;
            }
            catch (Throwable e1)
            {
                throw e1;
            }
        }
        return forwarder;
    }

    static RewardedVideoForwarder newRewardedVideoForwarder(IronSourceBridge bridge, RewardedVideoListener listener, CallContext context)
    {
        RewardedVideoForwarder forwarder = bridge.new RewardedVideoForwarder(listener, context);
        int i1 = callCounter + 113;
        callIndex = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : 0) != 0)
        {
            try
            {
                ((IronSourceBridge) null).baseHashCode();
                return forwarder;
            }
            catch (Throwable e1)
            {
                throw e1;
            }
        }
        return forwarder;
    }

    static Object getAdvertiserId(Context context)
    {
        int i1 = callIndex + 83;
        callCounter = i1 % 128;
        int i2 = i1 % 2;
        String advertiserId = IronSourceObject.getInstance().getAdvertiserId(context);
        int i3 = callIndex + 3;
        callCounter = i3 % 128;
        int i4 = i3 % 2;
        return advertiserId;
    }

    static String getIronSourceAppKey()
    {
        int i1 = callCounter + 73;
        callIndex = i1 % 128;
        String ironSourceAppKey;
        if ((i1 % 2 != 0 ? 27 : 76) != 27)
        {
            ironSourceAppKey = IronSourceObject.getInstance().getIronSourceAppKey();
        }
        else
        {
            ironSourceAppKey = IronSourceObject.getInstance().getIronSourceAppKey();
            try
            {
                int length = ((Object[]) null).length;
            }
            catch (Throwable e1)
            {
                throw e1;
            }
        }
        return ironSourceAppKey;
    }

    // Decodes an obfuscated string constant from the char table.
    private static String decodeString(char key, int length, int offset)
    {
        int i3 = callIndex + 117;
        callCounter = i3 % 128;
        int i4 = i3 % 2;
        char[] cs = new char[length];
        int i5 = 0;
        while ((i5 < length ? 73 : 98) == 73)
        {
            cs[i5] = (char) (int) (encodedChars[offset + i5] ^ i5 * decodeKey ^ key);
            i5++;
            int i6 = callIndex + 93;
            callCounter = i6 % 128;
            if (i6 % 2 == 0) {}
        }
        return new String(cs);
    }

    static String getPlacementName(Placement placement)
    {
        int i1 = callIndex + 93;
        callCounter = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 0;
        if ((i2 == 0 ? 0 : 1) != 0)
        {
            if ((placement != null ? 1 : i3) == 0)
            {
                return null;
            }
        }
        else
        {
            try
            {
                ((IronSourceBridge) null).baseHashCode();
            }
            catch (Throwable e1)
            {
                throw e1;
            }
            if (placement == null)
            {
                return null;
            }
        }
        int i4 = callCounter + 3;
        callIndex = i4 % 128;
        int i5 = i4 % 2;
        return placement.getPlacementName();
    }

    static IronSourceObject getIronSourceObject()
    {
        int i1 = callCounter + 45;
        callIndex = i1 % 128;
        int i2 = i1 % 2;
        IronSourceObject instance = IronSourceObject.getInstance();
        int i3 = callCounter + 73;
        callIndex = i3 % 128;
        int i4 = i3 % 2;
        return instance;
    }

    static OfferwallForwarder newOfferwallForwarder(IronSourceBridge bridge, OfferwallListener listener, CallContext context)
    {
        OfferwallForwarder forwarder = bridge.new OfferwallForwarder(listener, context);
        int i1 = callIndex + 35;
        callCounter = i1 % 128;
        int i2 = i1 % 2;
        return forwarder;
    }

    static InterstitialForwarder newInterstitialForwarder(IronSourceBridge bridge, InterstitialListener listener, CallContext context)
    {
        InterstitialForwarder forwarder = bridge.new InterstitialForwarder(listener, context);
        int i1 = callIndex + 75;
        callCounter = i1 % 128;
        if ((i1 % 2 == 0 ? 35 : 69) != 69)
        {
            try
            {
                int length = ((Object[]) null).length;
                return forwarder;
            }
            catch (Throwable e1)
            {
                throw e1;
            }
        }
        return forwarder;
    }

    static BannerManagerForwarder newBannerManagerForwarder(IronSourceBridge bridge, BannerManagerListener listener, CallContext context)
    {
        BannerManagerForwarder forwarder = bridge.new BannerManagerForwarder(listener, context);
        int i1 = callIndex + 67;
        callCounter = i1 % 128;
        int i2 = i1 % 2;
        return forwarder;
    }

    static VideoEventsForwarder newVideoEventsForwarder(IronSourceBridge bridge, VideoEventsListener listener, CallContext context)
    {
        VideoEventsForwarder forwarder = bridge.new VideoEventsForwarder(listener, context);
        int i2 = callIndex + 73;
        callCounter = i2 % 128;
        int i3 = i2 % 2;
        return forwarder;
    }

    static String getPlacementName(IronSourceBannerLayout layout)
    {
        int i1 = callCounter + 23;
        callIndex = i1 % 128;
        String placementName;
        if ((i1 % 2 != 0 ? 0 : 1) != 1)
        {
            placementName = layout.getPlacementName();
            try
            {
                int length = ((Object[]) null).length;
            }
            catch (Throwable e1)
            {
                throw e1;
            }
        }
        else
        {
            placementName = layout.getPlacementName();
        }
        return placementName;
    }

    static String getPlacementName(RewardedVideoHelper helper)
    {
        int i1 = callCounter + 105;
        callIndex = i1 % 128;
        if ((i1 % 2 != 0 ? 0 : 1) != 0)
        {
            if (helper != null)
            {
                return helper.getPlacementName();
            }
        }
        else
        {
            int i2;
            try
            {
                int i3 = 69 / 0;
                i2 = helper != null ? 62 : 78;
            }
            catch (Throwable e1)
            {
                throw e1;
            }
            if (i2 != 78)
            {
                return helper.getPlacementName();
            }
        }
        int i2 = callCounter + 63;
        callIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 19 : 87) != 19)
        {
            return null;
        }
        try
        {
            int length = ((Object[]) null).length;
            return null;
        }
        catch (Throwable e1)
        {
            throw e1;
        }
    }

    static BannerForwarder newBannerForwarder(IronSourceBridge bridge, BannerListener listener, CallContext context)
    {
        BannerForwarder forwarder = bridge.new BannerForwarder(listener, context);
        int i1 = callIndex + 31;
        callCounter = i1 % 128;
        int i2 = i1 % 2;
        return forwarder;
    }

    // The web view class that takes the video events listener depends on the SDK version.
    static void setVideoEventsListener(IronSourceBridge bridge, WebView view, VideoEventsListener listener)
    {
        int i1 = callIndex + 99;
        callCounter = i1 % 128;
        int i2 = i1 % 2;
        if ((Prefs.compareVersions(bridge.getDefaultName(), decodeString('\ubf88', 6, 1101).intern()) < 0 ? 79 : 39) != 79)
        {
            ((WebController) view).setVideoEventsListener(listener);
            return;
        }
        int i3 = callIndex + 107;
        callCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : 0) != 1)
        {
            ((IronSourceWebView) (Object) view).setVideoEventsListener(listener);
        }
        else
        {
            ((IronSourceWebView) (Object) view).setVideoEventsListener(listener);
            try
            {
                int i4 = 61 / 0;
            }
            catch (Throwable e1)
            {
                throw e1;
            }
        }
    }

    @Override
    final Map<String, AbstractBridge.CallHandler> createHandlers()
    {
        Map<String, AbstractBridge.CallHandler> map = new HashMap<>();
        map.put(decodeString('\u7fbd', 19, 761).intern(), new IronSourceGetIronSourceObjectHandler());
        map.put(decodeString('\u51f3', 8, 780).intern(), new IronSourceGetIronSourceAppKeyHandler());
        map.put(decodeString('\u8201', 10, 788).intern(), new IronSourceGetExistingAdapterHandler());
        map.put(decodeString('\0', 16, 798).intern(), new IronSourcePlacementGetPlacementNameHandler());
        map.put(decodeString('\ud11e', 35, 814).intern(), new IronSourceRewardedVideoHelperGetPlacementNameHandler());
        IronSourceBridge bridge = this;
        map.put(decodeString('\0', 22, 849).intern(), new AbstractBridge.CallHandler()
        {
            @Override
            public final Object call(List<Object> list, CallContext context)
            {
                IronSourceBridge.setVideoEventsListener(bridge, (WebView) list.get(0), (VideoEventsListener) list.get(1));
                return null;
            }
        });
        map.put(decodeString('\0', 15, 871).intern(), new IronSourceGetAdvertiserIdHandler());
        map.put(decodeString('\0', 28, 886).intern(), new IronSourceBannerLayoutGetPlacementNameHandler());
        map.put(decodeString('\0', 28, 914).intern(), new AbstractBridge.CallHandler()
        {
            @Override
            public final Object call(List<Object> list, CallContext context)
            {
                return IronSourceBridge.newInterstitialForwarder(bridge, (InterstitialListener) list.get(0), context);
            }
        });
        map.put(decodeString('\uf460', 25, 942).intern(), new AbstractBridge.CallHandler()
        {
            @Override
            public final Object call(List<Object> list, CallContext context)
            {
                return IronSourceBridge.newOfferwallForwarder(bridge, (OfferwallListener) list.get(0), context);
            }
        });
        map.put(decodeString('\uca3e', 29, 967).intern(), new AbstractBridge.CallHandler()
        {
            @Override
            public final Object call(List<Object> list, CallContext context)
            {
                return IronSourceBridge.newRewardedVideoForwarder(bridge, (RewardedVideoListener) list.get(0), context);
            }
        });
        map.put(decodeString('\ueff4', 27, 996).intern(), new AbstractBridge.CallHandler()
        {
            @Override
            public final Object call(List<Object> list, CallContext context)
            {
                return IronSourceBridge.newVideoEventsForwarder(bridge, (VideoEventsListener) list.get(0), context);
            }
        });
        map.put(decodeString('\0', 22, 1023).intern(), new AbstractBridge.CallHandler()
        {
            @Override
            public final Object call(List<Object> list, CallContext context)
            {
                return IronSourceBridge.newBannerForwarder(bridge, (BannerListener) list.get(0), context);
            }
        });
        map.put(decodeString('\ua2e0', 29, 1045).intern(), new AbstractBridge.CallHandler()
        {
            @Override
            public final Object call(List<Object> list, CallContext context)
            {
                return IronSourceBridge.newBannerManagerForwarder(bridge, (BannerManagerListener) list.get(0), context);
            }
        });
        map.put(decodeString('\ubd7c', 27, 1074).intern(), new AbstractBridge.CallHandler()
        {
            @Override
            public final Object call(List<Object> list, CallContext context)
            {
                return IronSourceBridge.newBannerSmashForwarder(bridge, (BannerSmashListener) list.get(0), context);
            }
        });
        int i1 = callIndex + 47;
        callCounter = i1 % 128;
        int i2 = i1 % 2;
        return map;
    }

    @Override
    public final Class resolveClass(String s)
    {
        int i1 = callIndex;
        int i2 = 31;
        int i3 = i1 + 31;
        callCounter = i3 % 128;
        int i4 = i3 % 2;
        int hashCode = s.hashCode();
        int i5 = 1;
        int i6 = 0;
        l1:
        {
            switch (hashCode)
            {
                case -2009063700:
                    if ((s.equals(decodeString('\u3182', 9, 432).intern()) ? 89 : 22) != 22)
                    {
                        i2 = 19;
                        break l1;
                    }
                    break;
                case -1831359017:
                    if (s.equals(decodeString('\ub541', 23, 409).intern()))
                    {
                        i2 = 18;
                        break l1;
                    }
                    break;
                case -1704786309:
                    if (s.equals(decodeString('\0', 20, 141).intern()))
                    {
                        int i7 = callCounter + 59;
                        callIndex = i7 % 128;
                        if (i7 % 2 != 0)
                        {
                            i2 = 33;
                            break l1;
                        }
                        i2 = 7;
                        break l1;
                    }
                    break;
                case -1678289205:
                    {
                        if ((s.equals(decodeString('\uc416', 48, 93).intern()) ? 73 : 48) != 73)
                        {
                            break;
                        }
                        int i7 = callIndex + 33;
                        callCounter = i7 % 128;
                        i2 = i7 % 2 == 0 ? 3 : 6;
                        break l1;
                    }
                case -1627944928:
                    if ((!s.equals(decodeString('\0', 14, 441).intern()) ? 0 : i5) != 0)
                    {
                        i2 = 20;
                        break l1;
                    }
                    break;
                case -1564436952:
                    if (s.equals(decodeString('\0', 19, 511).intern()))
                    {
                        i2 = 24;
                        break l1;
                    }
                    break;
                case -1474736959:
                    if (s.equals(decodeString('\0', 21, 567).intern()))
                    {
                        i2 = 27;
                        break l1;
                    }
                    break;
                case -1406023077:
                    if (s.equals(decodeString('\u362e', 50, 161).intern()))
                    {
                        i2 = 8;
                        break l1;
                    }
                    break;
                case -1361464557:
                    if (s.equals(decodeString('\u8f31', 23, 657).intern()))
                    {
                        int i7 = callIndex + 29;
                        callCounter = i7 % 128;
                        if ((i7 % 2 != 0 ? 0 : i5) != 0)
                        {
                            i2 = 65;
                        }
                        break l1;
                    }
                    break;
                case -1338888511:
                    if (s.equals(decodeString('\ued60', 13, 373).intern()))
                    {
                        int i7 = callIndex + 97;
                        callCounter = i7 % 128;
                        int i8 = i7 % 2;
                        i2 = 15;
                        break l1;
                    }
                    break;
                case -1331404914:
                    if (s.equals(decodeString('\ub70b', 22, 616).intern()))
                    {
                        i2 = 29;
                        break l1;
                    }
                    break;
                case -1323215337:
                    if (s.equals(decodeString('\0', 12, 397).intern()))
                    {
                        i2 = 17;
                        break l1;
                    }
                    break;
                case -1275452944:
                    if (s.equals(decodeString('\u8d7e', 13, 228).intern()))
                    {
                        i2 = 10;
                        break l1;
                    }
                    break;
                case -976025963:
                    if (s.equals(decodeString('\u117e', 21, 471).intern()))
                    {
                        i2 = 22;
                        break l1;
                    }
                    break;
                case -862753561:
                    if ((s.equals(decodeString('\u5f2d', 23, 717).intern()) ? 0 : i5) != 0)
                    {
                        break;
                    }
                    i2 = 34;
                    break l1;
                case -848971250:
                    if (s.equals(decodeString('\0', 16, 701).intern()))
                    {
                        i2 = 33;
                        break l1;
                    }
                    break;
                case -755171110:
                    if ((s.equals(decodeString('\u20c2', 17, 550).intern()) ? 1 : i6) != 1)
                    {
                        break;
                    }
                    i2 = 26;
                    break l1;
                case -643050252:
                    if (s.equals(decodeString('\u469a', 45, 256).intern()))
                    {
                        i2 = 12;
                        break l1;
                    }
                    break;
                case -498060603:
                    if (s.equals(decodeString('\0', 9, 31).intern()))
                    {
                        i2 = 2;
                        break l1;
                    }
                    break;
                case -250254864:
                    if (s.equals(decodeString('\ua27c', 11, 386).intern()))
                    {
                        i2 = 16;
                        break l1;
                    }
                    break;
                case -184312970:
                    if (s.equals(decodeString('\0', 17, 211).intern()))
                    {
                        i2 = 9;
                        break l1;
                    }
                    break;
                case -58630100:
                    if (s.equals(decodeString('\u49af', 19, 638).intern()))
                    {
                        int i7 = callIndex + 47;
                        callCounter = i7 % 128;
                        int i8 = i7 % 2;
                        i2 = 30;
                        break l1;
                    }
                    break;
                case 316692546:
                    if ((s.equals(decodeString('\u99d4', 16, 15).intern()) ? 40 : 68) != 40)
                    {
                        break;
                    }
                    i2 = 1;
                    break l1;
                case 545913556:
                    if ((s.equals(decodeString('\u2f93', 28, 588).intern()) ? 93 : i6) != 0)
                    {
                        i2 = 28;
                        break l1;
                    }
                    break;
                case 663296747:
                    if (s.equals(decodeString('\0', 18, 75).intern()))
                    {
                        i2 = 5;
                        break l1;
                    }
                    break;
                case 779287609:
                    if (s.equals(decodeString('\u9775', 22, 301).intern()))
                    {
                        i2 = 13;
                        break l1;
                    }
                    break;
                case 1017732589:
                    if (s.equals(decodeString('\ufbcc', 16, 40).intern()))
                    {
                        int i7 = callIndex + 49;
                        callCounter = i7 % 128;
                        int i8 = i7 % 2;
                        i2 = 3;
                        int i9 = callCounter + 109;
                        callIndex = i9 % 128;
                        int i10 = i9 % 2;
                        break l1;
                    }
                    break;
                case 1180349927:
                    if (s.equals(decodeString('\u13d4', 50, 323).intern()))
                    {
                        i2 = 14;
                        break l1;
                    }
                    break;
                case 1271231894:
                    if (s.equals(decodeString('\0', 21, 740).intern()))
                    {
                        i2 = 35;
                        break l1;
                    }
                    break;
                case 1287862011:
                    if (s.equals(decodeString('\ufd2c', 19, 56).intern()))
                    {
                        i2 = 4;
                        break l1;
                    }
                    break;
                case 1297340448:
                    if (s.equals(decodeString('\uf05c', 20, 530).intern()))
                    {
                        i2 = 25;
                        break l1;
                    }
                    break;
                case 1304950957:
                    if (s.equals(decodeString('\0', 15, 0).intern()))
                    {
                        i2 = 0;
                        break l1;
                    }
                    break;
                case 1382613175:
                    if (s.equals(decodeString('\ua4d2', 16, 455).intern()))
                    {
                        int i7 = callIndex + 21;
                        callCounter = i7 % 128;
                        int i8 = i7 % 2;
                        i2 = 21;
                        break l1;
                    }
                    break;
                case 1517126868:
                    if (s.equals(decodeString('\u04cc', 15, 241).intern()))
                    {
                        i2 = 11;
                        break l1;
                    }
                    break;
                case 1910219460:
                    if (s.equals(decodeString('\0', 19, 492).intern()))
                    {
                        i2 = 23;
                        break l1;
                    }
                    break;
                case 2091542778:
                    if (s.equals(decodeString('\0', 21, 680).intern()))
                    {
                        i2 = 32;
                        break l1;
                    }
                    break;
                default:
                    break;
            }
            i2 = -1;
        }
        switch (i2)
        {
            case 0:
                return AbstractAdapter.class;
            case 1:
                return IronSourceObject.class;
            case 2:
                {
                    int i7 = callCounter + 79;
                    callIndex = i7 % 128;
                    int i8 = i7 % 2;
                    return Placement.class;
                }
            case 3:
                return RewardedVideoApi.class;
            case 4:
                return RewardedVideoHelper.class;
            case 5:
            case 6:
                return ControllerActivity.class;
            case 7:
            case 8:
                return InterstitialActivity.class;
            case 9:
                return IronSourceWebView.class;
            case 10:
                return WebController.class;
            case 11:
            case 12:
                return OpenUrlActivity.class;
            case 13:
            case 14:
                return IronSourceBannerLayout.class;
            case 15:
                return BannerManager.class;
            case 16:
                return BannerSmash.class;
            case 17:
                return ISBannerSize.class;
            case 18:
                return BannerCallbackThrottler.class;
            case 19:
                return ISNAdView.class;
            case 20:
                return BannerListener.class;
            case 21:
                return BannerAdapterApi.class;
            case 22:
                return BannerManagerListener.class;
            case 23:
                return BannerSmashListener.class;
            case 24:
                return VideoEventsListener.class;
            case 25:
                return InterstitialListener.class;
            case 26:
                return OfferwallListener.class;
            case 27:
                return RewardedVideoListener.class;
            case 28:
                return RewardedVideoManagerListener.class;
            case 29:
                return InterstitialForwarder.class;
            case 30:
                return OfferwallForwarder.class;
            case 31:
                return RewardedVideoForwarder.class;
            case 32:
                return VideoEventsForwarder.class;
            case 33:
                return BannerForwarder.class;
            case 34:
                return BannerManagerForwarder.class;
            case 35:
                return BannerSmashForwarder.class;
            default:
                return null;
        }
    }

    @Override
    public final String getDefaultName()
    {
        int i1 = callIndex + 43;
        callCounter = i1 % 128;
        String sdkVersion;
        if ((i1 % 2 == 0 ? 38 : 80) != 38)
        {
            sdkVersion = IronSourceUtils.getSDKVersion();
        }
        else
        {
            sdkVersion = IronSourceUtils.getSDKVersion();
            try
            {
                int length = ((Object[]) null).length;
            }
            catch (Throwable e1)
            {
                throw e1;
            }
        }
        return sdkVersion;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    class BannerSmashForwarder implements BannerSmashListener, DelegateHolder
    {
        private static int callCounter = 1;
        private static long decodeKey = 5179994193250483669L;
        private static int callIndex;
        private IronSourceBridge outer = IronSourceBridge.this;
        private BannerSmashListener listener;
        private CallContext callContext;

        BannerSmashForwarder(BannerSmashListener listener, CallContext context)
        {
            this.listener = listener;
            callContext = context;
        }

        // Decodes an obfuscated string constant.
        private static String decode(String s)
        {
            int i1 = callCounter + 121;
            callIndex = i1 % 128;
            int i2 = i1 % 2;
            char[] cs = (char[]) (s != null ? s.toCharArray() : s);
            char c1 = cs[0];
            int length = cs.length;
            int i3 = 1;
            char[] cs1 = new char[length - 1];
            while ((i3 < cs.length ? 43 : 3) != 3)
            {
                int i4 = callIndex + 113;
                callCounter = i4 % 128;
                if ((i4 % 2 == 0 ? 14 : 34) != 34)
                {
                    cs1[i3 * 0] = (char) (int) ((cs[i3] | i3 % c1) / decodeKey);
                    i3 += 28;
                    continue;
                }
                cs1[i3 - 1] = (char) (int) (cs[i3] ^ i3 * c1 ^ decodeKey);
                i3++;
            }
            return new String(cs1);
        }

        @Override
        public void onBannerAdClicked()
        {
            int i1 = callIndex + 17;
            callCounter = i1 % 128;
            int i2 = i1 % 2;
            outer.dispatch(this, callContext,
                    decode("")
                    .intern());
            if ((listener == null ? 1 : 0) != 1)
            {
                listener.onBannerAdClicked();
                int i3 = callIndex + 55;
                callCounter = i3 % 128;
                if (i3 % 2 == 0) {}
            }
            int i3 = callCounter + 19;
            callIndex = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onBannerAdLeftApplication()
        {
            outer.dispatch(this, callContext,
                    decode("")
                    .intern());
            if (listener != null)
            {
                int i1 = callCounter + 27;
                callIndex = i1 % 128;
                if ((i1 % 2 != 0 ? 8 : 61) != 61)
                {
                    listener.onBannerAdLeftApplication();
                    try
                    {
                        int i2 = 80 / 0;
                    }
                    catch (Throwable e1)
                    {
                        throw e1;
                    }
                }
                else
                {
                    listener.onBannerAdLeftApplication();
                }
            }
            int i1 = callIndex + 15;
            callCounter = i1 % 128;
            if ((i1 % 2 == 0 ? 21 : 53) != 21)
            {
                return;
            }
            try
            {
                int i2 = 50 / 0;
                return;
            }
            catch (Throwable e1)
            {
                throw e1;
            }
        }

        @Override
        public void onBannerAdLoadFailed(IronSourceError error)
        {
            int i1 = callCounter + 83;
            callIndex = i1 % 128;
            int i2 = i1 % 2;
            int i3 = 0;
            if (i2 != 0)
            {
                IronSourceBridge bridge = this.outer;
                CallContext context = callContext;
                String s = decode("")
                        .intern();
                Object[] os = new Object[0];
                os[0] = error;
                bridge.dispatch(this, context, s, os);
                if ((listener != null ? 44 : 85) == 44)
                {
                    listener.onBannerAdLoadFailed(error);
                }
            }
            else
            {
                this.outer.dispatch(this, callContext,
                        decode("")
                        .intern(), error);
                if ((listener != null ? 1 : i3) != 0)
                {
                    listener.onBannerAdLoadFailed(error);
                }
            }
            int i4 = callCounter + 85;
            callIndex = i4 % 128;
            int i5 = i4 % 2;
        }

        @Override
        public void onBannerAdLoaded(View view, FrameLayout.LayoutParams params)
        {
            if (listener != null)
            {
                listener.onBannerAdLoaded(view, params);
            }
        }

        @Override
        public void onBannerAdScreenDismissed()
        {
            int i1 = callCounter + 49;
            callIndex = i1 % 128;
            if ((i1 % 2 != 0 ? 30 : 78) != 78)
            {
                outer.dispatch(this, callContext,
                        decode("")
                        .intern(), new Object[1]);
                if (listener == null)
                {
                    return;
                }
            }
            else
            {
                outer.dispatch(this, callContext,
                        decode("")
                        .intern());
                if ((listener != null ? 46 : 82) != 46)
                {
                    return;
                }
            }
            int i2 = callCounter + 31;
            callIndex = i2 % 128;
            int i3 = i2 % 2;
            listener.onBannerAdScreenDismissed();
        }

        @Override
        public void onBannerAdScreenPresented()
        {
            int i1 = callIndex + 93;
            callCounter = i1 % 128;
            int i2 = i1 % 2;
            outer.dispatch(this, callContext,
                    decode("")
                    .intern());
            if ((listener != null ? 2 : 22) == 2)
            {
                int i3 = callIndex + 71;
                callCounter = i3 % 128;
                int i4 = i3 % 2;
                listener.onBannerAdScreenPresented();
            }
            int i3 = callIndex + 53;
            callCounter = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onBannerInitFailed(IronSourceError error)
        {
            int i1 = callIndex + 39;
            callCounter = i1 % 128;
            int i2 = i1 % 2;
            outer.dispatch(this, callContext,
                    decode("")
                    .intern(), error);
            if ((listener == null ? 0 : 1) != 0)
            {
                listener.onBannerInitFailed(error);
                int i3 = callCounter + 51;
                callIndex = i3 % 128;
                if (i3 % 2 != 0) {}
            }
            int i3 = callCounter + 19;
            callIndex = i3 % 128;
            if (i3 % 2 != 0)
            {
                try
                {
                    int i4 = 72 / 0;
                    return;
                }
                catch (Throwable thrown)
                {
                    throw thrown;
                }
            }
        }

        @Override
        public void onBannerInitSuccess()
        {
            int i1 = callIndex + 105;
            callCounter = i1 % 128;
            int i2 = i1 % 2;
            outer.dispatch(this, callContext,
                    decode("")
                    .intern());
            if ((listener != null ? 54 : 51) != 51)
            {
                listener.onBannerInitSuccess();
                int i3 = callIndex + 61;
                callCounter = i3 % 128;
                if (i3 % 2 == 0) {}
            }
        }

        @Override
        public final Object getListener()
        {
            int i1 = callIndex + 113;
            callCounter = i1 % 128;
            int i2 = i1 % 2;
            BannerSmashListener result = listener;
            int i3 = callIndex + 21;
            callCounter = i3 % 128;
            int i4 = i3 % 2;
            return result;
        }
    }

    class BannerManagerForwarder implements BannerManagerListener, DelegateHolder
    {
        private static int callCounter = 1;
        private static boolean useBytes = true;
        private static boolean useChars = true;
        private static int callIndex;
        private static int charShift = 13;
        private static char[] alphabet = {};
        private IronSourceBridge outer = IronSourceBridge.this;
        private BannerManagerListener listener;
        private CallContext callContext;

        BannerManagerForwarder(BannerManagerListener listener, CallContext context)
        {
            this.listener = listener;
            this.callContext = context;
        }

        // Decodes an obfuscated string constant.
        private static String decode(int i1, int[] is, String s, String s1)
        {
            Object o = s1;
            Object o1 = s;
            int i2 = callIndex + 45;
            callCounter = i2 % 128;
            int i3 = i2 % 2;
            try
            {
                if (s1 != null)
                {
                    int i4 = callIndex + 45;
                    callCounter = i4 % 128;
                    if (i4 % 2 == 0)
                    {
                        o = s1.getBytes("");
                        try
                        {
                            ((BannerManagerForwarder) null).baseHashCode();
                        }
                        catch (Throwable e1)
                        {
                            throw e1;
                        }
                    }
                    else
                    {
                        o = s1.getBytes("");
                    }
                }
            }
            catch (UnsupportedEncodingException ex)
            {
                throw rethrow(ex);
            }
            byte[] bs = (byte[]) o;
            char[] cs = (char[]) (s != null ? s.toCharArray() : o1);
            char[] cs1 = alphabet;
            int i4 = charShift;
            boolean z = useBytes;
            int i5 = 0;
            if ((z ? 1 : 0) != 1)
            {
                if (useChars)
                {
                    int length = cs.length;
                    char[] cs2 = new char[length];
                    for (; (i5 < length ? 1 : 84) != 84; i5++)
                    {
                        cs2[i5] = (char) (cs1[cs[length - 1 - i5] - i1] - i4);
                    }
                    return new String(cs2);
                }
                int length = is.length;
                char[] cs2 = new char[length];
                int i6 = callIndex + 11;
                callCounter = i6 % 128;
                while (true)
                {
                    int i7 = i6 % 2;
                    if (i5 >= length)
                    {
                        return new String(cs2);
                    }
                    cs2[i5] = (char) (cs1[is[length - 1 - i5] - i1] - i4);
                    i5++;
                    i6 = callCounter + 11;
                    callIndex = i6 % 128;
                }
            }
            int length = bs.length;
            char[] cs2 = new char[length];
            for (; i5 < length; i5++)
            {
                cs2[i5] = (char) (cs1[bs[length - 1 - i5] + i1] - i4);
            }
            return new String(cs2);
        }

        @Override
        public void onBannerAdClicked(BannerSmash smash)
        {
            int i1 = callCounter + 91;
            callIndex = i1 % 128;
            if ((i1 % 2 != 0 ? 25 : 22) != 25)
            {
                outer.dispatch(this, this.callContext,
                        decode(127, null, null,
                        "")
                        .intern(), smash);
                if ((listener != null ? 1 : 0) != 1)
                {
                    return;
                }
            }
            else
            {
                IronSourceBridge bridge = outer;
                CallContext context = this.callContext;
                String s = decode(49, null, null,
                        "")
                        .intern();
                Object[] os = new Object[0];
                os[0] = smash;
                bridge.dispatch(this, context, s, os);
                if (listener == null)
                {
                    return;
                }
            }
            int i2 = callCounter + 123;
            callIndex = i2 % 128;
            if (i2 % 2 != 0)
            {
                listener.onBannerAdClicked(smash);
                try
                {
                    int i3 = 70 / 0;
                }
                catch (Throwable e1)
                {
                    throw e1;
                }
            }
            else
            {
                listener.onBannerAdClicked(smash);
            }
            int i3 = callCounter + 109;
            callIndex = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onBannerAdLeftApplication(BannerSmash smash)
        {
            int i1 = callCounter + 37;
            callIndex = i1 % 128;
            int i2 = i1 % 2;
            outer.dispatch(this, callContext,
                    decode(127, null, null,
                    "")
                    .intern(), smash);
            if ((listener != null ? 58 : 60) != 60)
            {
                int i3 = callCounter + 9;
                callIndex = i3 % 128;
                int i4 = i3 % 2;
                listener.onBannerAdLeftApplication(smash);
                int i5 = callCounter + 109;
                callIndex = i5 % 128;
                if (i5 % 2 != 0) {}
            }
        }

        @Override
        public void onBannerAdLoadFailed(IronSourceError error, BannerSmash smash, boolean flag)
        {
            int i1 = callIndex + 3;
            callCounter = i1 % 128;
            int i2 = i1 % 2;
            outer.dispatch(this, callContext,
                    decode(127, null, null,
                    "")
                    .intern(), error, smash, Boolean.valueOf(flag));
            if ((listener != null ? 13 : 45) == 13)
            {
                listener.onBannerAdLoadFailed(error, smash, flag);
            }
            int i3 = callCounter + 85;
            callIndex = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onBannerAdLoaded(BannerSmash smash, View view, FrameLayout.LayoutParams params)
        {
            if (listener != null)
            {
                listener.onBannerAdLoaded(smash, view, params);
            }
        }

        @Override
        public void onBannerAdReloadFailed(IronSourceError error, BannerSmash smash, boolean flag)
        {
            int i1 = callCounter + 77;
            callIndex = i1 % 128;
            int i2 = i1 % 2 != 0 ? 44 : 83;
            int i3 = 1;
            if (i2 != 83)
            {
                IronSourceBridge bridge = outer;
                CallContext context = this.callContext;
                String s = decode(87, null, null,
                        "")
                        .intern();
                Object[] os = new Object[4];
                os[0] = error;
                os[1] = smash;
                os[4] = flag;
                bridge.dispatch(this, context, s, os);
                if ((listener != null ? 0 : i3) == 0)
                {
                    listener.onBannerAdReloadFailed(error, smash, flag);
                }
            }
            else
            {
                outer.dispatch(this, this.callContext,
                        decode(127, null, null,
                        "")
                        .intern(), error, smash, Boolean.valueOf(flag));
                if (listener != null)
                {
                    listener.onBannerAdReloadFailed(error, smash, flag);
                }
            }
            int i4 = callIndex + 25;
            callCounter = i4 % 128;
            int i5 = i4 % 2;
        }

        public void onBannerAdReloaded(BannerSmash smash)
        {
            int i1 = callIndex + 23;
            callCounter = i1 % 128;
            if (i1 % 2 == 0)
            {
                IronSourceBridge bridge = outer;
                CallContext context = this.callContext;
                String s = decode(86, null, null,
                        "")
                        .intern();
                Object[] os = new Object[1];
                os[1] = smash;
                bridge.dispatch(this, context, s, os);
                if ((listener != null ? 36 : 39) == 39)
                {
                    return;
                }
            }
            else
            {
                outer.dispatch(this, this.callContext,
                        decode(127, null, null,
                        "")
                        .intern(), smash);
                if ((listener != null ? 1 : 0) == 0)
                {
                    return;
                }
            }
            listener.onBannerAdReloaded(smash);
            int i2 = callCounter + 59;
            callIndex = i2 % 128;
            if (i2 % 2 != 0) {}
        }

        @Override
        public void onBannerAdScreenDismissed(BannerSmash smash)
        {
            int i1 = callIndex + 123;
            callCounter = i1 % 128;
            if (i1 % 2 == 0)
            {
                IronSourceBridge bridge = outer;
                CallContext context = this.callContext;
                String s = decode(70, null, null,
                        "")
                        .intern();
                Object[] os = new Object[0];
                os[1] = smash;
                bridge.dispatch(this, context, s, os);
                if (listener != null)
                {
                    listener.onBannerAdScreenDismissed(smash);
                }
            }
            else
            {
                outer.dispatch(this, this.callContext,
                        decode(127, null, null,
                        "")
                        .intern(), smash);
                if ((listener != null ? 73 : 47) != 47)
                {
                    listener.onBannerAdScreenDismissed(smash);
                }
            }
            int i2 = callIndex + 121;
            callCounter = i2 % 128;
            if ((i2 % 2 == 0 ? 27 : 28) != 28)
            {
                try
                {
                    ((BannerManagerForwarder) null).baseHashCode();
                    return;
                }
                catch (Throwable e1)
                {
                    throw e1;
                }
            }
        }

        @Override
        public void onBannerAdScreenPresented(BannerSmash smash)
        {
            outer.dispatch(this, callContext,
                    decode(127, null, null,
                    "")
                    .intern(), smash);
            if ((listener != null ? 0 : 1) == 0)
            {
                int i1 = callCounter + 71;
                callIndex = i1 % 128;
                int i2 = i1 % 2;
                listener.onBannerAdScreenPresented(smash);
            }
            int i1 = callIndex + 45;
            callCounter = i1 % 128;
            if ((i1 % 2 == 0 ? 21 : 41) != 21)
            {
                return;
            }
            try
            {
                int length = ((Object[]) null).length;
                return;
            }
            catch (Throwable e1)
            {
                throw e1;
            }
        }

        @Override
        public final Object getListener()
        {
            int i1 = callIndex + 51;
            callCounter = i1 % 128;
            int i2 = i1 % 2;
            BannerManagerListener result = listener;
            int i3 = callCounter + 15;
            callIndex = i3 % 128;
            if ((i3 % 2 != 0 ? 94 : 20) != 94)
            {
                return result;
            }
            try
            {
                int length = ((Object[]) null).length;
                return result;
            }
            catch (Throwable e1)
            {
                throw e1;
            }
        }

        private int baseHashCode()
        {
            return super.hashCode();
        }
    }

    class BannerForwarder implements BannerListener, DelegateHolder
    {
        private static int callCounter = 1;
        private static int callIndex;
        private static int[] keySchedule = {};
        private IronSourceBridge outer = IronSourceBridge.this;
        private BannerListener listener;
        private CallContext callContext;

        BannerForwarder(BannerListener listener, CallContext context)
        {
            this.listener = listener;
            callContext = context;
        }

        // Decodes an obfuscated string constant.
        private static String decode(int[] is, int i1)
        {
            char[] cs = new char[4];
            char[] cs1 = new char[is.length << 1];
            int[] is1 = (int[]) keySchedule.clone();
            int i2 = callCounter + 69;
            callIndex = i2 % 128;
            if (i2 % 2 != 0) {}
            for (int i3 = 0; (i3 < is.length ? 1 : 0) != 0; i3 += 2)
            {
                int i4 = callCounter + 71;
                callIndex = i4 % 128;
                int i5 = i4 % 2;
                cs[0] = (char) (is[i3] >> 16);
                cs[1] = (char) is[i3];
                int i6 = i3 + 1;
                cs[2] = (char) (is[i6] >> 16);
                cs[3] = (char) is[i6];
                BlockCipher2.processBlock(cs, is1, false);
                int i7 = i3 << 1;
                cs1[i7] = cs[0];
                cs1[i7 + 1] = cs[1];
                cs1[i7 + 2] = cs[2];
                cs1[i7 + 3] = cs[3];
            }
            return new String(cs1, 0, i1);
        }

        @Override
        public void onBannerAdClicked()
        {
            int i1 = callIndex + 41;
            callCounter = i1 % 128;
            if ((i1 % 2 == 0 ? 0 : 1) != 1)
            {
                outer.dispatch(this, callContext,
                        decode(new int[]{}, 27).intern());
                if ((listener != null ? 94 : 13) == 13)
                {
                    return;
                }
            }
            else
            {
                outer.dispatch(this, callContext,
                        decode(new int[]{}, 32).intern());
                if (listener == null)
                {
                    return;
                }
            }
            listener.onBannerAdClicked();
            int i2 = callCounter + 109;
            callIndex = i2 % 128;
            if (i2 % 2 != 0) {}
        }

        @Override
        public void onBannerAdLeftApplication()
        {
            int i1 = callCounter + 79;
            callIndex = i1 % 128;
            int i2 = i1 % 2;
            outer.dispatch(this, callContext,
                    decode(new int[]{}, 40).intern());
            if ((listener == null ? 1 : 0) == 0)
            {
                listener.onBannerAdLeftApplication();
                int i3 = callIndex + 121;
                callCounter = i3 % 128;
                int i4 = i3 % 2;
            }
        }

        @Override
        public void onBannerAdLoadFailed(IronSourceError error)
        {
            outer.dispatch(this, callContext,
                    decode(new int[]{}, 35).intern(), error);
            if ((listener != null ? 53 : 67) != 67)
            {
                int i1 = callCounter + 77;
                callIndex = i1 % 128;
                int i2 = i1 % 2;
                listener.onBannerAdLoadFailed(error);
            }
            int i1 = callIndex + 75;
            callCounter = i1 % 128;
            if ((i1 % 2 == 0 ? 92 : 37) != 92)
            {
                return;
            }
            try
            {
                ((BannerForwarder) null).baseHashCode();
                return;
            }
            catch (Throwable thrown)
            {
                throw thrown;
            }
        }

        @Override
        public void onBannerAdLoaded()
        {
            if (listener != null)
            {
                listener.onBannerAdLoaded();
            }
        }

        @Override
        public void onBannerAdScreenDismissed()
        {
            int i1 = callCounter + 119;
            callIndex = i1 % 128;
            int i2 = i1 % 2;
            int i3 = 0;
            if ((i2 != 0 ? 1 : 0) != 0)
            {
                outer.dispatch(this, callContext,
                        decode(new int[]{}, 92).intern());
                if (listener == null)
                {
                    return;
                }
            }
            else
            {
                outer.dispatch(this, callContext,
                        decode(new int[]{}, 40).intern());
                if ((listener != null ? 1 : i3) != 1)
                {
                    return;
                }
            }
            listener.onBannerAdScreenDismissed();
            int i4 = callCounter + 119;
            callIndex = i4 % 128;
            int i5 = i4 % 2;
        }

        @Override
        public void onBannerAdScreenPresented()
        {
            outer.dispatch(this, callContext,
                    decode(new int[]{}, 40).intern());
            if ((listener != null ? 30 : 45) != 45)
            {
                int i1 = callCounter + 65;
                callIndex = i1 % 128;
                int i2 = i1 % 2;
                listener.onBannerAdScreenPresented();
                int i3 = callIndex + 41;
                callCounter = i3 % 128;
                int i4 = i3 % 2;
            }
        }

        @Override
        public final Object getListener()
        {
            int i1 = callCounter + 21;
            callIndex = i1 % 128;
            int i2 = i1 % 2;
            BannerListener result = listener;
            int i3 = callIndex + 51;
            callCounter = i3 % 128;
            if ((i3 % 2 == 0 ? 82 : 44) != 82)
            {
                return result;
            }
            try
            {
                int length = ((Object[]) null).length;
                return result;
            }
            catch (Throwable e1)
            {
                throw e1;
            }
        }

        private int baseHashCode()
        {
            return super.hashCode();
        }
    }

    class RewardedVideoForwarder implements RewardedVideoListener, DelegateHolder
    {
        private static char mixChar = '\u1a13';
        private static int callIndex;
        private static int callCounter = 1;
        private static long mixLong;
        private static int mixInt;
        private IronSourceBridge outer = IronSourceBridge.this;
        private RewardedVideoListener listener;
        private CallContext callContext;

        RewardedVideoForwarder(RewardedVideoListener listener, CallContext context)
        {
            this.listener = listener;
            this.callContext = context;
        }

        // Decodes an obfuscated string constant.
        private static String decode(String s, String s1, char c1, int i1, String s2)
        {
            Object o = s1;
            Object o1 = s;
            char[] cs = (char[]) (s2 != null ? s2.toCharArray() : s2);
            int i2 = 0;
            if ((s1 != null ? 0 : 1) != 1)
            {
                int i3 = callCounter + 119;
                callIndex = i3 % 128;
                if (i3 % 2 != 0)
                {
                    o = s1.toCharArray();
                    try
                    {
                        int length = ((Object[]) null).length;
                    }
                    catch (Throwable e1)
                    {
                        throw e1;
                    }
                }
                else
                {
                    o = s1.toCharArray();
                }
            }
            char[] cs1 = (char[]) o;
            if ((s != null ? 0 : 1) != 1)
            {
                int i3 = callCounter + 115;
                callIndex = i3 % 128;
                int i4 = i3 % 2;
                o1 = s.toCharArray();
            }
            char[] cs2 = (char[]) o1;
            char[] cs3 = (char[]) cs.clone();
            char[] cs4 = (char[]) cs1.clone();
            cs3[0] = (char) (c1 ^ cs3[0]);
            cs4[2] += (char) i1;
            int length = cs2.length;
            char[] cs5 = new char[length];
            for (; i2 < length; i2++)
            {
                int i3 = callIndex + 83;
                callCounter = i3 % 128;
                int i4 = i3 % 2;
                CharBlockMixer.mixBlock(cs3, cs4, i2);
                cs5[i2] = (char) (int) (cs2[i2] ^ cs3[(i2 + 3) % 4] ^ mixLong ^ mixInt ^ mixChar);
            }
            return new String(cs5);
        }

        @Override
        public void onRewardedVideoAdClicked(Placement placement)
        {
            int i1 = callIndex + 91;
            callCounter = i1 % 128;
            int i2 = i1 % 2;
            outer.dispatch(this, callContext,
                    decode("",
                    "", '\0', 0, "").intern(), placement);
            if ((listener == null ? 1 : 0) != 1)
            {
                listener.onRewardedVideoAdClicked(placement);
            }
            int i3 = callIndex + 103;
            callCounter = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onRewardedVideoAdClosed()
        {
            int i1 = callIndex + 5;
            callCounter = i1 % 128;
            int i2 = i1 % 2;
            outer.dispatch(this, callContext,
                    decode("",
                    "", '\u6e46', -1387025778, "").intern());
            if ((listener != null ? 19 : 15) == 19)
            {
                int i3 = callIndex + 107;
                callCounter = i3 % 128;
                if ((i3 % 2 == 0 ? 86 : 44) != 44)
                {
                    listener.onRewardedVideoAdClosed();
                    try
                    {
                        ((RewardedVideoForwarder) null).baseHashCode();
                    }
                    catch (Throwable e1)
                    {
                        throw e1;
                    }
                }
                else
                {
                    listener.onRewardedVideoAdClosed();
                }
            }
            int i3 = callIndex + 125;
            callCounter = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onRewardedVideoAdEnded()
        {
            outer.dispatch(this, callContext,
                    decode("",
                    "", '\uc8f7', 0, "").intern());
            if ((listener == null ? 1 : 0) == 0)
            {
                int i1 = callIndex + 79;
                callCounter = i1 % 128;
                int i2 = i1 % 2;
                listener.onRewardedVideoAdEnded();
            }
            int i1 = callCounter + 89;
            callIndex = i1 % 128;
            if ((i1 % 2 != 0 ? 86 : 80) != 80)
            {
                try
                {
                    ((RewardedVideoForwarder) null).baseHashCode();
                    return;
                }
                catch (Throwable e1)
                {
                    throw e1;
                }
            }
        }

        @Override
        public void onRewardedVideoAdOpened()
        {
            int i1 = callIndex + 95;
            callCounter = i1 % 128;
            if ((i1 % 2 == 0 ? 0 : 1) != 0)
            {
                outer.dispatch(this, callContext,
                        decode("",
                        "", '\u1f6d', -1132865622, "").intern());
                if (listener == null)
                {
                    int i2 = callIndex + 41;
                    callCounter = i2 % 128;
                    int i3 = i2 % 2;
                    return;
                }
            }
            else
            {
                outer.dispatch(this, callContext,
                        decode("",
                        "", '\u1f6d', -1132865622, "").intern());
                if ((listener != null ? 33 : 64) != 33)
                {
                    int i2 = callIndex + 41;
                    callCounter = i2 % 128;
                    int i3 = i2 % 2;
                    return;
                }
            }
            int i2 = callIndex + 79;
            callCounter = i2 % 128;
            if (i2 % 2 == 0)
            {
                listener.onRewardedVideoAdOpened();
                try
                {
                    int length = ((Object[]) null).length;
                }
                catch (Throwable e1)
                {
                    throw e1;
                }
            }
            else
            {
                listener.onRewardedVideoAdOpened();
            }
            int i3 = callIndex + 41;
            callCounter = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onRewardedVideoAdRewarded(Placement placement)
        {
            outer.dispatch(this, callContext,
                    decode("",
                    "", '\0', 1886003674, "").intern(), placement);
            if ((listener != null ? 49 : 46) == 49)
            {
                int i1 = callIndex + 113;
                callCounter = i1 % 128;
                int i2 = i1 % 2;
                listener.onRewardedVideoAdRewarded(placement);
            }
            int i1 = callIndex + 29;
            callCounter = i1 % 128;
            if ((i1 % 2 == 0 ? 96 : 48) != 96)
            {
                return;
            }
            try
            {
                ((RewardedVideoForwarder) null).baseHashCode();
                return;
            }
            catch (Throwable e1)
            {
                throw e1;
            }
        }

        @Override
        public void onRewardedVideoAdShowFailed(IronSourceError error)
        {
            outer.dispatch(this, callContext,
                    decode("",
                    "", '\0', -1884968204, "").intern(), error);
            if ((listener != null ? 72 : 23) != 23)
            {
                int i1 = callIndex + 101;
                callCounter = i1 % 128;
                int i2 = i1 % 2;
                listener.onRewardedVideoAdShowFailed(error);
                int i3 = callCounter + 5;
                callIndex = i3 % 128;
                int i4 = i3 % 2;
            }
        }

        @Override
        public void onRewardedVideoAdStarted()
        {
            int i1 = callIndex + 107;
            callCounter = i1 % 128;
            int i2 = i1 % 2;
            outer.dispatch(this, callContext,
                    decode("",
                    "", '\0', 0, "").intern());
            if ((listener != null ? 1 : 0) != 0)
            {
                int i3 = callCounter + 55;
                callIndex = i3 % 128;
                if ((i3 % 2 != 0 ? 11 : 42) != 11)
                {
                    listener.onRewardedVideoAdStarted();
                }
                else
                {
                    listener.onRewardedVideoAdStarted();
                    try
                    {
                        int length = ((Object[]) null).length;
                    }
                    catch (Throwable e1)
                    {
                        throw e1;
                    }
                }
            }
        }

        @Override
        public void onRewardedVideoAvailabilityChanged(boolean available)
        {
            int i1 = callIndex + 55;
            callCounter = i1 % 128;
            int i2 = i1 % 2;
            outer.dispatch(this, callContext,
                    decode("",
                    "", '\ube80', 0, "").intern(), Boolean.valueOf(available));
            if ((listener != null ? 7 : 39) != 39)
            {
                int i3 = callCounter + 61;
                callIndex = i3 % 128;
                int i4 = i3 % 2;
                listener.onRewardedVideoAvailabilityChanged(available);
                int i5 = callIndex + 79;
                callCounter = i5 % 128;
                if (i5 % 2 == 0) {}
            }
        }

        @Override
        public final Object getListener()
        {
            int i1 = callIndex + 75;
            callCounter = i1 % 128;
            RewardedVideoListener result;
            if ((i1 % 2 == 0 ? 1 : 0) != 0)
            {
                result = listener;
                try
                {
                    int i2 = 40 / 0;
                }
                catch (Throwable e1)
                {
                    throw e1;
                }
            }
            else
            {
                result = listener;
            }
            int i2 = callIndex + 1;
            callCounter = i2 % 128;
            if ((i2 % 2 == 0 ? 4 : 12) != 12)
            {
                try
                {
                    int length = ((Object[]) null).length;
                    return result;
                }
                catch (Throwable e1)
                {
                    throw e1;
                }
            }
            return result;
        }

        private int baseHashCode()
        {
            return super.hashCode();
        }
    }

    class OfferwallForwarder implements OfferwallListener, DelegateHolder
    {
        private static int callIndex;
        private static int callCounter = 1;
        private static char mixChar = '\u37da';
        private static int mixInt;
        private static long mixLong;
        private IronSourceBridge outer = IronSourceBridge.this;
        private OfferwallListener listener;
        private CallContext callContext;

        OfferwallForwarder(OfferwallListener listener, CallContext context)
        {
            this.listener = listener;
            this.callContext = context;
        }

        // Decodes an obfuscated string constant.
        private static String decode(String s, String s1, char c1, int i1, String s2)
        {
            Object o = s2;
            Object o1 = s1;
            Object o2 = s;
            int i2 = callCounter + 7;
            callIndex = i2 % 128;
            l1:
            {
                if (i2 % 2 != 0)
                {
                    int i3;
                    try
                    {
                        int length = ((Object[]) null).length;
                        i3 = s2 != null ? 43 : 1;
                    }
                    catch (Throwable e1)
                    {
                        throw e1;
                    }
                    if (i3 != 43)
                    {
                        break l1;
                    }
                }
                else if (s2 == null)
                {
                    break l1;
                }
                int i3 = callIndex + 97;
                callCounter = i3 % 128;
                int i4 = i3 % 2;
                o = s2.toCharArray();
                int i5 = callIndex + 125;
                callCounter = i5 % 128;
                int i6 = i5 % 2;
            }
            char[] cs = (char[]) o;
            char[] cs1 = (char[]) (s1 != null ? s1.toCharArray() : o1);
            if ((s != null ? 26 : 96) != 96)
            {
                int i3 = callCounter + 7;
                callIndex = i3 % 128;
                if (i3 % 2 != 0)
                {
                    o2 = s.toCharArray();
                    try
                    {
                        int length = ((Object[]) null).length;
                    }
                    catch (Throwable e1)
                    {
                        throw e1;
                    }
                }
                else
                {
                    o2 = s.toCharArray();
                }
            }
            char[] cs2 = (char[]) o2;
            char[] cs3 = (char[]) cs.clone();
            char[] cs4 = (char[]) cs1.clone();
            cs3[0] = (char) (c1 ^ cs3[0]);
            cs4[2] += (char) i1;
            int length = cs2.length;
            char[] cs5 = new char[length];
            for (int i3 = 0; (i3 < length ? 0 : 1) != 1; i3++)
            {
                CharBlockMixer.mixBlock(cs3, cs4, i3);
                cs5[i3] = (char) (int) (cs2[i3] ^ cs3[(i3 + 3) % 4] ^ mixLong ^ mixInt ^ mixChar);
            }
            return new String(cs5);
        }

        @Override
        public void onGetOfferwallCreditsFailed(IronSourceError error)
        {
            int i1 = callIndex + 47;
            callCounter = i1 % 128;
            int i2 = i1 % 2;
            int i3 = 0;
            if (i2 == 0)
            {
                IronSourceBridge bridge = outer;
                CallContext context = this.callContext;
                String s = decode("",
                        "", '\u438e', 69783269, "").intern();
                Object[] os = new Object[1];
                os[1] = error;
                bridge.dispatch(this, context, s, os);
                if ((listener == null ? 1 : i3) != 0)
                {
                    return;
                }
            }
            else
            {
                outer.dispatch(this, this.callContext,
                        decode("",
                        "", '\u438e', 69783269, "").intern(), error);
                if ((listener != null ? 21 : 94) != 21)
                {
                    return;
                }
            }
            int i4 = callCounter + 87;
            callIndex = i4 % 128;
            int i5 = i4 % 2;
            listener.onGetOfferwallCreditsFailed(error);
            int i6 = callIndex + 27;
            callCounter = i6 % 128;
            int i7 = i6 % 2;
        }

        @Override
        public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag)
        {
            IronSourceBridge bridge = outer;
            CallContext context = this.callContext;
            String s = decode("",
                    "", '\ud50e', -229135010, "").intern();
            Object[] os = new Object[3];
            os[0] = credits;
            Integer integer = totalCredits;
            int i3 = 1;
            os[1] = integer;
            os[2] = totalCreditsFlag;
            bridge.dispatch(this, context, s, os);
            if ((listener != null ? 9 : 8) != 9)
            {
                int i4 = callIndex + 13;
                callCounter = i4 % 128;
                if ((i4 % 2 != 0 ? 0 : i3) != 0)
                {
                    try
                    {
                        int length = ((Object[]) null).length;
                        return false;
                    }
                    catch (Throwable e1)
                    {
                        throw e1;
                    }
                }
                return false;
            }
            int i4 = callIndex + 75;
            callCounter = i4 % 128;
            int i5 = i4 % 2;
            boolean onOfferwallAdCredited = listener.onOfferwallAdCredited(credits, totalCredits, totalCreditsFlag);
            int i6 = callIndex + 81;
            callCounter = i6 % 128;
            int i7 = i6 % 2;
            return onOfferwallAdCredited;
        }

        @Override
        public void onOfferwallAvailable(boolean available)
        {
            int i1 = callIndex + 29;
            callCounter = i1 % 128;
            if (i1 % 2 == 0)
            {
                IronSourceBridge bridge = outer;
                CallContext context = this.callContext;
                String s = decode("",
                        "", '\0', 1, "").intern();
                Object[] os = new Object[1];
                os[1] = available;
                bridge.dispatch(this, context, s, os);
                if ((listener != null ? 44 : 25) == 44)
                {
                    listener.onOfferwallAvailable(available);
                }
            }
            else
            {
                outer.dispatch(this, this.callContext,
                        decode("",
                        "", '\0', 0, "").intern(), Boolean.valueOf(available));
                if ((listener != null ? 88 : 61) == 88)
                {
                    listener.onOfferwallAvailable(available);
                }
            }
            int i2 = callCounter + 79;
            callIndex = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public void onOfferwallClosed()
        {
            int i1 = callCounter + 23;
            callIndex = i1 % 128;
            int i2 = i1 % 2;
            int i3 = 1;
            int i4 = 0;
            if (i2 != 0)
            {
                outer.dispatch(this, callContext,
                        decode("",
                        "", '\0', 1747395597, "").intern());
                if ((listener != null ? 1 : i4) != 1)
                {
                    return;
                }
            }
            else
            {
                outer.dispatch(this, callContext,
                        decode("",
                        "", '\0', 1747395597, "").intern());
                if ((listener == null ? 0 : i3) == 0)
                {
                    return;
                }
            }
            int i5 = callIndex + 19;
            callCounter = i5 % 128;
            int i6 = i5 % 2;
            listener.onOfferwallClosed();
            int i7 = callIndex + 87;
            callCounter = i7 % 128;
            int i8 = i7 % 2;
        }

        @Override
        public void onOfferwallOpened()
        {
            int i1 = callIndex + 121;
            callCounter = i1 % 128;
            int i2 = i1 % 2;
            outer.dispatch(this, callContext,
                    decode("",
                    "", '\0', -2095909146, "").intern());
            if ((listener == null ? 1 : 0) == 0)
            {
                int i3 = callIndex + 125;
                callCounter = i3 % 128;
                if ((i3 % 2 == 0 ? 98 : 97) != 97)
                {
                    listener.onOfferwallOpened();
                    try
                    {
                        int length = ((Object[]) null).length;
                    }
                    catch (Throwable e1)
                    {
                        throw e1;
                    }
                }
                else
                {
                    listener.onOfferwallOpened();
                }
            }
            int i3 = callCounter + 125;
            callIndex = i3 % 128;
            if (i3 % 2 != 0)
            {
                try
                {
                    int length = ((Object[]) null).length;
                    return;
                }
                catch (Throwable e1)
                {
                    throw e1;
                }
            }
        }

        @Override
        public void onOfferwallShowFailed(IronSourceError error)
        {
            outer.dispatch(this, callContext,
                    decode("",
                    "", '\u4115', -1728490843, "").intern(), error);
            if ((listener != null ? 22 : 37) == 22)
            {
                int i1 = callCounter + 73;
                callIndex = i1 % 128;
                if ((i1 % 2 != 0 ? 1 : 0) != 0)
                {
                    listener.onOfferwallShowFailed(error);
                    try
                    {
                        int i2 = 56 / 0;
                    }
                    catch (Throwable thrown)
                    {
                        throw thrown;
                    }
                }
                else
                {
                    listener.onOfferwallShowFailed(error);
                }
            }
            int i1 = callIndex + 37;
            callCounter = i1 % 128;
            if ((i1 % 2 == 0 ? 1 : 0) != 1)
            {
                return;
            }
            try
            {
                int i2 = 36 / 0;
                return;
            }
            catch (Throwable thrown)
            {
                throw thrown;
            }
        }

        @Override
        public final Object getListener()
        {
            int i1 = callCounter + 51;
            callIndex = i1 % 128;
            int i2 = i1 % 2;
            OfferwallListener result = listener;
            int i3 = callCounter + 13;
            callIndex = i3 % 128;
            int i4 = i3 % 2;
            return result;
        }
    }

    class InterstitialForwarder implements InterstitialListener, DelegateHolder
    {
        private static int callCounter = 1;
        private static int callIndex;
        private static long decodeKey = -9161304879995563037L;
        private IronSourceBridge outer = IronSourceBridge.this;
        private InterstitialListener listener;
        private CallContext callContext;

        InterstitialForwarder(InterstitialListener listener, CallContext context)
        {
            this.listener = listener;
            callContext = context;
        }

        // Decodes an obfuscated string constant.
        private static String decode(String s)
        {
            char[] cs = (char[]) ((s != null ? 1 : 0) == 1 ? s.toCharArray() : s);
            char[] cs1 = CharShuffle.shuffleChars(decodeKey, cs);
            int i1 = callCounter + 81;
            callIndex = i1 % 128;
            int i2 = i1 % 2;
            int i3 = 4;
            while (i3 < cs1.length)
            {
                int i4 = callIndex + 41;
                callCounter = i4 % 128;
                if ((i4 % 2 == 0 ? 0 : 1) != 1)
                {
                    cs1[i3] = (char) (int) ((cs1[i3] | cs1[i3 + 2]) * (i3 >>> 5 & decodeKey));
                    i3 += 66;
                    continue;
                }
                cs1[i3] = (char) (int) (cs1[i3] ^ cs1[i3 % 4] ^ (i3 - 4) * decodeKey);
                i3++;
            }
            return new String(cs1, 4, cs1.length - 4);
        }

        @Override
        public void onInterstitialAdClicked()
        {
            int i1 = callCounter + 51;
            callIndex = i1 % 128;
            int i2 = i1 % 2;
            IronSourceBridge bridge = outer;
            CallContext context = callContext;
            String s = decode("")
                    .intern();
            int i3 = 0;
            bridge.dispatch(this, context, s);
            if ((listener != null ? 85 : 71) != 71)
            {
                listener.onInterstitialAdClicked();
            }
            int i4 = callIndex + 9;
            callCounter = i4 % 128;
            if ((i4 % 2 != 0 ? 1 : i3) != 0)
            {
                return;
            }
            try
            {
                int length = ((Object[]) null).length;
                return;
            }
            catch (Throwable e1)
            {
                throw e1;
            }
        }

        @Override
        public void onInterstitialAdClosed()
        {
            int i1 = callCounter + 35;
            callIndex = i1 % 128;
            int i2 = i1 % 2;
            outer.dispatch(this, callContext,
                    decode("")
                    .intern());
            if ((listener != null ? 0 : 1) != 1)
            {
                listener.onInterstitialAdClosed();
                int i3 = callCounter + 31;
                callIndex = i3 % 128;
                if (i3 % 2 != 0) {}
            }
        }

        @Override
        public void onInterstitialAdLoadFailed(IronSourceError error)
        {
            int i1 = callCounter + 123;
            callIndex = i1 % 128;
            int i2 = i1 % 2;
            IronSourceBridge bridge = outer;
            CallContext context = callContext;
            String s = decode("")
                    .intern();
            int i3 = 1;
            bridge.dispatch(this, context, s, error);
            if ((listener != null ? 1 : 0) == 1)
            {
                listener.onInterstitialAdLoadFailed(error);
            }
            int i4 = callIndex + 41;
            callCounter = i4 % 128;
            if ((i4 % 2 != 0 ? 0 : i3) != 0)
            {
                try
                {
                    ((InterstitialForwarder) null).baseHashCode();
                    return;
                }
                catch (Throwable thrown)
                {
                    throw thrown;
                }
            }
        }

        @Override
        public void onInterstitialAdOpened()
        {
            int i1 = callIndex + 35;
            callCounter = i1 % 128;
            int i2 = i1 % 2;
            outer.dispatch(this, callContext,
                    decode("")
                    .intern());
            if ((listener != null ? 8 : 45) != 45)
            {
                int i3 = callCounter + 103;
                callIndex = i3 % 128;
                int i4 = i3 % 2;
                listener.onInterstitialAdOpened();
            }
        }

        @Override
        public void onInterstitialAdReady()
        {
            int i1 = callCounter + 123;
            callIndex = i1 % 128;
            int i2 = i1 % 2;
            int i3 = 0;
            if (i2 != 0)
            {
                outer.dispatch(this, callContext,
                        decode("")
                        .intern());
                if ((listener == null ? 1 : i3) != 0)
                {
                    return;
                }
            }
            else
            {
                outer.dispatch(this, callContext,
                        decode("")
                        .intern());
                if ((listener != null ? 27 : 5) != 27)
                {
                    return;
                }
            }
            listener.onInterstitialAdReady();
            int i4 = callCounter + 93;
            callIndex = i4 % 128;
            int i5 = i4 % 2;
        }

        @Override
        public void onInterstitialAdShowFailed(IronSourceError error)
        {
            int i1 = callIndex + 3;
            callCounter = i1 % 128;
            int i2 = i1 % 2;
            outer.dispatch(this, callContext,
                    decode("")
                    .intern(), error);
            if ((listener != null ? 49 : 76) != 76)
            {
                int i3 = callCounter + 111;
                callIndex = i3 % 128;
                int i4 = i3 % 2;
                listener.onInterstitialAdShowFailed(error);
            }
            int i3 = callCounter + 21;
            callIndex = i3 % 128;
            if ((i3 % 2 != 0 ? 68 : 41) != 41)
            {
                try
                {
                    ((InterstitialForwarder) null).baseHashCode();
                    return;
                }
                catch (Throwable thrown)
                {
                    throw thrown;
                }
            }
        }

        @Override
        public void onInterstitialAdShowSucceeded()
        {
            int i1 = callIndex + 35;
            callCounter = i1 % 128;
            if ((i1 % 2 == 0 ? 27 : 78) != 78)
            {
                outer.dispatch(this, callContext,
                        decode("")
                        .intern());
                if (listener != null)
                {
                    listener.onInterstitialAdShowSucceeded();
                }
            }
            else
            {
                outer.dispatch(this, callContext,
                        decode("")
                        .intern());
                if ((listener != null ? 60 : 82) != 82)
                {
                    listener.onInterstitialAdShowSucceeded();
                }
            }
            int i2 = callIndex + 73;
            callCounter = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public final Object getListener()
        {
            int i1 = callIndex + 7;
            callCounter = i1 % 128;
            int i2 = i1 % 2;
            InterstitialListener result = listener;
            int i3 = callIndex + 103;
            callCounter = i3 % 128;
            if ((i3 % 2 == 0 ? 39 : 10) != 39)
            {
                return result;
            }
            try
            {
                int i4 = 62 / 0;
                return result;
            }
            catch (Throwable e1)
            {
                throw e1;
            }
        }

        private int baseHashCode()
        {
            return super.hashCode();
        }
    }

    class VideoEventsForwarder implements VideoEventsListener, DelegateHolder
    {
        private static int callIndex;
        private static int callCounter = 1;
        private static char gridKey = '\u0005';
        private static char[] alphabet = {};
        private IronSourceBridge outer = IronSourceBridge.this;
        private VideoEventsListener listener;
        private CallContext callContext;

        VideoEventsForwarder(VideoEventsListener listener, CallContext context)
        {
            this.listener = listener;
            callContext = context;
        }

        // Decodes an obfuscated string constant, two chars at a time through a character grid.
        private static String decode(int i1, byte b1, String s)
        {
            int i2 = callIndex + 119;
            callCounter = i2 % 128;
            int i3 = i2 % 2;
            char[] cs = (char[]) (s != null ? s.toCharArray() : s);
            char[] cs1 = alphabet;
            char c1 = gridKey;
            char[] cs2 = new char[i1];
            if (i1 % 2 != 0)
            {
                int i4 = callIndex + 119;
                callCounter = i4 % 128;
                int i5 = i4 % 2;
                i1--;
                cs2[i1] = (char) (cs[i1] - b1);
            }
            if ((i1 > 1 ? 1 : 0) == 1)
            {
                for (int i4 = 0; (i4 < i1 ? 1 : 0) != 0; i4 += 2)
                {
                    char c2 = cs[i4];
                    int i5 = i4 + 1;
                    char c3 = cs[i5];
                    if ((c2 == c3 ? 1 : 0) != 1)
                    {
                        int i6 = CharMath.rowOf(c2, c1);
                        int column1 = CharMath.columnOf(c2, c1);
                        int i7 = CharMath.rowOf(c3, c1);
                        int column2 = CharMath.columnOf(c3, c1);
                        if ((column1 == column2 ? 54 : 34) != 54)
                        {
                            if ((i6 == i7 ? 0 : 1) != 0)
                            {
                                int i8 = CharMath.cellIndex(i6, column2, c1);
                                int i9 = CharMath.cellIndex(i7, column1, c1);
                                cs2[i4] = cs1[i8];
                                cs2[i5] = cs1[i9];
                            }
                            else
                            {
                                int i8 = callIndex + 121;
                                callCounter = i8 % 128;
                                int i9 = i8 % 2;
                                int i10 = CharMath.shift(column1, c1);
                                int i11 = CharMath.shift(column2, c1);
                                int i12 = CharMath.cellIndex(i6, i10, c1);
                                int i13 = CharMath.cellIndex(i7, i11, c1);
                                cs2[i4] = cs1[i12];
                                cs2[i5] = cs1[i13];
                            }
                        }
                        else
                        {
                            int i8 = CharMath.shift(i6, c1);
                            int i9 = CharMath.shift(i7, c1);
                            int i10 = CharMath.cellIndex(i8, column1, c1);
                            int i11 = CharMath.cellIndex(i9, column2, c1);
                            cs2[i4] = cs1[i10];
                            cs2[i5] = cs1[i11];
                        }
                    }
                    else
                    {
                        cs2[i4] = (char) (c2 - b1);
                        cs2[i5] = (char) (c3 - b1);
                    }
                }
            }
            return new String(cs2);
        }

        @Override
        public void onVideoEnded()
        {
            int i1 = callIndex;
            int i2 = 1;
            int i3 = i1 + 1;
            callCounter = i3 % 128;
            int i4 = i3 % 2;
            outer.dispatch(this, callContext,
                    decode(32, (byte) 8,
                    "")
                    .intern());
            if ((listener != null ? 1 : 0) != 0)
            {
                int i5 = callIndex + 99;
                callCounter = i5 % 128;
                if ((i5 % 2 == 0 ? 0 : i2) != 0)
                {
                    listener.onVideoEnded();
                }
                else
                {
                    listener.onVideoEnded();
                    try
                    {
                        int i6 = 30 / 0;
                    }
                    catch (Throwable e1)
                    {
                        throw e1;
                    }
                }
                int i6 = callCounter + 93;
                callIndex = i6 % 128;
                int i7 = i6 % 2;
            }
        }

        @Override
        public void onVideoPaused()
        {
            int i1 = callIndex + 103;
            callCounter = i1 % 128;
            int i2 = i1 % 2;
            IronSourceBridge bridge = outer;
            CallContext context = callContext;
            String s = decode(33, (byte) 41,
                    "")
                    .intern();
            int i3 = 0;
            bridge.dispatch(this, context, s);
            if ((listener != null ? 1 : 0) != 0)
            {
                listener.onVideoPaused();
            }
            int i4 = callIndex + 27;
            callCounter = i4 % 128;
            if ((i4 % 2 == 0 ? 1 : i3) != 1)
            {
                return;
            }
            try
            {
                ((VideoEventsForwarder) null).baseHashCode();
                return;
            }
            catch (Throwable e1)
            {
                throw e1;
            }
        }

        @Override
        public void onVideoResumed()
        {
            int i1 = callCounter + 31;
            callIndex = i1 % 128;
            int i2 = i1 % 2;
            outer.dispatch(this, callContext,
                    decode(34, (byte) 48,
                    "")
                    .intern());
            if ((listener != null ? 1 : 0) != 0)
            {
                int i3 = callCounter + 63;
                callIndex = i3 % 128;
                if ((i3 % 2 != 0 ? 12 : 67) != 12)
                {
                    listener.onVideoResumed();
                }
                else
                {
                    listener.onVideoResumed();
                    try
                    {
                        ((VideoEventsForwarder) null).baseHashCode();
                    }
                    catch (Throwable e1)
                    {
                        throw e1;
                    }
                }
            }
        }

        @Override
        public void onVideoStarted()
        {
            int i1 = callIndex + 107;
            callCounter = i1 % 128;
            int i2 = i1 % 2;
            IronSourceBridge bridge = outer;
            CallContext context = callContext;
            String s = decode(34, (byte) 28,
                    "")
                    .intern();
            int i3 = 0;
            bridge.dispatch(this, context, s);
            if ((listener != null ? 0 : 1) == 0)
            {
                int i4 = callIndex + 35;
                callCounter = i4 % 128;
                if ((i4 % 2 == 0 ? 1 : i3) != 1)
                {
                    listener.onVideoStarted();
                }
                else
                {
                    listener.onVideoStarted();
                    try
                    {
                        int length = ((Object[]) null).length;
                    }
                    catch (Throwable e1)
                    {
                        throw e1;
                    }
                }
            }
            int i4 = callIndex + 119;
            callCounter = i4 % 128;
            int i5 = i4 % 2;
        }

        @Override
        public void onVideoStopped()
        {
            int i1 = callCounter + 41;
            callIndex = i1 % 128;
            int i2 = i1 % 2;
            outer.dispatch(this, callContext,
                    decode(34, (byte) 10,
                    "")
                    .intern());
            if ((listener != null ? 56 : 49) == 56)
            {
                listener.onVideoStopped();
                int i3 = callIndex + 123;
                callCounter = i3 % 128;
                if (i3 % 2 == 0) {}
            }
        }

        @Override
        public final Object getListener()
        {
            int i1 = callIndex + 31;
            callCounter = i1 % 128;
            int i2 = i1 % 2;
            int i3 = 0;
            VideoEventsListener result;
            if ((i2 == 0 ? 1 : 0) != 1)
            {
                result = this.listener;
            }
            else
            {
                result = this.listener;
                try
                {
                    ((VideoEventsForwarder) null).baseHashCode();
                }
                catch (Throwable e1)
                {
                    throw e1;
                }
            }
            int i4 = callIndex + 121;
            callCounter = i4 % 128;
            if ((i4 % 2 == 0 ? 1 : i3) != 0)
            {
                try
                {
                    ((VideoEventsForwarder) null).baseHashCode();
                    return result;
                }
                catch (Throwable e1)
                {
                    throw e1;
                }
            }
            return result;
        }

        private int baseHashCode()
        {
            return super.hashCode();
        }
    }

    private int baseHashCode()
    {
        return super.hashCode();
    }
}

package com.dralatec.traceback.ads;

import com.millennialmedia.AppInfo;
import com.millennialmedia.CreativeInfo;
import com.millennialmedia.InlineAd;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.MMSDK;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdPlacement;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.video.VASTParser;
import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The MillennialMedia bridge (MMSDKAdapter's MMSDKBridge): its handlers (the CcClosure files and the
 * wrappers below) are named after the SDK member they reach, its events after the listener callback
 * they catch.
 */
public final class MillennialMediaBridge extends AbstractBridge {
	private static final Class[] CLASSES = {MMSDK.class, AppInfo.class, CreativeInfo.class, InlineAd.class,
			InlineAd.InlineListener.class, InterstitialAd.class, InterstitialAd.InterstitialListener.class,
			XIncentivizedEventListener.class, AdPlacement.class, AdPlacement.RequestState.class,
			AdPlacementReporter.class, AdPlacementReporter.Bidder.class, AdPlacementReporter.DemandSource.class,
			AdPlacementReporter.PlayListItemReporter.class, AdPlacementReporter.SuperAuction.class, MMWebView.class,
			MMWebView.MMWebViewOptions.class, VASTParser.class, VASTParser.Ad.class, VASTParser.Button.class,
			VASTParser.ButtonClicks.class, VASTParser.CompanionAd.class, VASTParser.Creative.class,
			VASTParser.Icon.class, VASTParser.IconClicks.class, VASTParser.LinearAd.class, VASTParser.MediaFile.class,
			VASTParser.VideoClicks.class, InlineForwarder.class, InterstitialForwarder.class,
			IncentivizedEventForwarder.class};

	public MillennialMediaBridge(String tag, IAgent agent) {
		super(tag, agent);
	}

	static Object access$6000(AdPlacementReporter.PlayListItemReporter item) {
		return item.itemId;
	}

	static Object access$6100(VASTParser.Icon icon) {
		return icon.iconClicks;
	}

	static Object access$6500(AdPlacement placement) {
		return placement.getPlacementId();
	}

	static Object access$6600(VASTParser.CompanionAd companion) {
		return companion.clickThrough;
	}

	static Object access$6700(AdPlacementReporter.SuperAuction auction) {
		return auction.bidders;
	}

	static Object access$6800(VASTParser.ButtonClicks clicks) {
		return clicks.clickThrough;
	}

	static Object access$6900(VASTParser.IconClicks clicks) {
		return clicks.clickThrough;
	}

	static Object access$7000(VASTParser.VideoClicks clicks) {
		return clicks.clickThrough;
	}

	static void access$7100(InlineAd ad, InlineAd.InlineListener listener) {
		ad.setListener(listener);
	}

	static Object access$7200(AdPlacement placement) {
		return placement.getRequestState();
	}

	static Object access$7500(CreativeInfo info) {
		return info.getCreativeId();
	}

	static Object access$7600(AdPlacementReporter.DemandSource source) {
		return source.tag;
	}

	static Object access$7700(AdPlacementReporter.PlayListItemReporter item) {
		return item.status;
	}

	static Object access$7800(VASTParser.CompanionAd companion) {
		return companion.staticResource;
	}

	static Object access$7900(VASTParser.LinearAd linear) {
		return linear.mediaFiles;
	}

	static Object access$8000(AdPlacement.RequestState state) {
		return state.getRequestId();
	}

	static Object access$8100(AppInfo info) {
		return info.getSiteId();
	}

	static Object access$8200(AdPlacementReporter.DemandSource source) {
		return source.status;
	}

	static Object access$8300(VASTParser.ButtonClicks clicks) {
		return clicks.clickTrackingUrls;
	}

	static Object access$8400(VASTParser.MediaFile file) {
		return file.url;
	}

	static Object access$8500(VASTParser.Ad ad) {
		return ad.id;
	}

	static Object access$8600(VASTParser.Creative creative) {
		return creative.id;
	}

	static Object access$8700(AdPlacement placement) {
		return placement.getCreativeInfo();
	}

	static Object access$8800() {
		return MMSDK.getAppInfo();
	}

	static Object access$8900(AdPlacement placement) {
		return placement.getIncentivizedEventListener();
	}

	static Object access$9100(AdPlacementReporter.Bidder bidder) {
		return bidder.bidder;
	}

	static Object access$9200(VASTParser.Ad ad) {
		return ad.adSystem;
	}

	static Object access$9300(VASTParser.LinearAd linear) {
		return linear.videoClicks;
	}

	static Object access$9400(VASTParser.VideoClicks clicks) {
		return clicks.clickTrackingUrls;
	}

	static void access$9500(AdPlacement placement, XIncentivizedEventListener listener) {
		placement.setIncentivizedEventListener(listener);
	}

	static Object access$9600(VASTParser.Button button) {
		return button.buttonClicks;
	}

	static Object access$9700(VASTParser.Creative creative) {
		return creative.linearAd;
	}

	static Object access$9800(VASTParser.LinearAd linear) {
		return linear.skipOffset;
	}

	static Object access$10200(CreativeInfo info) {
		return info.getDemandSource();
	}

	static Object access$10300(AdPlacementReporter.Bidder bidder) {
		return bidder.bidPrice;
	}

	static Object access$10400(AdPlacementReporter.PlayListItemReporter item) {
		return item.demandSources;
	}

	static Object access$10500(VASTParser.IconClicks clicks) {
		return clicks.clickTrackingUrls;
	}

	static Object access$10600(VASTParser.VideoClicks clicks) {
		return clicks.customClickUrls;
	}

	static Object access$10700(AdPlacementReporter.SuperAuction auction) {
		return auction.winningBidPrice;
	}

	static void access$10800(InterstitialAd ad, InterstitialAd.InterstitialListener listener) {
		ad.setListener(listener);
	}

	static Object access$10900(MMWebView.MMWebViewOptions options) {
		return options.interstitial;
	}

	@Override
	final Class resolveClass(String className) {
		for (Class type : CLASSES) {
			if (type.getSimpleName().equals(className)) {
				return type;
			}
		}
		return null;
	}

	@Override
	final Map<String, CallHandler> createHandlers() {
		Map<String, CallHandler> h = new HashMap<>();
		h.put("MMSDK.getAppInfo", new CcClosure());
		h.put("AppInfo.getSiteId", new CcClosure13());
		h.put("AdPlacement.getPlacementId", new CcClosure22());
		h.put("AdPlacement.getRequestState", new CcClosure34());
		h.put("AdPlacement.getCreativeInfo", new CcClosure54());
		h.put("AdPlacement.getIncentivizedEventListener", new CcClosure5());
		h.put("AdPlacement.setIncentivizedEventListener", new CcClosure2());
		h.put("InlineAd.setListener", new CcClosure4());
		h.put("InterstitialAd.setListener", new CcClosure3());
		h.put("RequestState.getRequestId", new CcClosure48());
		h.put("CreativeInfo.getCreativeId", new CcClosure41());
		h.put("CreativeInfo.getDemandSource", new CcClosure49());
		h.put("Ad.id", new CcClosure19());
		h.put("Ad.adSystem", new CcClosure46());
		h.put("Creative.id", new CcClosure20());
		h.put("Creative.linearAd", new CcClosure16());
		h.put("CompanionAd.clickThrough", new CcClosure18());
		h.put("CompanionAd.staticResource", new CcClosure17());
		h.put("LinearAd.mediaFiles", new CcClosure29());
		h.put("LinearAd.videoClicks", new CcClosure23());
		h.put("LinearAd.skipOffset", new CcClosure21());
		h.put("Icon.iconClicks", new CcClosure24());
		h.put("IconClicks.clickThrough", new CcClosure26());
		h.put("IconClicks.clickTrackingUrls", new CcClosure25());
		h.put("MediaFile.url", new CcClosure27());
		h.put("VideoClicks.clickThrough", new CcClosure31());
		h.put("VideoClicks.clickTrackingUrls", new CcClosure30());
		h.put("VideoClicks.customClickUrls", new CcClosure28());
		h.put("Button.buttonClicks", new CcClosure33());
		h.put("ButtonClicks.clickThrough", new CcClosure32());
		h.put("ButtonClicks.clickTrackingUrls", new CcClosure35());
		h.put("MMWebViewOptions.interstitial", new CcClosure47());
		h.put("Bidder.bidder", new CcClosure40());
		h.put("Bidder.bidPrice", new CcClosure36());
		h.put("DemandSource.tag", new CcClosure37());
		h.put("DemandSource.status", new CcClosure38());
		h.put("PlayListItemReporter.itemId", new CcClosure50());
		h.put("PlayListItemReporter.status", new CcClosure44());
		h.put("PlayListItemReporter.demandSources", new CcClosure45());
		h.put("SuperAuction.bidders", new CcClosure42());
		h.put("SuperAuction.winningBidPrice", new CcClosure43());
		h.put("InlineForwarder", new CallHandler() {
			@Override
			public final Object call(List<Object> args, CallContext context) {
				return new InlineForwarder((InlineAd.InlineListener) args.get(0), context);
			}
		});
		h.put("InterstitialForwarder", new CallHandler() {
			@Override
			public final Object call(List<Object> args, CallContext context) {
				return new InterstitialForwarder((InterstitialAd.InterstitialListener) args.get(0), context);
			}
		});
		h.put("IncentivizedEventForwarder", new CallHandler() {
			@Override
			public final Object call(List<Object> args, CallContext context) {
				return new IncentivizedEventForwarder((XIncentivizedEventListener) args.get(0), context);
			}
		});
		return h;
	}

	@Override
	public final String getDefaultName() {
		return MMSDK.getVersion();
	}

	class InlineForwarder implements InlineAd.InlineListener, DelegateHolder {
		private final InlineAd.InlineListener l;
		private final CallContext context;

		InlineForwarder(InlineAd.InlineListener l, CallContext context) {
			this.l = l;
			this.context = context;
		}

		@Override
		public final Object getListener() {
			return l;
		}

		@Override
		public void onRequestSucceeded(InlineAd ad) {
			dispatch(this, context, "onRequestSucceeded", ad);
			if (l != null) {
				l.onRequestSucceeded(ad);
			}
		}

		@Override
		public void onRequestFailed(InlineAd ad, int errorCode) {
			dispatch(this, context, "onRequestFailed", ad, errorCode);
			if (l != null) {
				l.onRequestFailed(ad, errorCode);
			}
		}

		@Override
		public void onClicked(InlineAd ad) {
			dispatch(this, context, "onClicked", ad);
			if (l != null) {
				l.onClicked(ad);
			}
		}

		@Override
		public void onExpanded(InlineAd ad) {
			dispatch(this, context, "onExpanded", ad);
			if (l != null) {
				l.onExpanded(ad);
			}
		}

		@Override
		public void onCollapsed(InlineAd ad) {
			dispatch(this, context, "onCollapsed", ad);
			if (l != null) {
				l.onCollapsed(ad);
			}
		}

		@Override
		public void onAdLeftApplication(InlineAd ad) {
			dispatch(this, context, "onAdLeftApplication", ad);
			if (l != null) {
				l.onAdLeftApplication(ad);
			}
		}
	}

	class InterstitialForwarder implements InterstitialAd.InterstitialListener, DelegateHolder {
		private final InterstitialAd.InterstitialListener l;
		private final CallContext context;

		InterstitialForwarder(InterstitialAd.InterstitialListener l, CallContext context) {
			this.l = l;
			this.context = context;
		}

		@Override
		public final Object getListener() {
			return l;
		}

		@Override
		public void onLoaded(InterstitialAd ad) {
			dispatch(this, context, "onLoaded", ad);
			if (l != null) {
				l.onLoaded(ad);
			}
		}

		@Override
		public void onLoadFailed(InterstitialAd ad, int errorCode) {
			dispatch(this, context, "onLoadFailed", ad, errorCode);
			if (l != null) {
				l.onLoadFailed(ad, errorCode);
			}
		}

		@Override
		public void onShown(InterstitialAd ad) {
			dispatch(this, context, "onShown", ad);
			if (l != null) {
				l.onShown(ad);
			}
		}

		@Override
		public void onShowFailed(InterstitialAd ad, int errorCode) {
			dispatch(this, context, "onShowFailed", ad, errorCode);
			if (l != null) {
				l.onShowFailed(ad, errorCode);
			}
		}

		@Override
		public void onClicked(InterstitialAd ad) {
			dispatch(this, context, "onClicked", ad);
			if (l != null) {
				l.onClicked(ad);
			}
		}

		@Override
		public void onAdLeftApplication(InterstitialAd ad) {
			dispatch(this, context, "onAdLeftApplication", ad);
			if (l != null) {
				l.onAdLeftApplication(ad);
			}
		}

		@Override
		public void onClosed(InterstitialAd ad) {
			dispatch(this, context, "onClosed", ad);
			if (l != null) {
				l.onClosed(ad);
			}
		}
	}

	class IncentivizedEventForwarder implements XIncentivizedEventListener, DelegateHolder {
		private final XIncentivizedEventListener l;
		private final CallContext context;

		IncentivizedEventForwarder(XIncentivizedEventListener l, CallContext context) {
			this.l = l;
			this.context = context;
		}

		@Override
		public final Object getListener() {
			return l;
		}

		@Override
		public boolean onVideoComplete() {
			dispatch(this, context, "onVideoComplete");
			return l != null && l.onVideoComplete();
		}
	}
}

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
 * The MillennialMedia bridge (MMSDKAdapter's MMSDKBridge): its handlers (the MillennialMedia*Handler
 * classes and the wrappers below) are named after the SDK member they reach, its events after the
 * listener callback they catch.
 */
public final class MillennialMediaBridge extends AbstractBridge {
	/**
	 * These are the classes resolveClass can return, matched by simple name. The simple names are
	 * all distinct, so each maps to one class. An added class whose simple name repeats one here
	 * would lose to the earlier entry. The three forwarders are listed so scripts can resolve them
	 * too.
	 */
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

	/**
	 * Each accessor returns the SDK field or getter result as Object, so handlers can pass it on
	 * unchanged. A null argument throws NullPointerException at the dereference.
	 */
	static Object getItemId(AdPlacementReporter.PlayListItemReporter item) {
		return item.itemId;
	}

	static Object getIconClicks(VASTParser.Icon icon) {
		return icon.iconClicks;
	}

	static Object getPlacementId(AdPlacement placement) {
		return placement.getPlacementId();
	}

	static Object getClickThrough(VASTParser.CompanionAd companion) {
		return companion.clickThrough;
	}

	static Object getBidders(AdPlacementReporter.SuperAuction auction) {
		return auction.bidders;
	}

	/**
	 * getClickThrough is overloaded per clicks type. The cast in each handler picks the overload
	 * at compile time.
	 */
	static Object getClickThrough(VASTParser.ButtonClicks clicks) {
		return clicks.clickThrough;
	}

	static Object getClickThrough(VASTParser.IconClicks clicks) {
		return clicks.clickThrough;
	}

	static Object getClickThrough(VASTParser.VideoClicks clicks) {
		return clicks.clickThrough;
	}

	/**
	 * Passes the listener to the SDK unchanged. Wrapping it in a forwarder is left to the caller.
	 */
	static void setListener(InlineAd ad, InlineAd.InlineListener listener) {
		ad.setListener(listener);
	}

	static Object getRequestState(AdPlacement placement) {
		return placement.getRequestState();
	}

	static Object getCreativeId(CreativeInfo info) {
		return info.getCreativeId();
	}

	static Object getTag(AdPlacementReporter.DemandSource source) {
		return source.tag;
	}

	static Object getStatus(AdPlacementReporter.PlayListItemReporter item) {
		return item.status;
	}

	static Object getStaticResource(VASTParser.CompanionAd companion) {
		return companion.staticResource;
	}

	static Object getMediaFiles(VASTParser.LinearAd linear) {
		return linear.mediaFiles;
	}

	static Object getRequestId(AdPlacement.RequestState state) {
		return state.getRequestId();
	}

	static Object getSiteId(AppInfo info) {
		return info.getSiteId();
	}

	static Object getStatus(AdPlacementReporter.DemandSource source) {
		return source.status;
	}

	static Object getClickTrackingUrls(VASTParser.ButtonClicks clicks) {
		return clicks.clickTrackingUrls;
	}

	static Object getUrl(VASTParser.MediaFile file) {
		return file.url;
	}

	static Object getId(VASTParser.Ad ad) {
		return ad.id;
	}

	static Object getId(VASTParser.Creative creative) {
		return creative.id;
	}

	static Object getCreativeInfo(AdPlacement placement) {
		return placement.getCreativeInfo();
	}

	/**
	 * A static SDK call with no receiver, so it has no null-argument case.
	 */
	static Object getAppInfo() {
		return MMSDK.getAppInfo();
	}

	static Object getIncentivizedEventListener(AdPlacement placement) {
		return placement.getIncentivizedEventListener();
	}

	static Object getBidder(AdPlacementReporter.Bidder bidder) {
		return bidder.bidder;
	}

	static Object getAdSystem(VASTParser.Ad ad) {
		return ad.adSystem;
	}

	static Object getVideoClicks(VASTParser.LinearAd linear) {
		return linear.videoClicks;
	}

	static Object getClickTrackingUrls(VASTParser.VideoClicks clicks) {
		return clicks.clickTrackingUrls;
	}

	static void setIncentivizedEventListener(AdPlacement placement, XIncentivizedEventListener listener) {
		placement.setIncentivizedEventListener(listener);
	}

	static Object getButtonClicks(VASTParser.Button button) {
		return button.buttonClicks;
	}

	static Object getLinearAd(VASTParser.Creative creative) {
		return creative.linearAd;
	}

	static Object getSkipOffset(VASTParser.LinearAd linear) {
		return linear.skipOffset;
	}

	static Object getDemandSource(CreativeInfo info) {
		return info.getDemandSource();
	}

	static Object getBidPrice(AdPlacementReporter.Bidder bidder) {
		return bidder.bidPrice;
	}

	static Object getDemandSources(AdPlacementReporter.PlayListItemReporter item) {
		return item.demandSources;
	}

	static Object getClickTrackingUrls(VASTParser.IconClicks clicks) {
		return clicks.clickTrackingUrls;
	}

	static Object getCustomClickUrls(VASTParser.VideoClicks clicks) {
		return clicks.customClickUrls;
	}

	static Object getWinningBidPrice(AdPlacementReporter.SuperAuction auction) {
		return auction.winningBidPrice;
	}

	static void setListener(InterstitialAd ad, InterstitialAd.InterstitialListener listener) {
		ad.setListener(listener);
	}

	static Object getInterstitial(MMWebView.MMWebViewOptions options) {
		return options.interstitial;
	}

	@Override
	final Class resolveClass(String className) {
		// A linear scan on every call. A null or qualified className matches nothing and yields
		// null.
		for (Class type : CLASSES) {
			if (type.getSimpleName().equals(className)) {
				return type;
			}
		}
		return null;
	}

	@Override
	final Map<String, CallHandler> createHandlers() {
		// Keys are "Type.member" using the innermost simple type name; for example, "Ad.id"
		// reaches VASTParser.Ad. A fresh map is built on each call, and a repeated key would
		// silently replace the earlier handler.
		Map<String, CallHandler> h = new HashMap<>();
		h.put("MMSDK.getAppInfo", new MillennialMediaGetAppInfoHandler());
		h.put("AppInfo.getSiteId", new MillennialMediaAppInfoGetSiteIdHandler());
		h.put("AdPlacement.getPlacementId", new MillennialMediaAdPlacementGetPlacementIdHandler());
		h.put("AdPlacement.getRequestState", new MillennialMediaAdPlacementGetRequestStateHandler());
		h.put("AdPlacement.getCreativeInfo", new MillennialMediaAdPlacementGetCreativeInfoHandler());
		h.put("AdPlacement.getIncentivizedEventListener", new MillennialMediaAdPlacementGetIncentivizedEventListenerHandler());
		h.put("AdPlacement.setIncentivizedEventListener", new MillennialMediaAdPlacementSetIncentivizedEventListenerHandler());
		h.put("InlineAd.setListener", new MillennialMediaInlineAdSetListenerHandler());
		h.put("InterstitialAd.setListener", new MillennialMediaInterstitialAdSetListenerHandler());
		h.put("RequestState.getRequestId", new MillennialMediaRequestStateGetRequestIdHandler());
		h.put("CreativeInfo.getCreativeId", new MillennialMediaCreativeInfoGetCreativeIdHandler());
		h.put("CreativeInfo.getDemandSource", new MillennialMediaCreativeInfoGetDemandSourceHandler());
		h.put("Ad.id", new MillennialMediaAdIdHandler());
		h.put("Ad.adSystem", new MillennialMediaAdAdSystemHandler());
		h.put("Creative.id", new MillennialMediaCreativeIdHandler());
		h.put("Creative.linearAd", new MillennialMediaCreativeLinearAdHandler());
		h.put("CompanionAd.clickThrough", new MillennialMediaCompanionAdClickThroughHandler());
		h.put("CompanionAd.staticResource", new MillennialMediaCompanionAdStaticResourceHandler());
		h.put("LinearAd.mediaFiles", new MillennialMediaLinearAdMediaFilesHandler());
		h.put("LinearAd.videoClicks", new MillennialMediaLinearAdVideoClicksHandler());
		h.put("LinearAd.skipOffset", new MillennialMediaLinearAdSkipOffsetHandler());
		h.put("Icon.iconClicks", new MillennialMediaIconIconClicksHandler());
		h.put("IconClicks.clickThrough", new MillennialMediaIconClicksClickThroughHandler());
		h.put("IconClicks.clickTrackingUrls", new MillennialMediaIconClicksClickTrackingUrlsHandler());
		h.put("MediaFile.url", new MillennialMediaMediaFileUrlHandler());
		h.put("VideoClicks.clickThrough", new MillennialMediaVideoClicksClickThroughHandler());
		h.put("VideoClicks.clickTrackingUrls", new MillennialMediaVideoClicksClickTrackingUrlsHandler());
		h.put("VideoClicks.customClickUrls", new MillennialMediaVideoClicksCustomClickUrlsHandler());
		h.put("Button.buttonClicks", new MillennialMediaButtonButtonClicksHandler());
		h.put("ButtonClicks.clickThrough", new MillennialMediaButtonClicksClickThroughHandler());
		h.put("ButtonClicks.clickTrackingUrls", new MillennialMediaButtonClicksClickTrackingUrlsHandler());
		h.put("MMWebViewOptions.interstitial", new MillennialMediaWebViewOptionsInterstitialHandler());
		h.put("Bidder.bidder", new MillennialMediaBidderBidderHandler());
		h.put("Bidder.bidPrice", new MillennialMediaBidderBidPriceHandler());
		h.put("DemandSource.tag", new MillennialMediaDemandSourceTagHandler());
		h.put("DemandSource.status", new MillennialMediaDemandSourceStatusHandler());
		h.put("PlayListItemReporter.itemId", new MillennialMediaPlayListItemReporterItemIdHandler());
		h.put("PlayListItemReporter.status", new MillennialMediaPlayListItemReporterStatusHandler());
		h.put("PlayListItemReporter.demandSources", new MillennialMediaPlayListItemReporterDemandSourcesHandler());
		h.put("SuperAuction.bidders", new MillennialMediaSuperAuctionBiddersHandler());
		h.put("SuperAuction.winningBidPrice", new MillennialMediaSuperAuctionWinningBidPriceHandler());
		// Wraps the listener at index 0 with the caller's context. A null listener is allowed
		// because the forwarder checks it.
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
		// The default name is the version string the SDK reports, read on each call.
		return MMSDK.getVersion();
	}

	/**
	 * Each callback goes to dispatch first, under its own method name, and then to the wrapped
	 * listener. The bridge sees the event even with no listener, but if dispatch throws, the
	 * listener is not called.
	 */
	class InlineForwarder implements InlineAd.InlineListener, DelegateHolder {
		private final InlineAd.InlineListener l;
		private final CallContext context;

		InlineForwarder(InlineAd.InlineListener l, CallContext context) {
			this.l = l;
			this.context = context;
		}

		/**
		 * Exposes the wrapped listener, possibly null, so a caller can unwrap the forwarder.
		 */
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
			// The error code is passed to dispatch after the ad, in the callback's own argument
			// order.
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

	/**
	 * Same order as InlineForwarder: dispatch first, then the wrapped listener if there is one.
	 */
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

		/**
		 * With no wrapped listener this reports false. Otherwise the listener's answer is returned
		 * unchanged, after dispatch has seen the event.
		 */
		@Override
		public boolean onVideoComplete() {
			dispatch(this, context, "onVideoComplete");
			return l != null && l.onVideoComplete();
		}
	}
}

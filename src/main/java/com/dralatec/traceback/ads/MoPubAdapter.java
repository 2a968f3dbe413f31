package com.dralatec.traceback.ads;

import com.mopub.common.AdReport;
import com.mopub.common.MoPub;
import com.mopub.mobileads.BaseHtmlWebView;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.mopub.mobileads.VastVideoConfig;
import com.mopub.mobileads.ViewGestureDetector;
import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.ImpressionInterface;
import com.mopub.nativeads.NativeAd;
import com.mopub.network.AdResponse;
import com.mopub.network.ImpressionData;
import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The MoPub bridge: its handlers (the AdapterFactoryN files and the wrappers below) are named after the
 * SDK member they reach, its events after the listener callback they catch.
 */
public final class MoPubAdapter extends AbstractBridge {
	/**
	 * resolveClass matches these by simple name, so nested types answer to their own name:
	 * "RewardedVideoListener", not "MoPub.RewardedVideoListener". If two entries shared a simple
	 * name, the earlier one would always win. The forwarder classes are listed so their names
	 * resolve as well.
	 */
	private static final Class[] CLASSES = {MoPub.class, MoPub.RewardedVideoListener.class, AdReport.class,
			BaseHtmlWebView.class, MoPubInterstitial.class, MoPubInterstitial.InterstitialAdListener.class,
			MoPubView.class, MoPubView.BannerAdListener.class, VastVideoConfig.class, ViewGestureDetector.class,
			BaseNativeAd.class, BaseNativeAd.NativeEventListener.class, ImpressionInterface.class, NativeAd.class,
			AdResponse.class, ImpressionData.class, BannerForwarder.class, InterstitialForwarder.class,
			NativeEventForwarder.class, RewardedVideoForwarder.class};

	public MoPubAdapter(String tag, IAgent agent) {
		super(tag, agent);
	}

	/**
	 * Each helper wraps one SDK member for the handlers. The Object return type means any
	 * primitive result reaches callers boxed.
	 */
	static Object getMediaFileUrl(VastVideoConfig config) {
		return config.getMediaFileUrl();
	}

	static Object getAdType(AdResponse response) {
		return response.getAdType();
	}

	static Object getAdUnitId(AdResponse response) {
		return response.getAdUnitId();
	}

	static Object getClickThroughUrl(VastVideoConfig config) {
		return config.getClickThroughUrl();
	}

	static Object getNetworkType(AdResponse response) {
		return response.getNetworkType();
	}

	static Object getCreativeId(AdResponse response) {
		return response.getCreativeId();
	}

	static Object getClickTrackingUrl(AdResponse response) {
		return response.getClickTrackingUrl();
	}

	static Object getBaseNativeAd(NativeAd ad) {
		return ad.getBaseNativeAd();
	}

	static Object getImpressionTrackingUrls(AdResponse response) {
		return response.getImpressionTrackingUrls();
	}

	static Object getImpressionTrackers(VastVideoConfig config) {
		return config.getImpressionTrackers();
	}

	static void setNativeEventListener(BaseNativeAd ad, NativeEventForwarder forwarder) {
		ad.setNativeEventListener(forwarder);
	}

	/**
	 * getAdUnitId and getCreativeId are overloaded. The argument's static type picks the overload,
	 * so each handler must cast to the owning SDK type.
	 */
	static Object getAdUnitId(AdReport report) {
		return report.getAdUnitId();
	}

	static Object getRequestId(AdResponse response) {
		return response.getRequestId();
	}

	static Object getClickTrackers(VastVideoConfig config) {
		return config.getClickTrackers();
	}

	static Object getImpressionId(ImpressionData data) {
		return data.getImpressionId();
	}

	static void setInterstitialAdListener(MoPubInterstitial interstitial, InterstitialForwarder forwarder) {
		interstitial.setInterstitialAdListener(forwarder);
	}

	static void setBannerAdListener(MoPubView view, BannerForwarder forwarder) {
		view.setBannerAdListener(forwarder);
	}

	static Object isImpressionRecorded(ImpressionInterface impression) {
		return impression.isImpressionRecorded();
	}

	static Object getResponseString(AdReport report) {
		return report.getResponseString();
	}

	static Object getAdUnitId(NativeAd ad) {
		return ad.getAdUnitId();
	}

	static Object getStringBody(AdResponse response) {
		return response.getStringBody();
	}

	static Object getCallToActionText(VastVideoConfig config) {
		return config.getCallToActionText();
	}

	static Object getView(ViewGestureDetector detector) {
		return detector.getView();
	}

	static Object getCreativeId(NativeAd ad) {
		return ad.getCreativeId();
	}

	static Object getSkipOffset(VastVideoConfig config) {
		return config.getSkipOffset();
	}

	static Object getCustomEventClassName(AdResponse response) {
		return response.getCustomEventClassName();
	}

	/**
	 * Takes no target object, because the listener is set on the static MoPub entry point.
	 */
	static void setRewardedVideoListener(RewardedVideoForwarder forwarder) {
		MoPub.setRewardedVideoListener(forwarder);
	}

	static Object getRefreshTimeMillis(AdResponse response) {
		return response.getRefreshTimeMillis();
	}

	static Object getHtml(BaseHtmlWebView view) {
		return view.getHtml();
	}

	static Object getCreativeId(VastVideoConfig config) {
		return config.getCreativeId();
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
		h.put("AdResponse.getAdType", new AdapterFactory5());
		h.put("AdResponse.getAdUnitId", new AdapterFactory2());
		h.put("AdResponse.getNetworkType", new AdapterFactory1());
		h.put("AdResponse.getCreativeId", new AdapterFactory34());
		h.put("AdResponse.getClickTrackingUrl", new AdapterFactory32());
		h.put("AdResponse.getImpressionTrackingUrls", new AdapterFactory33());
		h.put("AdResponse.getRequestId", new AdapterFactory35());
		h.put("AdResponse.getStringBody", new AdapterFactory31());
		h.put("AdResponse.getCustomEventClassName", new AdapterFactory24());
		h.put("AdResponse.getRefreshTimeMillis", new AdapterFactory28());
		h.put("VastVideoConfig.getMediaFileUrl", new AdapterFactory14());
		h.put("VastVideoConfig.getClickThroughUrl", new AdapterFactory12());
		h.put("VastVideoConfig.getImpressionTrackers", new AdapterFactory7());
		h.put("VastVideoConfig.getClickTrackers", new AdapterFactory10());
		h.put("VastVideoConfig.getCallToActionText", new AdapterFactory8());
		h.put("VastVideoConfig.getSkipOffset", new AdapterFactory9());
		h.put("VastVideoConfig.getCreativeId", new AdapterFactory6());
		h.put("NativeAd.getBaseNativeAd", new AdapterFactory15());
		h.put("NativeAd.getAdUnitId", new AdapterFactory11());
		h.put("NativeAd.getCreativeId", new AdapterFactory16());
		h.put("AdReport.getAdUnitId", new AdapterFactory13());
		h.put("AdReport.getResponseString", new AdapterFactory4());
		h.put("ImpressionInterface.isImpressionRecorded", new AdapterFactory17());
		h.put("ImpressionData.getImpressionId", new AdapterFactory18());
		h.put("ViewGestureDetector.getView", new AdapterFactory19());
		h.put("BaseHtmlWebView.getHtml", new AdapterFactory3());
		h.put("BaseNativeAd.setNativeEventListener", new AdapterFactory26());
		h.put("MoPubInterstitial.setInterstitialAdListener", new AdapterFactory25());
		h.put("MoPubView.setBannerAdListener", new AdapterFactory22());
		h.put("MoPub.setRewardedVideoListener", new AdapterFactory27());
		// Index 0 may hold null; the forwarder then only dispatches. The context given here is the
		// one every later event of this forwarder is dispatched with.
		h.put("BannerForwarder", new CallHandler() {
			@Override
			public final Object call(List<Object> args, CallContext context) {
				return new BannerForwarder((MoPubView.BannerAdListener) args.get(0), context);
			}
		});
		h.put("InterstitialForwarder", new CallHandler() {
			@Override
			public final Object call(List<Object> args, CallContext context) {
				return new InterstitialForwarder((MoPubInterstitial.InterstitialAdListener) args.get(0), context);
			}
		});
		h.put("NativeEventForwarder", new CallHandler() {
			@Override
			public final Object call(List<Object> args, CallContext context) {
				return new NativeEventForwarder((BaseNativeAd.NativeEventListener) args.get(0), context);
			}
		});
		h.put("RewardedVideoForwarder", new CallHandler() {
			@Override
			public final Object call(List<Object> args, CallContext context) {
				return new RewardedVideoForwarder((MoPub.RewardedVideoListener) args.get(0), context);
			}
		});
		return h;
	}

	@Override
	public final String getDefaultName() {
		// The SDK's version string serves as this bridge's default name.
		return MoPub.getSdkVersion();
	}

	/**
	 * A non-static inner class, so each forwarder keeps a reference to the MoPubAdapter that built
	 * it. Each callback dispatches first and then calls the wrapped listener.
	 */
	class BannerForwarder implements MoPubView.BannerAdListener, DelegateHolder {
		private final MoPubView.BannerAdListener l;
		private final CallContext context;

		BannerForwarder(MoPubView.BannerAdListener l, CallContext context) {
			this.l = l;
			this.context = context;
		}

		@Override
		public final Object getListener() {
			// Returns the wrapped listener, or null when the forwarder was built without one.
			return l;
		}

		@Override
		public void onBannerLoaded(MoPubView banner) {
			// Dispatching comes first, so the event is recorded even if the app's listener then
			// throws. A throw from dispatch would keep the app's listener from running.
			dispatch(this, context, "onBannerLoaded", banner);
			// With no wrapped listener, events are only reported.
			if (l != null) {
				l.onBannerLoaded(banner);
			}
		}

		@Override
		public void onBannerFailed(MoPubView banner, int errorCode) {
			// The error code is dispatched along with the banner, in the same order as the
			// callback's parameters.
			dispatch(this, context, "onBannerFailed", banner, errorCode);
			if (l != null) {
				l.onBannerFailed(banner, errorCode);
			}
		}

		@Override
		public void onBannerClicked(MoPubView banner) {
			dispatch(this, context, "onBannerClicked", banner);
			if (l != null) {
				l.onBannerClicked(banner);
			}
		}

		@Override
		public void onBannerExpanded(MoPubView banner) {
			dispatch(this, context, "onBannerExpanded", banner);
			if (l != null) {
				l.onBannerExpanded(banner);
			}
		}

		@Override
		public void onBannerCollapsed(MoPubView banner) {
			dispatch(this, context, "onBannerCollapsed", banner);
			if (l != null) {
				l.onBannerCollapsed(banner);
			}
		}
	}

	/**
	 * Same order as BannerForwarder: dispatch first, then the wrapped listener if there is one.
	 */
	class InterstitialForwarder implements MoPubInterstitial.InterstitialAdListener, DelegateHolder {
		private final MoPubInterstitial.InterstitialAdListener l;
		private final CallContext context;

		InterstitialForwarder(MoPubInterstitial.InterstitialAdListener l, CallContext context) {
			this.l = l;
			this.context = context;
		}

		@Override
		public final Object getListener() {
			return l;
		}

		@Override
		public void onInterstitialLoaded(MoPubInterstitial interstitial) {
			dispatch(this, context, "onInterstitialLoaded", interstitial);
			if (l != null) {
				l.onInterstitialLoaded(interstitial);
			}
		}

		@Override
		public void onInterstitialFailed(MoPubInterstitial interstitial, int errorCode) {
			// The error code follows the interstitial, in the callback's parameter order.
			dispatch(this, context, "onInterstitialFailed", interstitial, errorCode);
			if (l != null) {
				l.onInterstitialFailed(interstitial, errorCode);
			}
		}

		@Override
		public void onInterstitialShown(MoPubInterstitial interstitial) {
			dispatch(this, context, "onInterstitialShown", interstitial);
			if (l != null) {
				l.onInterstitialShown(interstitial);
			}
		}

		@Override
		public void onInterstitialClicked(MoPubInterstitial interstitial) {
			dispatch(this, context, "onInterstitialClicked", interstitial);
			if (l != null) {
				l.onInterstitialClicked(interstitial);
			}
		}

		@Override
		public void onInterstitialDismissed(MoPubInterstitial interstitial) {
			dispatch(this, context, "onInterstitialDismissed", interstitial);
			if (l != null) {
				l.onInterstitialDismissed(interstitial);
			}
		}
	}

	/**
	 * Same order as BannerForwarder: dispatch first, then the wrapped listener if there is one.
	 */
	class NativeEventForwarder implements BaseNativeAd.NativeEventListener, DelegateHolder {
		private final BaseNativeAd.NativeEventListener l;
		private final CallContext context;

		NativeEventForwarder(BaseNativeAd.NativeEventListener l, CallContext context) {
			this.l = l;
			this.context = context;
		}

		@Override
		public final Object getListener() {
			return l;
		}

		@Override
		public void onAdImpressed() {
			// The callback has no arguments, so only the event name is dispatched.
			dispatch(this, context, "onAdImpressed");
			if (l != null) {
				l.onAdImpressed();
			}
		}

		@Override
		public void onAdClicked() {
			dispatch(this, context, "onAdClicked");
			if (l != null) {
				l.onAdClicked();
			}
		}
	}

	/**
	 * Same order as BannerForwarder. The SDK passes only the ad unit id, so that id is the whole
	 * payload of each dispatched event.
	 */
	class RewardedVideoForwarder implements MoPub.RewardedVideoListener, DelegateHolder {
		private final MoPub.RewardedVideoListener l;
		private final CallContext context;

		RewardedVideoForwarder(MoPub.RewardedVideoListener l, CallContext context) {
			this.l = l;
			this.context = context;
		}

		@Override
		public final Object getListener() {
			return l;
		}

		@Override
		public void onRewardedVideoLoadSuccess(String adUnitId) {
			dispatch(this, context, "onRewardedVideoLoadSuccess", adUnitId);
			if (l != null) {
				l.onRewardedVideoLoadSuccess(adUnitId);
			}
		}

		@Override
		public void onRewardedVideoLoadFailure(String adUnitId, int errorCode) {
			// The error code follows the ad unit id, in the callback's parameter order.
			dispatch(this, context, "onRewardedVideoLoadFailure", adUnitId, errorCode);
			if (l != null) {
				l.onRewardedVideoLoadFailure(adUnitId, errorCode);
			}
		}

		@Override
		public void onRewardedVideoStarted(String adUnitId) {
			dispatch(this, context, "onRewardedVideoStarted", adUnitId);
			if (l != null) {
				l.onRewardedVideoStarted(adUnitId);
			}
		}

		@Override
		public void onRewardedVideoPlaybackError(String adUnitId, int errorCode) {
			dispatch(this, context, "onRewardedVideoPlaybackError", adUnitId, errorCode);
			if (l != null) {
				l.onRewardedVideoPlaybackError(adUnitId, errorCode);
			}
		}

		@Override
		public void onRewardedVideoClicked(String adUnitId) {
			dispatch(this, context, "onRewardedVideoClicked", adUnitId);
			if (l != null) {
				l.onRewardedVideoClicked(adUnitId);
			}
		}

		@Override
		public void onRewardedVideoCompleted(String adUnitId) {
			dispatch(this, context, "onRewardedVideoCompleted", adUnitId);
			if (l != null) {
				l.onRewardedVideoCompleted(adUnitId);
			}
		}

		@Override
		public void onRewardedVideoClosed(String adUnitId) {
			dispatch(this, context, "onRewardedVideoClosed", adUnitId);
			if (l != null) {
				l.onRewardedVideoClosed(adUnitId);
			}
		}
	}
}

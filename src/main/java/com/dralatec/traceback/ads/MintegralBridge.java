package com.dralatec.traceback.ads;

import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Mintegral bridge: its handlers (the MintegralGetAppIdHandler files and the wrapper below) are named after the
 * SDK member they reach, its events after the listener callback they catch.
 */
public final class MintegralBridge extends AbstractBridge {
	/**
	 * resolveClass matches simple names in this order, so if two entries share a simple name, the
	 * earlier one wins.
	 */
	private static final Class[] CLASSES = {MIntegralSDK.class, CampaignEx.class, BannerAdListener.class,
			MTGBannerView.class, MTGRewardVideoActivity.class, BannerAdForwarder.class};

	public MintegralBridge(String tag, IAgent agent) {
		super(tag, agent);
	}

	/**
	 * These static getters dereference their argument, so a null campaign, view or activity throws
	 * NullPointerException.
	 */
	static Object getId(CampaignEx campaign) {
		return campaign.getId();
	}

	static Object getAppName(CampaignEx campaign) {
		return campaign.getAppName();
	}

	static Object getAppDesc(CampaignEx campaign) {
		return campaign.getAppDesc();
	}

	static Object getPackageName(CampaignEx campaign) {
		return campaign.getPackageName();
	}

	static Object getClickUrl(CampaignEx campaign) {
		return campaign.getClickUrl();
	}

	static void setBannerAdListener(MTGBannerView view, BannerAdListener listener) {
		view.setBannerAdListener(listener);
	}

	static Object getCampaign(MTGRewardVideoActivity activity) {
		return activity.getCampaign();
	}

	static Object getNoticeUrl(CampaignEx campaign) {
		return campaign.getNoticeUrl();
	}

	static Object getAppId() {
		return MIntegralSDK.getAppId();
	}

	static Object getImageUrl(CampaignEx campaign) {
		return campaign.getImageUrl();
	}

	static Object getVideoUrl(CampaignEx campaign) {
		return campaign.getVideoUrl();
	}

	@Override
	final Class resolveClass(String className) {
		// The match is exact and case-sensitive on the simple name; a name not listed in CLASSES
		// yields null.
		for (Class type : CLASSES) {
			if (type.getSimpleName().equals(className)) {
				return type;
			}
		}
		return null;
	}

	@Override
	final Map<String, CallHandler> createHandlers() {
		// Each call builds a fresh map. Keys are "SimpleClass.method", except "BannerAdForwarder",
		// which wraps a listener instead.
		Map<String, CallHandler> h = new HashMap<>();
		h.put("MIntegralSDK.getAppId", new MintegralGetAppIdHandler());
		h.put("MTGRewardVideoActivity.getCampaign", new MintegralGetCampaignHandler());
		h.put("CampaignEx.getId", new MintegralGetIdHandler());
		h.put("CampaignEx.getAppName", new MintegralGetAppNameHandler());
		h.put("CampaignEx.getAppDesc", new MintegralGetAppDescHandler());
		h.put("CampaignEx.getPackageName", new MintegralGetPackageNameHandler());
		h.put("CampaignEx.getClickUrl", new MintegralGetClickUrlHandler());
		h.put("CampaignEx.getNoticeUrl", new MintegralGetNoticeUrlHandler());
		h.put("CampaignEx.getImageUrl", new MintegralGetImageUrlHandler());
		h.put("CampaignEx.getVideoUrl", new MintegralGetVideoUrlHandler());
		h.put("MTGBannerView.setBannerAdListener", new MintegralSetBannerAdListenerHandler());
		h.put("BannerAdForwarder", new CallHandler() {
			@Override
			public final Object call(List<Object> args, CallContext context) {
				// A null first argument is allowed: the forwarder then only dispatches events. A
				// non-listener throws ClassCastException.
				return new BannerAdForwarder((BannerAdListener) args.get(0), context);
			}
		});
		return h;
	}

	@Override
	public final String getDefaultName() {
		// The default name is the SDK version string reported by MIntegralSDK.
		return MIntegralSDK.getSdkVersion();
	}

	/**
	 * Every callback dispatches first and then forwards to the wrapped listener if it is non-null.
	 * If dispatch throws, that listener is not called.
	 */
	class BannerAdForwarder implements BannerAdListener, DelegateHolder {
		private final BannerAdListener l;
		private final CallContext context;

		BannerAdForwarder(BannerAdListener l, CallContext context) {
			this.l = l;
			this.context = context;
		}

		@Override
		public final Object getListener() {
			return l;
		}

		@Override
		public void onLoadSuccess() {
			dispatch(this, context, "onLoadSuccess");
			if (l != null) {
				l.onLoadSuccess();
			}
		}

		@Override
		public void onLoadFailed(String message) {
			// The same message is passed both to dispatch and to the wrapped listener.
			dispatch(this, context, "onLoadFailed", message);
			if (l != null) {
				l.onLoadFailed(message);
			}
		}

		@Override
		public void onLogImpression() {
			dispatch(this, context, "onLogImpression");
			if (l != null) {
				l.onLogImpression();
			}
		}

		@Override
		public void onClick() {
			dispatch(this, context, "onClick");
			if (l != null) {
				l.onClick();
			}
		}

		@Override
		public void onShowFullScreen() {
			dispatch(this, context, "onShowFullScreen");
			if (l != null) {
				l.onShowFullScreen();
			}
		}

		@Override
		public void onCloseFullScreen() {
			dispatch(this, context, "onCloseFullScreen");
			if (l != null) {
				l.onCloseFullScreen();
			}
		}

		@Override
		public void onLeaveApp() {
			dispatch(this, context, "onLeaveApp");
			if (l != null) {
				l.onLeaveApp();
			}
		}
	}
}

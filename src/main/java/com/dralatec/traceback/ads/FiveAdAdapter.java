/*
 * Bridges the Five ad SDK to an IAgent through the AbstractBridge base. resolveClass maps decoded
 * names to SDK classes, and createHandlers maps decoded names to handlers that call SDK methods.
 * FiveAdEventForwarder wraps an app's FiveAdListener. Each ad callback is first passed to dispatch
 * with the forwarder's CallContext and then handed to the wrapped listener. All names go through
 * two XOR decoders, each reading its own static char table.
 */
package com.dralatec.traceback.ads;

import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdFormat;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdState;
import com.five_corp.ad.FiveAdVideoReward;
import com.five_corp.ad.WebViewRequestInterceptor;
import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FiveAdAdapter extends AbstractBridge {
	/**
	 * Read only by decodeString, which takes a slice of this table chosen by offset and length and
	 * combines each char with stringKey.
	 */
	private static char[] stringData = {};
	private static long stringKey = -8542095603774374610L;

	public FiveAdAdapter(String namespace, IAgent agent) {
		super(namespace, agent);
	}

	/**
	 * Static factory for the inner forwarder class. It uses adapter.new because each forwarder
	 * needs an enclosing FiveAdAdapter instance to call dispatch.
	 */
	static FiveAdEventForwarder newFiveAdEventForwarder(FiveAdAdapter adapter, FiveAdListener listener, CallContext context) {
		return adapter.new FiveAdEventForwarder(listener, context);
	}

	// XOR-decodes `length` chars of stringData starting at `offset`
	private static String decodeString(char key, int length, int offset) {
		char[] chars = new char[length];
		for (int i = 0; i < length; i++) {
			// At i = 0 the product i * stringKey is 0, so the first char is just the table char
			// XOR key. Later chars also mix in the low 16 bits of i * stringKey, because the cast
			// to char keeps only those bits.
			chars[i] = (char) (int) (stringData[offset + i] ^ i * stringKey ^ key);
		}
		return new String(chars);
	}

	/**
	 * These static one-line wrappers expose SDK getters and setters under package access. They add
	 * no checks, so a null argument reaches the SDK call as is.
	 */
	static String getAdParameter(FiveAdInterface ad) {
		return ad.getAdParameter();
	}

	static FiveAd getFiveAdSingleton() {
		return FiveAd.getSingleton();
	}

	static String getFiveAdTag(FiveAdInterface ad) {
		return ad.getFiveAdTag();
	}

	static FiveAdListener getListener(FiveAdInterface ad) {
		return ad.getListener();
	}

	static String getAdvertiserName(FiveAdCustomLayout layout) {
		return layout.getAdvertiserName();
	}

	static void setListener(FiveAdInterface ad, FiveAdListener listener) {
		ad.setListener(listener);
	}

	static CreativeType getCreativeType(FiveAdInterface ad) {
		return ad.getCreativeType();
	}

	/**
	 * Reads the public appId field of the config directly rather than calling a method.
	 */
	static String getAppId(FiveAdConfig config) {
		return config.appId;
	}

	static String getSlotId(FiveAdInterface ad) {
		return ad.getSlotId();
	}

	@Override
	final Class resolveClass(String className) {
		// Tries each decoded name in turn with equals, so the first match wins. intern only makes
		// the decoded string the pooled instance and does not change the comparison.
		if (className.equals(decodeString('\0', 6, 0).intern())) {
			return FiveAd.class;
		}
		if (className.equals(decodeString('\ua8d4', 12, 6).intern())) {
			return CreativeType.class;
		}
		if (className.equals(decodeString('\u2c9c', 12, 18).intern())) {
			return FiveAdConfig.class;
		}
		// Two different decoded names both resolve to FiveAdCustomLayout.
		if (className.equals(decodeString('\u9863', 18, 30).intern())
				|| className.equals(decodeString('\0', 35, 48).intern())) {
			return FiveAdCustomLayout.class;
		}
		if (className.equals(decodeString('\uaf3e', 12, 83).intern())) {
			return FiveAdFormat.class;
		}
		if (className.equals(decodeString('\u7671', 15, 95).intern())) {
			return FiveAdInterface.class;
		}
		if (className.equals(decodeString('\0', 18, 110).intern())) {
			return FiveAdInterstitial.class;
		}
		if (className.equals(decodeString('\0', 14, 128).intern())) {
			return FiveAdListener.class;
		}
		if (className.equals(decodeString('\ucd41', 17, 142).intern())) {
			return FiveAdVideoReward.class;
		}
		if (className.equals(decodeString('\u8626', 25, 159).intern())) {
			return WebViewRequestInterceptor.class;
		}
		if (className.equals(decodeString('\ua5b9', 11, 184).intern())) {
			return FiveAdState.class;
		}
		if (className.equals(decodeString('\uc641', 16, 195).intern())) {
			return FiveAdEventForwarder.class;
		}
		// An unknown name returns null rather than throwing, so callers must handle a missing
		// class.
		return null;
	}

	@Override
	final Map<String, CallHandler> createHandlers() {
		// Builds a new map on every call, keyed by decoded names. A duplicate key would replace
		// the earlier handler.
		Map<String, CallHandler> h = new HashMap<>();
		h.put(decodeString('\0', 20, 211).intern(), new FiveAdGetAppIdHandler());
		h.put(decodeString('\u5598', 24, 231).intern(), new FiveAdGetSlotIdHandler());
		h.put(decodeString('\ubb05', 21, 255).intern(), new FiveAdGetFiveAdTagHandler());
		h.put(decodeString('\0', 30, 276).intern(), new FiveAdGetCreativeTypeHandler());
		h.put(decodeString('\0', 29, 306).intern(), new FiveAdGetAdParameterHandler());
		h.put(decodeString('\0', 26, 335).intern(), new FiveAdGetListenerHandler());
		h.put(decodeString('\ue13d', 26, 361).intern(), new FiveAdSetListenerHandler());
		h.put(decodeString('\0', 18, 387).intern(), new FiveAdGetSingletonHandler());
		// The only inline handler. It casts the first argument to FiveAdListener and wraps it with
		// the caller's context. A wrong argument type raises ClassCastException, and an empty list
		// raises IndexOutOfBoundsException.
		h.put(decodeString('\uf42f', 22, 405).intern(), new CallHandler() {
			@Override
			public final Object call(List<Object> args, CallContext context) {
				return new FiveAdEventForwarder((FiveAdListener) args.get(0), context);
			}
		});
		h.put(decodeString('\0', 35, 427).intern(), new FiveAdGetAdvertiserNameHandler());
		return h;
	}

	@Override
	public final String getDefaultName() {
		// Builds the name from FiveAd.getSdkVersion converted to text through StringBuilder.
		return new StringBuilder().append(FiveAd.getSdkVersion()).toString();
	}

	/**
	 * Implements every listener callback shown, using the same two steps. dispatch runs first and
	 * the wrapped listener second, so the agent sees an event before the app code does.
	 */
	class FiveAdEventForwarder implements FiveAdListener, DelegateHolder {
		private static char[] eventData = {};
		private static long eventKey = 8330662134747962542L;
		/**
		 * The wrapped app listener. It may be null, in which case callbacks only dispatch.
		 */
		private FiveAdListener l;
		private CallContext context;

		FiveAdEventForwarder(FiveAdListener l, CallContext context) {
			this.l = l;
			this.context = context;
		}

		// XOR-decodes `length` chars of eventData starting at `offset`
		private static String decodeEvent(char key, int length, int offset) {
			// Same XOR scheme as decodeString, but it reads eventData and uses eventKey.
			char[] chars = new char[length];
			for (int i = 0; i < length; i++) {
				chars[i] = (char) (int) (eventData[offset + i] ^ i * eventKey ^ key);
			}
			return new String(chars);
		}

		/**
		 * Lets a DelegateHolder caller recover the original listener behind this wrapper.
		 */
		@Override
        public final Object getListener() {
		    return l;
        }

        @Override
		public void onFiveAdClick(FiveAdInterface ad) {
			// Passes this forwarder and its stored context so the event can be tied back to the
			// call that created the wrapper.
			dispatch(this, context, decodeEvent('\0', 28, 55).intern(), ad);
			if (l != null) {
				l.onFiveAdClick(ad);
			}
		}

		@Override
		public void onFiveAdClose(FiveAdInterface ad) {
			dispatch(this, context, decodeEvent('\u3333', 28, 83).intern(), ad);
			if (l != null) {
				l.onFiveAdClose(ad);
			}
		}

		@Override
		public void onFiveAdError(FiveAdInterface ad, FiveAdListener.ErrorCode errorCode) {
			// The only callback that forwards an extra argument. errorCode goes to both dispatch
			// and the wrapped listener.
			dispatch(this, context, decodeEvent('\ubb05', 28, 27).intern(), ad, errorCode);
			if (l != null) {
				l.onFiveAdError(ad, errorCode);
			}
		}

		@Override
		public void onFiveAdImpressionImage(FiveAdInterface ad) {
			dispatch(this, context, decodeEvent('\0', 38, 259).intern(), ad);
			if (l != null) {
				l.onFiveAdImpressionImage(ad);
			}
		}

		@Override
		public void onFiveAdLoad(FiveAdInterface ad) {
			dispatch(this, context, decodeEvent('\0', 27, 0).intern(), ad);
			if (l != null) {
				l.onFiveAdLoad(ad);
			}
		}

		@Override
		public void onFiveAdPause(FiveAdInterface ad) {
			dispatch(this, context, decodeEvent('\uff74', 28, 139).intern(), ad);
			if (l != null) {
				l.onFiveAdPause(ad);
			}
		}

		@Override
		public void onFiveAdRecover(FiveAdInterface ad) {
			dispatch(this, context, decodeEvent('\0', 30, 325).intern(), ad);
			if (l != null) {
				l.onFiveAdRecover(ad);
			}
		}

		@Override
		public void onFiveAdReplay(FiveAdInterface ad) {
			dispatch(this, context, decodeEvent('\0', 29, 230).intern(), ad);
			if (l != null) {
				l.onFiveAdReplay(ad);
			}
		}

		@Override
		public void onFiveAdResume(FiveAdInterface ad) {
			dispatch(this, context, decodeEvent('\u4e2b', 29, 167).intern(), ad);
			if (l != null) {
				l.onFiveAdResume(ad);
			}
		}

		@Override
		public void onFiveAdStall(FiveAdInterface ad) {
			dispatch(this, context, decodeEvent('\0', 28, 297).intern(), ad);
			if (l != null) {
				l.onFiveAdStall(ad);
			}
		}

		@Override
		public void onFiveAdStart(FiveAdInterface ad) {
			dispatch(this, context, decodeEvent('\0', 28, 111).intern(), ad);
			if (l != null) {
				l.onFiveAdStart(ad);
			}
		}

		@Override
		public void onFiveAdViewThrough(FiveAdInterface ad) {
			// Follows the same dispatch-then-forward order. A null l still produces the dispatched
			// event.
			dispatch(this, context, decodeEvent('\0', 34, 196).intern(), ad);
			if (l != null) {
				l.onFiveAdViewThrough(ad);
			}
		}
	}
}

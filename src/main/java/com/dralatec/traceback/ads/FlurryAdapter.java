package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.flurry.android.AdCreative;
import com.flurry.android.FlurryAdSettings;
import com.flurry.android.FlurryAdSize;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryAgentListener;
import com.flurry.android.FlurryBrowserActivity;
import com.flurry.android.FlurryFullscreenTakeoverActivity;
import com.flurry.android.FlurryInstallReceiver;
import com.flurry.android.FlurryTileAdActivity;
import com.flurry.android.ads.FlurryAdBanner;
import com.flurry.android.ads.FlurryAdBannerListener;
import com.flurry.android.ads.FlurryAdErrorType;
import com.flurry.android.ads.FlurryAdInterstitial;
import com.flurry.android.ads.FlurryAdInterstitialListener;
import com.flurry.android.ads.FlurryAdNative;
import com.flurry.android.ads.FlurryAdNativeAsset;
import com.flurry.android.ads.FlurryAdNativeAssetType;
import com.flurry.android.ads.FlurryAdNativeListener;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Flurry Ad bridge. For ads, we currently have 3 types:
 * <ul>
 * <li>Banner</li>
 * <li>Interstitial</li>
 * <li>Native</li>
 * </ul>
 * Session start callbacks of the {@link FlurryAgent} are bridged as well.
 */
public final class FlurryAdapter extends AbstractBridge {

	public FlurryAdapter(String apiKey, IAgent agent) {
		super(apiKey, agent);
	}

	/**
	 * @return the Flurry SDK release version
	 */
	@Override
	public final String getName() {
		int i = rotation + 103;
		rotationNext = i % 128;
		String releaseVersion = FlurryAgent.getReleaseVersion();
		if (i % 2 == 0) {
			Object obj = null;
			obj.hashCode();
		}
		int i2 = rotationNext + 109;
		rotation = i2 % 128;
		if (i2 % 2 != 0) {
			int i3 = 59 / 0;
		}
		return releaseVersion;
	}

	@Override
	public final String getDefaultName() {
		int i = rotationNext + 53;
		rotation = i % 128;
		String flurryVersion = getName();
		Pattern flurryVersionPattern;
		if (i % 2 != 0) {
			flurryVersionPattern = Pattern.compile(decodeString('\u3f88', 101, 1).intern());
		} else {
			flurryVersionPattern = Pattern.compile(decodeString('\u3f88', 13, 0).intern());
		}
		Matcher matcher = flurryVersionPattern.matcher(flurryVersion);

		if (!matcher.matches()) {
			return null;
		}

		int i2 = rotationNext + 119;
		rotation = i2 % 128;
		String s = i2 % 2 != 0 ? matcher.group(0) : matcher.group(1);
		if (!TextUtils.isEmpty(s)) {
			if (!RuntimeCheck.isUsLocale()) {
				// replace every digit character by its numeric value
				char[] charArray = s.toCharArray();
				StringBuilder stringBuilder = new StringBuilder();
				for (char c : charArray) {
					if (Character.isDigit(c)) {
						int value = Character.getNumericValue(c);
						stringBuilder.append(value);
					} else {
						stringBuilder.append(c);
					}
				}
				s = stringBuilder.toString();
			}
			return s;
		}

		return s;
	}

	@Override
	final Class resolveClass(String name) {
		int index;
		switch (name.hashCode()) {
			case -1857627431:
				if (name.equals(decodeString('\ud76a', 14, 254).intern())) {
					index = 9;
					int i = rotationNext + 87;
					rotation = i % 128;
				} else {
					index = -1;
				}
				break;
			case -1833880442:
				index = name.equals(decodeString('\udba7', 24, 538).intern()) ? 23 : -1;
				break;
			case -1693513332:
				index = name.equals(decodeString('\ubc63', 19, 352).intern()) ? 14 : -1;
				break;
			case -1513903164:
				index = name.equals(decodeString('\0', 14, 338).intern()) ? 13 : -1;
				break;
			case -1307213243:
				index = name.equals(decodeString('\0', 51, 45).intern()) ? 1 : -1;
				break;
			case -1050357608:
				index = name.equals(decodeString('\0', 22, 394).intern()) ? 16 : -1;
				break;
			case -460046995:
				index = name.equals(decodeString('\0', 21, 96).intern()) ? 2 : -1;
				break;
			case -87188927:
				index = name.equals(decodeString('\0', 21, 562).intern()) ? 24 : -1;
				break;
			case 14548751:
				index = name.equals(decodeString('\uf0d5', 32, 13).intern()) ? 0 : -1;
				break;
			case 37709542:
				if (name.equals(decodeString('\uf593', 23, 371).intern())) {
					int i = rotation + 71;
					rotationNext = i % 128;
					index = i % 2 == 0 ? 36 : 15;
				} else {
					index = -1;
				}
				break;
			case 87195291:
				index = name.equals(decodeString('\u6f5c', 24, 484).intern()) ? 21 : -1;
				break;
			case 521920656:
				index = name.equals(decodeString('\0', 16, 228).intern()) ? 7 : -1;
				break;
			case 551798639:
				if (name.equals(decodeString('\0', 19, 448).intern())) {
					int i = rotation + 45;
					rotationNext = i % 128;
					index = 19;
				} else {
					index = -1;
				}
				break;
			case 735472027:
				index = name.equals(decodeString('\0', 11, 416).intern()) ? 17 : -1;
				break;
			case 870718125:
				if (name.equals(decodeString('\0', 22, 268).intern())) {
					int i = rotationNext + 81;
					rotation = i % 128;
					index = i % 2 != 0 ? 31 : 10;
				} else {
					index = -1;
				}
				break;
			case 909025271:
				index = name.equals(decodeString('\u0be5', 40, 117).intern()) ? 3 : -1;
				break;
			case 1201456731:
				index = name.equals(decodeString('\u1fa5', 30, 508).intern()) ? 22 : -1;
				break;
			case 1213505482:
				index = name.equals(decodeString('\0', 20, 157).intern()) ? 4 : -1;
				break;
			case 1321485038:
				index = name.equals(decodeString('\uec3c', 12, 216).intern()) ? 6 : -1;
				break;
			case 1639770386:
				if (name.equals(decodeString('\0', 10, 244).intern())) {
					int i = rotationNext + 121;
					rotation = i % 128;
					index = i % 2 != 0 ? 41 : 8;
				} else {
					index = -1;
				}
				break;
			case 1676086208:
				if (name.equals(decodeString('\0', 21, 427).intern())) {
					int i = rotationNext + 37;
					rotation = i % 128;
					index = 18;
				} else {
					index = -1;
				}
				break;
			case 1750830317:
				index = name.equals(decodeString('\udce7', 28, 310).intern()) ? 12 : -1;
				break;
			case 1811858432:
				index = name.equals(decodeString('\ua993', 39, 177).intern()) ? 5 : -1;
				break;
			case 2054327577:
				if (name.equals(decodeString('\uc9b1', 20, 290).intern())) {
					int i = rotation + 63;
					rotationNext = i % 128;
					index = i % 2 == 0 ? 15 : 11;
				} else {
					index = -1;
				}
				break;
			case 2100296341:
				index = name.equals(decodeString('\u24ee', 17, 467).intern()) ? 20 : -1;
				break;
			default:
				index = -1;
				break;
		}

		switch (index) {
			case 0:
			case 1:
				return FlurryFullscreenTakeoverActivity.class;
			case 2:
			case 3:
				return FlurryBrowserActivity.class;
			case 4:
			case 5:
				return FlurryTileAdActivity.class;
			case 6:
				return FlurryAdSize.class;
			case 7:
				return FlurryAdSettings.class;
			case 8:
				return AdCreative.class;
			case 9:
				return FlurryAdBanner.class;
			case 10:
				return FlurryAdBannerListener.class;
			case 11:
				return FlurryAdInterstitial.class;
			case 12: {
				Class<FlurryAdInterstitialListener> listenerClass = FlurryAdInterstitialListener.class;
				int i = rotationNext + 13;
				rotation = i % 128;
				if (i % 2 != 0) {
					int i2 = 2 / 0;
				}
				return listenerClass;
			}
			case 13:
				return FlurryAdNative.class;
			case 14:
				return FlurryAdNativeAsset.class;
			case 15:
				return FlurryAdNativeAssetType.class;
			case 16:
				return FlurryAdNativeListener.class;
			case 17:
				return FlurryAgent.class;
			case 18:
				return FlurryInstallReceiver.class;
			case 19:
				return FlurryAgentListener.class;
			case 20:
				return FlurryAdErrorType.class;
			case 21:
				return BannerAdListener.class;
			case 22:
				return InterstitialAdListener.class;
			case 23:
				return NativeAdListener.class;
			case 24:
				return SessionStartListener.class;
			default:
				return null;
		}
	}

	@Override
	final Map<String, AbstractBridge.CallHandler> createHandlers() {
		Map<String, AbstractBridge.CallHandler> handlers = new HashMap<>();

		handlers.put(decodeString('\u656b', 19, 583).intern(), new CallHandler5());
		handlers.put(decodeString('\u8bd9', 17, 602).intern(), new CallHandler13());
		handlers.put(decodeString('\ubd94', 16, 619).intern(), new CallHandler15());
		handlers.put(decodeString('\0', 17, 635).intern(), new CallHandler14());
		handlers.put(decodeString('\u1b95', 22, 652).intern(), new CallHandler12());
		handlers.put(decodeString('\u220f', 23, 674).intern(), new CallHandler20());
		handlers.put(decodeString('\0', 16, 697).intern(), new CallHandler16());
		handlers.put(decodeString('\u44d3', 13, 713).intern(), new CallHandler19());
		handlers.put(decodeString('\0', 17, 726).intern(), new CallHandler17());
		handlers.put(decodeString('\0', 18, 743).intern(), new CallHandler2());
		handlers.put(decodeString('\u3efd', 18, 761).intern(), new CallHandler1());
		handlers.put(decodeString('\u5cd6', 19, 779).intern(), new CallHandler3());
		handlers.put(decodeString('\uaf33', 18, 798).intern(), new CallHandler4());
		handlers.put(decodeString('\0', 22, 816).intern(), new CallHandler8());
		handlers.put(decodeString('\0', 18, 838).intern(), new CallHandler10());

		// Callback handlers wrapping the app's listeners
		FlurryAdapter adapter = this;
		handlers.put(decodeString('\ue9cd', 30, 856).intern(), new AbstractBridge.CallHandler() {
			@Override
			public final Object call(List<Object> params, CallContext context) {
				return FlurryAdapter.newBannerListener(adapter, (FlurryAdBannerListener) params.get(0), context);
			}
		});

		handlers.put(decodeString('\0', 36, 886).intern(), new AbstractBridge.CallHandler() {
			@Override
			public final Object call(List<Object> params, CallContext context) {
				return FlurryAdapter.newInterstitialListener(adapter, (FlurryAdInterstitialListener) params.get(0), context);
			}
		});

		handlers.put(decodeString('\0', 30, 922).intern(), new AbstractBridge.CallHandler() {
			@Override
			public final Object call(List<Object> params, CallContext context) {
				return FlurryAdapter.newNativeListener(adapter, (FlurryAdNativeListener) params.get(0), context);
			}
		});

		handlers.put(decodeString('\udf67', 27, 952).intern(), new AbstractBridge.CallHandler() {
			@Override
			public final Object call(List<Object> params, CallContext context) {
				return FlurryAdapter.newAgentListener(adapter, (FlurryAgentListener) params.get(0), context);
			}
		});

		int i = rotation + 123;
		rotationNext = i % 128;
		if (i % 2 == 0) {
			Object obj = null;
			obj.hashCode();
		}
		return handlers;
	}

	static boolean checkVideoAd(FlurryAdNative fan) {
		int i = rotationNext + 21;
		rotation = i % 128;
		boolean videoAd = fan.isVideoAd();
		int i2 = rotationNext + 25;
		rotation = i2 % 128;
		if ((i2 % 2 != 0 ? (char) 28 : 'e') == 28) {
			Object obj = null;
			obj.hashCode();
			return videoAd;
		}
		return videoAd;
	}

	static Enum parseErrorType(String s) {
		int i = rotation + 61;
		rotationNext = i % 128;
		int hashCode = s.hashCode();
		if (i % 2 == 0) {
			Object obj = null;
			obj.hashCode();
		}
		int index = -1;
		if (hashCode == -1881262698) {
			if (s.equals(decodeString('\0', 6, 1031).intern())) {
				int i2 = rotationNext + 77;
				rotation = i2 % 128;
				index = 2;
			}
		} else if (hashCode == 64212328) {
			if (s.equals(decodeString('\ufcf6', 5, 1021).intern())) {
				int i2 = rotation + 97;
				rotationNext = i2 % 128;
				index = i2 % 2 != 0 ? 0 : 1;
			}
		} else if (hashCode == 66784922) {
			if (s.equals(decodeString('\ufea2', 5, 1026).intern())) {
				int i2 = rotation + 33;
				rotationNext = i2 % 128;
				index = 1;
			}
		}
		if (index == 0) {
			return FlurryAdErrorType.CLICK;
		}
		if (index == 1) {
			FlurryAdErrorType type = FlurryAdErrorType.FETCH;
			int i2 = rotation + 59;
			rotationNext = i2 % 128;
			if (i2 % 2 == 0) {
				Object obj = null;
				obj.hashCode();
			}
			return type;
		}
		if (index == 2) {
			return FlurryAdErrorType.RENDER;
		}
		return null;
	}

	static Enum parseAssetType(String s) {
		int i = rotationNext + 71;
		rotation = i % 128;
		int hashCode = s.hashCode();
		if (i % 2 != 0) {
			Object obj = null;
			obj.hashCode();
		}
		int index = -1;
		if (hashCode == 2571565) {
			if (s.equals(decodeString('\0', 4, 1017).intern())) {
				int i2 = rotation + 79;
				rotationNext = i2 % 128;
				index = 1;
			}
		} else if (hashCode == 69775675) {
			if (s.equals(decodeString('\0', 5, 1012).intern())) {
				int i2 = rotationNext + 17;
				rotation = i2 % 128;
				index = 0;
			}
		}
		if (index == 0) {
			return FlurryAdNativeAssetType.IMAGE;
		}
		if (index == 1) {
			return FlurryAdNativeAssetType.TEXT;
		}
		return null;
	}

	static NativeAdListener newNativeListener(FlurryAdapter adapter, FlurryAdNativeListener listener, CallContext context) {
		NativeAdListener nativeAdListener = adapter.new NativeAdListener(listener, context);
		int i = rotationNext + 83;
		rotation = i % 128;
		return nativeAdListener;
	}

	static Enum parseAdSize(String s) {
		int index = -1;
		int hashCode = s.hashCode();
		if (hashCode == -1860931938) {
			if (s.equals(decodeString('\u59b5', 13, 989).intern())) {
				int i = rotation + 93;
				rotationNext = i % 128;
				index = 1;
			}
		} else if (hashCode == -545295966) {
			if (s.equals(decodeString('\0', 10, 979).intern())) {
				int i = rotation + 35;
				rotationNext = i % 128;
				index = i % 2 != 0 ? 0 : 1;
			}
		} else if (hashCode == 595158971) {
			if (s.equals(decodeString('\uea5e', 10, 1002).intern())) {
				int i = rotation + 43;
				rotationNext = i % 128;
				index = i % 2 != 0 ? 2 : 3;
			}
		}
		if (index == 0) {
			return FlurryAdSize.BANNER_TOP;
		}
		if (index == 1) {
			FlurryAdSize size = FlurryAdSize.BANNER_BOTTOM;
			int i = rotationNext + 89;
			rotation = i % 128;
			return size;
		}
		if (index == 2) {
			return FlurryAdSize.FULLSCREEN;
		}
		int i = rotationNext + 77;
		rotation = i % 128;
		if (i % 2 != 0) {
			int i2 = 65 / 0;
		}
		return null;
	}

	static String getAssetValue(FlurryAdNativeAsset asset) {
		int i = rotation + 105;
		rotationNext = i % 128;
		String value = asset.getValue();
		if (i % 2 == 0) {
			int i2 = 12 / 0;
		}
		return value;
	}

	static void setInterstitialListener(FlurryAdInterstitial interstitial, FlurryAdInterstitialListener listener) {
		int i = rotationNext + 63;
		rotation = i % 128;
		interstitial.setListener(listener);
		if (i % 2 != 0) {
			Object obj = null;
			obj.hashCode();
		}
		int i2 = rotation + 117;
		rotationNext = i2 % 128;
	}

	static InterstitialAdListener newInterstitialListener(FlurryAdapter adapter, FlurryAdInterstitialListener listener, CallContext context) {
		InterstitialAdListener interstitialAdListener = adapter.new InterstitialAdListener(listener, context);
		int i = rotationNext + 5;
		rotation = i % 128;
		return interstitialAdListener;
	}

	static List getAssetList(FlurryAdNative fan) {
		int i = rotation + 21;
		rotationNext = i % 128;
		List assetList = fan.getAssetList();
		if (i % 2 == 0) {
			Object obj = null;
			obj.hashCode();
		}
		return assetList;
	}

	static void setNativeListener(FlurryAdNative fan, FlurryAdNativeListener listener) {
		int i = rotation + 9;
		rotationNext = i % 128;
		fan.setListener(listener);
		if (i % 2 == 0) {
			Object obj = null;
			obj.hashCode();
		}
	}

	static FlurryAdNativeAssetType getAssetType(FlurryAdNativeAsset asset) {
		int i = rotation + 3;
		rotationNext = i % 128;
		FlurryAdNativeAssetType type = asset.getType();
		int i2 = rotationNext + 17;
		rotation = i2 % 128;
		return type;
	}

	static String getCreativeFormat(AdCreative creative) {
		int i = rotation + 111;
		rotationNext = i % 128;
		String format = creative.getFormat();
		int i2 = rotation + 45;
		rotationNext = i2 % 128;
		if (i2 % 2 == 0) {
			Object obj = null;
			obj.hashCode();
		}
		return format;
	}

	static String getNativeAdSpace(FlurryAdNative fan) {
		int i = rotation + 65;
		rotationNext = i % 128;
		String adSpace = fan.getAdSpace();
		if (i % 2 == 0) {
			Object obj = null;
			obj.hashCode();
		}
		return adSpace;
	}

	static void setBannerListener(FlurryAdBanner banner, FlurryAdBannerListener listener) {
		int i = rotation + 75;
		rotationNext = i % 128;
		banner.setListener(listener);
		if (i % 2 == 0) {
			Object obj = null;
			obj.hashCode();
		}
		int i2 = rotation + 109;
		rotationNext = i2 % 128;
		if (i2 % 2 == 0) {
			Object obj = null;
			obj.hashCode();
		}
	}

	static BannerAdListener newBannerListener(FlurryAdapter adapter, FlurryAdBannerListener listener, CallContext context) {
		BannerAdListener bannerAdListener = adapter.new BannerAdListener(listener, context);
		int i = rotation + 85;
		rotationNext = i % 128;
		return bannerAdListener;
	}

	static String getBannerAdSpace(FlurryAdBanner banner) {
		int i = rotationNext + 125;
		rotation = i % 128;
		String adSpace = banner.getAdSpace();
		int i2 = rotation + 51;
		rotationNext = i2 % 128;
		if (i2 % 2 == 0) {
			Object obj = null;
			obj.hashCode();
		}
		return adSpace;
	}

	static String getInterstitialAdSpace(FlurryAdInterstitial interstitial) {
		int i = rotation + 71;
		rotationNext = i % 128;
		String adSpace = interstitial.getAdSpace();
		if (i % 2 == 0) {
			Object obj = null;
			obj.hashCode();
		}
		int i2 = rotation + 99;
		rotationNext = i2 % 128;
		if (i2 % 2 == 0) {
			Object obj = null;
			obj.hashCode();
		}
		return adSpace;
	}

	static String getAssetName(FlurryAdNativeAsset asset) {
		int i = rotation + 41;
		rotationNext = i % 128;
		String name = asset.getName();
		if (i % 2 == 0) {
			int i2 = 86 / 0;
		}
		return name;
	}

	static boolean isVideoAd(FlurryAdNative fan) {
		int i = rotationNext + 105;
		rotation = i % 128;
		boolean videoAd = checkVideoAd(fan);
		if (i % 2 != 0) {
			int i2 = 84 / 0;
		}
		return videoAd;
	}

	static SessionStartListener newAgentListener(FlurryAdapter adapter, FlurryAgentListener listener, CallContext context) {
		SessionStartListener sessionStartListener = adapter.new SessionStartListener(listener, context);
		int i = rotationNext + 115;
		rotation = i % 128;
		if (i % 2 != 0) {
			Object obj = null;
			obj.hashCode();
		}
		return sessionStartListener;
	}

	class BannerAdListener implements FlurryAdBannerListener, DelegateHolder {
		private static char charKey = '\u1c3b';
		private static int rotationNext = 1;
		private static int rotation;
		private static long longKey;
		private static int intKey;
		private FlurryAdapter outer = FlurryAdapter.this;

		private FlurryAdBannerListener listener;
		private CallContext context;

		public BannerAdListener(FlurryAdBannerListener listener, CallContext context) {
			this.listener = listener;
			this.context = context;
		}

		// Decodes a callback name with the keyed stream cipher.
		private static String decode(String data, String keyText, char seed, int offset, String stateText) {
			char[] stateChars = null;
			if (stateText != null) {
				int i = rotation + 75;
				rotationNext = i % 128;
				stateChars = stateText.toCharArray();
			}
			char[] keyChars = null;
			if (keyText != null) {
				keyChars = keyText.toCharArray();
				int i = rotation + 75;
				rotationNext = i % 128;
			}
			char[] dataChars = data != null ? data.toCharArray() : null;
			char[] state = stateChars.clone();
			char[] keys = keyChars.clone();
			state[0] = (char) (seed ^ state[0]);
			keys[2] += (char) offset;
			int length = dataChars.length;
			char[] result = new char[length];
			for (int i = 0; i < length; i++) {
				CharBlockMixer.mixBlock(state, keys, i);
				result[i] = (char) (dataChars[i] ^ state[(i + 3) % 4] ^ longKey ^ intKey ^ charKey);
			}
			return new String(result);
		}

		@Override
		public void onFetched(FlurryAdBanner banner) {
			int i = rotation + 31;
			rotationNext = i % 128;
			outer.dispatch(this, context, decode("", "", '\u5821', 0, "").intern(), banner);
			if (listener != null) {
				listener.onFetched(banner);
			}
			int i2 = rotation + 5;
			rotationNext = i2 % 128;
		}

		@Override
		public void onRendered(FlurryAdBanner banner) {
			int i = rotation + 53;
			rotationNext = i % 128;
			outer.dispatch(this, context, decode("", "", '\0', -1162217515, "").intern(), banner);
			if (listener != null) {
				listener.onRendered(banner);
				int i2 = rotation + 77;
				rotationNext = i2 % 128;
			}
		}

		@Override
		public void onShowFullscreen(FlurryAdBanner banner) {
			String name = decode("", "", '\u158a', -2136021104, "").intern();
			Object[] args = new Object[1];
			args[0] = banner;
			outer.dispatch(this, context, name, args);
			if (listener != null) {
				int i = rotation + 123;
				rotationNext = i % 128;
				if (i % 2 != 0) {
					listener.onShowFullscreen(banner);
				} else {
					listener.onShowFullscreen(banner);
					Object obj = null;
					obj.hashCode();
				}
			}
			int i2 = rotation + 7;
			rotationNext = i2 % 128;
		}

		@Override
		public void onCloseFullscreen(FlurryAdBanner banner) {
			int i = rotationNext + 79;
			rotation = i % 128;
			outer.dispatch(this, context, decode("", "", '\u2735', 0, "").intern(), banner);
			if (listener != null) {
				int i2 = rotationNext + 81;
				rotation = i2 % 128;
				listener.onCloseFullscreen(banner);
			}
		}

		@Override
		public void onError(FlurryAdBanner banner, FlurryAdErrorType type, int code) {
			int i = rotationNext + 95;
			rotation = i % 128;
			String name = decode("", "", '\u9037', 540878265, "").intern();
			Object[] args = new Object[3];
			args[0] = banner;
			args[1] = type;
			args[2] = code;
			outer.dispatch(this, context, name, args);
			if (listener != null) {
				int i2 = rotationNext + 81;
				rotation = i2 % 128;
				if (i2 % 2 != 0) {
					listener.onError(banner, type, code);
					Object obj = null;
					obj.hashCode();
				} else {
					listener.onError(banner, type, code);
				}
			}
		}

		@Override
		public void onAppExit(FlurryAdBanner banner) {
			int i = rotationNext + 105;
			rotation = i % 128;
			outer.dispatch(this, context, decode("", "", '\u8f98', 0, "").intern(), banner);
			if (listener != null) {
				int i2 = rotation + 9;
				rotationNext = i2 % 128;
				if (i2 % 2 != 0) {
					listener.onAppExit(banner);
				} else {
					listener.onAppExit(banner);
					Object obj = null;
					obj.hashCode();
				}
			}
			int i3 = rotation + 91;
			rotationNext = i3 % 128;
		}

		@Override
		public void onClicked(FlurryAdBanner banner) {
			int i = rotation + 89;
			rotationNext = i % 128;
			outer.dispatch(this, context, decode("", "", '\u29b5', 0, "").intern(), banner);
			if (listener != null) {
				int i2 = rotation + 53;
				rotationNext = i2 % 128;
				if (i2 % 2 != 0) {
					listener.onClicked(banner);
				} else {
					listener.onClicked(banner);
					int i3 = 37 / 0;
				}
			}
			int i4 = rotation + 105;
			rotationNext = i4 % 128;
			if (i4 % 2 == 0) {
				Object obj = null;
				obj.hashCode();
			}
		}

		@Override
		public void onVideoCompleted(FlurryAdBanner banner) {
			int i = rotationNext + 71;
			rotation = i % 128;
			outer.dispatch(this, context, decode("", "", '\u9037', 540878265, "").intern(), banner);
			if (listener != null) {
				int i2 = rotation + 91;
				rotationNext = i2 % 128;
				listener.onVideoCompleted(banner);
			}
			int i3 = rotationNext + 23;
			rotation = i3 % 128;
			if (i3 % 2 != 0) {
				int i4 = 10 / 0;
			}
		}

		@Override
		public final Object getListener() {
			int i = rotation + 97;
			rotationNext = i % 128;
			FlurryAdBannerListener flurryAdBannerListener = listener;
			int i2 = rotationNext + 85;
			rotation = i2 % 128;
			return flurryAdBannerListener;
		}
	}

	class InterstitialAdListener implements FlurryAdInterstitialListener, DelegateHolder {
		private static int rotationNext = 1;
		private static long mixKey = -7038589253060668719L;
		private static int rotation;
		private FlurryAdapter outer = FlurryAdapter.this;

		private FlurryAdInterstitialListener listener;
		private CallContext context;

		public InterstitialAdListener(FlurryAdInterstitialListener listener, CallContext context) {
			this.listener = listener;
			this.context = context;
		}

		// Decodes a callback name; the first four characters are the per-string key.
		private static String decode(String s) {
			int i = rotation + 61;
			rotationNext = i % 128;
			if (i % 2 == 0) {
				Object obj = null;
				obj.hashCode();
			}
			char[] chars = s != null ? s.toCharArray() : null;
			char[] mixed = CharShuffle.shuffleChars(mixKey, chars);
			for (int i1 = 4; i1 < mixed.length; i1++) {
				mixed[i1] = (char) (mixed[i1] ^ mixed[i1 % 4] ^ (i1 - 4) * mixKey);
			}
			String result = new String(mixed, 4, mixed.length - 4);
			int i2 = rotation + 101;
			rotationNext = i2 % 128;
			return result;
		}

		@Override
		public void onFetched(FlurryAdInterstitial interstitial) {
			int i = rotation + 3;
			rotationNext = i % 128;
			if (i % 2 == 0) {
				String name = decode("").intern();
				Object[] args = new Object[1];
				args[1] = interstitial;
				outer.dispatch(this, context, name, args);
				if (listener != null) {
					listener.onFetched(interstitial);
				}
			} else {
				outer.dispatch(this, context, decode("").intern(), interstitial);
				if (listener != null) {
					listener.onFetched(interstitial);
				}
			}
			int i2 = rotation + 107;
			rotationNext = i2 % 128;
			if (i2 % 2 == 0) {
				int i3 = 85 / 0;
			}
		}

		@Override
		public void onRendered(FlurryAdInterstitial interstitial) {
			int i = rotationNext + 5;
			rotation = i % 128;
			outer.dispatch(this, context, decode("").intern(), interstitial);
			if (listener != null) {
				int i2 = rotation + 47;
				rotationNext = i2 % 128;
				listener.onRendered(interstitial);
			}
		}

		@Override
		public void onDisplay(FlurryAdInterstitial interstitial) {
			int i = rotationNext + 41;
			rotation = i % 128;
			outer.dispatch(this, context, decode("").intern(), interstitial);
			if (listener == null) {
				return;
			}
			listener.onDisplay(interstitial);
			int i2 = rotationNext + 85;
			rotation = i2 % 128;
		}

		@Override
		public void onClose(FlurryAdInterstitial interstitial) {
			outer.dispatch(this, context, decode("").intern(), interstitial);
			if (listener != null) {
				int i = rotation + 77;
				rotationNext = i % 128;
				if (i % 2 != 0) {
					listener.onClose(interstitial);
				} else {
					listener.onClose(interstitial);
					Object obj = null;
					obj.hashCode();
				}
			}
			int i2 = rotationNext + 125;
			rotation = i2 % 128;
		}

		@Override
		public void onVideoCompleted(FlurryAdInterstitial interstitial) {
			int i = rotationNext + 81;
			rotation = i % 128;
			if (i % 2 == 0) {
				outer.dispatch(this, context, decode("").intern(), interstitial);
				if (listener == null) {
					return;
				}
			} else {
				String name = decode("").intern();
				Object[] args = new Object[0];
				args[1] = interstitial;
				outer.dispatch(this, context, name, args);
				if (listener == null) {
					return;
				}
			}
			listener.onVideoCompleted(interstitial);
			int i2 = rotation + 43;
			rotationNext = i2 % 128;
		}

		@Override
		public void onAppExit(FlurryAdInterstitial interstitial) {
			int i = rotationNext + 73;
			rotation = i % 128;
			outer.dispatch(this, context, decode("").intern(), interstitial);
			if (listener == null) {
				return;
			}
			listener.onAppExit(interstitial);
			int i2 = rotationNext + 69;
			rotation = i2 % 128;
		}

		@Override
		public void onClicked(FlurryAdInterstitial interstitial) {
			int i = rotationNext + 37;
			rotation = i % 128;
			outer.dispatch(this, context, decode("").intern(), interstitial);
			if (listener != null) {
				listener.onClicked(interstitial);
			}
			int i2 = rotationNext + 71;
			rotation = i2 % 128;
			if (i2 % 2 != 0) {
				int i3 = 37 / 0;
			}
		}

		@Override
		public void onError(FlurryAdInterstitial interstitial, FlurryAdErrorType type, int code) {
			int i = rotationNext + 113;
			rotation = i % 128;
			if (i % 2 == 0) {
				outer.dispatch(this, context, decode("").intern(), interstitial, type, Integer.valueOf(code));
				if (listener == null) {
					return;
				}
			} else {
				String name = decode("").intern();
				Object[] args = new Object[4];
				args[1] = interstitial;
				args[1] = type;
				args[5] = code;
				outer.dispatch(this, context, name, args);
				if (listener == null) {
					return;
				}
			}
			listener.onError(interstitial, type, code);
			int i2 = rotationNext + 119;
			rotation = i2 % 128;
		}

		@Override
		public final Object getListener() {
			int i = rotationNext + 85;
			rotation = i % 128;
			FlurryAdInterstitialListener flurryAdInterstitialListener = listener;
			if (i % 2 != 0) {
				Object obj = null;
				obj.hashCode();
			}
			int i2 = rotationNext + 125;
			rotation = i2 % 128;
			if (i2 % 2 != 0) {
				int i3 = 62 / 0;
			}
			return flurryAdInterstitialListener;
		}
	}

	// Counters stepped on most calls; their parity selects branches.
	static int rotation = 0;
	static int rotationNext = 1;

	class NativeAdListener implements FlurryAdNativeListener, DelegateHolder {
		private static int rotationNext = 1;
		private static int rotation;
		private static long xorKey = 2916072149280661567L;
		private FlurryAdapter outer = FlurryAdapter.this;

		private FlurryAdNativeListener listener;
		private CallContext context;

		public NativeAdListener(FlurryAdNativeListener listener, CallContext context) {
			this.listener = listener;
			this.context = context;
		}

		// Decodes a callback name; the first character is the key.
		private static String decode(String s) {
			int i = rotation + 15;
			rotationNext = i % 128;
			if (i % 2 == 0) {
				Object obj = null;
				obj.hashCode();
			}
			char[] chars = null;
			if (s != null) {
				int i1 = rotation + 125;
				rotationNext = i1 % 128;
				chars = s.toCharArray();
			}
			char first = chars[0];
			char[] result = new char[chars.length - 1];
			int index = 1;
			while (index < chars.length) {
				int i2 = rotation + 17;
				rotationNext = i2 % 128;
				if (i2 % 2 == 0) {
					result[index * 0] = (char) (chars[index] & index - first & xorKey);
					index += 49;
					continue;
				}
				result[index - 1] = (char) (chars[index] ^ index * first ^ xorKey);
				index++;
			}
			return new String(result);
		}

		@Override
		public void onFetched(FlurryAdNative fan) {
			outer.dispatch(this, context, decode("").intern(), fan);
			if (listener != null) {
				int i = rotationNext + 49;
				rotation = i % 128;
				if (i % 2 == 0) {
					listener.onFetched(fan);
				} else {
					listener.onFetched(fan);
					Object obj = null;
					obj.hashCode();
				}
			}
			int i2 = rotationNext + 81;
			rotation = i2 % 128;
			if (i2 % 2 != 0) {
				int i3 = 21 / 0;
			}
		}

		@Override
		public void onClicked(FlurryAdNative fan) {
			outer.dispatch(this, context, decode("").intern(), fan);
			if (listener != null) {
				int i = rotation + 121;
				rotationNext = i % 128;
				if (i % 2 == 0) {
					listener.onClicked(fan);
					int i1 = 71 / 0;
				} else {
					listener.onClicked(fan);
				}
				int i2 = rotationNext + 107;
				rotation = i2 % 128;
			}
		}

		@Override
		public void onImpressionLogged(FlurryAdNative fan) {
			int i = rotationNext + 89;
			rotation = i % 128;
			if (i % 2 == 0) {
				outer.dispatch(this, context, decode("").intern(), fan);
				if (listener == null) {
					return;
				}
			} else {
				String name = decode("").intern();
				Object[] args = new Object[0];
				args[0] = fan;
				outer.dispatch(this, context, name, args);
				if (listener == null) {
					return;
				}
			}
			listener.onImpressionLogged(fan);
			int i2 = rotationNext + 107;
			rotation = i2 % 128;
		}

		@Override
		public void onError(FlurryAdNative fan, FlurryAdErrorType type, int code) {
			String name = decode("").intern();
			Object[] args = new Object[3];
			args[0] = fan;
			args[1] = type;
			args[2] = code;
			outer.dispatch(this, context, name, args);
			if (listener != null) {
				int i = rotationNext + 83;
				rotation = i % 128;
				if (i % 2 == 0) {
					listener.onError(fan, type, code);
				} else {
					listener.onError(fan, type, code);
					Object obj = null;
					obj.hashCode();
				}
				int i2 = rotation + 87;
				rotationNext = i2 % 128;
			}
		}

		@Override
		public void onShowFullscreen(FlurryAdNative fan) {
			int i = rotation + 25;
			rotationNext = i % 128;
			if (i % 2 == 0) {
				String name = decode("").intern();
				Object[] args = new Object[0];
				args[1] = fan;
				outer.dispatch(this, context, name, args);
				if (listener == null) {
					int i2 = rotation + 37;
					rotationNext = i2 % 128;
					return;
				}
			} else {
				outer.dispatch(this, context, decode("").intern(), fan);
				if (listener == null) {
					int i3 = rotation + 37;
					rotationNext = i3 % 128;
					return;
				}
			}
			listener.onShowFullscreen(fan);
			int i4 = rotation + 91;
			rotationNext = i4 % 128;
			int i5 = rotation + 37;
			rotationNext = i5 % 128;
		}

		@Override
		public void onCloseFullscreen(FlurryAdNative fan) {
			int i = rotation + 101;
			rotationNext = i % 128;
			if (i % 2 == 0) {
				String name = decode("").intern();
				Object[] args = new Object[1];
				args[1] = fan;
				outer.dispatch(this, context, name, args);
				if (listener != null) {
					listener.onCloseFullscreen(fan);
				}
			} else {
				outer.dispatch(this, context, decode("").intern(), fan);
				if (listener != null) {
					listener.onCloseFullscreen(fan);
				}
			}
			int i2 = rotationNext + 41;
			rotation = i2 % 128;
		}

		@Override
		public void onAppExit(FlurryAdNative fan) {
			int i = rotationNext + 117;
			rotation = i % 128;
			outer.dispatch(this, context, decode("").intern(), fan);
			if (listener != null) {
				int i2 = rotationNext + 43;
				rotation = i2 % 128;
				listener.onAppExit(fan);
			}
		}

		@Override
		public void onExpanded(FlurryAdNative fan) {
			outer.dispatch(this, context, decode("").intern(), fan);
			if (listener != null) {
				int i = rotationNext + 65;
				rotation = i % 128;
				if (i % 2 == 0) {
					listener.onExpanded(fan);
				} else {
					listener.onExpanded(fan);
					Object obj = null;
					obj.hashCode();
				}
			}
			int i2 = rotationNext + 11;
			rotation = i2 % 128;
			if (i2 % 2 != 0) {
				Object obj = null;
				obj.hashCode();
			}
		}

		@Override
		public void onCollapsed(FlurryAdNative fan) {
			outer.dispatch(this, context, decode("").intern(), fan);
			if (listener != null) {
				int i = rotation + 111;
				rotationNext = i % 128;
				listener.onCollapsed(fan);
			}
			int i2 = rotation + 39;
			rotationNext = i2 % 128;
			if (i2 % 2 == 0) {
				Object obj = null;
				obj.hashCode();
			}
		}

		@Override
		public final Object getListener() {
			int i = rotationNext + 13;
			rotation = i % 128;
			FlurryAdNativeListener flurryAdNativeListener = listener;
			if (i % 2 != 0) {
				int i1 = 23 / 0;
			}
			return flurryAdNativeListener;
		}
	}

	class SessionStartListener implements FlurryAgentListener, DelegateHolder {
		private static int rotationNext = 1;
		private static int rotation;
		private static char gridKey = '\u0005';
		private static char[] alphabet = {};
		private FlurryAdapter outer = FlurryAdapter.this;

		private FlurryAgentListener listener;
		private CallContext context;

		public SessionStartListener(FlurryAgentListener listener, CallContext context) {
			this.listener = listener;
			this.context = context;
		}

		// Decodes a callback name pairwise using a character grid.
		private static String decode(int length, byte offset, String s) {
			char[] chars = s != null ? s.toCharArray() : null;
			char[] table = alphabet;
			char key = gridKey;
			char[] result = new char[length];
			if (length % 2 != 0) {
				int i = rotationNext + 73;
				rotation = i % 128;
				if (i % 2 != 0) {
					length += 85;
					result[length] = (char) (chars[length] / offset);
				} else {
					length--;
					result[length] = (char) (chars[length] - offset);
				}
			}
			if (length > 1) {
				int i = rotationNext + 9;
				rotation = i % 128;
				for (int index = 0; index < length; index += 2) {
					char first = chars[index];
					int next = index + 1;
					char second = chars[next];
					if (first == second) {
						int i2 = rotation + 115;
						rotationNext = i2 % 128;
						if (i2 % 2 == 0) {
							result[index] = (char) (first - offset);
							result[index >> 0] = (char) (second / offset);
						} else {
							result[index] = (char) (first - offset);
							result[next] = (char) (second - offset);
						}
					} else {
						int row1 = CharMath.rowOf(first, key);
						int column1 = CharMath.columnOf(first, key);
						int row2 = CharMath.rowOf(second, key);
						int column2 = CharMath.columnOf(second, key);
						if (column1 == column2) {
							int shifted1 = CharMath.shift(row1, key);
							int shifted2 = CharMath.shift(row2, key);
							int cell1 = CharMath.cellIndex(shifted1, column1, key);
							int cell2 = CharMath.cellIndex(shifted2, column2, key);
							result[index] = table[cell1];
							result[next] = table[cell2];
						} else if (row1 != row2) {
							int cell1 = CharMath.cellIndex(row1, column2, key);
							int cell2 = CharMath.cellIndex(row2, column1, key);
							result[index] = table[cell1];
							result[next] = table[cell2];
						} else {
							int shifted1 = CharMath.shift(column1, key);
							int shifted2 = CharMath.shift(column2, key);
							int cell1 = CharMath.cellIndex(row1, shifted1, key);
							int cell2 = CharMath.cellIndex(row2, shifted2, key);
							result[index] = table[cell1];
							result[next] = table[cell2];
						}
					}
				}
			}
			return new String(result);
		}

		@Override
		public void onSessionStarted() {
			int i = rotation + 57;
			rotationNext = i % 128;
			outer.dispatch(this, context, decode(36, (byte) 102, "").intern());
			if (listener != null) {
				listener.onSessionStarted();
				int i2 = rotationNext + 3;
				rotation = i2 % 128;
			}
		}

		@Override
		public final Object getListener() {
			int i = rotationNext + 109;
			rotation = i % 128;
			FlurryAgentListener flurryAgentListener = listener;
			if (i % 2 != 0) {
				Object obj = null;
				obj.hashCode();
			}
			int i2 = rotationNext + 27;
			rotation = i2 % 128;
			if (i2 % 2 != 0) {
				int i3 = 83 / 0;
			}
			return flurryAgentListener;
		}
	}


	// Decodes a string from the packed character table.
	static String decodeString(char key, int length, int offset) {
		int i = FlurryAdapter.rotation + 119;
		FlurryAdapter.rotationNext = i % 128;
		char[] decoded = new char[length];
		int index;
		if (i % 2 != 0) {
			index = 0;
		} else {
			index = 1;
		}
		while (index < length) {
			decoded[index] = (char) (charTable[offset + index] ^ (xorKey * index) ^ key);
			index++;
			int i2 = FlurryAdapter.rotation + 105;
			FlurryAdapter.rotationNext = i2 % 128;
		}
		return new String(decoded);
	}

	private static char[] charTable;
	private static long xorKey;

	static {
		try {
			char[] charArray = new char[1037];

			ByteBuffer cBuffer = ByteBuffer.wrap("".getBytes(""));
			cBuffer.asCharBuffer().get(charArray, 0, charArray.length);
			charTable = charArray;

			xorKey = -2604663363906442567L;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// The handlers createHandlers registers by name, each calling one of the static helpers above.
	static final class CallHandler5 implements AbstractBridge.CallHandler {
		@Override
		public final Object call(List<Object> params, CallContext context) {
			return FlurryAdapter.parseErrorType((String) params.get(0));
		}
	}
	static final class CallHandler13 implements AbstractBridge.CallHandler {
		@Override
		public final Object call(List<Object> params, CallContext context) {
			return FlurryAdapter.parseAssetType((String) params.get(0));
		}
	}
	static final class CallHandler15 implements AbstractBridge.CallHandler {
		@Override
		public final Object call(List<Object> params, CallContext context) {
			return FlurryAdapter.parseAdSize((String) params.get(0));
		}
	}
	static final class CallHandler14 implements AbstractBridge.CallHandler {
		@Override
		public final Object call(List<Object> params, CallContext context) {
			return FlurryAdapter.getAssetValue((FlurryAdNativeAsset) params.get(0));
		}
	}
	static final class CallHandler12 implements AbstractBridge.CallHandler {
		@Override
		public final Object call(List<Object> params, CallContext context) {
			FlurryAdapter.setInterstitialListener((FlurryAdInterstitial) params.get(0), (FlurryAdInterstitialListener) params.get(1));
			return null;
		}
	}
	static final class CallHandler20 implements AbstractBridge.CallHandler {
		@Override
		public final Object call(List<Object> params, CallContext context) {
			return FlurryAdapter.getAssetList((FlurryAdNative) params.get(0));
		}
	}
	static final class CallHandler16 implements AbstractBridge.CallHandler {
		@Override
		public final Object call(List<Object> params, CallContext context) {
			FlurryAdapter.setNativeListener((FlurryAdNative) params.get(0), (FlurryAdNativeListener) params.get(1));
			return null;
		}
	}
	static final class CallHandler19 implements AbstractBridge.CallHandler {
		@Override
		public final Object call(List<Object> params, CallContext context) {
			return FlurryAdapter.getAssetType((FlurryAdNativeAsset) params.get(0));
		}
	}
	static final class CallHandler17 implements AbstractBridge.CallHandler {
		@Override
		public final Object call(List<Object> params, CallContext context) {
			return FlurryAdapter.getCreativeFormat((AdCreative) params.get(0));
		}
	}
	static final class CallHandler2 implements AbstractBridge.CallHandler {
		@Override
		public final Object call(List<Object> params, CallContext context) {
			return FlurryAdapter.getNativeAdSpace((FlurryAdNative) params.get(0));
		}
	}
	static final class CallHandler1 implements AbstractBridge.CallHandler {
		@Override
		public final Object call(List<Object> params, CallContext context) {
			FlurryAdapter.setBannerListener((FlurryAdBanner) params.get(0), (FlurryAdBannerListener) params.get(1));
			return null;
		}
	}
	static final class CallHandler3 implements AbstractBridge.CallHandler {
		@Override
		public final Object call(List<Object> params, CallContext context) {
			return FlurryAdapter.getBannerAdSpace((FlurryAdBanner) params.get(0));
		}
	}
	static final class CallHandler4 implements AbstractBridge.CallHandler {
		@Override
		public final Object call(List<Object> params, CallContext context) {
			return FlurryAdapter.getInterstitialAdSpace((FlurryAdInterstitial) params.get(0));
		}
	}
	static final class CallHandler8 implements AbstractBridge.CallHandler {
		@Override
		public final Object call(List<Object> params, CallContext context) {
			return FlurryAdapter.getAssetName((FlurryAdNativeAsset) params.get(0));
		}
	}
	static final class CallHandler10 implements AbstractBridge.CallHandler {
		@Override
		public final Object call(List<Object> params, CallContext context) {
			return FlurryAdapter.isVideoAd((FlurryAdNative) params.get(0));
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
		throw (T) x; // rely on vacuous cast
	}

}

/*
 * Maps each class-name key to the adapters that can serve it, and reports which of those adapters
 * are usable in the running process. A static initializer builds the keys from a character table
 * and seed, then freezes the map. verify answers yes or no for one name, tasksFor lists the usable
 * adapters for a name, and names lists every key. Both lookups share passes, which treats an
 * adapter as usable when loading its class raises nothing.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/*package*/ final class ClassChecker {
	/**
	 * Set once by the static block and only read afterwards. A key mapped to null is a known name
	 * that has no adapters.
	 */
	private static Map<String,List<? extends NetworkAdapter>> checksByName;
	
	static {
		// Must run first, because each decode call below reads charTable and keySeed.
		initTables();
		// A LinkedHashMap keeps insertion order, so names() returns keys in the order they are put
		// here.
		Map<String,List<? extends NetworkAdapter>> tmp = new LinkedHashMap<>();
		
		tmp.put(decode('\0', 8, 0).intern(), Arrays.<NetworkAdapter>asList(new AdColonyNetwork2()));
		// A null list makes verify return false for this key without any class loading.
		tmp.put(decode('\u9de3', 8, 8).intern(), null);
		tmp.put(decode('\0', 5, 16).intern(), Arrays.<NetworkAdapter>asList(new SdkInfo()));
		
		tmp.put(decode('\0', 7, 21).intern(), Arrays.<NetworkAdapter>asList(new AerServDescriptor()));
		tmp.put(decode('\0', 9, 28).intern(), Arrays.<NetworkAdapter>asList(new AmazonDescriptor()));
		// When a key has several adapters, verify needs only one of them to pass, while tasksFor
		// returns every one that passes, in this order.
		tmp.put(decode('\u7dd4', 8, 37).intern(), Arrays.<NetworkAdapter>asList(new JsonFieldFilter.AppLovinDescriptor(), new JsonFieldFilter.AppLovinStubDescriptor()));
		tmp.put(decode('\0', 7, 45).intern(), null);
		tmp.put(decode('\0', 8, 52).intern(), null);
		tmp.put(decode('\u12a3', 9, 60).intern(), Arrays.<NetworkAdapter>asList(new NinthEntryProvider()));
		tmp.put(decode('\ude9e', 10, 69).intern(), Arrays.<NetworkAdapter>asList(new ChartboostNetwork()));
		tmp.put(decode('\ud1d5', 10, 79).intern(), null);
		tmp.put(decode('\0', 12, 89).intern(), null);
		tmp.put(decode('\0', 11, 101).intern(), null);
		tmp.put(decode('\ud53d', 8, 112).intern(), Arrays.<NetworkAdapter>asList(new FacebookAdsNetwork()));
		tmp.put(decode('\0', 6, 120).intern(), Arrays.<NetworkAdapter>asList(new FiveAdNetwork()));
		tmp.put(decode('\0', 6, 126).intern(), Arrays.<NetworkAdapter>asList(new FlurryDescriptor()));
		tmp.put(decode('\ud25a', 5, 132).intern(), Arrays.<NetworkAdapter>asList(new FyberNetwork()));
		tmp.put(decode('\u1d74', 4, 137).intern(), Arrays.<NetworkAdapter>asList(new EighteenthEntryProvider()));
		tmp.put(decode('\0', 6, 141).intern(), Arrays.<NetworkAdapter>asList(new HeyzapDescriptor()));
		tmp.put(decode('\ueb77', 6, 147).intern(), Arrays.<NetworkAdapter>asList(new HyprMxDescriptors.HyprMxOfferDescriptor(), new HyprMxDescriptors.HyprMxPlacementDescriptor()));
		tmp.put(decode('\0', 6, 153).intern(), Arrays.<NetworkAdapter>asList(new InMobiNetwork()));
		tmp.put(decode('\0', 11, 159).intern(), Arrays.<NetworkAdapter>asList(new AdNetworks.InneractiveNetwork()));
		tmp.put(decode('\ue336', 10, 170).intern(), Arrays.<NetworkAdapter>asList(new IronSourceNetwork()));
		tmp.put(decode('\ubb70', 4, 180).intern(), null);
		tmp.put(decode('\0', 8, 184).intern(), Arrays.<NetworkAdapter>asList(new TwentyFifthEntryProvider()));
		tmp.put(decode('\u9720', 10, 192).intern(), Arrays.<NetworkAdapter>asList(new LifestreetAdapter()));
		tmp.put(decode('\uc242', 4, 202).intern(), Arrays.<NetworkAdapter>asList(new MaioAdapter()));
		tmp.put(decode('\0', 6, 206).intern(), null);
		tmp.put(decode('\uf508', 9, 212).intern(), Arrays.<NetworkAdapter>asList(new MediaBrixAdapter()));
		tmp.put(decode('\ucd50', 10, 221).intern(), Arrays.<NetworkAdapter>asList(new MMSDKAdapter()));
		tmp.put(decode('\0', 9, 231).intern(), Arrays.<NetworkAdapter>asList(new MIntegralAdapter()));
		tmp.put(decode('\ud5f6', 7, 240).intern(), null);
		tmp.put(decode('\u9da6', 6, 247).intern(), Arrays.<NetworkAdapter>asList(new MobFoxAdapter()));
		tmp.put(decode('\u24c0', 10, 253).intern(), null);
		tmp.put(decode('\0', 8, 263).intern(), null);
		tmp.put(decode('\u2019', 5, 271).intern(), Arrays.<NetworkAdapter>asList(new MoPubAdapter2()));
		tmp.put(decode('\0', 7, 276).intern(), null);
		tmp.put(decode('\0', 5, 283).intern(), Arrays.<NetworkAdapter>asList(new PresageAdapter()));
		tmp.put(decode('\0', 5, 288).intern(), Arrays.<NetworkAdapter>asList(new OpenXAdapter()));
		tmp.put(decode('\0', 9, 293).intern(), null);
		tmp.put(decode('\u6fac', 9, 302).intern(), null);
		tmp.put(decode('\u91b3', 6, 311).intern(), null);
		tmp.put(decode('\u15c0', 7, 317).intern(), Arrays.<NetworkAdapter>asList(new AdManagerAdapter()));
		tmp.put(decode('\0', 6, 324).intern(), Arrays.<NetworkAdapter>asList(new SmaatoAdapters.SmaatoValuesAdapter(), new SmaatoAdapters.SmaatoSdkAdapter()));
		tmp.put(decode('\u1db6', 8, 330).intern(), null);
		tmp.put(decode('\uce0b', 6, 338).intern(), Arrays.<NetworkAdapter>asList(new TapjoyProvider()));
		tmp.put(decode('\u4197', 8, 344).intern(), null);
		tmp.put(decode('\u60c5', 8, 352).intern(), Arrays.<NetworkAdapter>asList(new AdProviders.AdUnitProvider(), new AdProviders.UnityServicesProvider(), new AdProviders.UnityAdsProvider()));
		tmp.put(decode('\u96bc', 7, 360).intern(), Arrays.<NetworkAdapter>asList(new VerizonAdsAdapter()));
		tmp.put(decode('\0', 6, 367).intern(), Arrays.<NetworkAdapter>asList(new NetworkAdapters.VunglePubAdapter(), new NetworkAdapters.VungleNetworkAdapter(), new NetworkAdapters.VungleWarrenAdapter()));
		tmp.put(decode('\uedea', 5, 373).intern(), null);
		tmp.put(decode('\0', 6, 378).intern(), null);
		tmp.put(decode('\0', 8, 384).intern(), Arrays.<NetworkAdapter>asList(new CloudTechAdapter()));
		tmp.put(decode('\u29c7', 7, 392).intern(), Arrays.<NetworkAdapter>asList(new YouAppiAdapter()));
		tmp.put(decode('\u5608', 7, 399).intern(), null);

		// Callers get a read-only view, so the table cannot change after class initialization.
		checksByName = Collections.unmodifiableMap(tmp);
	}
	
	/**
	 * Returns false both for a name absent from the map and for one mapped to null, since get
	 * returns null in both cases.
	 */
	static boolean verify(String className) {
		List<? extends NetworkAdapter> providers = checksByName.get(className);
		if(providers == null) return false;

		return anyPasses(providers);
	}

	/**
	 * Precondition: className must map to a non-null list. An unknown or null-mapped name makes
	 * the for-each throw NullPointerException. The result is a new list that may be empty.
	 */
	static List<NetworkAdapter> tasksFor(String className) {
		List<NetworkAdapter> tasks = new ArrayList<>();
		for (NetworkAdapter provider : checksByName.get(className)) {
			if (passes(provider))
				tasks.add(provider);
		}
		return tasks;
	}

	// A provider passes when its adapter class can be loaded (or its SDK class resolved when Prode is enabled).
	private static boolean passes(NetworkAdapter provider) {
		try {
			// Prode decides the probe. When it is off, the class named by getVersion() is loaded
			// by name; when it is on, the adapter resolves its own SDK class.
			if (!Prode.isEnabled()) {
				Class.forName(provider.getVersion());
			} else {
				provider.getSdkClass();
			}
			return true;
		} catch (Throwable e) {
			return false;
		}
	}
	
	/**
	 * Stops at the first adapter that passes, so the adapters after it are never probed.
	 */
	private static boolean anyPasses(List<? extends NetworkAdapter> providers) {
		for (NetworkAdapter provider : providers)
			if (passes(provider))
				return true;

		return false;
	}
	
	/**
	 * These fields have no initializers, so their textual position after the static block does not
	 * reset the values that initTables assigns.
	 */
	private static char[]charTable;
	private static long keySeed;
	static void initTables(){
		charTable = new char[]{};
		keySeed =3347741072526961165L;
	}
	
	// XOR-decodes a key of the given length starting at offset in charTable.
	private static String decode(char init, int len, int offset) {
		char[] chars = new char[len];
		for (int x = 0; x < len; x += 1) {
			// For x = 0 the seed term is 0, so the first char is charTable[offset] ^ init. Later
			// chars also mix in keySeed * x, and the cast to char keeps the low 16 bits.
			chars[x] = (char) (charTable[offset + x] ^ (keySeed * x) ^ init);
		}

		return new String(chars);
	}
	
	/**
	 * Copies the key set, so the caller may modify the list without affecting the map.
	 */
	static List<String> names(){
		return new ArrayList<>(checksByName.keySet());
	}

	/**
	 * The descriptors of the ninth, eighteenth and twenty-fifth keys are missing from the first commit,
	 * and none it holds fits those keys: each knows its SDK only by the class name, a hidden string
	 * that is not set here, and creates no bridge. The other two have this one's form.
	 */
	static class NinthEntryProvider implements NetworkAdapter {
		/** The SDK's class name, among the hidden strings. */
		private String sdkClassName;

		@Override
		public final String adapterName() {
			return null;
		}

		@Override
		public final Configuration2.AdIdentifiers getConfig() {
			return null;
		}

		@Override
		public final AbstractBridge createAdapter(IAgent agent) {
			return null;
		}

		/**
		 * Turns ClassNotFoundException into NoClassDefFoundError, and passes() catches both.
		 */
		@Override
		public final Class getSdkClass() {
			try {
				return Class.forName(sdkClassName);
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(sdkClassName);
			}
		}

		/**
		 * Returns the same name that getSdkClass loads, so both branches of passes probe the same
		 * class.
		 */
		@Override
		public final String getVersion() {
			return sdkClassName;
		}
	}

	/**
	 * Adds nothing to its parent. It exists only so its map entry has a distinct adapter type.
	 */
	static final class EighteenthEntryProvider extends NinthEntryProvider {
	}

	static final class TwentyFifthEntryProvider extends NinthEntryProvider {
	}
}

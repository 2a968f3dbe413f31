/*
 * Exposes a set of HyprMX ad SDK operations to an IAgent by name, so the agent can call into the
 * SDK and watch its callbacks. createHandlers fills a map from names to CallHandler objects that
 * read SDK fields, fetch SDK singletons or wrap SDK listeners, and resolveClass turns names into
 * SDK classes. Each listener wrapper reports every callback to its owning bridge through dispatch
 * with the CallContext it was made with, then forwards the call to the wrapped listener when there
 * is one. PlacementBridge and HelperBridge build on the base map and pass names they don't know to
 * the parent's resolveClass. Names are kept in encoded tables and decoded on each call, and static
 * counters stepped modulo 128 choose between equivalent branches.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.hyprmx.android.BuildConfig;
import com.hyprmx.android.sdk.HyprMXHelper;
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;
import com.hyprmx.android.sdk.activity.HyprMXMraidViewController;
import com.hyprmx.android.sdk.activity.HyprMXNoOffersActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferViewerActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferWebViewController;
import com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity;
import com.hyprmx.android.sdk.activity.HyprMXVastViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebTrafficViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebView;
import com.hyprmx.android.sdk.activity.HyprMXWebViewClient;
import com.hyprmx.android.sdk.activity.OfferViewerHandler;
import com.hyprmx.android.sdk.api.data.Ad;
import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.api.data.OfferCacheEntity;
import com.hyprmx.android.sdk.api.data.WebTrafficObject;
import com.hyprmx.android.sdk.core.DependencyHolder;
import com.hyprmx.android.sdk.core.HyprMX;
import com.hyprmx.android.sdk.core.HyprMXController;
import com.hyprmx.android.sdk.graphics.HyprMXLearnMoreController;
import com.hyprmx.android.sdk.graphics.HyprMXSkipController;
import com.hyprmx.android.sdk.graphics.HyprMXWebViewWithClosableNavBar;
import com.hyprmx.android.sdk.model.PreloadedVastData;
import com.hyprmx.android.sdk.placement.PlacementController;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.hyprmx.android.sdk.utility.HyprMXProperties;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Base for the concrete bridges, which call super.createHandlers() first and add to the map it
 * returns, and which hand unknown names to super.resolveClass.
 */
abstract public class OfferBridge extends AbstractBridge{

	/**
	 * Passes both arguments to AbstractBridge unchanged; this class adds no instance state of its
	 * own.
	 */
	OfferBridge(String componentName, IAgent agent) {
		super(componentName, agent);
	}


	 /**
	  * Stands in for an SDK skip listener. It implements DelegateHolder, so code holding the
	  * wrapper can get back the listener it replaced through getListener.
	  */
	 class SkipListenerWrapper implements com.hyprmx.android.sdk.graphics.HyprMXSkipController.Listener, DelegateHolder {
		 /**
		  * Static decoding state shared by every instance of this wrapper: the tables, and the
		  * biases that decodeName adds to start, first char and length.
		  */
		 private static short[] shortTable;
		 /**
		  * flowToggle and flowCounter are stepped modulo 128 on most calls, and the parity of each
		  * step picks which of two branches runs.
		  */
		 private static int flowToggle = 1;
		 private static int flowCounter;
		 private static int lengthBias = 49;
		 private static byte[] byteTable = {};
		 private static int indexBias = -1862625983;
		 private static int charBias = -1105408929;
		 /**
		  * May be null; the callbacks check it before forwarding, so a wrapper with no listener
		  * only reports events.
		  */
		 private HyprMXSkipController.Listener listener;
		 private CallContext session;
		 /**
		  * Bound to the enclosing bridge, so a wrapper has to be made with bridge.new, as
		  * createSkipWrapper does, and it dispatches to that bridge.
		  */
		 private OfferBridge owner = OfferBridge.this;

		 SkipListenerWrapper(HyprMXSkipController.Listener listener , CallContext callContext){
			 this.listener = listener;
			 this.session = callContext;
		 }

		/**
		 * Builds a name one char at a time. The first char is firstChar + charBias, and each later
		 * char is made from the char before it by adding or subtracting a masked table entry.
		 * Entries are read from an index near start + indexBias + length, moving away from it step
		 * by step. The length is lengthSeed + lengthBias.
		 */
		private static String decodeName(int start, int firstChar, short delta, byte mask, int lengthSeed) {
			StringBuilder builder = new StringBuilder();
			int length = lengthSeed + lengthBias;
			int fromTable;
			// A computed length of exactly -1 is the marker that sets fromTable; any other value
			// is used as the length as it is.
			if ((length == -1 ? 44 : 88) != 44) {
				fromTable = 0;
			} else {
				fromTable = 1;
			}
			// the length is read from the table when the seed marks it so
			if (fromTable != 0) {
				int step = flowToggle + 25;
				flowCounter = step % 128;
				if (step % 2 != 0) {
					byte[] bytes = byteTable;
					try {
						int trap = 2 / 0;
					} catch (Throwable error) {
						throw error;
					}
					if (bytes == null) {
						length = (short) (shortTable[indexBias + start] + lengthBias);
					} else {
						length = (byte) (byteTable[indexBias + start] + lengthBias);
					}
				} else if (byteTable == null) {
					length = (short) (shortTable[indexBias + start] + lengthBias);
				} else {
					length = (byte) (byteTable[indexBias + start] + lengthBias);
				}
			}
			// A length of zero or less skips the loop, so the result is an empty string.
			if ((length > 0 ? 1 : 0) != 0) {
				// Index of the first table entry to read. For example, start 10, length 3 and
				// indexBias 0 give 11, plus 1 when the length came from the table.
				int base = start + length - 2 + indexBias;
				int extra;
				if (fromTable != 0) {
					int step = flowCounter + 113;
					flowToggle = step % 128;
					int parity = step % 2;
					extra = 1;
				} else {
					extra = 0;
				}
				int position = base + extra;
				// The first char comes from the argument and not from the table, so a one-char
				// name reads no entries.
				char current = (char) (firstChar + charBias);
				builder.append(current);
				for (int count = 1; (count < length ? 1 : 0) == 1; count++) {
					int nextPosition;
					// The byte table is used whenever it is non-null; the short table is only a
					// fallback.
					if ((byteTable != null ? 1 : 0) != 0) {
						int step = flowToggle + 57;
						flowCounter = step % 128;
						int value;
						// On an odd step the masked entry is ANDed and subtracted and the index
						// moves 72 forward. On an even step it is XORed and added and the index
						// moves one back.
						if (step % 2 != 0) {
							byte[] bytes = byteTable;
							nextPosition = position + 72;
							value = current - ((byte) (bytes[position] + delta) & mask);
						} else {
							byte[] bytes = byteTable;
							nextPosition = position - 1;
							value = current + ((byte) (bytes[position] + delta) ^ mask);
						}
						current = (char) value;
					} else {
						short[] shorts = shortTable;
						nextPosition = position - 1;
						// The compound assignment narrows the int sum back to char, so values wrap
						// modulo 65536.
						current += (short) (shorts[position] + delta) ^ mask;
						int step = flowCounter + 41;
						flowToggle = step % 128;
						int parity = step % 2;
					}
					position = nextPosition;
					builder.append(current);
				}
			}
			return builder.toString();
		}

		@Override
		public void onSkipOffsetReached() {
			int step = flowToggle + 89;
			flowCounter = step % 128;
			int parity = step % 2;
			int yes = 1;
			if ((parity != 0 ? 1 : 0) != 0) {
				owner.dispatch(this, session, decodeName(1862625983, 1105409001, (short) 40, (byte) 113, -1).intern(), new Object[1]);
				if (listener == null) {
					return;
				}
			} else {
				owner.dispatch(this, session, decodeName(1862625983, 1105409001, (short) 127, (byte) -119, -1).intern());
				if ((listener == null ? 0 : yes) == 0) {
					return;
				}
			}
			listener.onSkipOffsetReached();
			int nextStep = flowCounter + 97;
			flowToggle = nextStep % 128;
			int nextParity = nextStep % 2;
		}

		@Override
		public final Object getListener() {
			int step = flowCounter + 29;
			flowToggle = step % 128;
			int parity = step % 2;
			HyprMXSkipController.Listener current = listener;
			int nextStep = flowCounter + 61;
			flowToggle = nextStep % 128;
			int nextParity = nextStep % 2;
			return current;
		}
	}
	
	/**
	 * Stands in for an SDK web-view-client listener. Each of its four callbacks is dispatched with
	 * all of its arguments, in the callback's order, before it is forwarded.
	 */
	class WebClientListenerWrapper implements com.hyprmx.android.sdk.activity.HyprMXWebViewClient.HyprMXWebViewClientListener, DelegateHolder {
		 private static short[] shortTable;
		 private static int flowCounter;
		 private static int flowToggle = 1;
		 private static int lengthBias = 110;
		 private static byte[] byteTable = {};
		 private static int indexBias = -1680045521;
		 private static int charBias = 923331091;
		 private HyprMXWebViewClient.HyprMXWebViewClientListener listener;
		 private CallContext session;
		 private OfferBridge owner = OfferBridge.this;

		 WebClientListenerWrapper(HyprMXWebViewClient.HyprMXWebViewClientListener listener , CallContext callContext){
			 this.listener = listener;
			 this.session = callContext;
		 }

		/**
		 * Works like the skip wrapper's decoder, with one update rule: each char adds (entry +
		 * delta) XOR mask to the previous char, and every step moves one entry back.
		 */
		private static String decodeName(int start, int firstChar, short delta, byte mask, int lengthSeed) {
			StringBuilder builder = new StringBuilder();
			int length = lengthSeed + lengthBias;
			int count = 1;
			int extra = 0;
			int fromTable;
			// As in the other decoder, a computed length of -1 is the only value that sets
			// fromTable.
			if ((length == -1 ? 89 : 1) != 1) {
				fromTable = 1;
			} else {
				fromTable = 0;
			}
			// the length is read from the table when the seed marks it so
			if (fromTable != 0) {
				int step = flowToggle + 51;
				flowCounter = step % 128;
				if ((step % 2 != 0 ? 0 : 1) != 1) {
					byte[] bytes = byteTable;
					try {
						((WebClientListenerWrapper) null).superHashCode();
					} catch (Throwable error) {
						throw error;
					}
					if (bytes != null) {
						length = (byte) (byteTable[indexBias + start] + lengthBias);
					} else {
						length = (short) (shortTable[indexBias + start] + lengthBias);
					}
				} else if ((byteTable != null ? 11 : 84) == 11) {
					length = (byte) (byteTable[indexBias + start] + lengthBias);
				} else {
					length = (short) (shortTable[indexBias + start] + lengthBias);
				}
			}
			if (length > 0) {
				int step = flowCounter + 35;
				flowToggle = step % 128;
				int parity = step % 2;
				int base = start + length - 2 + indexBias;
				// extra becomes 1 only when the length came from the table and the inner step is
				// odd; otherwise reading starts exactly at base.
				if ((fromTable != 0 ? 0 : 1) == 0) {
					int innerStep = flowCounter + 77;
					flowToggle = innerStep % 128;
					if (innerStep % 2 != 0) {
						extra = 1;
					}
				}
				int position = base + extra;
				char current = (char) (firstChar + charBias);
				builder.append(current);
				for (; (count < length ? 54 : 63) != 63; count++) {
					byte[] bytes = byteTable;
					int nextPosition;
					short value;
					if (bytes != null) {
						nextPosition = position - 1;
						value = (byte) (bytes[position] + delta);
					} else {
						short[] shorts = shortTable;
						nextPosition = position - 1;
						value = (short) (shorts[position] + delta);
					}
					// The sum is worked out as an int; the compound assignment then cuts it back
					// to a 16-bit char.
					current += value ^ mask;
					position = nextPosition;
					builder.append(current);
				}
			}
			return builder.toString();
		}
		
		@Override
		public void onWebViewClientPageFinished(android.webkit.WebView view,
				java.lang.String url) {
			int step = flowToggle + 35;
			flowCounter = step % 128;
			int parity = step % 2;
			owner.dispatch(this, session, decodeName(1680045521, -923331019, (short) 0, (byte) 0, -55).intern(), view, url);
			if ((listener == null ? 1 : 0) != 1) {
				int nextStep = flowToggle + 65;
				flowCounter = nextStep % 128;
				if ((nextStep % 2 != 0 ? 31 : 63) != 63) {
					listener.onWebViewClientPageFinished(view, url);
					try {
						((WebClientListenerWrapper) null).superHashCode();
					} catch (Throwable error) {
						throw error;
					}
				} else {
					listener.onWebViewClientPageFinished(view, url);
				}
			}
		}
		
		@Override
		public void onWebViewClientReceivedError(android.webkit.WebView view,
				int errorCode, java.lang.String description,
				java.lang.String failingUrl) {
			int step = flowToggle + 59;
			flowCounter = step % 128;
			int parity = step % 2;
			owner.dispatch(this, session, decodeName(1680045575, -923331019, (short) 0, (byte) 0, -54).intern(), view, Integer.valueOf(errorCode),
					description, failingUrl);
			if ((listener != null ? 29 : 89) == 29) {
				int nextStep = flowToggle + 115;
				flowCounter = nextStep % 128;
				int nextParity = nextStep % 2;
				listener.onWebViewClientReceivedError(view, errorCode, description, failingUrl);
			}
		}
		
		@Override
		public boolean shouldOverrideUrlLoading(android.webkit.WebView view,
				java.lang.String url) {
			int step = flowCounter + 19;
			flowToggle = step % 128;
			int parity = step % 2;
			owner.dispatch(this, session, decodeName(1680045630, -923331019, (short) 0, (byte) 0, -58).intern(), view, url);
			if ((listener != null ? 59 : 10) != 10) {
				int nextStep = flowToggle + 39;
				flowCounter = nextStep % 128;
				boolean shouldOverride;
				if ((nextStep % 2 != 0 ? 91 : 31) != 91) {
					shouldOverride = listener.shouldOverrideUrlLoading(view, url);
				} else {
					shouldOverride = listener.shouldOverrideUrlLoading(view, url);
					try {
						((WebClientListenerWrapper) null).superHashCode();
					} catch (Throwable error) {
						throw error;
					}
				}
				return shouldOverride;
			}
			return false;
		}
		
		@Override
		public void onPageStarted(android.webkit.WebView view,
				java.lang.String url, android.graphics.Bitmap favicon) {
			int step = flowToggle + 87;
			flowCounter = step % 128;
			int parity = step % 2;
			owner.dispatch(this, session, decodeName(1680045681, -923331019, (short) 0, (byte) 0, -69).intern(), view, url, favicon);
			if ((listener != null ? 0 : 1) == 0) {
				int nextStep = flowCounter + 19;
				flowToggle = nextStep % 128;
				if ((nextStep % 2 == 0 ? 8 : 50) != 50) {
					listener.onPageStarted(view, url, favicon);
					try {
						int trap = 50 / 0;
					} catch (Throwable error) {
						throw error;
					}
				} else {
					listener.onPageStarted(view, url, favicon);
				}
			}
		}

		@Override
		public final Object getListener() {
			int step = flowToggle + 103;
			flowCounter = step % 128;
			int parity = step % 2;
			HyprMXWebViewClient.HyprMXWebViewClientListener current = this.listener;
			int nextStep = flowToggle + 69;
			flowCounter = nextStep % 128;
			if ((nextStep % 2 != 0 ? 3 : 26) != 3) {
				return current;
			}
			try {
				int length = ((Object[]) null).length;
				return current;
			} catch (Throwable error) {
				throw error;
			}
		}

		/**
		 * Returns the hashCode inherited from Object for this instance.
		 */
		private int superHashCode() {
			return super.hashCode();
		}
	}


	
	/**
	 * Stands in for an OfferViewerHandler listener and has a single callback, the message timeout.
	 */
	class OfferListenerWrapper implements OfferViewerHandler.OfferViewerHandlerListener, DelegateHolder {
		private static int flowToggle = 1;
		private static int flowCounter;
		/**
		 * The block cipher's key schedule, cloned on each decode, so nothing processBlock does to
		 * its array reaches this shared table.
		 */
		private static int[] keyTable = {};
		private OfferViewerHandler.OfferViewerHandlerListener listener;
		private CallContext session;
		private OfferBridge owner = OfferBridge.this;
		
		OfferListenerWrapper(OfferViewerHandler.OfferViewerHandlerListener listener , CallContext callContext) {
			this.listener = listener;
			this.session = callContext;
		}

		// each pair of ints is split into four chars and run through the block cipher
		private static String decodeName(int[] data, int length) {
			char[] block = new char[4];
			// Two chars per int: for example, an array of 4 ints gives 8 chars, of which the
			// caller keeps the first length.
			char[] out = new char[data.length << 1];
			int[] roundKeys = keyTable.clone();
			int index = 0;
			while ((index < data.length ? 1 : 0) == 1) {
				int step = flowCounter + 9;
				flowToggle = step % 128;
				int parity = step % 2;
				// Each int is split into its high 16 bits and its low 16 bits. For example,
				// 0x00010002 gives the chars 1 and 2.
				block[0] = (char) (data[index] >> 16);
				block[1] = (char) data[index];
				int next = index + 1;
				block[2] = (char) (data[next] >> 16);
				block[3] = (char) data[next];
				BlockCipher2.processBlock(block, roundKeys, false);
				// The pair that starts at int index i fills out[2i] to out[2i+3]; for example, the
				// pair at index 2 fills positions 4 to 7.
				int outIndex = index << 1;
				out[outIndex] = block[0];
				out[outIndex + 1] = block[1];
				out[outIndex + 2] = block[2];
				out[outIndex + 3] = block[3];
				index += 2;
				int nextStep = flowCounter + 55;
				flowToggle = nextStep % 128;
				int nextParity = nextStep % 2;
			}
			// Only the first length chars become the name, and the rest of the last block is
			// dropped.
			return new String(out, 0, length);
		}
		
		@Override
		public void onHandleMessageTimeOut() {
			int step = flowCounter + 33;
			flowToggle = step % 128;
			int parity = step % 2;
			int yes = 1;
			if (parity == 0) {
				owner.dispatch(this, session,
						decodeName(new int[]{}, 30).intern(), new Object[1]);
				if (listener != null) {
					listener.onHandleMessageTimeOut();
				}
			} else {
				owner.dispatch(this, session,
						decodeName(new int[]{}, 49).intern());
				if ((listener == null ? 0 : yes) != 0) {
					listener.onHandleMessageTimeOut();
				}
			}
			int nextStep = flowToggle + 49;
			flowCounter = nextStep % 128;
			if ((nextStep % 2 != 0 ? 52 : 33) != 33) {
				try {
					((OfferListenerWrapper) null).superHashCode();
					return;
				} catch (Throwable error) {
					throw error;
				}
			}
		}
		
		@Override
		public final Object getListener() {
			int step = flowCounter + 71;
			flowToggle = step % 128;
			int parity = step % 2;
			OfferViewerHandler.OfferViewerHandlerListener current = listener;
			int nextStep = flowCounter + 3;
			flowToggle = nextStep % 128;
			if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
				try {
					int length = ((Object[]) null).length;
					return current;
				} catch (Throwable error) {
					throw error;
				}
			}
			return current;
		}

		private int superHashCode() {
			return super.hashCode();
		}

	}
	
	
	@Override
	Map<String, CallHandler> createHandlers() {
		Map<String, CallHandler> map = new HashMap<String, CallHandler>();
		
		map.put(decodeString('\u6737', 23, 835).intern(), new CallHandler() {
			@Override
			public final Object call(List<Object> args, CallContext c) {
				return getUrls((WebTrafficObject) args.get(0));
			}
		});

		map.put(decodeString('\u9e35', 28, 858).intern(), new CallHandler() {
			@Override
			public final Object call(List<Object> args, CallContext c) {
				return getClickThroughUrl((OfferCacheEntity) args.get(0));
			}
		});

		// Captured so the anonymous handlers can pass this bridge to the static factories, which
		// bind each new wrapper to it with bridge.new.
		final OfferBridge self = this;
		map.put(decodeString('\0', 34, 886).intern(), new CallHandler() {
			@Override
			public final Object call(List<Object> args, CallContext c) {
				return createOfferWrapper(self, (OfferViewerHandler.OfferViewerHandlerListener) args.get(0), c);
			}
		});
	
		map.put(decodeString('\0', 35, 920).intern(), new CallHandler() {
			@Override
			public final Object call(List<Object> args, CallContext c) {
				return createWebClientWrapper(self, (HyprMXWebViewClient.HyprMXWebViewClientListener) args.get(0), c);
			}
		});

		map.put(decodeString('\u0a60', 36, 955).intern(), new CallHandler() {
			@Override
			public final Object call(List<Object> args, CallContext c) {
				return createSkipWrapper(self, (HyprMXSkipController.Listener) args.get(0), c);
			}
		});
	
		int step = flowCounter + 25;
		flowToggle = step % 128;
		int parity = step % 2;
		return map;
	}

	// maps a name hash to an index, then the index to the SDK class
	@Override
	Class resolveClass(String name) {
		// The hash only narrows the candidates; equals on the decoded name confirms the match. A
		// matching hash with a different string gives -1, and resolveClass then returns null.
		int step = flowToggle + 89;
		flowCounter = step % 128;
		int parity = step % 2;
		// A null name throws NullPointerException here.
		int hashCode = name.hashCode();
		int missMarker = 54;
		int yes = 1;
		int no = 0;
		int caseIndex;
		switch (hashCode) {
			case -2115661176:
				if (name.equals(decodeString('\u01b0', 30, 438).intern())) {
					caseIndex = 11;
					break;
				}
				caseIndex = -1;
				break;
			case -2082076211:
				if (name.equals(decodeString('\ucb26', 28, 720).intern())) {
					caseIndex = 24;
					break;
				}
				caseIndex = -1;
				break;
			case -1983556162:
				if (name.equals(decodeString('\uebec', 28, 748).intern())) {
					caseIndex = 25;
					break;
				}
				caseIndex = -1;
				break;
			case -1783324338:
				if ((!name.equals(decodeString('\ube0b', 54, 156).intern()) ? 0 : yes) != 0) {
					int caseStep = flowToggle + 69;
					flowCounter = caseStep % 128;
					int caseParity = caseStep % 2;
					caseIndex = 4;
					break;
				}
				caseIndex = -1;
				break;
			case -1711062568:
				if ((!name.equals(decodeString('\u3f45', 31, 40).intern()) ? 1 : no) != 1) {
					caseIndex = 1;
					break;
				}
				caseIndex = -1;
				break;
			case -1632261541:
				if ((name.equals(decodeString('\0', 13, 591).intern()) ? 1 : no) != 1) {
					caseIndex = -1;
					break;
				}
				caseIndex = 18;
				break;
			case -1625751435:
				if ((name.equals(decodeString('\u6f01', 65, 325).intern()) ? 0 : yes) != 0) {
					caseIndex = -1;
					break;
				}
				caseIndex = 8;
				break;
			case -1531986516:
				if ((name.equals(decodeString('\0', 29, 776).intern()) ? 1 : no) != 1) {
					caseIndex = -1;
					break;
				}
				caseIndex = 26;
				break;
			case -1429076201:
				if (name.equals(decodeString('\0', 28, 563).intern())) {
					int caseStep = flowToggle + 33;
					flowCounter = caseStep % 128;
					caseIndex = caseStep % 2 != 0 ? 34 : 17;
					break;
				}
				caseIndex = -1;
				break;
			case -1345825871:
				if ((name.equals(decodeString('\0', 16, 24).intern()) ? 11 : missMarker) != 11) {
					caseIndex = -1;
					break;
				}
				caseIndex = 0;
				break;
			case -1289932600:
				if (name.equals(decodeString('\0', 16, 484).intern())) {
					caseIndex = 13;
					break;
				}
				caseIndex = -1;
				break;
			case -1102538544:
				if (name.equals(decodeString('\u748d', 26, 674).intern())) {
					caseIndex = 22;
					break;
				}
				caseIndex = -1;
				break;
			case -1056910325:
				if (name.equals(decodeString('\ua520', 63, 71).intern())) {
					int caseStep = flowCounter + 91;
					flowToggle = caseStep % 128;
					int caseParity = caseStep % 2;
					caseIndex = 2;
					break;
				}
				caseIndex = -1;
				break;
			case -793729563:
				if ((name.equals(decodeString('\ud4eb', 22, 134).intern()) ? 67 : 87) != 87) {
					caseIndex = 3;
					int caseStep = flowToggle + 5;
					flowCounter = caseStep % 128;
					if (caseStep % 2 != 0) {}
					break;
				}
				caseIndex = -1;
				break;
			case -684201479:
				if (name.equals(decodeString('\0', 20, 700).intern())) {
					caseIndex = 23;
					break;
				}
				caseIndex = -1;
				break;
			case -411143178:
				if (name.equals(decodeString('\0', 57, 235).intern())) {
					caseIndex = 6;
					break;
				}
				caseIndex = -1;
				break;
			case -58290677:
				if (name.equals(decodeString('\0', 24, 414).intern())) {
					int caseStep = flowCounter + 7;
					flowToggle = caseStep % 128;
					int caseParity = caseStep % 2;
					caseIndex = 10;
					break;
				}
				caseIndex = -1;
				break;
			case -48720897:
				if (name.equals(decodeString('\u49e4', 25, 210).intern())) {
					caseIndex = 5;
					int caseStep = flowCounter + 115;
					flowToggle = caseStep % 128;
					int caseParity = caseStep % 2;
					break;
				}
				caseIndex = -1;
				break;
			case 9755866:
				if (name.equals(decodeString('\u1ee2', 27, 623).intern())) {
					caseIndex = 20;
					break;
				}
				caseIndex = -1;
				break;
			case 748493318:
				if (name.equals(decodeString('\0', 19, 604).intern())) {
					caseIndex = 19;
					break;
				}
				caseIndex = -1;
				break;
			case 902272186:
				if ((name.equals(decodeString('\u65f1', 25, 538).intern()) ? 0 : yes) != 0) {
					caseIndex = -1;
					break;
				}
				caseIndex = 16;
				break;
			case 1056638846:
				if (name.equals(decodeString('\u95a0', 33, 292).intern())) {
					caseIndex = 7;
					break;
				}
				caseIndex = -1;
				break;
			case 1527993897:
				if (name.equals(decodeString('\0', 16, 468).intern())) {
					int caseStep = flowCounter + 53;
					flowToggle = caseStep % 128;
					int caseParity = caseStep % 2;
					caseIndex = 12;
					break;
				}
				caseIndex = -1;
				break;
			case 1564846544:
				if (name.equals(decodeString('\ue042', 24, 390).intern())) {
					int caseStep = flowCounter + 119;
					flowToggle = caseStep % 128;
					int caseParity = caseStep % 2;
					caseIndex = 9;
					break;
				}
				caseIndex = -1;
				break;
			case 1575934042:
				if (name.equals(decodeString('\ua348', 24, 650).intern())) {
					caseIndex = 21;
					break;
				}
				caseIndex = -1;
				break;
			case 1663517499:
				if (name.equals(decodeString('\uf548', 30, 805).intern())) {
					caseIndex = 27;
					break;
				}
				caseIndex = -1;
				break;
			case 1775126662:
				if (name.equals(decodeString('\0', 13, 500).intern())) {
					caseIndex = 14;
					break;
				}
				caseIndex = -1;
				break;
			case 1872662391:
				if ((name.equals(decodeString('\0', 25, 513).intern()) ? 22 : 58) != 22) {
					caseIndex = -1;
					break;
				}
				caseIndex = 15;
				break;
			default:
				caseIndex = -1;
				break;
		}
		// Some pairs of indexes map to the same class, for example 1 and 2, so two different names
		// can resolve to one class.
		switch (caseIndex) {
			case 0:
				return HyprMXProperties.class;
			case 1:
			case 2:
				return HyprMXWebViewWithClosableNavBar.class;
			case 3:
			case 4:
				return HyprMXNoOffersActivity.class;
			case 5:
			case 6:
				return HyprMXOfferViewerActivity.class;
			case 7:
			case 8:
				return HyprMXRequiredInformationActivity.class;
			case 9:
				return HyprMXBaseViewController.class;
			case 10:
				return HyprMXVastViewController.class;
			case 11:
				return HyprMXWebTrafficViewController.class;
			case 12:
				return OfferCacheEntity.class;
			case 13:
				return WebTrafficObject.class;
			case 14:
				return WebTrafficObject.WebTrafficURL.class;
			case 15:
				return HyprMXLearnMoreController.class;
			case 16:
				return HyprMXMraidViewController.class;
			case 17:
				return HyprMXOfferWebViewController.class;
			case 18:
				return HyprMXWebView.class;
			case 19:
				return HyprMXWebViewClient.class;
			case 20:
				return HyprMXWebViewClient.HyprMXWebViewClientListener.class;
			case 21:
				return OfferViewerHandler.class;
			case 22:
				return OfferViewerHandler.OfferViewerHandlerListener.class;
			case 23:
				return HyprMXSkipController.class;
			case 24:
				return HyprMXSkipController.Listener.class;
			case 25:
				{
					int caseStep = flowToggle + 49;
					flowCounter = caseStep % 128;
					if (caseStep % 2 != 0) {
						try {
							((OfferBridge) null).superHashCode();
							return OfferListenerWrapper.class;
						} catch (Throwable error) {
							throw error;
						}
					}
					return OfferListenerWrapper.class;
				}
			case 26:
				return WebClientListenerWrapper.class;
			case 27:
				return SkipListenerWrapper.class;
			// Unknown names give null, which the subclasses never reach, because they handle their
			// own names first and delegate only the rest.
			default:
				return null;
		}
	}

	@Override
	public final String getDefaultName()  {
		// Reads a static String field of the SDK's BuildConfig by reflection; get(null) works
		// because the field is static. The parity picks a decoded field name of length 106 or 12.
		// If that lookup throws, the agent's getFirstString is asked for the same class with
		// another decoded name, and if that throws too the result is null.
		int step = flowToggle + 61;
		flowCounter = step % 128;
		int odd = step % 2 != 0 ? 1 : 0;
		try {
			return (String) (odd != 0 ? BuildConfig.class.getDeclaredField(decodeString('\u64d1', 106, 0).intern())
					: BuildConfig.class.getDeclaredField(decodeString('\u64d1', 12, 0).intern())).get(null);
		} catch (Exception e) {
			try {
				return getAgent().getFirstString(BuildConfig.class, decodeString('\0', 12, 12).intern());
			} catch (Exception e2) {
				return null;
			}
		}
	}
	

	
	/**
	 * Adds seven placement-related handlers and six class names on top of the base bridge.
	 */
	static public final class PlacementBridge extends OfferBridge {
		static int flowCounter;
		static int flowToggle = 1;
		private static char[] charTable = {};
		/**
		 * Mixed into each char by decodeString as index * key.
		 */
		private static long key = -959080780266306481L;

		public PlacementBridge(String componentName, IAgent agent) {
			super(componentName, agent);
		}

		/**
		 * Turns a decoded name into a PlacementType: index 0 is REWARDED, 1 is INTERSTITIAL, 2 is
		 * INVALID and 3 is NOT_INITIALIZED, and any other name gives null. The third name gives 2
		 * or 3 depending on the counter's parity.
		 */
		static Object placementTypeFor(String name) {
			int caseIndex = -1;
			switch (name.hashCode()) {
				case -1617199657:
					if (name.equals(decodeString('\uf88b', 7, 213).intern())) {
						caseIndex = 2;
					}
					break;
				case -1372958932:
					if (name.equals(decodeString('\0', 12, 201).intern())) {
						int step = flowToggle + 71;
						flowCounter = step % 128;
						if (step % 2 != 0) {}
						caseIndex = 1;
					}
					break;
				case -65580248:
					if (name.equals(decodeString('\uf90b', 15, 220).intern())) {
						int step = flowCounter + 23;
						flowToggle = step % 128;
						if (step % 2 == 0) {
							caseIndex = 2;
							break;
						}
						caseIndex = 3;
					}
					break;
				case 543046670:
					if ((name.equals(decodeString('\0', 8, 193).intern()) ? 0 : 1) != 0) {
						break;
					}
					caseIndex = 0;
					break;
				default:
					break;
			}
			// The nested checks map the index to its constant; any index outside 0 to 3, including
			// the -1 left by a miss, reaches return null.
			if (caseIndex != 0) {
				if (caseIndex != 1) {
					if (caseIndex != 2) {
						if (caseIndex != 3) {
							return null;
						}
						PlacementType type = PlacementType.NOT_INITIALIZED;
						int step = flowToggle + 37;
						flowCounter = step % 128;
						if ((step % 2 != 0 ? 1 : 0) != 1) {
							return type;
						}
						try {
							int trap = 2 / 0;
							return type;
						} catch (Throwable error) {
							throw error;
						}
					}
					return PlacementType.INVALID;
				}
				return PlacementType.INTERSTITIAL;
			}
			return PlacementType.REWARDED;
		}

		/**
		 * Returns the holder's distributor id as reported; the counter steps around it don't
		 * change the value.
		 */
		static String getHolderDistributorId(DependencyHolder holder) {
			int step = flowToggle + 41;
			flowCounter = step % 128;
			int parity = step % 2;
			int no = 0;
			String distributorId;
			if ((parity != 0 ? 1 : 0) != 1) {
				distributorId = holder.getDistributorId();
			} else {
				distributorId = holder.getDistributorId();
				try {
					int trap = 19 / 0;
				} catch (Throwable error) {
					throw error;
				}
			}
			int nextStep = flowCounter + 17;
			flowToggle = nextStep % 128;
			if ((nextStep % 2 == 0 ? 1 : no) != 1) {
				return distributorId;
			}
			try {
				((PlacementBridge) null).superHashCode();
				return distributorId;
			} catch (Throwable error) {
				throw error;
			}
		}

		/**
		 * Returns the controller's PlacementController exactly as the SDK gives it.
		 */
		static PlacementController getPlacementController(HyprMXController controller) {
			int step = flowToggle + 23;
			flowCounter = step % 128;
			PlacementController placementController;
			if ((step % 2 != 0 ? 1 : 0) != 1) {
				placementController = controller.getPlacementController();
			} else {
				placementController = controller.getPlacementController();
				try {
					((PlacementBridge) null).superHashCode();
				} catch (Throwable error) {
					throw error;
				}
			}
			int nextStep = flowToggle + 57;
			flowCounter = nextStep % 128;
			if ((nextStep % 2 != 0 ? 34 : 82) != 34) {
				return placementController;
			}
			try {
				int trap = 15 / 0;
				return placementController;
			} catch (Throwable error) {
				throw error;
			}
		}

		/**
		 * Reads the public type field of the Ad directly; a null ad throws NullPointerException.
		 */
		static String getAdType(Ad ad) {
			int step = flowToggle + 45;
			flowCounter = step % 128;
			int parity = step % 2;
			String type = ad.type;
			int nextStep = flowToggle + 59;
			flowCounter = nextStep % 128;
			int nextParity = nextStep % 2;
			return type;
		}

		/**
		 * Returns the JSON parameters held by the preloaded VAST data.
		 */
		static JSONObject getParameters(PreloadedVastData data) {
			int step = flowCounter + 95;
			flowToggle = step % 128;
			JSONObject parameters;
			if ((step % 2 == 0 ? 5 : 50) != 5) {
				parameters = data.getParameters();
			} else {
				parameters = data.getParameters();
				try {
					int length = ((Object[]) null).length;
				} catch (Throwable error) {
					throw error;
				}
			}
			int nextStep = flowToggle + 85;
			flowCounter = nextStep % 128;
			int nextParity = nextStep % 2;
			return parameters;
		}

		/**
		 * Returns the holder's preloaded VAST data, which the handler can then pass to
		 * getParameters.
		 */
		static PreloadedVastData getPreloadedData(DependencyHolder holder) {
			int step = flowCounter + 17;
			flowToggle = step % 128;
			PreloadedVastData preloadedData;
			if ((step % 2 == 0 ? 22 : 28) != 28) {
				preloadedData = holder.getPreloadedData();
				try {
					int length = ((Object[]) null).length;
				} catch (Throwable error) {
					throw error;
				}
			} else {
				preloadedData = holder.getPreloadedData();
			}
			int nextStep = flowToggle + 35;
			flowCounter = nextStep % 128;
			if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
				try {
					int length = ((Object[]) null).length;
					return preloadedData;
				} catch (Throwable error) {
					throw error;
				}
			}
			return preloadedData;
		}

		/**
		 * Returns the SDK's DependencyHolder.INSTANCE, so callers of the handler get the same
		 * holder each time.
		 */
		static DependencyHolder getDependencyHolder() {
			int step = flowCounter + 73;
			flowToggle = step % 128;
			DependencyHolder holder;
			if ((step % 2 == 0 ? 63 : 21) != 63) {
				holder = DependencyHolder.INSTANCE;
			} else {
				holder = DependencyHolder.INSTANCE;
				try {
					int trap = 71 / 0;
				} catch (Throwable error) {
					throw error;
				}
			}
			int nextStep = flowCounter + 31;
			flowToggle = nextStep % 128;
			if ((nextStep % 2 == 0 ? 39 : 98) != 98) {
				try {
					((PlacementBridge) null).superHashCode();
					return holder;
				} catch (Throwable error) {
					throw error;
				}
			}
			return holder;
		}

		/**
		 * The char at index i is charTable[offset + i] ^ (i * key) ^ variant, worked out as a long
		 * and narrowed to its low 16 bits. At index 0 the key term is 0, so the char is the table
		 * entry XOR variant. offset + length has to stay within the table, or the read throws
		 * ArrayIndexOutOfBoundsException.
		 */
		static String decodeString(char variant, int length, int offset) {
			int step = flowToggle + 101;
			flowCounter = step % 128;
			int parity = step % 2;
			char[] chars = new char[length];
			int index = 0;
			while ((index < length ? 74 : 86) != 86) {
				chars[index] = (char) (int) (charTable[offset + index] ^ index * key ^ variant);
				index++;
				int loopStep = flowCounter + 85;
				flowToggle = loopStep % 128;
				int loopParity = loopStep % 2;
			}
			return new String(chars);
		}

		@Override
		final Map<String, CallHandler> createHandlers() {
			// Starts from the parent's map, so an entry put here under the same name replaces the
			// parent's handler.
			Map<String, CallHandler> map = super.createHandlers();

			map.put(decodeString('\0', 9, 70).intern(), new CallHandler() {
				@Override
				public final Object call(List<Object> args, CallContext c){
					return getAdType((Ad) args.get(0));
				}
			});
	
			map.put(decodeString('\0', 20, 79).intern(), new CallHandler() {
				@Override
				public final Object call(List<Object> args, CallContext c){
					return getPlacementController((HyprMXController) args.get(0));
				}
			});
			
			map.put(decodeString('\0', 27, 99).intern(), new CallHandler() {
				@Override
				public final Object call(List<Object> args, CallContext c){
					return getParameters((PreloadedVastData) args.get(0));
				}
			});
			
			map.put(decodeString('\0', 16, 126).intern(), new CallHandler() {
				@Override
				public final Object call(List<Object> args, CallContext c){
					return getHolderDistributorId((DependencyHolder) args.get(0));
				}
			});
			
			map.put(decodeString('\0', 22, 142).intern(), new CallHandler() {
				@Override
				public final Object call(List<Object> args, CallContext c){
					return placementTypeFor((String) args.get(0));
				}
			});

			map.put(decodeString('\0', 16, 164).intern(), new CallHandler() {
				@Override
				public final Object call(List<Object> args, CallContext c){
					return getPreloadedData((DependencyHolder) args.get(0));
				}
			});
			
	        // Ignores its arguments, so callers may pass an empty list.
	        map.put(decodeString('\u131e', 13, 180).intern(), new CallHandler() {
	           @Override
	           public final Object call(List<Object> args, CallContext c){
	                return getDependencyHolder();
	           }
	        });

			int step = flowCounter + 39;
			flowToggle = step % 128;
			int parity = step % 2;
	        return map;
		}

		@Override
		final Class resolveClass(String name) {
			// Resolves the six names known to this bridge and passes every other name to the base
			// resolveClass. Index 5 can be reached from two different hashes, and both give
			// HyprMXController.
			int step = flowToggle + 83;
			flowCounter = step % 128;
			int odd = step % 2 != 0 ? 1 : 0;
			int caseIndex = -1;
			int hashCode = name.hashCode();
			if (odd != 0) {
				try {
					int trap = 97 / 0;
				} catch (Throwable error) {
					throw error;
				}
			}
			switch (hashCode) {
				case -2118473762:
					if (name.equals(decodeString('\0', 6, 48).intern())) {
						caseIndex = 4;
					}
					break;
				case -2060981001:
					// For this name the counter's parity picks index 2 (DependencyHolder) or index
					// 5 (HyprMXController).
					if ((name.equals(decodeString('\u6bb5', 16, 15).intern()) ? 17 : 18) != 17) {
						break;
					}
					int matchStep = flowCounter + 55;
					flowToggle = matchStep % 128;
					if ((matchStep % 2 == 0 ? 0 : 1) != 0) {
						caseIndex = 2;
						break;
					}
					caseIndex = 5;
					break;
				case -352824194:
					if (name.equals(decodeString('\u40cc', 17, 31).intern())) {
						caseIndex = 3;
					}
					break;
				case 2115:
					if (name.equals(decodeString('\uec5f', 2, 13).intern())) {
						int caseStep = flowToggle + 19;
						flowCounter = caseStep % 128;
						int caseParity = caseStep % 2;
						caseIndex = 1;
					}
					break;
				case 99044255:
					if (name.equals(decodeString('\0', 13, 0).intern())) {
						int caseStep = flowCounter + 51;
						flowToggle = caseStep % 128;
						if (caseStep % 2 == 0) {}
						caseIndex = 0;
					}
					break;
				case 217655834:
					if ((name.equals(decodeString('\ua3b0', 16, 54).intern()) ? 0 : 1) != 0) {
						break;
					}
					caseIndex = 5;
					break;
				default:
					break;
			}
			// The result for each index is checked in turn; index 0 is PlacementType, and -1
			// reaches the call to super.
			if (caseIndex != 0) {
				if (caseIndex != 1) {
					if (caseIndex != 2) {
						if (caseIndex != 3) {
							if (caseIndex != 4) {
								if (caseIndex != 5) {
									return super.resolveClass(name);
								}
								return HyprMXController.class;
							}
							return HyprMX.class;
						}
						Class<PreloadedVastData> dataClass = PreloadedVastData.class;
						int resultStep = flowCounter + 57;
						flowToggle = resultStep % 128;
						if (resultStep % 2 == 0) {
							try {
								int length = ((Object[]) null).length;
								return dataClass;
							} catch (Throwable error) {
								throw error;
							}
						}
						return dataClass;
					}
					return DependencyHolder.class;
				}
				Class<Ad> adClass = Ad.class;
				int resultStep = flowCounter + 91;
				flowToggle = resultStep % 128;
				if (resultStep % 2 == 0) {
					try {
						int trap = 53 / 0;
						return adClass;
					} catch (Throwable error) {
						throw error;
					}
				}
				return adClass;
			}
			return PlacementType.class;
		}

		private int superHashCode() {
			return super.hashCode();
		}
		
	}
	
	/**
	 * Adds six handlers for HyprMXHelper and Offer, and two class names, on top of the base
	 * bridge.
	 */
	static public final class HelperBridge extends OfferBridge {
		static int flowCounter;
		static int flowToggle = 1;
		private static char[] charTable = {};

		public HelperBridge(String componentName, IAgent agent) {
			super(componentName, agent);
		}

		/**
		 * Returns the SDK's HyprMXHelper singleton as getInstance gives it.
		 */
		static HyprMXHelper getHelperInstance() {
			int step = flowToggle + 19;
			flowCounter = step % 128;
			HyprMXHelper instance;
			if ((step % 2 != 0 ? 7 : 30) != 30) {
				instance = HyprMXHelper.getInstance();
				try {
					int length = ((Object[]) null).length;
				} catch (Throwable error) {
					throw error;
				}
			} else {
				instance = HyprMXHelper.getInstance();
			}
			return instance;
		}

		static String getPropertyId(HyprMXHelper helper) {
			int step = flowCounter + 101;
			flowToggle = step % 128;
			String propertyId;
			if ((step % 2 == 0 ? 0 : 1) != 0) {
				propertyId = helper.getPropertyId();
			} else {
				propertyId = helper.getPropertyId();
				try {
					int trap = 65 / 0;
				} catch (Throwable error) {
					throw error;
				}
			}
			int nextStep = flowCounter + 119;
			flowToggle = nextStep % 128;
			int nextParity = nextStep % 2;
			return propertyId;
		}

		static String getOfferType(Offer offer) {
			int step = flowToggle + 73;
			flowCounter = step % 128;
			int parity = step % 2;
			String type = offer.type;
			int nextStep = flowCounter + 73;
			flowToggle = nextStep % 128;
			int nextParity = nextStep % 2;
			return type;
		}

		/**
		 * Returns an int; the handler that calls it hands it back boxed as an Integer.
		 */
		static int getRewardQuantity(Offer offer) {
			int step = flowCounter + 105;
			flowToggle = step % 128;
			int parity = step % 2;
			int rewardQuantity = offer.getRewardQuantity();
			int nextStep = flowCounter + 59;
			flowToggle = nextStep % 128;
			int nextParity = nextStep % 2;
			return rewardQuantity;
		}

		// params: offset in the table, length, subtracted value, rotation
		private static String decodeString(String mask, boolean reverse, int[] params) {
			// Copies a slice of charTable and then applies, in this order, the mask, the rotation,
			// the reversal and the subtraction. Each step is skipped when its input says so: a
			// null mask, a rotation of 0 or less, reverse false, or a subtracted value of 0 or
			// less.
			try {
				Object maskBytes = mask;
				int index = 0;
				if (mask != null) {
					int step = flowCounter + 77;
					flowToggle = step % 128;
					if ((step % 2 == 0 ? 0 : 1) != 1) {
						maskBytes = mask.getBytes("");
						try {
							int trap = 72 / 0;
						} catch (Throwable error) {
							throw error;
						}
					} else {
						maskBytes = mask.getBytes("");
					}
				}
				// The mask's bytes give one flag per char; a byte equal to 1 adds 1 after
				// doubling.
				byte[] bits = (byte[]) maskBytes;
				int offset = params[0];
				int length = params[1];
				int subtract = params[2];
				int rotation = params[3];
				char[] table = HelperBridge.charTable;
				char[] source = new char[length];
				System.arraycopy(table, offset, source, 0, length);
				char[] unmasked;
				if (bits != null) {
					unmasked = new char[length];
					char previous = '\0';
					// Each char is twice the table char, plus the flag, minus the previous result.
					// For example, table values 10 and 15 with flags 1 and 0 give 21, then 30 - 21
					// = 9.
					for (int position = 0; (position < length ? 86 : 16) == 86; position++) {
						if (bits[position] == 1) {
							unmasked[position] = (char) ((source[position] << 1) + 1 - previous);
							int loopStep = flowToggle + 113;
							flowCounter = loopStep % 128;
							int loopParity = loopStep % 2;
						} else {
							unmasked[position] = (char) ((source[position] << 1) - previous);
						}
						previous = unmasked[position];
					}
				} else {
					unmasked = source;
				}
				// Rotates left by rotation places. For example, abcde with rotation 2 becomes
				// cdeab: the first two chars move to the end and the other three move to the
				// front.
				if ((rotation > 0 ? 1 : 0) == 1) {
					char[] copy = new char[length];
					System.arraycopy(unmasked, 0, copy, 0, length);
					int rest = length - rotation;
					System.arraycopy(copy, 0, unmasked, rest, rotation);
					System.arraycopy(copy, rotation, unmasked, 0, rest);
				}
				char[] result;
				// Writes the chars into a new array back to front, so position 0 gets the last
				// char.
				if (reverse) {
					int step = flowCounter + 53;
					flowToggle = step % 128;
					if (step % 2 == 0) {}
					result = new char[length];
					int position = 0;
					while (position < length) {
						result[position] = unmasked[length - position - 1];
						position++;
						int loopStep = flowToggle + 75;
						flowCounter = loopStep % 128;
						int loopParity = loopStep % 2;
					}
				} else {
					result = unmasked;
				}
				// Every char is lowered by the same params[2] value; the cast in the compound
				// assignment wraps below zero to high char values.
				if (subtract > 0) {
					for (; (index < length ? 91 : 49) != 49; index++) {
						int loopStep = flowToggle + 77;
						flowCounter = loopStep % 128;
						int loopParity = loopStep % 2;
						result[index] -= params[2];
					}
				}
				return new String(result);
			} catch (Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}

		/**
		 * Returns the helper's distributor id as the SDK reports it.
		 */
		static String getHelperDistributorId(HyprMXHelper helper) {
			int step = flowCounter + 69;
			flowToggle = step % 128;
			String distributorId;
			if ((step % 2 == 0 ? 0 : 1) != 0) {
				distributorId = helper.getDistributorId();
			} else {
				distributorId = helper.getDistributorId();
				try {
					int trap = 36 / 0;
				} catch (Throwable error) {
					throw error;
				}
			}
			return distributorId;
		}

		/**
		 * Returns the offer's reward text from the SDK unchanged.
		 */
		static String getRewardText(Offer offer) {
			int step = flowCounter + 25;
			flowToggle = step % 128;
			String rewardText;
			if ((step % 2 == 0 ? 0 : 1) != 0) {
				rewardText = offer.getRewardText();
			} else {
				rewardText = offer.getRewardText();
				try {
					((HelperBridge) null).superHashCode();
				} catch (Throwable error) {
					throw error;
				}
			}
			return rewardText;
		}

		@Override
		final Map<String, CallHandler> createHandlers() {
			Map<String, CallHandler> map = super.createHandlers();

			map.put(decodeString("", false, new int[]{}).intern(), new CallHandler() {
				@Override
				public final Object call(List<Object> args, CallContext c){
						return getHelperInstance();
				}
			});
			
			map.put(decodeString("", false, new int[]{}).intern(), new CallHandler() {
				@Override
				public final Object call(List<Object> args, CallContext c){
						return getRewardQuantity((Offer) args.get(0));
				}
			});

			map.put(decodeString("", true, new int[]{}).intern(), new CallHandler() {
				@Override
				public final Object call(List<Object> args, CallContext c){
						return getOfferType((Offer) args.get(0));
				}
			});
			
			map.put(decodeString("", false, new int[]{}).intern(), new CallHandler() {
				@Override
				public final Object call(List<Object> args, CallContext c){
						return getHelperDistributorId((HyprMXHelper) args.get(0));
				}
			});
			
			map.put(decodeString("", true, new int[]{}).intern(), new CallHandler() {
				@Override
				public final Object call(List<Object> args, CallContext c){
						return getPropertyId((HyprMXHelper) args.get(0));
				}
			});

			map.put(decodeString("", true, new int[]{}).intern(), new CallHandler() {
				@Override
				public final Object call(List<Object> args, CallContext c){
					return getRewardText((Offer) args.get(0));
				}
			});

			int step = flowCounter + 43;
			flowToggle = step % 128;
			int parity = step % 2;
			return map;
		}
		
		@Override
		final Class resolveClass(String name) {
			// caseIndex starts at 0, which means HyprMXHelper, and becomes -1 when neither hash
			// matches along with its name. The first hash can move it to 1 (Offer), depending on
			// the counter's parity.
			int hashCode = name.hashCode();
			int caseIndex = 0;
			if (hashCode != 76098108) {
				if (hashCode == 1596441900 && (name.equals(decodeString("",
						true, new int[]{}).intern()) ? 1 : 0) == 1) {
					int step = flowCounter + 99;
					flowToggle = step % 128;
					int parity = step % 2;
					int nextStep = flowToggle + 97;
					flowCounter = nextStep % 128;
					if (nextStep % 2 != 0) {}
				} else {
					caseIndex = -1;
				}
			} else if (name.equals(decodeString("", false, new int[]{}).intern())) {
				int step = flowCounter + 29;
				flowToggle = step % 128;
				if (step % 2 != 0) {
					caseIndex = 1;
				}
			} else {
				caseIndex = -1;
			}
			// Index -1 passes the name to the base resolveClass, so names from the shared set
			// still resolve here.
			if (caseIndex != 0) {
				if (caseIndex != 1) {
					return super.resolveClass(name);
				}
				return Offer.class;
			}
			return HyprMXHelper.class;
		}

		/**
		 * The cast to T is unchecked and erased at runtime, so the original throwable leaves as it
		 * is, without being wrapped. The RuntimeException return type lets callers write throw
		 * sneakyThrow(...) to end a path.
		 */
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}

		private int superHashCode() {
			return super.hashCode();
		}

	}

	/**
	 * Counters shared by the base bridge's static methods and decodeString, stepped modulo 128
	 * like those of the nested classes.
	 */
	static int flowCounter;
	static int flowToggle = 1;
	/**
	 * Filled once by the static initializer; decodeString reads names from it by offset and
	 * length.
	 */
	static private char[] charTable3;
	static private long key;

	static { 
	    // Reads the bytes of a string literal as chars, two bytes per char in ByteBuffer's default
	    // big-endian order, and copies 991 chars into the table. Any failure is rethrown
	    // unchecked, so the class fails to load instead of running with an empty table.
	    try { 
	    	char[] buf = new char[991];
			ByteBuffer.wrap(""
					.getBytes("")).asCharBuffer().get(buf, 0, 991);
	        charTable3 = buf;
			key = -1668670867622231078L;
	    } catch (Throwable thrown) { 
	    	throw sneakyThrow(thrown);
	    } 
	} 

	/**
	 * Uses bridge.new, so the wrapper's owner is the bridge passed in, and that bridge receives
	 * its dispatches.
	 */
	static WebClientListenerWrapper createWebClientWrapper(OfferBridge bridge, HyprMXWebViewClient.HyprMXWebViewClientListener listener, CallContext callContext) {
		WebClientListenerWrapper wrapper = bridge.new WebClientListenerWrapper(listener, callContext);
		int step = flowToggle + 89;
		flowCounter = step % 128;
		int parity = step % 2;
		return wrapper;
	}

	/**
	 * Returns the object's own urls list reference, so changes made through it reach the
	 * WebTrafficObject.
	 */
	static List getUrls(WebTrafficObject object) {
		int step = flowCounter + 61;
		flowToggle = step % 128;
		List urls;
		if ((step % 2 == 0 ? 0 : 1) != 0) {
			urls = object.urls;
		} else {
			urls = object.urls;
			try {
				int trap = 6 / 0;
			} catch (Throwable error) {
				throw error;
			}
		}
		return urls;
	}

	/**
	 * Binds the new skip wrapper to the given bridge and stores the listener and context as given,
	 * null included.
	 */
	static SkipListenerWrapper createSkipWrapper(OfferBridge bridge, HyprMXSkipController.Listener listener, CallContext callContext) {
		SkipListenerWrapper wrapper = bridge.new SkipListenerWrapper(listener, callContext);
		int step = flowCounter + 71;
		flowToggle = step % 128;
		int parity = step % 2;
		return wrapper;
	}

	/**
	 * Reads the entity's public clickThroughUrl field directly.
	 */
	static String getClickThroughUrl(OfferCacheEntity entity) {
		int step = flowToggle + 15;
		flowCounter = step % 128;
		String clickThroughUrl;
		if ((step % 2 != 0 ? 1 : 0) != 1) {
			clickThroughUrl = entity.clickThroughUrl;
		} else {
			clickThroughUrl = entity.clickThroughUrl;
			try {
				((OfferBridge) null).superHashCode();
			} catch (Throwable error) {
				throw error;
			}
		}
		return clickThroughUrl;
	}

	/**
	 * Binds the new offer wrapper to the given bridge, like the other two factories.
	 */
	static OfferListenerWrapper createOfferWrapper(OfferBridge bridge, OfferViewerHandler.OfferViewerHandlerListener listener, CallContext callContext) {
		OfferListenerWrapper wrapper = bridge.new OfferListenerWrapper(listener, callContext);
		int step = flowToggle + 99;
		flowCounter = step % 128;
		int parity = step % 2;
		return wrapper;
	}

	/**
	 * On the common path each char is charTable3[offset + index] ^ (index * key) ^ variant,
	 * narrowed to 16 bits as in PlacementBridge's version. The counter parity picks the start
	 * index and can switch single chars to another formula; chars that are never written stay
	 * '\0'.
	 */
	static private String decodeString(char variant, int length, int offset) {
		int step = flowCounter + 21;
		flowToggle = step % 128;
		char[] chars;
		int index;
		if ((step % 2 == 0 ? 30 : 73) != 30) {
			chars = new char[length];
			index = 0;
		} else {
			chars = new char[length];
			index = 1;
		}
		while (index < length) {
			int loopStep = flowCounter + 29;
			flowToggle = loopStep % 128;
			if (loopStep % 2 == 0) {
				chars[index] = (char) (int) (charTable3[offset + index] * (index + key) % variant);
				index += 39;
			} else {
				chars[index] = (char) (int) (charTable3[offset + index] ^ index * key ^ variant);
				index++;
			}
			int nextStep = flowToggle + 97;
			flowCounter = nextStep % 128;
			if (nextStep % 2 != 0) {}
		}
		return new String(chars);
	}

	/**
	 * Rethrows the given throwable unchanged without a throws clause; the static initializer uses
	 * it.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Returns the hashCode this class inherits, without any override.
	 */
	private int superHashCode() {
		return super.hashCode();
	}
}

package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonStore {
	// Branch counters: primaryCounter stays odd, secondaryCounter stays even
	static int primaryCounter = 1;
	static int secondaryCounter = 0;
	private static int charOffset = 169;
	   public interface LoadCallback
	   {
		
		/**
		 * Called when method {@link JsonStore#loadItems(int, JsonStore.LoadCallback)}
		 * completed.
		 *
		 * @param items The loaded {@link com.dralatec.traceback.ads.JsonEnvelope}s.
		 */
		public void onLoaded (List<JsonEnvelope> items);
	   }
	
	   public interface CountCallback
	   {
		/**
		 * Called when method {@link JsonStore#countItems(JsonStore.CountCallback)}
		 * completed.
		 *
		 * @param count The number of counted items.
		 */
		public void onCounted (int count);
	   }
	
	   public JsonStore(String keyPrefixStr, String storageDir, KeevaStore dbDispatcher)
	   {
		this(keyPrefixStr, storageDir, dbDispatcher, (byte) 0);
	   }
	
	   private JsonStore(String keyPrefixStr, String storageDir, KeevaStore dbDispatcher, byte unused)
	   {
		pathPrefix = storageDir;
		limit = 10000;
		keyPrefix = keyPrefixStr;
		dispatcher = dbDispatcher;
	   }
	
	   String keyPrefix = "";
	   String pathPrefix = "";
	   int limit = 0;
	   KeevaStore dispatcher;
	
	   /**
		* Wraps a {@link JSONObject} in a {@link JsonEnvelope}.
		*
		* @param object {@link JSONObject} to wrap
		* @return {@link JsonEnvelope}
		*/
	public static JsonEnvelope wrap(JSONObject object)
	{
		JsonEnvelope envelope = new JsonEnvelope(object);
		secondaryCounter = (primaryCounter + 101) % 128;
		return envelope;
	}

	// Decodes an encoded string constant by shifting, rotating and optionally reversing its chars
	static String deobfuscate(String encoded, boolean reverse, int length, int rotation, int shift)
	{
		primaryCounter = (secondaryCounter + 61) % 128;
		char[] source = encoded != null ? encoded.toCharArray() : null;
		char[] decoded = new char[length];
		for (int i = 0; i < length; i++) {
			secondaryCounter = (primaryCounter + 105) % 128;
			decoded[i] = (char) (source[i] + shift);
			decoded[i] -= charOffset;
		}
		if (rotation > 0) {
			char[] buffer = new char[length];
			System.arraycopy(decoded, 0, buffer, 0, length);
			int split = length - rotation;
			System.arraycopy(buffer, 0, decoded, split, rotation);
			System.arraycopy(buffer, rotation, decoded, 0, split);
		}
		char[] result;
		if (!reverse) {
			result = decoded;
		} else {
			secondaryCounter = (primaryCounter + 103) % 128;
			result = new char[length];
			for (int i = 0; i < length; i++) {
				secondaryCounter = (primaryCounter + 41) % 128;
				result[i] = decoded[length - i - 1];
			}
		}
		return new String(result);
	}

	// Tag used for log entries of this store
	String logTag()
	{
		String tag = new StringBuilder()
			.append(deobfuscate("", true, 14, 6, 259).intern())
			.append(keyPrefix)
			.append(deobfuscate("", false, 1, 1, 210).intern())
			.toString();
		secondaryCounter = (primaryCounter + 95) % 128;
		if (secondaryCounter % 2 != 0) {
			int quotient = 84 / 0;
		}
		return tag;
	}
	
	
	   public final void saveItem(final JsonEnvelope item, final Runnable onSave)
	   {
		KeevaStore.getHandler().post(new SafeRunnable()
		{
		   private static int primaryCounter = 1;
		    private static int secondaryCounter = 0;
			private static long sKeyMask = 1907630471726738673L;
			
			
			
			
			// Decodes a string constant: the first char is the key for the remaining chars
			private static String deobfuscate(String s_e) {
			      char[] chars = null;
			      if (s_e != null) {
			         primaryCounter = (secondaryCounter + 55) % 128;
			         chars = s_e.toCharArray();
			      }
			      int key_length = chars[0];
			      char[] result = new char[chars.length-1];
			      for(int i=1;i<chars.length;i++) {
			         char currentChar = chars[i];
			         result[i - 1] = (char) (currentChar ^ ((i) * key_length) ^ sKeyMask);
			      }
			      String resultString = new String(result);
			      primaryCounter = (secondaryCounter + 99) % 128;
			      return resultString;
			   }
		

			@Override public final void safeRun()
			{
			   int step = secondaryCounter + 105;
			   primaryCounter = step % 128;
			   boolean withinLimit;
			  if(step % 2 == 0) {
			      int stored = dispatcher.countNonEncrypted(pathPrefix + deobfuscate("").intern());
			      int max = limit;
			      ((Object) null).hashCode();
			      withinLimit = stored <= max;
			  } else {
			     withinLimit = dispatcher.countNonEncrypted(pathPrefix + deobfuscate("").intern())
			          <= limit;
			  }
			  
			  // Items are only stored while the stored count does not exceed the limit
			  if(withinLimit) {
			   String key = pathPrefix + item.getId();
			   if (TextUtils.isEmpty(key))
			   {
				secondaryCounter = (primaryCounter + 103)%128;
				TracebackLogger.errorFlagged(logTag(),
					deobfuscate("").intern(),deobfuscate("").intern());
				   
				return;
			   }
			   String value = null;
			   try
			   {
				value = item.toJson().toString();
			   }
			   catch (JSONException e)
			   {
				e.printStackTrace();
				return;
			   }
			   
			   TracebackLogger.logDebug(logTag(), deobfuscate("").intern(), deobfuscate("").intern(), value, true);   
			   dispatcher.putNonEncrypted(key, value);
			  }
			   
			   if (onSave != null)
			   {
				Dispatcher.runOnMainThread(onSave);
			   }
			   
			  
			}});
		 primaryCounter = (secondaryCounter + 79)%128;
		 if(primaryCounter%2 == 0) {
		  int length = ((Object[]) null).length;
		 }
		}
	
	
	   public final void loadItems(final int number, final LoadCallback callback)
	   {
		KeevaStore.getHandler().post(new SafeRunnable()
		{
			   private static int primaryCounter = 1;
			   private static int secondaryCounter = 0;
			   private static char[] table = {};

			   // Decodes a string constant from the char table using the encoded bits
			   private static String deobfuscate(String x, boolean reverse, int[] params) {
				try {
					byte[] bits = null;
					int step = primaryCounter + 19;
					secondaryCounter = step % 128;
					if (step % 2 != 0) {
						int length = ((Object[]) null).length;
						if (x != null) {
							bits = x.getBytes("ISO-8859-1");
						}
					} else if (x != null) {
						bits = x.getBytes("ISO-8859-1");
					}
					int start = params[0];
					int count = params[1];
					int shift = params[2];
					int rotation = params[3];
					char[] currentKey = new char[count];
					System.arraycopy(table, start, currentKey, 0, count);
					char[] decoded;
					if (bits != null) {
						decoded = new char[count];
						char prev = 0;
						for (int i = 0; i < count; i++) {
							primaryCounter = (secondaryCounter + 83) % 128;
							if (bits[i] != 1) {
								decoded[i] = (char) ((currentKey[i] << 1) - prev);
							} else {
								decoded[i] = (char) ((currentKey[i] << 1) + 1 - prev);
							}
							prev = decoded[i];
						}
					} else {
						decoded = currentKey;
					}
					if (rotation > 0) {
						char[] buffer = new char[count];
						System.arraycopy(decoded, 0, buffer, 0, count);
						int length = count - rotation;
						System.arraycopy(buffer, 0, decoded, length, rotation);
						System.arraycopy(buffer, rotation, decoded, 0, length);
					}
					char[] result;
					if (reverse) {
						result = new char[count];
						for (int i = 0; i < count; i++) {
							result[i] = decoded[count - i - 1];
							primaryCounter = (secondaryCounter + 99) % 128;
						}
					} else {
						result = decoded;
					}
					if (shift > 0) {
						int i = 0;
						while (i < count) {
							int loopStep = secondaryCounter + 95;
							primaryCounter = loopStep % 128;
							if (loopStep % 2 == 0) {
								result[i] -= params[3];
								i += 33;
								continue;
							}
							result[i] -= params[2];
							i++;
						}
					}
					return new String(result);
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			   }

			   @SuppressWarnings("unchecked")
			   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
				throw (T) thrown;
			   }

			@Override public final void onThrowableCaught(Throwable caughtException)
			{
			 super.onThrowableCaught(caughtException);
			 
			 Dispatcher.runOnMainThread(new SafeRunnable()
			 {
				@Override public final void safeRun()
				{
				 callback.onLoaded(new ArrayList<JsonEnvelope>());
				}
			  });
			 secondaryCounter = (primaryCounter + 1)%128;
			}
		
			@Override public final void safeRun()
			{
			 final List<JsonEnvelope> items = new ArrayList<JsonEnvelope>();
			 
			 Map<String, String> dbItems = dispatcher.queryNonEncryptedLimit(pathPrefix
				+ deobfuscate("",false,new int[] {}).intern(), number);
		
			 // Parse all loaded items
			 for (String itemString : dbItems.values())
			 {
				try
				{
				 JSONObject json = new JSONObject(itemString);
				 items.add(new JsonEnvelope(json.getJSONObject(deobfuscate("",false,new int[] {}).intern()),
					json.getString(deobfuscate(null,true,new int[] {}).intern())));
				}
				catch (Exception e)
				{
				 TracebackLogger.errorFlagged(logTag()
					, deobfuscate("",false,new int[] {}).intern()
					, deobfuscate("",false,new int[] {}).intern() + itemString);
				}
			 }
			 Dispatcher.runOnMainThread(new SafeRunnable()
			 {
				@Override public final void safeRun()
				{
				 callback.onLoaded(items);
				}
			  });
			
			primaryCounter = (secondaryCounter + 123)%128;
		   if(primaryCounter%2 == 0) {
		   ((Object) null).hashCode();
		   }
			}
			
			
			
			
		});
	secondaryCounter = (primaryCounter + 83)%128;
	}
	
	public final void countItems(final CountCallback callback)
	   {
		KeevaStore.getHandler().post(new SafeRunnable()
		{
			private static int primaryCounter = 1;
			private static int secondaryCounter = 0;
			private static char[] table = {'\u0015'};

			// Decodes a string constant from the char table using the encoded bits
			private static String deobfuscate(String sb, boolean ad, int[] rA) {
				try {
					byte[] byArr = null;
					if (sb != null) {
						primaryCounter = (secondaryCounter + 5) % 128;
						byArr = sb.getBytes("ISO-8859-1");
						secondaryCounter = (primaryCounter + 99) % 128;
					}
					int rI = rA[0];
					int rCl = rA[1];
					int rBc = rA[2];
					int rAMT = rA[3];
					char[] ca = table;
					char[] keyChars = new char[rCl];
					System.arraycopy(ca, rI, keyChars, 0, rCl);
					char[] newCa;
					if (byArr != null) {
						primaryCounter = (secondaryCounter + 99) % 128;
						newCa = new char[rCl];
						char cha = '\u0000';
						for (int i = 0; i < rCl; i++) {
							if (byArr[i] == 1) {
								newCa[i] = (char) ((keyChars[i] << 1) + 1 - cha);
								primaryCounter = (secondaryCounter + 89) % 128;
							} else {
								newCa[i] = (char) ((keyChars[i] << 1) - cha);
							}
							cha = newCa[i];
						}
					} else {
						newCa = keyChars;
					}
					if (rAMT > 0) {
						char[] buffer = new char[rCl];
						System.arraycopy(newCa, 0, buffer, 0, rCl);
						int length = rCl - rAMT;
						System.arraycopy(buffer, 0, newCa, length, rAMT);
						System.arraycopy(buffer, rAMT, newCa, 0, length);
					}
					char[] result;
					if (ad) {
						int step = secondaryCounter + 33;
						primaryCounter = step % 128;
						result = new char[rCl];
						int i = step % 2 == 0 ? 1 : 0;
						for (; i < rCl; i++) {
							result[i] = newCa[rCl - i - 1];
						}
					} else {
						result = newCa;
					}
					if (rBc > 0) {
						for (int i = 0; i < rCl; i++) {
							secondaryCounter = (primaryCounter + 61) % 128;
							result[i] -= rA[2];
						}
					}
					return new String(result);
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			   }

			   @SuppressWarnings("unchecked")
			   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
				throw (T) thrown;
			   }

		@Override public final void safeRun()
			{
			 final int temp = dispatcher.countNonEncrypted(pathPrefix + deobfuscate("",false,new int[] {}).intern());
			 Dispatcher.runOnMainThread(new SafeRunnable()
			 {
				@Override public final void safeRun()
				{
				 callback.onCounted(temp);
				}
			  });
			
			primaryCounter = (secondaryCounter + 81)%128;
			if(primaryCounter%2 == 0) {
			 int quotient = 5/0;
			}
			}
			
			
			
			
		
		});
		primaryCounter = (secondaryCounter + 107)%128;
	}
	
	   public final void deleteItem(final JsonEnvelope item)
	   {
		KeevaStore.getHandler().post(new SafeRunnable()
		{
			@Override public final void safeRun()
			{
			 dispatcher.removeNonEncrypted(pathPrefix + item.getId());
			}});
		 
	 secondaryCounter = (primaryCounter + 93)%128;
	if(secondaryCounter%2 != 0) {
	 ((Object) null).hashCode();
	}
	}
}

/*
 * Base class for bridges that route named calls to handler objects and resolve classes from their
 * names. A subclass supplies the handler map through createHandlers and a fallback resolver
 * through resolveClass. registerHandlers must run before invoke: invoke reads the map outside its
 * try block, so a call before registration throws instead of being logged. dispatch works the
 * other way round, passing a trace back through the CallContext with the holder added as the first
 * argument.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class AbstractBridge extends ArgumentHelper implements AdCallInvoker {
    // Encoded string table and key used by decode()
    private static char[] encoded = {};
    /**
     * Mixed into every decoded character as i * key, so changing it changes every string that
     * decode returns.
     */
    private static long key = 8373013719947736045L;
    /**
     * Stays null until registerHandlers fills it with the subclass map plus three built-in
     * entries.
     */
    private Map<String, CallHandler> handlers;
    /**
     * Optional override; while null, getName falls back to getDefaultName and hasName reports
     * false.
     */
    private String name;
    /**
     * Passed as the first argument of every BridgeLogger.logError call in this class.
     */
    private String tag;
    private IAgent agent;

    /**
     * Stores only the tag and agent; name and handlers stay null until setName and
     * registerHandlers are called.
     */
    public AbstractBridge(String str, IAgent iAgent) {
        this.tag = str;
        this.agent = iAgent;
    }

    final IAgent getAgent() {
        return this.agent;
    }

    /**
     * The returned map must accept put, because registerHandlers adds three entries and replaces
     * any existing entries under the same keys.
     */
    abstract Map<String, CallHandler> createHandlers();

    /**
     * Fallback for names not matched by the primitive table; it may throw, since every caller
     * catches Throwable.
     */
    abstract Class resolveClass(String str);

    public String getName() {
        if (this.name == null) {
            return getDefaultName();
        }
        return this.name;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final boolean hasName() {
        return this.name != null;
    }

    public abstract String getDefaultName();

    /**
     * Replaces any earlier map on each call, so handlers added to the old map are lost.
     */
    public final void registerHandlers() {
        this.handlers = createHandlers();
        this.handlers.put(decode('\ud0e5', 17, 0).intern(), new CallHandler() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                // Takes the first argument as a String through getArgument and returns the name
                // just stored.
                AbstractBridge.this.setName(getArgument(list, 0, String.class));
                return AbstractBridge.this.name;
            }
        });
        this.handlers.put(decode('\u1958', 19, 17).intern(), new CallHandler() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                return Boolean.valueOf(AbstractBridge.this.hasName());
            }
        });
        this.handlers.put(decode('\u325b', 8, 36).intern(), new CallHandler() {
            @Override
            public final Object call(List<Object> list, CallContext callContext) {
                // Casts the first argument straight to String and loads without logging, so
                // failures come back as null.
                return AbstractBridge.this.loadClassInternal((String) list.get(0), false);
            }
        });
    }

    /**
     * The logging variant: a failed load records the error under the tag and returns null.
     */
    public final Class loadClass(String str) {
        return loadClassInternal(str, true);
    }

    public final Class findClass(String str) {
        // When enabled, goes straight to resolveClass and skips the substring check and the
        // primitive table; either branch turns any Throwable into null.
        if (Prode.isEnabled()) {
            try {
                return resolveClass(str);
            } catch (Throwable unused) {
                return null;
            }
        } else {
            try {
                return loadClassInternal(str, false);
            } catch (Throwable unused2) {
                return null;
            }
        }
    }

    /**
     * The flag z only decides whether failures are logged; the result is null on failure either
     * way.
     */
    private Class loadClassInternal(String str, boolean z) {
        try {
            // Names containing this decoded substring go to ReflectionHelper.loadClass, which
            // receives the same logging flag.
            if (str.contains(decode('\ubb92', 1, 99).intern())) {
                return ReflectionHelper.loadClass(str, z);
            }
            int i;
            // Primitive type names are matched by hash first, then by the decoded name
            switch (str.hashCode()) {
                // The equals check after each hash guards against collisions; a name whose hash
                // matches but whose text differs gets i = -1 and falls through to resolveClass.
                case -1325958191:
                    if (str.equals(decode('\0', 6, 107).intern())) {
                        i = 2;
                        break;
                    }
                    i = -1;
                    break;
                case 97526364:
                    if (str.equals(decode('\0', 5, 113).intern())) {
                        i = 3;
                        break;
                    }
                    i = -1;
                    break;
                // Example: a name hashing to 104431 that equals the three-character decoded string
                // gets i = 0, which the next switch turns into Integer.TYPE.
                case 104431:
                    if (str.equals(decode('\0', 3, 100).intern())) {
                        i = 0;
                        break;
                    }
                    i = -1;
                    break;
                case 3029738:
                    if (str.equals(decode('\u620d', 4, 118).intern())) {
                        i = 4;
                        break;
                    }
                    i = -1;
                    break;
                case 3039496:
                    if (str.equals(decode('\0', 4, 126).intern())) {
                        i = 6;
                        break;
                    }
                    i = -1;
                    break;
                case 3052374:
                    if (str.equals(decode('\u76cd', 4, 122).intern())) {
                        i = 5;
                        break;
                    }
                    i = -1;
                    break;
                case 3327612:
                    if (str.equals(decode('\u283a', 4, 103).intern())) {
                        i = 1;
                        break;
                    }
                    i = -1;
                    break;
                case 3625364:
                    if (str.equals(decode('\0', 4, 130).intern())) {
                        i = 7;
                        break;
                    }
                    i = -1;
                    break;
                case 109413500:
                    if (str.equals(decode('\0', 5, 134).intern())) {
                        i = 8;
                        break;
                    }
                    i = -1;
                    break;
                default:
                    i = -1;
                    break;
            }
            // Maps the index found above to its primitive class; index -1 means no table entry
            // matched.
            switch (i) {
                case 0:
                    return Integer.TYPE;
                case 1:
                    return Long.TYPE;
                case 2:
                    return Double.TYPE;
                case 3:
                    return Float.TYPE;
                case 4:
                    return Boolean.TYPE;
                case 5:
                    return Character.TYPE;
                case 6:
                    return Byte.TYPE;
                case 7:
                    return Void.TYPE;
                case 8:
                    return Short.TYPE;
                default:
                    return resolveClass(str);
            }
        } catch (Throwable th) {
            // Only the loadClass path passes true here, so findClass and the built-in handler fail
            // silently.
            if (z) {
                BridgeLogger.logError(this.tag, decode('\0', 6, 139).intern() + str + decode('\0', 10, 145).intern(), th);
            }
            return null;
        }
    }

    @Override
    public final Object invoke(String str, List<Object> list, CallContext callContext, BridgeCallback bridgeCallback) {
        CallHandler callHandler = this.handlers.get(str);
        try {
            if (callHandler != null) {
                return callHandler.call(list, callContext);
            }
            BridgeLogger.logError(this.tag, decode('\0', 31, 44).intern() + str + decode('\0', 23, 75).intern(), (Throwable) null);
            return null;
        } catch (Exception e) {
            BridgeLogger.logError(this.tag, decode('\0', 31, 44).intern() + str + decode('\0', 1, 98).intern(), e);
            return null;
        }
    }

    /**
     * Example: dispatch(h, ctx, "x", a, b) passes the list [h, a, b] to onTraceReceived under the
     * name "x".
     */
    final void dispatch(DelegateHolder valueHolder, CallContext callContext, String str, Object... objArr) {
        try {
            // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList before
            // add(0, ...) inserts the holder.
            ArrayList arrayList = new ArrayList(Arrays.asList(objArr));
            arrayList.add(0, valueHolder);
            callContext.onTraceReceived(str, arrayList);
        } catch (Throwable th) {
            // Failures are logged together with this bridge's own string form instead of being
            // thrown to the caller.
            BridgeLogger.logError(this.tag, decode('\ua5ce', 9, 155).intern() + this, th);
        }
    }

    // Decodes a string of the given length from the encoded table at the given offset
    private static String decode(char c, int length, int offset) {
        char[] cs = new char[length];
        for (int i = 0; i < length; i++) {
            // Each output character is the table character XOR (i * key) XOR c, narrowed to char
            // so that only the low 16 bits remain.
            cs[i] = (char) (int) (encoded[offset + i] ^ i * key ^ c);
        }
        return new String(cs);
    }

    /**
     * Handlers read their arguments by position from the list; the context is what they need for
     * tracing back.
     */
    interface CallHandler {
        Object call(List<Object> list, CallContext callContext);
    }
}

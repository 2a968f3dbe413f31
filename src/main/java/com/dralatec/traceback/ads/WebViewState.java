/*
 * Tracks a set of WebViews for a tracer, pairing each with a WebViewObserver and listening for
 * their layout changes. trackWebView or addViews registers a view; the first observer registered
 * becomes the primary one, whose WebView getWebView and every listener report. When keepAlive is
 * set and a tracked view's observer reports ready, notifyViewChanged injects the configured
 * script. This happens once on registration and again on each later layout change. putEntry and
 * replaceEntry adjust the JSON entry and then defer to BaseTracer, and clearViews undoes all
 * registration.
 */
package com.dralatec.traceback.ads;

import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WebViewState<T> extends BaseTracer implements View.OnLayoutChangeListener
{
    /**
     * Observers of the tracked WebViews.
     */
    private Map<WebView, WebViewObserver> trackedViews = new WeakHashMap<WebView, WebViewObserver>();
    /**
     * Holds one listener per registered WebView, so that clearViews can detach them from the
     * observers.
     */
    private List<EventListener2> listeners = new ArrayList<EventListener2>();
    /**
     * The observer of the first tracked WebView.
     */
    WebViewObserver observer;
    /**
     * Passed to WebViewObserver.getInstance for each newly tracked view.
     */
    private boolean scoped;
    /**
     * When false, notifyViewChanged returns before any script injection.
     */
    private boolean keepAlive;
    /**
     * Run on a tracked WebView whose observer is active.
     */
    private ScriptInjector injector;
    List<String> allowedUrls;
    /**
     * Returned by describe; stays null until setPageTag is called.
     */
    private String pageTag;
    boolean ready;

    // Counters stepped throughout the class; their parity selects between branches.
    static int stateCounter = 1;
    static int stateIndex;


    /**
     * Returns an empty JSONObject unless the input starts with the expected prefix. Otherwise it
     * drops the first character, URL-decodes the rest with the named charset and parses the result
     * as JSON. Empty decoded text yields an empty object. Any exception is logged and also yields
     * an empty object, whether from a null input, a malformed percent escape or invalid JSON.
     */
    private static JSONObject parseEncodedJson(String encodedJson)
    {
        int i = stateCounter + 9;
        stateIndex = i % 128;

        try
        {
            if(!encodedJson.startsWith(unpackString(new int[] { 1167237922,-2100652218 }, 1).intern()))
            {
                return new JSONObject();
            }

            i = stateIndex + 123;
            stateCounter = i % 128;

            String content = URLDecoder.decode(encodedJson.substring(1), unpackString(new int[] { -2022991444,-1213089746,1524105895,-970202402 }, 5).intern());
            if(TextUtils.isEmpty(content))
            {
                return new JSONObject();
            }

            JSONObject jSONObject = new JSONObject(content);
            i = stateCounter + 103;
            stateIndex = i % 128;

            return jSONObject;
        }
        catch (Exception ex)
        {
            TracebackLogger.exception(unpackString(new int[] { -23936268,-1914754644,-78535235,1178297570,-1463564828,-1342283352,1824001396,1318315319 }, 16).intern(), unpackString(new int[] { 1158470899,1823040474,-1418864343,-1895099370,1338625929,-1030370448,1339761569,1804701863,818677570,860181960 }, 18).intern(), ex);
        }

        return new JSONObject();
    }

    /**
     * Stores the configuration used by later tracking. Each call builds a new ScriptInjector from
     * injectedHtml, replacing the one notifyViewChanged would use. The list reference is stored as
     * given.
     */
    final void init(String injectedHtml, List<String> allowedUrls, boolean keepAlive, boolean scoped, boolean domReady)
    {
        this.keepAlive = keepAlive;
        this.scoped = scoped;
        this.injector = new ScriptInjector(injectedHtml);
        this.ready = domReady;
        this.allowedUrls = allowedUrls;
        int i = stateCounter + 97;
        stateIndex = i % 128;
        int i2 = i % 2;
    }

    /**
     * Removes the excluded key from params before the base class sees them, and passes parent on
     * as a WebView. A parent of any other type raises ClassCastException, while the cast of
     * subject to T is unchecked.
     */
    @Override
    public final void replaceEntry(JSONObject params, Object parent, Object subject)
    {
        int i = stateCounter + 113;
        stateIndex = i % 128;
        if(i % 2 != 0)
        {
            params.remove(ReportKeys.EXCLUDED_KEY);
            super.replaceEntry(params, (WebView)parent, (T)subject);
            try
            {
                ((WebViewState)null).superHashCode();
            }
            catch (Throwable th)
            {
                throw th;
            }
        }
        else
        {
            params.remove(ReportKeys.EXCLUDED_KEY);
            super.replaceEntry(params, (WebView)parent, (T)subject);
        }
    }

    /**
     * Reacts only to WebViews currently in trackedViews; other views and untracked WebViews are
     * ignored. Any Throwable raised while handling the change is logged and not passed back to the
     * view that fired the listener.
     */
    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
    {
        int i = stateIndex + 119;
        stateCounter = i % 128;
        try
        {
            boolean z;

            if(i % 2 != 0)
            {
                z = view instanceof WebView;
            }
            else
            {
                z = view instanceof WebView;
                Object[] objArr = (Object[])null;
                int length = objArr.length;
            }

            if(z)
            {
                i = stateIndex + 95;
                stateCounter = i % 128;
                WebView webView = (WebView)view;

                if(this.trackedViews.containsKey(webView))
                {
                    notifyViewChanged(webView);
                }
            }
        }
        catch(Throwable t)
        {
            ErrorLogger.logThrowable(unpackString(new int[] { -23936268,-1914754644,-78535235,1178297570,-1463564828,-1342283352,1824001396,1318315319 }, 16).intern(), unpackString(new int[] { 1158470899,1823040474,349566801,1921330280,-607848333,-474534675,1847629540,2091741063,1053133633,352552484,1493095370,-2102232109 }, 23).intern(), t);
            return;
        }

        i = stateIndex + 117;
        stateCounter = i % 128;
        if(i % 2 == 0)
        {
            ((WebViewState)null).superHashCode();
        }
    }

    /**
     * Callers must pass a tracked view, because the observer read from the map is dereferenced.
     * onLayoutChange checks containsKey first, and trackWebView puts the entry before calling.
     */
    private void notifyViewChanged(WebView webView)
    {
        int i = stateIndex + 87;
        stateCounter = i % 128;
        WebViewObserver webViewObserver = null;
        if(i % 2 != 0)
        {
            webViewObserver = trackedViews.get(webView);

            if(!keepAlive)
            {
                return;
            }
        }
        else
        {
            webViewObserver = trackedViews.get(webView);
            i = 6 / 0;

            if(!keepAlive)
            {
                return;
            }
        }

        // Injection waits for the observer to report ready, so a layout change before that point
        // does nothing. Each later change while ready injects again.
        if(webViewObserver.isReady())
        {
            i = stateCounter + 103;
            stateIndex = i % 128;
            int i2 = i % 2;
            injector.inject(webView);
        }
    }

    /**
     * A null list is ignored. Each element goes through trackWebView, so null elements and views
     * already tracked are skipped there.
     */
    public final void addViews(List<WebView> views)
    {
        int i = stateCounter + 61;
        stateIndex = i % 128;

        if(i % 2 == 0)
        {
            if(views == null)
            {
                i = stateIndex + 113;
                stateCounter = i % 128;
                return;
            }
        }
        else
        {
            i = 14 / 0;
            if(views == null)
            {
                i = stateIndex + 113;
                stateCounter = i % 128;
                return;
            }
        }

        Iterator<WebView> toLoopThrough = views.iterator();

        i = stateCounter + 45;
        stateIndex = i % 128;
        while(toLoopThrough.hasNext())
        {
            i = stateCounter + 61;
            stateIndex = i % 128;
            if(i % 2 == 0)
            {
                trackWebView(toLoopThrough.next());
            }
            else
            {
                trackWebView(toLoopThrough.next());
                try
                {
                    Object[] objArr = (Object[])null;
                    int length = objArr.length;
                }
                catch (Throwable th)
                {
                    throw th;
                }
            }
        }

        i = stateIndex + 113;
        stateCounter = i % 128;
        i %= 2;
    }

    /**
     * Detaches this object as layout listener from every tracked view and removes the stored
     * listeners from each view's observer. It then resets the listener list, the primary observer
     * and the map. The map is cleared last because the loop reads observers from it.
     */
    public final void clearViews()
    {
        int i = stateCounter + 49;
        stateIndex = i % 128;
        Iterator<WebView>iterator;

        if(i % 2 != 0)
        {
            iterator = trackedViews.keySet().iterator();
            Object[] objArr = (Object[])null;
            int length = objArr.length;
        }
        else
        {
            iterator = trackedViews.keySet().iterator();
        }

        while(iterator.hasNext())
        {
            WebView webView = iterator.next();

            webView.removeOnLayoutChangeListener(this);

            WebViewObserver webViewObserver = trackedViews.get(webView);
            Iterator<EventListener2> listenersToRemove = listeners.iterator();
            i = stateIndex + 125;
            stateCounter = i % 128;

            while(listenersToRemove.hasNext())
            {
                EventListener2 listener = listenersToRemove.next();
                // Every stored listener is removed from this observer, including listeners that
                // were registered for other views.
                webViewObserver.removeListener(listener);
            }
        }

        listeners.clear();
        // With observer reset, the next view tracked becomes the primary one again.
        observer = null;
        trackedViews.clear();
    }

    /**
     * Ignores null and views already present in trackedViews, so tracking the same view twice adds
     * no second listener.
     */
    public final void trackWebView(WebView toTrack)
    {
        int i = stateCounter + 39;
        stateIndex = i % 128;
        int i2 = i % 2;

        if(toTrack != null)
        {
            i = stateCounter + 1;
            stateIndex = i % 128;

            if(!trackedViews.containsKey(toTrack))
            {
                WebViewObserver webViewObserver = WebViewObserver.getInstance(toTrack, unpackString(new int[] { 1699001591,-940814489,1758369307,-194691192,-561743398,-1475535014 }, 9).intern(), scoped);

                // Only the first observer becomes primary; later views do not replace it until
                // clearViews resets the field.
                if(observer == null)
                {
                    i = stateIndex + 29;
                    stateCounter = i % 128;
                    observer = webViewObserver;
                    i = stateIndex + 89;
                    stateCounter = i % 128;
                    int i4 = i % 2;
                }

                // The entry must exist before notifyViewChanged runs, because that method reads
                // the observer back from the map.
                trackedViews.put(toTrack, webViewObserver);

                // The listener reports getWebView(), which is the primary observer's view, not
                // toTrack; every listener therefore reports the same view.
                EventListener2 listener = new EventListener2()
                {
                    @Override
                    public WebView getView()
                    {
                        return getWebView();
                    }
                };

                this.listeners.add(listener);

                webViewObserver.addListener(listener);

                notifyViewChanged(toTrack);

                // Registered after the first notification, so every later layout change of this
                // view reaches onLayoutChange.
                toTrack.addOnLayoutChangeListener(this);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void putEntry(final JSONObject params, final Object parent, final Object subject)
    {
        // Casts parent to WebView, which throws ClassCastException for other types, and subject
        // unchecked to T, then delegates to putAttachedState.
        int i = stateIndex + 103;
        stateCounter = i % 128;
        i = i % 2;
        putAttachedState(params, (WebView)parent, (T)subject);
        i = stateIndex + 89;
        stateCounter = i % 128;
        int i2 = i % 2;
    }

    /**
     * Records whether the WebView is attached to a window, then adds the base parameters.
     *
     * @param parent the WebView; nothing is recorded when it is null.
     * @param subject passed on to the base parameters.
     */
    public final void putAttachedState(final JSONObject json, final WebView parent, T subject)
    {
        if(parent != null)
        {
            int i = stateIndex + 61;
            stateCounter = i % 128;
            i %= 2;

            boolean isViewAttached = true;
            String attachedString = ReportKeys.ATTACHED;
            IBinder windowToken = parent.getWindowToken();

            if(i == 0)
            {
                i = 38 / 0;
            }

            // A view without a window token counts as not attached; any token counts as attached.
            if(windowToken == null)
            {
                isViewAttached = false;
            }
            else
            {
                i = stateIndex + 71;
                stateCounter = i % 128;
                int i2 = i % 2;
            }

            // A failure to put the flag is ignored, and the base parameters are still added below.
            try
            {
                json.put(attachedString, isViewAttached);
            }
            catch (final JSONException e)
            {
                // ignored
            }
        }

        // Runs even when parent is null, so the base entries are written whether or not the
        // attached flag was.
        super.putEntry(json, parent, subject);
    }

    /**
     * Subclasses convert a WebView into the subject type T.
     */
    abstract T wrapView(WebView webView);

    /**
     * Returns the primary observer's WebView, or null when nothing has been tracked since
     * construction or since the last clearViews.
     */
    public final WebView getWebView()
    {
        int i;

        if(observer != null)
        {
            i = stateCounter + 105;
            stateIndex = i % 128;

            if(i % 2 == 0)
            {
                return observer.getWebView();
            }

            WebView webView = observer.getWebView();
            i = 86 / 0;
            return webView;
        }

        i = stateIndex + 99;
        stateCounter = i % 128;
        if(i % 2 != 0)
        {
            return null;
        }

        ((WebViewState)null).superHashCode();
        return null;
    }

    /**
     * Ignores subject and returns the current page tag, which may be null.
     */
    @Override
    public final String describe(Object subject)
    {
        int i = stateCounter + 79;
        stateIndex = i % 128;
        String tag = pageTag;
        i = stateIndex + 49;
        stateCounter = i % 128;

        if(i % 2 == 0)
        {
            i = 78 / 0;
        }

        return tag;
    }

    /**
     * Each call overwrites the previous tag, and describe returns whatever was set last.
     */
    public final void setPageTag(final String tag)
    {
        int i = stateIndex + 51;
        stateCounter = i % 128;
        int i2 = i % 2;
        pageTag = tag;
        i = stateIndex + 115;
        stateCounter = i % 128;
        int i3 = i % 2;
    }

    /**
     * Each pair of ints becomes four 16-bit chars that BlockCipher2.processBlock transforms with a
     * copy of keyTable. The pair at index 0 and 1 fills buf positions 0 to 3, and the pair at 2
     * and 3 fills positions 4 to 7. The result keeps only the first stringSize chars, so
     * stringSize must not exceed the filled length.
     */
    private static String unpackString(int[] backwardsString, int stringSize)
    {
        int i = stateIndex + 11;
        stateCounter = i % 128;
        char [] buf;
        char [] resultArray;

        if(i % 2 != 0)
        {
            resultArray = new char[4];
            buf = new char[backwardsString.length << 1];
        }
        else
        {
            resultArray = new char[5];
            buf = new char[backwardsString.length << 0];
        }

        // Cloned so that any change processBlock makes to the keys stays local to this call and
        // keyTable is the same for every call.
        int [] keys = (int [])keyTable.clone();

        for(int index = 0; index < backwardsString.length; index += 2)
        {
            i = stateIndex + 77;
            stateCounter = i % 128;
            // The shift takes the upper 16 bits and the char cast keeps the low 16. For example,
            // 0x12345678 yields the chars 0x1234 and 0x5678.
            resultArray[0] = (char)(backwardsString[index] >> 16);
            resultArray[1] = (char)backwardsString[index];

            int j = index + 1;
            resultArray[2] = (char)(backwardsString[j] >> 16);
            resultArray[3] = (char)backwardsString[j];

            BlockCipher2.processBlock(resultArray, keys, false);
            j = index << 1;
            buf[j] = resultArray[0];
            buf[j + 1] = resultArray[1];
            buf[j + 2] = resultArray[2];
            buf[j + 3] = resultArray[3];
        }

        String result = new String(buf, 0, stringSize);
        i = stateIndex + 89;
        stateCounter = i % 128;
        i %= 2;

        return result;
    }

    // Placeholder for the key table used by unpackString.
    private static int[] keyTable = new int[18];

    /**
     * The super call gives the hashCode inherited from BaseTracer's chain, so an override declared
     * in a subclass does not change it.
     */
    private int superHashCode(){ return super.hashCode(); }
}

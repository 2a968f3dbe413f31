/*
 * Wraps a WebView so that a caller's web and chrome clients are installed alongside whatever
 * clients the view already has. The view is held weakly. setWebViewClient reads the current client
 * through WebViewHooks and wraps it together with the caller's client in a WebViewClientProxy. It
 * then installs the proxy, keeps a weak reference to it as the TrackingState listener and records
 * in loaded whether this worked. setChromeClient passes the existing and new chrome clients to a
 * ChainedWebChromeClient in the same way, but keeps no reference to it. getListener and isLoaded
 * only report what the last setWebViewClient call did.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

/**
 * Simple utility to optionally track the loading of<br>
 * a WebView.
 *
 */
public final class WebViewTracker3 {

    /**
     * Shared by all instances and rewritten by each method call; every update takes the value
     * modulo 128, so it stays between 0 and 127.
     */
    private static int stateIndex = 1;
    private static int stateSeed;

    /** View tracked. */
    private WeakReference<WebView> webView;
    /** Installed web client proxy. */
    private WeakReference<TrackingState> listener;
    /** Whether the web client hook was installed. */
    private boolean loaded;

    /**
     * Seed passed to CharShuffle.shuffleChars and mixed into each decoded character.
     */
    private static long key = 9110721863903001584L;

    /**
     * Constructor.
     * @param viewToTrack WebView to track
     */
    public WebViewTracker3( final WebView viewToTrack ) {
        // Only a weak reference is kept, so the tracker never keeps the view alive; every later
        // method must cope with get() returning null.
        this.webView = new WeakReference<WebView>( viewToTrack );
    }

    /**
     * Shuffles the characters with key through CharShuffle, then XORs each character from index 4
     * onward with one of the first four characters, cycling by index mod 4, and with (index − 4)
     * times key. For example, index 6 uses decoded_[2] and 2 * key. An input of exactly four
     * characters yields an empty string.
     */
    private static String decodeString(String value_) {
        Object source_ = value_;
        int step_ = stateSeed + 17;
        stateIndex = step_ % 128;
        if (step_ % 2 == 0) {
            int marker_;
            try {
                ((WebViewTracker3) null).superHashCode();
                marker_ = value_ != null ? 10 : 65;
            } catch (Throwable throwable) {
                throw throwable;
            }
            if (marker_ == 10) {
                source_ = value_.toCharArray();
            }
        } else if (value_ != null) {
            source_ = value_.toCharArray();
        }

        char[] decoded_ = CharShuffle.shuffleChars(key, (char[]) source_);
        for (int index_ = 4; index_ < decoded_.length; index_++) {
            decoded_[index_] = (char) (int) (decoded_[index_] ^ decoded_[index_ % 4] ^ (index_ - 4) * key);
        }

        // The first four characters only seed the decoding
        String result_ = new String(decoded_, 4, decoded_.length - 4);
        int nextStep_ = stateSeed + 113;
        stateIndex = nextStep_ % 128;
        int parity_ = nextStep_ % 2;
        return result_;
    }

    /**
     * @return Listener.
     */
    public final TrackingState getListener() {
        // Returns null if setWebViewClient never installed a proxy, or if the proxy has since been
        // collected, because only a weak reference to it is held.
        int step_ = stateSeed + 71;
        stateIndex = step_ % 128;

        if(step_ % 2 == 0)
        {
            WeakReference<TrackingState> reference_ = listener;
            try
            {
                int quotient_ = 3 / 0;
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
            if(reference_ != null)
            {
                return listener.get();
            }
        }
        else
        {
            if(listener != null)
            {
                return listener.get();
            }
        }
        int nextStep_ = stateSeed + 119;
        stateIndex = nextStep_ % 128;
        if(nextStep_ % 2 != 0)
        {
            return  null;
        }
        else
        {
            try
            {
                int quotient_ = 89 / 0;
                return null;
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }

        }
    }
    /**
     * @return True if the web client hook was installed.
     */
    public final boolean isLoaded() {
        int step_ = stateSeed + 31;
        stateIndex = step_ % 128;
        int parity_ = step_ % 2;
        // loaded is true only after the last setWebViewClient call installed its proxy; a missing
        // view or a failed install resets it to false.
        boolean loaded_ = this.loaded;
        int nextStep_ = stateSeed + 39;
        stateIndex = nextStep_ % 128;
        int nextParity_ = nextStep_ % 2;
        if(nextParity_ == 1)
        {
            return loaded_;
        }
        else
        {
            try
            {
                int length_ = ((Object[]) null).length;
                return loaded_;

            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
        }
    }
    /**
     * @return WebView tracked.
     */
    public final WebView getWebView() {
        int step_ = stateSeed + 47;
        stateIndex = step_ % 128;
        int parity_ = step_ % 2;
        // May be null once the view has been garbage collected.
        WebView view_ = webView.get();

        int nextStep_ = stateSeed + 119;
        stateIndex = nextStep_ % 128;
        int nextParity_ = nextStep_ % 2;
        if(nextParity_ == 0)
        {
            try
            {
                ((WebViewTracker3) null).superHashCode();
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
            return view_;
        }
        else
        {
            return view_;
        }
    }
    /**
     * Sets the chrome client.
     * @param client Chrome client.
     */
    public final void setChromeClient(final WebChromeClient client) {
        int step_ = stateIndex + 111;
        stateSeed = step_ % 128;
        int parity_ = step_ % 2;
        WebView view_ = webView.get();
        boolean trap_ = false;
        hook:
        if (view_ != null) {
            try {
                // The existing client is read first so that both it and the caller's client are
                // handed to ChainedWebChromeClient.
                WebChromeClient existingClient_ = WebViewHooks.getWebChromeClientHook(view_);
                ChainedWebChromeClient chainedClient_ = new ChainedWebChromeClient(existingClient_, client);
                new WeakReference<ChainedWebChromeClient>(chainedClient_);
                view_.setWebChromeClient(chainedClient_);
            } catch (Exception excp) {
                ErrorLogger.logThrowable( decodeString("") .intern(), decodeString("") .intern(), excp);
                // On failure the error is logged and control leaves the labelled block, skipping
                // the remaining steps inside it.
                break hook;
            }
            int nextStep_ = stateIndex + 83;
            stateSeed = nextStep_ % 128;
            if (nextStep_ % 2 != 0) {
                trap_ = true;
            }
            if(trap_)
            {
                try
                {
                    ((WebViewTracker3) null).superHashCode();
                }
                catch (Throwable throwable)
                {
                    throw throwable;
                }
                return;
            }
            return;
        }
        int lastStep_ = stateSeed + 103;
        stateIndex = lastStep_ % 128;
        if(lastStep_ % 2 != 0)
        {

        }
        else
        {
            try
            {
                int quotient_ = 39 / 0;
                return;
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
        }
    }
    /**
     * Sets the web client.
     * @param client Web client.
     */
    public final void setWebViewClient(final WebViewClient client) {
        int step_ = stateSeed + 29;
        stateIndex = step_ % 128;
        WebView view_;
        if(step_ % 2 != 0)
        {
            view_ = webView.get();
            // Without a live view there is nothing to hook, so loaded is cleared.
            if(view_ == null)
            {
                this.loaded = false;
                return;
            }
        }
        else
        {
            view_ = webView.get();
            try
            {
                ((WebViewTracker3) null).superHashCode();
            }
            catch (Throwable throwable)
            {
                throw throwable;
            }
            if(view_ == null)
            {
                this.loaded = false;
                return;
            }
        }
        try {
            WebViewClient existingClient_ = WebViewHooks.getWebViewClientHook(view_);
            WebViewClientProxy proxyClient_ = new WebViewClientProxy(existingClient_, client);
            // The proxy also serves as the TrackingState returned by getListener; it is held
            // weakly, so getListener returns null once nothing else references it.
            this.listener = new WeakReference<TrackingState>(proxyClient_);
            view_.setWebViewClient(proxyClient_);
            // Reached only when reading the hook, building the proxy and installing it all
            // returned without throwing.
            this.loaded = true;
        } catch (Exception exception_) {
            // The error is logged and loaded is left false, though listener may already point at
            // the new proxy if setWebViewClient itself threw.
            ErrorLogger.logThrowable(decodeString("").intern(), decodeString("").intern(),exception_);
            this.loaded = false;
            return;
        }
        int nextStep_ = stateSeed + 17;
        stateIndex = nextStep_ % 128;
        int parity_ = nextStep_ % 2;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

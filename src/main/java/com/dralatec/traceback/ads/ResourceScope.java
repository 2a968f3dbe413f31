/*
 * Chains rule sets: each scope wraps a RuleSet plus an optional parent, and queries walk from this
 * scope up to the root. List queries return this scope's items followed by the parent's,
 * recursively, so nearer entries come first and duplicates are kept. Name lookups return the first
 * non-null match found while walking upward, or null when no scope has one.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ResourceScope {
    
    private RuleSet source;
    private ResourceScope parent;

    
    /**
     * Leaves source null, so the queries below need a RuleSet given through the other constructor.
     */
    public ResourceScope() {}
    

    public ResourceScope(RuleSet source, ResourceScope parent) {
        this.source = source;
        this.parent = parent;
    }
    
    /**
     * Picks the resolver variant by whether Prode reports itself enabled.
     */
    public static AnalyticsManager newBridge(Context ctx, CrashReporter reporter) {

        if (Prode.isEnabled())
            return new AnalyticsManager.SdkClassResolver(ctx, reporter);
        else
            return new AnalyticsManager.DefaultSdkResolver(ctx, reporter);

    }

    
    public final List<Report> getAllEntries() {
        List<Report> all = new ArrayList<>(source.getConditions());
        if(parent != null) {
            all.addAll(parent.getAllEntries());
        }
        return all;
    }
    
    /**
     * A null from a scope's map, whether the key is absent or mapped to null, moves the search to
     * the parent.
     */
    public final Options findEntry(String name) {
        Options result = null;
        for (ResourceScope manifest = this; manifest != null; manifest = manifest.parent) {
            result = manifest.source.getSettings().get(name);
            if (result != null)
                break;
        }
        return result;
    }
    
    public final List<String> getEntryNames() {
        List<String> all = new ArrayList<>(source.getExclusions());
        if(parent != null) {
            all.addAll(parent.getEntryNames());
        }
        return all;

    }
    
    public final BridgeHandler findProperty(String name) {
        BridgeHandler result = null;
        for (ResourceScope manifest = this; manifest != null; manifest = manifest.parent) {
            result = manifest.source.getScopes().get(name);
            if (result != null)
                break;
        }
        return result;
    }
    
    public final String getName() {
        return source.getRuleName();
    }
    
    public final ResourceScope getParent() {
        return parent;
    }
}

/*
 * Supplies a new AdKitMediaDownloadTrace on each get call, through one shared factory object that
 * create returns.
 */
package com.belrorix.adkit.playback;

import javax.inject.Provider;


public final class AdKitMediaDownloadTrace_Factory implements Provider<AdKitMediaDownloadTrace> {
    public static AdKitMediaDownloadTrace_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AdKitMediaDownloadTrace newInstance() {
        return new AdKitMediaDownloadTrace();
    }

    /**
     * Holder class, so the JVM builds the shared factory only when create first reads INSTANCE.
     */
    public static final class InstanceHolder {
        public static final AdKitMediaDownloadTrace_Factory INSTANCE = new AdKitMediaDownloadTrace_Factory();
    }

    @Override
    public AdKitMediaDownloadTrace get() {
        return newInstance();
    }
}

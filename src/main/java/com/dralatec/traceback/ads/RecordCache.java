package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class RecordCache {
    private Map<String, WebViewTracker> traces = new HashMap<String, WebViewTracker>();
    private Map<String, ViewTracker2> snapshots = new HashMap<String, ViewTracker2>();
    Map<String, WebViewTracer> reports = new HashMap<String, WebViewTracer>();

    // Guard counters: rotorA stays odd and rotorB even, so the exception-raising branches below never run.
    static int rotorA = 1;
    static int rotorB = 0;

    private static char[] charTable = { };
    private static long xorKey = -1434491432926307161L;
    static String decryptChars(int offset, char key, int length) {
        rotorB = (rotorA + 27) % 128;
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            rotorA = (rotorB + 1) % 128;
            chars[i] = (char) ((charTable[offset+i]) ^ ((i * xorKey) ^ key));
        }
        String str = new String(chars);
        rotorB = (rotorA + 95) % 128;
        return str;
    }

    static String keyFor(JSONObject config) {
        String tmp =
                config.optString(decryptChars(0, (char) 0, 14).intern()) +
                        decryptChars(14, (char) 9384, 1).intern() +
                        config.optString(decryptChars(15, (char) 33292, 14).intern()) +
                        config.optString(decryptChars(29, (char) 27897, 13).intern()) +
                        config.optString(decryptChars(42, (char) 34286, 15).intern());
        rotorA = (rotorB + 29) % 128;
        return tmp;
    }

    public final void clearSnapshots() {
        Dispatcher.runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                List<ViewTracker2> copy = new ArrayList<ViewTracker2>(snapshots.values());
                snapshots.clear();
                for (ViewTracker2 tracker : copy) {
                    tracker.configure(null);
                    TrackerRegistry.getInstance().removeListener(tracker);
                }
            }
        });
        rotorB = (rotorA + 77) % 128;
    }

    public final void addSnapshot(final JSONObject config, final WebViewEventHandler eventHandler) {
        Dispatcher.runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                String key = keyFor(config);
                ViewTracker2 tracker = snapshots.get(key);
                if (tracker == null) {
                    tracker = new ViewTracker2(config);
                    snapshots.put(key, tracker);
                } else {
                    tracker.configure(config);
                }
                tracker.setEventHandler(eventHandler);
            }
        });
        rotorA = (rotorB + 123) % 128;
        if (rotorA % 2 == 0) {
            ((RecordCache) null).superHashCode();
        }
    }

    public final void clearReports() {
        Dispatcher.runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                List<WebViewTracer> copy = new ArrayList<WebViewTracer>(reports.values());
                reports.clear();
                for (WebViewTracer tracer : copy) {
                    tracer.unregister();
                }
            }
        });
        rotorA = (rotorB + 19) % 128;
    }

    public final void addReport(final JSONObject config, final ViewActivityEventHandler eventHandler) {
        Dispatcher.runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                String key = keyFor(config);
                WebViewTracer tracer = reports.get(key);
                if (tracer == null) {
                    tracer = new WebViewTracer(config, null);
                    reports.put(key, tracer);
                } else {
                    tracer.reconfigure(config, null);
                }
                tracer.setEventHandler(eventHandler);
            }
        });
        rotorA = (rotorB + 23) % 128;
        if (rotorA % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final void addLinkedReport(final JSONObject config, final ViewActivityEventHandler eventHandler, final ViewFilter watcher) {
        Dispatcher.runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                String key = keyFor(config);
                WebViewTracer tracer = reports.get(key);
                if (tracer == null) {
                    tracer = new WebViewTracer(config, watcher);
                    reports.put(key, tracer);
                } else {
                    tracer.reconfigure(config, watcher);
                }
                tracer.setEventHandler(eventHandler);
            }
        });
        rotorA = (rotorB + 39) % 128;
    }


    public final void addTrace(final JSONObject config, final NoOpBridgeHandler handler, final ActivityCallbacksBase callbackHandles) {
	    final RecordCache self = this;
        Dispatcher.runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                String key = keyFor(config);
                WebViewTracker tracker = self.traces.get(key);
                if (tracker == null) {
                     tracker = new WebViewTracker(config);
                    self.traces.put(key, tracker);
                } else {
                    tracker.loadConfig(config);
                }
                tracker.setEventHandler(handler);
                tracker.setListener(callbackHandles);
            }
        });
        rotorA = (rotorB + 85) % 128;
        if (rotorA % 2 == 0) {
            int trap = 57 / 0;
        }
    }

    public final void clearTraces() {
	    final RecordCache self = this;
        Dispatcher.runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
	            List<WebViewTracker> temp = new ArrayList<WebViewTracker>(self.traces.values());
                self.traces.clear();
                for (WebViewTracker v :temp) {
	                v.destroy();
                }
            }
        });
        rotorA = (rotorB + 125) % 128;
        if (rotorA % 2 == 0) {
            int trap = 96 / 0;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

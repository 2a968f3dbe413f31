package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class AwClosure extends SafeRunnable {
    private StatusCollector collector;

    AwClosure(StatusCollector collector) {
        this.collector = collector;
    }

    @Override
    public final void safeRun() {
        StatusCollector.access$6400(this.collector);
        StatusCollector.access$6800(this.collector).clear();
        StatusCollector.access$6500(this.collector);
        StatusCollector.access$6200(this.collector);
    }
}

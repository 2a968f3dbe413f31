package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

final class MapReportRunnable extends SafeRunnable {
    
    private String endpointPath;
    private ReportSender messageSender;
    private Map analyticsData;
    
    private static char sequenceId = '\u8d70';
    private static int traceKey;
    private static long correlationKey;
    
    MapReportRunnable(ReportSender messageSender, Map analyticsData, String endpointPath) {
        super();
        this.messageSender = messageSender;
        this.analyticsData = analyticsData;
        this.endpointPath = endpointPath;
    }

    @Override
    public final void safeRun() {
        String intern = decodeString("", "\u0000\u0000\u0000\u0000", '\ucc17', 0, "").intern();
        messageSender.send(intern, analyticsData, endpointPath);
    }

    // XORs each input character with a key block that is re-mixed for every position.
    private static String decodeString(String ifaceName, String mAdapter, char seq, int tag, String className) {
        char[] ifaceChars = className != null ? className.toCharArray() : null;
        char[] adapterChars = mAdapter != null ? mAdapter.toCharArray() : null;
        char[] adChars = ifaceName != null ? ifaceName.toCharArray() : null;

        char[] ifaceObj2 = ifaceChars.clone();
        char[] adapterObj2 = adapterChars.clone();

        ifaceObj2[0] = (char) (seq ^ ifaceObj2[0]);
        adapterObj2[2] += (char) tag;
        int len = adChars.length;
        char[] result = new char[len];
        int i = 0;
        while (i < len) {
            CharBlockMixer.mixBlock(ifaceObj2, adapterObj2, i);
            result[i] = (char) (adChars[i] ^ ifaceObj2[(i + 3) % 4] ^ correlationKey ^ traceKey ^ sequenceId);
            i++;
        }

        String resultString = new String(result);
        return resultString;
    }

}

// Stands in for PremiumHelper's startup tracker: records when PremiumHelper started
package com.zipoapps.premiumhelper.performance;

public class StartupPerformanceTracker {
    private static final StartupPerformanceTracker INSTANCE = new StartupPerformanceTracker();
    public final Data a = new Data();

    public static class a_2 {
        public static StartupPerformanceTracker a() {
            return INSTANCE;
        }
    }

    public static class Data {
        public long phStartTimestamp;

        public void setPhStartTimestamp(long timestamp) {
            phStartTimestamp = timestamp;
        }
    }
}

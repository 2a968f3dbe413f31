/*
 * Holds per-request thresholds, flags, tags, a source checker and an optional listener, all
 * assembled by the nested Builder. Every meets check is an inclusive value >= threshold test
 * against one Options field. The defaults of -1 let any argument of at least -1 pass, and
 * Integer.MAX_VALUE lets only Integer.MAX_VALUE pass. The flag setters switch a threshold between
 * those two extremes. Options compares and hashes by all of its fields.
 */
package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Thresholds, flags, tags and target classes, built by {@link Builder}.
 */
public final class RequestOptions {

    /**
     * Set only by Builder.build; the listener may stay null.
     */
    private Checker source;
    private FieldProvider listener;
    private Options options;

    private RequestOptions() {
        options = new Options();
    }

    /**
     * Inclusive: atLeast(5, 5) is true, atLeast(4, 5) is false.
     */
    private static boolean atLeast(int value, int threshold) {
        return value >= threshold;
    }

    public final boolean isEnabled() {
        return options.enabled;
    }

    /**
     * Compares against depthMax, which setEnabledFlag and setDepthMin both write; with the default
     * -1 every level from -1 upward passes.
     */
    public final boolean meetsLevel(int level) {
        return atLeast(level, options.depthMax);
    }

    public final Checker getSource() {
        return source;
    }

    /**
     * Compares against depthMin, which only setDepthMax writes.
     */
    public final boolean meetsDepth(int depth) {
        return atLeast(depth, options.depthMin);
    }

    public final List<String> getTags() {
        return options.tags;
    }

    /**
     * With the default Integer.MAX_VALUE only that exact value passes; setMaxLimitFlag(true)
     * lowers the threshold to -1.
     */
    public final boolean meetsLimit(int value) {
        return atLeast(value, options.maxLimit);
    }

    public final FieldProvider getListener() {
        return listener;
    }

    public final boolean meetsMaximum(int value) {
        return atLeast(value, options.maxCount);
    }

    public final int getCount() {
        return options.count;
    }

    /**
     * Mutates the shared Options in place and returns it, so the change is visible through this
     * RequestOptions and to anyone holding the returned object.
     */
    public final Options withTargetClass(Class name) {
        options.targetClass = name;
        return options;
    }

    /**
     * Returns delay only when level reaches levelMin, else 0; with both defaults at -1, level 0
     * yields -1, while level -2 yields 0.
     */
    public final int getDelay(int level) {
        return atLeast(level, options.levelMin) ? options.delay : 0;
    }

    static final class Options {

        /**
         * A threshold of -1 admits any value from -1 upward in atLeast.
         */
        private int depthMin = -1;

        private int levelMin = -1;

        private int delay = -1;

        private int depthMax = -1;

        private int maxLimit = Integer.MAX_VALUE;

        private int maxCount = Integer.MAX_VALUE;

        private boolean enabled = false;

        private Object payload;

        private Class targetClass;

        private Class sourceClass;

        private Class listenerClass;

        private List<String> tags;

        /**
         * Receives the id argument passed to build.
         */
        private int count;

        /**
         * Compares all thirteen fields; Class fields and payload use equals, and two null values
         * count as equal.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Options options = (Options) o;

            if (count != options.count) return false;
            if (depthMin != options.depthMin) return false;
            if (levelMin != options.levelMin) return false;
            if (delay != options.delay) return false;
            if (depthMax != options.depthMax) return false;
            if (maxLimit != options.maxLimit) return false;
            if (maxCount != options.maxCount) return false;
            if (enabled != options.enabled) return false;
            if (targetClass != null ? !targetClass.equals(options.targetClass) : options.targetClass != null) return false;
            if (sourceClass != null ? !sourceClass.equals(options.sourceClass) : options.sourceClass != null) return false;
            if (listenerClass != null ? !listenerClass.equals(options.listenerClass) : options.listenerClass != null)
                return false;
            if (tags != null ? !tags.equals(options.tags) : options.tags != null) return false;
            return payload != null ? payload.equals(options.payload) : options.payload == null;

        }

        @Override
        public final int hashCode() {
            // Combines the same fields equals compares with the usual 31 multiplier, so equal
            // Options produce equal hashes.
            int result = targetClass != null ? targetClass.hashCode() : 0;
            result = 31 * result + (sourceClass != null ? sourceClass.hashCode() : 0);
            result = 31 * result + (listenerClass != null ? listenerClass.hashCode() : 0);
            result = 31 * result + (tags != null ? tags.hashCode() : 0);
            result = 31 * result + count;
            result = 31 * result + depthMin;
            result = 31 * result + levelMin;
            result = 31 * result + delay;
            result = 31 * result + depthMax;
            result = 31 * result + maxLimit;
            result = 31 * result + maxCount;
            result = 31 * result + (enabled ? 1 : 0);
            result = 31 * result + (payload != null ? payload.hashCode() : 0);
            return result;
        }

    }

    public static final class Builder {

        /**
         * A single instance is mutated by every setter and returned by build without a copy, so
         * setter calls made after build also change the built RequestOptions.
         */
        private RequestOptions request;

        public Builder() {
            request = new RequestOptions();
        }

        public final Builder setMaxLimit(int maxLimit) {
            request.options.maxLimit = maxLimit;
            return this;
        }

        public final Builder setLevelMin(int levelMin) {
            request.options.levelMin = levelMin;
            return this;
        }

        public final Builder setEnabledFlag(boolean enabledFlag) {
            // true sets depthMax to -1 so meetsLevel passes any value from -1 up; false sets
            // Integer.MAX_VALUE so only that value passes.
            request.options.depthMax = enabledFlag ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public final Builder setMaxLimitFlag(boolean maxLimitFlag) {
            request.options.maxLimit = maxLimitFlag ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public final Builder setDelay(int delay) {
            request.options.delay = delay;
            return this;
        }

        public final Builder setPayload(Object payload) {
            request.options.payload = payload;
            return this;
        }

        public final Builder setEnabled(boolean enabled) {
            request.options.enabled = enabled;
            return this;
        }

        /**
         * source must be non-null because getClass is called on it; a null listener leaves
         * listenerClass null.
         */
        public final RequestOptions build(Checker source, FieldProvider listener, List<String> tags, int id) {
            request.source = source;
            request.listener = listener;

            request.options.tags = tags;
            request.options.count = id;
            request.options.sourceClass = source.getClass();
            request.options.listenerClass = listener != null ? listener.getClass() : null;

            return request;
        }

        public final Builder setMaxCount(int maxCount) {
            request.options.maxCount = maxCount;
            return this;
        }

        public final Builder setDepthMin(int depthMin) {
            // Writes depthMax, the threshold meetsLevel reads, not depthMin.
            request.options.depthMax = depthMin;
            return this;
        }

        public final Builder setMaxCountFlag(boolean maxCountFlag) {
            // true makes meetsMaximum pass from -1 upward; false restores the Integer.MAX_VALUE
            // default.
            request.options.maxCount = maxCountFlag ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public final RequestOptions buildWithoutListener(Checker source, List<String> tags, int id) {
            // Same as build with a null listener, so getListener later returns null.
            return build(source, null, tags, id);
        }

        public final Builder setDepthMax(int depthMax) {
            // Writes depthMin, the threshold meetsDepth reads.
            request.options.depthMin = depthMax;
            return this;
        }

        public final Builder setLevelMinFlag(boolean levelMinFlag) {
            // true lets getDelay return delay for any level from -1 up; false means only
            // Integer.MAX_VALUE gets it and every other level gets 0.
            request.options.levelMin = levelMinFlag ? -1 : Integer.MAX_VALUE;
            return this;
        }

    }

}

/*
 * Collects options for an ad request through string-named calls and turns them into a
 * RequestOptions object. Dispatcher.invoke matches a method name to an action, writes the first
 * element of the call data into either a RequestOptions.Builder or an
 * ActionRule.ActionRuleBuilder, and returns the Dispatcher itself so calls can be chained. The
 * name that maps to action 15 builds the ActionRule, stores it as the cache, and returns the
 * ArgumentList. That object's build(Checker) then passes the builder, the names and the index to
 * buildWithoutListener. So configuring calls must come before the closing call.
 */
package com.dralatec.traceback.ads;

import java.util.List;

/**
 * An ArgumentList made with the public constructor has a null builder, so build on it throws
 * NullPointerException; only a Dispatcher fills the fields in.
 */
public class ArgumentList {
 
    /**
     * Set by the Dispatcher constructor and changed by every setter action; build reads it only at
     * the end.
     */
    private RequestOptions.Builder builder;
    private List<String> names;
    private int index;
    /**
     * Stays null until the Dispatcher runs action 15, so getCache returns null before that.
     */
    private ActionRule cache;

    public ArgumentList() {
        super();
    }

    public final ActionRule getCache() {
        
        return this.cache;
    }


    /**
     * The names and index come unchanged from the Dispatcher constructor; Checker is only passed
     * through to the builder.
     */
    public final RequestOptions build(Checker reflection) {

        return this.builder.buildWithoutListener(reflection, this.names, this.index);
    }

    public static final class Dispatcher extends ArgumentHelper implements AdCallInvoker {

        

private static int decodeState = 0;private static char[] decodeTable = new char[]{};
private static long decodeSalt = 321609012855356374L;private static int decodeCounter = 1;
        private ArgumentList request;
        private ActionRule.ActionRuleBuilder collector;

        /**
         * Each Dispatcher owns one new ArgumentList and one new rule builder, so separate
         * Dispatchers never share option state.
         */
        public Dispatcher(List<String> names, int index) {

            super();

            this.request = new ArgumentList();
            this.request.builder = new RequestOptions.Builder();
            this.request.names = names;
            this.request.index = index;

            this.collector = new ActionRule.ActionRuleBuilder();
        }
        

        /**
         * Each output character is the table entry at off + i, XORed with i times decodeSalt and
         * with tpl, so the same arguments always give the same text. The counter arithmetic only
         * updates the static state and does not change the result.
         */
        private final static String decodeString(char tpl, int len, int off)
        {
            int cp = decodeCounter + 11;
            decodeState = cp % 128;
            char[] buff = new char[len];
            int i;
            for (i = 0; i < len; ) {
                buff[i] = (char) (decodeTable[off + i] ^ i * decodeSalt ^ tpl);
                i++;
                int cv = decodeCounter + 115;
                decodeState = cv % 128;
                cp = cv % 2;
            }
            return new String(buff);
        }
        /**
         * Matching takes two stages: the hash code selects a case, then equals on the decoded name
         * confirms it, so a different name with the same hash leaves action at -1.
         */
        @Override
        public final Object invoke(String method, List<Object> data, CallContext context,
                              BridgeCallback scope) {
            
            // maps the encoded action name to an action index
            int action = -1;
            switch (method.hashCode()) {
                case -1930334554:
                    if (method.equals(decodeString('\0', 15, 153).intern())) {
                        action = 7;
                    }
                    break;
                case -1826216039:
                    if (method.equals(decodeString('\0', 10, 249).intern())) {
                        action = 12;
                    }
                    break;
                case -994397843:
                    if (method.equals(decodeString('\u6d42', 18, 135).intern())) {
                        // These counter updates change only the shared static state; the chosen
                        // action stays 6 either way.
                        int cv = decodeState + 61;
                        decodeCounter = cv % 128;
                        int cp = cv % 2;
                        action = 6;
                    }
                    break;
                case -941967812:
                    if (method.equals(decodeString('\0', 18, 66).intern())) {
                        action = 3;
                    }
                    break;
                case -770599694:
                    if (method.equals(decodeString('\ued0f', 19, 0).intern())) {
                        action = 0;
                    }
                    break;
                case -235079533:
                    if (method.equals(decodeString('\ue415', 18, 215).intern())) {
                        action = 10;
                    }
                    break;
                case -213689933:
                    if (method.equals(decodeString('\u39a5', 23, 112).intern())) {
                        action = 5;
                    }
                    break;
                case 94094958:
                    if (method.equals(decodeString('\0', 5, 286).intern())) {
                        int cv = decodeState + 53;
                        decodeCounter = cv % 128;
                        int cp = cv % 2;
                        action = 15;
                    }
                    break;
                case 841006591:
                    if (method.equals(decodeString('\ue0f2', 25, 168).intern())) {
                        int cv = decodeCounter + 15;
                        decodeState = cv % 128;
                        // an odd counter value leaves the action unmatched
                        action = cv % 2 != 0 ? 53 : 8;
                    }
                    break;
                case 902024524:
                    if (method.equals(decodeString('\0', 10, 259).intern())) {
                        int cv = decodeCounter + 17;
                        decodeState = cv % 128;
                        int cp = cv % 2;
                        action = 13;
                    }
                    break;
                case 923334616:
                    if (method.equals(decodeString('\ub1c7', 17, 269).intern())) {
                        action = 14;
                    }
                    break;
                case 1080975014:
                    if (method.equals(decodeString('\0', 22, 193).intern())) {
                        action = 9;
                        int cv = decodeState + 59;
                        decodeCounter = cv % 128;
                        int cp = cv % 2;
                    }
                    break;
                case 1083215325:
                    if (method.equals(decodeString('\u42c4', 16, 233).intern())) {
                        action = 11;
                    }
                    break;
                case 1202614773:
                    if (method.equals(decodeString('\0', 21, 45).intern())) {
                        action = 2;
                    }
                    break;
                case 1689765750:
                    if (method.equals(decodeString('\0', 28, 84).intern())) {
                        action = 4;
                    }
                    break;
                case 1766229249:
                    if (method.equals(decodeString('\u78f9', 26, 19).intern())) {
                        action = 1;
                    }
                    break;
                default:
                    break;
            }

            // Actions 0 to 10 write into the request builder, 11 to 13 narrow the rule by class,
            // 14 writes both, and 15 finishes.
            switch (action) {
                case 0:
                    this.request.builder.setDepthMax(
                            this.getArgument(data, 0, Integer.class)
                    );
                    return this;
                case 1:
                    this.request.builder.setLevelMin(
                            this.getArgument(data, 0, Integer.class)
                    );
                    return this;
                case 2:
                    this.request.builder.setLevelMinFlag(
                            this.getArgument(data, 0, Boolean.class)
                    );
                    return this;
                case 3:
                    this.request.builder.setDelay(
                            this.getArgument(data, 0, Integer.class)
                    );
                    return this;
                case 4:
                    this.request.builder.setDepthMin(
                            this.getArgument(data, 0, Integer.class)
                    );
                    return this;
                case 5:
                    this.request.builder.setEnabledFlag(
                            this.getArgument(data, 0, Boolean.class)
                    );
                    return this;
                case 6:
                    this.request.builder.setMaxCount(
                            this.getArgument(data, 0, Integer.class)
                    );
                    return this;
                case 7:
                    this.request.builder.setMaxCountFlag(
                            this.getArgument(data, 0, Boolean.class)
                    );
                    return this;
                case 8:
                    this.request.builder.setMaxLimit(
                            this.getArgument(data, 0, Integer.class)
                    );
                    return this;
                case 9:
                    this.request.builder.setMaxLimitFlag(
                            this.getArgument(data, 0, Boolean.class)
                    );
                    return this;
                case 10:
                    this.request.builder.setEnabled(
                            this.getArgument(data, 0, Boolean.class)
                    );
                    return this;
                case 11:
                    this.collector.assignableTo(
                            this.getArgument(data, 0, Class.class)
                    );
                    return this;
                case 12:
                    this.collector.exactly(
                            this.getArgument(data, 0, Class.class)
                    );
                    return this;
                case 13:
                    this.collector.instanceOf(
                            this.getArgument(data, 0, Class.class)
                    );
                    return this;
                // The same string becomes both the rule's action and the request payload, so the
                // two stay in step.
                case 14:
                    String value = this.getArgument(data, 0, String.class);
                    this.collector.withAction(value);
                    this.request.builder.setPayload(value);
                    return this;
                // The return type switches here from the Dispatcher to the ArgumentList. A later
                // call still changes the same builders, and running action 15 again replaces the
                // cache with a newly built rule.
                case 15:
                    this.request.cache = this.collector.build();
                    return this.request;
                // Any action with no case, including -1 for an unknown name and 53, returns null
                // instead of the Dispatcher, so a chained caller gets null back.
                default:
                    return null;
            }
        }
    }
}

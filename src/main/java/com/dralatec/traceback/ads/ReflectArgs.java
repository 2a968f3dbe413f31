package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link BaseMatcher} configured with an owner class, member and interface
 * lists, modifiers, a hidden flag and a depth.
 */
public class ReflectArgs extends BaseMatcher {

    private List<Class> interfaces;
    private int modifiers;
    private boolean hidden;
    private Class owner;
    private List<Class> members = new ArrayList<>();
    private int depth;

    /**
     * Creates a new {@code ReflectArgs} matcher with the default settings. See
     * {@link BaseMatcher#reset} and then {@link #reset} for details.
     */
    public ReflectArgs() { reset(); }

    public final int getDepth() {
        return depth;
    }

    public final int getModifiers() {
        return modifiers;
    }

    public final List<Class> getInterfaces() {
        return interfaces;
    }

    public final List<Class> getMembers() {
        return members;
    }

    public final boolean isHidden() {
        return hidden;
    }

    public final Class getOwner() {
        return owner;
    }

    /**
     * Resets the settings of the matcher to their default values.
     */
    @Override
    protected final void reset() {
        super.reset();
        this.owner = null;
        this.modifiers = 0;
        this.hidden = true;
        this.members.clear();
        this.interfaces = null;
        this.depth = -1;
    }

    @Override
    public final Object invoke(String constants, List<Object> arguments,
                               CallContext context, BridgeCallback method) {
        String name;
        boolean matches;
        int index = -1;

        switch (constants.hashCode()) {
            case -1459300997:
                name = decode(1177453197, 1345032587, (short) 1, (byte) 17, -33).intern();
                matches = constants.equals(name);
                if (matches) {
                    index = 3;
                }
                break;
            case -1241061379:
                name = decode(1177453183, 1345032575, (short) 27, (byte) 87, -33).intern();
                matches = constants.equals(name);
                if (matches) {
                    index = 2;
                }
                break;
            case -1088102080:
                name = decode(1177453227, 1345032575, (short) 81, (byte) 24, -33).intern();
                matches = constants.equals(name);
                if (matches) {
                    index = 4;
                }
                break;
            case 206689723:
                name = decode(1177453155, 1345032587, (short) -109, (byte) -8, -33).intern();
                matches = constants.equals(name);
                if (matches) {
                    index = 0;
                }
                break;
            case 853613177:
                name = decode(1177453249, 1345032575, (short) 119, (byte) -52, -33)
                        .intern();
                matches = constants.equals(name);
                if (matches) {
                    index = 5;
                }
                break;
            case 1891399424:
                name = decode(1177453267, 1345032575, (short) 72, (byte) 63, -33).intern();
                matches = constants.equals(name);
                if (matches) {
                    index = 6;
                }
                break;
            case 1937715060:
                name = decode(1177453164, 1345032575, (short) -111, (byte) -39, -33).intern();
                matches = constants.equals(name);
                if (matches) {
                    index = 1;
                }
                break;
            default:
                break;
        }

        switch (index) {
            case 0:
                Class newOwner = getArgument(arguments, 0, Class.class);
                int newModifiers = getArgument(arguments, 1, Integer.class).intValue();
                boolean newHidden = getArgument(arguments, 2, Boolean.class).booleanValue();
                List newMembers = getArgument(arguments, 3, List.class);
                List newInterfaces = getArgument(arguments, 4, List.class);
                int newDepth = getArgument(arguments, 5, Integer.class).intValue();
                int flags = getArgument(arguments, 6, Integer.class).intValue();
                int extraFlags = getArgument(arguments, 7, Integer.class).intValue();
                boolean option = getArgument(arguments, 8, Boolean.class).booleanValue();
                int optionValue = getArgument(arguments, 9, Integer.class).intValue();

                this.reset();
                this.owner = newOwner;
                this.modifiers = newModifiers;
                this.hidden = newHidden;
                this.members = newMembers;
                this.interfaces = newInterfaces;
                this.depth = newDepth;

                super.configure(flags, extraFlags, option, optionValue);
                return null;
            case 1:
                return owner;
            case 2:
                return modifiers;
            case 3:
                return isHidden();
            case 4:
                return members;
            case 5:
                return interfaces;
            case 6:
                return depth;
            default:
                return super.invoke(constants, arguments, context, method);
        }
    }

    private static String decode(int seed, int charsLength, short smallSeed, byte mask, int shortsLength) {
        StringBuilder sb = new StringBuilder();
        int length = shortsLength + bias;
        // a length of -1 means the real length is read from the table
        boolean fromTable = length == -1;
        if (fromTable) {
            if (byteTable != null) {
                length = (byte) (byteTable[indexBase + seed] + bias);
            } else {
                length = (short) (shortTable[indexBase + seed] + bias);
            }
        }

        if (length > 0) {
            int position = seed + length - 2 + indexBase + (fromTable ? 1 : 0);
            char c = (char) (charsLength + charBase);
            sb.append(c);
            for (int i = 1; i < length; i++) {
                short delta;
                if (byteTable != null) {
                    delta = (byte) (byteTable[position] + smallSeed);
                } else {
                    delta = (short) (shortTable[position] + smallSeed);
                }
                position--;
                c += delta ^ mask;
                sb.append(c);
            }
        }

        return sb.toString();
    }

    private static short[] shortTable;
    private static int bias = 32;
    private static byte[] byteTable = {};
    private static int indexBase = -1177453155;
    private static int charBase = -1345032472;

    /**
     * Builds a {@link ReflectArgs} matcher through named calls.
     */
    public static class SpecBuilder extends BaseMatcher.Base implements AdCallInvoker {
        private static char[] charTable = {};
        private static long xorKey = 7686002242417009043L;
        private ReflectArgs spec;

        public SpecBuilder() {
            this.spec = new ReflectArgs();
        }

        private static String decode(char seed, int xLength, int charsLength) {
            char[] chars = new char[xLength];
            for (int i = 0; i < xLength; i++) {
                chars[i] = (char) (charTable[charsLength + i] ^ i * xorKey ^ seed);
            }
            return new String(chars);
        }

        @Override
        public final Object invoke(String constants, List<Object> arguments, CallContext context, BridgeCallback method) {
            while (true) {
                int index;
                switch (constants.hashCode()) {
                    case -2020212392:
                        index = constants.equals(decode('\u3a8f', 21, 153).intern()) ? 8 : -1;
                        break;
                    case -600792781:
                        index = constants.equals(decode('\udaf4', 11, 58).intern()) ? 3 : -1;
                        break;
                    case 94094958:
                        index = constants.equals(decode('\0', 5, 179).intern()) ? 10 : -1;
                        break;
                    case 108404047:
                        index = constants.equals(decode('\u6cc6', 5, 174).intern()) ? 9 : -1;
                        break;
                    case 132643084:
                        index = constants.equals(decode('\uc36a', 21, 37).intern()) ? 2 : -1;
                        break;
                    case 200590504:
                        index = constants.equals(decode('\0', 24, 69).intern()) ? 4 : -1;
                        break;
                    case 387034026:
                        index = constants.equals(decode('\u19f3', 18, 135).intern()) ? 7 : -1;
                        break;
                    case 391966482:
                        index = constants.equals(decode('\0', 21, 93).intern()) ? 5 : -1;
                        break;
                    case 393987200:
                        index = constants.equals(decode('\u993a', 19, 0).intern()) ? 0 : -1;
                        break;
                    case 1423210564:
                        index = constants.equals(decode('\ube9a', 21, 114).intern()) ? 6 : -1;
                        break;
                    case 1773646829:
                        index = constants.equals(decode('\u90d4', 18, 19).intern()) ? 1 : -1;
                        break;
                    default:
                        index = -1;
                        break;
                }

                switch (index) {
                    case 0:
                        spec.owner = getArgument(arguments, 0, Class.class);
                        return this;
                    case 1:
                        spec.interfaces = getArgument(arguments, 0, List.class);
                        return this;
                    case 2:
                        spec.depth = getArgument(arguments, 0, Integer.class).intValue();
                        return this;
                    case 3:
                        spec.modifiers = getArgument(arguments, 0, Integer.class).intValue();
                        return this;
                    case 4:
                        spec.hidden = getArgument(arguments, 0, Boolean.class).booleanValue();
                        return this;
                    case 5: {
                        int flags = getArgument(arguments, 0, Integer.class).intValue();
                        BaseMatcher matcher = spec;
                        matcher.flags = flags | matcher.flags;
                        return this;
                    }
                    case 6: {
                        int extraFlags = getArgument(arguments, 0, Integer.class).intValue();
                        BaseMatcher matcher = spec;
                        matcher.extraFlags = extraFlags | matcher.extraFlags;
                        return this;
                    }
                    case 7: {
                        boolean option = getArgument(arguments, 0, Boolean.class).booleanValue();
                        int optionValue = arguments.size() > 1 ? getArgument(arguments, 1, Integer.class).intValue() : -1;
                        BaseMatcher matcher = spec;
                        matcher.option = option;
                        matcher.optionValue = optionValue;
                        return this;
                    }
                    case 8:
                        spec.members.add(getArgument(arguments, 0, Class.class));
                        return this;
                    case 9:
                        spec.reset();
                        return this;
                    case 10:
                        return spec;
                    default:
                        return null;
                }
            }
        }
    }
}

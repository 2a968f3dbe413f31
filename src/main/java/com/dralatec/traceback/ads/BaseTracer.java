/*
 * Fills in outgoing JSON reports and passes every entry operation on to a chained EntryWriter.
 * Each add, put, replace, remove and clear call first runs decorate, which adds a description from
 * the subclass's describe and a timestamp when either is missing. It then logs the result at debug
 * level, labelled with the concrete class name and the operation. Finally it passes the same
 * JSONObject to next if setNext has stored one, or else to a do-nothing NoOpJsonListener. The two
 * static counters are shared by every instance and are read and rewritten on each call.
 */
package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses must supply describe and may override only the three-argument putEntry and
 * replaceEntry; every other entry method is final.
 */
public abstract class BaseTracer<K, T> implements EntryWriter<K, T> {
    /**
     * Static, so every instance decodes labels from the same table and seed.
     */
    private static char[] keyTable;
    private static long keySeed;
    // 用于解耦的 EntryWriter 指针
    private EntryWriter<K, T> next;
    // 未设置 next 时使用的默认对象
    private EntryWriter<K, T> fallback;
    // 状态计数器，决定各方法中走哪一个分支
    private static int lastState;
    private static int nextState;

    // 按起始下标、偏移与 keySeed 从 keyTable 中解出字符串
    private static String decryptString(int start, char offset, int length) {
        // Each output char i is keyTable[start + i] XORed with i * keySeed and with offset, so
        // start + length must stay within keyTable.
        char[] chars = new char[length];

        int i = 0;

        while ((i < length)) {
            lastState = (nextState + 21) % 128;
            // The long result is narrowed to char, keeping its low 16 bits; for i = 0 the seed
            // term is zero, so the first char is just keyTable[start] ^ offset.
            chars[i] = (char) (keyTable[i + start] ^ (i * keySeed) ^ offset);
            i++;
            lastState = (nextState + 99) % 128;
        }

        return new String(chars);
    }

    /**
     * decorate calls this only when data has no description key, so a caller-supplied description
     * is kept and describe is skipped.
     */
    protected abstract String describe(T entity);

    public BaseTracer() {
        // next stays null until setNext runs, so calls made before that go to this do-nothing
        // writer.
        this.fallback = new NoOpJsonListener<K, T>();
    }

    /**
     * 补全参数：缺少时写入实体描述与当前时间。
     * @param data 传送给后台的数据
     * @param entity 用于生成描述的实体
     * @return 补全后的参数
     */
    private JSONObject decorate(final JSONObject data, final T entity) {
        nextState = (lastState + 101) % 128;
        try {
            // The caller's own object is changed and returned, so the logged JSON and the
            // forwarded JSON are the same instance.
            if (!data.has(ReportKeys.DESCRIPTION)) {
                nextState = (lastState + 67) % 128;
                data.put(ReportKeys.DESCRIPTION, describe(entity));
            }

            if ((!data.has(ReportKeys.TIMESTAMP))) {
                // The timestamp is added only when missing, so a time the caller set survives.
                data.put(ReportKeys.TIMESTAMP, Prefs.currentTimeMillis());
            }
        } catch (final JSONException e) {
            // On a JSON error the partly filled data is still returned, and the operation goes on
            // with whatever keys were added before the failure.
            TracebackLogger.exception(decryptString(108, (char) 28142, 14).intern(), decryptString(125, (char) 51894, 25).intern(), e);
            return data;
        }

        nextState = (lastState + 73) % 128;

        return data;
    }

    /**
     * The message is the subclass name, a separator and the operation label, with the decorated
     * data attached.
     */
    private void log(final String type, final JSONObject data) {
        TracebackLogger.debugObject(decryptString(108, (char) 28142, 14).intern(), new StringBuilder(this.getClass().getName()).append(decryptString(122, (char) 5187, 3).intern()).append(type).toString(),
                data);
        nextState = (lastState + 33) % 128;
    }

    @Override
    public final void addEntry(final JSONObject data, final K parent, final T entity) {
        // Decorating comes first so that both the log and the next writer see the added fields.
        final JSONObject extra = decorate(data, entity);

        log(decryptString(71, (char) 0, 14).intern(), extra);
        final EntryWriter<K, T> writer;
        // next wins whenever it is set; fallback receives calls only while no writer has been set.
        if (next != null) {
            nextState = (lastState + 101) % 128;
            writer = next;
        } else {
            writer = fallback;
            lastState = (nextState + 67) % 128;
        }
        writer.addEntry(extra, parent, entity);
    }

    @Override
    public final void addEntry(final JSONObject data, final K parent, final Object id, final T entity) {
        final JSONObject extra = decorate(data, entity);
        log(decryptString(32, (char) 47114, 11).intern(), extra);
        final EntryWriter<K, T> writer;
        if (next != null) {
            nextState = (lastState + 97) % 128;
            writer = next;
        } else {
            writer = fallback;
        }
        writer.addEntry(extra, parent, id, entity);

        final int state = lastState + 99;
        nextState = state % 128;
        if (state % 2 != 0) {
            ((BaseTracer<?, ?>) null).superHashCode();
        }
    }

    @Override
    public void putEntry(final JSONObject data, final K parent, final T entity) {
        // For example, with lastState = 1 this gives state = 42, so nextState becomes 42 and the
        // even branch runs; the two branches differ only in the log label.
        final int state = lastState + 41;
        nextState = state % 128;
        final JSONObject extra;
        if (state % 2 != 0) {
            extra = decorate(data, entity);
            log(decryptString(76, (char) 0, 116).intern(), extra);
            // When no writer is set, the call goes to fallback and returns early, so the code
            // below is reached only when next is non-null.
            if (next == null) {
                fallback.putEntry(extra, parent, entity);
                return;
            }
        } else {
            extra = decorate(data, entity);
            log(decryptString(13, (char) 0, 19).intern(), extra);
            if (next == null) {
                fallback.putEntry(extra, parent, entity);
                return;
            }
        }
        final int check = lastState + 31;
        nextState = check % 128;
        if (check % 2 != 0) {
            final int trap = 29 / 0;
        }
        next.putEntry(extra, parent, entity);
    }

    @Override
    public final void putEntry(final JSONObject data, final K parent, final Object id, final T entity) {
        final JSONObject extra = decorate(data, entity);
        log(decryptString(43, (char) 0, 19).intern(), extra);
        final EntryWriter<K, T> writer;
        if (next == null) {
            writer = fallback;
            nextState = (lastState + 125) % 128;
        } else {
            final int state = lastState + 37;
            nextState = state % 128;
            writer = next;
            if (state % 2 != 0) {
                ((BaseTracer<?, ?>) null).superHashCode();
            }
        }
        writer.putEntry(extra, parent, id, entity);
        lastState = (nextState + 113) % 128;
    }

    @Override
    public void replaceEntry(final JSONObject data, final K parent, final T entity) {
        // Here the branch depends on nextState rather than lastState; for example, nextState = 0
        // gives state = 105, which is odd, so the else branch runs.
        final int state = nextState + 105;
        lastState = state % 128;
        final JSONObject extra;
        if (state % 2 == 0) {
            extra = decorate(data, entity);
            log(decryptString(1, (char) 0, 94).intern(), extra);
            if (next == null) {
                fallback.replaceEntry(extra, parent, entity);
                return;
            }
        } else {
            extra = decorate(data, entity);
            log(decryptString(0, (char) 0, 13).intern(), extra);
            if (next == null) {
                fallback.replaceEntry(extra, parent, entity);
                return;
            }
        }
        final EntryWriter<K, T> writer = next;
        nextState = (lastState + 59) % 128;
        writer.replaceEntry(extra, parent, entity);
    }

    @Override
    public final void removeEntry(final JSONObject data, final K parent, final T entity) {
        final JSONObject extra = decorate(data, entity);

        log(decryptString(62, (char) 0, 9).intern(), extra);

        final EntryWriter<K, T> writer;
        if (next == null) {
            writer = fallback;
            nextState = (lastState + 23) % 128;
        } else {
            writer = next;
        }
        writer.removeEntry(extra, parent, entity);
        nextState = (lastState + 117) % 128;
    }

    @Override
    public final void removeEntry(final JSONObject data, final K parent, final Object id, final T entity) {
        final JSONObject extra = decorate(data, entity);

        log(decryptString(85, (char) 57791, 10).intern(), extra);

        final EntryWriter<K, T> writer;
        if (next == null) {
            writer = fallback;
        } else {
            nextState = (lastState + 119) % 128;
            writer = next;
            nextState = (lastState + 41) % 128;
        }
        writer.removeEntry(extra, parent, id, entity);
    }

    @Override
    public final void clearEntry(final JSONObject data, final K parent, final T entity) {
        final JSONObject extra = decorate(data, entity);
        log(decryptString(95, (char) 14224, 13).intern(), extra);

        final EntryWriter<K, T> writer;
        if (next != null) {
            lastState = (nextState + 47) % 128;
            writer = next;
            nextState = (lastState + 73) % 128;
        } else {
            writer = fallback;
        }
        writer.clearEntry(extra, parent, entity);
    }

    /**
     * 设置监听转发对象。
     * @param next listener
     */
    public final void setNext(final EntryWriter<K, T> next) {
        // Both branches store the argument; passing null sends later calls back to fallback.
        final int state = lastState + 59;
        nextState = state % 128;
        if (state % 2 == 0) {
            this.next = next;
        } else {
            this.next = next;
            ((BaseTracer<?, ?>) null).superHashCode();
        }
    }

    /**
     * super is Object here, so this gives the identity hash and bypasses any subclass override of
     * hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    static {
        // Runs once at class load; both counters then stay in 0 to 127 because every update takes
        // the value modulo 128.
        keyTable = new char[]{};
        keySeed = 3336337946909785095L;
        lastState = 1;
        nextState = 0;
    }
}

/*
 * Reflection helpers that locate fields on classes, read String fields whose value matches a
 * regex, and splice wrapper listeners into views and media players so extra callbacks run beside
 * the existing ones. Field searches go through a FieldFilter, a FieldSpec and a fieldCache list
 * that are reused across calls, all guarded by a lock on Prefs.class. Listener installers first
 * check whether the current listener is already a wrapper, so repeated calls do not nest wrappers.
 * Failures while hooking media listeners are logged rather than thrown.
 */
package com.dralatec.traceback.ads;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class ViewHooker {
    // Key for the string cipher used by unmaskText (placeholder values)
    private static int[] xorKeys = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * Starts chain for {@link com.dralatec.traceback.ads.FieldSpec} configuration.
     *
     * @return an instance of {@link com.dralatec.traceback.ads.FieldSpec.Builder}.
     */
    public static FieldSpec.Builder newQuery() {
        return new FieldSpec.Builder();
    }

    /**
     * Scans only fields declared directly on clazz and returns the first non-null String value
     * that fully matches pattern, or null. When object is null, reading an instance field throws,
     * so that field is skipped.
     */
    private static String findStringField(final Object object, final Class clazz, final String pattern) {
        Field[] fields = clazz.getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            if (fields[i].getType().equals(String.class)) {
                fields[i].setAccessible(true);
                try {
                    final String value = (String)fields[i].get(object);
                    if (value == null) {
                        continue;
                    }
                    // The pattern is compiled for each field; an invalid regex throws inside the
                    // try on every field, so the method returns null.
                    if (Pattern.compile(pattern).matcher(value).matches()) {
                        return value;
                    }
                }
                catch (Exception e) {
                    // fields that cannot be read or matched are skipped
                }
            }
        }
        return null;
    }

    /**
     * Scratch rectangle reused by isVisibleOnScreen, so it holds whatever the last call left in
     * it.
     */
    private Rect hitRect = new Rect();
    /**
     * Result list shared by findFirstField and findFieldByTypeName; it is cleared before each
     * search and touched only under the Prefs.class lock.
     */
    private List<Field> fieldCache;
    /**
     * Lazily created filter reused by every collectFields call; setQuery resets its skip counter
     * each time.
     */
    private FieldFilter filter;
    /**
     * Lazily created FieldSpec that findField reconfigures in place on each call.
     */
    private FieldSpec fieldQuery;

    /**
     * The lock covers the shared filter, whose counter changes during matching; because it is
     * reentrant, calls from findFirstField, which already hold it, do not block.
     */
    private void collectFields(final Class clazz, final FieldSpec fieldSpec, final List<Field> list) {
        synchronized (Prefs.class) {
            if (this.filter == null) {
                this.filter = new FieldFilter();
            }
            this.filter.setQuery(fieldSpec);
            collectMatching(clazz, this.filter, list);
        }
    }

    /**
     * An active query takes fields from clazz and up to getCount superclasses via getAllFields
     * with a null package list; otherwise only declared fields are used. A PrefixFieldFilter never
     * gets a query, so it only sees fields declared on clazz itself.
     */
    private static void collectMatching(final Class clazz, final FieldFilter fieldFilter, final List<Field> list) {
        final BaseMatcher matcher = fieldFilter.getQuery();
        Field[] fields;
        if (matcher != null && matcher.isActive()) {
            fields = getAllFields(clazz, matcher.isActive(), matcher.getCount(), null);
        }
        else {
            fields = clazz.getDeclaredFields();
        }
        for (final Field field : fields) {
            if (fieldFilter.matches2(field)) {
                // Accepted fields are made accessible here so callers can get or set them
                // directly.
                field.setAccessible(true);
                list.add(field);
            }
        }
    }

    // Each pair of ints holds four chars that are decoded in place by the block cipher
    private static String unmaskText(final int[] array, final int n) {
        final char[] array2 = new char[4];
        final char[] array3 = new char[array.length << 1];
        // The key table is cloned per call, so whatever processBlock does to the key array stays
        // local to this call.
        final int[] array4 = ViewHooker.xorKeys.clone();
        for (int i = 0; i < array.length; i += 2) {
            final int n2 = array[i];
            array2[0] = (char)(n2 >> 16);
            array2[1] = (char)n2;
            final int n3 = array[i + 1];
            array2[2] = (char)(n3 >> 16);
            array2[3] = (char)n3;
            BlockCipher2.processBlock(array2, array4, false);
            final int n4 = i << 1;
            array3[n4] = array2[0];
            array3[n4 + 1] = array2[1];
            array3[n4 + 2] = array2[2];
            array3[n4 + 3] = array2[3];
        }
        // Output holds two chars per int, so n must not exceed that: the 6 ints used below give 12
        // chars, and n of 11 keeps the first 11.
        return new String(array3, 0, n);
    }

    /**
     * Copies the arguments into the shared fieldQuery in FieldSpec.configure order, then returns
     * the first field it selects. Holding the lock keeps concurrent calls from overwriting each
     * other's settings mid-search.
     */
    public final <T> Field findField(final Class clazz, final Class<T> target, final int requiredModifiers, final boolean enabled, final int excludedModifiers, final int modifiers, final boolean isHidden, final int count) {
        synchronized (Prefs.class) {
            if (this.fieldQuery == null) {
                this.fieldQuery = new FieldSpec();
            }
            this.fieldQuery.configure(target, requiredModifiers, enabled, excludedModifiers, modifiers, isHidden, count);
            return this.findFirstField(clazz, this.fieldQuery);
        }
    }

    /**
     * Matches fields whose type name starts with typeName, ignoring case, and returns the first
     * one or null. Locks on Prefs.class, like the other users of fieldCache.
     */
    public final Field findFieldByTypeName(final Class clazz, final String typeName) {
        // Because matches2 is overridden, no skip count applies; every prefix match is collected,
        // and only the first is returned.
        final PrefixFieldFilter prefixFieldFilter = new PrefixFieldFilter(typeName);
        synchronized (Prefs.class) {
            if (this.fieldCache == null) {
                this.fieldCache = new ArrayList<Field>();
            }
            this.fieldCache.clear();
            collectMatching(clazz, prefixFieldFilter, this.fieldCache);
            if (this.fieldCache.isEmpty()) {
                return null;
            }
            return this.fieldCache.get(0);
        }
    }

    // Skips classes rejected by isInPackages, then collects the fields of the first accepted class
    // and, if requested, of up to depth of its superclasses
    public static Field[] getAllFields(Class superclass, final boolean includeSuperclasses, final int depth, final List<String> list) {
        while (superclass != null && !ReflectionHelper.isInPackages(superclass, list)) {
            superclass = superclass.getSuperclass();
        }
        // If no class is accepted, the result is an empty array.
        Field[] concatFields = new Field[0];
        if (superclass != null) {
            concatFields = ReflectionHelper.concatFields(superclass.getDeclaredFields(), superclass.getFields());
            if (includeSuperclasses) {
                superclass = superclass.getSuperclass();
                // The loop runs until i equals depth, so depth 0 adds no superclass and a negative
                // depth walks to the root.
                for (int i = 0; i != depth; ++i) {
                    if (superclass == null) {
                        break;
                    }
                    concatFields = ReflectionHelper.concatFields(ReflectionHelper.concatFields(concatFields, superclass.getDeclaredFields()), superclass.getFields());
                    superclass = superclass.getSuperclass();
                }
            }
        }
        return concatFields;
    }

    public static String findStringFieldIn(final Class clazz, final String pattern) {
        // A null instance means only static String fields of clazz can yield a value.
        return findStringField(null, clazz, pattern);
    }

    public static String findStringValue(final Object object, final String pattern) {
        // Only fields declared on the object's runtime class are searched, not inherited ones.
        return findStringField(object, object.getClass(), pattern);
    }

    public final Field findFirstField(final Class clazz, final FieldSpec fieldSpec) {
        synchronized (Prefs.class) {
            if (this.fieldCache == null) {
                this.fieldCache = new ArrayList<Field>();
            }
            // collectFields appends, so the list is cleared first. The search and get(0) share one
            // lock hold, so no other thread can clear the list in between. The filter's skip
            // counter means the result is the match after the first getModifiers ones.
            this.fieldCache.clear();
            this.collectFields(clazz, fieldSpec, this.fieldCache);
            if (this.fieldCache.isEmpty()) {
                return null;
            }
            return this.fieldCache.get(0);
        }
    }

    public final boolean isVisibleOnScreen(final View view) {
        // getHitRect only seeds hitRect; getGlobalVisibleRect overwrites it and returns whether
        // any part of the view is visible, which is the result.
        view.getHitRect(this.hitRect);
        return view.getGlobalVisibleRect(this.hitRect);
    }

    /**
     * Returns every match after the skipped ones in a fresh list, unlike findFirstField, which
     * reuses fieldCache.
     */
    public final List<Field> listFields(final Class clazz, final FieldSpec fieldSpec) {
        final ArrayList<Field> list = new ArrayList<Field>();
        this.collectFields(clazz, fieldSpec, list);
        return list;
    }

    public static void setClickListener(final View view, final ViewEvent.ViewEventListener viewEventListener) {
        // Wraps the view's current click listener together with the extra listener; if it is
        // already a ViewEvent nothing changes.
        final View.OnClickListener onClickListener = MediaListenerHooks.getClickListener(view);
        if (!(onClickListener instanceof ViewEvent)) {
            view.setOnClickListener(new ViewEvent(onClickListener, viewEventListener));
        }
    }

    public static void setTouchListener(final View view, final TouchListenerWrapper.TouchHandler touchEventListener) {
        // Same pattern for touch: an existing TouchListenerWrapper is left in place, so wrappers
        // never stack.
        final View.OnTouchListener onTouchListener = MediaListenerHooks.getTouchListener(view);
        if (!(onTouchListener instanceof TouchListenerWrapper)) {
            view.setOnTouchListener(new TouchListenerWrapper(onTouchListener, touchEventListener));
        }
    }

    public final void setCompletionListener(final Class clazz, final Object instance, final MediaPlayer.OnCompletionListener onCompletionListener) {
        try {
            // The field is searched on clazz but read from instance. If the current listener is
            // not already a BufferingEvent, it is replaced by one that chains it with a
            // CompletionWrapper around the new listener.
            final Field field = this.findField(clazz, MediaPlayer.OnCompletionListener.class, 0, true, 0, 16, false, 0);
            if (field != null) {
                final MediaPlayer.OnCompletionListener onCompletionListener2 = (MediaPlayer.OnCompletionListener)field.get(instance);
                if (!(onCompletionListener2 instanceof BufferingEvent)) {
                    field.set(instance, new BufferingEvent(onCompletionListener2, new CompletionWrapper(onCompletionListener)));
                }
            }
        }
        catch (final Exception ex) {
            // Any reflection failure is logged through ErrorLogger with a deciphered, interned tag
            // and message instead of propagating.
            ErrorLogger.logThrowable(unmaskText(new int[] { 936675676, -1892585342, 1030948581, 231719352, -634987556, 1124334885 }, 11).intern(), unmaskText(new int[] { 1890536112, -518846399, -1761827806, 924232623, -553969771, 2019829657, -1061454440, -1867794200, 257164396, 1178532974, 804638747, -1370483079, 1732541222, -1003292787, -709040392, -1306616666, 223325292, 1633214335, 975284546, -512519828, 1540145398, 2141491869 }, 41).intern(), ex);
        }
    }

    public final void setPreparedListener(final View view, final MediaPlayer.OnPreparedListener onPreparedListener) {
        try {
            // The field is looked up on VideoView, not on the view's class, so view must be a
            // VideoView or subclass; otherwise field.get throws and the exception is logged.
            final Field first = this.findFirstField(VideoView.class, new FieldSpec.Builder().setTarget(MediaPlayer.OnPreparedListener.class).build());
            if (first != null) {
                final MediaPlayer.OnPreparedListener onPreparedListener2 = (MediaPlayer.OnPreparedListener)first.get(view);
                if (!(onPreparedListener2 instanceof ErrorEvent)) {
                    // The existing prepared listener is kept inside the ErrorEvent so it still
                    // runs, while a PreparedWrapper forwards to the new one.
                    first.set(view, new ErrorEvent(onPreparedListener2, new PreparedWrapper(onPreparedListener)));
                }
            }
        }
        catch (final Exception ex) {
            ErrorLogger.logThrowable(unmaskText(new int[] { 936675676, -1892585342, 1030948581, 231719352, -634987556, 1124334885 }, 11).intern(), unmaskText(new int[] { 1890536112, -518846399, -1761827806, 924232623, -553969771, 2019829657, -1061454440, -1867794200, 257164396, 1178532974, -768389496, 620847777, 910029846, 2117749716, 1508527024, 1223201881, 1600425035, -726324506, 1313217813, -1059833977 }, 39).intern(), ex);
        }
    }

    /**
     * Accepts a field that has every required modifier and no excluded one, and whose type is not
     * in getTypes. Its type must equal the target when isEnabled, or otherwise be assignable to
     * it. Qualifying fields are rejected while remaining counts down: with remaining 1 over
     * qualifying a, b, c, the filter selects b and c.
     */
    static class FieldFilter {
        private FieldSpec query;
        private int remaining;

        public boolean matches2(final Field field) {
            if (this.query != null
                    && (field.getModifiers() & this.query.getRequiredModifiers()) == this.query.getRequiredModifiers()
                    && (field.getModifiers() & this.query.getExcludedModifiers()) == 0) {
                if (this.query.getTypes().contains(field.getType())) {
                    return false;
                }
                if (this.query.isEnabled() ? field.getType().equals(this.query.getTarget()) : this.query.getTarget().isAssignableFrom(field.getType())) {
                    if (this.remaining == 0) {
                        return true;
                    }
                    --this.remaining;
                }
            }
            return false;
        }

        public final FieldSpec getQuery() {
            return this.query;
        }

        public final void setQuery(final FieldSpec query) {
            this.query = query;
            // Seeding from getModifiers resets the skip count, so a reused filter starts fresh on
            // each query.
            this.remaining = this.query.getModifiers();
        }
    }
}

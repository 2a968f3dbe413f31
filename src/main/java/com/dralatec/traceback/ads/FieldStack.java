/*
 * Keeps a stack of field lists with one list per nesting level, where depth indexes the top level.
 * push opens a new empty top level and pop discards it, while addField and removeField act only on
 * the current top level.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class FieldStack
{
    private int depth;
    private List<List<Field>> levels;

    public FieldStack() {
        this.levels = new ArrayList<List<Field>>();
        // Starting at -1 and pushing once leaves a single empty level at index 0, so addField
        // works right after construction.
        this.depth = -1;
        this.push();
    }

    final void pop() {
        this.levels.remove(this.depth);
        --this.depth;
    }

    final List<List<Field>> getLevels() {
        return this.levels;
    }

    final void addField(final Field field) {
        this.levels.get(this.depth).add(field);
    }

    final void push() {
        ++this.depth;
        this.levels.add(this.depth, new ArrayList<Field>());
    }

    final void removeField(final Field field) {
        this.levels.get(this.depth).remove(field);
    }
}

/*
 * Collapses a list of objects into a single result object.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public interface Reducer {
    Object reduce(List<Object> dataList);
}

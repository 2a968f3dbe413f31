/*
 * Finds the Activity behind a view and gathers views of a given class from a window or subtree.
 * collectViewsInActivity first searches under a view found by id, then falls back to the window's
 * top view. collectViewsInTree walks children depth-first and uses matchesView to filter by class,
 * an optional id list and an optional class-name prefix. With first set, the search stops at the
 * first match; with deep set, it also looks inside matched views.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 类说明：视图相关工具类
 */
public final class ViewUtils {

    private static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }

    /**
     * Climbs parents until it reaches the view with id android.R.id.content or a view whose parent
     * is not a View. It then unwraps ContextWrapper base contexts until one is an Activity.
     * Returns null for a null view or when no Activity turns up.
     */
    public static Activity findActivity(View view) {
        if (view != null) {
            while (view.getId() != android.R.id.content) {
                if (!(view.getParent() instanceof View)) {
                    break;
                }
                view = (View) view.getParent();
            }
            Context context = view.getContext();
            while (context instanceof ContextWrapper) {
                if (!(context instanceof Activity)) {
                    context = ((ContextWrapper) context).getBaseContext();
                } else {
                    return (Activity) context;
                }
            }
        }
        return null;
    }

    public static <E extends View> void collectViewsInActivity(Activity act,
                                                               Class<E> type, int parentId, String parentTypeName,
                                                               boolean first, boolean deep, List<Integer> ids, List<E> outViews) {
        // A parentId of -1 skips the targeted search. If no view has that id, the lookup gives
        // null: isInstance rejects it and the tree walk ignores non-ViewGroups.
        if (parentId != -1) {
            View parent = act.findViewById(parentId);
            if (type.isInstance(parent)) {
                outViews.add((E) parent);
                if (first) {
                    return;
                }
            }

            collectViewsInTree(parent, type, parentTypeName, first, deep, ids, outViews);
            // Any entry in outViews, even one added before this call, ends the search here. The
            // whole-window pass runs only when the list is still empty.
            if (outViews.size() > 0) {
                return;
            }
        }

        View contentView = act.findViewById(android.R.id.content);
        if (contentView != null) {
            // Search the whole thing
            while (contentView.getParent() != null && (contentView.getParent() instanceof ViewGroup)) {
                contentView = (View) contentView.getParent();
            }
            collectViewsInTree(contentView, type, parentTypeName, first, deep, ids, outViews);
        }

    }

    /**
     * Only descendants are tested, never the view passed in.
     */
    public static <E extends View> void collectViewsInTree(View view, Class<E> type,
                                                           String parentTypeName, boolean first, boolean deep, List<Integer> ids, List<E> outViews) {

        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) view;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);

            if (matchesView(child, type, parentTypeName, ids)) {
                outViews.add((E) child);
                if (first) {
                    // The break returns to the caller, whose non-empty check stops its loop as
                    // well, so the whole walk ends at the first match.
                    break;
                } else {
                    // Without deep, the children of a matched view are never visited.
                    if (deep) {
                        collectViewsInTree(child, type, parentTypeName, first, deep, ids, outViews);
                    }
                    continue;
                }
            }

            collectViewsInTree(child, type, parentTypeName, first, deep, ids, outViews);
            // With first set, a non-empty list after a child's subtree ends this level. Otherwise
            // the loop moves on to the next sibling.
            if (outViews != null && outViews.size() > 0) {
                if (first) {
                    return;
                } else {
                    continue;
                }
            }
        }
    }

    /**
     * Same as collectViewsInTree with no class-name filter.
     */
    public static <E extends View> void collectViewsByType(
            View parent, Class<E> type, boolean first, boolean deep, List<Integer> ids, List<E> outViews) {

        collectViewsInTree(parent, type, null, first, deep, ids, outViews);
    }

    /**
     * A null or empty ids list accepts any id, and a null prefix accepts any class. For example,
     * the prefix "android.webkit." matches a view of class android.webkit.WebView.
     */
    public static <E extends View> boolean matchesView(View view, Class<E> type,
                                                       String parentTypeName, List<Integer> ids) {

        return type.isInstance(view) && (isNullOrEmpty(ids) || ids.contains(view.getId())) &&
                (parentTypeName == null || view.getClass().getName().startsWith(parentTypeName));
    }
}

/*
 * Holds one int resource identifier.
 */
package app.ids;

/**
 * quick_view_load_more 的资源值
 */

public final class LoadMoreIds {
    public static final int quick_view_load_more = 2131427391;
}

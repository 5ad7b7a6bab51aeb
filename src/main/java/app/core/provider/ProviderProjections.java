/*
 * Fixed column names for the provider's package, cassettes, strings and images cursors. Each
 * name's position must match where CursorFactory puts its value, because MatrixCursor pairs
 * columns with row values only by index.
 */
package app.core.provider;

import android.provider.BaseColumns;

/**
 * Column lists of the provider's cursors, in the order their rows are filled.
 */
public final class ProviderProjections
{
    public static final String[] packages = {BaseColumns._ID, "package", "name"};

    public static final String[] cassettes =
    {
        BaseColumns._ID, "name", "year", "country", "type", "era", "joint",
        "reel", "reelSize", "front", "preview", "background",
        "reelRect", "backgroundRect", "jointRects"
    };

    public static final String[] strings = {BaseColumns._ID, "value"};

    public static final String[] images = {BaseColumns._ID, "data"};
}

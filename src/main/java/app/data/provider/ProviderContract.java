/*
 * Holds the content URI of this pack's content provider and the column projections that queries
 * use, one nested class per table: cassettes, images, packages and strings. Each nested class
 * implements BaseColumns, so it also exposes the standard _ID and _COUNT column names. Each
 * projection is assigned in a static block when its class is first initialized, and it is the same
 * array reference held by ProviderProjections, not a separate copy.
 */
package app.data.provider;

import android.net.Uri;
import android.provider.BaseColumns;

import app.core.provider.ProviderProjections;

public final class ProviderContract
{
    /**
     * Parsed once, when ProviderContract is initialized.
     */
    public static final Uri contentUri = Uri.parse("content://com.syterel.casseoplayer.pack.seventies.provider");

    public static final class Cassettes implements BaseColumns
    {
        public static final String[] projection;

        static
        {
            // A reference assignment, so changing an element of this array also changes
            // ProviderProjections.cassettes.
            projection = ProviderProjections.cassettes;
        }
    }

    public static final class Images implements BaseColumns
    {
        public static final String[] projection;

        static
        {
            projection = ProviderProjections.images;
        }
    }

    public static final class Packages implements BaseColumns
    {
        public static final String[] projection;

        static
        {
            projection = ProviderProjections.packages;
        }
    }

    public static final class Strings implements BaseColumns
    {
        public static final String[] projection;

        static
        {
            projection = ProviderProjections.strings;
        }
    }
}

/*
 * Turns pack data into MatrixCursor rows for the content provider: one package row, one row per
 * cassette, or one row with a drawable's raw file bytes. Each method builds its cursor over the
 * caller's projection and adds values by position. The projection must therefore list columns in
 * the order used here, and MatrixCursor.addRow throws when the value count differs from the column
 * count. Enums become their name(), rectangles their toShortString form, and null stays null.
 */
package lib.cassette.pack.core.data;

import android.content.ContentProvider;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;

import app.core.cassette.Cassette;
import app.data.catalog.CassetteCatalog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Builds the provider's cursors. Each row holds its values in the order of the projection
 * given, which is the contract's.
 */
public class CursorFactory
{
    /**
     * The catalog the cassettes routes read; Provider.onCreate sets it.
     */
    public static CassetteCatalog catalog;

    /**
     * The code argument fills the _id column; the name column is the app's label loaded from its
     * ApplicationInfo.
     */
    public static Cursor generatePackagesCursor(ContentProvider provider, String[] projection, int code)
    {
        Context context = provider.getContext();
        MatrixCursor cursor = new MatrixCursor(projection);

        cursor.addRow(new Object[]
        {
            code,
            context.getPackageName(),
            context.getApplicationInfo().loadLabel(context.getPackageManager()).toString()
        });

        return cursor;
    }

    public static Cursor generateCassettesCursor(ArrayList<Cassette> list, String[] projection)
    {
        MatrixCursor cursor = new MatrixCursor(projection);

        // Rows follow the list's order; an empty list gives an empty cursor.
        for(Cassette cs : list)
        {
            String jointRects = null;

            // A null list gives a null column, while an empty list gives an empty string. Two
            // rects join as [0.0,0.0][43.0,477.0];[43.0,485.0][75.5,594.0], with a semicolon only
            // between entries.
            if(cs.jointRects != null)
            {
                StringBuilder builder = new StringBuilder();

                for(RectF rect : cs.jointRects)
                {
                    if(builder.length() > 0)
                    {
                        builder.append(';');
                    }

                    builder.append(rect.toShortString());
                }

                jointRects = builder.toString();
            }

            cursor.addRow(new Object[]
            {
                cs.id,
                cs.name,
                cs.year,
                cs.country,
                name(cs.type),
                name(cs.era),
                name(cs.joint),
                cs.reel,
                cs.reelSize,
                cs.front,
                cs.preview,
                cs.background,
                shortString(cs.reelRect),
                shortString(cs.backgroundRect),
                jointRects
            });
        }

        return cursor;
    }

    /**
     * One row with the drawable's id and its file bytes. An unknown id throws.
     */
    public static Cursor generateImagesCursor(ContentProvider provider, Uri uri, String[] projection) throws IOException
    {
        // A non-numeric or missing last path segment makes parseInt throw NumberFormatException.
        int id = Integer.parseInt(uri.getLastPathSegment());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        // openRawResource throws Resources.NotFoundException for an unknown id; try-with-resources
        // closes the stream even if reading fails.
        try(InputStream stream = provider.getContext().getResources().openRawResource(id))
        {
            byte[] buffer = new byte[8192];
            int count;

            // Copies in 8 KB chunks until read returns -1, so the blob is the encoded file as
            // stored, not a decoded bitmap.
            while((count = stream.read(buffer)) != -1)
            {
                bytes.write(buffer, 0, count);
            }
        }

        MatrixCursor cursor = new MatrixCursor(projection);
        cursor.addRow(new Object[] {id, bytes.toByteArray()});

        return cursor;
    }

    private static String name(Enum<?> value)
    {
        return value == null ? null : value.name();
    }

    private static String shortString(Rect rect)
    {
        return rect == null ? null : rect.toShortString();
    }
}

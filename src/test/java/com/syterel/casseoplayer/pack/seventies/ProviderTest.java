/*
 * Robolectric tests that query each provider route through the application's ContentResolver and
 * compare whole rows. The helpers build URIs under ProviderContract.contentUri and keep every
 * non-null cursor for closing after each test. Rows are read as strings, so numbers compare as
 * decimal text. The routes covered are package, cassettes, cassettes/n, strings/id and images/id,
 * plus the MIME types getType reports.
 */
package com.syterel.casseoplayer.pack.seventies;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import app.data.provider.ProviderContract;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Queries each route as the player app does, through the provider that Robolectric installs
 * from the manifest.
 */
@RunWith(RobolectricTestRunner.class)
public class ProviderTest
{
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    private final List<Cursor> cursors = new ArrayList<>();

    private Uri uri(String path)
    {
        return Uri.withAppendedPath(ProviderContract.contentUri, path);
    }

    private Cursor query(String path)
    {
        // A null projection leaves the columns to the provider; the tests check the names it
        // returns.
        Cursor cursor = resolver.query(uri(path), null, null, null, null);

        // Null cursors, returned for unknown ids, are not stored, so closeCursors never meets
        // null.
        if(cursor != null)
        {
            cursors.add(cursor);
        }

        return cursor;
    }

    /**
     * Runs after each test so that no cursor stays open into the next test.
     */
    @After
    public void closeCursors()
    {
        for(Cursor cursor : cursors)
        {
            cursor.close();
        }
    }

    private static Object[] row(Cursor cursor)
    {
        Object[] values = new Object[cursor.getColumnCount()];

        for(int column = 0; column < values.length; column++)
        {
            // isNull keeps null columns as null instead of reading them as text; every other value
            // comes back as a string, so 1970 compares as "1970".
            values[column] = cursor.isNull(column) ? null : cursor.getString(column);
        }

        return values;
    }

    @Test
    public void packageRouteGivesThePackRow()
    {
        Cursor cursor = query("package");

        // The single row's _id is the package code, read back as "100".
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertArrayEquals(new Object[] {"100", "com.syterel.casseoplayer.pack.seventies", "Seventies Cassette Pack"}, row(cursor));
    }

    @Test
    public void cassettesRouteListsTheCatalogWithOwnIdsAndColumns()
    {
        Cursor cursor = query("cassettes");
        Set<Integer> ids = new HashSet<>();

        // Collects each row's _id; 24 distinct ids from 24 rows shows that no id repeats.
        while(cursor.moveToNext())
        {
            ids.add(cursor.getInt(0));
        }

        assertEquals(24, cursor.getCount());
        assertEquals(24, ids.size());

        // Names and order must match ProviderProjections.cassettes, which fixes the row layout.
        assertArrayEquals(new String[] {"_id", "name", "year", "country", "type", "era", "joint", "reel", "reelSize",
                "front", "preview", "background", "reelRect", "backgroundRect", "jointRects"}, cursor.getColumnNames());
        cursor.moveToPosition(1);
        // Rects appear in Rect.toShortString form as [left,top][right,bottom]. The joint rects are
        // RectF short strings joined by semicolons.
        assertArrayEquals(new Object[] {"1", "SCOTCH C-120", "1970", "" + R.string.country_usa, "TypeI", "Vintage70", "Joint",
                "" + R.drawable.cs_common_reel, "0", "" + R.drawable.cs_scotch_273_front_a, "" + R.drawable.cs_scotch_273_preview,
                "" + R.drawable.cs_scotch_273_background, "[256,138][935,0]", "[509,322][1009,644]",
                "[0.0,0.0][43.0,477.0];[43.0,485.0][75.5,594.0];[110.0,614.8][509.0,614.8]"}, row(cursor));
    }

    @Test
    public void cassetteRouteGivesTheNthCassetteOrNone()
    {
        Cursor cursor = query("cassettes/23");

        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        // This cassette leaves joint, background and every rect unset: the enum and rect columns
        // are null, while the unset background drawable id reads as "0".
        assertArrayEquals(new Object[] {"23", "TDK MA-C46", "1979", "" + R.string.country_japan, "TypeIV", "Vintage70", null,
                "" + R.drawable.cs_tdk_ma_c46_reel, "272", "" + R.drawable.cs_tdk_ma_c46_front_a, "" + R.drawable.cs_tdk_ma_c46_preview,
                "0", null, null, null}, row(cursor));

        // Index 24 is one past the last of 24 cassettes, so the cursor exists but is empty.
        assertEquals(0, query("cassettes/24").getCount());
    }

    @Test
    public void stringRouteGivesTheTextOrNullForAnUnknownId()
    {
        Cursor cursor = query("strings/" + R.string.country_japan);

        cursor.moveToFirst();
        assertArrayEquals(new Object[] {"" + R.string.country_japan, "Japan"}, row(cursor));

        // For an id with no string the route answers null rather than an empty cursor.
        assertNull(query("strings/1"));
    }

    @Test
    public void imageRouteGivesTheDrawableFile()
    {
        Cursor cursor = query("images/" + R.drawable.cs_tdk_ma_c46_preview);

        cursor.moveToFirst();
        assertEquals(R.drawable.cs_tdk_ma_c46_preview, cursor.getInt(0));
        // The blob holds the drawable's file bytes, so decoding it yields the full 320x205 image.
        byte[] data = cursor.getBlob(1);
        Bitmap image = BitmapFactory.decodeByteArray(data, 0, data.length);
        assertEquals(320, image.getWidth());
        assertEquals(205, image.getHeight());

        // An image id with no drawable also answers null instead of a row.
        assertNull(query("images/1"));
    }

    @Test
    public void typeTellsDirectoriesFromItems()
    {
        // dir types mark multi-row routes and item types single-row ones; an unmatched path gives
        // null.
        assertEquals("vnd.android.cursor.dir/vnd.com.syterel.casseoplayer.pack.seventies.provider.cassettes", resolver.getType(uri("cassettes")));
        assertEquals("vnd.android.cursor.item/vnd.com.syterel.casseoplayer.pack.seventies.provider.images", resolver.getType(uri("images/3")));
        assertNull(resolver.getType(uri("unknown")));
    }
}

/*
 * Serves this pack's data read-only through a content provider. query matches the URI to a code
 * from 1 to 5 and builds a cursor for one of these: the package, all cassettes, one cassette by
 * list index, one string resource by id, or images. getType returns the matching MIME type.
 * onCreate stores a CassetteCatalog in the static CursorFactory.catalog, and query's cassette
 * routes read that field, so they depend on onCreate having run. Insert, update and delete change
 * nothing.
 */
package com.syterel.casseoplayer.pack.seventies;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import common.ErrorLog;
import lib.cassette.pack.core.data.CursorFactory;
import app.core.cassette.Cassette;
import app.data.provider.ProviderContract;
import app.data.catalog.CassetteCatalog;

import java.util.ArrayList;

public class Provider extends ContentProvider
{
    public static final String tag = Provider.class.getSimpleName();
    /**
     * The match codes registered here must agree with the case labels in both getType and query.
     */
    public static final UriMatcher uriMatcher;
    static
    {
        // A URI that fits no pattern matches as NO_MATCH. It falls to the default in getType,
        // which gives a null type, and to no case in query, which gives a null cursor.
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI("com.syterel.casseoplayer.pack.seventies.provider",
                "package",
                1);
        uriMatcher.addURI("com.syterel.casseoplayer.pack.seventies.provider",
                "cassettes",
                2);
        uriMatcher.addURI("com.syterel.casseoplayer.pack.seventies.provider",
                "cassettes/#",
                3);
        // '#' accepts only a run of digits, so parseInt in query sees digits. A run too long for
        // an int still throws, and the catch turns that into a null cursor.
        uriMatcher.addURI("com.syterel.casseoplayer.pack.seventies.provider",
                "strings/#",
                4);
        uriMatcher.addURI("com.syterel.casseoplayer.pack.seventies.provider",
                "images/#",
                5);
    }

    @Override
    public boolean onCreate()
    {
        ErrorLog.trace();
        CursorFactory.catalog = new CassetteCatalog();
        return true;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs)
    {
        return 0;
    }

    @Override
    public String getType(Uri uri)
    {
        String type = null;
        int matchCode = uriMatcher.match(uri);
        switch(matchCode)
        {
            case 1:
                // Routes that return a collection use the dir base type, and routes keyed by a
                // number use the item base type. For example, cassettes/3 gets the item type.
                type = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd" +
                        ".com.syterel.casseoplayer.pack.seventies.provider.package";
                break;
            case 2:
                type = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd" +
                        ".com.syterel.casseoplayer.pack.seventies.provider.cassettes";
                break;
            case 3:
                type = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd" +
                        ".com.syterel.casseoplayer.pack.seventies.provider.cassettes";
                break;
            case 4:
                type = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd" +
                        ".com.syterel.casseoplayer.pack.seventies.provider.strings";
                break;
            case 5:
                type = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd" +
                        ".com.syterel.casseoplayer.pack.seventies.provider.images";
                break;
            default:
                break;
        }
        return type;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values)
    {
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder)
    {
        // The cursor stays null if the URI matches no case or if any step throws.
        Cursor cursor = null;
        ErrorLog.trace();
        try
        {
            int matchCode = uriMatcher.match(uri);
            switch(matchCode)
            {
                case 1:
                    // The caller's projection is replaced, so a query always returns the
                    // contract's fixed columns.
                    projection = ProviderContract.Packages.projection;
                    cursor = CursorFactory.generatePackagesCursor(this,
                            projection, 100);
                    break;
                case 2:
                    projection = ProviderContract.Cassettes.projection;
                    // The catalog loads the cassettes again on every query, so results reflect the
                    // state at that moment.
                    cursor = CursorFactory.generateCassettesCursor(
                            CursorFactory.catalog.loadCassettes(getContext()),
                            projection);
                    break;
                case 3:
                    projection = ProviderContract.Cassettes.projection;
                    // The last segment is a zero-based list index. With five cassettes,
                    // cassettes/2 returns the third one, and cassettes/7 returns an empty cursor,
                    // not null.
                    int segmentNumber = Integer.parseInt(uri.getLastPathSegment());
                    ArrayList<Cassette> cassettes = CursorFactory.catalog.
                            loadCassettes(getContext());
                    ArrayList<Cassette> list = new ArrayList<Cassette>();
                    if(segmentNumber >= 0 && segmentNumber < cassettes.size())
                        list.add(cassettes.get(segmentNumber));
                    cursor = CursorFactory.generateCassettesCursor(
                            list, projection);
                    break;
                case 4:
                    projection = ProviderContract.Strings.projection;
                    MatrixCursor stringsCursor = new MatrixCursor(projection);
                    // The segment is used directly as an Android resource id. If no string has
                    // that id, getString throws, and the catch makes the result null.
                    segmentNumber = Integer.parseInt(uri.getLastPathSegment());
                    // addRow takes values in column order, so the id fills the first column of
                    // Strings.projection and the text fills the second.
                    stringsCursor.addRow(new Object[]
                            {
                                    segmentNumber,
                                    getContext().getResources().getString(segmentNumber)
                            });
                    cursor = stringsCursor;
                    break;
                case 5:
                    projection = ProviderContract.Images.projection;
                    cursor = CursorFactory.generateImagesCursor(this,
                            uri, projection);
                    break;
            }
        }
        catch(Exception exc)
        {
            // Every exception is logged and swallowed here, so a failed query reaches the caller
            // only as a null cursor.
            ErrorLog.handleError(tag, exc);
        }
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
    {
        return 0;
    }
}

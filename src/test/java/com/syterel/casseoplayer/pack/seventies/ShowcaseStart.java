/*
 * Uses the same setup as the showcase test: covers decode inline on the overridden executor, and
 * each cell's result is delivered by idling the main looper before the cell is read. Query paths
 * come from one comma-separated system property. Blob columns print as byte counts and other
 * columns as text.
 */
package com.syterel.casseoplayer.pack.seventies;

import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridView;

import app.data.provider.ProviderContract;
import app.ui.cassette.CassetteListAdapter;

import com.syterel.casseoplayer.pack.seventies.Activities.ShowcaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts the app under Robolectric, its host here, as the launcher and the player app would:
 * prints each cell of the showcase, then the provider's answer for each path in -Dquery.
 * A plain `mvn test` leaves it out; README.md gives its command.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowcaseStart
{
    @Test
    public void start()
    {
        // Makes cover decoding run inline; delivering the result still needs the looper idled
        // below.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ShowcaseActivity activity = Robolectric.buildActivity(ShowcaseActivity.class).setup().get();
        GridView grid = (GridView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

        for(int position = 0; position < grid.getCount(); position++)
        {
            // A fresh cell per position, built with a null convertView, so cells are never reused.
            CassetteListAdapter.ViewHolder cell = (CassetteListAdapter.ViewHolder) grid.getAdapter().getView(position, null, grid).getTag();
            shadowOf(Looper.getMainLooper()).idle();
            // The cover is null when none was delivered, and is then printed as not set.
            BitmapDrawable cover = (BitmapDrawable) cell.coverImage.getDrawable();

            System.out.println(cell.nameView.getText() + " | " + cell.typeView.getText() + " | " + cell.descriptionView.getText()
                    + " | cover " + (cover == null ? "not set" : cover.getBitmap().getWidth() + "x" + cover.getBitmap().getHeight()));
        }

        // The default empty string splits into one empty path, which is skipped; for example,
        // -Dquery=package,cassettes/3 queries two routes.
        for(String path : System.getProperty("query", "").split(","))
        {
            if(path.isEmpty())
            {
                continue;
            }

            Cursor cursor = activity.getContentResolver().query(Uri.withAppendedPath(ProviderContract.contentUri, path), null, null, null, null);
            // A null cursor, as for an unknown string or image id, prints null and skips the row
            // loop.
            System.out.println(path + ": " + (cursor == null ? "null" : String.join(", ", cursor.getColumnNames())));

            while(cursor != null && cursor.moveToNext())
            {
                StringBuilder row = new StringBuilder();

                for(int column = 0; column < cursor.getColumnCount(); column++)
                {
                    // Blob columns print their byte count, other columns print as text; the first
                    // column is indented and the rest are comma-separated.
                    row.append(column == 0 ? "  " : ", ").append(cursor.getType(column) == Cursor.FIELD_TYPE_BLOB
                            ? cursor.getBlob(column).length + " bytes" : cursor.getString(column));
                }

                System.out.println(row);
            }

            // Each non-null cursor is closed once its rows are printed.
            if(cursor != null)
            {
                cursor.close();
            }
        }
    }
}

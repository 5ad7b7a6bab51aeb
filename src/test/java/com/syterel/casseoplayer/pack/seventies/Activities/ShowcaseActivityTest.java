/*
 * Robolectric tests of the showcase. One builds the activity and checks the grid's count plus one
 * cell's texts and cover. The other runs a cover load directly against a measured ImageView and
 * checks the decoded width. Cover results reach the cells only after the main looper is idled.
 */
package com.syterel.casseoplayer.pack.seventies.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import app.ui.cassette.CassetteListAdapter;
import app.ui.image.CoverLoadTask;

import com.syterel.casseoplayer.pack.seventies.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class ShowcaseActivityTest
{
    @Test
    public void showcaseFillsTheGridWithTheCassettes()
    {
        // Covers decode at once; their results still come back through the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ShowcaseActivity activity = Robolectric.buildActivity(ShowcaseActivity.class).setup().get();
        // android.R.id.content holds the view passed to setContentView, which here is the GridView
        // itself.
        GridView grid = (GridView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

        assertEquals(24, grid.getCount());

        // A null convertView makes the adapter build a fresh cell, whose tag is its ViewHolder.
        CassetteListAdapter.ViewHolder cell = (CassetteListAdapter.ViewHolder) grid.getAdapter().getView(7, null, grid).getTag();
        // Delivers the posted cover result so that coverImage has its drawable before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("BASF CD C60", cell.nameView.getText().toString());
        assertEquals("Type II (CrO\u00B2)", cell.typeView.getText().toString());
        assertEquals("Germany, 1971", cell.descriptionView.getText().toString());
        // Robolectric records which resource a bitmap was decoded from, so this confirms which
        // preview was loaded.
        assertEquals(R.drawable.cs_basf_cromedioxid_c60_preview, shadowOf(((BitmapDrawable) cell.coverImage.getDrawable()).getBitmap()).getCreatedFromResId());
    }

    @Test
    public void measuredViewShrinksTheCoverSize()
    {
        Context context = RuntimeEnvironment.getApplication();
        // Fixes what getMemoryClass reports, so the size bound in the comment below does not
        // depend on the host.
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryClass(128);
        ImageView view = new ImageView(context);
        view.measure(View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));

        // 192x123 for the heap shrinks to 150x96 for the view, so the 320x205 cover decodes at half size.
        Bitmap cover = new CoverLoadTask(context, view).doInBackground(R.drawable.cs_philips_c60_preview).value;

        // The 320 px cover halves to 160. doInBackground is called directly on the test thread, so
        // no executor or looper is involved.
        assertEquals(160, cover.getWidth());
    }
}

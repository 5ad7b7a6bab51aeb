/*
 * Base activity that shows a pack's cassettes in an auto-fitting grid. Subclasses supply the pack
 * info, the sort descriptor, the cassette list and the package code. onCreate calls the first
 * three once each, then sets the grid as the whole content view.
 */
package lib.cassette.pack.core.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import app.core.cassette.Cassette;
import app.core.pack.CassetteDescriptor;
import com.syterel.casseoplayer.pack.seventies.R;
import app.ui.cassette.CassetteListAdapter;

import lib.cassette.pack.core.data.info.PackInfo;

import java.util.ArrayList;

/**
 * Shows a pack's cassettes in a grid. The pack's own activity says what the pack holds.
 */
public abstract class BaseShowcaseActivity extends Activity
{
    public PackInfo packInfo;
    public CassetteDescriptor cassetteDescriptor;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Both fields are assigned before the adapter is built, so they are already set when cells
        // are created.
        packInfo = createPackInfo();
        cassetteDescriptor = createCassetteDescriptor();

        GridView grid = new GridView(this);
        grid.setNumColumns(GridView.AUTO_FIT);
        // 160 dp in pixels: at density 2.0 each column is 320 px, and AUTO_FIT places as many
        // columns as the width allows.
        grid.setColumnWidth((int) (160 * getResources().getDisplayMetrics().density));
        grid.setAdapter(new CassetteListAdapter(this, R.layout.grid_item_cassette_info, getCassettes()));

        setContentView(grid);
    }

    public abstract PackInfo createPackInfo();

    public abstract CassetteDescriptor createCassetteDescriptor();

    public abstract ArrayList<Cassette> getCassettes();

    public abstract int getPackageCode();
}

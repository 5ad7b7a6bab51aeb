package app.ui;

import com.syterel.casseoplayer.pack.seventies.R;

public final class LayoutIds
{
    public static final int grid_item_cassette_info = R.layout.grid_item_cassette_info;
}

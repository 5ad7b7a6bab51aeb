/*
 * Supplies the showcase activity for this cassette pack. It overrides the base activity's factory
 * hooks to give it a PackDescriptor, a CatalogCassette descriptor and the cassette list from a new
 * CassetteCatalog, along with package code 100.
 */
package com.syterel.casseoplayer.pack.seventies.Activities;

import android.os.Bundle;

import app.core.pack.CassetteDescriptor;
import lib.cassette.pack.core.data.descriptor.PackDescriptor;
import lib.cassette.pack.core.data.info.PackInfo;
import app.core.cassette.Cassette;
import app.data.catalog.CassetteCatalog;
import app.data.catalog.CatalogCassette;
import lib.cassette.pack.core.ui.activity.BaseShowcaseActivity;

import java.util.ArrayList;

public class ShowcaseActivity extends BaseShowcaseActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }
    @Override
    public PackInfo createPackInfo()
    {
        return new PackDescriptor();
    }
    @Override
    public CassetteDescriptor createCassetteDescriptor()
    {
        return new CatalogCassette();
    }
    @Override
    public ArrayList<Cassette> getCassettes()
    {
        // A new catalog is built on each call, so every call loads the list again rather than
        // reusing an earlier one.
        return new CassetteCatalog().loadCassettes(this);
    }
    @Override
    public int getPackageCode()
    {
        // Provider.query passes the same value 100 when it builds the package cursor.
        return 100;
    }
}

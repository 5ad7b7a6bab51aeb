/*
 * Reports a fixed sort order of 25 for this pack's cassette descriptor.
 */
package app.data.catalog;

import app.core.pack.CassetteDescriptor;

public class CatalogCassette extends CassetteDescriptor
{
    @Override
    public int getSortOrder()
    {
        return 25;
    }
}

/*
 * Abstract sort order for a pack's cassettes, which each subclass supplies.
 */
package app.core.pack;

/**
 * Describes how the player orders this pack's cassettes.
 */
public abstract class CassetteDescriptor
{
    public abstract int getSortOrder();
}

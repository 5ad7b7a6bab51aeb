package lib.cassette.pack.core.data.info;

/**
 * Information about a pack, as the showcase keeps it.
 */
public interface PackInfo
{
}

/*
 * Empty PackInfo implementation, usable wherever PackInfo is expected.
 */
package lib.cassette.pack.core.data.descriptor;

import lib.cassette.pack.core.data.info.PackInfo;

public class PackDescriptor implements PackInfo
{
}

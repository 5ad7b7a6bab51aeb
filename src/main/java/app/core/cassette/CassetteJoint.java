/*
 * Joint kind of a cassette; its name() fills the joint column.
 */
package app.core.cassette;

public enum CassetteJoint
{
    Joint
}

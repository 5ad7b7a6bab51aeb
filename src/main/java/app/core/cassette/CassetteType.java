/*
 * Tape type of a cassette; its name() fills the type column.
 */
package app.core.cassette;

public enum CassetteType
{
    TypeI,
    TypeII,
    TypeIII,
    TypeIV
}

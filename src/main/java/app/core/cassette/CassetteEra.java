/*
 * Era of a cassette; its name() fills the cursor's era column.
 */
package app.core.cassette;

public enum CassetteEra
{
    Vintage70
}

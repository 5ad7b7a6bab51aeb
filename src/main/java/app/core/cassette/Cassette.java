/*
 * Plain data record for one cassette: its id, name, year, country string id, type, era and joint
 * enums, drawable ids and layout rectangles. The constructor sets only id, name, year, country,
 * type and era. Joint, the drawable ids and the rectangles stay null or 0 until they are assigned.
 */
package app.core.cassette;

import android.graphics.Rect;
import android.graphics.RectF;

import java.util.List;

/**
 * One cassette of the pack. Drawable fields hold resource ids, 0 where unset.
 */
public class Cassette
{
    /**
     * Becomes the cursor's _id column; being a byte, it holds only -128 to 127.
     */
    public byte id;
    public String name;
    public int year;

    /**
     * String resource id of the country name.
     */
    public int country;

    public CassetteType type;
    public CassetteEra era;
    public CassetteJoint joint;

    public int reel;
    public int reelSize;
    public int front;
    public int preview;
    public int background;

    public Rect reelRect;
    public Rect backgroundRect;
    public List<RectF> jointRects;

    public Cassette(byte id, String name, int year, int country, CassetteType type, CassetteEra era)
    {
        this.id = id;
        this.name = name;
        this.year = year;
        this.country = country;
        this.type = type;
        this.era = era;
    }
}

/*
 * Builds the fixed list of cassette entries for the Vintage70 era, one Cassette object at a time,
 * and returns it. Each entry is made with an id, a display name, a year, a country string resource
 * and a tape type, and then gets drawable resource ids for its reel, front and preview images.
 * Most entries also get a reelRect, and some get a joint style, joint rectangles, a background
 * image with its rectangle, or a reelSize. Ids rise by one in the order the entries are added, so
 * list position and id match, from 0 to 23 across the 24 entries.
 */
package app.data.catalog;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;

import app.core.cassette.Cassette;
import app.core.cassette.CassetteEra;
import app.core.cassette.CassetteJoint;
import app.core.cassette.CassetteType;

import com.syterel.casseoplayer.pack.seventies.R;

import java.util.ArrayList;
import java.util.Arrays;

public class CassetteCatalog
{
    /**
     * Returns a new list on every call, so each call builds fresh Cassette objects that the caller
     * can change without touching another call's result.
     */
    public ArrayList<Cassette> loadCassettes(Context context)
    {
        ArrayList<Cassette> items = new ArrayList<>();
        // One era value is shared by every entry made here.
        CassetteEra era = CassetteEra.Vintage70;
        // Id counter held in a byte. The first entry takes 0 itself, so the counter starts at 1.
        // Each later entry takes the next id, and past 127 it would wrap to -128.
        byte i = 1;

        // The same variable is reassigned for each entry; each object is added to the list before
        // the next assignment, so the list holds distinct objects.
        Cassette cs;

        // The first entry takes id 0 as a literal, which is why the counter above starts at 1; it
        // sets no joint and no background.
        cs = new Cassette((byte)0, "PHILIPS C60", 1966, R.string.country_netherlands, CassetteType.TypeI, era);

        cs.reel = R.drawable.cs_common_reel;
        cs.front = R.drawable.cs_philips_c60_front_a;
        cs.preview = R.drawable.cs_philips_c60_preview;
        // Android Rect takes left, top, right, bottom; every reelRect in this method has a bottom
        // of 0.
        cs.reelRect = new Rect(230, 155, 785, 0);

        items.add(cs);

        // i++ passes the current counter and then increments it, so this entry gets id 1 and the
        // next gets 2.
        cs = new Cassette(i++, "SCOTCH C-120", 1970, R.string.country_usa, CassetteType.TypeI, era);

        cs.joint = CassetteJoint.Joint;

        // Arrays.asList gives a fixed-size list, so code that later adds to or removes from
        // jointRects on this entry would throw UnsupportedOperationException.
        cs.jointRects = Arrays.asList
        (
            new RectF(0, 0, 43, 477),
            new RectF(43, 485, 75.5f, 594),
            new RectF(110, 614.8f, 509, 614.8f)
        );

        cs.reel = R.drawable.cs_common_reel;
        cs.front = R.drawable.cs_scotch_273_front_a;
        cs.preview = R.drawable.cs_scotch_273_preview;
        cs.background = R.drawable.cs_scotch_273_background;
        // The right edge is written as left plus width: 509 + 500 = 1009, so the area is 500 wide
        // and 644 - 322 = 322 high.
        cs.backgroundRect = new Rect(509, 322, 509 + 500, 644);
        // Right edges written as a subtraction are worked out here: 1005 - 70 gives 935, so this
        // rectangle runs from x 256 to x 935.
        cs.reelRect = new Rect(256, 138, 1005 - 70, 0);

        items.add(cs);

        cs = new Cassette(i++, "SONY LN C90", 1971, R.string.country_japan, CassetteType.TypeI, era);
        cs.joint = CassetteJoint.Joint;

        cs.reel = R.drawable.cs_sony_ln_c90_reel;
        cs.front = R.drawable.cs_sony_ln_c90_front_a;
        cs.preview = R.drawable.cs_sony_ln_c90_preview;
        cs.background = R.drawable.cs_sony_ln_c90_background;
        // Same background rectangle as the previous entry, though the background drawable differs.
        cs.backgroundRect = new Rect(509, 322, 509 + 500, 644);
        cs.reelRect = new Rect(265, 149, 1005 - 65, 0);

        items.add(cs);

        cs = new Cassette(i++, "SONY LN C45", 1971, R.string.country_japan, CassetteType.TypeI, era);
        cs.joint = CassetteJoint.Joint;

        // This entry reuses the Sony C90 reel drawable, as do the next three entries.
        cs.reel = R.drawable.cs_sony_ln_c90_reel;
        cs.front = R.drawable.css_sony_lnc45_front_a;
        cs.preview = R.drawable.css_sony_lnc45_preview;
        // The Sony C45, Fuji, National and Sharp entries all use ic_new as their background and
        // differ only in the rectangle bottom, here 940, giving a height of 940 - 322 = 618.
        cs.background = R.drawable.ic_new;
        cs.backgroundRect = new Rect(509, 322, 509 + 500, 940);
        cs.reelRect = new Rect(262, 146, 1005 - 65, 0);

        items.add(cs);

        cs = new Cassette(i++, "FUJI C-60", 1971, R.string.country_japan, CassetteType.TypeI, era);
        cs.joint = CassetteJoint.Joint;

        cs.reel = R.drawable.cs_sony_ln_c90_reel;
        cs.front = R.drawable.css_fuji_c60_front_a;
        cs.preview = R.drawable.css_fuji_c60_preview;
        cs.background = R.drawable.ic_new;
        cs.backgroundRect = new Rect(509, 322, 509 + 500, 940);
        cs.reelRect = new Rect(370, 144, 1010 - 60, 0);

        items.add(cs);

        cs = new Cassette(i++, "NATIONAL RT-60S", 1971, R.string.country_japan, CassetteType.TypeI, era);
        cs.joint = CassetteJoint.Joint;

        cs.reel = R.drawable.cs_sony_ln_c90_reel;
        cs.front = R.drawable.css_national_rt60s_front_a;
        cs.preview = R.drawable.css_national_rt60s_preview;
        cs.background = R.drawable.ic_new;
        cs.backgroundRect = new Rect(509, 322, 509 + 500, 950);
        // Unlike most entries, the right edge here is a plain literal, 800.
        cs.reelRect = new Rect(220, 139, 800, 0);

        items.add(cs);

        cs = new Cassette(i++, "SHARP DEMO", 1971, R.string.country_japan, CassetteType.TypeI, era);
        cs.joint = CassetteJoint.Joint;

        cs.reel = R.drawable.cs_sony_ln_c90_reel;
        cs.front = R.drawable.css_sharp_demo_front_a;
        cs.preview = R.drawable.css_sharp_demo_preview;
        cs.background = R.drawable.ic_new;
        cs.backgroundRect = new Rect(509, 322, 509 + 500, 800);
        cs.reelRect = new Rect(450, 178, 1005 - 65, 0);

        items.add(cs);

        // A TypeII entry with no joint or background set; it reverts to the shared common reel
        // drawable.
        cs = new Cassette(i++, "BASF CD C60", 1971, R.string.country_germany, CassetteType.TypeII, era);

        cs.reel = R.drawable.cs_common_reel;
        cs.front = R.drawable.cs_basf_cromedioxid_c60_front_a;
        cs.preview = R.drawable.cs_basf_cromedioxid_c60_preview;
        cs.reelRect = new Rect(415, 164, 1010 - 70, 0);

        items.add(cs);

        cs = new Cassette(i++, "AGFA LN C90", 1972, R.string.country_germany, CassetteType.TypeI, era);

        cs.reel = R.drawable.cs_common_reel;
        cs.front = R.drawable.cs_agfa_ln_c90_front_a;
        cs.preview = R.drawable.cs_agfa_ln_c90_preview;
        cs.reelRect = new Rect(490, 150, 1005 - 60, 0);

        items.add(cs);

        cs = new Cassette(i++, "MEMOREX MRX\u00B2 Oxide 90", 1974, R.string.country_usa, CassetteType.TypeI, era);

        cs.reel = R.drawable.cs_memorex_mrx2_90_reel;
        // reelSize is set only on this entry and on the last one, 272, which are also the only two
        // with their own reel drawables outside the Sony group.
        cs.reelSize = 228;
        cs.front = R.drawable.cs_memorex_mrx2_90_front_a;
        cs.preview = R.drawable.cs_memorex_mrx2_90_preview;
        cs.reelRect = new Rect(128, 122, 1010 - 124, 0);

        items.add(cs);

        cs = new Cassette(i++, "CERTRON LN90", 1974, R.string.country_usa, CassetteType.TypeI, era);

        cs.reel = R.drawable.cs_common_reel;
        cs.front = R.drawable.cs_certron_ln90_front_a;
        cs.preview = R.drawable.cs_certron_ln90_preview;
        // Left 75 and top 410 with a literal right edge of 470 give a 395-wide span.
        cs.reelRect = new Rect(75, 410, 470, 0);

        items.add(cs);

        cs = new Cassette(i++, "PHILIPS CD 60", 1974, R.string.country_netherlands, CassetteType.TypeII, era);

        cs.reel = R.drawable.cs_common_reel;
        cs.front = R.drawable.cs_philips_chromiumdioxide_60_front_a;
        cs.preview = R.drawable.cs_philips_chromiumdioxide_60_preview;
        cs.reelRect = new Rect(328, 125, 1010 - 218, 0);

        items.add(cs);

        cs = new Cassette(i++, "UNIVERSUM C-60", 1975, R.string.country_germany, CassetteType.TypeI, era);

        cs.reel = R.drawable.cs_common_reel;
        cs.front = R.drawable.cs_universum_c60_front_a;
        cs.preview = R.drawable.cs_universum_c60_preview;
        cs.reelRect = new Rect(608, 172, 1010 - 66, 0);

        items.add(cs);

        cs = new Cassette(i++, "SANYO C-90LN", 1975, R.string.country_japan, CassetteType.TypeI, era);

        cs.reel = R.drawable.cs_common_reel;
        cs.front = R.drawable.cs_sanyo_c90ln_front_a;
        cs.preview = R.drawable.cs_sanyo_c90ln_preview;
        cs.reelRect = new Rect(230, 137, 1010 - 90, 0);

        items.add(cs);

        cs = new Cassette(i++, "SANYO LN C60", 1976, R.string.country_germany, CassetteType.TypeI, era);

        cs.reel = R.drawable.cs_common_reel;
        cs.front = R.drawable.css_sanyo_lnc60_front_a;
        cs.preview = R.drawable.css_sanyo_lnc60_preview;
        cs.reelRect = new Rect(226, 105, 1010 - 120, 0);

        items.add(cs);

        cs = new Cassette(i++, "BASF LH 60", 1976, R.string.country_germany, CassetteType.TypeI, era);

        cs.reel = R.drawable.cs_common_reel;
        cs.front = R.drawable.cs_basf_lh60_front_a;
        cs.preview = R.drawable.cs_basf_lh60_preview;
        cs.reelRect = new Rect(130, 417, 1010 - 120, 0);

        items.add(cs);

        cs = new Cassette(i++, "PERMATON SF C60", 1976, R.string.country_germany, CassetteType.TypeI, era);

        cs.reel = R.drawable.cs_common_reel;
        cs.front = R.drawable.css_permaton_sfc60_front_a;
        cs.preview = R.drawable.css_permaton_sfc60_preview;
        cs.reelRect = new Rect(554, 118, 1010 - 96, 0);

        items.add(cs);

        // The only TypeIII entry; its reelRect matches the one before it exactly.
        cs = new Cassette(i++, "PERMATON FC C90", 1976, R.string.country_germany, CassetteType.TypeIII, era);

        cs.reel = R.drawable.cs_common_reel;
        cs.front = R.drawable.css_permaton_fcc90_front_a;
        cs.preview = R.drawable.css_permaton_fcc90_preview;
        cs.reelRect = new Rect(554, 118, 1010 - 96, 0);

        items.add(cs);

        cs = new Cassette(i++, "AIWA LN C-46", 1976, R.string.country_japan, CassetteType.TypeI, era);

        cs.reel = R.drawable.cs_common_reel;
        cs.front = R.drawable.cs_aiwa_ln_c46_front_a;
        cs.preview = R.drawable.cs_aiwa_ln_c46_preview;
        cs.reelRect = new Rect(190, 136, 1010 - 190, 0);

        items.add(cs);

        cs = new Cassette(i++, "HITACHI UD C-46", 1976, R.string.country_japan, CassetteType.TypeI, era);

        cs.reel = R.drawable.cs_common_reel;
        cs.front = R.drawable.css_hitachi_udc46_front_a;
        cs.preview = R.drawable.css_hitachi_udc46_preview;
        cs.reelRect = new Rect(362, 154, 1010 - 90, 0);

        items.add(cs);

        cs = new Cassette(i++, "TOSHIBA C-90T", 1976, R.string.country_japan, CassetteType.TypeI, era);

        cs.reel = R.drawable.cs_common_reel;
        cs.front = R.drawable.css_toshiba_c90t_front_a;
        cs.preview = R.drawable.css_toshiba_c90t_preview;
        cs.reelRect = new Rect(218, 138, 1010 - 126, 0);

        items.add(cs);

        cs = new Cassette(i++, "TDK AD-C90", 1977, R.string.country_japan, CassetteType.TypeI, era);

        cs.reel = R.drawable.cs_common_reel;
        cs.front = R.drawable.cs_tdk_ad_c90_front_a;
        cs.preview = R.drawable.cs_tdk_ad_c90_preview;
        cs.reelRect = new Rect(170, 164, 1010 - 90, 0);

        items.add(cs);

        // No reelRect is assigned for this entry or the next, so both keep whatever the Cassette
        // constructor leaves in that field.
        cs = new Cassette(i++, "HITACHI UD C90ER", 1977, R.string.country_japan, CassetteType.TypeI, era);

        cs.reel = R.drawable.cs_common_reel;
        cs.front = R.drawable.cs_hitachi_ud_c90er_front_a;
        cs.preview = R.drawable.cs_hitachi_ud_c90er_preview;

        items.add(cs);

        // The only TypeIV entry, and the last; it takes id 23.
        cs = new Cassette(i++, "TDK MA-C46", 1979, R.string.country_japan, CassetteType.TypeIV, era);

        cs.reel = R.drawable.cs_tdk_ma_c46_reel;
        cs.reelSize = 272;
        cs.front = R.drawable.cs_tdk_ma_c46_front_a;
        cs.preview = R.drawable.cs_tdk_ma_c46_preview;

        items.add(cs);

        // The list order is insertion order, which is also ascending id order.
        return items;
    }
}

/*
 * Fills grid cells from a list of Cassette objects. A cell is inflated only when there is no
 * recycled view, and its child view lookups are cached in a ViewHolder stored as the view's tag.
 * Binding sets the name, a readable tape type label and a "country, year" description, then clears
 * the cover and starts a CoverLoadTask to decode the preview drawable into it.
 */
package app.ui.cassette;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.cassette.Cassette;
import com.syterel.casseoplayer.pack.seventies.R;
import app.ui.image.CoverLoadTask;

import common.ErrorLog;
import common.view.ViewTag;

import java.util.ArrayList;

public class CassetteListAdapter extends ArrayAdapter<Cassette>
{
    /**
     * Finds the four child views once per inflated cell, so recycled cells skip the findViewById
     * calls.
     */
    public static class ViewHolder implements ViewTag
    {
        public TextView nameView;
        public TextView typeView;
        public TextView descriptionView;

        public ImageView coverImage;

        public ViewHolder(View view)
        {
            coverImage = view.findViewById(R.id.image);
            nameView = view.findViewById(R.id.labelName);
            typeView = view.findViewById(R.id.labelType);
            descriptionView = view.findViewById(R.id.labelDescription);
        }
    }

    public CassetteListAdapter(Context context, int layoutResourceId, ArrayList<Cassette> data)
    {
        super(context, layoutResourceId, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder;

        // A null convertView means there is no recycled cell, so a new one is inflated;
        // attachToRoot is false because the adapter returns the view for the parent to add.
        if(convertView == null)
        {
            LayoutInflater inflater = LayoutInflater.from(getContext());

            convertView = inflater.inflate(R.layout.grid_item_cassette_info, parent, false);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else
        {
            // A recycled view always comes from this adapter's own inflation, so its tag is the
            // ViewHolder set when it was made.
            holder = (ViewHolder) convertView.getTag();
        }

        try
        {
            Cassette cs = getItem(position);

            if(cs != null)
            {
                // Stays empty if the type matches none of the four cases.
                String type = "";

                switch(cs.type)
                {
                    case TypeI:
                        type = "Type I (Normal)";
                        break;
                    case TypeII:
                        type = "Type II (CrO\u00B2)";
                        break;
                    case TypeIII:
                        type = "Type III (FeCr)";
                        break;
                    case TypeIV:
                        type = "Type IV (Metal)";
                        break;
                }

                holder.nameView.setText(cs.name);
                holder.typeView.setText(type);

                // cs.country is a string resource id; for the SCOTCH C-120 entry this shows the
                // resolved country name followed by ", 1970".
                holder.descriptionView.setText(getContext().getResources().getString(cs.country) + ", " + cs.year);

                // Clears the old cover so a recycled cell does not show the previous cassette's
                // image until the new decode finishes.
                holder.coverImage.setImageBitmap(null);

                // The preview drawable id is the task's single parameter.
                new CoverLoadTask(getContext(), holder.coverImage).execute(cs.preview);
            }
        }
        catch(Exception ex)
        {
            // A failure is only logged; the cell is still returned, possibly partly filled in.
            ErrorLog.log("CassetteListAdapter", ex);
        }

        return convertView;
    }
}

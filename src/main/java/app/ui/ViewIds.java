package app.ui;

import com.syterel.casseoplayer.pack.seventies.R;

public final class ViewIds
{
    public static final int image = R.id.image;
    public static final int labelName = R.id.labelName;
    public static final int labelType = R.id.labelType;
    public static final int labelDescription = R.id.labelDescription;
    public static final int label_new = R.id.label_new;
}

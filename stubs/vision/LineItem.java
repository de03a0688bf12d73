/* Stand-in for the vision line parcel (renamed): text, language, block and line index, box. The stand-in reads its fields in that order. */
package vision;

import android.os.Parcel;
import android.os.Parcelable;

public final class LineItem {
    public String text;
    public String language;
    public int blockIndex;
    public int lineIndex;
    public final RotatedBox box = new RotatedBox();

    public static final Parcelable.Creator<LineItem> CREATOR = new Parcelable.Creator<LineItem>() {
        @Override
        public LineItem createFromParcel(Parcel parcel) {
            LineItem item = new LineItem();
            item.text = parcel.readString();
            item.language = parcel.readString();
            item.blockIndex = parcel.readInt();
            item.lineIndex = parcel.readInt();
            item.box.left = parcel.readInt();
            item.box.top = parcel.readInt();
            item.box.width = parcel.readInt();
            item.box.height = parcel.readInt();
            item.box.angle = parcel.readFloat();
            return item;
        }

        @Override
        public LineItem[] newArray(int size) {
            return new LineItem[size];
        }
    };
}

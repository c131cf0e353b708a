// Stand-in for the image cropper's ActivityResult under its shrunk name: c names the cropped image.
package b.d.a.a;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class d implements Parcelable {

    public final Uri c;

    public d(Uri uri) {
        c = uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(c, flags);
    }

    public static final Creator<d> CREATOR = new Creator<d>() {
        @Override
        public d createFromParcel(Parcel in) {
            return new d(in.readParcelable(Uri.class.getClassLoader()));
        }

        @Override
        public d[] newArray(int size) {
            return new d[size];
        }
    };
}

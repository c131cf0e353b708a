// Stand-in for the image cropper's CropImageOptions under their shrunk name.
package b.d.a.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.theartofdev.edmodo.cropper.CropImageView;

public class f implements Parcelable {

    /** The crop window's guidelines. */
    public CropImageView.d e = CropImageView.d.ON_TOUCH;
    public boolean j_2;

    public f() {
    }

    /** Checks the options. */
    public void a() {
        if (e == null) {
            throw new IllegalArgumentException("Cannot set guidelines to null.");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(e.ordinal());
        dest.writeInt(j_2 ? 1 : 0);
    }

    public static final Creator<f> CREATOR = new Creator<f>() {
        @Override
        public f createFromParcel(Parcel in) {
            f options = new f();
            options.e = CropImageView.d.values()[in.readInt()];
            options.j_2 = in.readInt() != 0;
            return options;
        }

        @Override
        public f[] newArray(int size) {
            return new f[size];
        }
    };
}

/** Stands in for AndroidX AbsSavedState: keeps the parent view's state (a) first in the parcel. */
package s1;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class b_2 implements Parcelable {
    public final Parcelable a;

    public b_2(Parcelable superState) {
        this.a = superState;
    }

    public b_2(Parcel in, ClassLoader loader) {
        this.a = in.readParcelable(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(a, flags);
    }
}

/** Stands in for AndroidX AbsSavedState: keeps the parent view's state (mSuperState) first in the parcel. */
package androidx.customview.view;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class AbsSavedState implements Parcelable {
    public final Parcelable mSuperState;

    /**
     * This stub keeps a null superState; AndroidX throws IllegalArgumentException.
     */
    public AbsSavedState(Parcelable superState) {
        this.mSuperState = superState;
    }

    public AbsSavedState(Parcel in, ClassLoader loader) {
        this.mSuperState = in.readParcelable(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(mSuperState, flags);
    }
}

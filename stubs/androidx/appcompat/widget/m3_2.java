/** Stands in for a library saved-state creator; kind 7 (the only one used) makes pager states. */
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.pager.PagerSavedState;

public final class m3_2 implements Parcelable.ClassLoaderCreator {
    public m3_2(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel in, ClassLoader loader) {
        return new PagerSavedState(in, loader);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return new PagerSavedState(in, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new PagerSavedState[size];
    }
}

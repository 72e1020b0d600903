/*
 * Saved pager state that parcels, in this order, the superclass state, the current position and
 * the adapter's own state. The parcel constructor reads them back in the same order, so the write
 * and the read sequences must change together.
 */
package app.pager;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.m3_2;

public final class PagerSavedState extends androidx.customview.view.AbsSavedState {
    public static final Parcelable.Creator<PagerSavedState> CREATOR = new m3_2(7);
    public Parcelable adapterState;
    public ClassLoader loader;
    public int position;

    public PagerSavedState(Parcel in, ClassLoader loader2) {

        super(in, loader2);
        // A null loader is replaced by this class's loader so the adapter state can still be
        // unparceled. The loader actually used is kept in the loader field.
        if (loader2 == null) {
            loader2 = PagerSavedState.class.getClassLoader();
        }
        this.position = in.readInt();
        this.adapterState = in.readParcelable(loader2);
        this.loader = loader2;

    }

    public PagerSavedState(Parcelable superState) {

        super(superState);

    }

    @Override
    public final String toString() {

        StringBuilder pagerFragments = new StringBuilder("FragmentPager.SavedState{");
        pagerFragments.append(Integer.toHexString(System.identityHashCode(this)));
        pagerFragments.append(" position=");
        return f.e_2.h(pagerFragments, this.position, "}");

    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {

        // The super state goes first because the AbsSavedState parcel constructor reads it before
        // this class reads its own fields.
        out.writeParcelable(mSuperState, flags);
        out.writeInt(this.position);
        out.writeParcelable(this.adapterState, flags);

    }

}

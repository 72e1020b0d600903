/*
 * Ad listener that counts ad events for the signed-in user under the Users database node. When an
 * ad loads, any kind other than 0 or 1 adds 2 to the user's adLoad field. When an ad opens, kind 1
 * adds 1 to adClick. Each count reads the user's node once, and UserCounterIncrement writes the
 * sum.
 */
package app.shop;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.Objects;

import com.google.android.gms.ads.AdListener;

public final class AdEventListener extends AdListener {
    public final int kind;
    @Override
    public final void onAdLoaded() {

        switch (this.kind) {
            case 0: {
                break;
            }

            case 1: {
                break;
            }

            default: {

                String userId = AuthSession.userId;

                DatabaseReference usersRef = FirebaseDatabase.getInstance().getReference("Users");

                // userId comes from AuthSession, whose static initializer already fails when no
                // user is signed in.
                Objects.requireNonNull(userId);
                usersRef.child(userId).addListenerForSingleValueEvent(new UserCounterIncrement("adLoad", 2, userId));
                break;

            }

        }

    }

    @Override
    public final void onAdOpened() {

        switch (this.kind) {

            case 1: {

                String userId = AuthSession.userId;

                DatabaseReference usersRef = FirebaseDatabase.getInstance().getReference("Users");

                Objects.requireNonNull(userId);
                usersRef.child(userId).addListenerForSingleValueEvent(new UserCounterIncrement("adClick", 1, userId));
                break;

            }

            default: { break;

            }

        }

    }

    public AdEventListener(int kind) {
        super();
        this.kind = kind;
    }
}

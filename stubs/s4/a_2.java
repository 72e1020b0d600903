// Stands in for an R8 API outline of AndroidX Core (API 28 Ringtone call): the ringtone plays once.
package s4;

import android.media.Ringtone;

public final class a_2 {
    private a_2() {
    }

    public static void e(Ringtone ringtone) {
        ringtone.setLooping(false);
    }
}

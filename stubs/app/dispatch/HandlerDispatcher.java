// Stand-in for kotlinx-coroutines-android's HandlerContext: the Handler it posts to.
package app.dispatch;

import android.os.Handler;

public class HandlerDispatcher {
    public Handler handler;
}

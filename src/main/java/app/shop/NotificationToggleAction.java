/*
 * One-argument Kotlin function that shows a short toast about the push notification state, using
 * the name Lushi_Notif fixed in the constructor. When state is 0 the text ends in Desactiver; any
 * other value gives Active. invoke ignores its argument and returns Unit.
 */
package app.shop;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotificationToggleAction extends Lambda implements Function1 {
    public final Context context;
    public final String channelName;
    public final int state;
    public NotificationToggleAction(FragmentActivity context, int kind) {
        // 1 is the arity passed to Kotlin's Lambda base class, matching the Function1 interface.
        super(1);
        this.state = kind;
        this.context = context;
        this.channelName = "Lushi_Notif";
    }

    public final void showStateToast(){

        int kind = this.state;

        Context context = this.context;

        String channelName = this.channelName;

        switch (kind){

            case 0: {

                String s = "Notification push " + channelName + " Desactiver";

                Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
                break;

            }

            default: {

                String s = "Notification push " + channelName + " Active";

                Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
                break;

            }

        }

    }

    @Override
    public final Object invoke(Object o) {

        // Both branches do the same thing; showStateToast chooses the text from state.
        int i = this.state;
        Unit listenercall = Unit.INSTANCE;

        switch (i) {

            case 0: {

                showStateToast();
                return listenercall;

            }

            default: {

                showStateToast();
                return listenercall;

            }

        }

    }

}

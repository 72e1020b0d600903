/*
 * Failure handler that shows the exception message in a short toast on the given activity; both
 * branches of the kind switch do the same.
 */
package app.shop;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.OnFailureListener;

public final class ToastFailureListener implements OnFailureListener {
    public final Context context;
    public final int kind;
    public ToastFailureListener(FragmentActivity fragment, int kind) {
        this.kind = kind;
        this.context = fragment;
    }
    @Override
    public final void onFailure(Exception exception) {

        Context context = this.context;
        Exception exception1 = exception;

        switch (this.kind){

            case 0: {

                // String.valueOf turns a null message into the text null, so an exception with no
                // message still shows a toast.
                Toast.makeText(context, String.valueOf(exception1.getMessage()), Toast.LENGTH_SHORT).show();
                break;

            }

            default: {

                Toast.makeText(context, String.valueOf(exception1.getMessage()), Toast.LENGTH_SHORT).show();
                break;

            }

        }

    }

}

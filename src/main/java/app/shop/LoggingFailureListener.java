/*
 * Failure handler that only logs. Kind 0 logs the message with the erreur prefix under TAG; any
 * other kind logs the whole exception under ShopViewModel.
 */
package app.shop;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class LoggingFailureListener implements OnFailureListener {
    public final int kind;

    @Override
    public final void onFailure(Exception e) {

        Exception exception = e;

        switch (this.kind){

            case 0: {

                Log.d("TAG", "erreur: " +  exception.getMessage());
                break;

            }

            default: {

                // Passing the exception as a separate argument puts its stack trace in the log,
                // not just the message.
                Log.d("ShopViewModel", "Error getting documents: ", exception);
                break;

            }

        }

    }

    public LoggingFailureListener(int i) {

        this.kind = i;

    }

}

/*
 * Success handler that passes the task result unchanged to a Kotlin callback. Every value of kind,
 * listed or not, takes the same action, so kind does not change behavior.
 */
package app.shop;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class SuccessCallbackListener implements OnSuccessListener {
    public final int kind;
    /**
     * Receives the raw task result; whatever it returns is discarded.
     */
    public final Function1 callback;

    @Override
    public final void onSuccess(Object obj) {

        Function1 pagertab = callback;

        switch (this.kind){

            case 1: {

                pagertab.invoke(obj);
                break;

            }

            case 2: {

                pagertab.invoke(obj);
                break;

            }

            case 3: {

                pagertab.invoke(obj);
                break;

            }

            case 4: {

                pagertab.invoke(obj);
                break;

            }

            case 5: {

                pagertab.invoke(obj);
                break;

            }

            case 6: {

                pagertab.invoke(obj);
                break;

            }

            case 0: {

                pagertab.invoke(obj);
                break;

            }

            default: {

                pagertab.invoke(obj);
                break;

            }

        }

    }

    public SuccessCallbackListener(int i, Function1 function1) {

        this.kind = i;
        this.callback = function1;

    }

}

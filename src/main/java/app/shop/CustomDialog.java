/*
 * Two-button dialog built from custom_dialog_layout, with an optional Kotlin callback for each
 * button. The constructor calls create(), so onCreate has found the buttons and the message view
 * and registered this listener before the constructor returns. A click runs the matching callback,
 * if one is set, and then dismisses the dialog.
 */
package app.shop;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ZalroRel.lushistore.R;

import kotlin.jvm.functions.Function0;

public final class CustomDialog extends Dialog implements View.OnClickListener {
    /**
     * May stay null; the negative button then only dismisses the dialog.
     */
    public Function0 negativeCallback;
    public Button negativeButton;
    /**
     * May stay null; the positive button then only dismisses the dialog.
     */
    public Function0 positiveCallback;
    public Button positiveButton;
    public TextView messageText;

    public CustomDialog(Context context) {

        super(context);
        // Builds the views now, so callers can set the message before show().
        create();

    }

    @Override
    public final void onClick(View view) {

        if (view.getId() == R.id.positive_button) {

            Function0 a = this.positiveCallback;
            if (a != null) {
                a.invoke();
            }

        } else if (view.getId() == R.id.negative_button) {

            Function0 a = this.negativeCallback;
            if (a != null) {
                a.invoke();
            }

        }

        // Runs for every click this listener receives, whether or not a callback was set or ran.
        dismiss();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView adds the content.
        requestWindowFeature(1);

        setContentView(R.layout.custom_dialog_layout);

        View dialoglayout = findViewById(R.id.positive_button);

        this.positiveButton = (Button) dialoglayout;

        View anewview = findViewById(R.id.negative_button);

        this.negativeButton = (Button) anewview;

        View newview = findViewById(R.id.message_text);

        this.messageText = (TextView) newview;

        Button showmeta = this.positiveButton;
        showmeta.setOnClickListener(this);

        Button prodinfo = this.negativeButton;
        prodinfo.setOnClickListener(this);

    }

}

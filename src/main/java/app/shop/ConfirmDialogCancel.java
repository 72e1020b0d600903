/*
 * A stateless no-op Function0; the one shared INSTANCE serves every delete dialog and invoke only
 * returns Unit.
 */
package app.shop;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Non" of the delete dialog: nothing to do, the dialog closes itself. */
public final class ConfirmDialogCancel implements Function0<Unit> {
    public static final ConfirmDialogCancel INSTANCE = new ConfirmDialogCancel();

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}

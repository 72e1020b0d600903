/*
 * Stores three views as final fields, set once; rootView and cardView come from separate arguments
 * and may be the same card, while the variant and unused ints are dropped.
 */
package binding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of the connect card in fragment_chat (connect_layt): the card and its
 * connectBtn. The two int arguments are the merged binding's variant and an unused flag.
 */
public final class ConnectCardBinding {
    public final MaterialCardView cardView;
    public final MaterialButton connectButton;
    public final MaterialCardView rootView;

    public ConnectCardBinding(MaterialCardView rootView, MaterialButton connectButton, MaterialCardView cardView, int variant, int unused) {
        // Nothing is checked, so a null argument is stored as null.
        this.rootView = rootView;
        this.connectButton = connectButton;
        this.cardView = cardView;
    }
}

/*
 * Shared defaults: an a0_2 built from 5 and null, and a session info made with its no-argument
 * constructor.
 */
package app.async;

import androidx.appcompat.widget.a0_2;

public abstract class Constants {
    public static final a0_2 DEFAULT_CONFIG = new a0_2(5, null);
    public static final SslSessionInfo EMPTY_SSL_INFO = new SslSessionInfo();
}

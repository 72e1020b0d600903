// Stands in for the RPC channel diagnostics logger.
package app.logging;

import java.util.logging.Logger;

public final class Logs {
    public static final Logger LOGGER = Logger.getLogger("app.logging.Logs");
}

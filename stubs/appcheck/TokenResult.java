// Stands in for an App Check token result: a token and, when getting it failed, the error.
package appcheck;

import core.ServiceException;

public final class TokenResult {
    public final ServiceException error;
    public final String token;

    public TokenResult(ServiceException error, String token) {
        this.error = error;
        this.token = token;
    }
}

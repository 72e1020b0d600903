// Stands in for the Realtime Database's token provider: kind 0 App Check, otherwise Auth; the
// provider is set once it becomes available.
package authproviders;

import credentials.CredentialsSource;

import java.util.concurrent.atomic.AtomicReference;

public final class ProviderHolder implements CredentialsSource {
    public final int kind;
    public final AtomicReference providerRef = new AtomicReference();

    public ProviderHolder(int kind) {
        this.kind = kind;
    }
}

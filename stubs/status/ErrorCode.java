// Stands in for an RPC status: a code and a description.
package status;

import errors.FirestoreCode;

public final class ErrorCode {
    public final FirestoreCode code;
    public final String description;

    public ErrorCode(FirestoreCode code, String description) {
        this.code = code;
        this.description = description;
    }
}

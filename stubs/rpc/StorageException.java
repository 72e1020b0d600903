// Stands in for the RPC library's checked status exception.
package rpc;

import status.ErrorCode;

public final class StorageException extends Exception {
    public final ErrorCode errorCode;

    public StorageException(ErrorCode errorCode) {
        // The message is the description alone, where gRPC puts the code name in front of it.
        super(errorCode.description);
        this.errorCode = errorCode;
    }
}

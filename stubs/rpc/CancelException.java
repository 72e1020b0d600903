package rpc;

import status.ErrorCode;

// Stands in for the RPC library's unchecked status exception.
public final class CancelException extends RuntimeException {
    public final ErrorCode errorCode;

    public CancelException(ErrorCode errorCode) {
        super(errorCode.description);
        this.errorCode = errorCode;
    }
}

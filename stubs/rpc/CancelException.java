package rpc;

import status.ErrorCode;

// Stands in for the RPC library's unchecked status exception.
public final class CancelException extends RuntimeException {
    public ErrorCode errorCode;
}

// Stands in for the RPC library's unchecked status exception.
package rpc;

import status.ErrorCode;

public final class CancelException extends RuntimeException {
    public ErrorCode errorCode;
}

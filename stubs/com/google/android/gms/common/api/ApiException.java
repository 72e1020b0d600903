// Stand-in for Play services' ApiException: a failed call, its message led by the status code.
package com.google.android.gms.common.api;

/**
 * Play services builds this from a Status and offers getStatusCode; this class does neither.
 */
public class ApiException extends Exception {
    public ApiException(int statusCode, String message) {
        super(statusCode + ": " + message);
    }
}

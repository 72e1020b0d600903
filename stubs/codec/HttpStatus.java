// Stands in for a shared constant holder touched before a status code is returned.
package codec;

public final class HttpStatus {
    public static final HttpStatus instance = new HttpStatus();
}

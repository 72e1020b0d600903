// Stands in for the failure to fetch the reCAPTCHA configuration.
package captcha;

public final class ConfigFetchException extends Exception {
    public ConfigFetchException(String message) {
        super(message);
    }
}

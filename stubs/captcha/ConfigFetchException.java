package captcha;

// Stands in for the failure to fetch the reCAPTCHA configuration.
public final class ConfigFetchException extends Exception {
    public ConfigFetchException(String message) {
        super(message);
    }
}

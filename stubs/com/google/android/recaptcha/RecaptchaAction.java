// Stands in for a reCAPTCHA action.
package com.google.android.recaptcha;

public final class RecaptchaAction {
    public RecaptchaAction(String action) {
    }
}

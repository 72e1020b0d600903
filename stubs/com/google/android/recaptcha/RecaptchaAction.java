package com.google.android.recaptcha;

// Stands in for a reCAPTCHA action.
public final class RecaptchaAction {
    public RecaptchaAction(String action) {
    }
}

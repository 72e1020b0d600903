package com.google.android.recaptcha;

// Stands in for a reCAPTCHA action: its name.
public final class RecaptchaAction {
    public final String action;

    public RecaptchaAction(String action) {
        this.action = action;
    }
}

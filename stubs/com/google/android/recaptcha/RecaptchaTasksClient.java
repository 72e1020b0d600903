package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

// Stands in for the reCAPTCHA tasks client.
public interface RecaptchaTasksClient {
    Task executeTask(RecaptchaAction action);
}

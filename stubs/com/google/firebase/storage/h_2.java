// Stand-in for Firebase Storage's StorageReference under its obfuscated name: b = getDownloadUrl.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;

public abstract class h_2 {
    public final Task<Uri> b() {
        return getDownloadUrl();
    }

    public abstract Task<Uri> getDownloadUrl();
}

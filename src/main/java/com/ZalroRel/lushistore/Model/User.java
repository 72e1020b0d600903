/*
 * Plain user record of id, names, email, status and a TimePoint date, exposed through getters
 * only. Fields can be set solely through the six-argument constructor; an instance built with the
 * empty one returns null from every getter.
 */
package com.ZalroRel.lushistore.Model;

import androidx.annotation.Keep;

import core.TimePoint;

/**
 * A user document. The guest start writes it to users/{uid}; account creation writes it to
 * Users/{key} (the record the logins look up) and users/{uid} (the profile whose name can be
 * edited).
 */
@Keep
public final class User {
    private String uid;
    private String name;
    private String email;
    private String username;
    private String status;
    private TimePoint date;

    public User() {
    }

    /**
     * No argument is checked, so any of them may be null and is returned as such by its getter.
     */
    public User(String uid, String name, String email, String username, String status, TimePoint date) {
        this.uid = uid;
        this.name = name;
        this.email = email;
        this.username = username;
        this.status = status;
        this.date = date;
    }

    public final String getUid() {
        return uid;
    }

    public final String getName() {
        return name;
    }

    public final String getEmail() {
        return email;
    }

    public final String getUsername() {
        return username;
    }

    public final String getStatus() {
        return status;
    }

    public final TimePoint getDate() {
        return date;
    }
}

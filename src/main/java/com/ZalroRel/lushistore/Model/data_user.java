/*
 * Plain mutable pair of a name and an image URL; the no-argument constructor starts both as empty
 * strings, and the setters replace either one later.
 */
package com.ZalroRel.lushistore.Model;

public final class data_user {

    private String name;

    private String imageUrl;


    public final String getImageUrl() {
        return this.imageUrl;
    }


    public final String getName() {
        return this.name;
    }

    public data_user(String name, String imageUrl) {

        this.name = name;
        this.imageUrl = imageUrl;
    }

    public final void setImageUrl(String imageUrl) {

        this.imageUrl = imageUrl;
    }

    public final void setName(String name) {

        this.name = name;
    }

    public data_user() {
        this("", "");
    }
}

/*
 * Holds one shop's data. The field names match the stored keys, and @Keep stops shrinking from
 * renaming the class. The no-argument constructor gives every field a non-null default: empty
 * strings, a fresh empty Coordonne and zero visits. Every field is fixed at construction except
 * profil_vendeur, which its setter can replace.
 */
package com.ZalroRel.lushistore.Model;

import androidx.annotation.Keep;

/**
 * Shop record: the document vendeur/<id_boutique>, where the id is the owner's uid. theme_color is
 * the decimal text of a colour int; date is "dd/M/yyyy"; visiteur counts the page's visits (the
 * directory is ordered by it, so every shop carries it).
 */
@Keep
public final class Boutique {
    private final String id_boutique;
    private final String id_admin;
    private final String nom_complet;
    private final String description;
    private final String nume_whatsapp;
    private final String nume_appel;
    private final Coordonne coordonne;
    /**
     * The only non-final field, so the seller photo reference can be replaced after the record is
     * built.
     */
    private String profil_vendeur;
    private final String theme_color;
    private final String date;
    /**
     * Visit count as a long, matching Firestore's 64-bit integer values.
     */
    private final long visiteur;

    public Boutique() {
        // Defaults go through the full constructor so no field stays null; each default Boutique
        // gets its own Coordonne instance.
        this("", "", "", "", "", "", new Coordonne(), "", "", "", 0L);
    }

    /**
     * Arguments are stored exactly as given, with no checks, so a null passed here comes back from
     * the matching getter.
     */
    public Boutique(String id_boutique, String id_admin, String nom_complet, String description, String nume_whatsapp, String nume_appel, Coordonne coordonne, String profil_vendeur, String theme_color, String date, long visiteur) {
        this.id_boutique = id_boutique;
        this.id_admin = id_admin;
        this.nom_complet = nom_complet;
        this.description = description;
        this.nume_whatsapp = nume_whatsapp;
        this.nume_appel = nume_appel;
        this.coordonne = coordonne;
        this.profil_vendeur = profil_vendeur;
        this.theme_color = theme_color;
        this.date = date;
        this.visiteur = visiteur;
    }

    public final String getId_boutique() {
        return this.id_boutique;
    }

    public final String getId_admin() {
        return this.id_admin;
    }

    public final String getNom_complet() {
        return this.nom_complet;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getNume_whatsapp() {
        return this.nume_whatsapp;
    }

    public final String getNume_appel() {
        return this.nume_appel;
    }

    public final Coordonne getCoordonne() {
        return this.coordonne;
    }

    public final String getProfil_vendeur() {
        return this.profil_vendeur;
    }

    public final void setProfil_vendeur(String profil_vendeur) {
        this.profil_vendeur = profil_vendeur;
    }

    public final String getTheme_color() {
        return this.theme_color;
    }

    public final String getDate() {
        return this.date;
    }

    public final long getVisiteur() {
        return this.visiteur;
    }
}

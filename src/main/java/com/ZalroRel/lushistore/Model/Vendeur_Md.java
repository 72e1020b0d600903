/*
 * Seller record whose fields are all final except visiteur, the only value that setVisiteur can
 * change after construction. The name visiteur matches the field that the shop list query sorts on
 * in descending order. The no-argument constructor sets every string to "" and visiteur to 0.
 */
package com.ZalroRel.lushistore.Model;

import androidx.annotation.Keep;

@Keep
public final class Vendeur_Md {
    private final String adresse;
    private final String commune;
    private final String date;
    private final String description;

    private final String email;

    private final String id_vendeur;
    private final String nom_complet;
    private final String nume_appel;
    private final String nume_whatsapp;
    private final String profil_vendeur;
    private int visiteur;

    public Vendeur_Md() {
        this("", "", "", "", "", "", "", "", "", "", 0);
    }

    /**
     * Ten string arguments come before visiteur, in this order rather than the declaration order;
     * because they share a type, swapping two compiles and stores the values in the wrong fields.
     */
    public Vendeur_Md(String nom_complet, String description, String email, String nume_whatsapp, String nume_appel, String adresse, String commune, String id_vendeur, String profil_vendeur, String date, int visiteur) {

        this.nom_complet = nom_complet;
        this.description = description;
        this.email = email;
        this.nume_whatsapp = nume_whatsapp;
        this.nume_appel = nume_appel;
        this.adresse = adresse;
        this.commune = commune;
        this.id_vendeur = id_vendeur;
        this.profil_vendeur = profil_vendeur;
        this.date = date;
        this.visiteur = visiteur;
    }

    public final String getAdresse() {
        return this.adresse;
    }

    public final String getCommune() {
        return this.commune;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getId_vendeur() {
        return this.id_vendeur;
    }

    public final String getNom_complet() {
        return this.nom_complet;
    }

    public final String getNume_appel() {
        return this.nume_appel;
    }

    public final String getNume_whatsapp() {
        return this.nume_whatsapp;
    }

    public final String getProfil_vendeur() {
        return this.profil_vendeur;
    }

    public final int getVisiteur() {
        return this.visiteur;
    }

    /**
     * There is no range check, so a negative value or any other int is stored as given.
     */
    public final void setVisiteur(int visiteur) {
        this.visiteur = visiteur;
    }
}

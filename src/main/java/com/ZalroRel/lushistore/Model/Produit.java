/*
 * Immutable product record: every field is final and exposed only through getters, so a changed
 * product means building a new instance. The full constructor takes its arguments in a different
 * order from the field declarations, and the no-argument constructor supplies empty or zero
 * defaults.
 */
package com.ZalroRel.lushistore.Model;

import androidx.annotation.Keep;

import java.util.List;

import kotlin.collections.EmptyList;

@Keep
public final class Produit {
    private final String categorie;
    private final String date;

    private final String description;
    private final String etat;
    private final String id_product;
    private final String id_vendeur;
    private final List<String> images;
    private final int interesser;
    private final boolean livraison;
    private final String nom;
    private final int prix;
    private final int quantite;
    private final boolean regetee;
    private final String sousCategorie;
    private final boolean vendu;

    private final int vue;

    public Produit() {
        // Strings become "", ints 0 and flags false. Images become Kotlin's shared EmptyList,
        // which is read-only, so adding to a default product's list throws
        // UnsupportedOperationException.
        this("", "", "", "", "", "", "", "", 0, 0, 0, 0, false, false, false, EmptyList.INSTANCE);
    }

    /**
     * The order is eight strings, then the ints vue, interesser, prix and quantite, then the
     * booleans livraison, vendu and regetee, then images. Neighbouring arguments share types, so
     * swapping two of them still compiles.
     */
    public Produit(String nom, String etat, String date, String description, String id_product, String id_vendeur, String categorie, String sousCategorie, int vue, int interesser, int prix, int quantite, boolean livraison, boolean vendu, boolean regetee, List<String> images) {

        this.nom = nom;
        this.etat = etat;
        this.date = date;
        this.description = description;
        this.id_product = id_product;
        this.id_vendeur = id_vendeur;
        this.categorie = categorie;
        this.sousCategorie = sousCategorie;
        this.vue = vue;
        this.interesser = interesser;
        this.prix = prix;
        this.quantite = quantite;
        this.livraison = livraison;
        this.vendu = vendu;
        this.regetee = regetee;
        // The list is kept as passed, so later changes the caller makes to it show through
        // getImages.
        this.images = images;
    }

    public final String getCategorie() {
        return this.categorie;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getEtat() {
        return this.etat;
    }

    public final String getId_product() {
        return this.id_product;
    }

    public final String getId_vendeur() {
        return this.id_vendeur;
    }

    public final List<String> getImages() {
        return this.images;
    }

    public final int getInteresser() {
        return this.interesser;
    }

    public final boolean getLivraison() {
        return this.livraison;
    }

    public final String getNom() {
        return this.nom;
    }

    public final int getPrix() {
        return this.prix;
    }

    public final int getQuantite() {
        return this.quantite;
    }

    public final boolean getRegetee() {
        return this.regetee;
    }

    public final String getSousCategorie() {
        return this.sousCategorie;
    }

    public final boolean getVendu() {
        return this.vendu;
    }

    public final int getVue() {
        return this.vue;
    }
}

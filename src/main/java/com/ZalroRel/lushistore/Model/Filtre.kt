/*
 * Holds a named filter whose selection flag can be toggled in place.
 */
package com.ZalroRel.lushistore.Model

data class Filtre(
    val nom: String,
    var isSelected: Boolean
)

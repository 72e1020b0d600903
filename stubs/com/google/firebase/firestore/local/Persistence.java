// Stand-in for Firestore's local Persistence (only used as a type).
package com.google.firebase.firestore.local;

/**
 * Has no members, unlike Firestore's Persistence, which is abstract.
 */
public class Persistence {
}

// Stand-in for Firestore's local Persistence (only used as a type).
package persistence;

public class AccountUtils {
}

// Stands in for the event that a Firebase change listener (handlers.ChangeHandler) receives.
package handlers;

public final class ChangeSource {
}

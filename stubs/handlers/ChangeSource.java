package handlers;

// Stands in for the source of a change.
public final class ChangeSource {
}

package components;

// Stands in for a component handed to a callback.
public final class Component {
}

// Stands in for a component handed to a callback.
package components;

public final class Component {
}

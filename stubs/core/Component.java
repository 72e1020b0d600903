// Stand-in for a Firestore ComponentProvider part (only passed around as a type).
package core;

public class Component {
}

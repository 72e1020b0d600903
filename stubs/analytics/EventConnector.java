// Stands in for the analytics connector interface.
package analytics;

public interface EventConnector {
}

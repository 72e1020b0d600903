package analytics;

// Stands in for the analytics connector interface.
public interface EventConnector {
}

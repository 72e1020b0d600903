// Stands in for the transport uploader: its event store and its client health store.
package upload;

public final class Uploader {
    public final Object eventStore;
    public final Object healthStore;

    public Uploader(Object eventStore, Object healthStore) {
        this.eventStore = eventStore;
        this.healthStore = healthStore;
    }
}

package report;

// Stands in for the crash report's binary image record.
public final class MemoryRegion {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    public MemoryRegion(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }
}

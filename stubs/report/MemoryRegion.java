// Stands in for the crash report's binary image record.
package report;

public final class MemoryRegion {
    public final long size;
    public final String uuid;

    /**
     * Unlike the report record it stands for, this stub keeps only size and uuid and drops the
     * base address and name.
     */
    public MemoryRegion(long baseAddress, long size, String name, String uuid) {
        this.size = size;
        this.uuid = uuid;
    }
}

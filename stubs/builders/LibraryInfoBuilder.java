// Stands in for the crash report's build-id mapping builder, which also serves as the protobuf
// encoder of transport events (body written as length-delimited field 1).
package builders;

import events.Payload;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

public final class LibraryInfoBuilder {
    public String libraryName;
    public String buildId;
    public String arch;

    public LibraryInfoBuilder(int kind) {
    }

    public Object build() {
        String missing = (libraryName == null ? " libraryName" : "") + (buildId == null ? " buildId" : "")
                + (arch == null ? " arch" : "");
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return Arrays.asList(libraryName, buildId, arch);
    }

    public void encode(Payload payload, OutputStream out) throws IOException {
        out.write(0x0A);
        int n = payload.data.length;
        while (n >= 0x80) {
            out.write((n & 0x7F) | 0x80);
            n >>>= 7;
        }
        out.write(n);
        out.write(payload.data);
    }
}

// Stand-in for Glide's DecodePath (obfuscated name).
package k4;

import java.util.List;

public final class n_2 {
    public n_2(Class dataClass, Class resourceClass, Class transcodeClass, List decoders, md.h4_2 transcoder, String pool) {
    }
}

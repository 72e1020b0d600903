// Stand-in for Glide's LoadPath (obfuscated name): a data class -> resource -> transcode chain.
package k4;

import java.util.List;

public final class d0_2 {
    public d0_2(Class dataClass, Class resourceClass, Class transcodeClass, List decodePaths, String pool) {
    }
}

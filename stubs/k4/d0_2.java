// Stand-in for Glide's LoadPath (obfuscated name): a data class -> resource -> transcode chain.
package k4;

import java.util.List;

public final class d0_2 {
    public final Class dataClass, resourceClass, transcodeClass;
    public final List decodePaths;

    public d0_2(Class dataClass, Class resourceClass, Class transcodeClass, List decodePaths, String pool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decodePaths = decodePaths;
    }
}

// Stand-in for Glide's LoadPath: a data class -> resource -> transcode chain.
package com.bumptech.glide.load.engine;

import java.util.List;

public final class LoadPath {
    public LoadPath(Class dataClass, Class resourceClass, Class transcodeClass, List decodePaths, String pool) {
    }
}

// Stand-in for Glide's DecodePath.
package com.bumptech.glide.load.engine;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.List;

public final class DecodePath {
    /**
     * Every argument is ignored here.
     */
    public DecodePath(Class dataClass, Class resourceClass, Class transcodeClass, List decoders, UnitTranscoder transcoder, String pool) {
    }
}

// Stand-in for Glide's UnitTranscoder: passes a resource through unchanged.
package com.bumptech.glide.load.resource.transcode;

public final class UnitTranscoder {
}

// Stand-in for Glide's ResourceDecoder interface.
package com.bumptech.glide.load;

public interface ResourceDecoder {
}

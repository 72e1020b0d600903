// Stand-in for Glide's Encoder interface.
package com.bumptech.glide.load;

public interface Encoder {
}

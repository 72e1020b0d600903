package com.bumptech.glide;

/** Stands in for an obfuscated library class (not Glide's API) named only in Dispatcher.createResultWriter's signature. */
public class d_2 {
}

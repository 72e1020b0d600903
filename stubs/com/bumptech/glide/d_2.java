/** Stands in for a library class (not Glide's API) named only in Dispatcher.createResultWriter's signature. */
package com.bumptech.glide;

public class d_2 {
}

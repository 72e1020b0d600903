/*
 * Pairs a class with a Glide Encoder in two final fields, with no other behaviour.
 */
package registry;

import com.bumptech.glide.load.Encoder;

public final class TypeConverterEntry {
    public final Class type;
    public final Encoder converter;

    public TypeConverterEntry(Class type, Encoder converter) {
        this.type = type;
        this.converter = converter;
    }

}

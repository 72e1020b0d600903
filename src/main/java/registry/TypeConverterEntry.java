package registry;

import i4.c_2;

/**
 * Pairs a class with its converter; fields are final and unchecked.
 */
public final class TypeConverterEntry {
    public final Class type;
    public final c_2 converter;

    public TypeConverterEntry(Class type, c_2 converter) {
        this.type = type;
        this.converter = converter;
    }

}

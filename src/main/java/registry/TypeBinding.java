/*
 * Holds two classes and a Glide ResourceDecoder in final fields; it has no behaviour of its own.
 */
package registry;

import com.bumptech.glide.load.ResourceDecoder;

public final class TypeBinding {
    public final Class type;
    public final Class superType;
    public final ResourceDecoder factory;

    public TypeBinding(Class type, Class superType, ResourceDecoder factory) {
        this.type = type;
        this.superType = superType;
        this.factory = factory;
    }

}

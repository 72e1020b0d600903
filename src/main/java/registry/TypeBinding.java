package registry;

import i4.p_2;

/**
 * Holds a type, its superType and a factory; all final, unchecked.
 */
public final class TypeBinding {
    public final Class type;
    public final Class superType;
    public final p_2 factory;

    public TypeBinding(Class type, Class superType, p_2 factory) {
        this.type = type;
        this.superType = superType;
        this.factory = factory;
    }

}

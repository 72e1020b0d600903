// Stand-in for Glide's MultiClassKey: a map key over three classes.
package com.bumptech.glide.util;

import java.util.Objects;

public final class MultiClassKey {
    public final Class first, second, third;

    public MultiClassKey(Class first, Class second, Class third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override public boolean equals(Object o) {
        if (!(o instanceof MultiClassKey)) return false;
        MultiClassKey k = (MultiClassKey) o;
        return first == k.first && second == k.second && third == k.third;
    }

    @Override public int hashCode() { return Objects.hash(first, second, third); }
}

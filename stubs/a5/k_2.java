// Stand-in for Glide's MultiClassKey (obfuscated name): a map key over three classes.
package a5;

import java.util.Objects;

public final class k_2 {
    public final Class first, second, third;

    public k_2(Class first, Class second, Class third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override public boolean equals(Object o) {
        if (!(o instanceof k_2)) return false;
        k_2 k = (k_2) o;
        return first == k.first && second == k.second && third == k.third;
    }

    @Override public int hashCode() { return Objects.hash(first, second, third); }
}

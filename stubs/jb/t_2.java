// Stand-in for the Realtime Database's Node: one value of the tree; getValue gives it as Java values.
package jb;

public final class t_2 {
    public final Object value;

    public t_2(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return database.ValueMapper.toJava(value);
    }
}

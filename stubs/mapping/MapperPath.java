// Stands in for the object mapper's error path; root is the empty path.
package mapping;

public final class MapperPath {
    public static final MapperPath root = new MapperPath("");
    public final String path;

    public MapperPath(String path) {
        this.path = path;
    }

    public MapperPath child(String name) {
        return new MapperPath(path.isEmpty() ? name : path + "." + name);
    }
}

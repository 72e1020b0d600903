// Stands in for Firestore's database id: project and database.
package model;

import java.util.Objects;

public final class DatabaseRef {
    public final String project;
    public final String database;

    public DatabaseRef(String project, String database) {
        this.project = project;
        this.database = database;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DatabaseRef && ((DatabaseRef) o).project.equals(project)
                && ((DatabaseRef) o).database.equals(database);
    }

    @Override
    public int hashCode() {
        return Objects.hash(project, database);
    }
}

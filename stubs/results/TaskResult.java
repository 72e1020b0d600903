// Stands in for a task result wrapper holding one value.
package results;

public final class TaskResult {
    public final Object value;

    public TaskResult(Object value) {
        this.value = value;
    }
}

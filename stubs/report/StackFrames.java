// Stands in for the crash report's thread record: name, importance and frames.
package report;

import java.util.List;

public final class StackFrames {
    public final String name;
    public final int importance;
    public final List frames;

    public StackFrames(String name, int importance, List frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }
}

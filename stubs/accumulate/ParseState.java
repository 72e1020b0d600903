// Stands in for Firestore's parse accumulator: the source, the field mask and the transforms.
package accumulate;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import sync.DataSource;

public final class ParseState {
    public final DataSource source;
    public final Set<Object> fieldMask = new LinkedHashSet<>();
    public final ArrayList<Object> transforms = new ArrayList<>();

    public ParseState(DataSource source) {
        this.source = source;
    }
}

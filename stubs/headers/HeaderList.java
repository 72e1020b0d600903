package headers;

import java.util.ArrayList;
import java.util.List;

// Stands in for the HTTP headers builder: names and values in one list, alternating.
public final class HeaderList {
    public final List<String> entries = new ArrayList<>();
}

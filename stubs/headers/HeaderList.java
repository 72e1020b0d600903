// Stands in for the HTTP headers builder: names and values in one list, alternating.
package headers;

import java.util.ArrayList;
import java.util.List;

public final class HeaderList {
    public final List<String> entries = new ArrayList<>();
}

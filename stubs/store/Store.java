/** Stands in for AndroidX DataStore: a stream of the data and transactional updates. */
package store;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public interface Store {
    Object updateData(Function2 transform, Continuation continuation);

    Flow getData();
}

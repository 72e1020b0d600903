/*
 * Tests MutablePreferences through a DataStoreWrapper over a FileDataStore. The first test shows
 * that an update hands back the very same instance, now frozen so that later sets throw. The
 * second pins value handling: sets are copied and made read-only, null removes a key, toString
 * keeps insertion order, and equality compares only the entries.
 */
package datastore.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import datastore.FileDataStore;

import java.io.File;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.flow.StateFlow;

import org.junit.Test;

import proto.ValueKind;

public class PreferencesTest {
    private final PreferenceKey name = new PreferenceKey("name");

    @Test
    public void preferencesReturnedToTheStoreAreFrozen() {
        MutablePreferences initial = new MutablePreferences(false);
        DataStoreWrapper store = new DataStoreWrapper(new FileDataStore(new File("settings.preferences_pb"), initial));
        // The transform gets the current preferences and a continuation, here passed as null, and
        // returns the same object after setting name.
        Object result = store.updateData((prefs, cont) -> {
            ((MutablePreferences) prefs).set(name, "Lushi");
            return prefs;
        }, null);
        // Both the returned object and the value of the data flow are the original instance, not a
        // copy.
        assertSame(initial, result);
        assertSame(initial, ((StateFlow) store.getData()).getValue());
        assertEquals("Lushi", initial.get(new PreferenceKey("name")));
        // Once returned to the store, the instance is frozen: a set throws and leaves the stored
        // value in place.
        IllegalStateException error = assertThrows(IllegalStateException.class, () -> initial.set(name, null));
        assertEquals("Do mutate preferences once returned to DataStore.", error.getMessage());
        assertEquals("Lushi", initial.get(name));
    }

    @Test
    public void setsAreCopiedNullRemovesAndEqualityIgnoresTheFlag() {
        MutablePreferences prefs = new MutablePreferences(false);
        PreferenceKey tags = new PreferenceKey("tags");
        Set<String> given = new HashSet<>(List.of("a"));
        prefs.set(tags, given);
        // Adding to the caller's set afterwards doesn't reach the stored set, which rejects
        // changes of its own.
        given.add("b");
        Set stored = (Set) prefs.get(tags);
        assertEquals(Set.of("a"), stored);
        assertThrows(UnsupportedOperationException.class, () -> stored.add("c"));
        prefs.set(new PreferenceKey("count"), 2);
        // Entries print in insertion order, each on its own indented line.
        assertEquals("{\n  tags = [a],\n  count = 2\n}", prefs.toString());
        prefs.set(tags, null);
        assertNull(prefs.get(tags));
        Map map = new LinkedHashMap();
        map.put(new PreferenceKey("count"), 2);
        // A map holding only count equals prefs even though its flag is true and prefs' flag is
        // false.
        assertEquals(new MutablePreferences(map, true), prefs);
        assertNotEquals(new PreferenceKey("count"), "count");
        // fieldNumbers is indexed by ValueKind ordinal, and these two entries are pinned.
        assertEquals(3, FieldNumberMap.fieldNumbers[ValueKind.DOUBLE.ordinal()]);
        assertEquals(8, FieldNumberMap.fieldNumbers[ValueKind.VALUE_NOT_SET.ordinal()]);
    }
}

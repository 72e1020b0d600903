/*
 * Adds a fixed increment to one numeric field of a user's node under the Users database path. It
 * is registered as a single-value listener on that node. onDataChange reads the current field,
 * treats a missing value as 0, and writes the sum back as a child update. The update is built
 * through the database library's internal steps: convert to plain types, validate each path and
 * value, check the order of the paths, merge them, and schedule the write on the repo.
 */
package app.shop;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.UpdateChildrenRunnable;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.CompoundWrite;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.ValidationPath;
import com.google.firebase.database.core.utilities.Pair;
import com.google.firebase.database.core.utilities.PriorityUtilities;
import com.google.firebase.database.core.utilities.Utilities;
import com.google.firebase.database.core.utilities.Validation;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Pattern;

import com.google.firebase.database.snapshot.Node;

import com.google.firebase.database.snapshot.NodeUtilities;

public final class UserCounterIncrement implements ValueEventListener {
    /**
     * Name of the child under the user's node that holds the counter; onDataChange rejects null
     * before reading it.
     */
    public final String fieldName;
    /**
     * Added to the stored value as a long. A sum beyond Long.MAX_VALUE wraps around to a negative
     * number.
     */
    public final int increment;
    /**
     * Picks the node that is written. The value read comes from whatever node this listener was
     * attached to.
     */
    public final String userId;

    public UserCounterIncrement(String fieldName, int increment, String userId) {

        this.fieldName = fieldName;
        this.increment = increment;
        this.userId = userId;
    }

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {

        FirebaseAuth auth = AuthSession.auth;

        String fieldName = this.fieldName;

        Objects.requireNonNull(fieldName);

        // Concatenating with an empty string turns a missing child into the text null, which the
        // next check maps to 0. For example, a stored 5 with increment 2 is written back as 7.
        String storedValue = "" + dataSnapshot.child(fieldName).getValue();

        if (storedValue.equals("") || storedValue.equals("null")) {
            storedValue = "0";
        }

        // parseLong accepts only integer text, so a stored decimal such as 1.5 or any non-numeric
        // text throws NumberFormatException here.
        long newValue = Long.parseLong(storedValue) + this.increment;

        HashMap hashmap = new HashMap();

        hashmap.put(fieldName, newValue);

        // Writes the new counter value as a child update of the user's node.
        Query userRef = FirebaseDatabase.getInstance().getReference("Users").child(this.userId);
        // The update map must come out of the conversion as a map; hardAssert fails otherwise.
        Object converted = CustomClassMapper.convertToPlainJavaTypes(hashmap);
        Utilities.hardAssert(converted instanceof Map);
        Map values = (Map) converted;
        Path basePath = userRef.path;
        Pattern pattern = Validation.INVALID_PATH_REGEX;
        TreeMap updates = new TreeMap<>();
        // Each key is a path relative to the user's node; here the only key is the field name.
        for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
            Path childPath = new Path((String) entry.getKey());
            Object value = entry.getValue();
            Path fullPath = basePath.child(childPath);
            // Validation runs on the full path from the database root, not only on the relative
            // key.
            new ValidationPath(fullPath).validateWithObject(value);
            String lastKey;
            if (!childPath.isEmpty()) {
                lastKey = childPath.getBack().asString();
            } else {
                lastKey = "";
            }
            // A last segment of .sv or .value is rejected. A .priority segment is parsed as a
            // priority, and any other key becomes a node built from its value.
            if (lastKey.equals(".sv") || lastKey.equals(".value")) {
                throw new DatabaseException("Path '" + childPath + "' contains disallowed child name: " + lastKey);
            }
            Node node = lastKey.equals(".priority") ? PriorityUtilities.parsePriority(childPath, value) : NodeUtilities.NodeFromJSON(value);
            Validation.validateWritableObject(value);
            updates.put(childPath, node);
        }
        Path previousPath = null;
        // updates is a TreeMap, so its paths come in sorted order. A path that contains the one
        // after it is its ancestor, and the two would overlap in one update.
        for (Path path : (Set<Path>) updates.keySet()) {
            Utilities.hardAssert(previousPath == null || previousPath.compareTo(path) < 0);
            if (previousPath != null && previousPath.contains(path)) {
                throw new DatabaseException("Path '" + previousPath + "' is an ancestor of '" + path + "' in an update.");
            }
            previousPath = path;
        }
        // The sorted path-to-node entries become one compound write applied relative to the user's
        // node.
        CompoundWrite merge = CompoundWrite.fromPathMerge(updates);
        // wrapOnComplete with no listener gives a task together with its completion hook; the
        // runnable receives the whole pair, and the task is read back from it afterward.
        Pair taskSource = Utilities.wrapOnComplete(null);
        // The update goes through the repo's scheduler instead of running inline in this callback.
        userRef.repo.scheduleNow(new UpdateChildrenRunnable(userRef, merge, taskSource, values, 16));
        Task task = (Task) taskSource.getFirst();

    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {

    }

}

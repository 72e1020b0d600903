// Stand-in for the Firebase Realtime Database's DatabaseReference: a location that can be written and read.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class DatabaseReference extends Query {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final int[] lastRandom = new int[12];
    private static long lastTime;

    DatabaseReference(Repo repo, Path path) {
        super(repo, path, null, 0);
    }

    public DatabaseReference child(String path) {
        return new DatabaseReference(repo, this.path.child(new Path(path)));
    }

    /** A child with a new unique key; keys made later sort after earlier ones. */
    public DatabaseReference push() {
        return child(nextKey());
    }

    public String getKey() {
        return path.isEmpty() ? null : path.getBack().asString();
    }

    /**
     * Unlike the library, this stub does not check keys or values for forbidden characters or wait
     * for the server, so the returned task is already complete.
     */
    public Task<Void> setValue(Object value) {
        Map<Path, Object> one = new HashMap<>();
        one.put(new Path(""), CustomClassMapper.toPlain(value));
        return repo.update(path, one);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    /** 8 characters of time in milliseconds, then 12 random ones, raised by one within the same millisecond. */
    private static synchronized String nextKey() {
        // This stub uses the device clock alone, while the library corrects the clock by the
        // server time offset.
        long now = System.currentTimeMillis();
        if (now == lastTime) {
            int i = 11;
            while (i > 0 && lastRandom[i] == 63) {
                lastRandom[i--] = 0;
            }
            lastRandom[i]++;
        } else {
            for (int i = 0; i < 12; i++) {
                lastRandom[i] = RANDOM.nextInt(64);
            }
            lastTime = now;
        }
        char[] key = new char[20];
        for (int i = 7; i >= 0; i--, now >>>= 6) {
            key[i] = PUSH_CHARS.charAt((int) (now & 63));
        }
        for (int i = 0; i < 12; i++) {
            key[8 + i] = PUSH_CHARS.charAt(lastRandom[i]);
        }
        return new String(key);
    }
}

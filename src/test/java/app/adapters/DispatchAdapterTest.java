/*
 * Exercises DispatchAdapter's kind-selected behaviours under Robolectric: JSON reading of report
 * parts, conversion of reports, events and cursors, task continuations with error translation, and
 * dispatch of upload progress. Each test builds an adapter with a kind number and checks only that
 * kind's observable result.
 */
package app.adapters;

import static testing.Steps.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.database.MatrixCursor;
import android.net.Uri;
import android.util.JsonReader;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.listeners.CallbackHolder;
import app.shop2.ShopCallbacks;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.UploadTask;
import errors.FirestoreCode;
import errors.FirestoreException;
import events.Payload;
import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;
import model.DocKey;
import model.DocVersion;
import model.DocumentResult;
import report.MemoryRegion;
import report.StackFrames;
import report.Utf8Charsets;
import results.TaskResult;
import rpc.StorageException;
import status.ErrorCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatchAdapterTest {
    /**
     * Feeds the JSON text to the adapter of the given kind through a JsonReader.
     */
    private static Object read(int kind, String json) throws Exception {
        return new DispatchAdapter(kind).read(new JsonReader(new StringReader(json)));
    }

    /**
     * Returns the IllegalStateException's message, or none when reading succeeds, so tests can
     * compare the listed missing names directly.
     */
    private static String missing(int kind, String json) throws Exception {
        try {
            read(kind, json);
            return "none";
        } catch (IllegalStateException e) {
            return e.getMessage();
        }
    }

    @Test
    public void reportPartsAreReadAndMissingPropertiesNamed() throws Exception {
        // Kind 3 returns libraryName, buildId and arch as a list in that order, skipping the
        // unknown extra object.
        assertEquals(Arrays.asList("libc", "42", "arm64"),
                read(3, "{\"libraryName\":\"libc\",\"extra\":{\"x\":1},\"buildId\":\"42\",\"arch\":\"arm64\"}"));
        StackFrames thread = (StackFrames) read(4, "{\"importance\":0,\"name\":\"main\",\"frames\":[{\"pc\":\"7\"}]}");
        assertEquals("main", thread.name);
        assertEquals(0, thread.importance);
        assertEquals("7", ((Map) thread.frames.get(0)).get("pc"));
        // All missing names go into one message, separated by spaces; here only name is present,
        // so importance and frames are both reported.
        assertEquals("Missing required properties: importance frames", missing(4, "{\"name\":\"main\"}"));
        MemoryRegion image = (MemoryRegion) read(5, "{\"baseAddress\":0,\"size\":4096,\"name\":\"libapp.so\",\"uuid\":\"YWJj\"}");
        assertEquals(4096, image.size);
        // uuid is optional: present, it is read into the value asserted here; absent, it stays
        // null, whereas a missing size fails.
        assertEquals("abc", image.uuid);
        assertNull(((MemoryRegion) read(5, "{\"baseAddress\":1,\"size\":2,\"name\":\"n\"}")).uuid);
        assertEquals("Missing required properties: size", missing(5, "{\"baseAddress\":0,\"name\":\"n\"}"));
    }

    @Test
    public void reportsAndEventsBecomeBytes() {
        Utf8Charsets report = new Utf8Charsets();
        report.fields.put("sdkVersion", "é");
        // Kind 8 writes the report's fields as JSON in Utf8Charsets' charset; the non-ASCII é must
        // survive the round trip.
        assertEquals("{\"sdkVersion\":\"é\"}", new String((byte[]) new DispatchAdapter(8).apply(report), Utf8Charsets.charset));
        // Kind 0 turns the payload into the four bytes listed, ending with the text itself.
        assertArrayEquals(new byte[] {0x0A, 2, 'h', 'i'}, (byte[]) new DispatchAdapter(0).apply(new Payload("hi".getBytes())));
        MatrixCursor cursor = new MatrixCursor(new String[] {"n"});
        cursor.addRow(new Object[] {12L});
        cursor.moveToFirst();
        // Kinds 13 to 16 all read the cursor's current row and return its first column as a long.
        for (int kind = 13; kind <= 16; kind++) {
            assertEquals(12L, new DispatchAdapter(kind).apply(cursor));
        }
        cursor.close();
    }

    /**
     * Returns a thrown exception instead of raising it, so results and failures can be asserted
     * alike.
     */
    private static Object then(int kind, Task task) {
        try {
            return new DispatchAdapter(kind).then(task);
        } catch (Exception e) {
            return e;
        }
    }

    @Test
    public void continuationsPassResultsAndTranslateErrors() {
        // Kind 10 unwraps a TaskResult into a task carrying its value and passes a failed task's
        // exception through unchanged.
        assertEquals("v", ((Task) then(10, Tasks.forResult(new TaskResult("v")))).getResult());
        Exception failure = new Exception("x");
        assertSame(failure, ((Task) then(10, Tasks.forException(failure))).getException());

        DocumentResult found = new DocumentResult(new DocKey("a/b"), new DocVersion(1), 2);
        // Kind 12 returns a result with a real version as it is; with DocVersion.NONE the third
        // argument decides between null (3) and an UNAVAILABLE FirestoreException (4).
        assertSame(found, then(12, Tasks.forResult(found)));
        assertNull(then(12, Tasks.forResult(new DocumentResult(found.key, DocVersion.NONE, 3))));
        FirestoreException unknown = (FirestoreException) then(12, Tasks.forResult(new DocumentResult(found.key, DocVersion.NONE, 4)));
        assertEquals(FirestoreCode.UNAVAILABLE, unknown.code);

        // Kind 17 maps a successful task to null and a StorageException to a FirestoreException
        // keeping its code and message.
        assertNull(then(17, Tasks.forResult(null)));
        FirestoreException down = (FirestoreException) then(17, Tasks.forException(new StorageException(new ErrorCode(FirestoreCode.UNAVAILABLE, "down"))));
        assertEquals(FirestoreCode.UNAVAILABLE, down.code);
        assertEquals("down", down.getMessage());
        // An exception that is already a FirestoreException comes back as the same instance; any
        // other is wrapped as UNKNOWN with the original as cause.
        assertSame(unknown, then(17, Tasks.forException(unknown)));
        FirestoreException wrapped = (FirestoreException) then(17, Tasks.forException(failure));
        assertEquals(FirestoreCode.UNKNOWN, wrapped.code);
        assertSame(failure, wrapped.getCause());
        // Kinds 18 and 19 ignore the argument and return fixed numbers.
        assertEquals(403, then(18, null));
        assertEquals(-1, then(19, null));
    }

    /** Kind 22 hands an upload's snapshot to the holder's callback; other kinds fail with the listener. */
    @Test
    public void progressSnapshotReachesItsCallback() throws Exception {
        // A small real file gives the upload something to send.
        File file = File.createTempFile("part", ".bin");
        Files.write(file.toPath(), new byte[4]);
        UploadTask upload = FirebaseStorage.getInstance().getReference().child("p.bin").putFile(Uri.fromFile(file));
        // The upload has to finish before getResult is read.
        idle();
        ProgressDialog dialog = new ProgressDialog(RuntimeEnvironment.getApplication());
        dialog.show();
        new DispatchAdapter(22).raise(new CallbackHolder(new ShopCallbacks(dialog, 7)), upload.getResult());
        // The callback rendered the finished snapshot as a percentage in the dialog's message.
        assertEquals("validation du compte: 100%", shadowOf(dialog).getMessage().toString());
        try {
            // Kind 0 does not dispatch snapshots, so raise throws with the passed listener text as
            // its message.
            new DispatchAdapter(0).raise("listener", null);
            throw new AssertionError("no error");
        } catch (IllegalStateException expected) {
            assertEquals("listener", expected.getMessage());
        }
    }
}

/*
 * An adapter whose integer kind, fixed at construction, picks which behaviour each interface
 * method runs. read decodes JSON objects into report records such as library info, named
 * stack-frame lists and memory regions, handing some kinds to JsonParsers; apply turns a report or
 * payload into bytes, or reads a long from a Cursor; then adapts a finished Task's result or
 * failure; raise forwards a storage snapshot to a held Kotlin callback. Each method switches on
 * kind on its own, so callers must build the instance with a kind that the method they call
 * through actually handles.
 */
package app.adapters;

import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import util.Decodable;
import util.Encodable;
import util.RandomUtils;

import app.listeners.CallbackHolder;

import com.ZalroRel.lushistore.Activity.AddProfileActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.storage.StorageTask;
import com.google.firebase.storage.TaskListenerImpl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.List;

import consumers.Closeable2;

import status.ErrorCode;
import rpc.StorageException;
import rpc.CancelException;

import codec.HttpStatus;

import events.Payload;

import kotlin.jvm.functions.Function1;

import report.Utf8Charsets;
import report.MemoryRegion;
import report.StackFrames;

import errors.FirestoreCode;
import errors.FirestoreException;

import config.BuildConfig;

import model.DocumentResult;

/**
 * The kinds handled are 0 to 6 in read, 8 and 13 to 16 in apply, 10, 12, 17 and 18 in then, and 22
 * in raise; any other value reaches that method's default branch.
 */
public final class DispatchAdapter
    implements JsonDecoder,
        Closeable2,
        Continuation,
        Encodable,
        Decodable,
        TaskListenerImpl.OnRaise {
  /**
   * In read, apply and then an unmatched kind takes the default branch's work instead of raising
   * an error; in raise it ends in Strings.fail.
   */
  public final int kind;

  /**
   * The unchecked cast to the type parameter lets a checked exception leave a method that does not
   * declare it, unwrapped; the RuntimeException return type only lets callers write throw
   * sneakyThrow0(...).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow0(Throwable th) throws T {
    throw (T) th;
  }

  /**
   * No range check is made here; an unexpected value simply routes calls to default branches
   * later.
   */
  public DispatchAdapter(int i) {
    this.kind = i;
  }

  @Override
  public Object read(JsonReader jsonReader) throws IOException {
    switch (this.kind) {
      case 0:
        return JsonParsers.parseEntry(jsonReader);
      case 1:
        return JsonParsers.parseEntry(jsonReader);
      case 2:
        return JsonParsers.parseRecord(jsonReader);
      case 3:
        // Keys other than libraryName, buildId and arch are skipped, so extra JSON fields do not
        // stop parsing.
        builders.LibraryInfoBuilder libraryInfoBuilder = new builders.LibraryInfoBuilder(9);
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
          String key = jsonReader.nextName();
          switch (key) {
            case "libraryName":
              String libraryName = jsonReader.nextString();
              if (libraryName != null) {
                libraryInfoBuilder.libraryName = libraryName;
                break;
              } else {
                throw new NullPointerException("Null libraryName");
              }
            case "buildId":
              String buildId = jsonReader.nextString();
              if (buildId != null) {
                libraryInfoBuilder.buildId = buildId;
                break;
              } else {
                throw new NullPointerException("Null buildId");
              }
            case "arch":
              String arch = jsonReader.nextString();
              if (arch != null) {
                libraryInfoBuilder.arch = arch;
                break;
              } else {
                throw new NullPointerException("Null arch");
              }
            default:
              jsonReader.skipValue();
              break;
          }
        }
        jsonReader.endObject();
        return libraryInfoBuilder.build();
      case 4:
        jsonReader.beginObject();
        List frames = null;
        int importance = 0;
        // Bit 1 of flags records that importance was read, because its default 0 cannot be told
        // apart from an explicit 0.
        byte flags = 0;
        String name = null;
        while (jsonReader.hasNext()) {
          String key = jsonReader.nextName();
          switch (key) {
            case "name":
              String value = jsonReader.nextString();
              if (value != null) {
                name = value;
                break;
              } else {
                throw new NullPointerException("Null name");
              }
            case "importance":
              importance = jsonReader.nextInt();
              flags = (byte) (flags | 1);
              break;
            case "frames":
              // Each element of the frames array is read by a new kind-6 adapter, which hands it
              // to JsonParsers.parseFrame.
              frames = JsonParsers.parseArray(jsonReader, new DispatchAdapter(6));
              if (frames != null) {
                break;
              } else {
                throw new NullPointerException("Null frames");
              }
            default:
              jsonReader.skipValue();
              break;
          }
        }
        jsonReader.endObject();
        // A record is built only if importance was seen and name and frames are set; otherwise
        // each missing one is appended, so an object holding only name gives the suffix "
        // importance frames".
        if (flags == 1 && name != null && frames != null) {
          return new StackFrames(name, importance, frames);
        }
        StringBuilder sb = new StringBuilder();
        if (name == null) {
          sb.append(" name");
        }
        if ((flags & 1) == 0) {
          sb.append(" importance");
        }
        if (frames == null) {
          sb.append(" frames");
        }
        throw new IllegalStateException(text.Strings.concat("Missing required properties:", sb));
      case 5:
        jsonReader.beginObject();
        String regionName = null;
        String uuid = null;
        long baseAddress = 0;
        long size = 0;
        // Bit 1 marks baseAddress and bit 2 marks size, so the value 3 means both longs were read.
        byte regionFlags = 0;
        while (jsonReader.hasNext()) {
          String key = jsonReader.nextName();
          switch (key) {
            case "baseAddress":
              baseAddress = jsonReader.nextLong();
              regionFlags = (byte) (regionFlags | 1);
              break;
            case "size":
              size = jsonReader.nextLong();
              regionFlags = (byte) (regionFlags | 2);
              break;
            case "name":
              regionName = jsonReader.nextString();
              if (regionName != null) {
                break;
              } else {
                throw new NullPointerException("Null name");
              }
            case "uuid":
              // The uuid arrives Base64-encoded; flag 2 is Base64.NO_WRAP, and the decoded bytes
              // are turned into a string with Utf8Charsets.charset.
              byte[] bytes = Base64.decode(jsonReader.nextString(), 2);
              uuid = new String(bytes, Utf8Charsets.charset);
              break;
            default:
              jsonReader.skipValue();
              break;
          }
        }
        jsonReader.endObject();
        // uuid is not required, so a region without it is built with a null uuid; if only
        // baseAddress and name came, regionFlags is 1 and the message lists " size".
        if (regionFlags == 3 && regionName != null) {
          return new MemoryRegion(baseAddress, size, regionName, uuid);
        }
        StringBuilder builder = new StringBuilder();
        if ((regionFlags & 1) == 0) {
          builder.append(" baseAddress");
        }
        if ((regionFlags & 2) == 0) {
          builder.append(" size");
        }
        if (regionName == null) {
          builder.append(" name");
        }
        throw new IllegalStateException(
            text.Strings.concat("Missing required properties:", builder));
      case 6:
        return JsonParsers.parseFrame(jsonReader);
      default:
        return JsonParsers.parseFrame(jsonReader);
    }
  }

  @Override
  public Object apply(Object obj) {
    switch (this.kind) {
      case 8:
        Utf8Charsets report = (Utf8Charsets) obj;
        serialization.JsonEncoders.instance.getClass();
        // The report is encoded to a JSON string by JsonParsers.reportEncoder and returned as its
        // UTF-8 bytes.
        return JsonParsers.reportEncoder.encode(report).getBytes(Charset.forName("UTF-8"));
      case 13:
        // Kinds 13 to 16 each return column 0 of the cursor's current row as a boxed Long, so the
        // cursor must already sit on a row.
        return ((Cursor)obj).getLong(0);
      case 14:
        {
          int value = BuildConfig.value;
          return ((Cursor)obj).getLong(0);
        }
      case 15:
        {
          int value = BuildConfig.value;
          return ((Cursor)obj).getLong(0);
        }
      case 16:
        return ((Cursor)obj).getLong(0);
      default:
        Payload payload = (Payload) obj;
        // getClass() works as a null check here: a null payload or encoder throws
        // NullPointerException before any bytes are written.
        payload.getClass();
        builders.LibraryInfoBuilder encoder = codec.EncoderRegistry.encoder;
        encoder.getClass();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // If encoding throws IOException, whatever bytes were written up to then are still
        // returned.
        try {
          encoder.encode(payload, stream);
        } catch (IOException e) {
        }
        return stream.toByteArray();
    }
  }

  @Override // com.google.android.gms.tasks.Continuation
  public Object then(Task task) {
    // Every Throwable from a branch, including checked ones, is rethrown unchanged through
    // sneakyThrow0, since this then declares no throws clause.
    try {
      switch (this.kind) {
        case 10:
          // Success wraps the result's value field in a new completed Task; failure returns a
          // failed Task holding the original exception instead of throwing.
          return
              task.isSuccessful()
                  ? Tasks.forResult(((results.TaskResult) task.getResult()).value)
                  : Tasks.forException(task.getException());
        case 12:
          Object result = task.getResult(); // model.DocumentSnapshotHolder
          DocumentResult documentResult = (DocumentResult)result;
          // A missing document throws FirestoreException UNAVAILABLE unless SourceUtils.matches
          // accepts state 3, in which case null is returned in place of the empty result.
          if (!documentResult.exists()) {
            if (!bindings.SourceUtils.matches(documentResult.state, 3)) {
              throw new FirestoreException(
                      "Failed to get document from cache. (However, this document may exist on the server. Run again without setting source to CACHE to attempt to retrieve the document from the server.)",
                      FirestoreCode.UNAVAILABLE);
            }
            documentResult = null;
          }
          return documentResult;
        case 17:
          SecureRandom secureRandom = RandomUtils.random;
          // On failure, StorageException and CancelException are first mapped from their errorCode
          // by RandomUtils.toException; the outcome is rethrown as is if it is a
          // FirestoreException, else wrapped as UNKNOWN with the original as cause.
          if (task.isSuccessful()) {
            return (Void) task.getResult();
          } else {
            Exception exception = task.getException();
            ErrorCode errorCode = null;
            if (exception instanceof StorageException) {
              errorCode = ((StorageException) exception).errorCode;
              exception = RandomUtils.toException(errorCode);
            } else {
              if (exception instanceof CancelException) {
                errorCode = ((CancelException) exception).errorCode;
                exception = RandomUtils.toException(errorCode);
              }
            }
            if (exception instanceof FirestoreException) {
              throw exception;
            }
            throw new FirestoreException(
                    exception.getMessage(), FirestoreCode.UNKNOWN, exception);
          }
        case 18:
          {
            // Kind 18 and the default ignore the task and return the constants 403 and -1.
            Object instance = HttpStatus.instance;
            return 403;
          }
        default:
          {
            Object instance = HttpStatus.instance;
            return -1;
          }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow0(thrown);
    }
  }

  @Override
  public void consumeString(Object obj) {
      String message = (String) obj;
  }

  @Override
  public void raise(Object obj, StorageTask.SnapshotBase snapshot) {
    switch (this.kind) {
      case 22:
        // The holder's Kotlin callback is checked for null and then invoked with the snapshot, so
        // each raised snapshot reaches that function.
        CallbackHolder callbackHolder = (CallbackHolder) obj;
        callbackHolder.getClass();
        int status = AddProfileActivity.status;
        Function1 callback = callbackHolder.callback;
        runtime.Checks.checkNotNull(callback, "$tmp0");
        callback.invoke(snapshot);
        return;
      default:
        // The throw null ends the branch, giving a NullPointerException if fail ever returns
        // normally.
        text.Strings.fail(obj);
        throw null;
    }
  }
}

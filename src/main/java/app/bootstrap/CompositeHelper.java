/*
 * Routes many unrelated callback interfaces through one class: the int kind picks the branch, and
 * the payload object is the target of each call. Most methods cast payload to the type they need,
 * so a method works only on an instance built with a matching payload, and a wrong pairing fails
 * with ClassCastException. The largest part turns plain Java values into ValueMessage protos for
 * document writes. It recurses through maps and lists and records field-mask paths and field
 * transforms on the ParseState accumulator carried by each ParseContext. Other methods forward
 * sync events to a sync engine, apply window insets to views, adjust a crop view or chain Task
 * results.
 */
package app.bootstrap;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import accumulate.ParseState;
import analytics.EventConnector;
import analytics.EventConnectorImpl;
import appcheck.TokenResult;
import assertion.Assertions;
import app.ui.AddressMapsBinding;
import bundles.BundleListener;
import captcha.ConfigFetchException;
import checks.Guard;
import clocks.Clocks;
import collections.SortedKeySet;
import components.Component;
import core.ServiceException;
import core.TimePoint;
import crop.CropTransformListener;
import defaults.Defaults;
import endpoint.Endpoint;
import events.EventSink;
import geo.GeoMessage;
import headers.HeaderList;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import labels.EnumLabels;
import layout.InsetsHolder;
import mapping.MapperPath;
import mapping.ObjectMapper;
import model.DatabaseRef;
import model.DocumentFieldPath;
import model.ObjectData;
import model.SegmentPath;
import runtime.Checks;
import parsing.DataParser;
import proto.ArrayMessage;
import proto.ArrayMessageBuilder;
import proto.MapMessage;
import proto.MapMessageBuilder;
import proto.ValueMessage;
import proto.ValueMessageBuilder;
import remote.BuildConfig;
import remote.RemoteCallback;
import responses.ResponseCallback;
import scroll.ScrollListener;
import sheets.SheetInsetsCallback;
import remote.RemoteEvent;
import shared.SourceUtils;
import status.ErrorCode;
import sync.CoreComponent;
import sync.DataSource;
import sync.OnlineStatus;
import timing.IntervalTimer;
import util.RandomUtils;
import transform.TransformListener;
import transforms.FieldTransformEntry;
import transforms.IncrementOperation;
import transforms.ServerTimeOperation;
import values.BinaryData;
import values.DeleteSentinel;
import values.DocRef;
import values.GeoLocation;
import values.IncrementSentinel;
import values.SentinelValue;
import values.ServerTimeSentinel;
import androidx.core.view.ViewCompat;

import app.dialog.BottomDialog;

import com.google.firebase.firestore.core.UserData.ParseContext;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.internal.GenericIdpActivity;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.protobuf.Timestamp;
import com.google.protobuf.GeneratedMessageLite;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class CompositeHelper implements Delegate, OnApplyWindowInsetsListener, Continuation, EventSink, SuccessContinuation, DataParser, RemoteCallback, ScrollListener, BundleListener, ResponseCallback {

    /**
     * Read by the constructor, size, toString, then(Task) and onApplyWindowInsets to choose a
     * branch; the other methods ignore it.
     */
    public int kind;
    /**
     * For kind 21 this is a flat String array alternating names and values, which size, toString
     * and get read in pairs.
     */
    public Object payload;

    /**
     * Builds a payload for only two kinds: 11 takes the shared Defaults instance, and 22 takes a
     * new IntervalTimer over the standard clock in minutes; every other kind, 16 included, leaves
     * payload null.
     */
    public CompositeHelper(int kind) {
        this.kind = kind;
        if (kind == 11) {
            this.payload = Defaults.instance;
        } else if (kind == 16) {
            this.payload = null;
        } else if (kind == 22) {
            this.payload = new IntervalTimer(Clocks.standard, requireTimeUnit(TimeUnit.MINUTES));
        }
    }

    public CompositeHelper (Object object, int kind) {
        this.kind = kind;
        this.payload = object;
    }

    /**
     * then(Task) uses any kind other than 6 as its recaptcha branch, which passes this action to
     * the client's executeTask.
     */
    public CompositeHelper(RecaptchaAction recaptchaAction) {
        this.kind = 7;
        this.payload = recaptchaAction;
    }

    public CompositeHelper(Endpoint object) {
        this((Object) object, 20);
    }

    /**
     * Copies the header entries into a new array, so later changes to the list are not seen here.
     */
    public CompositeHelper(HeaderList headers) {
        this.kind = 21;
        List entries = headers.entries;
        this.payload = (String[]) entries.toArray(new String[entries.size()]);
    }

    public CompositeHelper(IntervalTimer timer) {
        this.kind = 22;
        this.payload = timer;
    }

    /**
     * Rejects a null unit before any IntervalTimer is built with it.
     */
    private static TimeUnit requireTimeUnit(TimeUnit timeUnit) {
        Checks.checkNotNull(timeUnit, "timeUnit");
        return timeUnit;
    }

    public CompositeHelper(TimeUnit timeUnit) {
        this(new IntervalTimer(Clocks.standard, requireTimeUnit(timeUnit)));
    }

    public CompositeHelper(CoreComponent component) {
        this(component, 13);
    }

    /**
     * Gives the same instance as the one-argument HeaderList constructor, with kind 21.
     */
    public CompositeHelper(HeaderList headers, int kind) {
        this(headers);
    }

    public CompositeHelper(Component component) {
        this.kind = 8;
        this.payload = component;
    }

    /**
     * Maps the endpoint scheme's ordinal to a default port: 0 gives 443 and 1 gives 80. Any other
     * ordinal throws AssertionError naming the scheme.
     */
    @Override
    public final int getPort() {
        Endpoint endpoint = (Endpoint) payload;
        switch (SourceUtils.ordinal(endpoint.scheme)) {
            case 0: {
                return 443;
            }
            case 1: {
                return 80;
            }
        }
        throw new AssertionError(EnumLabels.label(endpoint.scheme).concat(" not handled"));
    }

    /**
     * This and the other RemoteCallback methods fetch the sync engine from the binding on each
     * call and pass their arguments through unchanged.
     */
    @Override // RemoteCallback
    public final void setConfig(OnlineStatus status) {
        ((AddressMapsBinding) payload).getSyncEngine().setConfig(status);
    }

    /**
     * Hands work labelled "build overlays" to the BuildConfig payload, with a callback that holds
     * this instance.
     */
    @Override
    public final void run() {
        ((BuildConfig) payload).execute("build overlays", new androidx.activity.n_2(this, 15));
    }

    /**
     * Passes the whole response, error and headers included, to the EventLogger payload.
     */
    @Override
    public final void reportEvent(String name, int status, Throwable error, byte[] body, Map headers) {
        ((EventLogger) payload).handleResponse(name, status, error, body, headers);
    }

    @Override
    public final void registerCallback (int targetId, ErrorCode error) {
        ((AddressMapsBinding) payload).getSyncEngine().registerCallback(targetId, error);
    }

    @Override
    public final void unregisterCallback(int targetId, ErrorCode error) {
        ((AddressMapsBinding) payload).getSyncEngine().unregisterCallback(targetId, error);
    }

    /**
     * For kind 17 returns the byte count of a ByteString payload. Otherwise it returns the number
     * of name/value pairs in the String array, so an odd length drops the last entry; 5 entries
     * give 2.
     */
    public final int size() {
        switch (this.kind) {
            case 17: {
                return ((com.google.protobuf.ByteString) this.payload).size();
            }
            default: {
                return ((String[]) payload).length / 2;
            }
        }
    }

    /**
     * Only kind 21 gets its own form: one "name: value" line per pair, each ending in a newline.
     * For example, entries a, 1, b, 2 give "a: 1\nb: 2\n". Other kinds fall back to
     * Object.toString.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 21: {
                StringBuilder builder = new StringBuilder();
                int count = this.size();
                for (int i = 0; i < count; ++i) {
                    builder.append(this.get(i * 2));
                    builder.append(": ");
                    builder.append(this.get(i * 2 + 1));
                    builder.append("\n");
                }
                return builder.toString();
            }
        }
        return super.toString();
    }

    @Override
    public final SortedKeySet getBucket(int targetId) {
        return ((AddressMapsBinding) payload).getSyncEngine().getBucket(targetId);
    }

    /**
     * Sends the bundle through the connector with the two fixed strings "clx" and "_ae".
     */
    @Override
    public final void logAnalyticsEvent(Bundle bundle) {
        ((EventConnectorImpl) ((EventConnector) payload)).logEvent("clx", "_ae", bundle);
    }

    @Override // RemoteCallback
    public final void addTrace(RemoteEvent event) {
        ((AddressMapsBinding) payload).getSyncEngine().addTrace(event);
    }

    @Override // RemoteCallback
    public final void removeTrace(RemoteEvent event) {
        ((AddressMapsBinding) payload).getSyncEngine().removeTrace(event);
    }

    /**
     * Ignores the completed result and returns a task already completed with Boolean.TRUE.
     */
    @Override
    public final Task then (Object object) {
        Void ignored = (Void) object;
        return Tasks.forResult(Boolean.TRUE);
    }

    /**
     * Kind 6 rebuilds the payload Uri and adds a fragment "fac=" plus the token when the token
     * task succeeds. A failed task is logged, and the Uri comes back without that fragment. Any
     * other kind runs the payload RecaptchaAction on the client produced by the task.
     */
    @Override
    public final Object then (Task task) {
        switch (this.kind) {
            case 6: {
                Uri uri = (Uri) this.payload;
                int n = GenericIdpActivity.c;
                Uri.Builder uriBuilder = uri.buildUpon();
                if (task.isSuccessful()) {
                    TokenResult result = (TokenResult) task.getResult();
                    ServiceException error = result.error;
                    // A result that carries an error still has its token placed in the fragment;
                    // the error is only logged as a warning.
                    if (error != null) {
                        Log.w("GenericIdpActivity", "Error getting App Check token; using placeholder token instead. Error: ".concat(String.valueOf(error)));
                    }
                    uriBuilder.fragment("fac=" + result.token);
                } else {
                    Log.e("GenericIdpActivity", "Unexpected error getting App Check token: ".concat(String.valueOf(task.getException().getMessage())));
                }
                return uriBuilder.build();
            }
            default: {
                Task resultTask;
                if (task.isSuccessful()) {
                    resultTask = ((RecaptchaTasksClient) task.getResult()).executeTask((RecaptchaAction) this.payload);
                } else {
                    Exception exception = task.getException();
                    Guard.notNull(exception);
                    // A ConfigFetchException is not passed on: the chain continues with an
                    // empty-string result, logged at INFO only when that level is enabled. Any
                    // other failure becomes a failed task.
                    if (exception instanceof ConfigFetchException) {
                        if (Log.isLoggable("RecaptchaHandler", 4)) {
                            Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + exception.getMessage());
                        }
                        resultTask = Tasks.forResult("");
                    } else {
                        resultTask = Tasks.forException(exception);
                    }
                }
                return resultTask;
            }
        }
    }

    /**
     * Rejects arrays first. It then converts the object into plain maps and lists from the root
     * path. A parsed value whose value case is not 11 is rejected, with the object's class name in
     * the message.
     */
    public final ObjectData parseData(Object object, ParseContext context) {
        if (object.getClass().isArray()) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was an array");
        }
        ValueMessage value = this.parseFieldValue(ObjectMapper.toPlainValue(object, MapperPath.root), context);
        if (value.valueTypeCase() != 11) {
            SecureRandom random = RandomUtils.random;
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was of type: ".concat(object.getClass().getName()));
        }
        return new ObjectData(value);
    }

    /**
     * Same conversion as parseData, without the check on the result's value case. The increment
     * branch uses it to parse operands.
     */
    public final ValueMessage parseValue(Object object, ParseContext context) {
        return this.parseFieldValue(ObjectMapper.toPlainValue(object, MapperPath.root), context);
    }

    /**
     * Recursively turns a plain value into a ValueMessage. The context path is the value's
     * document field path, or null inside arrays. The accumulator is shared by the whole parse and
     * collects field-mask paths and transforms. Sentinels return null, because they record a mask
     * entry or a transform instead of a value.
     */
    public final ValueMessage parseFieldValue(Object object, ParseContext context) {
        Object accumulator = context.accumulator;
        if (object instanceof Map) {
            Map map = (Map) object;
            ValueMessageBuilder builder;
            // An empty map has no children to add mask entries, so it adds its own path, unless it
            // sits at the empty top-level path.
            if (map.isEmpty()) {
                SegmentPath path = (DocumentFieldPath) context.path;
                if (path != null && !path.isEmpty()) {
                    context.addToFieldMask((DocumentFieldPath) context.path);
                }
                builder = ValueMessage.newBuilder();
                builder.setMapValue(MapMessage.defaultInstance());
            } else {
                MapMessageBuilder mapBuilder = MapMessage.newBuilder();
                // Only String keys are accepted. Each key is checked as a path segment before its
                // value is parsed with a child context whose path extends the current one, or
                // stays null inside arrays.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    if (!(entry.getKey() instanceof String)) {
                        throw context.createError(String.format("Non-String Map key (%s) is not allowed", entry.getValue()));
                    }
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    SegmentPath path = (DocumentFieldPath) context.path;
                    DocumentFieldPath childPath = path == null ? null : (DocumentFieldPath) path.append(key);
                    // The false flag marks the child as not being an array element, so a list
                    // value under this key is not treated as nested.
                    ParseContext childContext = new ParseContext((ParseState) accumulator, childPath, false, 8);
                    childContext.validatePathSegment(key);
                    ValueMessage parsed = this.parseFieldValue(value, childContext);
                    // Sentinel children return null and are left out of the map; their effect
                    // lives in the accumulator.
                    if (parsed != null) {
                        mapBuilder.putField(parsed, key);
                    }
                }
                builder = ValueMessage.newBuilder();
                builder.setMapBuilder(mapBuilder);
            }
            return (ValueMessage) builder.b();
        }
        if (object instanceof SentinelValue) {
            SentinelValue sentinel = (SentinelValue) object;
            // Sentinels are allowed only in write contexts and never inside arrays, where the path
            // is null.
            if (!context.isWrite()) {
                throw context.createError(String.format("%s() can only be used with set() and update()", sentinel.methodName()));
            }
            Object pathObject = context.path;
            DocumentFieldPath path = (DocumentFieldPath) pathObject;
            if (path == null) {
                throw context.createError(String.format("%s() is not currently supported inside arrays", sentinel.methodName()));
            }
            // Delete is accepted only for MergeSet, where it adds its path to the field mask with
            // no value. For Update, a top-level delete should have been handled before this call,
            // so reaching here means it is nested.
            if (sentinel instanceof DeleteSentinel) {
                if ((DataSource) ((ParseState) accumulator).source != DataSource.MergeSet) {
                    if ((DataSource) ((ParseState) accumulator).source == DataSource.Update) {
                        Assertions.check(((DocumentFieldPath) pathObject).length() > 0, "FieldValue.delete() at the top level should have already been handled.");
                        throw context.createError("FieldValue.delete() can only appear at the top level of your update data");
                    }
                    throw context.createError("FieldValue.delete() can only be used with update() and set() with SetOptions.merge()");
                }
                context.addToFieldMask((DocumentFieldPath) pathObject);
            } else if (sentinel instanceof ServerTimeSentinel) {
                // Server time records a transform at this path and writes no value.
                ServerTimeOperation operation = ServerTimeOperation.instance;
                ((ArrayList) ((ParseState) accumulator).transforms).add(new FieldTransformEntry(path, operation));
            } else {
                if (!(sentinel instanceof IncrementSentinel)) {
                    Object[] args = new Object[1];
                    SecureRandom random = RandomUtils.random;
                    args[0] = sentinel == null ? "null" : sentinel.getClass().getName();
                    Assertions.fail("Unknown FieldValue type: %s", args);
                    throw null;
                }
                // The operand is parsed in a fresh Argument-sourced state at the empty path, so it
                // cannot add to the caller's mask or transforms. The asserts check that it
                // produced a value and no transforms before the increment transform is recorded at
                // the current path.
                Number operand = ((IncrementSentinel) sentinel).operand;
                ParseState argumentState = new ParseState(DataSource.Argument);
                ValueMessage operandValue = this.parseValue(operand, new ParseContext(argumentState, DocumentFieldPath.empty));
                Assertions.check(operandValue != null, "Parsed data should not be null.");
                Assertions.check(((ArrayList) argumentState.transforms).isEmpty(), "Field transforms should have been disallowed.");
                IncrementOperation increment = new IncrementOperation(operandValue);
                DocumentFieldPath currentPath = (DocumentFieldPath) context.path;
                ((ArrayList) ((ParseState) accumulator).transforms).add(new FieldTransformEntry(currentPath, increment));
            }
            return null;
        }
        // From here on, every value with a path is written whole, lists included, so its path
        // joins the field mask.
        DocumentFieldPath currentPath = (DocumentFieldPath) context.path;
        if (currentPath != null) {
            context.addToFieldMask(currentPath);
        }
        if (object instanceof List) {
            // A list directly inside a list is rejected unless the source is ArrayArgument.
            // Elements are parsed with a null path and the array-element flag set.
            if (context.arrayElement && (DataSource) ((ParseState) accumulator).source != DataSource.ArrayArgument) {
                throw context.createError("Nested arrays are not supported");
            }
            List list = (List) object;
            ArrayMessageBuilder arrayBuilder = ArrayMessage.newBuilder();
            for (Object element : list) {
                ValueMessage parsed = this.parseFieldValue(element, new ParseContext((ParseState) accumulator, null, true, 8));
                // A null result is stored as an explicit null value, so every element keeps its
                // position.
                if (parsed == null) {
                    GeneratedMessageLite.Builder nullBuilder = ValueMessage.newBuilder();
                    nullBuilder.d();
                    ValueMessage.setNullValue((ValueMessage) nullBuilder.b);
                    parsed = (ValueMessage) nullBuilder.b();
                }
                arrayBuilder.d();
                ArrayMessage.addValue((ArrayMessage) arrayBuilder.b, parsed);
            }
            ValueMessageBuilder builder = ValueMessage.newBuilder();
            builder.setArrayBuilder(arrayBuilder);
            return (ValueMessage) builder.b();
        }
        if (object == null) {
            GeneratedMessageLite.Builder nullBuilder = ValueMessage.newBuilder();
            nullBuilder.d();
            ValueMessage.setNullValue((ValueMessage) nullBuilder.b);
            return (ValueMessage) nullBuilder.b();
        }
        ValueMessageBuilder builder;
        // Integer and Long both become integer values, and Float and Double both become double
        // values, widening the smaller types.
        if (object instanceof Integer) {
            builder = ValueMessage.newBuilder();
            long longValue = ((Integer) object).intValue();
            builder.setIntegerValue(longValue);
        } else if (object instanceof Long) {
            builder = ValueMessage.newBuilder();
            long longValue = (Long) object;
            builder.setIntegerValue(longValue);
        } else if (object instanceof Float) {
            builder = ValueMessage.newBuilder();
            double doubleValue = ((Float) object).doubleValue();
            builder.setDoubleValue(doubleValue);
        } else if (object instanceof Double) {
            builder = ValueMessage.newBuilder();
            double doubleValue = (Double) object;
            builder.setDoubleValue(doubleValue);
        } else if (object instanceof Boolean) {
            builder = ValueMessage.newBuilder();
            boolean booleanValue = (Boolean) object;
            builder.d();
            ValueMessage.setBooleanValue((ValueMessage) builder.b, booleanValue);
        } else if (object instanceof String) {
            builder = ValueMessage.newBuilder();
            String string = (String) object;
            builder.d();
            ValueMessage.setStringValue((ValueMessage) builder.b, string);
        } else if (object instanceof Date) {
            // A Date is wrapped in a TimePoint so it shares the same timestamp conversion.
            return toTimestampProto(new TimePoint((Date) object));
        } else if (object instanceof TimePoint) {
            return toTimestampProto((TimePoint) object);
        } else if (object instanceof GeoLocation) {
            GeoLocation location = (GeoLocation) object;
            builder = ValueMessage.newBuilder();
            GeneratedMessageLite.Builder geoBuilder = GeoMessage.newBuilder();
            geoBuilder.d();
            GeoMessage.setLatitude((GeoMessage) geoBuilder.b, location.latitude);
            geoBuilder.d();
            GeoMessage.setLongitude((GeoMessage) geoBuilder.b, location.longitude);
            builder.d();
            ValueMessage.setGeoPointValue((ValueMessage) builder.b, (GeoMessage) geoBuilder.b());
        } else if (object instanceof BinaryData) {
            builder = ValueMessage.newBuilder();
            BinaryData data = (BinaryData) object;
            builder.d();
            ValueMessage.setBytesValue((ValueMessage) builder.b, data.bytes);
        } else if (object instanceof DocRef) {
            DocRef reference = (DocRef) object;
            FirebaseFirestore firestore = reference.firestore;
            if (firestore != null) {
                DatabaseRef expected = (DatabaseRef) this.payload;
                DatabaseRef actual = firestore.b;
                if (!actual.equals(expected)) {
                    Object[] args = new Object[4];
                    args[0] = actual.project;
                    args[1] = actual.database;
                    DatabaseRef current = (DatabaseRef) this.payload;
                    args[2] = current.project;
                    args[3] = current.database;
                    throw context.createError(String.format("Document reference is for database %s/%s but should be for database %s/%s", args));
                }
            }
            builder = ValueMessage.newBuilder();
            Object[] args = new Object[3];
            DatabaseRef database = (DatabaseRef) this.payload;
            args[0] = database.project;
            args[1] = database.database;
            args[2] = reference.key.path.canonicalString();
            // Builds the full resource name: project p, database d and path users/u give
            // projects/p/databases/d/documents/users/u.
            String name = String.format("projects/%s/databases/%s/documents/%s", args);
            builder.d();
            ValueMessage.setReferenceValue((ValueMessage) builder.b, name);
        } else {
            // Arrays get their own message pointing to List; any other type is reported as
            // unsupported.
            if (!object.getClass().isArray()) {
                SecureRandom random = RandomUtils.random;
                throw context.createError("Unsupported type: ".concat(object.getClass().getName()));
            }
            throw context.createError("Arrays are not supported; use a List instead");
        }
        return (ValueMessage) builder.b();
    }

    /**
     * Kind 1 targets an AppBarLayout, kind 2 a BottomDialog and every other kind an InsetsHolder.
     * Each branch returns the insets it was given.
     */
    @Override
    final public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (this.kind) {
            default: {
                InsetsHolder holder = (InsetsHolder) this.payload;
                // Stores the left, top and right system insets only, then lets the holder apply
                // them.
                holder.leftInset = insets.getSystemWindowInsetLeft();
                holder.topInset = insets.getSystemWindowInsetTop();
                holder.rightInset = insets.getSystemWindowInsetRight();
                holder.updateInsets();
                return insets;
            }
            case 1: {
                AppBarLayout appBar = (AppBarLayout) this.payload;
                // When the bar does not fit system windows, the insets are stored as null. Drawing
                // and layout are updated only when the stored value changes, and drawing is
                // enabled only with a status bar foreground and a positive top inset.
                WindowInsetsCompat newInsets = appBar.getFitsSystemWindows() ? insets : null;
                if (!Objects.equals(appBar.lastInsets, newInsets)) {
                    appBar.lastInsets = newInsets;
                    appBar.setWillNotDraw(!(appBar.statusBarForeground != null && appBar.getTopInset() > 0));
                    appBar.requestLayout();
                }
                return insets;
            }
            case 2: {
                BottomDialog bd = (BottomDialog) this.payload;
                SheetInsetsCallback callback = bd.insetsCallback;
                // The previous callback is removed before a new one is built for these insets, so
                // repeated inset passes do not leave stale callbacks registered.
                if (callback != null) {
                    bd.behavior.callbacks.remove(callback);
                }

                BottomDialog bda = (BottomDialog) this.payload;
                bda.insetsCallback = new SheetInsetsCallback(bda.sheetView, insets);
                SheetInsetsCallback newCallback = bda.insetsCallback;

                BottomDialog bdaz = (BottomDialog) this.payload;
                newCallback.applyToWindow(bdaz.getWindow());

                BottomDialog bdazz = (BottomDialog) this.payload;
                BottomSheetBehavior behavior = bdazz.behavior;

                SheetInsetsCallback addedCallback = bdazz.insetsCallback;
                ArrayList arrayList = behavior.callbacks;
                // The contains check keeps the new callback from being added twice to the
                // behavior's list.
                if (!arrayList.contains(addedCallback)) {
                    arrayList.add(addedCallback);
                }

                return insets;
            }
        }
    }

    /**
     * Turns the gesture delta into degrees by dividing by 42, so a delta of 84 rotates 2 degrees
     * about the crop rectangle's centre. A zero angle changes nothing. After the matrix is
     * applied, the listener gets the matrix's resulting total angle, not the delta.
     */
    @Override
    public final void rotate(float delta) {
        GestureCropImageView gestureCropImageView = ((UCropActivity) this.payload).mGestureCropImageView;
        float angle = delta / 42.0f;
        RectF rectF = gestureCropImageView.mCropRect;
        float centerX = rectF.centerX();
        float centerY = rectF.centerY();
        if (angle != 0.0f) {
            Matrix matrix = gestureCropImageView.mCurrentImageMatrix;
            matrix.postRotate(angle, centerX, centerY);
            gestureCropImageView.setImageMatrix(matrix);

            TransformListener listener = gestureCropImageView.mTransformImageListener;
            if (listener != null) {
                float currentAngle = gestureCropImageView.getMatrixAngle(matrix);
                ((CropTransformListener) listener).onRotate(currentAngle);
            }
        }
    }

    /**
     * Stops any running animations on the crop image view.
     */
    @Override
    public final void resetView() {
        ((UCropActivity) payload).mGestureCropImageView.cancelAllAnimations();
    }

    /**
     * Asks the crop view to bring the image back to cover the crop bounds, with the true flag
     * passed.
     */
    @Override
    public final void wrapCropBounds() {
        ((UCropActivity) this.payload).mGestureCropImageView.setImageToWrapCropBounds(true);
    }

    /**
     * Truncates nanoseconds to whole microseconds, so 123456789 becomes 123456000; seconds are
     * kept as they are.
     */
    public static ValueMessage toTimestampProto(TimePoint timestamp) {
        int nanos = (timestamp.nanos / 1000) * 1000;
        ValueMessageBuilder builder = ValueMessage.newBuilder();
        Timestamp.Builder timestampBuilder = Timestamp.newBuilder();
        long seconds = timestamp.seconds;
        timestampBuilder.d();
        Timestamp.setSeconds((Timestamp) timestampBuilder.b, seconds);
        timestampBuilder.d();
        Timestamp.setNanos((Timestamp) timestampBuilder.b, nanos);
        builder.setTimestampBuilder(timestampBuilder);
        return (ValueMessage) builder.b();
    }

    /**
     * Returns null for an index outside the array instead of throwing.
     */
    private String get(int index) {
        String[] stringArray = (String[]) this.payload;
        if (index < 0 || index >= stringArray.length) {
            return (String) null;
        }
        return stringArray[index];
    }
}

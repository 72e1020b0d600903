/*
 * Exercises CompositeHelper, which is built around different targets and an int selector and acts
 * according to the target. With a database it turns user maps into value messages, field
 * transforms and a field mask, or rejects them with a reason. With headers or an endpoint it
 * formats lines and picks default ports. With views, an app bar or a bottom sheet dialog it
 * applies window insets. With a crop activity it rotates, and with token or reCAPTCHA tasks it
 * chooses a result or a fallback. Runs under Robolectric so that the Android view classes behave
 * as on a device.
 */
package app.bootstrap;

import static org.junit.Assert.*;

import accumulate.ParseState;
import app.dialog.BottomDialog;
import appcheck.TokenResult;
import captcha.ConfigFetchException;
import com.google.firebase.firestore.core.UserData.ParseContext;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.protobuf.Timestamp;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;
import core.TimePoint;
import endpoint.Endpoint;
import headers.HeaderList;
import androidx.core.view.WindowInsetsCompat;
import layout.InsetsHolder;
import model.*;
import proto.*;
import sync.DataSource;
import transforms.FieldTransformEntry;
import transforms.IncrementOperation;
import values.*;

import android.content.Context;
import android.graphics.Insets;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.WindowInsets;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CompositeHelperTest {
    /**
     * The parser is bound to the default Firestore instance's database, which the
     * document-reference checks below compare against.
     */
    private final CompositeHelper parser = new CompositeHelper(FirebaseFirestore.getInstance().b, 0);

    /**
     * Parses with an empty root path and the given source, and returns the
     * IllegalArgumentException message or "no error", so each rejection can be asserted as one
     * string.
     */
    private String error(Object data, DataSource source) {
        try {
            parser.parseData(data, new ParseContext(new ParseState(source), DocumentFieldPath.empty));
            return "no error";
        } catch (IllegalArgumentException e) {
            return e.getMessage();
        }
    }

    @Test
    public void userDataBecomesValuesAndSentinelsBecomeTransforms() {
        // A LinkedHashMap keeps insertion order, which both the key-order assertion and the
        // transform index below rely on.
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", 3);
        data.put("ratio", 0.1f);
        data.put("tags", Arrays.asList("a", null));
        data.put("at", new ServerTimeSentinel());
        data.put("views", new IncrementValue(2L));
        data.put("gone", new DeleteSentinel());
        data.put("when", new TimePoint(7, 123456789));
        data.put("shop", new DocRef(FirebaseFirestore.getInstance(), new DocKey("shops/s1")));
        ParseState state = new ParseState(DataSource.MergeSet);
        // MergeSet is used because a delete sentinel is only accepted in a merge; in a plain Set
        // it is rejected, as the next test shows.
        ValueMessage value = parser.parseData(data, new ParseContext(state, DocumentFieldPath.empty)).value;
        Map<String, ValueMessage> fields = ((MapMessage) value.value).fields;
        // The three sentinel keys are missing because they move out of the value into transforms
        // or the mask, while the plain keys keep their order.
        assertEquals(Arrays.asList("count", "ratio", "tags", "when", "shop"), new ArrayList<>(fields.keySet()));
        // The Integer 3 is widened to a long value.
        assertEquals(3L, fields.get("count").value);
        // The float 0.1f is widened to a double, so it keeps its float rounding,
        // 0.10000000149011612, not 0.1.
        assertEquals(0.10000000149011612, fields.get("ratio").value);
        assertEquals(ValueMessage.NULL, ((ArrayMessage) fields.get("tags").value).values.get(1).valueTypeCase());
        // Nanoseconds are cut to microsecond precision: 123456789 becomes 123456000.
        assertEquals(123456000, ((Timestamp) fields.get("when").value).nanos);
        assertEquals("projects/lushistore/databases/(default)/documents/shops/s1", fields.get("shop").value);
        // There are two transforms: the server timestamp for "at" first and the increment for
        // "views" second, hence index 1 below.
        assertEquals(2, state.transforms.size());
        FieldTransformEntry increment = (FieldTransformEntry) state.transforms.get(1);
        assertEquals("views", increment.path.canonicalString());
        assertEquals(2L, ((IncrementOperation) increment.operation).operand.value);
        // The delete sentinel leaves no value behind but adds its path to the field mask, so that
        // the merge removes the field.
        assertTrue(state.fieldMask.contains(new DocumentFieldPath(List.of("gone"))));
    }

    @Test
    public void invalidDataIsRejectedWithItsReason() {
        // A bare array cannot be the root of the data.
        assertTrue(error(new int[0], DataSource.Set).endsWith("but it was an array"));
        assertEquals("Invalid data. Non-String Map key (five) is not allowed", error(Map.of(5, "five"), DataSource.Set));
        assertEquals("Invalid data. Nested arrays are not supported", error(Map.of("a", List.of(List.of(1))), DataSource.Set));
        // The same nested list passes when it is parsed as an array argument, so the nesting check
        // depends on the data source.
        assertEquals("no error", error(Map.of("a", List.of(List.of(1))), DataSource.ArrayArgument));
        assertTrue(error(Map.of("a", List.of(new ServerTimeSentinel())), DataSource.Set).contains("not currently supported inside arrays"));
        assertTrue(error(Map.of("a", new DeleteSentinel()), DataSource.Set).contains("set() with SetOptions.merge()"));
        // In Update a delete is allowed only on a top-level key; one level down it is rejected.
        assertTrue(error(Map.of("a", Map.of("b", new DeleteSentinel())), DataSource.Update).contains("only appear at the top level"));
        // The message names the field path where the byte array was found.
        assertTrue(error(Map.of("a", new byte[1]), DataSource.Set).contains("use a List instead (found in field a)"));
        // A helper bound to another database rejects a reference to the default one, and the
        // message names both project and database pairs.
        CompositeHelper other = new CompositeHelper(new DatabaseRef("p", "d"), 0);
        try {
            other.parseData(Map.of("s", new DocRef(FirebaseFirestore.getInstance(), new DocKey("a/b"))),
                    new ParseContext(new ParseState(DataSource.Set), DocumentFieldPath.empty));
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().contains("is for database lushistore/(default) but should be for database p/d"));
        }
    }

    @Test
    public void headerLinesAndDefaultPorts() {
        HeaderList headers = new HeaderList();
        // Entries form a flat name, value list; the trailing "Extra" has no value and is left out
        // of the output.
        headers.entries.addAll(Arrays.asList("Accept", "text/html", "Host", "shop", "Extra"));
        assertEquals("Accept: text/html\nHost: shop\n", new CompositeHelper(headers, 5).toString());
        // The port follows the scheme: HTTPS gives 443 and HTTP gives 80, while a scheme with no
        // case throws an AssertionError naming it.
        assertEquals(443, new CompositeHelper(new Endpoint(Endpoint.Scheme.HTTPS)).getPort());
        assertEquals(80, new CompositeHelper(new Endpoint(Endpoint.Scheme.HTTP)).getPort());
        try {
            new CompositeHelper(new Endpoint(Endpoint.Scheme.WS)).getPort();
            fail();
        } catch (AssertionError e) {
            assertEquals("WS not handled", e.getMessage());
        }
    }

    /**
     * Builds system-bar insets with a fixed bottom of 4, which shows which edges each target
     * takes.
     */
    private static WindowInsetsCompat bars(int left, int top, int right) {
        return new WindowInsetsCompat(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.systemBars(), Insets.of(left, top, right, 4)).build());
    }

    @Test
    public void insetsReachTheirViews() {
        Context context = RuntimeEnvironment.getApplication();
        View view = new View(context);
        view.setPadding(0, 0, 0, 9);
        new CompositeHelper(new InsetsHolder(view), 0).onApplyWindowInsets(view, bars(1, 2, 3));
        // Left, top and right padding become the insets 1, 2 and 3, while the bottom keeps its own
        // 9 rather than the inset 4.
        assertEquals(List.of(1, 2, 3, 9), List.of(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()));

        AppBarLayout bar = new AppBarLayout(context);
        new CompositeHelper(bar, 1).onApplyWindowInsets(bar, bars(1, 2, 3));
        // An app bar that does not fit system windows ignores the insets and leaves lastInsets
        // null.
        assertNull(bar.lastInsets);
        bar.setFitsSystemWindows(true);
        bar.statusBarForeground = new ColorDrawable();
        new CompositeHelper(bar, 1).onApplyWindowInsets(bar, bars(1, 2, 3));
        // Once it fits system windows and has a status bar foreground, it has something to draw,
        // so willNotDraw turns false.
        assertFalse(bar.willNotDraw());

        BottomDialog dialog = new BottomDialog(context);
        CompositeHelper sheet = new CompositeHelper(dialog, 2);
        sheet.onApplyWindowInsets(dialog.sheetView, bars(1, 2, 3));
        // Applying insets twice registers the dialog's callback only once, and that callback holds
        // the latest insets, with top 5.
        sheet.onApplyWindowInsets(dialog.sheetView, bars(0, 5, 0));
        assertEquals(List.of(dialog.insetsCallback), dialog.behavior.callbacks);
        assertEquals(5, dialog.insetsCallback.insets.getSystemWindowInsetTop());
    }

    @Test
    public void cropWheelTurnsAboutTheCropCentre() {
        UCropActivity crop = new UCropActivity();
        crop.mGestureCropImageView = new GestureCropImageView(RuntimeEnvironment.getApplication());
        crop.mGestureCropImageView.mCropRect.set(0, 0, 100, 60);
        // The rotation pivots on the centre of the 100 by 60 crop rectangle, (50, 30), and is
        // compared with a Matrix rotated about that point.
        new CompositeHelper(crop, 0).rotate(84);
        Matrix turned = new Matrix();
        turned.setRotate(2, 50, 30);
        assertEquals(turned, crop.mGestureCropImageView.mCurrentImageMatrix);
    }

    @Test
    public void appCheckFragmentAndRecaptchaFallback() {
        Uri idp = Uri.parse("https://idp.example/auth");
        // A token result is added to the URI as the fragment "fac=tok"; a failed token task leaves
        // the URI unchanged.
        assertEquals("fac=tok", ((Uri) new CompositeHelper(idp, 6).then(Tasks.forResult(new TokenResult(null, "tok")))).getFragment());
        assertEquals(idp, new CompositeHelper(idp, 6).then(Tasks.forException(new Exception("down"))));
        Task token = Tasks.forResult("captcha");
        CompositeHelper recaptcha = new CompositeHelper(new com.google.android.recaptcha.RecaptchaAction("signUp"));
        // With a client, the helper returns the client's own task for the action. A
        // ConfigFetchException becomes a task with an empty result, and any other failure becomes
        // a task failed with that same exception.
        assertSame(token, recaptcha.then(Tasks.forResult((RecaptchaTasksClient) action -> token)));
        assertEquals("", ((Task) recaptcha.then(Tasks.forException(new ConfigFetchException("no config")))).getResult());
        Exception offline = new Exception("offline");
        assertSame(offline, ((Task) recaptcha.then(Tasks.forException(offline))).getException());
    }
}

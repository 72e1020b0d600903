package app.bootstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import accumulate.ParseState;
import analytics.EventConnectorImpl;
import app.dialog.BottomDialog;
import appcheck.TokenResult;
import captcha.ConfigFetchException;
import com.bumptech.glide.manager.t_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.protobuf.c2_2;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;
import core.ServiceException;
import core.TimePoint;
import crop.CropTransformListener;
import endpoint.Endpoint;
import headers.HeaderList;
import insets.WindowInsetsWrapper;
import layout.InsetsHolder;
import model.DatabaseRef;
import model.DocKey;
import model.DocumentFieldPath;
import proto.ArrayMessage;
import proto.MapMessage;
import proto.ValueMessage;
import sync.DataSource;
import transforms.FieldTransformEntry;
import transforms.IncrementOperation;
import values.DeleteSentinel;
import values.DocRef;
import values.IncrementSentinel;
import values.ServerTimeSentinel;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CompositeHelperTest {
    private final CompositeHelper parser = new CompositeHelper(FirebaseFirestore.getInstance().b, 0);

    private static t_2 at(DataSource source) {
        return new t_2(new ParseState(source), DocumentFieldPath.empty);
    }

    private String error(Object data, DataSource source) {
        try {
            parser.parseData(data, at(source));
            return "no error";
        } catch (IllegalArgumentException e) {
            return e.getMessage();
        }
    }

    @Test
    public void userDataBecomesValuesAndSentinelsBecomeTransforms() {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("name", "Lushi");
        data.put("count", 3);
        data.put("ratio", 0.1f);
        data.put("tags", Arrays.asList("a", null));
        data.put("at", new ServerTimeSentinel());
        data.put("views", new IncrementSentinel(2));
        data.put("gone", new DeleteSentinel());
        data.put("when", new TimePoint(7, 123456789));
        data.put("shop", new DocRef(FirebaseFirestore.getInstance(), new DocKey("shops/s1")));
        ParseState state = new ParseState(DataSource.MergeSet);
        ValueMessage value = parser.parseData(data, new t_2(state, DocumentFieldPath.empty)).value;
        Map<String, ValueMessage> fields = ((MapMessage) value.value).fields;
        assertEquals(Arrays.asList("name", "count", "ratio", "tags", "when", "shop"), new ArrayList<>(fields.keySet()));
        assertEquals(3L, fields.get("count").value);
        assertEquals(0.10000000149011612, fields.get("ratio").value);
        assertEquals(ValueMessage.NULL, ((ArrayMessage) fields.get("tags").value).values.get(1).valueTypeCase());
        assertEquals(123456000, ((c2_2) fields.get("when").value).nanos);
        assertEquals("projects/lushistore/databases/(default)/documents/shops/s1", fields.get("shop").value);
        assertEquals(2, state.transforms.size());
        FieldTransformEntry increment = (FieldTransformEntry) state.transforms.get(1);
        assertEquals("views", increment.path.canonicalString());
        assertEquals(2L, ((IncrementOperation) increment.operation).operand.value);
        assertTrue(state.fieldMask.contains(new DocumentFieldPath(Collections.singletonList("gone"))));
    }

    @Test
    public void invalidDataIsRejectedWithItsReason() {
        assertTrue(error(new int[0], DataSource.Set).endsWith("but it was an array"));
        assertTrue(error("text", DataSource.Set).endsWith("but it was of type: java.lang.String"));
        assertEquals("Invalid data. Non-String Map key (5) is not allowed", error(Map.of(5, "five"), DataSource.Set));
        assertEquals("Invalid data. Nested arrays are not supported (found in field a)",
                error(Map.of("a", List.of(List.of(1))), DataSource.Set));
        assertEquals("no error", error(Map.of("a", List.of(List.of(1))), DataSource.ArrayArgument));
        assertEquals("Invalid data. FieldValue.serverTimestamp() is not currently supported inside arrays",
                error(Map.of("a", List.of(new ServerTimeSentinel())), DataSource.Set));
        assertTrue(error(Map.of("a", new DeleteSentinel()), DataSource.Set).contains("update() and set() with SetOptions.merge()"));
        assertTrue(error(Map.of("a", Map.of("b", new DeleteSentinel())), DataSource.Update).contains("only appear at the top level"));
        assertTrue(error(Map.of("a", new IncrementSentinel(1)), DataSource.Argument).contains("can only be used with set() and update()"));
        assertTrue(error(Map.of("a", new byte[1]), DataSource.Set).contains("Arrays are not supported; use a List instead"));
        CompositeHelper other = new CompositeHelper(new DatabaseRef("p", "d"), 0);
        try {
            other.parseData(Map.of("s", new DocRef(FirebaseFirestore.getInstance(), new DocKey("a/b"))), at(DataSource.Set));
            throw new IllegalStateException("reference to another database accepted");
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().contains("is for database lushistore/(default) but should be for database p/d"));
        }
    }

    @Test
    public void headerLinesAndDefaultPorts() {
        HeaderList headers = new HeaderList();
        headers.entries.addAll(Arrays.asList("Accept", "text/html", "Host", "shop", "Extra"));
        CompositeHelper list = new CompositeHelper(headers, 5);
        assertEquals(2, list.size());
        assertEquals("Accept: text/html\nHost: shop\n", list.toString());
        assertEquals(443, new CompositeHelper(new Endpoint(Endpoint.Scheme.HTTPS)).getPort());
        assertEquals(80, new CompositeHelper(new Endpoint(Endpoint.Scheme.HTTP)).getPort());
        try {
            new CompositeHelper(new Endpoint(Endpoint.Scheme.WS)).getPort();
            throw new IllegalStateException("no error");
        } catch (AssertionError e) {
            assertEquals("WS not handled", e.getMessage());
        }
    }

    @Test
    public void insetsReachTheirViews() {
        Context context = RuntimeEnvironment.getApplication();
        WindowInsetsWrapper insets = new WindowInsetsWrapper(1, 2, 3, 4);
        View view = new View(context);
        view.setPadding(0, 0, 0, 9);
        new CompositeHelper(new InsetsHolder(view), 0).onApplyWindowInsets(view, insets);
        assertEquals(Arrays.asList(1, 2, 3, 9), Arrays.asList(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()));

        AppBarLayout bar = new AppBarLayout(context);
        new CompositeHelper(bar, 1).onApplyWindowInsets(bar, insets);
        assertNull(bar.t);
        bar.setFitsSystemWindows(true);
        new CompositeHelper(bar, 1).onApplyWindowInsets(bar, insets);
        assertSame(insets, bar.t);
        assertTrue(bar.willNotDraw());

        BottomDialog dialog = new BottomDialog(context);
        CompositeHelper sheet = new CompositeHelper(dialog, 2);
        sheet.onApplyWindowInsets(dialog.sheetView, insets);
        sheet.onApplyWindowInsets(dialog.sheetView, new WindowInsetsWrapper(0, 5, 0, 0));
        assertEquals(Collections.singletonList(dialog.insetsCallback), dialog.behavior.W);
        assertEquals(5, dialog.insetsCallback.insets.topInset());
        assertSame(dialog.getWindow(), dialog.insetsCallback.window);
    }

    @Test
    public void rotateWheelTurnsTheImageAroundTheCropCentre() {
        UCropActivity crop = new UCropActivity();
        crop.A = new GestureCropImageView(RuntimeEnvironment.getApplication());
        crop.A.F.set(0, 0, 100, 100);
        List<Float> angles = new ArrayList<>();
        crop.A.w = (CropTransformListener) angles::add;
        CompositeHelper wheel = new CompositeHelper(crop, 0);
        wheel.rotate(0);
        assertTrue(angles.isEmpty());
        wheel.rotate(84);
        assertEquals(2.0f, angles.get(0), 0.001f);
        float[] centre = {50, 50};
        crop.A.t.mapPoints(centre);
        assertEquals(50, centre[0], 0.001f);
        assertEquals(50, centre[1], 0.001f);
    }

    @Test
    public void authContinuationsAndAnalyticsEvent() {
        Uri idp = Uri.parse("https://idp.example/auth");
        CompositeHelper appCheck = new CompositeHelper(idp, 6);
        assertEquals("fac=tok", ((Uri) appCheck.then(Tasks.forResult(new TokenResult(new ServiceException("late"), "tok")))).getFragment());
        assertEquals(idp, appCheck.then(Tasks.forException(new Exception("down"))));

        RecaptchaAction action = new RecaptchaAction("signUp");
        CompositeHelper recaptcha = new CompositeHelper(action);
        Task token = Tasks.forResult("captcha");
        assertSame(token, recaptcha.then(Tasks.forResult((com.google.android.recaptcha.RecaptchaTasksClient) a -> a == action ? token : null)));
        assertEquals("", ((Task) recaptcha.then(Tasks.forException(new ConfigFetchException("no config")))).getResult());
        Exception other = new Exception("offline");
        assertSame(other, ((Task) recaptcha.then(Tasks.forException(other))).getException());
        assertEquals(Boolean.TRUE, recaptcha.then((Object) null).getResult());

        EventConnectorImpl analytics = new EventConnectorImpl();
        new CompositeHelper(analytics, 9).logAnalyticsEvent(new Bundle());
        assertEquals(Collections.singletonList("clx/_ae"), analytics.events);
    }
}

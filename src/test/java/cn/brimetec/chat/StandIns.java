package cn.brimetec.chat;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stub.server.StubServer;

/** Starts the stand-in servers on a free port of this machine and points the app at them. */
public final class StandIns {
    /** The seeded accounts' password. */
    public static final String PASSWORD = "123456";
    private static StubServer server;
    private static final java.io.File STORAGE = new java.io.File("target/storage").getAbsoluteFile();

    public static synchronized StubServer server() {
        if (server == null) {
            try {
                server = new StubServer(0).start();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("server.host", "127.0.0.1");
            System.setProperty("server.port", String.valueOf(server.port()));
            // This machine trusts the stand-in's certificate, as a device would trust the back end's.
            System.setProperty("javax.net.ssl.trustStore", server.keyStore().getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", StubServer.KEY_STORE_PASSWORD);
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        }
        return server;
    }

    /**
     * Grants what the app asks the user for. The device's external storage stays in one folder
     * for the whole run, as on a device: the app keeps its download folder in a constant.
     */
    public static void grantAll() {
        STORAGE.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(STORAGE.toPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Runs the main looper until the condition holds (answers of the servers arrive on it). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Opens the activity the given one started last, as the system would. */
    public static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("nothing was started by " + from);
        }
        return start(intent);
    }

    /** Opens the activity an intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the activity last started through the application context. */
    public static <T extends Activity> T nextFromApp() {
        return start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Hands the finished child's result to the activity that started it for a result. */
    public static void returnResult(Activity parent, Intent request, Activity child) {
        shadowOf(parent).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks an entry of the list dialog shown last. */
    public static void pickOption(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        list.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the button with this text in the dialog shown last. */
    public static void clickDialogButton(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a view with this text in the activity, and clicks it. */
    public static void clickDialogButtonIn(Activity activity, String text) {
        await(() -> clickText(activity.getWindow().getDecorView(), text));
    }

    public static boolean hasText(View root, String text) {
        return findText(root, text, false);
    }

    private static boolean clickText(View root, String text) {
        return findText(root, text, true);
    }

    /** Whether a view below root shows this text; with click, whether one such view took the click. */
    private static boolean findText(View root, String text, boolean click) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return !click || root.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (findText(((ViewGroup) root).getChildAt(i), text, click)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Logs in through the stand-ins as the app would, with that role stored, in a new session. */
    public static void session(String mobile, String role) {
        cn.brimetec.chat.kit.ChatManager.chatManager.disconnect();
        RuntimeEnvironment.getApplication().getSharedPreferences("config", android.content.Context.MODE_PRIVATE).edit()
                .putString("role", role).putString("loginNum", mobile).apply();
        final boolean[] done = {false};
        cn.brimetec.chat.app.LoginManager.getInstance().login(mobile, PASSWORD, new cn.brimetec.chat.app.LoginManager.LoginCallback() {
            @Override
            public void onSuccess(cn.brimetec.chat.app.login.model.LoginResult result) {
                cn.brimetec.chat.kit.ChatManager.chatManager.connect(result.getUserId(), result.getToken());
                done[0] = true;
            }

            @Override
            public void onFailure(int code, String message) {
                throw new AssertionError(message);
            }
        });
        await(() -> done[0]);
    }

    /** Calls the stand-in as its other users (a reviewer, the office) do. */
    public static String post(String path, String... pairs) {
        try {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < pairs.length; i += 2) {
                form.append(i == 0 ? "" : "&").append(pairs[i]).append('=').append(java.net.URLEncoder.encode(pairs[i + 1], "UTF-8"));
            }
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                    "https://127.0.0.1:" + server().port() + path).openConnection();
            c.setDoOutput(true);
            c.getOutputStream().write(form.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A camera frame showing a QR code of the text. */
    public static android.graphics.Bitmap qrFrame(String text) throws com.google.zxing.WriterException {
        com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 300, 300);
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(300, 300, android.graphics.Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                frame.setPixel(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        return frame;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Row i of a list, once it is there. */
    public static View rowView(RecyclerView list, int i) {
        View[] row = new View[1];
        await(() -> {
            if (list.getAdapter() == null || list.getAdapter().getItemCount() <= i) {
                return false;
            }
            list.measure(0, 0);
            list.layout(0, 0, 1080, 5000);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            row[0] = holder == null ? null : holder.itemView;
            return row[0] != null;
        });
        return row[0];
    }

    public static String row(RecyclerView list, int i, int id) {
        return ((TextView) rowView(list, i).findViewById(id)).getText().toString();
    }

    public static void clickRow(RecyclerView list, int i) {
        rowView(list, i).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    private StandIns() {
    }
}

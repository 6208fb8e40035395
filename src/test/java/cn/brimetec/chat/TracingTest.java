package cn.brimetec.chat;

import static cn.brimetec.chat.StandIns.await;
import static cn.brimetec.chat.StandIns.awaitToast;
import static cn.brimetec.chat.StandIns.click;
import static cn.brimetec.chat.StandIns.clickRow;
import static cn.brimetec.chat.StandIns.next;
import static cn.brimetec.chat.StandIns.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import cn.brimetec.chat.app.main.MainActivity;
import cn.brimetec.chat.app.main.activity.CheckQRActivity;
import cn.brimetec.chat.app.main.activity.CheckQrListActivity;
import cn.brimetec.chat.app.main.activity.ShowTracingActivity;
import cn.brimetec.chat.kit.qrcode.ScanQRCodeActivity;
import cn.jgt.chat.R;
import stub.camera.Camera;

@RunWith(RobolectricTestRunner.class)
public class TracingTest {
    @Before
    public void setUp() {
        StandIns.server();
        StandIns.grantAll();
        StandIns.session("13700000001", "生产企业用户");
    }

    /** Scans what the camera is shown, from the tracing tab, and hands the result back. */
    private MainActivity scan(MainActivity main) {
        // The tracing button must start the scanner for a result; if it starts nothing, the
        // request is null and reading its intent throws.
        click(main, R.id.btn_tracing);
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        // The scanner is built from the exact intent the app sent, so its extras and request code
        // match.
        ScanQRCodeActivity scanner = Robolectric.buildActivity(ScanQRCodeActivity.class, request.intent).setup().get();
        // The scanner finishes itself once it has decoded the frame and set its result.
        await(scanner::isFinishing);
        // receiveResult matches the result to the original request by that intent, so main's
        // result handling sees the scanner's code and data.
        shadowOf(main).receiveResult(request.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void scannedUrlOpensTracingAndOtherTextIsRefused() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.tab_tracing);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(StandIns.shown(main.findViewById(R.id.btn_check)));
        // qrFrame turns the URL into an image the camera stub then feeds the scanner.
        Camera.showFrame(StandIns.qrFrame("http://127.0.0.1:1/trace/1.html"));
        scan(main);
        Activity tracing = next(main);
        assertEquals(ShowTracingActivity.class, tracing.getClass());
        assertEquals("http://127.0.0.1:1/trace/1.html", tracing.getIntent().getStringExtra("url"));
        // Plain text goes through the same scan path but must end in the "unrecognisable content"
        // toast, not a tracing screen.
        Camera.showFrame(StandIns.qrFrame("苹果"));
        scan(main);
        awaitToast("无法识别的内容!");
    }

    /**
     * Opens a picker from a form row, taps the list's first entry and returns the picker's result
     * to the form.
     */
    private void pick(CheckQRActivity apply, int rowId, int listId) {
        click(apply, rowId);
        ShadowActivity.IntentForResult request = shadowOf(apply).getNextStartedActivityForResult();
        Activity picker = StandIns.start(request.intent);
        clickRow(picker.findViewById(listId), 0);
        StandIns.returnResult(apply, request.intent, picker);
    }

    @Test
    public void firmAppliesForAQrAndSavesTheApprovedCode() {
        CheckQRActivity apply = Robolectric.buildActivity(CheckQRActivity.class).setup().get();
        // Submitting the empty form is refused first, with a prompt to choose a grower.
        click(apply, R.id.submit_check_qr);
        awaitToast("请选择种植户");
        pick(apply, R.id.ll_select_growers, R.id.rv_role);
        assertEquals("赵强", text(apply, R.id.tv_zzh));
        pick(apply, R.id.ll_select_cpmc, R.id.rv_role);
        assertEquals("苹果汁", text(apply, R.id.tv_cpmc));
        click(apply, R.id.submit_check_qr);
        // A complete application finishes the form and opens the success screen.
        await(apply::isFinishing);
        Activity success = next(apply);
        click(success, R.id.to_check_list);
        CheckQrListActivity list = next(success);
        clickRow(list.findViewById(R.id.rv), 0);
        // The new application is still under review, so tapping it only shows a toast.
        awaitToast("该二维码还在审核中");

        // (?s) lets .* cross newlines, and the greedy leading .* makes the capture the last
        // "id":"sq…" in the response. For example, rows sq1 then sq2 give "sq2". With no match,
        // replaceAll returns the whole response unchanged.
        String id = StandIns.post("/nut/a/jdjs/jdjsAudit/data", "qy", "13700000001").replaceAll("(?s).*\"id\":\"(sq\\d+)\".*", "$1");
        StandIns.post("/nut/a/jdjs/jdjsAudit/review", "id", id, "shzt", "审核通过");
        // A fresh list is built so it loads the approved state from the server again.
        list = Robolectric.buildActivity(CheckQrListActivity.class).setup().get();
        clickRow(list.findViewById(R.id.rv), 0);
        Activity result = next(list);
        assertEquals("苹果汁", text(result, R.id.tv_cpmc));
        click(result, R.id.btn_save_qr);
        awaitToast("图片保存成功");
    }

    @Test
    public void rejectedApplicationShowsItsNotice() {
        // The application is created straight on the server, so no form steps are needed.
        StandIns.post("/nut/a/jdjs/jdjsAudit/save", "zzh", "13800000001", "cpmc", "苹果干", "qy", "13700000001");
        String data = StandIns.post("/nut/a/jdjs/jdjsAudit/data", "qy", "13700000001");
        // [^}]* keeps the id and the "苹果干" product inside the same row object, and the greedy
        // start picks the last such row.
        String id = data.replaceAll("(?s).*\"id\":\"(sq\\d+)\",[^}]*\"cpmc\":\"苹果干\".*", "$1");
        StandIns.post("/nut/a/jdjs/jdjsAudit/review", "id", id, "shzt", "审核驳回", "remarks", "资料不全");
        CheckQrListActivity list = Robolectric.buildActivity(CheckQrListActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.rv);
        // The adapter is set only once the list data has arrived.
        await(() -> rows.getAdapter() != null);
        // Expects the application made above to be the last row; an empty list would give -1.
        int last = rows.getAdapter().getItemCount() - 1;
        assertEquals("资料不全", StandIns.row(rows, last, R.id.tv_fail_reason));
        clickRow(rows, last);
        awaitToast("审核未通过");
    }
}

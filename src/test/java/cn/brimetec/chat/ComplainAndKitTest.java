/*
 * Tests the complaint flow that starts from a user's details screen. It also tests several shared
 * UI parts: popups that dim the window, a snackbar built by SnackbarUtils and the header row of
 * the group mute list. The tests run under Robolectric with the StandIns server and permissions
 * prepared in setUp. ImagePlayActivity serves only as the host activity for the UI-part tests.
 */
package cn.brimetec.chat;

import static cn.brimetec.chat.StandIns.awaitToast;
import static cn.brimetec.chat.StandIns.click;
import static cn.brimetec.chat.StandIns.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import cn.brimetec.chat.kit.group.manage.GroupMuteViewHolder;
import cn.brimetec.chat.kit.contact.model.HeaderItem;
import cn.brimetec.chat.kit.jgt.ComplainActivity;
import cn.brimetec.chat.kit.jgt.ImagePlayActivity;
import cn.brimetec.chat.kit.user.UserInfoActivity;
import cn.jgt.chat.R;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.UserInfo;
import f.l.a.a.popup.BasePopup;
import f.l.a.a.popup.ConfigurablePopup;
import f.l.a.a.snackbar.SnackbarUtils;
import lib.picker.image.bean.MediaItem;

@RunWith(RobolectricTestRunner.class)
public class ComplainAndKitTest {
    @Before
    public void setUp() {
        StandIns.server();
        StandIns.grantAll();
    }

    @Test
    public void complaintNeedsEvidenceAndDescription() throws Exception {
        StandIns.session("13800000001", "种植户");
        UserInfo other = new UserInfo("u13700000001");
        Activity details = Robolectric.buildActivity(UserInfoActivity.class,
                new Intent().putExtra("userInfo", other)).setup().get();
        // The complaint button opens a type chooser. Its second choice sends complain_type 2.
        click(details, R.id.complainButton);
        Activity chooser = next(details);
        click(chooser, R.id.complain2);
        ComplainActivity complain = next(chooser);
        assertEquals(2, complain.getIntent().getIntExtra("complain_type", 0));

        // Sending without a picture is refused at once, so the latest toast is read without
        // waiting.
        click(complain, R.id.btn_send);
        assertEquals("请选择截图作为投诉凭证!", ShadowToast.getTextOfLatestToast());
        // Row 1 of the picture grid holds the add button. Its click is posted to the main looper,
        // which runs before the started picker is read.
        StandIns.rowView(complain.findViewById(R.id.recycler_view), 1).findViewById(R.id.iv_select_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult pick = shadowOf(complain).getNextStartedActivityForResult();
        ArrayList<MediaItem> items = new ArrayList<>();
        items.add(new MediaItem(File.createTempFile("evidence", ".png").getAbsolutePath()));
        shadowOf(complain).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("extra_result_items", items));
        // The picked file appears in row 2. Tapping its image opens the preview with the same
        // path.
        StandIns.rowView(complain.findViewById(R.id.recycler_view), 2).findViewById(R.id.imageView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent preview = shadowOf(complain).getNextStartedActivity();
        assertEquals(ImagePlayActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(items.get(0).path, preview.getStringExtra("image_path"));

        click(complain, R.id.btn_send);
        // A picture alone is not enough: an empty description gets its own toast.
        assertEquals("请输入问题描述!", ShadowToast.getTextOfLatestToast());
        StandIns.type(complain, R.id.et_question, "发送虚假收购信息");
        click(complain, R.id.btn_send);
        // Success is shown by a toast and closes the screen.
        awaitToast("投诉成功,投诉结果将以短信通知您!");
        assertTrue(complain.isFinishing());
    }

    @Test
    public void dimmedPopupRestoresTheWindow() {
        Activity activity = Robolectric.buildActivity(ImagePlayActivity.class).setup().get();
        // Held in an array so the lambda can count dismiss calls.
        int[] dismissed = {0};
        ConfigurablePopup popup = new ConfigurablePopup.Builder(activity)
                .setContentView(R.layout.layout_upload_footer)
                .setDimBackground(true)
                .setDimAmount(0.4f)
                .setOnDismissListener(() -> dismissed[0]++)
                .create()
                .showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // Showing with dimming sets the activity window's alpha to the dim amount. Dismissing
        // calls the listener once and sets alpha back to 1.
        assertEquals(0.4f, activity.getWindow().getAttributes().alpha, 0.001);
        PopupWindow shown = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(shown.isShowing());
        popup.dismiss();
        assertFalse(shown.isShowing());
        assertEquals(1, dismissed[0]);
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0.001);

        BasePopup base = new BasePopup(activity) {
            @Override
            public void initViews(View contentView) {
            }

            @Override
            public int getLayoutId() {
                return R.layout.layout_upload_footer;
            }
        };
        // BasePopup dims and restores the window the same way, through setBackgroundAlpha and
        // dismiss.
        base.setBackgroundAlpha(0.5f);
        assertEquals(0.5f, activity.getWindow().getAttributes().alpha, 0.001);
        base.dismiss();
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0.001);
        // Shown again after a dismiss, it still closes itself after a delay.
        base.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        base.dismissDelayed(500);
        // The close is posted on the main looper, so advancing the looper one second runs the 500
        // ms delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(base.isShowing());
    }

    @Test
    public void snackbarShowsItsText() {
        Activity activity = Robolectric.buildActivity(ImagePlayActivity.class).setup().get();
        Snackbar snackbar = SnackbarUtils.builder().setActivity(activity).setText("已保存")
                .setDuration(SnackbarUtils.Length.LENGTH_LONG).build();
        snackbar.show();
        // Idling the main looper lets the snackbar's queued show run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(snackbar.isShownOrQueued());
        // The text view is looked up with an id from the base UI library's resources.
        assertEquals("已保存", ((TextView) snackbar.getView().findViewById(lib.base.ui.common.R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void groupMuteHeaderNamesItsEntry() {
        Activity activity = Robolectric.buildActivity(ImagePlayActivity.class).setup().get();
        View row = LayoutInflater.from(activity).inflate(R.layout.contact_item_contact, null);
        // The holder gets null for its first two arguments and binds straight into the inflated
        // row.
        GroupMuteViewHolder holder = new GroupMuteViewHolder(null, null, row);
        // The boolean in HeaderItem selects which of two labels the row shows.
        holder.bindData(new HeaderItem(new GroupInfo(), true));
        assertEquals("发言白名单", ((TextView) row.findViewById(R.id.nameTextView)).getText().toString());
        holder.bindData(new HeaderItem(new GroupInfo(), false));
        assertEquals("群成员禁言", ((TextView) row.findViewById(R.id.nameTextView)).getText().toString());
    }
}

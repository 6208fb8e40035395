/*
 * Drives the document, expert, market and notice screens under Robolectric against the server that
 * StandIns starts, each test beginning logged in through setUp. Screens are built directly or
 * reached by clicking, and StandIns.next opens whatever the previous screen last started, so each
 * step depends on the click before it. Server answers arrive asynchronously on the main looper, so
 * rows and counts are read through helpers that idle it until the condition holds or fifteen
 * seconds pass.
 */
package cn.brimetec.chat;

import static cn.brimetec.chat.StandIns.await;
import static cn.brimetec.chat.StandIns.click;
import static cn.brimetec.chat.StandIns.clickRow;
import static cn.brimetec.chat.StandIns.next;
import static cn.brimetec.chat.StandIns.row;
import static cn.brimetec.chat.StandIns.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import cn.brimetec.chat.app.main.MainActivity;
import cn.brimetec.chat.app.main.activity.ExpertListActivity;
import cn.brimetec.chat.app.main.activity.FileListActivity;
import cn.brimetec.chat.app.main.activity.InformationActivity;
import cn.brimetec.chat.app.main.activity.MarketActivity;
import cn.brimetec.chat.app.main.activity.NotifyListActivity;
import cn.brimetec.chat.app.main.activity.SearchExpertActivity;
import cn.brimetec.chat.kit.Constants;
import cn.brimetec.chat.kit.util.FileUtils;
import cn.jgt.chat.R;

@RunWith(RobolectricTestRunner.class)
public class InformationTest {
    /**
     * Runs before each test: the server is started once per run and then reused, and session
     * disconnects chat, stores the role and logs in again.
     */
    @Before
    public void setUp() {
        StandIns.server();
        StandIns.grantAll();
        StandIns.session("13800000001", "种植户");
    }

    @Test
    public void documentListOpensFoldersAndDownloadsFiles() throws IOException {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The role stored at login is expected to leave this panel visible on the main screen.
        assertTrue(StandIns.shown(main.findViewById(R.id.ll_zzh)));
        click(main, R.id.law);
        FileListActivity list = next(main);
        RecyclerView files = list.findViewById(R.id.rv_doc_list);
        assertEquals("法律法规技术规范.pdf", row(files, 0, R.id.doc_title));
        assertEquals("法律法规资料", row(files, 1, R.id.doc_title));
        // Row 1 is a folder: clicking it refills the same list, so row 0 afterwards is a file
        // inside it, and no new screen is opened.
        clickRow(files, 1);
        assertEquals("法律法规操作手册.doc", row(files, 0, R.id.doc_title));
        assertTrue(StandIns.shown(StandIns.rowView(files, 0).findViewById(R.id.doc_size)));
        assertTrue(StandIns.shown(StandIns.rowView(files, 1).findViewById(R.id.doc_size)));

        File expected = new File(Constants.DOWNLOAD_DIR, "法律法规操作手册.doc");
        // External storage stays in one folder for the whole run, so removing a copy left earlier
        // makes the later wait on exists prove a fresh download.
        expected.delete();
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = "viewer";
        viewer.activityInfo.name = "Viewer";
        // The package manager is told that a viewer handles the intent FileUtils.getOpenFileIntent
        // builds for this file, so opening that file resolves to an activity.
        Intent open = FileUtils.getOpenFileIntent(list, expected);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(open, viewer);
        clickRow(files, 0);
        // Clicking the row leaves a dialog whose 确定 button is pressed before waiting for the file
        // to appear.
        StandIns.clickDialogButton("确定");
        await(expected::exists);
        // The open intent is expected from the application context, so it is read from the
        // application's shadow rather than from the list's.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The file must be handed over as a content URI with read permission granted, not as a
        // file path.
        assertEquals("content", opened.getData().getScheme());
        assertTrue((opened.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading that URI back through the content resolver must give exactly the downloaded
        // bytes, which shows that it points at the same file.
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(opened.getData())) {
            assertArrayEquals(Files.readAllBytes(expected.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void fileListSurvivesRecreationAndAnEmptyAnswer() {
        ActivityController<FileListActivity> controller = Robolectric.buildActivity(FileListActivity.class,
                new Intent().putExtra("type", "法律法规")).setup();
        // recreate tears the screen down and builds it again, and the rows must still appear
        // afterwards.
        controller.recreate();
        FileListActivity list = controller.get();
        assertEquals("法律法规技术规范.pdf", row(list.findViewById(R.id.rv_doc_list), 0, R.id.doc_title));

        // This type holds no documents: the test passes once the refresh indicator stops, and it
        // fails by timeout if the indicator keeps spinning.
        FileListActivity empty = Robolectric.buildActivity(FileListActivity.class,
                new Intent().putExtra("type", "未收录")).setup().get();
        await(() -> !((SwipeRefreshLayout) empty.findViewById(R.id.srl)).isRefreshing());
    }

    @Test
    public void folderGroupOpensItsSubLists() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.manure);
        // The manure entry opens an intermediate screen of folder groups, whose sf entry leads on
        // to the file list.
        Activity deep = next(main);
        assertTrue(StandIns.shown(deep.findViewById(R.id.sfgl)));
        click(deep, R.id.sf);
        FileListActivity list = next(deep);
        assertEquals("施肥技术规范.pdf", row(list.findViewById(R.id.rv_doc_list), 0, R.id.doc_title));
    }

    @Test
    public void searchFindsDocumentsByName() {
        FileListActivity list = Robolectric.buildActivity(FileListActivity.class,
                new Intent().putExtra("type", "检测标准")).setup().get();
        // The first options menu item opens the search screen.
        shadowOf(list).clickMenuItem(0);
        InformationActivity search = next(list);
        ((EditText) ((cn.brimetec.chat.kit.widget.SearchView) search.findViewById(R.id.search_view)).getEditText()).setText("统计");
        // The cancel view is clicked after the text is set, and the filtered result is then
        // awaited.
        click(search, R.id.cancel);
        RecyclerView found = search.findViewById(R.id.rv);
        await(() -> found.getAdapter().getItemCount() == 1);
        assertEquals("检测标准统计表.xls", row(found, 0, R.id.doc_title));
        // A name that no document holds empties the list.
        ((EditText) ((cn.brimetec.chat.kit.widget.SearchView) search.findViewById(R.id.search_view)).getEditText()).setText("柠檬嫁接");
        click(search, R.id.cancel);
        await(() -> found.getAdapter().getItemCount() == 0);
    }

    @Test
    public void expertsListSearchAndDetail() {
        ExpertListActivity experts = Robolectric.buildActivity(ExpertListActivity.class).setup().get();
        RecyclerView list = experts.findViewById(R.id.contact_list_view);
        // Rows 2 and then 0 are clicked. The detail screen is opened from the application's
        // started intents and must show the expert's name and specialty.
        clickRow(list, 2);
        clickRow(list, 0);
        Activity detail = StandIns.nextFromApp();
        assertEquals("张明", text(detail, R.id.tv_name));
        assertEquals("果树栽培", text(detail, R.id.tv_special));

        SearchExpertActivity search = Robolectric.buildActivity(SearchExpertActivity.class).setup().get();
        ((cn.brimetec.chat.kit.widget.SearchView) search.findViewById(R.id.search_view)).getEditText().setText("李");
        RecyclerView found = search.findViewById(R.id.contact_list_view);
        await(() -> found.getAdapter().getItemCount() == 1);
        ((cn.brimetec.chat.kit.widget.SearchView) search.findViewById(R.id.search_view)).getEditText().setText("没有这个人");
        await(() -> StandIns.shown(search.findViewById(R.id.emptyLinearLayout)));
        // Typed over before the answer came: the answer for "张" is not shown.
        ((cn.brimetec.chat.kit.widget.SearchView) search.findViewById(R.id.search_view)).getEditText().setText("张");
        ((cn.brimetec.chat.kit.widget.SearchView) search.findViewById(R.id.search_view)).getEditText().setText("");
        // The list is checked only once the latest dialog has closed, and it must then still be
        // empty.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, found.getAdapter().getItemCount());
    }

    @Test
    public void marketAndNotificationsListTheNotices() {
        MarketActivity market = Robolectric.buildActivity(MarketActivity.class).setup().get();
        RecyclerView notices = market.findViewById(R.id.rv_task_list);
        assertEquals("春季果树管理通知", row(notices, 0, R.id.tv_title));
        NotifyListActivity notify = Robolectric.buildActivity(NotifyListActivity.class).setup().get();
        RecyclerView list = notify.findViewById(R.id.rv_task_list);
        // Row 1 of the notification list opens a detail screen through the application context,
        // titled with that notice.
        clickRow(list, 1);
        Activity detail = StandIns.nextFromApp();
        assertEquals("苹果收购价格信息", text(detail, R.id.notify_title));
    }
}

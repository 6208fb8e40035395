package cn.brimetec.chat;

import static cn.brimetec.chat.StandIns.await;
import static cn.brimetec.chat.StandIns.awaitToast;
import static cn.brimetec.chat.StandIns.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.tencentmap.mapsdk.map.MapView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowGeocoder;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import cn.brimetec.chat.app.main.MainActivity;
import cn.brimetec.chat.app.main.activity.ImagePlayActivity;
import cn.brimetec.chat.kit.mm.TakePhotoActivity;
import cn.brimetec.chat.kit.widget.recycler.WrapRecyclerView;
import cn.jgt.chat.R;
import lib.picker.image.bean.MediaItem;
import stub.camera.Camera;

@RunWith(RobolectricTestRunner.class)
public class UploadTest {
    @Before
    public void setUp() {
        StandIns.server();
        StandIns.grantAll();
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The location stub registers only with enabled providers, so without this no fix would
        // ever arrive.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(34.26);
        here.setLongitude(108.94);
        here.setAccuracy(12);
        // simulateLocation also records the last known location, which the stub replays to a
        // listener that registers later.
        shadowOf(locations).simulateLocation(here);
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, "陕西省西安市城关镇绿源村");
        // The geocoder is private to the stub, so it is reached by reflection. getInstance returns
        // the same stub while the application context stays the same, so this setting holds for
        // the test.
        ShadowGeocoder geocoder = shadowOf((android.location.Geocoder) ReflectionHelpers.getField(
                TencentLocationManager.getInstance(RuntimeEnvironment.getApplication()), "geocoder"));
        // Every reverse lookup now answers with this one address, whatever the coordinates.
        geocoder.setFromLocation(Collections.singletonList(address));
    }

    /**
     * Builds the main screen and switches to the upload tab, idling so the tab's views exist
     * before use.
     */
    private MainActivity uploadTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.tab_upload);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * id 0 clicks the whole grid row; any other id clicks that view inside it. In these tests, row
     * 1 opens the camera and row 2 the image picker.
     */
    private static void cell(MainActivity main, int position, int id) {
        android.view.View row = StandIns.rowView(main.findViewById(R.id.recycler_view), position);
        (id == 0 ? row : row.findViewById(id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Feeds the finished screen's result code and data back to main under the original request,
     * then runs what that posts.
     */
    private static void answer(MainActivity main, Activity screen, ShadowActivity.IntentForResult request) {
        shadowOf(main).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void growerReportsFieldWorkWithPhotos() throws Exception {
        StandIns.session("13800000001", "种植户");
        MainActivity main = uploadTab();
        // The address comes from the geocoder shadow, via the stub's wrap, so it arrives after the
        // position.
        await(() -> StandIns.text(main, R.id.et_address).equals("陕西省西安市城关镇绿源村"));
        assertEquals("108.94", StandIns.text(main, R.id.patrol_lon));
        MapView map = main.findViewById(R.id.map);
        // One marker and a map center at the simulated latitude show the position was also drawn
        // on the map.
        assertEquals(1, map.getMap().getMarkers().size());
        assertEquals(34.26, map.getMap().getMapCenter().getLatitude(), 1e-9);

        // The checks come in a fixed order: report stage first, then remarks, then photos or
        // video. Each submit fails on the first missing one.
        click(main, R.id.msg_upload);
        awaitToast("请选择上报环节");
        click(main, R.id.ll_question_type);
        // The first option is "育苗管理" (seedling management), the stage checked next.
        StandIns.pickOption(0);
        assertEquals("育苗管理", StandIns.text(main, R.id.patrol_question_type));
        click(main, R.id.msg_upload);
        awaitToast("备注不可为空");
        StandIns.type(main, R.id.et_remarks, "苗木长势良好");
        click(main, R.id.msg_upload);
        awaitToast("请拍照/视频");

        cell(main, 1, 0);
        ShadowActivity.IntentForResult take = shadowOf(main).getNextStartedActivityForResult();
        TakePhotoActivity camera = Robolectric.buildActivity(TakePhotoActivity.class, take.intent).setup().get();
        // The photo is whatever frame the camera stub is shown; here it is an image of a short
        // word.
        Camera.showFrame(StandIns.qrFrame("田间"));
        click(camera, R.id.takePhotoButton);
        answer(main, camera, take);

        File picked = pick(main, new byte[]{1, 2, 3});
        cell(main, 1, 0);
        take = shadowOf(main).getNextStartedActivityForResult();
        camera = Robolectric.buildActivity(TakePhotoActivity.class, take.intent).setup().get();
        File clip = File.createTempFile("field", ".mp4");
        Camera.showClip(clip);
        click(camera, R.id.recordVideoButton);
        answer(main, camera, take);
        WrapRecyclerView grid = main.findViewById(R.id.recycler_view);
        // Six rows here means the three fixed rows plus the photo, the picked picture and the
        // clip, at rows 3, 4 and 5.
        await(() -> grid.getAdapter().getItemCount() == 6);

        // Row 4 is the picked picture, so its image opens the preview screen.
        cell(main, 4, R.id.imageView);
        Intent preview = shadowOf(main).getNextStartedActivity();
        assertEquals(ImagePlayActivity.class.getName(), preview.getComponent().getClassName());
        cell(main, 5, R.id.video_play);
        Activity player = StandIns.start(shadowOf(main).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(clip.getAbsolutePath(), player.getIntent().getStringExtra("video_path"));
        // Deleting row 3, the camera photo, takes six rows to five. That leaves the first picked
        // picture as the first upload.
        cell(main, 3, R.id.image_delete);
        // The deletion waits on a confirm dialog; "确定" is its OK button.
        StandIns.clickDialogButton("确定");
        await(() -> grid.getAdapter().getItemCount() == 5);
        File second = pick(main, new byte[]{4, 5});

        click(main, R.id.msg_upload);
        awaitToast("上报成功!");
        // The report list is fetched from the server, and its last row is taken to be the report
        // just sent.
        String reports = StandIns.post("/nut/a/jdjs/jdjsReport/data");
        assertTrue(reports.contains("苗木长势良好") && reports.contains("\"question\":\"育苗管理\""));
        JsonArray rows = JsonParser.parseString(reports).getAsJsonObject().getAsJsonArray("rows");
        JsonObject report = rows.get(rows.size() - 1).getAsJsonObject();
        // upPics holds comma-separated paths in pick order: the first pick, then the second.
        String[] pics = report.get("upPics").getAsString().split(",");
        assertEquals(2, pics.length);
        assertTrue(pics[0].endsWith(picked.getName()) && pics[1].endsWith(second.getName()));
        assertTrue(report.get("upVideo").getAsString().endsWith(clip.getName()));
        // After a successful upload the form resets: the stage goes back to its placeholder and
        // the grid to its three fixed rows.
        assertEquals("请选择", StandIns.text(main, R.id.patrol_question_type));
        assertEquals(3, grid.getAdapter().getItemCount());
    }

    /** Picks a picture file with these bytes through the upload form's image picker. */
    private static File pick(MainActivity main, byte[] bytes) throws Exception {
        // Row 2 starts the picker for a result; its UI is never built.
        cell(main, 2, 0);
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        File picked = File.createTempFile("field", ".JPEG");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(bytes);
        }
        ArrayList<MediaItem> items = new ArrayList<>();
        items.add(new MediaItem(picked.getAbsolutePath()));
        // The picker's answer is made by hand: an ArrayList of MediaItem under
        // "extra_result_items", passed as a Serializable extra.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("extra_result_items", items));
        shadowOf(Looper.getMainLooper()).idle();
        return picked;
    }

    @Test
    public void leavingBeforeAnAddressStopsLocating() {
        StandIns.session("13800000001", "种植户");
        // An empty lookup makes the stub's address "", so this test waits on the longitude instead
        // of the address.
        shadowOf((android.location.Geocoder) ReflectionHelpers.getField(
                TencentLocationManager.getInstance(RuntimeEnvironment.getApplication()), "geocoder")).setFromLocation(Collections.emptyList());
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        MainActivity main = uploadTab();
        await(() -> StandIns.text(main, R.id.patrol_lon).equals("108.94"));
        // While the tab is locating, at least one update listener is registered.
        assertFalse(shadowOf(locations).getLocationUpdateListeners().isEmpty());
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.tab_tracing);
        shadowOf(Looper.getMainLooper()).idle();
        // Leaving the tab must unregister it, even though no address was ever found.
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void leaderNeedNotReport() {
        StandIns.session("13600000001", "领导");
        MainActivity main = uploadTab();
        // The 领导 role is refused as soon as it opens the stage choice, with a toast that it need
        // not report.
        click(main, R.id.ll_question_type);
        awaitToast("该角色不需要上报");
    }
}

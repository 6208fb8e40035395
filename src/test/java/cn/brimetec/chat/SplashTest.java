/*
 * Checks the splash screen's two outcomes: a login panel without a stored session, and a move to
 * the main screen with one. It also checks that each bottom tab of the main screen swaps in its
 * fragment. start builds the splash activity and advances the main looper two seconds, so that
 * work due by then has run before the checks.
 */
package cn.brimetec.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import cn.brimetec.chat.app.login.SplashActivity;
import cn.brimetec.chat.app.main.MainActivity;
import cn.brimetec.chat.app.main.fragment.InformationFragment;
import cn.brimetec.chat.app.main.fragment.MeNewFragment;
import cn.brimetec.chat.app.main.fragment.TracingFragment;
import cn.brimetec.chat.app.main.fragment.UploadFragment;
import cn.jgt.chat.R;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * Starts the shared server and grants permissions, but logs nobody in, since the stored
     * session is what these tests vary.
     */
    @Before
    public void grant() {
        StandIns.server();
        StandIns.grantAll();
    }

    private SplashActivity start() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return controller.get();
    }

    @Test
    public void withoutSessionShowsLoginPanel() {
        SplashActivity splash = start();
        assertTrue(StandIns.shown(splash.findViewById(R.id.ll_login)));
        assertTrue(StandIns.shown(splash.findViewById(R.id.video_view)));
    }

    @Test
    public void storedSessionOpensMainScreen() {
        // An id and a token stored in the config preferences before start count as a saved
        // session.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("id", "u1").putString("token", "t").apply();
        SplashActivity splash = start();
        // The splash screen must have started MainActivity, which is read from its started
        // intents.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void mainScreenTabsOpenTheirFragments() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        com.google.android.material.bottomnavigation.BottomNavigationView tabs = main.findViewById(R.id.bottomNavigationView);
        int[] ids = {R.id.tab_information, R.id.tab_tracing, R.id.tab_upload, R.id.tab_me};
        Class<?>[] fragments = {InformationFragment.class, TracingFragment.class, UploadFragment.class, MeNewFragment.class};
        // Tabs are selected from last to first. After each one, idling lets the fragment
        // transaction commit, so the content frame holds that tab's fragment.
        for (int i = ids.length - 1; i >= 0; i--) {
            tabs.setSelectedItemId(ids[i]);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(fragments[i], main.getSupportFragmentManager().findFragmentById(R.id.contentFrameLayout).getClass());
        }
    }
}

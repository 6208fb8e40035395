/*
 * Finds the launcher activity through the package manager instead of naming it, and builds it with
 * that launch intent through Robolectric's full setup lifecycle. It then lets two seconds of
 * main-thread time pass and reports one of two outcomes: the screen the activity went on to open,
 * or whether it shows its login panel.
 */
package cn.brimetec.chat;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The README's start command: starts the stand-in servers, opens the launcher activity the
 * manifest declares (with its permissions granted, as a user would) and prints the screen reached.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws ClassNotFoundException {
        System.out.println("stand-in servers on port " + StandIns.server().port());
        StandIns.grantAll();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) throws if the manifest declares no launcher for this package; if several match,
        // the first one resolved is used.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        Activity activity = Robolectric.buildActivity(type, main).setup().get();
        // idleFor moves the main looper's clock forward, so posts delayed by up to two seconds
        // also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A null here means nothing was started, which selects the login-panel check below.
        Intent next = shadowOf(activity).peekNextStartedActivity();
        System.out.println("launched " + activity.getClass().getSimpleName()
                + (next == null ? ", showing " + (StandIns.shown(activity.findViewById(cn.jgt.chat.R.id.ll_login)) ? "the login/register panel" : "its content")
                : ", which opened " + next.getComponent().getShortClassName()));
        assertNotNull(activity);
    }
}

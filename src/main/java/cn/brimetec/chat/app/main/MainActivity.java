/*
 * Hosts the bottom-navigation screen, putting a fresh fragment into the content frame each time a
 * tab is picked.
 */
package cn.brimetec.chat.app.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import cn.brimetec.chat.app.main.fragment.InformationFragment;
import cn.brimetec.chat.app.main.fragment.MeNewFragment;
import cn.brimetec.chat.app.main.fragment.TracingFragment;
import cn.brimetec.chat.app.main.fragment.UploadFragment;
import cn.jgt.chat.R;

/**
 * The main screen: four tabs, each opening its fragment.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        BottomNavigationView navigation = findViewById(R.id.bottomNavigationView);
        // Returning true lets the navigation view mark the tapped item as selected.
        navigation.setOnNavigationItemSelectedListener(item -> {
            showTab(item.getItemId());
            return true;
        });
        // On a recreate the fragment manager brings back the fragment that was showing, so the
        // default tab is only put in on a fresh start.
        if (savedInstanceState == null) {
            showTab(R.id.tab_information);
        }
    }

    private void showTab(int itemId) {
        Fragment fragment;
        if (itemId == R.id.tab_tracing) {
            fragment = new TracingFragment();
        } else if (itemId == R.id.tab_upload) {
            fragment = new UploadFragment();
        } else if (itemId == R.id.tab_me) {
            fragment = new MeNewFragment();
        } else {
            // Any id not matched above, including the information tab's, shows the information
            // fragment.
            fragment = new InformationFragment();
        }
        // replace drops the fragment already in the frame, so switching back to a tab builds a new
        // instance rather than keeping the old one.
        getSupportFragmentManager().beginTransaction().replace(R.id.contentFrameLayout, fragment).commit();
    }
}

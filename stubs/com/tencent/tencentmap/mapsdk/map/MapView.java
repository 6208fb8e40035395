// Stand-in for the map SDK (a renderer, not served): keeps what is put on the map; draws nothing.
package com.tencent.tencentmap.mapsdk.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final TencentMap map = new TencentMap();
    private final UiSettings uiSettings = new UiSettings();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TencentMap getMap() {
        return map;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onDestroyView() {
    }
}

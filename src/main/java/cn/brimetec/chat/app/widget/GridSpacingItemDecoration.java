package cn.brimetec.chat.app.widget;

import cn.brimetec.chat.kit.widget.recycler.SpaceItemDecoration;

/** The report grid's spacing: the kit's even gap around each cell. */
public class GridSpacingItemDecoration extends SpaceItemDecoration {
}

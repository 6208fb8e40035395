/*
 * Gives every item the same inset on all four sides: 4 dp converted to pixels for the item's
 * display. Neighbouring cells end up 8 dp apart and edge cells 4 dp from the list's border.
 */
package cn.brimetec.chat.kit.widget.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.common.utils.UIUtils;

/** An even gap of a few dp around each grid cell. */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int space = UIUtils.dip2Px(view.getContext(), 4);
        outRect.set(space, space, space, space);
    }
}

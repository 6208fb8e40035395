/*
 * Puts any adapter that is set inside a wrapper that adds header views before its items and footer
 * views after them, shifting positions by the header count. Headers and footers get view types
 * counted up from two large negative bases, so each type maps back to one entry in its list. A
 * grid layout manager gets a span lookup that gives headers and footers the full span count. The
 * wrapper listens for full-change notices from the inner adapter and sends them on as a full
 * change of its own.
 */
package cn.brimetec.chat.kit.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView with header and footer views around the adapter's items. Headers and footers
 * span a whole row of a grid.
 */
public class WrapRecyclerView extends RecyclerView {
    /**
     * Kept in the order they were added: header i sits at position i, and footer j comes j places
     * after the last inner item.
     */
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();
    private WrapAdapter wrapAdapter;

    public WrapRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeaderView(View view) {
        headers.add(view);
        // Refreshes the whole list because every inner position moves by one. Before an adapter is
        // set this does nothing, and the view appears once setAdapter wraps the adapter.
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        footers.add(view);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // Each call builds a new wrapper, which registers a new observer on the given adapter.
        wrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        super.setLayoutManager(layout);
        // The inner lookup is captured here. If a span lookup is later set on the same manager, it
        // replaces this wrapper lookup.
        if (layout instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) layout;
            GridLayoutManager.SpanSizeLookup inner = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (wrapAdapter != null && wrapAdapter.isHeaderOrFooter(position)) {
                        return grid.getSpanCount();
                    }
                    // Inner items are asked with their own index. For example, with two headers,
                    // position 5 asks the inner lookup for item 3.
                    return inner.getSpanSize(position - headers.size());
                }
            });
        }
    }

    private class WrapAdapter extends Adapter<ViewHolder> {
        /**
         * Header types count up from MIN_VALUE and footer types from 1000 above it. The two ranges
         * stay apart while there are fewer than 1000 headers, and the inner adapter's types must
         * avoid both.
         */
        private static final int HEADER = Integer.MIN_VALUE;
        private static final int FOOTER = Integer.MIN_VALUE + 1000;
        @SuppressWarnings("rawtypes")
        private final Adapter inner;

        WrapAdapter(Adapter<?> inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        boolean isHeaderOrFooter(int position) {
            // For example, with one header and three inner items, position 0 and positions 4 and
            // above are headers or footers.
            return position < headers.size() || position >= headers.size() + inner.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headers.size()) {
                return HEADER + position;
            }
            int index = position - headers.size();
            if (index < inner.getItemCount()) {
                return inner.getItemViewType(index);
            }
            // Subtracting the inner count gives the footer's own index. With two headers and three
            // items, position 6 has index 4 and gets type FOOTER + 1.
            return FOOTER + index - inner.getItemCount();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Converts the type back into a list index. A type outside both ranges belongs to the
            // inner adapter.
            if (viewType >= HEADER && viewType < HEADER + headers.size()) {
                return new ViewHolder(detach(headers.get(viewType - HEADER))) {
                };
            }
            if (viewType >= FOOTER && viewType < FOOTER + footers.size()) {
                return new ViewHolder(detach(footers.get(viewType - FOOTER))) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        private View detach(View view) {
            // A view can have only one parent, so it is removed from any earlier parent before a
            // new holder takes it.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            return view;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Header and footer holders are not bound; their views are shown as they were added.
            if (!isHeaderOrFooter(position)) {
                inner.onBindViewHolder(holder, position - headers.size());
            }
        }

        @Override
        public int getItemCount() {
            return headers.size() + inner.getItemCount() + footers.size();
        }
    }
}

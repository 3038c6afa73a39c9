// Stand-in for rvdivider's XGridBuilder (com.littlejerk.rvdivider.builder), which no registry
// serves: builds a grid item decoration that spaces the cells of a GridLayoutManager and paints the
// gaps in the line colours.
package com.littlejerk.rvdivider.builder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class XGridBuilder {
    private final Context context;
    private float spacingDp;
    private int color;
    private Integer hLineColor;
    private Integer vLineColor;
    private boolean includeEdge;
    private boolean verticalIncludeEdge;

    public XGridBuilder(Context context) {
        this.context = context;
    }

    public XGridBuilder setSpacing(float dp) {
        spacingDp = dp;
        return this;
    }

    /** Colour of every line unless setHLineColor / setVLineColor say otherwise. */
    public XGridBuilder setColor(int color) {
        this.color = color;
        return this;
    }

    public XGridBuilder setHLineColor(int color) {
        hLineColor = color;
        return this;
    }

    public XGridBuilder setVLineColor(int color) {
        vLineColor = color;
        return this;
    }

    /** Spacing also on the left and right outer edges. */
    public XGridBuilder setIncludeEdge(boolean includeEdge) {
        this.includeEdge = includeEdge;
        return this;
    }

    /** With includeEdge, spacing also above the first and below the last row. */
    public XGridBuilder setVerticalIncludeEdge(boolean verticalIncludeEdge) {
        this.verticalIncludeEdge = verticalIncludeEdge;
        return this;
    }

    public RecyclerView.ItemDecoration build() {
        int spacing = Math.round(spacingDp * context.getResources().getDisplayMetrics().density);
        return new GridDecoration(spacing, hLineColor != null ? hLineColor : color, vLineColor != null ? vLineColor : color);
    }

    private class GridDecoration extends RecyclerView.ItemDecoration {
        private final int spacing;
        private final Paint hPaint = new Paint();
        private final Paint vPaint = new Paint();

        GridDecoration(int spacing, int hColor, int vColor) {
            this.spacing = spacing;
            hPaint.setColor(hColor);
            vPaint.setColor(vColor);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION || !(parent.getLayoutManager() instanceof GridLayoutManager)) return;
            GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.SpanSizeLookup lookup = manager.getSpanSizeLookup();
            int spans = manager.getSpanCount();
            int first = lookup.getSpanIndex(position, spans);
            int last = first + lookup.getSpanSize(position) - 1;
            int row = lookup.getSpanGroupIndex(position, spans);
            int lastRow = lookup.getSpanGroupIndex(state.getItemCount() - 1, spans);
            if (includeEdge) {
                outRect.left = spacing - first * spacing / spans;
                outRect.right = (last + 1) * spacing / spans;
            } else {
                outRect.left = first * spacing / spans;
                outRect.right = spacing - (last + 1) * spacing / spans;
            }
            boolean edges = includeEdge && verticalIncludeEdge;
            outRect.top = row > 0 || edges ? spacing : 0;
            outRect.bottom = edges && row == lastRow ? spacing : 0;
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            Rect offsets = new Rect();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                getItemOffsets(offsets, child, parent, state);
                int l = child.getLeft(), t = child.getTop(), r = child.getRight(), b = child.getBottom();
                c.drawRect(l - offsets.left, t - offsets.top, r + offsets.right, t, hPaint);
                c.drawRect(l - offsets.left, b, r + offsets.right, b + offsets.bottom, hPaint);
                c.drawRect(l - offsets.left, t, l, b, vPaint);
                c.drawRect(r, t, r + offsets.right, b, vPaint);
            }
        }
    }
}

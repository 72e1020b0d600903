// Stands in for AndroidX RecyclerView: a LinearLayout that creates and binds one ViewHolder for every
// item of its adapter (no recycling), again on each adapter change (a change that keeps the items'
// count and types binds the same holders again); a GridLayoutManager puts the items in rows of spanCount;
// a horizontal list keeps each item at its own width and scrolls sideways.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class RecyclerView extends LinearLayout {
    private Adapter adapter;
    private LayoutManager layoutManager;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private boolean building, dirty;
    private float lastX;
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            // Rebuilds at once, inside the notify call; AndroidX only marks the data changed and
            // requests a new layout.
            rebuild();
        }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * A manager may serve several lists here; AndroidX throws IllegalArgumentException when one
     * already attached elsewhere is set.
     */
    public void setLayoutManager(LayoutManager layout) {
        layoutManager = layout;
        holders.clear();
        rebuild();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void smoothScrollToPosition(int position) {
        if (position == -1 && layoutManager != null) {
            // As the layout manager's smooth scroller does.
            throw new IllegalArgumentException("Invalid target position");
        }
        if (position >= 0 && position < holders.size()) {
            View item = holders.get(position).itemView;
            item.requestRectangleOnScreen(new Rect(0, 0, item.getWidth(), item.getHeight()), false);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (getOrientation() != HORIZONTAL) {
            super.onMeasure(widthSpec, heightSpec);
            return;
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightSpec);
        setMeasuredDimension(resolveSize(getMeasuredWidth(), widthSpec), getMeasuredHeight());
    }

    @Override
    protected int computeHorizontalScrollRange() {
        int count = getChildCount();
        if (getOrientation() != HORIZONTAL || count == 0) {
            return super.computeHorizontalScrollRange();
        }
        View last = getChildAt(count - 1);
        return last.getRight() + ((MarginLayoutParams) last.getLayoutParams()).rightMargin + getPaddingRight();
    }

    @Override
    public void scrollTo(int x, int y) {
        if (getOrientation() == HORIZONTAL) {
            x = Math.max(0, Math.min(x, computeHorizontalScrollRange() - getWidth()));
        }
        super.scrollTo(x, y);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
        }
        // Only sideways drags are taken, so a vertical list here never scrolls itself, unlike
        // AndroidX, which scrolls either way.
        return getOrientation() == HORIZONTAL && event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(event.getX() - lastX) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getOrientation() != HORIZONTAL) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Follows the finger only; AndroidX also flings after a fast release.
            scrollBy((int) (lastX - event.getX()), 0);
        }
        lastX = event.getX();
        return true;
    }

    final void rebuild() {
        if (building) {
            dirty = true;
            return;
        }
        building = true;
        try {
            do {
                dirty = false;
                fill();
            } while (dirty);
        } finally {
            building = false;
        }
    }

    @SuppressWarnings("unchecked")
    private void fill() {
        // Same adapter, same items count and types: the holders stay attached and are bound again.
        if (adapter != null && !holders.isEmpty() && holders.get(0).owner == adapter && holders.size() == adapter.getItemCount()) {
            boolean same = true;
            for (int position = 0; position < holders.size() && same; position++) {
                same = holders.get(position).viewType == adapter.getItemViewType(position);
            }
            if (same) {
                for (int position = 0; position < holders.size(); position++) {
                    adapter.onBindViewHolder(holders.get(position), position);
                }
                return;
            }
        }
        removeAllViews();
        holders.clear();
        if (adapter == null) {
            return;
        }
        int span = layoutManager instanceof GridLayoutManager ? Math.max(1, ((GridLayoutManager) layoutManager).spanCount) : 1;
        LinearLayoutManager linear = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        setOrientation(span == 1 && linear != null ? linear.orientation : VERTICAL);
        boolean reverse = span == 1 && linear != null && linear.reverseLayout;
        LinearLayout row = null;
        int count = adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            int type = adapter.getItemViewType(position);
            ViewHolder holder = adapter.onCreateViewHolder(this, type);
            holder.owner = adapter;
            holder.viewType = type;
            holders.add(holder);
            adapter.onBindViewHolder(holder, position);
            View item = holder.itemView;
            if (item.getParent() != null) {
                throw new IllegalStateException("ViewHolder views must not be attached when created.");
            }
            if (span == 1) {
                addView(item, reverse ? 0 : getChildCount());
                continue;
            }
            if (position % span == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(span);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            ViewGroup.LayoutParams old = item.getLayoutParams();
            LayoutParams cell = old instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) old)
                    : new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            cell.width = 0;
            cell.weight = 1;
            row.addView(item, cell);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final ArrayList<AdapterDataObserver> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            // A second registration is ignored here; AndroidX throws IllegalStateException for an
            // observer already registered.
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            // An unknown observer is ignored here; AndroidX throws IllegalStateException for one
            // that was not registered.
            observers.remove(observer);
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onChanged();
            }
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        Adapter owner;
        int viewType;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
    }
}

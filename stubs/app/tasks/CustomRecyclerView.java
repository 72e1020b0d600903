package app.tasks;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

// Stands in for the pager's inner list view.
public final class CustomRecyclerView extends RecyclerView {
    public CustomRecyclerView(Context context) {
        super(context);
    }
}

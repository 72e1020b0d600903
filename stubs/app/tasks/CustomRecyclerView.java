// Stands in for the pager's inner list view.
package app.tasks;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public final class CustomRecyclerView extends RecyclerView {
    public CustomRecyclerView(Context context) {
        super(context);
    }
}

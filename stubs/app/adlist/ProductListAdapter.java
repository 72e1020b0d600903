// Stand-in for the native-ads list adapter library's adapter: no ad is fetched here, so it shows
// exactly the wrapped adapter's rows and passes its change notices on.
package app.adlist;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final LayoutConfig config;

    public ProductListAdapter(LayoutConfig config) {
        this.config = config;
        config.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() { notifyDataSetChanged(); }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return config.adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        config.adapter.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() { return config.adapter.getItemCount(); }

    @Override
    public int getItemViewType(int position) { return config.adapter.getItemViewType(position); }
}

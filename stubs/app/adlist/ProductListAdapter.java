// Stand-in for the native-ads list adapter library's adapter: the wrapped adapter's rows with an ad
// row after every spanCount of them; each ad row gets a blank native ad, loaded on the main looper
// and shown by the library's loaded-listener (TaskDispatcher.onNativeAdLoaded). Change notices pass on.
package app.adlist;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import adapters.AdViewHolder;
import app.tasks2.TaskDispatcher;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int AD = -1;
    public final LayoutConfig config;

    public ProductListAdapter(LayoutConfig config) {
        this.config = config;
        config.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() { notifyDataSetChanged(); }
        });
    }

    private boolean isAd(int position) {
        return config.spanCount > 0 && (position + 1) % (config.spanCount + 1) == 0;
    }

    private int real(int position) {
        return config.spanCount > 0 ? position - (position + 1) / (config.spanCount + 1) : position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != AD) return config.adapter.onCreateViewHolder(parent, viewType);
        LinearLayout row = new LinearLayout(parent.getContext());
        AdViewHolder holder = new AdViewHolder(row);
        holder.firstTemplate = template(row);
        holder.secondTemplate = template(row);
        holder.thirdTemplate = template(row);
        return holder;
    }

    private static TemplateView template(LinearLayout row) {
        TemplateView view = new TemplateView(row.getContext());
        view.setVisibility(android.view.View.GONE);
        row.addView(view);
        return view;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AdViewHolder) {
            new Handler(Looper.getMainLooper()).post(() -> new TaskDispatcher(0, this, holder).onNativeAdLoaded(new NativeAd()));
        } else {
            config.adapter.onBindViewHolder(holder, real(position));
        }
    }

    @Override
    public int getItemCount() {
        int count = config.adapter.getItemCount();
        return config.spanCount > 0 ? count + count / config.spanCount : count;
    }

    @Override
    public int getItemViewType(int position) { return isAd(position) ? AD : config.adapter.getItemViewType(real(position)); }
}

/*
 * RecyclerView adapter for filter chips over a caller-owned list of Filtre, whose selected flag is
 * the only selection state. Binding sets each chip's text and selected state and attaches an
 * AdapterClickListener with the row position and kind 2. onFilterClicked moves the selection,
 * redraws and notifies the optional listener.
 */
package com.ZalroRel.lushistore.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ZalroRel.lushistore.Model.Filtre;
import com.ZalroRel.lushistore.R;

import java.util.List;

/**
 * The sort chips of the home screen. The selected one is drawn filled; a click selects it, clears
 * the others and tells the listener.
 */
public final class FiltreAdapter extends RecyclerView.Adapter<FiltreAdapter.FiltreViewHolder> {
    public final List<Filtre> filtres;
    /**
     * Null until setOnItemClickListener is called; clicks still update the selection without it.
     */
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(Filtre filtre);
    }

    public FiltreAdapter(List<Filtre> filtres) {
        this.filtres = filtres;
    }

    public final void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public FiltreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FiltreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filtre, parent, false));
    }

    @Override
    public void onBindViewHolder(FiltreViewHolder holder, int position) {
        Filtre filtre = filtres.get(position);
        holder.nom.setText(filtre.getNom());
        holder.nom.setSelected(filtre.isSelected());
        holder.itemView.setOnClickListener(new AdapterClickListener(this, position, 2));
    }

    @Override
    public int getItemCount() {
        return filtres.size();
    }

    public static final class FiltreViewHolder extends RecyclerView.ViewHolder {
        public final TextView nom;

        public FiltreViewHolder(View itemView) {
            super(itemView);
            // The root of item_filtre must itself be a TextView, or this cast throws.
            this.nom = (TextView) itemView;
        }

        public static void onFilterClicked(FiltreAdapter adapter, int position, View view) {
            // Exactly one filter ends selected: with three chips and position 1, the flags become
            // false, true, false. notifyDataSetChanged then redraws every chip, since the old
            // selection may be anywhere.
            for (int i = 0; i < adapter.filtres.size(); i++) {
                adapter.filtres.get(i).setSelected(i == position);
            }
            adapter.notifyDataSetChanged();
            if (adapter.listener != null) {
                adapter.listener.onItemClick(adapter.filtres.get(position));
            }
        }
    }
}

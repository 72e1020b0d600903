// Stand-in for the colour picker library's ColorViewAdapter: one round button per
// colour; a click selects it. d = default colour, e/f/t/u = left/right/top/bottom margins, x = background.
package petrov.kristiyan.colorpicker;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Shows one 40dp square text view per palette colour, tinted and checked at the selected position;
 * a click stores that position and rebinds all items.
 */
public final class ColorViewAdapter extends RecyclerView.Adapter<ColorViewAdapter.Holder> {
    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView view;

        Holder(TextView view) {
            super(view);
            this.view = view;
        }
    }

    private final ArrayList<ColorPal> colors;
    public int d, e, f, t, u, x;
    private int selected = -1;

    public ColorViewAdapter(ArrayList<ColorPal> colors) { this.colors = colors; }

    /** The selected position: the clicked one, else the default colour's, else -1. */
    public int selected() {
        if (selected >= 0) return selected;
        for (int i = 0; i < colors.size(); i++) if (colors.get(i).color == d) return i;
        return -1;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        int size = ColorUtils.dip2px(40, parent.getContext());
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(size, size);
        params.setMargins(e, t, f, u);
        view.setLayoutParams(params);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFFFFFFFF);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        int color = colors.get(position).color;
        // With no background resource, a plain ColorDrawable is tinted instead.
        Drawable background = x != 0 ? holder.view.getContext().getDrawable(x).mutate() : new ColorDrawable();
        background.setTint(color);
        holder.view.setBackground(background);
        holder.view.setText(position == selected() ? "\u2713" : "");
        holder.view.setOnClickListener(v -> {
            selected = position;
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() { return colors.size(); }
}

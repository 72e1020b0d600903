// Stand-in for the native-ads list adapter library's ad row holder: three templates, one shown.
package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;

public final class AdViewHolder extends RecyclerView.ViewHolder {
    public TemplateView firstTemplate, secondTemplate, thirdTemplate;
    public boolean adShown;

    public AdViewHolder(View itemView) { super(itemView); }
}

package com.ZalroRel.lushistore.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ZalroRel.lushistore.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    private final String[] categories;
    private final Function1<String, Unit> showSubCategoryBottomSheet;

    public CategoryAdapter(String[] categories, Function1<String, Unit> showSubCategoryBottomSheet) {
        super();
        // The array is kept and returned by getCategories without copying. Changing its contents
        // shows up only after the adapter is notified.
        this.categories = categories;
        this.showSubCategoryBottomSheet = showSubCategoryBottomSheet;
    }

    @Override
    public void onBindViewHolder(CategoryAdapter.ViewHolder holder, int position) {
        String category = categories[position];

        holder.getCategoryName().setText(category);
        // Every category gets the same drawable, whatever its name.
        holder.getCategoryImage().setImageResource(R.drawable.profil_data); // Image par défaut

        // The click listener holds the position current at bind time, so it names the right entry
        // only while the array keeps its order.
        holder.itemView.setOnClickListener(new AdapterClickListener(this, position, 1));
    }

    @Override
    public CategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.bottom_sheet_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return categories.length;
    }

    public final String[] getCategories() {
        return categories;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView categoryImage;
        private final TextView categoryName;


        public ViewHolder(View itemView) {
            super(itemView);


            View findViewById = itemView.findViewById(R.id.categoryImage);
            // This cast fails if categoryImage is not an ImageView in bottom_sheet_category. If
            // the id is missing, the field is null and binding fails later.
            this.categoryImage = (ImageView) findViewById;

            View findViewById2 = itemView.findViewById(R.id.categoryName);
            this.categoryName = (TextView) findViewById2;
        }

        public final ImageView getCategoryImage() {
            return this.categoryImage;
        }

        public final TextView getCategoryName() {
            return this.categoryName;
        }

    }

    /**
     * handleCategoryClick is a private function that handles the click event for each category.
     * It takes the position of the clicked category as an argument and calls the showSubCategoryBottomSheet()
     * function with the name of the clicked category as an argument.
     *
     * @param this_ The CategoryAdapter instance.
     * @param position The position of the clicked category.
     * @param it The view that was clicked.
     */
    public static void onCategoryClicked(CategoryAdapter this_, int position, View it) {
        handleCategoryClick(this_, position, it);
    }


    private static final void handleCategoryClick(CategoryAdapter this$0, int $position, View it) {
        // A position outside the array throws ArrayIndexOutOfBoundsException.
        String category = this$0.categories[$position];
        // The callback gets the category name rather than its position.
        this$0.showSubCategoryBottomSheet.invoke(category);
    }
}

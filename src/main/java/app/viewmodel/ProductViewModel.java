/*
 * Holds state only: products has no value until DataChangeDispatcher calls setValue, which
 * LiveData requires on the main thread, and one repository per view model builds the queries.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ZalroRel.lushistore.Model.Produit;

import java.util.List;

/**
 * The home grid's products. HomeFragment asks the repository and DataChangeDispatcher (tag 2) puts
 * what it reads into products, which HomeFragment observes.
 */
public final class ProductViewModel extends ViewModel {
    public final MutableLiveData<List<Produit>> products = new MutableLiveData<>();
    public final ProductRepository repository = new ProductRepository();
}

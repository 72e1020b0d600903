/*
 * Keeps the shop list across configuration changes in a single MutableLiveData.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ZalroRel.lushistore.Model.Boutique;

import java.util.List;

/**
 * The shop directory's list. ShopFragment observes it as documents and the load writes it as shops:
 * one LiveData under both names.
 */
public final class ShopViewModel extends ViewModel {
    public final MutableLiveData<List<Boutique>> documents = new MutableLiveData<>();

    /**
     * Returns the documents instance itself, so values set through getShops reach the observers of
     * documents.
     */
    public final MutableLiveData<List<Boutique>> getShops() {
        return documents;
    }
}

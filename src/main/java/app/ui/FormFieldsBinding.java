/*
 * Holds the views of a form with text inputs, a spinner, a save button and a loader, and exposes
 * the same objects under a second set of field names so two screens can read one binding.
 */
package app.ui;

import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import com.ZalroRel.lushistore.databinding.LayoutLoaderBinding;

public final class FormFieldsBinding
  
 {
	public final TextInputEditText addressInput;
	public final MaterialButton saveButton;
	public final Spinner countrySpinner;
	public final TextInputEditText nameInput;
	public final RelativeLayout rootLayout;
	public final TextInputEditText notesInput;
	public final TextInputEditText phoneInput;
	public final TextInputEditText emailInput;
	public final LayoutLoaderBinding loaderHolder;
	/** RegisterActivity's names for the same views. */
	public final TextInputEditText shopNameInput, whatsappInput, descriptionInput;
	public final Spinner communeSpinner;
	public final LayoutLoaderBinding loadingLayout, progressLayout;

    public FormFieldsBinding(RelativeLayout rootLayout, MaterialButton saveButton, TextInputEditText nameInput, TextInputEditText phoneInput, TextInputEditText emailInput, TextInputEditText addressInput, TextInputEditText notesInput, LayoutLoaderBinding loaderHolder, Spinner countrySpinner)
    {
        this.rootLayout = rootLayout;
        this.saveButton = saveButton;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.addressInput = addressInput;
        this.notesInput = notesInput;
        this.loaderHolder = loaderHolder;
        this.countrySpinner = countrySpinner;
        // Aliases, not copies: shopNameInput is nameInput, whatsappInput is the emailInput view,
        // descriptionInput is notesInput, communeSpinner is countrySpinner, and loaderHolder
        // appears under three names, so state set through one name shows through the other.
        this.shopNameInput = nameInput;
        this.whatsappInput = emailInput;
        this.descriptionInput = notesInput;
        this.communeSpinner = countrySpinner;
        this.loadingLayout = loaderHolder;
        this.progressLayout = loaderHolder;
    }
}

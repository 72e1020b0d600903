/*
 * Holds the views of two different layouts in one set of final fields typed to common supertypes,
 * with one constructor per layout. The first takes a frame-based screen with progress, texts,
 * card, list and include; the second a relative-layout form with buttons, text inputs, check boxes
 * and a loader. A field's concrete class therefore depends on which constructor built the binding,
 * and callers cast accordingly.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;
import emptystate.EmptyListBinding;
import com.ZalroRel.lushistore.databinding.LayoutLoaderBinding;

public final class FormViewBinding
{
	public final View bottomLayout;
	/**
	 * Object because it gets a CardView from one constructor and a LayoutLoaderBinding from the other.
	 */
	public final Object cardView;
	public final RelativeLayout contentLayout;
	/**
	 * Object for the same reason as cardView: an EmptyListBinding from the first constructor, a
	 * TextInputEditText from the second.
	 */
	public final Object dataHolder;
	public final View footerFrame;
	public final View headerFrame;
	public final RecyclerView itemList;
	public final View loadingIndicator;
	public final FormIncludeBinding innerBinding;
	public final TextView titleText;
	public final TextView subtitleText;
	public final View dividerView;
	public final TextView labelOne;
	public final TextView labelTwo;
	/**
	 * labelThree is a plain TextView in the first constructor and a CheckBox, which is a TextView
	 * subclass, in the second.
	 */
	public final TextView labelThree;
	/**
	 * A CircleImageView or a CheckBox, depending on the constructor.
	 */
	public final View avatarImage;

    /**
     * innerBinding is a FormIncludeBinding in both constructors. Most other fields get views of different
     * types.
     */
    public FormViewBinding(FrameLayout rootLayout, FrameLayout gradientLayout, CircularProgressIndicator progress, TextView titleText, TextView subtitleText, RelativeLayout innerLayout, RelativeLayout buttonContainer, CardView fullscreenLayout, View introText, EmptyListBinding buttonText, TextView buttonBack, TextView buttonNext, TextView welcomeMessage, CircleImageView logo, RecyclerView thumbnail, FormIncludeBinding mainLayout)
    {
        // Every final field is assigned exactly once here, as Java requires; the root FrameLayout
        // is stored as footerFrame and gradientLayout as headerFrame.
        this.footerFrame = rootLayout;
        this.headerFrame = gradientLayout;
        this.loadingIndicator = progress;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = innerLayout;
        this.bottomLayout = buttonContainer;
        this.cardView = fullscreenLayout;
        this.dividerView = introText;
        this.dataHolder = buttonText;
        this.labelOne = buttonBack;
        this.labelTwo = buttonNext;
        this.labelThree = welcomeMessage;
        this.avatarImage = logo;
        this.itemList = thumbnail;
        this.innerBinding = mainLayout;
    }
    
    public FormViewBinding(RelativeLayout rootLayout, FormIncludeBinding itemLayout, MaterialButton iconView, RecyclerView itemListView, LayoutLoaderBinding itemBinding, MaterialButton titleView, MaterialButton textView, TextInputEditText descriptionView, TextInputEditText checkboxView, MaterialButton spinnerView, CheckBox cardView, TextInputEditText dateView, TextInputEditText catalogView, CheckBox iconLeftView, TextView barcodeiconView, TextView iconRightView)
    {
        // Here the root RelativeLayout goes to contentLayout, the loader binding to cardView, and
        // the four MaterialButtons to footerFrame, headerFrame, loadingIndicator and bottomLayout.
        this.contentLayout = rootLayout;
        this.innerBinding = itemLayout;
        this.footerFrame = iconView;
        this.itemList = itemListView;
        this.cardView = itemBinding;
        this.headerFrame = titleView;
        this.loadingIndicator = textView;
        this.dividerView = descriptionView;
        this.dataHolder = checkboxView;
        this.bottomLayout = spinnerView;
        this.labelThree = cardView;
        this.labelOne = dateView;
        this.labelTwo = catalogView;
        this.avatarImage = iconLeftView;
        this.titleText = barcodeiconView;
        this.subtitleText = iconRightView;
    }

}

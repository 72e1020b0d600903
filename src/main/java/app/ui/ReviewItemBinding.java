/*
 * Holds the views of three layouts in mostly untyped fields, one constructor per layout: an item
 * with toolbar, texts, icons and progress; a form with password and username inputs, check box,
 * card and loader; and a card with a rating bar, avatar and header texts. Each field's class
 * depends on the constructor used, so readers cast.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import de.hdodenhof.circleimageview.CircleImageView;
import com.ZalroRel.lushistore.databinding.LayoutLoaderBinding;

public final class ReviewItemBinding
{
	public Object rootLayout;
	public Object titleText;
	public Object iconView;
	public Object dateText;
	public Object cardView;
	public Object actionButton;
	public Object priceText;
	public Object progressView;
	public Object descriptionText;
	/**
	 * Typed View because it gets a Toolbar, an EditText or a LinearLayout depending on the
	 * constructor.
	 */
	public final View toolbarView;
	/**
	 * Gets an ImageView, a LayoutLoaderBinding or a TextView depending on the constructor.
	 */
	public final Object imageView;
	/** RegisterCountActivity's names (second constructor only). */
	public Object btnGoogle, progress;

    public ReviewItemBinding(LinearLayout rootLayout, TextView titleText, ImageView iconView, TextView dateText, TextView headerText, ImageView actionButton, TextView priceText, CircularProgressIndicator progressView, TextView descriptionText, Toolbar toolbarView, ImageView imageView)
    {
        // headerText is stored in cardView, so in this binding cardView is a TextView; btnGoogle
        // and progress stay null.
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconView = iconView;
        this.dateText = dateText;
        this.cardView = headerText;
        this.actionButton = actionButton;
        this.priceText = priceText;
        this.progressView = progressView;
        this.descriptionText = descriptionText;
        this.toolbarView = toolbarView;
        this.imageView = imageView;
    }
    
    public ReviewItemBinding(RelativeLayout rootLayout, CheckBox checkbox, MaterialCardView textview, MaterialButton button, EditText passwordInput, EditText usernameInput, LayoutLoaderBinding progress, RelativeLayout askLayout, EditText loginInput, CircularProgressIndicator Progress, TextView loginText)
    {
        this.rootLayout = rootLayout;
        this.dateText = checkbox;
        this.cardView = textview;
        this.actionButton = button;
        this.priceText = passwordInput;
        this.descriptionText = usernameInput;
        this.imageView = progress;
        this.iconView = askLayout;
        this.toolbarView = loginInput;
        this.progressView = Progress;
        this.titleText = loginText;
        // btnGoogle is the same MaterialCardView as cardView, and progress the same indicator as
        // progressView.
        this.btnGoogle = textview;
        this.progress = Progress;
    }
    
    public ReviewItemBinding(MaterialCardView cardView, RatingBar container, LinearLayout headerLayout, TextView headerText, CircleImageView container2, LinearLayout headerLayout2, TextView headerText2, LinearLayout headerLayout3, TextView headerText3, TextView headerText4, MaterialButton headerButton)
    {
        this.cardView = cardView;
        // The RatingBar becomes rootLayout and the avatar becomes dateText, while the root card is
        // kept in cardView.
        this.rootLayout = container;
        this.iconView = headerLayout;
        this.titleText = headerText;
        this.dateText = container2;
        this.priceText = headerLayout2;
        this.descriptionText = headerText2;
        this.toolbarView = headerLayout3;
        this.imageView = headerText3;
        this.progressView = headerText4;
        this.actionButton = headerButton;
    }
}

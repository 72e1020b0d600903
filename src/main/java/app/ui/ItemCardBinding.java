/*
 * Holds the views of two card layouts in shared fields; the first constructor also fills
 * caller-facing names (explorer, annonceNb, sellerName, visitorCount, sellerImage) that point at
 * the same views, while the second leaves those names and rootFrame null.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCardBinding
{
	public final CircleImageView avatarView;
	public final View buttonView;
	public FrameLayout rootFrame;
	public final View dividerView;
	public final View footerView;
	public final RelativeLayout headerLayout;
	public final View shadowView;
	public final TextView subtitleText;
	public final TextView titleText;
	/** Names the callers read (first constructor only). */
	public MaterialButton explorer;
	public TextView annonceNb, sellerName, visitorCount;
	public CircleImageView sellerImage;

    public ItemCardBinding(FrameLayout rootView, TextView titleView, MaterialButton buttonView, RelativeLayout headerLayout, View dividerView, View elements, CircleImageView avatarView, TextView subtitleText, TextView titleText2)
    {
        // titleView is stored both as titleText and annonceNb, and titleText2 as both footerView
        // and visitorCount, so each pair names one view.
        this.rootFrame = rootView;
        this.titleText = titleView;
        this.buttonView = buttonView;
        this.headerLayout = headerLayout;
        this.dividerView = dividerView;
        this.shadowView = elements;
        this.avatarView = avatarView;
        this.subtitleText = subtitleText;
        this.footerView = titleText2;
        this.explorer = buttonView;
        this.annonceNb = titleView;
        this.sellerName = subtitleText;
        this.visitorCount = titleText2;
        this.sellerImage = avatarView;
    }
    
    public ItemCardBinding(RelativeLayout headerLayout, ImageView dividerView, ImageView elements, CircleImageView dialButton, RelativeLayout actionsLayout, EditText emailAction, RecyclerView whatsappAction, TextView addressInput)
    {
        // Types differ from the first constructor: buttonView holds a RelativeLayout, subtitleText
        // an EditText and footerView a RecyclerView.
        this.headerLayout = headerLayout;
        this.dividerView = dividerView;
        this.shadowView = elements;
        this.avatarView = dialButton;
        this.buttonView = actionsLayout;
        this.subtitleText = emailAction;
        this.footerView = whatsappAction;
        this.titleText = addressInput;
    }
}

/*
 * Holds the views of two layouts in twenty final fields typed to shared supertypes: the first
 * constructor takes a screen with an ad view, two RecyclerViews, cover images and a card; the
 * second a state screen with retry and permission actions, state images and messages. Which class
 * a field holds depends on the constructor, and the alias fields declared after the final ones are
 * set only by the first.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLayoutBinding
{
	public final RelativeLayout rootLayout;
	/**
	 * ViewGroup so it can hold the AdView of the first constructor or the NestedScrollView root of
	 * the second.
	 */
	public final ViewGroup adView;
	public final View progressIndicator;
	public final ImageView thumbnail;
	public final LinearLayout bottomBar;
	public final ImageView arrowIcon;
	public final View contentLayout;
	public final ImageView elementIcon;
	public final View coverLayout;
	public final View iconLayout;
	public final TextView titleText;
	public final View infoLayout;
	public final ImageView coverImage;
	public final View detailsLayout;
	public final ImageView badge;
	/**
	 * A RecyclerView or a MaterialButton, depending on the constructor; the first constructor also
	 * exposes it as primaryList and recyclerView.
	 */
	public final View listView;
	public final View footerLayout;
	public final View cardView;
	public final ImageView closeIcon;
	public final View emptyLayout;
	/** Names the callers read (first constructor only): recycle_product, recycler_filter, local_btn, location_layout. */
	public RecyclerView primaryList, recyclerView, secondaryList;
	public View actionsLayout, headerLayout;
	
	public ItemLayoutBinding(RelativeLayout rootLayout, AdView adView, CircularProgressIndicator progressIndicator, ImageView thumbnail, LinearLayout bottomBar, ImageView arrowIcon, RelativeLayout contentLayout, ImageView elementIcon, LinearLayout coverLayout, RelativeLayout iconLayout, TextView titleText, RelativeLayout infoLayout, ImageView coverImage, RelativeLayout detailsLayout, ImageView badge, RecyclerView listView, RecyclerView footerLayout, MaterialCardView cardView, ImageView closeIcon, RelativeLayout emptyLayout)
    {
        this.rootLayout = rootLayout;
        this.adView = adView;
        this.progressIndicator = progressIndicator;
        this.thumbnail = thumbnail;
        this.bottomBar = bottomBar;
        this.arrowIcon = arrowIcon;
        this.contentLayout = contentLayout;
        this.elementIcon = elementIcon;
        this.coverLayout = coverLayout;
        this.iconLayout = iconLayout;
        this.titleText = titleText;
        this.infoLayout = infoLayout;
        this.coverImage = coverImage;
        this.detailsLayout = detailsLayout;
        this.badge = badge;
        this.listView = listView;
        this.footerLayout = footerLayout;
        // primaryList and recyclerView are the same listView object; secondaryList is
        // footerLayout, actionsLayout is coverLayout and headerLayout is iconLayout.
        this.primaryList = listView;
        this.recyclerView = listView;
        this.secondaryList = footerLayout;
        this.actionsLayout = coverLayout;
        this.headerLayout = iconLayout;
        this.cardView = cardView;
        this.closeIcon = closeIcon;
        this.emptyLayout = emptyLayout;
    }
    
    public ItemLayoutBinding(NestedScrollView rootView, TextView titleView, MaterialButton actionRetry, Button actionCheckPermission, ImageView imageStateError, ImageView imageStateLocationPermission, CircleImageView imageStateGotoSettings, ImageView imageStateAlert, LinearLayout stateContainer, ImageView progressRetry, RelativeLayout headlineProgress, CircleImageView mainHeadline, TextView loadingProgress, TextView statePermissionMessage, TextView subheadlineProgress, TextView statePermissionTitle, TextView stateLevelMessage, TextView stateEmptyMessage, View footerProgress, ImageView imageStateLocationEnabled)
    {
        // The state screen's root goes into adView, not rootLayout; rootLayout takes
        // headlineProgress, and the alias fields stay null, so code reading primaryList or
        // recyclerView needs a binding from the first constructor.
        this.adView = rootView;
        this.titleText = titleView;
        this.listView = actionRetry;
        this.footerLayout = actionCheckPermission;
        this.thumbnail = imageStateError;
        this.arrowIcon = imageStateLocationPermission;
        this.cardView = imageStateGotoSettings;
        this.elementIcon = imageStateAlert;
        this.bottomBar = stateContainer;
        this.coverImage = progressRetry;
        this.rootLayout = headlineProgress;
        this.closeIcon = mainHeadline;
        this.progressIndicator = loadingProgress;
        this.contentLayout = statePermissionMessage;
        this.coverLayout = subheadlineProgress;
        this.iconLayout = statePermissionTitle;
        this.infoLayout = stateLevelMessage;
        this.detailsLayout = stateEmptyMessage;
        this.emptyLayout = footerProgress;
        this.badge = imageStateLocationEnabled;
    }
}

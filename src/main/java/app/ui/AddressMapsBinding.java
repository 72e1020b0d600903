/*
 * Holds views or helper objects for several screens in eight shared Object slots, with kind
 * recording which constructor filled them and so what each slot contains. inflate builds the
 * address-map screen (kind 0), the Context constructor builds calendar styles (kind 5), and other
 * constructors take login views (kind 2), a layout with loader and ad container (kind 3) or ad
 * client objects (kind 4). The typed getters cast one slot and reject null, and getRoot casts
 * rootView, so each is usable only on a binding whose slot holds that type. Two static helpers
 * report a no-ads fallback event and create an ad loader.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.ZalroRel.lushistore.R;
import com.google.android.gms.internal.ads.zzbju;
import com.google.android.gms.internal.ads.zzbjv;
import com.google.android.gms.internal.ads.zzbrb;
import com.google.android.gms.internal.ads.zzbuz;
import com.google.android.gms.internal.ads.zzbvd;
import com.google.android.gms.internal.ads.zzbzm;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import adapters.ProductAdapterFactory;
import adclient.AdLoaderTask;
import adclient.AdsRegistry;
import adclient.ClientFactory;
import adclient.ProxyFactory;
import analytics.AnalyticsService;
import core.Component;
import com.ZalroRel.lushistore.databinding.LayoutLoaderBinding;
import com.google.firebase.firestore.local.Persistence;
import local.LocalStore;
import styles.Styleables;
import sync.SyncEngine;
import theme.ThemeAttributes;
import util.CommonUtils;

public class AddressMapsBinding
{
	/**
	 * Untyped so each constructor can store different classes here; the slot a view lands in
	 * depends on the constructor, not on the field name, so for kind 0 the add button sits in
	 * titleView and the search input in actionView.
	 */
	public Object rootView, toolbarView, contentView, footerView, actionView, extraView, headerView, titleView;
	/** The login screen's names for the same views (kind 2 only). */
	public Object root, btnGoogle, btnLogin, email, password, progress, progressView;
	/**
	 * 0, 2, 3, 4 or 5 from the fixed constructors, or any value passed as zoom to the
	 * nine-argument one; getRoot switches on it, but all its branches do the same cast.
	 */
	public final int kind;
	
	public AddressMapsBinding(int kind)
	  {
	    this.kind = kind;
	  }

	public static AddressMapsBinding inflate(LayoutInflater inflater)
	{
		// Inflated with a null parent and left unattached; the caller adds the root it gets from
		// getRoot.
		View view = inflater.inflate(R.layout.activity_adress_maps, null, false);
		// id is reassigned before each lookup, so when one returns null the nested checks fall
		// through to the throw and the message names that first missing view; for example, if
		// add_to_database exists but back does not, the message carries the resource name of
		// R.id.back.
		int id = R.id.add_to_database;
		Button addButton = (Button) ViewBindings.findChildViewById(view, R.id.add_to_database);
		if (addButton != null) {
			id = R.id.back;
			ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
			if (backButton != null) {
				id = R.id.editText;
				EditText searchInput = (EditText) ViewBindings.findChildViewById(view, R.id.editText);
				if (searchInput != null) {
					id = R.id.loader_frame_layout;
					View loaderView = ViewBindings.findChildViewById(view, R.id.loader_frame_layout);
					if (loaderView != null) {
						// The included loader layout gets its own binding, which ends up in
						// footerView.
						LayoutLoaderBinding loaderBinding = LayoutLoaderBinding.bind(loaderView);
						id = R.id.search_button;
						Button searchButton = (Button) ViewBindings.findChildViewById(view, R.id.search_button);
						if (searchButton != null) {
							id = R.id.select_ad;
							MaterialButton selectButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.select_ad);
							if (selectButton != null) {
								id = R.id.toolbar;
								Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
								if (toolbar != null) {
									return new AddressMapsBinding((RelativeLayout) view, addButton, backButton, searchInput,
											loaderBinding, searchButton, selectButton, toolbar);
								}
							}
						}
					}
				}
			}
		}
		// Reached only when a required child is missing; getResourceName turns the numeric id into
		// its readable package:type/name form for the message.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public static void reportNoAdsFallback(Context context, String flow) {
        // Event parameters: a fixed action name plus the caller's flow label.
        Bundle params = new Bundle();
        params.putString("action", "no_ads_fallback");
        params.putString("flow", flow);
        // Reads the shared AdsRegistry.instance and its session, so both must be set before this
        // is called or these field reads throw NullPointerException.
        AdsRegistry adsManager = AdsRegistry.instance;
        AnalyticsService analyticsService = adsManager.analytics;
        String launchId = adsManager.session.id;
        AnalyticsService.send(context, launchId, params, new ProductAdapterFactory(analyticsService, 26));
      }

	public AddressMapsBinding(Context context)
	{
		// kind 5 holds calendar item styles and a Paint rather than views.
		kind = 5;
		// ThemeAttributes.resolve is given the MaterialCalendar class name and
		// materialCalendarStyle; its data field is the style resource whose Styleables.CALENDAR
		// attributes are read.
		TypedArray array = context.obtainStyledAttributes(ThemeAttributes.resolve(context,
				com.google.android.material.datepicker.MaterialCalendar.class.getCanonicalName(), R.attr.materialCalendarStyle).data,
				Styleables.CALENDAR);
		// Each slot gets a CalendarItemStyle built from one style resource id; an attribute
		// missing from the style yields id 0.
		rootView = com.google.android.material.datepicker.CalendarItemStyle.create(context, array.getResourceId(4, 0));
		headerView = com.google.android.material.datepicker.CalendarItemStyle.create(context, array.getResourceId(2, 0));
		titleView = com.google.android.material.datepicker.CalendarItemStyle.create(context, array.getResourceId(3, 0));
		contentView = com.google.android.material.datepicker.CalendarItemStyle.create(context, array.getResourceId(5, 0));
		ColorStateList list = CommonUtils.getColorStateList(context, array, 7);
		extraView = com.google.android.material.datepicker.CalendarItemStyle.create(context, array.getResourceId(9, 0));
		actionView = com.google.android.material.datepicker.CalendarItemStyle.create(context, array.getResourceId(8, 0));
		footerView = com.google.android.material.datepicker.CalendarItemStyle.create(context, array.getResourceId(10, 0));
		// toolbarView holds a Paint, not a view, colored with the default color of the color state
		// list read at index 7.
		Paint paint = new Paint();
		toolbarView = paint;
		paint.setColor(list.getDefaultColor());
		// Recycled last, after every read from array, because a TypedArray must not be used once
		// recycled.
		array.recycle();
	}
	
   /**
    * Fields are filled by position, not by matching names: the first argument goes to rootView,
    * rootView to extraView, extraView to actionView, actionView to footerView, toolbarView to
    * headerView and footerView to toolbarView; zoom becomes kind unchanged.
    */
   public AddressMapsBinding(Object headerView, Object titleView, Object contentView, Object rootView, Object extraView, Object actionView, Object toolbarView, Component footerView, int zoom) {
		this.kind = zoom;
this.rootView= headerView;
this.titleView= titleView;
this.contentView = contentView;
this.extraView = rootView;
this.actionView = extraView;
this.footerView = actionView;
this.headerView= toolbarView;
this.toolbarView= footerView;
     
   }
   
   /**
    * kind 0: callers read the add button from titleView, the back button from extraView, the
    * search button from contentView and the select button from headerView.
    */
   public AddressMapsBinding(RelativeLayout rootView, Button addButton, ImageView backButton, EditText searchInput, LayoutLoaderBinding loaderBinding, Button searchButton, MaterialButton selectButton, Toolbar toolbar) {
              this.kind = 0;
this.rootView = rootView;
this.titleView = addButton;
this.extraView = backButton;
this.actionView = searchInput;
this.footerView = loaderBinding;
this.contentView = searchButton;
this.headerView = selectButton;
this.toolbarView = toolbar;
           
          }
         
   /**
    * kind 3: the title goes to titleView, the loader binding to footerView and the progress
    * indicator to actionView, while toolbarView ends up holding a TextView.
    */
   public AddressMapsBinding(RelativeLayout rootView, TextView titleText, MaterialButton bottomSheet, LinearLayout buttonContainer, LayoutLoaderBinding selectAdResView, RelativeLayout adViewContainer, CircularProgressIndicator loadingFrame, TextView loaderFrame) {    
this.kind = 3;
this.rootView = rootView;
this.titleView = titleText;
this.headerView = bottomSheet;
this.contentView = buttonContainer;
this.footerView = selectAdResView;
this.extraView = adViewContainer;
this.actionView = loadingFrame;
this.toolbarView = loaderFrame;
           
                 
         }
   /**
    * kind 2 fills both the generic slots and the login names; progress and progressView hold the
    * same indicator, and rootView is a NestedScrollView, so getRoot's RelativeLayout cast does not
    * fit this binding.
    */
   public AddressMapsBinding(NestedScrollView rootView, MaterialCardView cardView, MaterialButton button, TextView textView, EditText firstInput, NestedScrollView scrollView, EditText secondInput, CircularProgressIndicator progress){
this.kind = 2;
this.rootView = rootView;
this.titleView = cardView;
this.headerView = button;
this.contentView = textView;
this.actionView = firstInput;
this.extraView = scrollView;
this.footerView = secondInput;
this.toolbarView = progress;
this.root = rootView;
this.btnGoogle = cardView;
this.btnLogin = button;
this.email = firstInput;
this.password = secondInput;
this.progress = progress;
this.progressView = progress;
   }

   /**
    * kind 4 stores ad client objects rather than views; toolbarView stays null.
    */
   public AddressMapsBinding(ClientFactory clientFactory, ProxyFactory firstProxy, ProxyFactory secondProxy, zzbju zzbju, zzbzm zzbzm, zzbvd zzbvd, zzbjv zzbjv) {
this.kind = 4;
this.rootView = clientFactory;
this.titleView = firstProxy;
this.contentView = secondProxy;
this.extraView = zzbju;
this.actionView = zzbzm;
this.footerView = zzbvd;
this.headerView = zzbjv;
   }
   		   
    public final SyncEngine getSyncEngine()
  {
    // The cast runs before the null check: a null contentView reaches checkNotNull, while an
    // object of another class throws ClassCastException here.
    SyncEngine syncEngine = (SyncEngine)contentView;
    CommonUtils.checkNotNull(syncEngine, "syncEngine not initialized yet");
    return syncEngine;
  }
    public final Persistence getPersistence()
  {
    // Same pattern as getSyncEngine, reading rootView.
    Persistence persistence = (Persistence)rootView;
    CommonUtils.checkNotNull(persistence, "persistence not initialized yet");
    return persistence;
  }

  public final LocalStore getLocalStore()
  {
    // Same pattern as getSyncEngine, reading titleView.
    LocalStore localStore = (LocalStore)titleView;
    CommonUtils.checkNotNull(localStore, "localStore not initialized yet");
    return localStore;
  }
    
  public static zzbuz createAdLoader(Context context, zzbrb creator) {
    // The result of create is cast to zzbuz, so a different return class fails here with
    // ClassCastException.
    return (zzbuz)new AdLoaderTask(context, creator).create(context, false);
  }
  
  public final RelativeLayout getRoot()
  {
    // Every branch casts rootView to RelativeLayout, so kind does not change the result; it holds
    // only for bindings whose rootView is a RelativeLayout, as set by inflate and the kind 3
    // constructor.
    switch (kind)
    {
    case 0: 
      return (RelativeLayout)rootView;
    case 1: 
      return (RelativeLayout)rootView;
    default: 
      return (RelativeLayout)rootView;
    }
  }
  
}

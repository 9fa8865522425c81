/*
 * Builds a horizontal banner of up to four offer icons and links each icon to its offer. The
 * constructor creates the banner view, sizes it through MySDK.getBannerParams from two dimension
 * resources, and picks at most four offers. It loads each offer's icon into the matching image
 * slot and tags the slot with its index, so a shared click listener can find the offer. A
 * ClickHandler set later is called after each click has been handed to the SDK.
 */
package com.callevex.action;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.callevex.promo.PromoItem;
import com.callevex.sdk.AdBannerType;
import com.callevex.sdk.Configure;
import com.callevex.sdk.MySDK;
import com.callevex.util.Utils;

import java.util.List;

public class AdBanner {
	Context context;
	private int bannerHeight;
	private View view;
	/**
	 * Four slots: pickOffers never returns more than four offers, so every index i in the loop
	 * below is in range.
	 */
	private ImageView[] imageViews = new ImageView[4];
	ClickHandler clickHandler;
	BannerView2 bannerView;

	public AdBanner(Context context, AdBannerType adBannerType) {
		this.context = context;
		bannerView = new BannerView2(context);
		view = bannerView;
		bannerHeight = (int) context.getResources().getDimension(Utils.getDimenId(context, "banner_height"));
		float myBannerHeight = context.getResources().getDimension(Utils.getDimenId(context, "mybanner_height"));
		// The width is six times the "mybanner_height" dimension and the height is
		// "banner_height". For example, a 50px mybanner_height gives a 300px wide banner.
		ViewGroup.LayoutParams params = MySDK.getBannerParams(adBannerType, new RelativeLayout.LayoutParams((int) myBannerHeight * 6, bannerHeight));
		view.setLayoutParams(params);
		imageViews[0] = (ImageView) view.findViewById(bannerView.firstImageId);
		imageViews[1] = (ImageView) view.findViewById(bannerView.secondImageId);
		imageViews[2] = (ImageView) view.findViewById(bannerView.thirdImageId);
		imageViews[3] = (ImageView) view.findViewById(bannerView.fourthImageId);
		List<PromoItem> offers = pickOffers(context);
		int size = offers.size();
		// With fewer than four offers, the remaining slots get no image, tag or listener.
		for (int i = 0; i < size; ++i) {
			new ImageLoader().load(context, imageViews[i], offers.get(i).icon);
			imageViews[i].setTag(Integer.valueOf(i));
			imageViews[i].setOnClickListener(new BannerItemClickListener(this, offers));
		}
	}

	private List<PromoItem> pickOffers(Context context) {
		List<PromoItem> offers = Configure.getOfferAds(context);
		final int count = 4;
		if (offers.size() <= count) {
			return offers;
		} else {
			// Picks a random window of four consecutive offers. For example, with 10 offers the
			// bound passed is 7. subList returns a view backed by the configured list, not a copy.
			int position = MySDK.random(offers.size() - count + 1);
			return offers.subList(position, position + count);
		}
	}

	public View getView() {
		return view;
	}

	public void setClickHandler(ClickHandler handler) {
		clickHandler = handler;
	}

	public int getBannerHeight() {
		return bannerHeight;
	}
}

/*
 * Plain holder; MySDK.toAction reads type to choose a market or a browser link.
 */
package com.callevex.promo;

/**
 * An offer with the action type it is opened by.
 */
public class PromoBase {
	public int type;
	public PromoItem item;
}

/*
 * A single-method callback that takes no arguments and returns nothing.
 */
package com.callevex.action;

/**
 * Called after a banner icon has opened its offer.
 */
public interface ClickHandler {
	void clickHandler();
}

/*
 * Banner placements; MySDK.getBannerParams turns CENTER_BOTTOM into layout rules.
 */
package com.callevex.sdk;

public enum AdBannerType {
	CENTER_BOTTOM
}

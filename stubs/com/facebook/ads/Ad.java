// Stand-in for Facebook Audience Network, which is not here.
package com.facebook.ads;

public interface Ad {
}

// Stand-in for the Xiaomi ad SDK, which is not here.
package com.xiaomi.ad;

public class AdInfoResponse {
}

// Stand-in for the Facebook Audience Network SDK's Ad (not served by any registry): a type only.
package com.facebook.ads;

public interface Ad {
}

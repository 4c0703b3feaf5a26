// Stand-in for the Google Mobile Ads SDK's MediaContent (not served by any registry): the stand-in
// ad's media has no content.
package com.google.android.gms.ads;

public class MediaContent {
}

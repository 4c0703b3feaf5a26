// Stand-in for the VPN SDK's OpenVPN credentials source class (not served by any registry); only
// its class is named.
package com.northghost.caketube;

public class CaketubeCredentialsSource {
}

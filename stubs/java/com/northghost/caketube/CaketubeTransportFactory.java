// Stand-in for the VPN SDK's OpenVPN transport factory class (not served by any registry); only
// its class is named.
package com.northghost.caketube;

public class CaketubeTransportFactory {
}

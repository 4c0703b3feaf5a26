// Stand-in for the VPN SDK's credentials source class (not served by any registry); only its class
// is named.
package com.anchorfree.sdk;

public class HydraCredentialsSource {
}

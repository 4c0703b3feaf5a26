// Stand-in for the VPN SDK's VPN state (not served by any registry).
package d.b.i.x;

public enum t2 {
    UNKNOWN,
    CONNECTED,
    IDLE,
    DISCONNECTING,
    CONNECTING_PERMISSIONS,
    CONNECTING_CREDENTIALS,
    CONNECTING_VPN
}

// Stand-in for the VPN SDK's VPN control interface (not served by any registry).
package d.b.f;

public interface q6 {
}

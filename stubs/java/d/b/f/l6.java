// Stand-in for the VPN SDK's SDK configuration builder (not served by any registry).
package d.b.f;

public class l6 {
}

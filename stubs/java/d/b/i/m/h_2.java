// Stand-in for the VPN SDK's traffic listener (not served by any registry).
package d.b.i.m;

public interface h_2 {
    void k(long sent, long received);
}

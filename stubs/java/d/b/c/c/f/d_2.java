// Stand-in for the VPN SDK's country entry (not served by any registry): a country code and its
// server count.
package d.b.c.c.f;

public class d_2 {
    private final String code;
    private final int servers;

    public d_2(String code, int servers) {
        this.code = code;
        this.servers = servers;
    }

    public String a() {
        return code;
    }

    public int b() {
        return servers;
    }
}

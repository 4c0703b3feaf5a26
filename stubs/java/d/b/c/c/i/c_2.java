// Stand-in for the VPN SDK's session credentials (not served by any registry): the session's
// country, its server address and the country's servers.
package d.b.c.c.i;

import java.util.List;

public class c_2 {
    private final String country;
    private final String server;
    private final List<d_2> servers;

    public c_2(String country, String server, List<d_2> servers) {
        this.country = country;
        this.server = server;
        this.servers = servers;
    }

    public String b() {
        return country;
    }

    public String i() {
        return server;
    }

    public List<d_2> p() {
        return servers;
    }
}

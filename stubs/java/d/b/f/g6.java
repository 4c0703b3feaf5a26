// Stand-in for the VPN SDK's transport entry (not served by any registry): a name with its
// transport and credentials classes.
package d.b.f;

import d.b.i.x.c3.i_2;

public class g6 {
    final String name;
    final i_2 transport;
    final i_2 credentials;

    public g6(String name, i_2 transport, i_2 credentials) {
        this.name = name;
        this.transport = transport;
        this.credentials = credentials;
    }
}

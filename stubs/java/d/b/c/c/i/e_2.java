// Stand-in for the VPN SDK's traffic allowance response (not served by any registry): bytes
// received, bytes sent and the allowance kind.
package d.b.c.c.i;

public class e_2 {
    private final long received;
    private final long sent;
    private final String kind;

    public e_2(long received, long sent, String kind) {
        this.received = received;
        this.sent = sent;
        this.kind = kind;
    }

    public long a() {
        return received;
    }

    public long b() {
        return sent;
    }

    public String c() {
        return kind;
    }
}

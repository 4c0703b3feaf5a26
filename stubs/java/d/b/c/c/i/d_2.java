// Stand-in for the VPN SDK's server entry (not served by any registry): an address and its
// country.
package d.b.c.c.i;

public class d_2 {
    private final String address;
    private final String country;

    public d_2(String address, String country) {
        this.address = address;
        this.country = country;
    }

    public String a() {
        return address;
    }

    public String b() {
        return country;
    }
}

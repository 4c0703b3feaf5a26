// Stand-in for the networking library's request error (not served by any registry).
package d.d.c;

public class a_2 extends Exception {

    public a_2(Throwable cause) {
        super(cause);
    }
}

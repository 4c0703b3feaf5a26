// Stand-in for the networking library's request priority (not served by any registry).
package d.d.a;

public enum e_2 {
    LOW
}

package d.c.a.a;

/**
 * Small helpers shared by the app's classes.
 */
public class a_2 {

    public static StringBuilder l(String s) {
        return new StringBuilder(s);
    }

    /**
     * (a - b) * c + d: FlipAnimation's angle, the full turn times the interpolated time.
     */
    public static float a(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }
}

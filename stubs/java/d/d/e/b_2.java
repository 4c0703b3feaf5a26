// Stand-in for the networking library's JSON response listener (not served by any registry).
package d.d.e;

import org.json.JSONObject;

import d.d.c.a_2;

public interface b_2 {
    void a(a_2 error);

    void b(JSONObject response);
}

// Stand-in for the networking library's request (not served by any registry): sends a GET with
// OkHttp and answers the body as a JSONObject, or the failure, on the main thread.
package d.d.a;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import d.d.e.b_2;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class a_2 {
    // Every request goes through this client, so another one can be put in its place.
    public static OkHttpClient client = new OkHttpClient();

    private final String url;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public a_2(c_2<?> builder) {
        this.url = builder.url;
    }

    public void e(b_2 listener) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            fail(listener, e);
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(listener, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code());
                    }
                    JSONObject json = new JSONObject(r.body().string());
                    mainHandler.post(() -> listener.b(json));
                } catch (IOException | JSONException e) {
                    fail(listener, e);
                }
            }
        });
    }

    private void fail(b_2 listener, Exception e) {
        mainHandler.post(() -> listener.a(new d.d.c.a_2(e)));
    }

    // The GET request builder.
    public static class c_2<T> {
        public e_2 a;
        private final String url;

        public c_2(String url) {
            this.url = url;
        }
    }
}

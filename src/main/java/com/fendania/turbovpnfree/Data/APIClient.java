/*
 * Builds a Retrofit client for the server at baseUrl. Gson turns JSON bodies into objects. An
 * OkHttp interceptor reads each response body as text as the response passes through.
 * getResponseString buffers the whole body and decodes a copy, so Retrofit's converter can still
 * read the body afterwards.
 */
package com.fendania.turbovpnfree.Data;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {

    // The app's server; a run or a test may point it at another address before the client is made.
    public static String baseUrl = "http://203.0.113.10/";

    public static Retrofit getClient() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Response response = chain.proceed(request);
                getResponseString(response);
                return response;
            }
        });

        Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create(new Gson())).client(httpClientBuilder.build()).build();

        return retrofit;
    }

    public static String getResponseString(Response response) {
        ResponseBody responseBody = response.body();
        BufferedSource source = responseBody.source();
        try {
            // If buffering fails, the stack trace is printed and only the bytes already buffered
            // get decoded.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
        } catch (IOException e) {
            e.printStackTrace();
        }
        Buffer buffer = source.buffer();

        Charset charset = Charset.forName("UTF-8");
        MediaType contentType = responseBody.contentType();

        if (contentType != null) {
            // A Content-Type without a charset parameter, such as "application/json", falls back
            // to UTF-8.
            charset = contentType.charset(Charset.forName("UTF-8"));
        }

        if (charset == null) {
            return " ";
        }
        // Reading from a clone leaves the buffered bytes in place; reading the buffer itself would
        // consume the body before the converter sees it.
        return buffer.clone().readString(charset);
    }
}

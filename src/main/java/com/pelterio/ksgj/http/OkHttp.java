/*
 * Builds form POST requests and file downloads on one shared client and hands each outcome to
 * callbacks on the main thread. post prefixes baseUrl() to the path, add collects parameters in
 * insertion order, and build sends them after a token field. build then parses the reply into the
 * type argument of the callback's subclass and treats any code other than 200 as an error. A
 * static counter lets cancelAll silence every request already sent, even one whose reply is
 * already queued for the main thread. downFile and down stream a file into dirPath and report
 * start, progress, then success or error.
 */
package com.pelterio.ksgj.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelterio.ksgj.api.Api;
import com.pelterio.ksgj.base.AppConstant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求：OkHttp.post("/path").add(map).build(callBack)，路径前加服务器地址，每次都带上 token，
 * 返回的 json 按回调的泛型解析，结果回到主线程
 */
public class OkHttp {
    /**
     * One client and its dispatcher serve every request, which is what lets cancelAll reach all
     * calls in flight.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * Every callback is posted through this main-looper handler, so UI code inside callbacks runs
     * on the main thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final Gson gson = new Gson();
    //每次 cancelAll 加一，之前发出的请求不再回调
    private static volatile int cancelled;
    /**
     * For post this is the server address plus the path; for downFile it is the URL as given, and
     * down also takes the saved file's name from its last segment.
     */
    private final String url;
    /**
     * The map keeps form fields in the order they were added; a repeated key keeps its first
     * position but takes the latest value.
     */
    private final Map<String, String> params = new LinkedHashMap<>();
    /**
     * Set only by downFile. down needs it; build ignores it.
     */
    private String dirPath;

    private OkHttp(String url) {
        this.url = url;
    }

    //服务器地址，可用系统属性 ksgj.baseUrl 指向别的服务器
    public static String baseUrl() {
        // The property is read on every call, so changing it affects requests built afterwards;
        // when it is absent, Api.BaseUrl is used.
        return System.getProperty("ksgj.baseUrl", Api.BaseUrl);
    }

    public static OkHttp post(String path) {
        // The path is appended verbatim, with no separator added.
        return new OkHttp(baseUrl() + path);
    }

    public static OkHttp downFile(String url, String dirPath) {
        OkHttp okHttp = new OkHttp(url);
        okHttp.dirPath = dirPath;
        return okHttp;
    }

    public static void cancelAll() {
        // The counter is bumped first, so replies already being handled find a mismatch when their
        // main-thread runnable runs. The dispatcher cancel then aborts queued and running calls,
        // and their failure callbacks are dropped by the same check.
        cancelled++;
        client.dispatcher().cancelAll();
    }

    public OkHttp add(Map<String, String> map) {
        // A later value overwrites an earlier one with the same key, and build sends a null value
        // as an empty string.
        params.putAll(map);
        return this;
    }

    public OkHttp add(String key, int value) {
        params.put(key, String.valueOf(value));
        return this;
    }

    public <T> void build(final HttpCallBack<T> callBack) {
        // token is always the first form field and is read from AppConstant.Token at send time. A
        // parameter named token is sent as a second field.
        FormBody.Builder body = new FormBody.Builder().add("token", AppConstant.Token);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            //没有选的值发空串
            body.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        // T is read from callBack's generic superclass, so callBack must be a subclass with a
        // concrete type argument, as in new HttpCallBack<Bean>(){}. With a raw subclass, this cast
        // throws before anything is sent.
        final Type type = ((ParameterizedType) callBack.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // Snapshot of the cancel counter. Each callback compares against it on the main thread, so
        // a cancelAll between send and delivery suppresses the callback.
        final int sent = cancelled;
        client.newCall(new Request.Builder().url(url).post(body.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                error(sent, callBack, "网络连接失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String json = response.body().string();
                    JsonObject object = gson.fromJson(json, JsonObject.class);
                    // A missing or JSON-null info yields an empty string. The same value serves as
                    // the error message for codes other than 200, e.g. {"code":500,"info":"x"}
                    // leads to error("x").
                    final String info = object.has("info") && !object.get("info").isJsonNull() ? object.get("info").getAsString() : "";
                    // A missing code makes get return null and throw a NullPointerException, which
                    // the catch below reports as a parse failure.
                    if (object.get("code").getAsInt() != 200) {
                        error(sent, callBack, info);
                        return;
                    }
                    // The whole reply object, not a nested field, is mapped onto T, so T must
                    // mirror the full envelope.
                    final T bean = gson.fromJson(object, type);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (sent == cancelled) {
                                callBack.success(bean);
                                callBack.successInfo(info);
                            }
                        }
                    });
                } catch (RuntimeException e) {
                    // Any RuntimeException during parsing, such as a non-JSON body or a
                    // non-numeric code, is reported as a parse failure instead of escaping on the
                    // network thread.
                    error(sent, callBack, "数据解析失败");
                }
            }
        });
    }

    /**
     * Shared by the failure paths; like success, it delivers only if no cancelAll has happened
     * since the request was sent.
     */
    private static void error(final int sent, final HttpCallBack<?> callBack, final String message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (sent == cancelled) {
                    callBack.error(message);
                }
            }
        });
    }

    /**
     * A plain GET that is not checked against the cancel counter, so a download aborted by
     * cancelAll still reports its failure.
     */
    public void down(final HttpFileCallBack callBack) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fileError(callBack, "下载失败");
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    fileError(callBack, "下载失败");
                    return;
                }
                // contentLength is -1 when the server sends no length, and start receives that
                // value as it is.
                final int length = (int) response.body().contentLength();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.start(length);
                    }
                });
                new File(dirPath).mkdirs();
                // The file name is everything after the last '/', e.g. /files/app.apk is saved as
                // app.apk; an existing file with that name is overwritten.
                final File file = new File(dirPath, url.substring(url.lastIndexOf('/') + 1));
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        // progress is the running byte total, not a percentage, and one runnable
                        // is posted for each buffer read.
                        final int progress = (int) done;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.progress(progress);
                            }
                        });
                    }
                } catch (IOException e) {
                    // A read or write failure reports an error and skips success; start may
                    // already have been delivered.
                    fileError(callBack, "下载失败");
                    return;
                }
                // This is posted after try-with-resources has closed both streams, so the file is
                // complete when success runs.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.success(file);
                    }
                });
            }
        });
    }

    private static void fileError(final HttpFileCallBack callBack, final String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callBack.error(msg);
            }
        });
    }
}

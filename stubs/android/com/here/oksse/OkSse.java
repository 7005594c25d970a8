// Stand-in for the server-sent-events client library (not served): hands on to okhttp-sse, and
// reconnects after a failure or the server's end of the stream for as long as the listener's
// onRetryError answers true.
package com.here.oksse;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

public class OkSse {

    /**
     * This stub waits a fixed three seconds before each reconnect and never calls onRetryTime,
     * unlike the library, which lets a server's retry field change the wait through that callback.
     */
    private static final long RETRY_MILLIS = 3000;

    private final OkHttpClient client;

    public OkSse() {
        this(new OkHttpClient.Builder().readTimeout(0, TimeUnit.MILLISECONDS).build());
    }

    public OkSse(OkHttpClient client) { this.client = client; }

    public ServerSentEvent newServerSentEvent(Request request, ServerSentEvent.Listener listener) {
        Stream stream = new Stream(request, listener);
        stream.connect(request);
        return stream;
    }

    private class Stream extends EventSourceListener implements ServerSentEvent {
        private final ServerSentEvent.Listener listener;
        private volatile Request request;
        private volatile EventSource source;
        private volatile boolean closed;

        Stream(Request request, ServerSentEvent.Listener listener) {
            this.request = request;
            this.listener = listener;
        }

        void connect(Request request) {
            this.request = request;
            source = EventSources.createFactory(client).newEventSource(request, this);
        }

        @Override public Request request() { return request; }

        @Override public void close() {
            closed = true;
            if (source != null) source.cancel();
        }

        @Override public void onOpen(EventSource eventSource, Response response) {
            listener.onOpen(this, response);
        }

        @Override public void onEvent(EventSource eventSource, String id, String type, String data) {
            listener.onMessage(this, id, type, data);
        }

        @Override public void onClosed(EventSource eventSource) {
            // The library reads on to the stream's end and retries there, as after any failure.
            onFailure(eventSource, new java.io.EOFException("stream closed by the server"), null);
        }

        @Override public void onFailure(EventSource eventSource, Throwable t, Response response) {
            if (closed) return;
            Throwable error = t != null ? t : new java.io.IOException("HTTP " + (response != null ? response.code() : "?"));
            if (!listener.onRetryError(this, error, response)) {
                listener.onClosed(this);
                return;
            }
            new Thread(() -> {
                try {
                    Thread.sleep(RETRY_MILLIS);
                } catch (InterruptedException e) {
                    return;
                }
                if (!closed) connect(listener.onPreRetry(this, request));
            }).start();
        }
    }
}

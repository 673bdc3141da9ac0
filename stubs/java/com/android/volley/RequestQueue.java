/*
 * Stand-in for the forked Volley module's RequestQueue: the served Volley 1.2.1 classes with the
 * fork's hasReuqest(Object). Own code written from its callers: the app's AsyncHttp (add,
 * cancelAll, hasReuqest, start), the tests (stop) and the served Request (finish,
 * sendRequestEvent) and WaitingRequestManager (getResponseDelivery, sendRequestOverNetwork).
 * The work is done by the served CacheDispatcher, NetworkDispatcher and the given delivery.
 */
package com.android.volley;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueue {

    /** Picks the requests that cancelAll(RequestFilter) cancels. */
    public interface RequestFilter {
        boolean apply(Request<?> request);
    }

    private final Cache cache;
    private final Network network;
    private final ResponseDelivery delivery;
    private final NetworkDispatcher[] networkDispatchers;
    private CacheDispatcher cacheDispatcher;
    private final PriorityBlockingQueue<Request<?>> cacheQueue = new PriorityBlockingQueue<>();
    private final PriorityBlockingQueue<Request<?>> networkQueue = new PriorityBlockingQueue<>();
    /** Requests added and not yet finished. */
    private final Set<Request<?>> inFlight = ConcurrentHashMap.newKeySet();
    private final AtomicInteger sequence = new AtomicInteger();

    public RequestQueue(Cache cache, Network network, int networkThreads, ResponseDelivery delivery) {
        this.cache = cache;
        this.network = network;
        this.delivery = delivery;
        networkDispatchers = new NetworkDispatcher[networkThreads];
    }

    /** Starts one cache thread and the network threads, stopping any that run. */
    public void start() {
        stop();
        cacheDispatcher = new CacheDispatcher(cacheQueue, networkQueue, cache, delivery);
        cacheDispatcher.start();
        for (int i = 0; i < networkDispatchers.length; i++) {
            networkDispatchers[i] = new NetworkDispatcher(networkQueue, network, cache, delivery);
            networkDispatchers[i].start();
        }
    }

    public void stop() {
        if (cacheDispatcher != null) {
            cacheDispatcher.quit();
        }
        for (NetworkDispatcher dispatcher : networkDispatchers) {
            if (dispatcher != null) {
                dispatcher.quit();
            }
        }
    }

    /** Queues the request in order of adding: through the cache when it may be cached, else straight to the network. */
    public <T> Request<T> add(Request<T> request) {
        request.setRequestQueue(this);
        request.setSequence(sequence.incrementAndGet());
        inFlight.add(request);
        (request.shouldCache() ? cacheQueue : networkQueue).add(request);
        return request;
    }

    public void cancelAll(RequestFilter filter) {
        for (Request<?> request : inFlight) {
            if (filter.apply(request)) {
                request.cancel();
            }
        }
    }

    public void cancelAll(Object tag) {
        cancelAll(request -> tag.equals(request.getTag()));
    }

    /** The fork's member: whether a request with this tag is in flight and not cancelled. */
    public boolean hasReuqest(Object tag) {
        for (Request<?> request : inFlight) {
            if (!request.isCanceled() && tag.equals(request.getTag())) {
                return true;
            }
        }
        return false;
    }

    /** Called by the request when it is done. */
    <T> void finish(Request<T> request) {
        inFlight.remove(request);
    }

    /** Called by the request as it moves along; nobody here listens for these events. */
    void sendRequestEvent(Request<?> request, int event) {
    }

    public ResponseDelivery getResponseDelivery() {
        return delivery;
    }

    /** Called for a request that waited on the same cache key when the cache had no use for it. */
    <T> void sendRequestOverNetwork(Request<T> request) {
        networkQueue.add(request);
    }
}

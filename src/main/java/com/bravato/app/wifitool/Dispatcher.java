/*
 * Moves async calls from a ready queue to a running queue under the object's lock, then hands them
 * to a cached thread pool. promoteAndExecute admits calls in queue order until MAX_REQUESTS are
 * running, skipping any call whose host counter has already reached MAX_REQUESTS_PER_HOST.
 * finished releases the call's host slot and running slot, then promotes again so waiting calls
 * can start.
 */
package com.bravato.app.wifitool;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs queued calls on its executor, at most MAX_REQUESTS at once and MAX_REQUESTS_PER_HOST to one host.
 */
public class Dispatcher {
    public static final int MAX_REQUESTS = 64;
    public static final int MAX_REQUESTS_PER_HOST = 5;

    public final ArrayDeque<RealCall.AsyncCall> readyAsyncCalls = new ArrayDeque<>();
    public final ArrayDeque<RealCall.AsyncCall> runningAsyncCalls = new ArrayDeque<>();
    public final ExecutorService executorService = Executors.newCachedThreadPool();

    public void promoteAndExecute() {
        List<RealCall.AsyncCall> executable = new ArrayList<>();
        synchronized (this) {
            for (Iterator<RealCall.AsyncCall> i = readyAsyncCalls.iterator(); i.hasNext(); ) {
                RealCall.AsyncCall call = i.next();
                // This is break, not continue: once 64 calls are running, no later call in the
                // queue can be admitted either.
                if (runningAsyncCalls.size() >= MAX_REQUESTS) break;
                // A call at its host limit stays in the ready queue, so later calls to other hosts
                // can still be admitted ahead of it.
                if (call.callsPerHost.get() >= MAX_REQUESTS_PER_HOST) continue;
                i.remove();
                call.callsPerHost.incrementAndGet();
                executable.add(call);
                runningAsyncCalls.add(call);
            }
        }
        // Execution happens after the synchronized block, so the lock is not held while work is
        // handed to the pool.
        for (RealCall.AsyncCall call : executable) {
            executorService.execute(call);
        }
    }

    public void finished(RealCall.AsyncCall call) {
        // The host counter is decremented before promotion, so the freed host slot is already
        // counted when promoteAndExecute runs.
        call.callsPerHost.decrementAndGet();
        synchronized (this) {
            runningAsyncCalls.remove(call);
        }
        promoteAndExecute();
    }
}

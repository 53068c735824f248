package com.galbevo.ua.stack.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared resources of the stack.
 */
public class StackUtils {

	private static ExecutorService blockingWorkExecutor;

	/**
	 * @return a shared executor for work that may block, such as handling a service request; its
	 *         threads are daemon threads created on demand
	 */
	public static synchronized ExecutorService getBlockingWorkExecutor() {
		if (blockingWorkExecutor == null) {
			final AtomicInteger count = new AtomicInteger();
			final ThreadFactory factory = r -> {
				// Numbers start at 1 and are never reused.
				final Thread t = new Thread(r, "Blocking-Work-Executor-" + count.incrementAndGet());
				// Daemon threads never keep the JVM from exiting. The cached pool ends threads
				// that stay idle.
				t.setDaemon(true);
				return t;
			};
			blockingWorkExecutor = Executors.newCachedThreadPool(factory);
		}
		return blockingWorkExecutor;
	}
}

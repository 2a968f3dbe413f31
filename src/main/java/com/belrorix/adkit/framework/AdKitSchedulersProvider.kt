package com.belrorix.adkit.framework

import java.util.concurrent.ConcurrentHashMap
import unnamed.NamedThreadFactory
import unnamed.PoolScheduler
import unnamed.Scheduler
import unnamed.Schedulers
import unnamed.SingleScheduler

/**
 * The ad kit's threads: pools for computation and network work, and one thread for each tag
 * that asks for a single one.
 */
class AdKitSchedulersProvider : Schedulers {
    private val computation = PoolScheduler(NamedThreadFactory("adkit-computation"))
    private val network = PoolScheduler(NamedThreadFactory("adkit-network"))
    private val singleThreads = ConcurrentHashMap<String, Scheduler>()

    /**
     * The tag is ignored: every caller shares one computation pool, and network below works the
     * same way.
     */
    override fun computation(tag: String): Scheduler = computation

    override fun network(tag: String): Scheduler = network

    /**
     * computeIfAbsent makes each tag's single thread once, even when first calls race. The thread
     * is kept for the life of this provider.
     */
    override fun singleThreadComputation(tag: String): Scheduler =
        singleThreads.computeIfAbsent(tag) { SingleScheduler(NamedThreadFactory("adkit-$it")) }
}

/*
 * Runs queued tasks on an event loop and counts who is using it. enqueueTask appends to a circular
 * array that doubles when full, and processNextTask removes and runs the oldest task; getNextTime
 * performs one such step. Increments and decrements of useCount must use the same unconfined flag,
 * because unconfined uses are counted from bit 32 upward and ordinary ones below it.
 */
package eventloop

import kotlinx.coroutines.internal.ArrayQueue

abstract class EventLoop : Dispatcher() {

    companion object {
        const val zero = 0
    }

    /**
     * 使用计数
     */
    var useCount: Long = 0
    /**
     * 是否曾以非 unconfined 方式增加过使用计数
     */
    var shared = false

    /**
     * 任务队列
     */
    var taskQueue: ArrayQueue<EventLoopTask<*>>? = null

    /**
     * 将任务添加至队列中
     *
     * @param task 任务
     */
    infix fun enqueueTask(task: EventLoopTask<*>) {
        // The queue is created on the first enqueue, so processNextTask returns false until then.
        val queue = taskQueue ?: ArrayQueue<EventLoopTask<*>>()
            .also { taskQueue = it }
        val elements = queue.a
        val tail = queue.c
        elements[tail] = task
        // The index wraps by masking with length minus one, which needs a power-of-two array
        // length; doubling keeps that true.
        queue.c = (elements.size - 1) and (tail + 1)
        val head = queue.b
        if (queue.c == head) {
            // 队列已满：容量翻倍，并把元素按顺序从头排列
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            // The elements from head to the end go to the front, then the elements before head
            // follow them. With 8 slots and head 3 the order becomes 3..7 then 0..2, head becomes
            // 0 and tail becomes 8.
            elements.copyInto(newElements, startIndex = head)
            queue.a.copyInto(newElements, queue.a.size - queue.b, endIndex = queue.b)
            queue.a = newElements
            queue.b = 0
            queue.c = size
        }
    }

    /**
     * 处理下一个任务
     */
    fun processNextTask(): Boolean {
        val queue = taskQueue ?: return false
        val head = queue.b
        var element: Any? = null
        if (head != queue.c) {
            val elements = queue.a
            element = elements[head]
            elements[head] = null
            queue.b = (head + 1) and (elements.size - 1)
        }
        // An empty queue leaves element null, so the method returns false without running
        // anything.
        val task = element as EventLoopTask<*>? ?: return false
        task.run()
        return true
    }

    /**
     * 减少使用计数，若计数不大于0且 shared 为 true，则关闭
     */
    fun decrementUseCount(unconfined: Boolean) {
        useCount -= useCountDelta(unconfined)
        // Shutdown happens only when the count drops to zero or below and an ordinary increment
        // has happened at some point.
        if (useCount > 0) return
        if (shared) shutdown()
    }

    /**
     * 计算变化值
     */
    fun useCountDelta(unconfined: Boolean): Long =
        if (unconfined) 1L shl 32 else 1L

    /**
     * 增加使用计数，且根据不同类型进行相应的标记
     */
    fun incrementUseCount(unconfined: Boolean = false) {
        // For example, one unconfined and two ordinary increments give 4294967298, and
        // isUnconfinedLoopActive is then true.
        useCount += useCountDelta(unconfined)
        if (!unconfined) shared = true
    }

    /**
     * 使用计数是否达到 unconfined 的变化值
     */
    fun isUnconfinedLoopActive(): Boolean =
        useCount >= useCountDelta(unconfined = true)

    /**
     * 处理队列中的下一个任务；没有任务时返回 Long.MAX_VALUE，否则返回 0
     */
    open fun getNextTime(): Long {
        // Calling this runs a task as a side effect; a return of 0 means one task was run.
        if (!processNextTask()) return Long.MAX_VALUE
        return 0L
    }

    /**
     * 关闭
     */
    open fun shutdown() {}
}

/*
 * Applies settings received from the peer to a connection. It first takes the writer lock and then
 * the connection lock, merges the new values over the current peer settings, stores the result and
 * queues an ApplyOnSettingsTask. It then sends the acknowledgement through the writer before
 * releasing the writer lock. After both locks are released, it adds the change in initial window
 * size to each open stream's write limit.
 */
package app.transport

import app.task.Task
import java.io.IOException

class ApplySettingsTask(
    name: String,
    val owner: Connection.Reader,
    val settings: Settings,
) : Task(name, true) {
    val clearPrevious: Boolean = false

    override fun runOnce(): Long {
        var connection: Connection = owner.connection

        var newSettings: Settings = settings

        var delta: Long = 0

        var array: Array<Stream>? = null

        // The writer lock stays held from the settings update through the acknowledgement, so no
        // other frame can be written between the two.
        synchronized(connection.writer) {

            synchronized(connection) {
                var previous: Settings = connection.peerSettings

                // merge the received settings over the current ones unless they replace them
                if (!clearPrevious) {
                    newSettings = Settings()
                    newSettings.merge(previous)
                    newSettings.merge(settings)
                }

                // For example, if the window grows from 65535 to 131070, delta is 65535; if it
                // shrinks, delta is negative.
                delta = newSettings.initialWindowSize().toLong() - previous.initialWindowSize()

                if (delta != 0L && connection.streams.isNotEmpty()) {
                    // Takes a snapshot of the open streams so their limits can be changed after
                    // the connection lock is released.
                    array = connection.streams.values.toTypedArray()
                }

                connection.peerSettings = newSettings

                connection.settingsListenerQueue.schedule(
                    ApplyOnSettingsTask("${connection.connectionName} onSettings", connection, newSettings), 0
                )
            }

            try {
                connection.writer.applyAndAckSettings(newSettings)
            } catch (e: IOException) {
                // If writing the acknowledgement fails, the whole connection is failed, but the
                // stream limits are still adjusted.
                connection.failConnection(e)
            }
        }
        // shift every open stream's write limit by the change in initial window size
        if (array != null) {
           array.forEach {
               it.let {
                   synchronized(it) {
                       it.writeBytesMaximum += delta
                       // Waiting writers are woken only when the limit grows, because a smaller
                       // limit cannot let any of them proceed.
                       if (delta > 0) (it as Object).notifyAll()
                   }
               }
           }

        }

        return -1
    }
}

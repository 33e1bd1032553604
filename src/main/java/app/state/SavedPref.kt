package app.state

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A view model property kept in its SavedStateHandle under key, so it survives process death;
 * defaultValue until first set.
 */
class SavedPref<T>(
    private val handle: SavedStateHandle,
    private val key: String,
    private val defaultValue: T
) : ReadWriteProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        handle.get<T>(key) ?: defaultValue

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        handle[key] = value
    }
}

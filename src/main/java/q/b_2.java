package q;

import androidx.collection.ArrayMap;

import java.util.Map;

/** androidx.collection.ArrayMap under the mangled name that the relation loaders use. */
public class b_2<K, V> extends ArrayMap<K, V> {
  public b_2() {
  }

  public b_2(int capacity) {
    super(capacity);
  }

  public K h(int index) {
    return keyAt(index);
  }

  public V j(int index) {
    return valueAt(index);
  }

  public void putAll(b_2<? extends K, ? extends V> map) {
    super.putAll((Map<? extends K, ? extends V>) map);
  }
}

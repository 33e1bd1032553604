package i8;

import kotlin.Lazy;

/** kotlin.Lazy under its mangled name, as y0.a_2.g hands it out. */
public interface d<T> extends Lazy<T> {
}

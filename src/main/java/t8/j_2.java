package t8;

import kotlin.jvm.internal.Lambda;

/** kotlin.jvm.internal.Lambda under its mangled name. */
public abstract class j_2<R> extends Lambda<R> {
    public j_2(int arity) {
        super(arity);
    }
}

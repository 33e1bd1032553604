/*
 * A no-argument Kotlin function whose invoke builds a new mutable state flow each time, seeded
 * with the shared idle singleton.
 */
package app.home;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlowKt;

/** Creates the state holder, starting in the idle state. */
public final class InitialStateProvider extends Lambda implements Function0 {
    public static final InitialStateProvider INSTANCE = new InitialStateProvider();

    public InitialStateProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return StateFlowKt.MutableStateFlow(PublicationsState.Idle.INSTANCE);
    }
}

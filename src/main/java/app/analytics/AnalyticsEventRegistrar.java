/*
 * Registers an event listener with the measurement service by wrapping it in a service-side
 * listener and recording the pair in the service's shared listener list. The remote service is
 * tried first. If it is null or the call throws one of the listed exceptions, a dispatch task is
 * posted to the service instead.
 */
package app.analytics;

import android.os.BadParcelableException;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import measurement.EventDispatchTask;
import measurement.MeasurementEventListener;
import measurement.MeasurementService;

import events.EventCallback;

public final class AnalyticsEventRegistrar {
    public final MeasurementService measurementService;

    public final void addEventListener(EventListener eventListener) {
        MeasurementService service = this.measurementService;
        MeasurementEventListener measurementListener;
        // The duplicate check and the add share one lock, so concurrent calls here cannot both add
        // the same listener. Duplicates are found with the listener's equals on each pair's first
        // element.
        synchronized (service.listeners) {
            for (int i = 0; i < service.listeners.size(); i++) {
                if (eventListener.equals(((Pair) service.listeners.get(i)).first)) {
                    Log.w("FA", "OnEventListener already registered.");
                    return;
                }
            }
            measurementListener = new MeasurementEventListener(eventListener);
            service.listeners.add(new Pair(eventListener, measurementListener));
        }
        if (service.remoteService != null) {
            try {
                service.remoteService.registerOnMeasurementEventListener(measurementListener);
                // Returning here skips the posted fallback, which runs only after a failure or
                // when the remote service is null.
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Register on the service's own thread instead.
        service.post(new EventDispatchTask(service, measurementListener, 1));
    }

    public interface EventListener extends EventCallback {
    }

    public AnalyticsEventRegistrar(MeasurementService measurementService) {
        this.measurementService = measurementService;
    }
}

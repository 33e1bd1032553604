package app.log;

import java.util.List;

import m4.SettingsHub;

public final class FallbackValueSupplier implements ValueSupplier {

    public static final FallbackValueSupplier INSTANCE = new FallbackValueSupplier();

    @Override
    public final Object load() {
        // Reading the shared list makes sure ValueSuppliers is initialized.
        List entries = ValueSuppliers.ALL;
        // Settings are fetched on every call; this supplier keeps no copy of the list.
        return SettingsHub.INSTANCE.current().getFallbackList();
    }

}

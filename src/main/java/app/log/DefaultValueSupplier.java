package app.log;

import java.util.List;

import m4.ItemSource;
import m4.ServiceHub;

public final class DefaultValueSupplier implements ValueSupplier {

    public static final DefaultValueSupplier INSTANCE = new DefaultValueSupplier();

    @Override
    public final Object load() {
        // Reading the shared list makes sure ValueSuppliers is initialized.
        List entries = ValueSuppliers.ALL;
        // The cast fails if the default hub holds anything other than an ItemSource.
        return ((ItemSource) ServiceHub.DEFAULT.INSTANCE.get()).getItems();
    }

}

/*
 * Supplies one of three values chosen by kind: a fresh default ProviderEntry for 0, a random
 * URL-safe token for 1, or a new single-thread executor wrapped as a listening executor for 2; any
 * other kind throws IllegalStateException.
 */
package app.cast;

import android.util.Base64;

import app.media.RandomHolder;
import executors.ListeningExecutor;
import executors.ScheduledListeningExecutor;
import factories.DefaultFactory;
import immutables.SharedDefaults;
import suppliers.ValueSupplier;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class SupplierFactory implements ValueSupplier {
    
    @Override
    public final Object get() {
        switch (kind) {
            default: {
                throw new IllegalStateException();
            }
            case 2: {
                final ExecutorService service = Executors.newSingleThreadExecutor();
                // The wrapper is chosen by capability, so a scheduled service keeps its scheduling
                // methods behind ScheduledListeningExecutor.
                return service instanceof ListeningExecutor ? (ListeningExecutor) service
                        : (service instanceof ScheduledExecutorService
                        ? new ScheduledListeningExecutor((ScheduledExecutorService) service) : new ListeningExecutor(service));
            }
            case 1:
                byte[] array = new byte[12];
                RandomHolder.random.nextBytes(array);
                // Flags 10 combine Base64.URL_SAFE and Base64.NO_WRAP; 12 bytes encode to exactly
                // 16 characters with no padding.
                return Base64.encodeToString(array, 10);
            case 0:
                return new ProviderEntry(new DefaultFactory(), SharedDefaults.DEFAULT);
        }
    }
    
    public SupplierFactory(int kind) {
        this.kind = kind;
    }
    public final int kind;
}

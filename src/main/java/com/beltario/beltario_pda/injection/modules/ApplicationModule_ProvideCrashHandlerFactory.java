/*
 * Supplies CrashHandler, which needs a StorageManager: get() first pulls one from the injected
 * provider, then passes it with the module to the static provideCrashHandler, which rejects a null
 * result with a NullPointerException.
 */
package com.beltario.beltario_pda.injection.modules;

import com.beltario.beltario_pda.tools.CrashHandler;
import com.beltario.beltario_pda.tools.StorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCrashHandlerFactory
        implements Factory<CrashHandler> {
    private final ApplicationModule module;

    /**
     * Held as a Provider rather than an instance so the StorageManager is resolved at each get(),
     * not when this factory is built.
     */
    private final Provider<StorageManager> storageManagerProvider;

    public ApplicationModule_ProvideCrashHandlerFactory(ApplicationModule module,
                                                        Provider<StorageManager> storageManagerProvider) {

        this.module = module;

        this.storageManagerProvider = storageManagerProvider;
    }

    @Override
    public CrashHandler get() {
        return provideCrashHandler(module, storageManagerProvider.get());
    }

    public static ApplicationModule_ProvideCrashHandlerFactory create(ApplicationModule module,
                                                                      Provider<StorageManager> storageManagerProvider) {
        return new ApplicationModule_ProvideCrashHandlerFactory(module, storageManagerProvider);
    }

    /**
     * Lets a caller that already holds a StorageManager build a CrashHandler without a factory.
     */
    public static CrashHandler provideCrashHandler(ApplicationModule instance, StorageManager storageManager) {
        return Preconditions.checkNotNull(instance.provideCrashHandler(storageManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}

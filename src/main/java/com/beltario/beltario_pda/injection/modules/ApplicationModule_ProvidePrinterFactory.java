/*
 * Supplies FineExPrinter: get() delegates to the static providePrinter, which calls the module's
 * accessor for the printer instance and throws a NullPointerException with a fixed message if it
 * returns null, so a missing printer fails at injection time.
 */
package com.beltario.beltario_pda.injection.modules;

import com.cloud.printer.FineExPrinter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidePrinterFactory implements Factory<FineExPrinter> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePrinterFactory(ApplicationModule module) {

    this.module = module;
  }

  @Override
  public FineExPrinter get() {
    return providePrinter(module);
  }

  public static ApplicationModule_ProvidePrinterFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidePrinterFactory(module);
  }

  public static FineExPrinter providePrinter(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.providePrinter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
